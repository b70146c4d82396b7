/*
 * Signals a malformed format. It extends the illegal-argument exception in Java, and its G5 type
 * takes the illegal-argument type as its base, so the two hierarchies match.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.types.IG5Type;

/**
 * Исключение недопустимого формата
 */
public final class IllegalFormatBslException extends IllegalArgumentBslException {

    public IllegalFormatBslException() {
    }

    public IllegalFormatBslException(String message) {
        super(message);
    }

    public IllegalFormatBslException(Throwable cause) {
        super(cause);
    }

    public IllegalFormatBslException(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public IG5Type getG5Type() {
        // This overrides the parent's illegal-argument type, so BSL code sees the more specific
        // format type.
        return BuiltinExceptionsTypes.ILLEGAL_FORMAT_EXCEPTION;
    }

}
