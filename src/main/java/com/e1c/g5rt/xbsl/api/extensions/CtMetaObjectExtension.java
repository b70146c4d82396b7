package com.e1c.g5rt.xbsl.api.extensions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IMetaConstant;

import java.util.Collection;
import java.util.Collections;

import java8.util.function.Function;

/**
 * Расширение метаобъекта времени компиляции для передачи методов и констант, которых нет в базовом
 * классе.
 */
public class CtMetaObjectExtension {

    /** Константы метаобъекта */
    public final Collection<? extends IMetaConstant> constants;

    /** Свойства метаобъекта */
    public final Collection<? extends ICompileTimeMetaProperty> properties;

    /** Методы метаобъекта */
    public final Collection<? extends ICompileTimeMetaMethod> methods;

    /** Статические методы метаобъекта */
    public final Collection<? extends ICompileTimeMetaMethod> staticMethods;

    /** Исключаеть ли метод из базовой коллекции. Если null, все методы остаются */
    @Nullable
    public final Function<ICompileTimeMetaMethod, Boolean> isMethodExcluded;

    /**
     * Создает расширение из констант, свойств и методов метаобъекта
     *
     * @param moBase Базовый метаобъект
     */
    public CtMetaObjectExtension(ICompileTimeMetaObject moBase) {
        // A null filter keeps every base method.
        this(moBase, null);
    }

    /**
     * Создает расширение из констант, свойств и методов метаобъекта с фильтром методов базового метаобъекта
     *
     * @param moBase           Базовый метаобъект
     * @param isMethodExcluded Исключаеть ли метод из базовой коллекции. Если null, все методы остаются
     */
    public CtMetaObjectExtension(ICompileTimeMetaObject moBase,
            Function<ICompileTimeMetaMethod, Boolean> isMethodExcluded) {
        // Each base getter is called once here and its result stored; the extension never asks the
        // base again. Only permanent methods are taken, not per-instance ones.
        this(moBase.getMetaConstants(),
             moBase.getPermanentMetaProperties(),
             moBase.getPermanentMetaMethods(),
             moBase.getStaticMetaMethods(),
             isMethodExcluded);
    }

    /**
     * Создает расширение с методами
     *
     * @param methods Коллекция методов
     */
    public CtMetaObjectExtension(Collection<? extends ICompileTimeMetaMethod> methods) {
        // This resolves to the three-collection constructor. Properties and static methods are
        // empty there, and constants become empty as well.
        this(Collections.emptyList(), methods, Collections.emptyList());
    }

    /**
     * Создает расширение
     *
     * @param constants     Коллекция констант
     * @param properties    Коллекция свойств
     * @param methods       Коллекция методов
     * @param staticMethods Коллекция статических методов
     */
    public CtMetaObjectExtension(Collection<? extends IMetaConstant> constants,
            Collection<? extends ICompileTimeMetaProperty> properties,
            Collection<? extends ICompileTimeMetaMethod> methods,
            Collection<? extends ICompileTimeMetaMethod> staticMethods) {
        // No filter, so every base method stays.
        this(constants, properties, methods, staticMethods, null);
    }

    /**
     * Создает расширение
     *
     * @param properties    Коллекция свойств
     * @param methods       Коллекция методов
     * @param staticMethods Коллекция статических методов
     */
    public CtMetaObjectExtension(Collection<? extends ICompileTimeMetaProperty> properties,
            Collection<? extends ICompileTimeMetaMethod> methods,
            Collection<? extends ICompileTimeMetaMethod> staticMethods) {
        // Constants default to an empty list; nothing else is filled in.
        this(Collections.emptyList(), properties, methods, staticMethods, null);
    }

    /**
     * Создает расширение с фильтром методов базового метаобъекта
     *
     * @param constants        Коллекция констант
     * @param properties       Коллекция свойств
     * @param methods          Коллекция методов
     * @param staticMethods    Коллекция статических методов
     * @param isMethodExcluded Исключаеть ли метод из базовой коллекции. Если null, все методы остаются
     */
    public CtMetaObjectExtension(Collection<? extends IMetaConstant> constants,
            Collection<? extends ICompileTimeMetaProperty> properties,
            Collection<? extends ICompileTimeMetaMethod> methods,
            Collection<? extends ICompileTimeMetaMethod> staticMethods,
            Function<ICompileTimeMetaMethod, Boolean> isMethodExcluded) {
        // Collections are stored by reference, with no null checks or copies. ExtendedCtMetaObject
        // reads these fields on every call, so later changes to them show up there.
        this.constants = constants;
        this.properties = properties;
        this.methods = methods;
        this.staticMethods = staticMethods;
        this.isMethodExcluded = isMethodExcluded;
    }
}
