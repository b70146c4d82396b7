/*
 * Base for read-write runtime properties over compile-time metadata; subclasses supply get and
 * set, as the two-accessor prop helpers do.
 */
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IMetaProperty;

public abstract class CtToRtMetaPropertyProxy<T> extends CtMetaPropertyProxy implements IMetaProperty<T> {
    public CtToRtMetaPropertyProxy(ICompileTimeMetaProperty delegate) {
        super(delegate);
    }
}
