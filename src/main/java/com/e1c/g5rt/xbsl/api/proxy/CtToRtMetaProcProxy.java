/*
 * Runtime adapter for procedures. The constructor rejects a method that has a return value, and
 * invoke runs invokeProc and always returns null.
 */
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.google.common.base.Preconditions;

public abstract class CtToRtMetaProcProxy<T> extends CtToRtMetaMethodProxy<T> {
    public CtToRtMetaProcProxy(ICompileTimeMetaMethod delegate) {
        super(delegate);
        Preconditions.checkArgument(!delegate.hasReturnValue());
    }

    @Override
    public final Object invoke(T self, Object[] params, IBslProcess process) {
        invokeProc(self, params, process);
        return null;
    }

    public abstract void invokeProc(T self, Object[] params, IBslProcess process);
}
