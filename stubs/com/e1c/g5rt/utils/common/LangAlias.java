// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.utils.common;

/**
 * Language of names and messages.
 */
public enum LangAlias {
    English,
    Russian;

    public static final LangAlias DEFAULT = English;
}
