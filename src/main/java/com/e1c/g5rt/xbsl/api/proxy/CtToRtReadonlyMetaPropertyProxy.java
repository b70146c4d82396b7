/*
 * Base for read-only runtime properties. The constructor requires a non-writeable delegate,
 * subclasses supply get, and set always throws UnsupportedOperationException.
 */
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.google.common.base.Preconditions;

public abstract class CtToRtReadonlyMetaPropertyProxy<T> extends CtMetaPropertyProxy implements IMetaProperty<T> {
    public CtToRtReadonlyMetaPropertyProxy(ICompileTimeMetaProperty delegate) {
        super(delegate);
        // Throws IllegalArgumentException for a writeable property, so isWriteable and the
        // throwing set cannot disagree.
        Preconditions.checkArgument(!delegate.isWriteable());
    }

    @Override
    public void set(T self, Object value, IBslProcess process) {
        throw new UnsupportedOperationException();
    }
}
