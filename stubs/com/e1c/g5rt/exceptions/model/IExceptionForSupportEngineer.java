// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.exceptions.model;

import org.slf4j.event.Level;

/**
 * An exception whose details are for a support engineer: the end user sees only the error id.
 */
public interface IExceptionForSupportEngineer extends IG5Exception {

    @Override
    default ExceptionNature getNature() {
        return ExceptionNature.FOR_SUPPORT_ENGINEER;
    }

    @Override
    default Level getLoggingLevel() {
        return Level.ERROR;
    }

    @Override
    default String getMessageForEndUser() {
        return "Internal error, id " + getErrorId();
    }
}
