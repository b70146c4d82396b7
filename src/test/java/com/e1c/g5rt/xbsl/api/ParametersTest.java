/*
 * Tests the parameter helpers of compile-time methods: finding a parameter index by name,
 * comparing parameter signatures, and LambdaCallMethod, which takes its signature from a generic
 * function type. Methods come from TestMeta.Method, built by the local method() helper with chosen
 * names and types.
 */
package com.e1c.g5rt.xbsl.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.TestMeta.Method;
import com.e1c.g5rt.xbsl.api.TestMeta.Prop;

import java.util.List;

import org.junit.jupiter.api.Test;

class ParametersTest {

    private static final IG5Type A = TestMeta.type("A", "A", "А");
    private static final IG5Type B = TestMeta.type("B", "B", "Б");
    private static final IG5Type C = TestMeta.type("C", "C", "В");
    /**
     * Two parameters, each named in English and Russian.
     */
    private static final List<Term> NAMES = List.of(Term.term("count", "количество"), Term.term("name", "имя"));

    /**
     * Builds a method named Find that returns a value; names and types are given per parameter, in
     * order.
     */
    private static Method method(List<Term> names, List<List<IG5Type>> types) {
        return new Method(TestMeta.name("Find", "Найти"), true, names, types);
    }

    /**
     * Either language matches, for example "количество" gives 0 and "name" gives 1; an unknown
     * name gives -1.
     */
    @Test
    void paramIndexByEitherLanguage() {
        var find = method(NAMES, List.of(List.of(A), List.of(B)));

        assertEquals(0, find.getParamIndex("количество"));
        assertEquals(1, find.getParamIndex("name"));
        assertEquals(-1, find.getParamIndex("other"));
    }

    /**
     * Signatures match when the counts agree and each position holds the same set of types in any
     * order; parameter names are ignored. One type that differs, or a shorter list, breaks the
     * match.
     */
    @Test
    void signaturesCompareParameterTypesInAnyOrder() {
        var find = method(NAMES, List.of(List.of(A, B), List.of(C)));

        assertTrue(find.hasSameParamsSignature(method(List.of(Term.term("x"), Term.term("y")),
                List.of(List.of(B, A), List.of(C)))));
        assertFalse(find.hasSameParamsSignature(method(NAMES, List.of(List.of(A), List.of(C)))));
        assertFalse(find.hasSameParamsSignature(method(NAMES.subList(0, 1), List.of(List.of(A, B)))));
    }

    /**
     * The function type has three type sets: the first two are the parameters A and B, and the
     * last, C, is the return type, so the call has 2 parameters and returns C. Its owner comes
     * from the handler property's owner TYPE, and its English name is "#LambdaCall".
     */
    @Test
    void lambdaCallTakesItsSignatureFromTheFunctionType() {
        var function = new G5GenType(new FuncG5Type(NAMES.toArray(new Term[0])),
                List.of(new G5TypeSet(A), new G5TypeSet(B), new G5TypeSet(C)));
        var handler = new Prop("Handler", "Обработчик", false);
        var call = new LambdaCallMethod(function, handler);

        assertEquals(2, call.getParametersCount());
        assertEquals("name", call.getParameterName(1, LangAlias.English));
        assertEquals("количество", call.getParameterName(0, LangAlias.Russian));
        assertEquals(new G5TypeSet(B), call.getParameterTypes(1));
        assertTrue(call.hasReturnValue());
        assertEquals(new G5TypeSet(C), call.getReturnTypes());
        assertSame(TestMeta.TYPE, call.owner());
        assertEquals("#LambdaCall", call.getQNames().enName());
    }
}
