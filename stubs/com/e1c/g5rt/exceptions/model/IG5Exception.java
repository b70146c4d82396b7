// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.exceptions.model;

import com.e1c.g5rt.utils.common.LangAlias;

import org.slf4j.event.Level;

/**
 * An exception that says who its message is for and how to log it.
 */
public interface IG5Exception {

    ExceptionNature getNature();

    Level getLoggingLevel();

    boolean isJavaStackUseful();

    String getMessageForSupportEngineer();

    String getMessageForEndUser();

    String info(LangAlias lang);

    /**
     * Stays the same for one exception object.
     */
    default String getErrorId() {
        return Integer.toHexString(System.identityHashCode(this));
    }
}
