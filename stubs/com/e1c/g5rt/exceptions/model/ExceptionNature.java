// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.exceptions.model;

/**
 * Who an exception's message is for.
 */
public enum ExceptionNature {
    FOR_END_USER,
    FOR_SUPPORT_ENGINEER,
    INTERNAL
}
