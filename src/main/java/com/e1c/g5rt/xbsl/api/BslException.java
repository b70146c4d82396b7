/*
 * Runtime BSL exception that carries an error id and a BSL stack, and takes its nature, logging
 * level and Java-stack usefulness from its cause when that cause is an IG5Exception. info renders
 * a readable report in a chosen language. The report holds the type's full name, the message with
 * the BSL stack frames, and then, recursively, any BslException suppressed entries and any
 * BslException cause, each indented two spaces deeper. getMessageForEndUser shows the raw message
 * only when the resolved nature is FOR_END_USER.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.exceptions.model.ExceptionErrorId;
import com.e1c.g5rt.exceptions.model.ExceptionNature;
import com.e1c.g5rt.exceptions.model.IExceptionForEndUser;
import com.e1c.g5rt.exceptions.model.IExceptionForSupportEngineer;
import com.e1c.g5rt.exceptions.model.IG5Exception;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import org.slf4j.event.Level;

/**
 * Исключение RT БСЛ.
 */
public abstract class BslException extends BslExceptionBase implements IExceptionForSupportEngineer, IG5TypeHolder {
    /**
     * Localized headings printed by info before the nested suppressed and cause sections.
     */
    private static final Term SUPPRESSED = Term.term("Suppressed:", "Подавленные:");
    private static final Term CAUSE = Term.term("Cause:", "Причина:");

    /**
     * Отступ для сообщения у вложенных исключений
     */
    public static final String NESTED_INDENT = "  ";

    /**
     * Идентификатор ошибки
     */
    private final String errorId;

    protected BslException(String message, Throwable cause, String errorId) {
        super(message, cause);
        this.errorId = errorId;
    }

    protected BslException(String message, Throwable cause) {
        super(message, cause);
        // A fresh error id is generated here; only the three-argument constructor takes the
        // caller's id, for example to keep the id of a wrapped error.
        this.errorId = ExceptionErrorId.generateErrorId();
    }

    protected BslException(String message) {
        super(message);
        this.errorId = ExceptionErrorId.generateErrorId();
    }

    protected BslException(Throwable cause) {
        // The static message(cause) runs before the super call and copies the raw message of a
        // BslException cause, so the wrapper shows the same text; any other cause gives an empty
        // message.
        super(message(cause), cause);
        this.errorId = ExceptionErrorId.generateErrorId();
    }

    @Override
    public ExceptionNature getNature() {
        // A G5 cause is checked first, so its nature wins over this class being marked
        // IExceptionForEndUser.
        Throwable cause = getCause();
        if (cause instanceof IG5Exception) {
            return ((IG5Exception) cause).getNature();
        }
        if (this instanceof IExceptionForEndUser) {
            return ExceptionNature.FOR_END_USER;
        }
        return IExceptionForSupportEngineer.super.getNature();
    }

    @Override
    public Level getLoggingLevel() {
        Throwable cause = getCause();
        if (cause instanceof IG5Exception) {
            return ((IG5Exception) cause).getLoggingLevel();
        }
        return IExceptionForSupportEngineer.super.getLoggingLevel();
    }

    public boolean isJavaStackUseful() {
        Throwable cause = getCause();
        if (cause instanceof IG5Exception) {
            return ((IG5Exception) cause).isJavaStackUseful();
        }
        // Without an IG5Exception cause, the Java stack is treated as not useful.
        return false;
    }

    public String getMessageForSupportEngineer() {
        return getRawMessage();
    }

    @Override
    public String getMessageForEndUser() {
        // getNature may come from the cause, so a wrapper around a support-engineer cause hides
        // its raw message from end users.
        return getNature() == ExceptionNature.FOR_END_USER
                ? getRawMessage()
                : IExceptionForSupportEngineer.super.getMessageForEndUser();
    }

    private static String message(Throwable cause) {
        return cause instanceof BslException
                ? ((BslException) cause).getRawMessage()
                : "";
    }

    /**
     * Выдает текстовое представление исключения для пользователя на заданном языке.
     *
     * @param lang язык
     *
     * @return информация об исключении
     */
    public String info(LangAlias lang) {
        return info(lang, "");
    }

    protected String info(LangAlias lang, String indent) {
        StringBuilder builder = new StringBuilder();
        // The first line is the type's full name in lang, then ": ", the raw message, and each BSL
        // frame on its own line prefixed by indent.
        builder.append(indent).append(getG5Type().getSpec().getQNames().getFullName(lang)).append(": ");
        builder.append(getBslStackTrace(true, indent));
        boolean hasSuppressed = false;
        // Only BslException entries are rendered, and the heading appears once, before the first
        // of them. For example, two such entries at indent "" give one "Suppressed:" line followed
        // by both reports at indent "  ".
        for (Throwable suppressed : getSuppressed()) {
            if (suppressed instanceof BslException) {
                builder.append("\n");
                if (!hasSuppressed) {
                    builder.append(indent).append(SUPPRESSED.inLang(lang)).append("\n");
                }
                hasSuppressed = true;
                builder.append(((BslException) suppressed).info(lang, indent + NESTED_INDENT));
            }
        }
        // The cause chain nests two more spaces per level: a cause of a cause is printed at indent
        // "    ".
        if (getCause() instanceof BslException) {
            builder.append("\n").append(indent).append(CAUSE.inLang(lang)).append("\n");
            builder.append(((BslException) getCause()).info(lang, indent + NESTED_INDENT));
        }
        return builder.toString();
    }

    public String getErrorId() {
        return errorId;
    }
}
