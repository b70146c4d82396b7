/*
 * Forwards a runtime property's metadata, get and set to a wrapped IMetaProperty, so a subclass
 * can override a single accessor and keep the rest.
 */
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaProperty;

public class RtMetaPropertyProxy<T> extends CtMetaPropertyProxy implements IMetaProperty<T> {
    public RtMetaPropertyProxy(IMetaProperty<T> delegate) {
        super(delegate);
    }

    @Override
    protected IMetaProperty<T> delegate() {
        // The cast holds because the constructor accepts only an IMetaProperty.
        return (IMetaProperty<T>) delegate;
    }

    @Override
    public Object get(T self, IBslProcess process) {
        return delegate().get(self, process);
    }

    @Override
    public void set(T self, Object value, IBslProcess process) {
        // Writes go straight through; any read-only handling is left to the delegate.
        delegate().set(self, value, process);
    }
}
