// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types.utils;

import java.util.Objects;

/**
 * A name with a namespace.
 */
public class QName extends Name {
    public QName(NamespaceTerm namespace, String name) {
        super(Objects.requireNonNull(namespace), name);
    }
}
