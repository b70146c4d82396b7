// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.utils.common;

/**
 * A boolean that a callee may change for its caller.
 */
public final class MutableBoolean {
}
