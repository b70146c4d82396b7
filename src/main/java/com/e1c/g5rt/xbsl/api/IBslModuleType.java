package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.IG5InnerTypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

/**
 *  Тип модуля бсл
 */
public interface IBslModuleType extends IG5InnerTypeSpec, IG5Type {

    /**
     * Возвращает имя владельца типа модуля. Если имя типа совпадает с его собственным именем, владельцем
     * является само пространство имен.
     *
     * @return Имя владельца типа модуля
     */
    default ModuleName getOwnerName() {
        // When the type name equals its own name, the owner is the namespace alone, with no module
        // part.
        if (getSpec().getQNames().getName().equals(getOwnName())) {
            return new ModuleName(getSpec().getQNames().getNamespace(), null);
        }
        // Removes the own name and one separator from the end. For "Owner.Type" with own name
        // "Type": 10 - 4 - 1 = 5, giving "Owner". Both language names must end with a separator
        // and the own name, or substring throws.
        String ownerNameRu = getSpec().getQNames().ruName().substring(
                0, getSpec().getQNames().ruName().length() - getOwnName().ru().length() - 1);
        String ownerNameEn = getSpec().getQNames().enName().substring(
                0, getSpec().getQNames().enName().length() - getOwnName().en().length() - 1);
        return new ModuleName(getSpec().getQNames().getNamespace(), Term.term(ownerNameEn, ownerNameRu));
    }

}
