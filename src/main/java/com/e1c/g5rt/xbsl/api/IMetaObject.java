/*
 * Runtime meta-object that narrows the compile-time method, property and constructor lists to
 * runtime IMetaMethod, IMetaProperty and IMetaConstructor. It adds per-instance dynamic members,
 * indexing, iteration and debug strings. getMetaProperties and getMetaMethods return only the
 * permanent lists unless the matching has-dynamic flag is set; in that case they join in the
 * instance's dynamic members. Finders taking a Name filter a list and may return several matches,
 * while finders taking a QName return one member or null.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.collections.G5Collections;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Iterator;

/**
 * Описание навигируемого платформенного объекта.
 */
public interface IMetaObject extends ICompileTimeMetaObject {

    /**
     * Получает экземпляр этого мета-объекта.
     *
     * @param proc
     *         процесс
     *
     * @return экземпляр мета-объекта
     */
    Object getInstance(IBslProcess proc);

    @Override
    Collection<? extends IMetaMethod> getStaticMetaMethods();

    /**
     * These finder overrides narrow the results to runtime IMetaMethod and IMetaProperty instead
     * of the compile-time types.
     */
    @Override
    default Collection<? extends IMetaMethod> findStaticMetaMethod(Name name) {
        return IQNamed.filterByName(name, getStaticMetaMethods());
    }

    @Override
    Collection<? extends IMetaMethod> getPermanentMetaMethods();

    @Override
    Collection<? extends IMetaProperty> getPermanentMetaProperties();

    @Override
    Collection<? extends IMetaConstructor> getMetaConstructors();

    @Override
    default Collection<? extends IMetaMethod> findPermanentMetaMethod(Name name) {
        return IQNamed.filterByName(name, getPermanentMetaMethods());
    }

    @Override
    default Collection<? extends IMetaProperty> findPermanentMetaProperty(Name name) {
        return IQNamed.filterByName(name, getPermanentMetaProperties());
    }

    @Override
    @Nullable
    default IMetaProperty findPermanentMetaProperty(QName name) {
        // Iterables.getOnlyElement throws IllegalArgumentException on two or more matches, so a
        // QName must identify at most one permanent property; no match gives null.
        Collection<? extends IMetaProperty> metaProperty = findPermanentMetaProperty((Name) name);
        return metaProperty.isEmpty()
                ? null
                : Iterables.getOnlyElement(metaProperty);
    }

    Collection<? extends IMetaProperty> getDynamicMetaProperties(Object inst);

    default boolean cacheDynamics() {
        return true;
    }

    Collection<? extends IMetaMethod> getDynamicMetaMethods(Object inst);

    default Collection<? extends IMetaProperty> getMetaProperties(Object inst) {
        // When hasDynamicProperties is false, getDynamicMetaProperties is never called, so inst is
        // not used.
        if (!hasDynamicProperties()) {
            return getPermanentMetaProperties();
        }

        return G5Collections.concat(getPermanentMetaProperties(), getDynamicMetaProperties(inst));
    }

    default Collection<? extends IMetaMethod> getMetaMethods(Object inst) {
        // The same rule as for properties: getDynamicMetaMethods(inst) is consulted only when
        // hasDynamicMethods is true.
        if (!hasDynamicMethods()) {
            return getPermanentMetaMethods();
        }

        return G5Collections.concat(getPermanentMetaMethods(), getDynamicMetaMethods(inst));
    }

    default Collection<? extends IMetaProperty> findMetaProperty(Object inst, Name name) {
        return IQNamed.filterByName(name, getMetaProperties(inst));
    }

    @Nullable
    default IMetaProperty findMetaProperty(Object inst, QName name) {
        // The same single-match rule as for permanent properties, but applied over the permanent
        // and dynamic properties of inst.
        Collection<? extends IMetaProperty> metaProperty = findMetaProperty(inst, (Name) name);
        return metaProperty.isEmpty()
                ? null
                : Iterables.getOnlyElement(metaProperty);
    }

    default Collection<? extends IMetaMethod> findMetaMethod(Object inst, Name name) {
        return IQNamed.filterByName(name, getMetaMethods(inst));
    }

    Object indexGet(Object inst, Object index, IBslProcess proc);

    void indexSet(Object inst, Object index, Object val, IBslProcess proc);

    @Override
    boolean hasIterator();

    /**
     * The result may be null, so callers must handle a missing iterator.
     */
    @Nullable
    Iterator<?> iterator(Object inst);

    void writeDebugString(Object inst, IDebugStringBuilder builder, IBslProcess proc);

    boolean hasCustomDebugString();

}
