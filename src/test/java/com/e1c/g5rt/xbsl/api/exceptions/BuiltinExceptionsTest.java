/*
 * Checks the registry of built-in BSL exception types. Each exception class must report its own
 * type constant, and types can be found by English or Russian name, with or without the standard
 * namespace, and by unique id. The test also checks that the illegal-format type inherits from the
 * illegal-argument type and that messages come out as the expected Russian text.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.xbsl.api.BslException;

import java.util.Map;

import org.junit.jupiter.api.Test;

class BuiltinExceptionsTest {

    @Test
    void everyBuiltinExceptionReportsItsType() {
        // Pairs one instance of each exception class with the type constant it must report, using
        // constructors both with and without a message.
        Map<BslException, Object> types = Map.ofEntries(
                Map.entry(new ArithmeticBslException("m"), BuiltinExceptionsTypes.ARITHMETIC_EXCEPTION),
                Map.entry(new TypeCheckException("m"), BuiltinExceptionsTypes.TYPE_CHECK_EXCEPTION),
                Map.entry(new CompareException("m"), BuiltinExceptionsTypes.COMPARE_EXCEPTION),
                Map.entry(new IllegalArgumentBslException(), BuiltinExceptionsTypes.ILLEGAL_ARGUMENT_EXCEPTION),
                Map.entry(new IllegalFormatBslException(), BuiltinExceptionsTypes.ILLEGAL_FORMAT_EXCEPTION),
                Map.entry(new IllegalRegularExpressionBslException(),
                        BuiltinExceptionsTypes.ILLEGAL_REGULAR_EXPRESSION_EXCEPTION),
                Map.entry(new IllegalStateBslException(), BuiltinExceptionsTypes.ILLEGAL_STATE_EXCEPTION),
                Map.entry(new IndexOutOfBoundsBslException(), BuiltinExceptionsTypes.INDEX_OUT_OF_BOUNDS_EXCEPTION),
                Map.entry(new NotSupportedBslException(), BuiltinExceptionsTypes.NOT_SUPPORTED_EXCEPTION),
                Map.entry(new ReflectionBslException("m"), BuiltinExceptionsTypes.REFLECTION_EXCEPTION),
                Map.entry(new DynamicExecutionException("m"), BuiltinExceptionsTypes.DYNAMIC_EXECUTION_EXCEPTION));
        // assertSame demands the very constant, not just an equal type, and the class name labels
        // whichever entry fails.
        types.forEach((exception, type) -> assertSame(type, exception.getG5Type(), exception.getClass().getName()));
    }

    @Test
    void typesAreFoundByNameInEitherLanguageAndById() {
        assertSame(BuiltinExceptionsTypes.ARITHMETIC_EXCEPTION, BuiltinExceptionsTypes.findType(new Name("ArithmeticException")));
        // A name qualified by the standard namespace and written in Russian finds its constant
        // just as a bare English name does.
        assertSame(BuiltinExceptionsTypes.INDEX_OUT_OF_BOUNDS_EXCEPTION,
                BuiltinExceptionsTypes.findType(new QName(StdBaseNs.STD, "ИсключениеИндексВнеГраниц")));
        // The root exception type is found through the same lookup.
        assertSame(ExceptionG5Type.INSTANCE, BuiltinExceptionsTypes.findType(new Name("Исключение")));
        // A built-in type's English name under another namespace finds nothing, so a given
        // namespace is compared. An unknown name also yields null rather than an exception.
        assertNull(BuiltinExceptionsTypes.findType(new QName(NamespaceTerm.create("Other"), "ArithmeticException")));
        assertNull(BuiltinExceptionsTypes.findType(new Name("NoSuchException")));

        assertSame(BuiltinExceptionsTypes.COMPARE_EXCEPTION, BuiltinExceptionsTypes.findTypeByIdentifier("CompareException#"));
        // There are twelve types, one more than the eleven classes paired above, and each id ends
        // in #, like the root type's Exception#.
        assertEquals(12, BuiltinExceptionsTypes.getAllTypes().size());
        BuiltinExceptionsTypes.getAllTypes().forEach(type -> assertTrue(type.getUniqueId().endsWith("#")));
    }

    @Test
    void illegalFormatDerivesFromIllegalArgument() {
        // G5TypeSet is an AbstractSet, so these sets compare by their elements. Illegal format has
        // illegal argument as its only base, and illegal argument in turn rests on the root
        // exception type.
        assertEquals(IllegalArgumentExceptionG5Type.INSTANCE.asTypeSet(), IllegalFormatExceptionG5Type.INSTANCE.getBaseTypes());
        assertEquals(ExceptionG5Type.typeSet(), IllegalArgumentExceptionG5Type.INSTANCE.getBaseTypes());
    }

    @Test
    void messagesAreLocalized() {
        // The index 5 and the bound 3 are filled into the message, which states the range as [0,
        // 3].
        assertEquals("Индекс 5 вне границ [0, 3]", new IndexOutOfBoundsBslException(5, 3).getRawMessage());
        var cause = new IllegalStateException();
        // Built from a cause, the exception keeps that cause and uses a fixed message rather than
        // the cause's message, which is null here.
        var reflection = new ReflectionBslException(cause);
        assertEquals("Ошибка вызова члена типа с помощью отражения.", reflection.getRawMessage());
        assertSame(cause, reflection.getCause());
    }
}
