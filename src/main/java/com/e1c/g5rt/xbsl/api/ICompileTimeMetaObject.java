package com.e1c.g5rt.xbsl.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.vals.IG5Annotated;
import com.google.common.collect.Iterables;

import java.util.Collection;

/**
 * Описание навигируемого платформенного объекта.
 */
public interface ICompileTimeMetaObject extends IG5Annotated {

    /**
     * Тип, которому принадлежит этот метаобъект.
     *
     * @return тип, которому принадлежит метаобъект
     */
    G5TypeSpec owner();

    /**
     * Признак того, что список свойств нельзя получить с помощью {@link #getPermanentMetaProperties()}
     */
    boolean hasDynamicProperties();

    /**
     * Признак того, что список методов нельзя получить с помощью {@link #getPermanentMetaMethods()}
     */
    boolean hasDynamicMethods();

    /**
     * Возвращает список мета-констант типа
     */
    Collection<? extends IMetaConstant> getMetaConstants();

    /**
     * Возвращает список постоянных свойств
     */
    Collection<? extends ICompileTimeMetaProperty> getPermanentMetaProperties();

    /**
     * Возвращает список постоянных методов
     */
    Collection<? extends ICompileTimeMetaMethod> getPermanentMetaMethods();

    /**
     * Возвращает список статических методов
     */
    Collection<? extends ICompileTimeMetaMethod> getStaticMetaMethods();

    /**
     * Возвращает список конструкторов
     */
    Collection<? extends IParameterCollection> getMetaConstructors();

    /**
     * Name lookups return collections because several members may share a name. Empty means not
     * found.
     */
    default Collection<? extends IMetaConstant> findMetaConstant(Name name) {
        return IQNamed.filterByName(name, getMetaConstants());
    }

    default Collection<? extends ICompileTimeMetaProperty> findPermanentMetaProperty(Name name) {
        return IQNamed.filterByName(name, getPermanentMetaProperties());
    }

    /**
     * Null when nothing matches. Iterables.getOnlyElement throws IllegalArgumentException when
     * several properties share the name.
     */
    @Nullable
    default ICompileTimeMetaProperty findPermanentMetaProperty(QName name) {
        // The cast selects the Name overload. Without it this call would resolve back to itself
        // and recurse.
        Collection<? extends ICompileTimeMetaProperty> metaProperty = findPermanentMetaProperty((Name) name);
        return metaProperty.isEmpty()
                ? null
                : Iterables.getOnlyElement(metaProperty);
    }

    /**
     * Complete only when hasDynamicMethods is false, since only permanent methods are searched.
     */
    default Collection<? extends ICompileTimeMetaMethod> findPermanentMetaMethod(Name name) {
        return IQNamed.filterByName(name, getPermanentMetaMethods());
    }

    default Collection<? extends ICompileTimeMetaMethod> findStaticMetaMethod(Name name) {
        return IQNamed.filterByName(name, getStaticMetaMethods());
    }

    /**
     * May be null when the type has no index operator, as in CompileMetaObjectBase.
     */
    IndexOperatorInfo getIndexOperatorInfo();

    boolean hasIterator();

}
