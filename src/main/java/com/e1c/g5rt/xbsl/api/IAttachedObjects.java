package com.e1c.g5rt.xbsl.api;

/**
 * Объекты, подключенные к окружению, например глобальный контекст.
 *
 * @param <T> тип подключенных объектов
 */
public interface IAttachedObjects<T> {
}
