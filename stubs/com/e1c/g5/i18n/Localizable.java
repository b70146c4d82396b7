// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5.i18n;

/**
 * Marks an interface whose methods return localized messages.
 */
public @interface Localizable {
}
