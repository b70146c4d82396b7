package com.e1c.g5rt.xbsl.api.extensions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaProperty;

import java.util.Collection;
import java.util.Collections;

import java8.util.function.Function;

/**
 * Расширение метаобъекта для передачи методов и констант, которых нет в базовом
 * классе.
 */
public class MetaObjectExtension {

    /** Пустое расширение */
    public static final MetaObjectExtension EMPTY = new MetaObjectExtension(Collections.emptyList());
    
    /** Константы метаобъекта */
    public final Collection<? extends IMetaConstant> constants;
    
    /** Свойства метаобъекта */
    public final Collection<? extends IMetaProperty> properties;
    
    /** Методы метаобъекта */
    public final Collection<? extends IMetaMethod> methods;
    
    /** Статические методы метаобъекта */
    public final Collection<? extends IMetaMethod> staticMethods;

    /** Исключаеть ли метод из базовой коллекции. Если null, все методы остаются */
    @Nullable
    public final Function<ICompileTimeMetaMethod, Boolean> isMethodExcluded;

    /**
     * Создает расширение из констант, свойств и методов метаобъекта
     * @param moBase Базовый метаобъект
     */
    public MetaObjectExtension(IMetaObject moBase) {
        // A null filter keeps every base method.
        this(moBase, null);
    }

    /**
     * Создает расширение из констант, свойств и методов метаобъекта с фильтром методов базового метаобъекта
     * @param moBase Базовый метаобъект
     * @param isMethodExcluded Исключаеть ли метод из базовой коллекции. Если null, все методы остаются
     */
    public MetaObjectExtension(IMetaObject moBase, Function<ICompileTimeMetaMethod, Boolean> isMethodExcluded) {
        // Each base getter is called once and its result stored. Only permanent methods are taken,
        // not per-instance or dynamic ones.
        this(moBase.getMetaConstants(),
             moBase.getPermanentMetaProperties(),
             moBase.getPermanentMetaMethods(),
             moBase.getStaticMetaMethods(),
             isMethodExcluded);
    }

    /**
     * Создает расширение с методами
     * @param methods Коллекция методов
     */
    public MetaObjectExtension(Collection<? extends IMetaMethod> methods) {
        // Constants, properties and static methods become empty lists, and no filter is set. EMPTY
        // is built this way from an empty list, so it adds nothing and hides nothing.
        this(Collections.emptyList(), Collections.emptyList(), methods, Collections.emptyList());
    }

    /**
     * Создает расширение
     * @param constants Коллекция констант
     * @param properties Коллекция свойств
     * @param methods Коллекция методов
     * @param staticMethods Коллекция статических методов
     */
    public MetaObjectExtension(Collection<? extends IMetaConstant> constants,
            Collection<? extends IMetaProperty> properties,
            Collection<? extends IMetaMethod> methods,
            Collection<? extends IMetaMethod> staticMethods) {
        // No filter, so every base method stays.
        this(constants, properties, methods, staticMethods, null);
    }

    /**
     * Создает расширение с фильтром методов базового метаобъекта
     * @param isMethodExcluded Исключаеть ли метод из базовой коллекции. Если null, все методы остаются
     */
    public MetaObjectExtension(Function<ICompileTimeMetaMethod, Boolean> isMethodExcluded) {
        // This adds nothing. It only hides base methods for which the filter returns true.
        this(Collections.emptyList(),
             Collections.emptyList(),
             Collections.emptyList(),
             Collections.emptyList(),
             isMethodExcluded);
    }

    /**
     * Создает расширение с фильтром методов базового метаобъекта
     * @param constants Коллекция констант
     * @param properties Коллекция свойств
     * @param methods Коллекция методов
     * @param staticMethods Коллекция статических методов
     * @param isMethodExcluded Исключаеть ли метод из базовой коллекции. Если null, все методы остаются
     */
    public MetaObjectExtension(Collection<? extends IMetaConstant> constants,
            Collection<? extends IMetaProperty> properties,
            Collection<? extends IMetaMethod> methods,
            Collection<? extends IMetaMethod> staticMethods,
            Function<ICompileTimeMetaMethod, Boolean> isMethodExcluded) {
        // Collections are stored by reference, with no null checks or copies. ExtendedMetaObject
        // reads these fields on every call, so later changes to them show up there.
        this.constants = constants;
        this.properties = properties;
        this.methods = methods;
        this.staticMethods = staticMethods;
        this.isMethodExcluded = isMethodExcluded;
    }
}
