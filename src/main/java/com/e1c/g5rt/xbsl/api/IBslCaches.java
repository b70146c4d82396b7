package com.e1c.g5rt.xbsl.api;

/**
 * Кэши процесса БСЛ.
 */
public interface IBslCaches {
}
