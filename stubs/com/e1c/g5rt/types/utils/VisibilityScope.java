// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types.utils;

/**
 * Where a member or a type can be seen from.
 */
public enum VisibilityScope {
    PUBLIC
}
