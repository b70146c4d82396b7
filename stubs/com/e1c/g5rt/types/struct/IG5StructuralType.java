// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types.struct;

/**
 * A structure type.
 */
public interface IG5StructuralType {
}
