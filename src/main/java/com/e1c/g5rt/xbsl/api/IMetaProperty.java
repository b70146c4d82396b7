package com.e1c.g5rt.xbsl.api;

/**
 * Описание свойства платформенного объекта, доступного во время исполнения.
 *
 * @param <T> тип экземпляра, которому принадлежит свойство
 */
public interface IMetaProperty<T> extends ICompileTimeMetaProperty {

    /**
     * Читает значение свойства у экземпляра в рамках процесса.
     */
    Object get(T self, IBslProcess process);

    /**
     * Записывает значение свойства экземпляра в рамках процесса.
     */
    void set(T self, Object value, IBslProcess process);

}
