// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.utils.common;

/**
 * String helpers.
 */
public final class G5Strings {
    private G5Strings() {
    }

    public static String nullToEmptyString(String value) {
        return value == null ? "" : value;
    }
}
