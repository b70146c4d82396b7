/*
 * Checks how BslUnhandledException wraps a Throwable that is not a BSL exception and answers the
 * IG5Exception questions from it. With a platform exception meant for the end user as cause, every
 * answer comes from that cause, and info adds the BSL stack. A stack overflow or out-of-memory
 * error gets a fixed text for the support engineer. A plain Java exception is internal, and a BSL
 * exception is refused as a cause.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.exceptions.model.ExceptionNature;
import com.e1c.g5rt.exceptions.model.IExceptionForEndUser;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.BslStackPart;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.slf4j.event.Level;

class BslUnhandledExceptionTest {

    /** An exception of another platform module, for the end user. */
    static class PlatformException extends RuntimeException implements IExceptionForEndUser {
        @Override
        public ExceptionNature getNature() {
            return ExceptionNature.FOR_END_USER;
        }

        @Override
        public Level getLoggingLevel() {
            return Level.INFO;
        }

        @Override
        public boolean isJavaStackUseful() {
            return false;
        }

        @Override
        public String getMessageForSupportEngineer() {
            return "support";
        }

        @Override
        public String getMessageForEndUser() {
            return "user";
        }

        @Override
        public String info(LangAlias lang) {
            return "info " + lang;
        }

        @Override
        public String getErrorId() {
            return "id-1";
        }
    }

    @Test
    void delegatesToAnIG5ExceptionCause() {
        var exception = new BslUnhandledException(new PlatformException());
        // The stack is set after construction, and its single frame is what info appends below the
        // cause's own text.
        exception.setExceptionStack(List.of(new BslStackPart("A", "m", 3)));

        assertEquals(ExceptionNature.FOR_END_USER, exception.getNature());
        assertEquals(Level.INFO, exception.getLoggingLevel());
        assertFalse(exception.isJavaStackUseful());
        assertEquals("support", exception.getMessageForSupportEngineer());
        assertEquals("user", exception.getMessageForEndUser());
        // The cause's text, which is info Russian, comes first, then a newline and the frame
        // written as A.m[3].
        assertEquals("info Russian\nA.m[3]", exception.info(LangAlias.Russian));
        assertEquals("id-1", exception.getErrorId());
    }

    @Test
    void stackOverflowAndOutOfMemoryGetTheirOwnTextForTheSupportEngineer() {
        // The error sits two causes deep, so the wrapper searches the cause chain and not only the
        // direct cause. The same fixed text serves as both the raw and the support-engineer
        // message.
        var overflow = new BslUnhandledException(new RuntimeException(new RuntimeException(new StackOverflowError())));
        assertEquals("Переполнение стека вызовов.", overflow.getRawMessage());
        assertEquals("Переполнение стека вызовов.", overflow.getMessageForSupportEngineer());
        assertEquals(ExceptionNature.FOR_SUPPORT_ENGINEER, overflow.getNature());

        var memory = new BslUnhandledException(new OutOfMemoryError("heap"));
        assertEquals("Недостаточно памяти.", memory.getRawMessage());
        // Such a wrapper has no message for the end user and throws instead.
        assertThrows(UnsupportedOperationException.class, memory::getMessageForEndUser);
    }

    @Test
    void plainJavaCauseIsInternal() {
        var exception = new BslUnhandledException(new IllegalStateException("broken"));

        assertEquals("broken", exception.getRawMessage());
        assertEquals(ExceptionNature.INTERNAL, exception.getNature());
        assertEquals(Level.WARN, exception.getLoggingLevel());
        assertTrue(exception.isJavaStackUseful());
        assertThrows(UnsupportedOperationException.class, exception::getMessageForSupportEngineer);
        // A cause without a message gives an empty raw message, not null.
        assertEquals("", new BslUnhandledException(new IllegalStateException()).getRawMessage());
    }

    @Test
    void bslExceptionCauseIsRefused() {
        // Wrapping a BSL exception is refused at construction.
        assertThrows(IllegalArgumentException.class, () -> new BslUnhandledException(new IllegalStateBslException("m")));
    }
}
