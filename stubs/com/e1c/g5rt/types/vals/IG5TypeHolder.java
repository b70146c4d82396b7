// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types.vals;

import com.e1c.g5rt.types.IG5Type;

/**
 * A value that knows its type.
 */
public interface IG5TypeHolder {
    IG5Type getG5Type();
}
