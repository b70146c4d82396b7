// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types.struct.layout;

import com.e1c.g5rt.types.struct.IG5StructuralType;

/**
 * Gives the layouts of structure types.
 */
public interface IStructureLayoutProvider {

    IStructureLayout findLayout(IG5StructuralType type);

    IStructureLayout getLayout(IG5StructuralType type);
}
