/*
 * Singleton G5 type for the not-supported exception, placed in the STD namespace and derived from
 * the base exception type.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.utils.common.Term;

public final class NotSupportedExceptionG5Type extends BuiltinExceptionsTypes.BuiltinExceptionType {

    public static final NotSupportedExceptionG5Type INSTANCE = new NotSupportedExceptionG5Type();

    private NotSupportedExceptionG5Type() {
        super(Term.term(
                "NotSupportedException",
                "ИсключениеНеПоддерживается"
        ));
    }

}
