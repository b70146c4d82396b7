/*
 * Singleton G5 type for the illegal-argument exception, directly derived from the base exception
 * type and placed in the STD namespace.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.utils.common.Term;

/**
 * Непосредственно-производный встроенный тип исключения ИсключениеНедопустимыйАргумент
 */
public final class IllegalArgumentExceptionG5Type
    extends BuiltinExceptionsTypes.BuiltinExceptionType {

    public static final IllegalArgumentExceptionG5Type INSTANCE = new IllegalArgumentExceptionG5Type();

    /**
     * The English name comes first and the Russian second, which is the order Term.term expects.
     */
    private IllegalArgumentExceptionG5Type() {
        super(Term.term(
                "IllegalArgumentException",
                "ИсключениеНедопустимыйАргумент"
        ));
    }

}
