/*
 * Immutable description of a BSL object type holding its own name, qualified names, visibility
 * scope and unique id, which the type and module-type getters return as stored.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

public abstract class BslObjectType extends G5SimpleType implements IBslModuleType {

    /**
     * Внутреннее наименование типа
     */
    private final Term ownName;

    /**
     * Имя типа
     */
    private final QNames name;

    /**
     * Уникальный идентификатор
     */
    private final String uniqueId;

    /**
     * Видимость
     */
    private final VisibilityScope scope;


    public BslObjectType(String ownName, QNames name, VisibilityScope scope, String uniqueId) {
        // The single-string own name is wrapped into a Term here; the qualified names are kept as
        // given.
        this.ownName = Term.term(ownName);
        this.name = name;
        this.scope = scope;
        this.uniqueId = uniqueId;
    }

    public boolean isFinal() {
        // Every BSL object type reports itself final.
        return true;
    }

    @Override
    public QNames getQNames() {
        return name;
    }

    public Object getDefaultValue() {
        // A BSL object type has no default value, so null is returned.
        return null;
    }

    @Override
    public Term getOwnName() {
        return ownName;
    }

    @Override
    public String getUniqueId() {
        return uniqueId;
    }

    public VisibilityScope getVisibilityScope() {
        return scope;
    }

}
