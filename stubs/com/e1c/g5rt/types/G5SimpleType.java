// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types;

import com.e1c.g5rt.utils.common.Term;

/**
 * A type without generic parameters that is its own spec.
 */
public abstract class G5SimpleType implements IG5Type, G5TypeSpec {

    @Override
    public G5TypeSpec getSpec() {
        return this;
    }

    @Override
    public boolean isGeneric() {
        return false;
    }

    @Override
    public int genParamsCount() {
        return 0;
    }

    @Override
    public Term genParamName(int pos) {
        throw new IndexOutOfBoundsException(pos);
    }

    public G5TypeSet asTypeSet() {
        return new G5TypeSet(this);
    }
}
