// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.annotations;

/**
 * Marks a value that may be null.
 */
public @interface Nullable {
}
