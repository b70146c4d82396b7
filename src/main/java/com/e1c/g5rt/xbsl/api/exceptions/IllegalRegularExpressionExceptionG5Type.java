/*
 * Singleton G5 type for invalid regular expressions; unlike the other builtin types, it lives in
 * the regular-expressions namespace.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Непосредственно-производный встроенный тип исключения ИсключениеНекорректноеРегулярноеВыражение
 */
public final class IllegalRegularExpressionExceptionG5Type
    extends BuiltinExceptionsTypes.BuiltinExceptionType {

    public static final IllegalRegularExpressionExceptionG5Type INSTANCE = new IllegalRegularExpressionExceptionG5Type();

    protected IllegalRegularExpressionExceptionG5Type() {
        // QNames are built directly here, which bypasses the Term constructors that always use the
        // STD namespace; the base types still default to the general exception type.
        super(QNames.create(
                StdBaseNs.STD_REGULAR_EXPRESSIONS,
                "IllegalRegularExpressionException",
                "ИсключениеНекорректноеРегулярноеВыражение"
        ));
    }

}
