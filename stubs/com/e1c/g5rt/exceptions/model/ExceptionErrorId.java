// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.exceptions.model;

import java.util.UUID;

/**
 * Ids that tie a message shown to a user to the logged error.
 */
public final class ExceptionErrorId {
    private ExceptionErrorId() {
    }

    /**
     * A new unique id on each call.
     */
    public static String generateErrorId() {
        return UUID.randomUUID().toString();
    }
}
