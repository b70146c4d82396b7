/*
 * Declares localized message templates for the exceptions in this package; each method returns a
 * text built from its Russian template and arguments.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

    /**
     * Shared instance built by the factory; callers reach every message through
     * IMessageList.Messages.
     */
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    /**
     * The placeholders {0} and {1} take index and maxIndex in that order, and the range is printed
     * as closed.
     */
    @RuString("Индекс {0} вне границ [0, {1}]")
    String string_index__0__is_out_of_range__1(int index, int maxIndex);

    @RuString("Недостаточно памяти.")
    String out_of_memory_error();

    @RuString("Переполнение стека вызовов.")
    String stack_overflow_error();

    @RuString("Ошибка вызова члена типа с помощью отражения.")
    String reflection_invocation_exception();

    @RuString(
        "Невозможно создать экземпляр типа {0}"
    )
    String type_cannot_be_instantiated(String typeName);

}
