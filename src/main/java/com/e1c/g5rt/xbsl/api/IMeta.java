package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Элемент описания типа: свойство, метод, конструктор или оператор индекса.
 */
public interface IMeta {

    /**
     * Тип, которому принадлежит этот элемент.
     */
    G5TypeSpec owner();

}
