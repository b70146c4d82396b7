/*
 * Tests BslException through built-in subclasses and two local ones, one with the end-user marker
 * and one whose Java stack may be useful. The tests cover: attaching a BSL stack once and how it
 * is joined to the message; how info() nests suppressed exceptions and causes in English and
 * Russian; how nature, logging level and error id are chosen; and when a cause's message is
 * copied. STACK is shared by the tests but is set on a new exception each time, because a second
 * set is rejected.
 */
package com.e1c.g5rt.xbsl.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.exceptions.model.ExceptionNature;
import com.e1c.g5rt.exceptions.model.IExceptionForEndUser;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.exceptions.ArithmeticBslException;
import com.e1c.g5rt.xbsl.api.exceptions.CompareException;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalStateBslException;
import com.e1c.g5rt.xbsl.api.exceptions.NotSupportedBslException;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.slf4j.event.Level;

class BslExceptionTest {

    /** An exception whose message is for the end user. */
    static class UserException extends BslException implements IExceptionForEndUser {
        /**
         * Implementing IExceptionForEndUser is what gives this exception the FOR_END_USER nature
         * and lets its own message reach the end user.
         */
        UserException(String message) {
            super(message);
        }

        @Override
        public IG5Type getG5Type() {
            return TestMeta.TYPE;
        }
    }

    /** An exception whose Java stack tells something. */
    static class JavaStackException extends BslExceptionWithUsefulJavaStack {
        /**
         * The cause passed here decides isJavaStackUseful: useful for a plain Java cause, not for
         * none or a BSL cause.
         */
        JavaStackException(String message, Throwable cause) {
            super(message, cause);
        }

        @Override
        public IG5Type getG5Type() {
            return TestMeta.TYPE;
        }
    }

    /**
     * Two frames that print, in list order, as A.m[3] and B.n[7].
     */
    private static final List<BslStackPart> STACK =
            List.of(new BslStackPart("A", "m", 3), new BslStackPart("B", "n", 7));

    /**
     * getMessage adds each frame on its own line after the message. getBslStackTrace(true, indent)
     * starts with the message and indents every frame, while false leaves out the message. A
     * second setExceptionStack throws IllegalStateException, and an empty list throws
     * IllegalArgumentException.
     */
    @Test
    void stackIsSetOnceAndShownWithTheMessage() {
        var exception = new IllegalStateBslException("Err");
        exception.setExceptionStack(STACK);

        assertEquals("Err\nA.m[3]\nB.n[7]", exception.getMessage());
        assertEquals("A.m[3]\nB.n[7]", exception.getBslStackTrace());
        assertEquals("Err\n  A.m[3]\n  B.n[7]", exception.getBslStackTrace(true, "  "));
        assertEquals("  A.m[3]\n  B.n[7]", exception.getBslStackTrace(false, "  "));
        assertThrows(IllegalStateException.class, () -> exception.setExceptionStack(STACK));
        assertThrows(IllegalArgumentException.class, () -> new IllegalStateBslException("Err").setExceptionStack(List.of()));
    }

    /**
     * info() shows the header, then the stack, then a "Suppressed:" block, then a "Cause:" block.
     * Nested entries are indented by two spaces and carry their own stacks, such as C.k[1]. The
     * RuntimeException is expected to be left out of the suppressed block because it is not a BSL
     * exception. Type names and headings follow the language.
     */
    @Test
    void infoNestsSuppressedAndCauseInTheLanguage() {
        var exception = new IllegalStateBslException("outer", new NotSupportedBslException("inner"));
        exception.setExceptionStack(STACK);
        var first = new ArithmeticBslException("first");
        first.setExceptionStack(List.of(new BslStackPart("C", "k", 1)));
        exception.addSuppressed(first);
        exception.addSuppressed(new RuntimeException("not BSL"));
        exception.addSuppressed(new CompareException("second"));

        assertEquals("Std::IllegalStateException: outer\nA.m[3]\nB.n[7]\n"
                + "Suppressed:\n"
                + "  Std::ArithmeticException: first\n  C.k[1]\n"
                + "  Std::CompareException: second\n"
                + "Cause:\n"
                + "  Std::NotSupportedException: inner", exception.info(LangAlias.English));
        assertEquals("Стд::ИсключениеНедопустимоеСостояние: outer\nA.m[3]\nB.n[7]\n"
                + "Подавленные:\n"
                + "  Стд::ИсключениеАрифметики: first\n  C.k[1]\n"
                + "  Стд::ИсключениеСравнения: second\n"
                + "Причина:\n"
                + "  Стд::ИсключениеНеПоддерживается: inner", exception.info(LangAlias.Russian));
    }

