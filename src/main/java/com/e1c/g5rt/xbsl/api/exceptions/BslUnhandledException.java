/*
 * Wraps a Java throwable that is not a BSL exception so that it can be reported through the
 * IG5Exception contract. Each reporting method first checks the wrapped cause. When the root of
 * the cause chain is a stack overflow or out-of-memory error, fixed localized texts and the
 * support-engineer nature are used. Otherwise the method delegates to the cause if it is an
 * IG5Exception, or falls back to a default, and some methods throw instead.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.exceptions.model.ExceptionNature;
import com.e1c.g5rt.exceptions.model.IG5Exception;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.BslExceptionBase;
import com.google.common.base.Throwables;

import org.slf4j.event.Level;

public final class BslUnhandledException
        extends BslExceptionBase
        implements IG5Exception {

    public BslUnhandledException(Throwable cause) {
        super("", cause);

        // The check runs after the super call because Java requires that call first; it stops an
        // exception that is already BSL from being wrapped a second time.
        if (cause instanceof BslExceptionBase) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public String getRawMessage() {
        // The class comes from the root of the cause chain, so an overflow buried several causes
        // deep still selects the fixed stack-overflow text.
        var specialExceptionClass = getSpecialExceptionClass();
        if (specialExceptionClass == StackOverflowError.class) {
            return IMessageList.Messages.stack_overflow_error();
        } else if (specialExceptionClass == OutOfMemoryError.class) {
            return IMessageList.Messages.out_of_memory_error();
        } else if (specialExceptionClass == null) {
            return G5Strings.nullToEmptyString(getCause().getMessage());
        } else {
            // Only reached if getSpecialExceptionClass starts returning a class that has no branch
            // above, so the two methods must change together.
            throw new IllegalStateException(specialExceptionClass.getName());
        }
    }

    @Nullable
    private Class<?> getSpecialExceptionClass() {
        // Guava's getRootCause follows getCause links to the last throwable in the chain, starting
        // from this wrapper.
        var rootCause = Throwables.getRootCause(this);
        if (rootCause instanceof StackOverflowError) {
            return StackOverflowError.class;
        } else if (rootCause instanceof OutOfMemoryError) {
            return OutOfMemoryError.class;
        } else {
            return null;
        }
    }

    private boolean isSpecialException() {
        return getSpecialExceptionClass() != null;
    }

    @Override
    public ExceptionNature getNature() {
        // The special case wins even when the cause is an IG5Exception, so a wrapped exception
        // whose root is OutOfMemoryError still reports FOR_SUPPORT_ENGINEER instead of its own
        // nature.
        if (isSpecialException()) {
            return ExceptionNature.FOR_SUPPORT_ENGINEER;
        } else {
            var cause = getCause();
            if (cause instanceof IG5Exception g5MainException) {
                return g5MainException.getNature();
            } else {
                return ExceptionNature.INTERNAL;
            }
        }
    }

    @Override
    public String getMessageForSupportEngineer() {
        var cause = getCause();
        if (isSpecialException()) {
            return getRawMessage();
        } else if (cause instanceof IG5Exception g5Exception) {
            return g5Exception.getMessageForSupportEngineer();
        } else {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getMessageForEndUser() {
        var cause = getCause();
        // There is no special-error branch here, so a StackOverflowError cause that is not an
        // IG5Exception makes this method throw.
        if (cause instanceof IG5Exception g5Exception) {
            return g5Exception.getMessageForEndUser();
        } else {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Level getLoggingLevel() {
        var cause = getCause();
        if (cause instanceof IG5Exception g5Exception) {
            return g5Exception.getLoggingLevel();
        } else {
            return Level.WARN;
        }
    }

    @Override
    public boolean isJavaStackUseful() {
        var cause = getCause();
        if (cause instanceof IG5Exception g5Exception) {
            return g5Exception.isJavaStackUseful();
        } else {
            return true;
        }
    }

    @Override
    public String info(LangAlias langAlias) {
        var cause = getCause();
        if (cause instanceof IG5Exception g5Exception) {
            // The BSL stack trace goes after the cause's own info on a new line; without a G5
            // cause only the trace is returned.
            return g5Exception.info(langAlias) + "\n" + getBslStackTrace();
        }
        else {
            return getBslStackTrace();
        }
    }

    @Override
    public String getErrorId() {
        var cause = getCause();
        if (cause instanceof IG5Exception g5Exception) {
            return g5Exception.getErrorId();
        }
        else {
            // When the cause is not an IG5Exception, the interface's default error id is used.
            return IG5Exception.super.getErrorId();
        }
    }

}
