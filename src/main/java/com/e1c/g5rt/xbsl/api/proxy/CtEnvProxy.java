/*
 * Forwards every compile environment query unchanged to a wrapped environment: meta objects, the
 * global context, name and qualified-name lookups, and structure layouts. A subclass can override
 * only the queries it needs to change and inherit the rest, as RtEnvProxy does for runtime
 * queries.
 */
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.xbsl.api.IAttachedObjects;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

import java.util.Collection;

public class CtEnvProxy implements ICompileEnvironment {
    /**
     * The wrapped environment, set once in the constructor. RtEnvProxy stores its runtime
     * environment here and casts it back when it forwards runtime-only calls.
     */
    protected final ICompileEnvironment env;

    public CtEnvProxy(ICompileEnvironment env) {
        this.env = env;
    }

    @Override
    public ICompileTimeMetaObject getMetaObject(G5TypeSpec spec) {
        return env.getMetaObject(spec);
    }

    @Override
    public IAttachedObjects<? extends ICompileTimeMetaObject> getGlobalContext() {
        return env.getGlobalContext();
    }

    @Override
    public Collection<G5TypeSpec> findByName(Name name) {
        return env.findByName(name);
    }

    @Override
    public G5TypeSpec findByQName(QName qName) {
        return env.findByQName(qName);
    }

    /**
     * Kept as a pass-through separate from findByQName, so overriding one lookup leaves the other
     * answering as the delegate does.
     */
    @Override
    public G5TypeSpec getByQName(QName qName) {
        return env.getByQName(qName);
    }

    @Override
    public IStructureLayout findLayout(IG5StructuralType type) {
        return env.findLayout(type);
    }

    @Override
    public IStructureLayout getLayout(IG5StructuralType type) {
        return env.getLayout(type);
    }
}
