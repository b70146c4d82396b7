package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.types.IG5Type;

/**
 * Исключение с основанное на <code>ИсключениеОтражения</code>
 */
public class ReflectionBslException extends BslBuiltinException {

    /**
     * Конструктор
     * @param message Сообщение об ошибке
     */
    public ReflectionBslException(String message) {
        // The message passes through unchanged; the shared metatype below applies whichever
        // constructor is used.
        super(message);
    }

    /**
     * Конструктор
     * @param cause Причина ошибки
     * @see IMessageList.Messages#reflection_invocation_exception()
     */
    public ReflectionBslException(Throwable cause) {
        // Only the cause comes from the caller; the message is always the fixed reflection
        // invocation text.
        super(IMessageList.Messages.reflection_invocation_exception(), cause);
    }

    @Override
    public IG5Type getG5Type() {
        return ReflectionBslExceptionG5Type.INSTANCE;
    }

}
