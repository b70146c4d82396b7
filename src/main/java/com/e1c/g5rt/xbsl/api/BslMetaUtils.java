package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.IG5TypeRef;

import java.util.Collection;
import java.util.HashSet;

/**
 * Вспомогательные методы для описаний типов.
 */
public final class BslMetaUtils {
    private BslMetaUtils() {
    }

    /**
     * Проверяет, что обе коллекции содержат одни и те же типы, в любом порядке.
     */
    public static boolean sameTypes(Collection<? extends IG5TypeRef> first, Collection<? extends IG5TypeRef> second) {
        return new HashSet<>(first).equals(new HashSet<>(second));
    }
}