    /**
     * Each level of cause adds two spaces, so the third exception is indented by four and its
     * heading by two.
     */
    @Test
    void infoIndentsEachLevelOfCauses() {
        var exception = new IllegalStateBslException("1", new IllegalStateBslException("2", new IllegalStateBslException("3")));

        assertEquals("Std::IllegalStateException: 1\nCause:\n  Std::IllegalStateException: 2\n"
                + "  Cause:\n    Std::IllegalStateException: 3", exception.info(LangAlias.English));
    }

    /**
     * With no end-user marker, the end-user message hides the text "secret" and shows only the
     * error id. The id differs between two exceptions that have the same message, so each
     * occurrence can be told apart.
     */
    @Test
    void plainExceptionIsForTheSupportEngineer() {
        var exception = new IllegalStateBslException("secret");
        var other = new IllegalStateBslException("secret");

        assertEquals(ExceptionNature.FOR_SUPPORT_ENGINEER, exception.getNature());
        assertEquals(Level.ERROR, exception.getLoggingLevel());
        assertFalse(exception.isJavaStackUseful());
        assertEquals("secret", exception.getMessageForSupportEngineer());
        assertFalse(exception.getMessageForEndUser().contains("secret"));
        assertTrue(exception.getMessageForEndUser().contains(exception.getErrorId()));
        assertNotEquals(exception.getErrorId(), other.getErrorId());
    }

    /**
     * The wrapper takes the FOR_END_USER nature from its marked cause, but it shows its own
     * message "wrapper", and it still logs at ERROR.
     */
    @Test
    void endUserNatureComesFromTheMarkerOrTheCause() {
        var marked = new UserException("shown");
        var wrapper = new IllegalStateBslException("wrapper", marked);

        assertEquals(ExceptionNature.FOR_END_USER, marked.getNature());
        assertEquals("shown", marked.getMessageForEndUser());
        assertEquals(ExceptionNature.FOR_END_USER, wrapper.getNature());
        assertEquals("wrapper", wrapper.getMessageForEndUser());
        assertEquals(Level.ERROR, wrapper.getLoggingLevel());
    }

    /**
     * With a plain Java cause the stack counts as useful. With no cause it does not. An
     * IllegalStateBslException cause also makes it not useful, since that kind of exception
     * reports false for itself in plainExceptionIsForTheSupportEngineer.
     */
    @Test
    void javaStackIsUsefulWhenThereIsACauseUnlessAnIG5ExceptionCauseSaysNot() {
        assertTrue(new JavaStackException("m", new RuntimeException()).isJavaStackUseful());
        assertFalse(new JavaStackException("m", null).isJavaStackUseful());
        assertFalse(new JavaStackException("m", new IllegalStateBslException("inner")).isJavaStackUseful());
    }

    /**
     * The message is copied only from a BslException cause; a RuntimeException cause leaves the
     * raw message empty.
     */
    @Test
    void messageIsCopiedOnlyFromABslExceptionCause() {
        assertEquals("inner", new IllegalStateBslException(new IllegalStateBslException("inner")).getRawMessage());
        assertEquals("", new IllegalStateBslException(new RuntimeException("java")).getRawMessage());
    }
}
