/*
 * A final built-in exception that carries only a message and reports the shared
 * TYPE_CHECK_EXCEPTION metatype as its runtime type.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.types.IG5Type;

/**
 * Исключение проверки типов
 */
public final class TypeCheckException extends BslBuiltinException {

    /**
     * Конструктор
     */
    public TypeCheckException(String message) {
        super(message);
    }

    @Override
    public IG5Type getG5Type() {
        return BuiltinExceptionsTypes.TYPE_CHECK_EXCEPTION;
    }

}
