/*
 * Joins compile-time method metadata to runtime invocation; subclasses supply invoke, as the proc
 * and func helpers do.
 */
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaMethod;

public abstract class CtToRtMetaMethodProxy<T> extends CtMetaMethodProxy implements IMetaMethod<T> {
    public CtToRtMetaMethodProxy(ICompileTimeMetaMethod delegate) {
        super(delegate);
    }
}
