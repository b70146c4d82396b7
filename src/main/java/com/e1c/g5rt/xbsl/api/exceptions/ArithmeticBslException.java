/*
 * Marks BSL arithmetic failures: getG5Type reports the ARITHMETIC_EXCEPTION entry from the shared
 * builtin type registry, so BSL code sees this error under that registered type.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.types.IG5Type;

public final class ArithmeticBslException extends BslBuiltinException {

    public ArithmeticBslException(String message) {
        super(message);
    }

    public ArithmeticBslException(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public IG5Type getG5Type() {
        return BuiltinExceptionsTypes.ARITHMETIC_EXCEPTION;
    }

}
