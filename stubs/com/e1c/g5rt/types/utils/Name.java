// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types.utils;

import com.e1c.annotations.Nullable;

/**
 * A short name as written in code, with the namespace it was qualified with, if any.
 */
public class Name {
    @Nullable
    private final NamespaceTerm namespace;
    private final String name;

    public Name(@Nullable NamespaceTerm namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public Name(String name) {
        this(null, name);
    }

    @Nullable
    public NamespaceTerm getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }
}
