// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.types.base.StdBaseNs;

/**
 * Namespace helpers.
 */
public final class NamespaceUtils {
    private NamespaceUtils() {
    }

    /**
     * True when the name has no namespace or is in the standard one.
     */
    public static boolean isInEmptyOrStdNamespace(Name name) {
        return name.getNamespace() == null || name.getNamespace().equals(StdBaseNs.STD);
    }
}
