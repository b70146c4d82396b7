package com.e1c.g5rt.xbsl.api;

/**
 * Описатель отладочной информации модуля.
 */
public interface IDebugInfoProvider {
}
