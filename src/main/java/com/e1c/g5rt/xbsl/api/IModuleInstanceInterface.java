package com.e1c.g5rt.xbsl.api;

import com.e1c.annotations.Nullable;

/**
 * Описание экземпляра модуля.
 */
public interface IModuleInstanceInterface {

    /**
     * Владелец модуля
     */
    @Nullable
    Object getOwner();

    /**
     * Интерфейс модуля
     */
    IModuleInterface getModule();

    /**
     * Интерфейс описателя отладочной информации модуля
     */
    IDebugInfoProvider getDebugInfoProvider();

}
