/*
 * A constant is a read-only property: isWriteable is false, it has no annotations, its types
 * narrow to a G5TypeSet, and its value comes from getValue.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.vals.G5Annotation;

import java.util.Collections;
import java.util.Set;

/**
 * Описание константы платформенного объекта.
 */
public interface IMetaConstant extends ICompileTimeMetaProperty {

    /**
     * Возвращает значение константы
     */
    Object getValue();

    @Override
    G5TypeSet getTypes();

    @Override
    default boolean isWriteable() {
        return false;
    }

    @Override
    default Set<G5Annotation> getAnnotations() {
        return Collections.emptySet();
    }

}
