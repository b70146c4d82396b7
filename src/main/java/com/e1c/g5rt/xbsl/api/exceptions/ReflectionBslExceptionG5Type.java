/*
 * Holds the one shared metatype that ReflectionBslException returns from getG5Type, so every
 * instance of that exception reports the same type object.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Метатип встроенного исключения для <code>ИсключениеОтражения</code>
 */
public class ReflectionBslExceptionG5Type extends BuiltinExceptionsTypes.BuiltinExceptionType {

    /**
     * Общий экземпляр класса
     */
    public static final ReflectionBslExceptionG5Type INSTANCE = new ReflectionBslExceptionG5Type();

    /**
     * Конструктор
     */
    protected ReflectionBslExceptionG5Type() {
        // The qualified name is built in the standard reflection namespace from two spellings of
        // one name.
        super(QNames.create(StdBaseNs.STD_REFLECTION, "ReflectionException", "ИсключениеОтражения")); //$NON-NLS-1$ //$NON-NLS-2$
    }

}
