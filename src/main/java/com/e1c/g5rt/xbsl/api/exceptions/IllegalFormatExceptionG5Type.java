/*
 * Singleton G5 type for format errors whose single base is the illegal-argument type instead of
 * the general exception type.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.utils.common.Term;

/**
 * Встроенный тип исключения ИсключениеНедопустимыйФормат, производный от ИсключениеНедопустимыйАргумент
 */
public final class IllegalFormatExceptionG5Type
    extends BuiltinExceptionsTypes.BuiltinExceptionType {

    public static final IllegalFormatExceptionG5Type INSTANCE = new IllegalFormatExceptionG5Type();

    /**
     * IllegalArgumentExceptionG5Type.INSTANCE must already exist when this runs; loading that
     * class here guarantees it before the constructor is called.
     */
    protected IllegalFormatExceptionG5Type() {
        super(Term.term(
                "IllegalFormatException",
                "ИсключениеНедопустимыйФормат"
        ), IllegalArgumentExceptionG5Type.INSTANCE);
    }

}
