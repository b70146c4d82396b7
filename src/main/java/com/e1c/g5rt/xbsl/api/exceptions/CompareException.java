/*
 * Marks BSL comparison failures: getG5Type reports the COMPARE_EXCEPTION entry that the shared
 * builtin registry created.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.types.IG5Type;

public final class CompareException extends BslBuiltinException {

    public CompareException(String message) {
        super(message);
    }

    public CompareException(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public IG5Type getG5Type() {
        return BuiltinExceptionsTypes.COMPARE_EXCEPTION;
    }

}
