// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types.struct.layout;

/**
 * Layout of a structure type.
 */
public interface IStructureLayout {
}
