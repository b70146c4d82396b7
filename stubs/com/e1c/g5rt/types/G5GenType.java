// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types;

import java.util.List;

/**
 * A generic spec with a set of types for each of its generic parameters.
 */
public final class G5GenType implements IG5Type {
    private final G5TypeSpec spec;
    private final List<G5TypeSet> genArgs;

    public G5GenType(G5TypeSpec spec, List<G5TypeSet> genArgs) {
        this.spec = spec;
        this.genArgs = List.copyOf(genArgs);
    }

    @Override
    public G5TypeSpec getSpec() {
        return spec;
    }

    public G5TypeSet getGenArg(int pos) {
        return genArgs.get(pos);
    }
}
