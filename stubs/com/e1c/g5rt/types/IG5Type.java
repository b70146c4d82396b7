// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types;

/**
 * A type, described by its spec.
 */
public interface IG5Type extends IG5TypeRef {
    G5TypeSpec getSpec();
}
