// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.IQNamed;

/**
 * Description of a type.
 */
public interface G5TypeSpec extends IQNamed, IGenericSpec {
    String getUniqueId();
}
