/*
 * Wraps a compile-time property description and forwards each query to it. The BslMetaHelpers
 * overrides and the runtime property proxies build on it, replacing only the owner, types,
 * writability or override flag and inheriting the rest.
 */
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;

import java.util.Collection;
import java.util.Set;

public class CtMetaPropertyProxy implements ICompileTimeMetaProperty {
    /**
     * The wrapped property; RtMetaPropertyProxy narrows its type to IMetaProperty through
     * delegate().
     */
    protected final ICompileTimeMetaProperty delegate;

    public CtMetaPropertyProxy(ICompileTimeMetaProperty delegate) {
        this.delegate = delegate;
    }

    protected ICompileTimeMetaProperty delegate() {
        return delegate;
    }

    /**
     * CtToRtReadonlyMetaPropertyProxy requires this to be false for its delegate; the
     * type-changing override helper in BslMetaHelpers requires the same.
     */
    @Override
    public boolean isWriteable() {
        return delegate.isWriteable();
    }

    @Override
    public Collection<? extends IG5TypeRef> getTypes() {
        return delegate.getTypes();
    }

    @Override
    public boolean isOverride() {
        return delegate.isOverride();
    }

    @Override
    public QNames getQNames() {
        return delegate.getQNames();
    }

    @Override
    public G5TypeSpec owner() {
        return delegate.owner();
    }

    @Override
    public VisibilityScope getVisibilityScope() {
        return delegate.getVisibilityScope();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        return delegate.getAnnotations();
    }
}
