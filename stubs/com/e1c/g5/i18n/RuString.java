// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5.i18n;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Russian text of a message, with {0}, {1}... standing for the method's arguments.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RuString {
    String value();
}
