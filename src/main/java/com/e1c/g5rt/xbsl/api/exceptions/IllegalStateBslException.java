/*
 * Signals an operation attempted in an illegal state. getG5Type reports the registry's
 * ILLEGAL_STATE_EXCEPTION entry, and the constructors forward unchanged.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.types.IG5Type;

public final class IllegalStateBslException extends BslBuiltinException {

    /**
     * Leads to the parent's empty-message constructor.
     */
    public IllegalStateBslException() {
    }

    public IllegalStateBslException(String message) {
        super(message);
    }

    public IllegalStateBslException(Throwable cause) {
        super(cause);
    }

    public IllegalStateBslException(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public IG5Type getG5Type() {
        return BuiltinExceptionsTypes.ILLEGAL_STATE_EXCEPTION;
    }

}
