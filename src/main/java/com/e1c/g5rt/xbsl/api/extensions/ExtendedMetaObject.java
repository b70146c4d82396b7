/*
 * Wraps a runtime metaobject and lists it with the extra constants, properties, permanent methods
 * and static methods from a MetaObjectExtension. Collection getters join the base result with the
 * matching extension collection through G5Collections.concat, with base entries first. The two
 * method views built from the base's permanent or per-instance methods first drop whatever the
 * extension's exclusion predicate selects. Instance creation, dynamic members, constructors,
 * indexing, iteration, debug strings, owner, flags and annotations go straight to the base, so the
 * wrapper alters member listings only.
 */
package com.e1c.g5rt.xbsl.api.extensions;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.collections.G5Collections;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Расширяемый метаобъект.
 */
public class ExtendedMetaObject implements IMetaObject {

    /**
     * Экземпляр IMetaObject, который расширяем.
     */
    protected final IMetaObject moBase;

    /**
     * Расширение метаобъекта.
     */
    private final MetaObjectExtension extension;

    /**
     * Конструирует расширяющий метаобъект.
     * @param moBase экземпляр IMetaObject, который расширяем
     * @param extension расширение
     */
    public ExtendedMetaObject(IMetaObject moBase, MetaObjectExtension extension) {
        this.moBase = moBase;
        this.extension = extension;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getInstance(IBslProcess process) {
        // The wrapper keeps no per-instance state, and the instance comes from the base as is.
        return moBase.getInstance(process);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<? extends IMetaMethod> getStaticMetaMethods() {
        return G5Collections.concat(moBase.getStaticMetaMethods(), extension.staticMethods);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<? extends IMetaConstant> getMetaConstants() {
        return G5Collections.concat(moBase.getMetaConstants(), extension.constants);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<? extends IMetaProperty> getPermanentMetaProperties() {
        return G5Collections.concat(moBase.getPermanentMetaProperties(), extension.properties);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<? extends IMetaProperty> getDynamicMetaProperties(Object instance) {
        // Dynamic properties, and dynamic methods below, get neither extension members nor
        // filtering, unlike getMetaProperties and getMetaMethods.
        return moBase.getDynamicMetaProperties(instance);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<? extends IMetaMethod> getDynamicMetaMethods(Object instance) {
        return moBase.getDynamicMetaMethods(instance);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<? extends IMetaMethod> getPermanentMetaMethods() {
        // Only base methods pass through the exclusion predicate. Extension methods are kept even
        // where the predicate would reject them.
        return G5Collections.concat(getFilteredBaseMetaMethods(moBase.getPermanentMetaMethods()), extension.methods);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<? extends IMetaMethod> getMetaMethods(Object instance) {
        // Per-instance methods are treated like permanent ones. The base's list for this instance
        // is filtered, then the extension's methods, which do not depend on the instance, are
        // appended.
        return G5Collections.concat(getFilteredBaseMetaMethods(moBase.getMetaMethods(instance)), extension.methods);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<? extends IMetaProperty> getMetaProperties(Object instance) {
        // Extension properties are appended for every instance without filtering, matching
        // getPermanentMetaProperties.
        return G5Collections.concat(moBase.getMetaProperties(instance), extension.properties);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<? extends IMetaConstructor> getMetaConstructors() {
        return moBase.getMetaConstructors();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IndexOperatorInfo getIndexOperatorInfo() {
        return moBase.getIndexOperatorInfo();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object indexGet(Object instance, Object key, IBslProcess process) {
        // Index reads and writes go to the base with the same instance, key and process, so an
        // extension cannot change index access.
        return moBase.indexGet(instance, key, process);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void indexSet(Object instance, Object key, Object value, IBslProcess process) {
        moBase.indexSet(instance, key, value, process);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasIterator() {
        return moBase.hasIterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Iterator<?> iterator(Object instance) {
        return moBase.iterator(instance);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasCustomDebugString() {
        return moBase.hasCustomDebugString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeDebugString(Object instance, IDebugStringBuilder builder, IBslProcess process) {
        moBase.writeDebugString(instance, builder, process);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public G5TypeSpec owner() {
        return moBase.owner();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasDynamicProperties() {
        return moBase.hasDynamicProperties();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasDynamicMethods() {
        return moBase.hasDynamicMethods();
    }

    private Collection<? extends IMetaMethod> getFilteredBaseMetaMethods(
            Collection<? extends IMetaMethod> baseMethods) {
        // The predicate is typed on ICompileTimeMetaMethod yet is applied to IMetaMethod entries,
        // which compiles only because IMetaMethod is assignable to it. A null predicate returns
        // the base collection itself. Otherwise a fresh list keeps base order; for example, base
        // {A, B, C} with B excluded yields {A, C}.
        return extension.isMethodExcluded == null ? baseMethods
                : StreamSupport.stream(baseMethods)
                        .filter(method -> !extension.isMethodExcluded.apply(method))
                        .collect(Collectors.toList());
    }

    /**
     * Annotations come from the base alone, since MetaObjectExtension has no field for them.
     */
    @Override
    public Set<G5Annotation> getAnnotations() {
        return moBase.getAnnotations();
    }
}
