/*
 * Reports an invalid regular expression to BSL code. Its G5 type is the singleton from
 * IllegalRegularExpressionExceptionG5Type, which lives in the regular-expressions namespace
 * instead of plain STD.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.types.IG5Type;

/**
 * Встроенное исключение, возникающее при задании некорректного регулярного выражения
 */
public class IllegalRegularExpressionBslException extends BslBuiltinException {

    public IllegalRegularExpressionBslException() {
    }

    public IllegalRegularExpressionBslException(String message) {
        super(message);
    }

    public IllegalRegularExpressionBslException(Throwable cause) {
        super(cause);
    }

    public IllegalRegularExpressionBslException(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public IG5Type getG5Type() {
        // The singleton is referenced directly, and it is the same object the registry stores as
        // ILLEGAL_REGULAR_EXPRESSION_EXCEPTION.
        return IllegalRegularExpressionExceptionG5Type.INSTANCE;
    }

}
