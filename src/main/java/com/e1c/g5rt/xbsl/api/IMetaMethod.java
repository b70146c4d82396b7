package com.e1c.g5rt.xbsl.api;

/**
 * Описание метода платформенного объекта.
 */
public interface IMetaMethod<T>extends ICompileTimeMetaMethod {

    /**
     * Runtime call of this method on the instance, with the arguments, inside the given process.
     */
    Object invoke(T instance, Object[] args, IBslProcess process);

}
