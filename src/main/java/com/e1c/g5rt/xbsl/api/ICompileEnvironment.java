/*
 * Compiler environment that resolves type specs by name, provides structure layouts, maps a type
 * spec to its compile-time meta-object, and exposes the global context objects.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;

/**
 * Окружение компилятора бсл
 */
public interface ICompileEnvironment extends ITypeSpecByNameProvider, IStructureLayoutProvider {

    ICompileTimeMetaObject getMetaObject(G5TypeSpec spec);

    IAttachedObjects<? extends ICompileTimeMetaObject> getGlobalContext();

}
