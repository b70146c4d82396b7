/*
 * Singleton G5 type for the index-out-of-bounds exception, placed in the STD namespace and derived
 * from the base exception type.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.utils.common.Term;

public final class IndexOutOfBoundsExceptionG5Type
    extends BuiltinExceptionsTypes.BuiltinExceptionType {

    public static final IndexOutOfBoundsExceptionG5Type INSTANCE = new IndexOutOfBoundsExceptionG5Type();

    private IndexOutOfBoundsExceptionG5Type() {
        super(Term.term(
                "IndexOutOfBoundsException",
                "ИсключениеИндексВнеГраниц"
        ));
    }

}
