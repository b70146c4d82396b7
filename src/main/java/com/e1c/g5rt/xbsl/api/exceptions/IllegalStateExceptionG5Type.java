/*
 * Singleton G5 type for the illegal-state exception, placed in the STD namespace and derived from
 * the base exception type.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.utils.common.Term;

public final class IllegalStateExceptionG5Type
    extends BuiltinExceptionsTypes.BuiltinExceptionType {

    public static final IllegalStateExceptionG5Type INSTANCE = new IllegalStateExceptionG5Type();

    private IllegalStateExceptionG5Type() {
        super(Term.term(
                "IllegalStateException",
                "ИсключениеНедопустимоеСостояние"
        ));
    }

}
