// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types;

import com.google.common.collect.ImmutableSet;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * An immutable set of types, such as the types a value may have.
 */
public final class G5TypeSet extends AbstractSet<IG5Type> {
    private final Set<IG5Type> types;

    public G5TypeSet(IG5Type... types) {
        this.types = ImmutableSet.copyOf(types);
    }

    @Override
    public Iterator<IG5Type> iterator() {
        return types.iterator();
    }

    @Override
    public int size() {
        return types.size();
    }
}
