/*
 * Marks errors during dynamic execution, and its type is the registry's
 * DYNAMIC_EXECUTION_EXCEPTION entry.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.types.IG5Type;

public class DynamicExecutionException extends BslBuiltinException {

    public DynamicExecutionException(String message) {
        super(message);
    }

    @Override
    public IG5Type getG5Type() {
        return BuiltinExceptionsTypes.DYNAMIC_EXECUTION_EXCEPTION;
    }

}
