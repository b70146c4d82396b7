/*
 * Signals an unsupported operation to BSL code. getG5Type reports the registry's
 * NOT_SUPPORTED_EXCEPTION entry.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.types.IG5Type;

public final class NotSupportedBslException extends BslBuiltinException {

    /**
     * Leads to the parent's empty-message constructor.
     */
    public NotSupportedBslException() {
    }

    public NotSupportedBslException(String message) {
        super(message);
    }

    public NotSupportedBslException(Throwable cause) {
        super(cause);
    }

    public NotSupportedBslException(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public IG5Type getG5Type() {
        return BuiltinExceptionsTypes.NOT_SUPPORTED_EXCEPTION;
    }

}
