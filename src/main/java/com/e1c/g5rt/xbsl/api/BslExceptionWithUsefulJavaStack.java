/*
 * BslException variant whose constructors forward unchanged and which counts the Java stack as
 * useful whenever there is a cause, unless an IG5Exception cause decides otherwise.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.exceptions.model.IG5Exception;

/**
 * Исключение RT БСЛ, при котором полезен сохраненный при создании java-стек.
 */
public abstract class BslExceptionWithUsefulJavaStack extends BslException {
    protected BslExceptionWithUsefulJavaStack(String message, Throwable cause, String errorId) {
        super(message, cause, errorId);
    }

    protected BslExceptionWithUsefulJavaStack(String message, Throwable cause) {
        super(message, cause);
    }

    protected BslExceptionWithUsefulJavaStack(String message) {
        super(message);
    }

    protected BslExceptionWithUsefulJavaStack(Throwable cause) {
        super(cause);
    }

    @Override
    public boolean isJavaStackUseful() {
        Throwable cause = getCause();
        if (cause instanceof IG5Exception) {
            return ((IG5Exception) cause).isJavaStackUseful();
        }
        // A plain Java cause makes the stack useful; with no cause at all it is not.
        return cause != null;
    }
}
