// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types;

import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;

/**
 * Something with generic parameters.
 */
public interface IGenericSpec {

    boolean isGeneric();

    int genParamsCount();

    Term genParamName(int pos);

    /**
     * Types that the generic parameter is bound by; none by default.
     */
    default Collection<? extends IG5TypeRef> genParamBounds(int pos) {
        return Collections.emptyList();
    }
}
