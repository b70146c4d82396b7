package com.e1c.g5rt.xbsl.api;

import java.util.Map;

/**
 * Описание модуля.
 *
 */
public interface IModuleInterface {

    /**
     * Возвращает имя модуля
     */
    ModuleName getModuleName();

    /**
     * Получает мета-объект модуля
     */
    IMetaObject getMetaObject();

    /**
     * Возвращает объекты, содержащиеся в модуле
     */
    Map<IBslModuleType, IBslObjectMetaObject> getObjectsMetaObjects();

}
