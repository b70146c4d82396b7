/*
 * Wraps a compile-time method description and forwards each query to it. It is the base for the
 * anonymous overrides in BslMetaHelpers, which replace the owner, the return types or the override
 * flag. Parameters, generic parameters, visibility and annotations still come from the wrapped
 * method. CtToRtMetaMethodProxy and RtMetaMethodProxy extend it to add runtime invocation on top
 * of the same forwarding.
 */
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.Collection;
import java.util.Set;

public class CtMetaMethodProxy implements ICompileTimeMetaMethod {
    /**
     * The wrapped method. RtMetaMethodProxy stores an IMetaMethod here and narrows its type by
     * overriding delegate().
     */
    protected final ICompileTimeMetaMethod delegate;

    public CtMetaMethodProxy(ICompileTimeMetaMethod delegate) {
        this.delegate = delegate;
    }

    /**
     * The forwarding methods below read the field directly, not through this accessor. Narrowing
     * it therefore changes only callers such as RtMetaMethodProxy.invoke.
     */
    protected ICompileTimeMetaMethod delegate() {
        return delegate;
    }

    @Override
    public boolean hasReturnValue() {
        return delegate.hasReturnValue();
    }

    /**
     * The four-argument override helper replaces this after requiring hasReturnValue to be true.
     * hasReturnValue keeps forwarding, so the two stay consistent.
     */
    @Override
    public Collection<? extends IG5TypeRef> getReturnTypes() {
        return delegate.getReturnTypes();
    }

    @Override
    public boolean isAbstract() {
        return delegate.isAbstract();
    }

    /**
     * BslMetaHelpers.override returns true here; this base keeps the delegate's own flag.
     */
    @Override
    public boolean isOverride() {
        return delegate.isOverride();
    }

    @Override
    public QNames getQNames() {
        return delegate.getQNames();
    }

    /**
     * The override helpers that take a G5TypeSpec return it here instead, so the method reports
     * the inheriting type as its owner.
     */
    @Override
    public G5TypeSpec owner() {
        return delegate.owner();
    }

    @Override
    public int getParametersCount() {
        return delegate.getParametersCount();
    }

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
    public Set<G5Annotation> getParameterAnnotations(int index) {
        return delegate.getParameterAnnotations(index);
    }

    @Override
    public String getParameterName(int index, LangAlias alias) {
        return delegate.getParameterName(index, alias);
    }

    @Override
    public VisibilityScope getVisibilityScope() {
        return delegate.getVisibilityScope();
    }

    @Override
    public int getParamIndex(String name) {
        return delegate.getParamIndex(name);
    }

    /**
     * The delegate compares its own parameters, not any accessors a subclass has overridden on
     * this proxy.
     */
    @Override
    public boolean hasSameParamsSignature(IParameterCollection mb) {
        return delegate.hasSameParamsSignature(mb);
    }

    @Override
    public boolean isGeneric() {
        return delegate.isGeneric();
    }

    @Override
    public int genParamsCount() {
        return delegate.genParamsCount();
    }

    @Override
    public Term genParamName(int index) {
        return delegate.genParamName(index);
    }

    @Override
    public Collection<? extends IG5TypeRef> genParamBounds(int index) {
        return delegate.genParamBounds(index);
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
