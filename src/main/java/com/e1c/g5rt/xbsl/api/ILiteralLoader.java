/*
 * Converts compile-time literal values into runtime values; a caller asks supports first and calls
 * transformCtValueIntoRt only for values that are accepted.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.MutableBoolean;

/**
 * Загрузчик литерала.
 * <p>
 * Преобразует значения литералов времени компиляции в значения времени исполнения.
 * </p>
 */
public interface ILiteralLoader {

    boolean supports(Object ctValue);

    Object transformCtValueIntoRt(Object ctValue, MutableBoolean lockValueFlag, Object... args);

    /**
     * EMPTY accepts nothing, so calling transform on it throws IllegalStateException.
     */
    static ILiteralLoader EMPTY = new ILiteralLoader() {

        @Override
        public boolean supports(Object ctValue) {
            return false;
        }

        @Override
        public Object transformCtValueIntoRt(Object ctValue, MutableBoolean lockValueFlag, Object... args) {
            throw new IllegalStateException();
        }

    };

}
