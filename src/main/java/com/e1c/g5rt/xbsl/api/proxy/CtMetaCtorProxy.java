/*
 * Wraps a parameter collection and answers each question about its owner, parameters, annotations
 * and signature by calling the wrapped collection. A subclass can replace one answer, such as the
 * owner, while every other answer stays the delegate's. Parameter indexes mean the same positions
 * as in the delegate.
 */
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.Collection;
import java.util.Set;

public class CtMetaCtorProxy implements IParameterCollection {
    /**
     * The wrapped collection; being final, one proxy always reads from the same source.
     */
    protected final IParameterCollection delegate;

    public CtMetaCtorProxy(IParameterCollection delegate) {
        this.delegate = delegate;
    }

    /**
     * Overridable accessor for the delegate. The forwarding methods below read the field directly,
     * so narrowing this accessor affects only code that calls it.
     */
    protected IParameterCollection delegate() {
        return delegate;
    }

    @Override
    public G5TypeSpec owner() {
        return delegate.owner();
    }

    @Override
    public int getParametersCount() {
        return delegate.getParametersCount();
    }

    /**
     * The index is passed through as is, so its valid range is whatever the delegate accepts.
     */
    @Override
    public boolean parameterHasDefaultValue(int index) {
        return delegate.parameterHasDefaultValue(index);
    }

    @Override
    public Object getParameterDefaultValue(int index) {
        return delegate.getParameterDefaultValue(index);
    }

    @Override
    public Collection<? extends IG5TypeRef> getParameterTypes(int index) {
        return delegate.getParameterTypes(index);
    }

    @Override
    public String getParameterName(int index, LangAlias alias) {
        return delegate.getParameterName(index, alias);
    }

    @Override
    public Set<G5Annotation> getParameterAnnotations(int index) {
        return delegate.getParameterAnnotations(index);
    }

    @Override
    public int getParamIndex(String name) {
        return delegate.getParamIndex(name);
    }

    /**
     * The comparison runs inside the delegate against its own parameters. A subclass that
     * overrides the parameter accessors here does not change the result.
     */
    @Override
    public boolean hasSameParamsSignature(IParameterCollection mb) {
        return delegate.hasSameParamsSignature(mb);
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        return delegate.getAnnotations();
    }

    /**
     * Forwarding toString makes the proxy print exactly as its delegate does.
     */
    @Override
    public String toString() {
        return delegate.toString();
    }
}
