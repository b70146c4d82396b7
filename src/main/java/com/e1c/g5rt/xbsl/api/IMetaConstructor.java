package com.e1c.g5rt.xbsl.api;

/**
 * Описание конструктора платформенного объекта.
 */
public interface IMetaConstructor extends IParameterCollection {
}
