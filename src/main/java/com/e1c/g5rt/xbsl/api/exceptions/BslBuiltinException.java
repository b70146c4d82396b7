/*
 * Serves as the common parent of the builtin BSL exceptions in this package and forwards each
 * constructor form to BslException.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.xbsl.api.BslException;

/**
 * Абстрактное базовое встроенное исключение
 */
abstract class BslBuiltinException extends BslException {

    /**
     * There is no message here, so an empty string is passed up; subclass no-argument constructors
     * reach this one implicitly.
     */
    protected BslBuiltinException() {
        super("");
    }

    protected BslBuiltinException(String message) {
        super(message);
    }

    protected BslBuiltinException(Throwable cause) {
        super(cause);
    }

    protected BslBuiltinException(String message, Throwable cause) {
        super(message, cause);
    }

}
