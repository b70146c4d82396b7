/*
 * Marks invalid arguments in BSL. IllegalFormatBslException extends it, so a Java catch of this
 * class also catches format errors.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.types.IG5Type;

public class IllegalArgumentBslException extends BslBuiltinException {

    /**
     * Implicitly calls the no-argument parent constructor, which passes an empty message.
     */
    public IllegalArgumentBslException() {
    }

    public IllegalArgumentBslException(String message) {
        super(message);
    }

    public IllegalArgumentBslException(Throwable cause) {
        super(cause);
    }

    public IllegalArgumentBslException(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public IG5Type getG5Type() {
        return IllegalArgumentExceptionG5Type.INSTANCE;
    }

}
