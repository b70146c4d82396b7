// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.utils.common;

import java.util.Collection;

/**
 * Argument checks that throw IllegalArgumentException.
 */
public final class G5Preconditions {
    private G5Preconditions() {
    }

    public static void checkArgumentNotNull(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Argument is null");
        }
    }

    public static void checkIsNotNullOrEmpty(Collection<?> value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Argument is null or empty");
        }
    }
}
