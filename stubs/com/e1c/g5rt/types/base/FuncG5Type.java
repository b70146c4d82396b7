// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;

/**
 * Spec of a function type: its generic parameters are the call parameters, then the return type.
 */
public final class FuncG5Type implements G5TypeSpec {
    private static final QNames NAME = QNames.create(StdBaseNs.STD, "Function", "Функция");

    private final List<Term> paramNames;

    public FuncG5Type(Term... paramNames) {
        this.paramNames = List.of(paramNames);
    }

    @Override
    public QNames getQNames() {
        return NAME;
    }

    @Override
    public String getUniqueId() {
        return "Function#" + paramNames.size();
    }

    @Override
    public boolean isGeneric() {
        return true;
    }

    @Override
    public int genParamsCount() {
        return paramNames.size() + 1;
    }

    /**
     * Names the call parameters only.
     */
    @Override
    public Term genParamName(int pos) {
        return paramNames.get(pos);
    }

    public static G5TypeSet extractParamTypes(G5GenType genType, int pos) {
        return genType.getGenArg(pos);
    }

    public static G5TypeSet extractRetTypes(G5GenType genType) {
        return genType.getGenArg(genType.getSpec().genParamsCount() - 1);
    }
}
