// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types.struct.layout;

import com.e1c.g5rt.types.struct.IG5StructuralType;

/**
 * Gives the runtime layouts of structure types.
 */
public interface IStructureLayoutExProvider extends IStructureLayoutProvider {

    @Override
    IStructureLayoutEx findLayout(IG5StructuralType type);

    @Override
    IStructureLayoutEx getLayout(IG5StructuralType type);
}
