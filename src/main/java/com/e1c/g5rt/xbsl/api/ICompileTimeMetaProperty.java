package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.vals.IG5Annotated;

import java.util.Collection;

/**
 * Описание свойства платформенного объекта для уровня компиляции
 */
public interface ICompileTimeMetaProperty extends IHaveVisibilityScope, IQNamed, IG5Annotated, IMeta {

    /**
     * Признак того, что свойство доступно для записи.
     */
    boolean isWriteable();

    /**
     * Возвращает типы значения, доступного через свойство
     */
    Collection<? extends IG5TypeRef> getTypes();

    /**
     * Defaults to false. A property that overrides another must return true itself.
     */
    default boolean isOverride() {
        return false;
    }

}
