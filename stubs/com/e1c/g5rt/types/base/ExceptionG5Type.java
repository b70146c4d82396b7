// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

/**
 * The root type of all exceptions.
 */
public final class ExceptionG5Type extends G5SimpleType {
    public static final ExceptionG5Type INSTANCE = new ExceptionG5Type();

    private static final QNames NAME = QNames.create(StdBaseNs.STD, "Exception", "Исключение");

    private ExceptionG5Type() {
    }

    @Override
    public QNames getQNames() {
        return NAME;
    }

    @Override
    public String getUniqueId() {
        return "Exception#";
    }

    public static G5TypeSet typeSet() {
        return INSTANCE.asTypeSet();
    }
}
