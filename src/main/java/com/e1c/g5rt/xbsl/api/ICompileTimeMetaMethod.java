/*
 * Compile-time method description that adds return types, override and abstract flags, and generic
 * parameters to a named, scoped parameter collection.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;

/**
 * Описание метода платформенного объекта.
 * 
 */
public interface ICompileTimeMetaMethod extends IGenericSpec, IHaveVisibilityScope, IQNamed, IParameterCollection {

    boolean hasReturnValue();

    /**
     * Возвращает типы значения, возвращаемого из метода, если {@link #hasReturnValue()} = true
     */
    Collection<? extends IG5TypeRef> getReturnTypes();

    default boolean isOverride() {
        return false;
    }

    default boolean isAbstract() {
        return false;
    }

    default boolean isGeneric() {
        // isGeneric depends only on genParamsCount, whose default of 0 makes a method non-generic;
        // a generic method must override both genParamsCount and genParamName.
        return genParamsCount() != 0;
    }

    default int genParamsCount() {
        return 0;
    }

    default Term genParamName(int pos) {
        // With no generic parameters by default, every position is unsupported.
        throw new UnsupportedOperationException();
    }

}
