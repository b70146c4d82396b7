// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types;

/**
 * A reference to a type.
 */
public interface IG5TypeRef {
}
