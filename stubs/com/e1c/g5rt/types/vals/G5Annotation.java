// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types.vals;

/**
 * An annotation on a type or member.
 */
public final class G5Annotation {
}
