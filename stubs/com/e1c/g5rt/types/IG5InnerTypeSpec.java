// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types;

import com.e1c.g5rt.utils.common.Term;

/**
 * A type declared inside another one.
 */
public interface IG5InnerTypeSpec extends G5TypeSpec {

    /**
     * The type's name without its owner.
     */
    Term getOwnName();
}
