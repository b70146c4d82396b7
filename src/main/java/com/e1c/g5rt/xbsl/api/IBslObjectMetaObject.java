/*
 * Meta-object of a BSL object that also exposes the BslObjectType it describes.
 */
package com.e1c.g5rt.xbsl.api;

public interface IBslObjectMetaObject extends IMetaObject {

    /**
     * Тип этого метаобъекта
     */
    BslObjectType getObjectType();
}
