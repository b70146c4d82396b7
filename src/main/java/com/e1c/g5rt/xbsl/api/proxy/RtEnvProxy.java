/*
 * Runtime counterpart of CtEnvProxy. Compile-time lookups still go through the inherited field. It
 * adds pass-throughs for runtime-only queries: value types, time zone, default language alias,
 * exception wrapping, global context values and the literal loader. Several overrides narrow
 * return types to IMetaObject or IStructureLayoutEx but still call the same environment.
 */
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.IAttachedObjects;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ILiteralLoader;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.IRuntimeEnvironment;

import org.threeten.bp.ZoneId;

public class RtEnvProxy extends CtEnvProxy implements IRuntimeEnvironment {
    /**
     * Accepting only IRuntimeEnvironment is what makes the cast in env() hold, because the
     * inherited final field is set only through this call.
     */
    public RtEnvProxy(IRuntimeEnvironment env) {
        super(env);
    }

    /**
     * Casts the inherited field back to its runtime type; every forward in this class goes through
     * it.
     */
    private IRuntimeEnvironment env() {
        return (IRuntimeEnvironment) env;
    }

    @Override
    public IMetaObject getMetaObject(G5TypeSpec spec) {
        return env().getMetaObject(spec);
    }

    @Override
    public IAttachedObjects<IMetaObject> getGlobalContext() {
        return env().getGlobalContext();
    }

    @Override
    public IStructureLayoutEx findLayout(IG5StructuralType type) {
        return env().findLayout(type);
    }

    @Override
    public IStructureLayoutEx getLayout(IG5StructuralType type) {
        return env().getLayout(type);
    }

    @Override
    public IG5Type getType(Object value) {
        return env().getType(value);
    }

    @Override
    public ZoneId getTimeZone() {
        return env().getTimeZone();
    }

    @Override
    public LangAlias getDefaultAlias() {
        return env().getDefaultAlias();
    }

    /**
     * The exception and process are handed to the environment as given; the proxy adds no wrapping
     * of its own.
     */
    @Override
    public BslException wrapException(RuntimeException e, IBslProcess process) {
        return env().wrapException(e, process);
    }

    @Override
    public IAttachedObjects<Object> getGlobalContextValues() {
        return env().getGlobalContextValues();
    }

    @Override
    public ILiteralLoader getLiteralLoader() {
        return env().getLiteralLoader();
    }
}
