package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.G5Strings;

import java.util.Collections;
import java.util.List;

/**
 * Базовое исключение времени исполнения БСЛ со стеком БСЛ.
 */
public abstract class BslExceptionBase extends RuntimeException {

    /**
     * Список стека
     */
    protected List<BslStackPart> exceptionStack = Collections.emptyList();

    public BslExceptionBase(String message) {
        super(message);
    }

    public BslExceptionBase(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * A null message becomes "".
     */
    public String getRawMessage() {
        return G5Strings.nullToEmptyString(super.getMessage());
    }

    /**
     * Возвращает стек исключения
     */
    public List<BslStackPart> getExceptionStack() {
        return exceptionStack;
    }

    /**
     * Выдает полный стек исключения.
     */
    @Override
    public String getMessage() {
        // The message includes the BSL stack, so logs and toString show it. Use getRawMessage for
        // the bare text.
        return getBslStackTrace(true, "");
    }

    /**
     * Возвращает стек исключения.
     */
    public String getBslStackTrace() {
        return getBslStackTrace(false, "");
    }

    /**
     * Устанавливает стек исключения
     */
    public void setExceptionStack(List<BslStackPart> exceptionStack) {
        // The stack can be set only once. An empty list is rejected, which lets "empty" mean "not
        // yet set".
        G5Preconditions.checkIsNotNullOrEmpty(exceptionStack);
        if (!this.exceptionStack.isEmpty()) {
            throw new IllegalStateException("Stack already set");
        }
        this.exceptionStack = Collections.unmodifiableList(exceptionStack);
    }

    /**
     * Формирует текст стека с отступом.
     *
     * @param printMessage
     *            если true, выводит текст сообщения исключения и добавляет стек на новой строке
     * @param indent
     *            строка отступа
     *
     * @return информация об исключении
     */
    protected String getBslStackTrace(boolean printMessage, String indent) {
        // With message "Err", stack [A.m[3], B.n[7]] and indent "  ", true gives "Err\n  A.m[3]\n
        // B.n[7]". False gives "  A.m[3]\n  B.n[7]" with no leading newline. The message itself is
        // never indented.
        StringBuilder builder = new StringBuilder();
        if (printMessage) {
            builder.append(getRawMessage());
        }
        boolean firstLine = !printMessage;
        for (BslStackPart part : exceptionStack) {
            if (!firstLine) {
                builder.append("\n");
            } else {
                firstLine = false;
            }
            builder.append(indent).append(part);
        }
        return builder.toString();
    }

}
