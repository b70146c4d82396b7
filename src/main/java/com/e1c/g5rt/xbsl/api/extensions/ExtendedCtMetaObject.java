/*
 * Wraps a compile-time metaobject and lists it with the extra constants, properties, permanent
 * methods and static methods from a CtMetaObjectExtension. Each collection getter joins the base
 * collection with the matching extension collection through G5Collections.concat, base first. Only
 * the permanent methods first pass through the extension's optional exclusion predicate. Every
 * other query, including constructors, the index operator, iteration, owner, the dynamic flags and
 * annotations, goes to the base unchanged. Nothing is cached, so each call asks the base again.
 */
package com.e1c.g5rt.xbsl.api.extensions;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.collections.G5Collections;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IExtendedCompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;

import java.util.Collection;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Расширение метаобъекта времени компиляции для передачи методов и констант, которых нет в базовом
 * классе.
 */
public class ExtendedCtMetaObject implements IExtendedCompileTimeMetaObject {

    /**
     * Экземпляр ICompileTimeMetaObject, который расширяем.
     */
    protected final ICompileTimeMetaObject moBase;

    /**
     * Расширение метаобъекта.
     */
    private final CtMetaObjectExtension extension;

    /**
     * Конструирует расширяющий метаобъект.
     * @param moBase экземпляр ICompileTimeMetaObject, который расширяем
     * @param extension расширение
     */
    public ExtendedCtMetaObject(ICompileTimeMetaObject moBase, CtMetaObjectExtension extension) {
        this.moBase = moBase;
        this.extension = extension;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ICompileTimeMetaObject getBase() {
        return moBase;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<? extends IMetaConstant> getMetaConstants() {
        // Extension constants follow the base constants. Static methods and properties below
        // follow the same pattern, and neither is filtered.
        return G5Collections.concat(moBase.getMetaConstants(), extension.constants);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<? extends ICompileTimeMetaMethod> getStaticMetaMethods() {
        return G5Collections.concat(moBase.getStaticMetaMethods(), extension.staticMethods);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return G5Collections.concat(moBase.getPermanentMetaProperties(), extension.properties);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        // Only base methods are filtered, while methods the extension supplies are always kept.
        // Example: base {A, B}, where the predicate excludes B, and extension {C} give A then C.
        return G5Collections.concat(getFilteredBaseMetaMethods(moBase.getPermanentMetaMethods()), extension.methods);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<? extends IParameterCollection> getMetaConstructors() {
        // An extension cannot add or remove constructors, so they come straight from the base.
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
    public boolean hasIterator() {
        return moBase.hasIterator();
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

    private Collection<? extends ICompileTimeMetaMethod> getFilteredBaseMetaMethods(
            Collection<? extends ICompileTimeMetaMethod> baseMethods) {
        // With no predicate the base collection itself is returned. Otherwise a new list keeps, in
        // base order, the methods for which the predicate answers false. A null answer fails when
        // it is unboxed for negation.
        return extension.isMethodExcluded == null ? baseMethods
                : StreamSupport.stream(baseMethods)
                        .filter(method -> !extension.isMethodExcluded.apply(method))
                        .collect(Collectors.toList());
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        return moBase.getAnnotations();
    }
}
