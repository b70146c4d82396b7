/*
 * Forwards a runtime method, including invoke, to a wrapped IMetaMethod. BslMetaHelpers.override
 * subclasses it to change only the override flag.
 */
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;

public class RtMetaMethodProxy<T> extends CtMetaMethodProxy implements IMetaMethod<T> {
    public RtMetaMethodProxy(IMetaMethod<T> delegate) {
        super(delegate);
    }

    @Override
    protected IMetaMethod<T> delegate() {
        // The cast holds because the constructor accepts only an IMetaMethod.
        return (IMetaMethod<T>) delegate;
    }

    @Override
    public Object invoke(T self, Object[] params, IBslProcess process) {
        return delegate().invoke(self, params, process);
    }
}
