// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types.utils;

/**
 * Something with a visibility.
 */
public interface IHaveVisibilityScope {

    default VisibilityScope getVisibilityScope() {
        return VisibilityScope.PUBLIC;
    }
}
