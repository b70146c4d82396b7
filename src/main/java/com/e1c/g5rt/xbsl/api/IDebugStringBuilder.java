package com.e1c.g5rt.xbsl.api;

/**
 * Построитель отладочного представления значения.
 */
public interface IDebugStringBuilder {
}
