package com.e1c.g5rt.xbsl.api;

/**
 * Метаобъект времени компиляции, расширяющий другой метаобъект.
 */
public interface IExtendedCompileTimeMetaObject extends ICompileTimeMetaObject {

    /**
     * Возвращает расширяемый метаобъект.
     */
    ICompileTimeMetaObject getBase();

}
