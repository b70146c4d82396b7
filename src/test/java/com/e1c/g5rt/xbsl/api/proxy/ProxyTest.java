/*
 * Checks the helpers and proxies that turn meta descriptions of methods, properties, constructors
 * and environments into working members. BslMetaHelpers.override copies a member's names and
 * reports a new owner, narrower types or a different writeability. The helpers proc, func and prop
 * wrap lambdas as run-time members that act on a StringBuilder. The Rt and Ct proxies forward each
 * call to the object they wrap. One StringBuilder is carried through a test, so each step's
 * expected text depends on the steps before it.
 */
package com.e1c.g5rt.xbsl.api.proxy;

import static com.e1c.g5rt.xbsl.api.TestMeta.TYPE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ILiteralLoader;
import com.e1c.g5rt.xbsl.api.IRuntimeEnvironment;
import com.e1c.g5rt.xbsl.api.TestMeta;
import com.e1c.g5rt.xbsl.api.TestMeta.Method;
import com.e1c.g5rt.xbsl.api.TestMeta.Prop;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.threeten.bp.ZoneId;

class ProxyTest {

    private static final Method CLEAR = new Method("Clear", "Очистить", false);
    private static final Method LENGTH = new Method("Length", "Длина", true);
    private static final Prop TEXT = new Prop("Text", "Текст", false);
    private static final Prop VALUE = new Prop("Value", "Значение", true);
    /**
     * A fake process with no canned answers, which the lambdas only pass along or compare by
     * identity.
     */
    private static final IBslProcess PROCESS = TestMeta.fake(IBslProcess.class, Map.of());

    @Test
    void overridesReportTheChildType() {
        var child = TestMeta.type("Child", "Child", "Потомок");

        // The override keeps LENGTH's names but reports child as its owner and is marked as an
        // override.
        var method = BslMetaHelpers.override(child, LENGTH);
        assertSame(child, method.owner());
        assertTrue(method.isOverride());
        assertEquals(LENGTH.getQNames(), method.getQNames());
        assertEquals(List.of(child), BslMetaHelpers.override(child, LENGTH, List.of(child)).getReturnTypes());
        // Without a child type, the original owner is kept.
        assertSame(TYPE, BslMetaHelpers.override(CLEAR).owner());

        // VALUE is writeable, and its override keeps that.
        var property = BslMetaHelpers.override(child, VALUE);
        assertSame(child, property.owner());
        assertTrue(property.isWriteable());
        // Narrowing TEXT's types gives a read-only override. Passing false as a fourth argument,
        // as below, makes it writeable instead.
        var narrowed = BslMetaHelpers.override(child, TEXT, List.of(child));
        assertEquals(List.of(child), narrowed.getTypes());
        assertFalse(narrowed.isWriteable());
        assertTrue(narrowed.isOverride());
        assertTrue(BslMetaHelpers.override(child, TEXT, List.of(child), false).isWriteable());

        // A run-time function can be overridden as well and still runs its lambda, so the length
        // of ab is 2.
        var runtime = BslMetaHelpers.override(BslMetaHelpers.<StringBuilder>func(LENGTH, StringBuilder::length));
        assertTrue(runtime.isOverride());
        assertEquals(2, runtime.invoke(new StringBuilder("ab"), new Object[0], PROCESS));
    }

    @Test
    void overridesThatCannotHoldAreRefused() {
        // Both calls pass TYPE, the owner that CLEAR already reports, together with a type list,
        // and each is refused.
        assertThrows(IllegalArgumentException.class, () -> BslMetaHelpers.override(TYPE, CLEAR, List.of(TYPE)));
        assertThrows(IllegalArgumentException.class, () -> BslMetaHelpers.override(TYPE, VALUE, List.of(TYPE)));
    }

    @Test
    void runtimeMembersRunTheirLambdas() {
        var text = new StringBuilder("ab");
        Object[] args = {"c"};

        // The lambda appends c, but invoke gives null because a procedure has no result.
        assertNull(BslMetaHelpers.<StringBuilder>proc(CLEAR, (self, a) -> self.append(a[0])).invoke(text, args, PROCESS));
        assertEquals("abc", text.toString());
        // A function returns its lambda's value, and appending c again makes abcc.
        assertEquals("abcc", BslMetaHelpers.<StringBuilder>func(LENGTH, (self, a) -> self.append(a[0]).toString())
                .invoke(text, args, PROCESS));
        // Truncates the builder to a for the property checks below.
        BslMetaHelpers.<StringBuilder>proc(CLEAR, self -> self.setLength(1)).invoke(text, args, PROCESS);
        assertEquals("a", BslMetaHelpers.<StringBuilder>prop(TEXT, StringBuilder::toString).get(text, PROCESS));
        // A getter that takes the process receives the very object passed to get.
        assertSame(PROCESS, BslMetaHelpers.<StringBuilder>prop(TEXT, (self, process) -> process).get(text, PROCESS));

        // The proxy forwards set and get to the wrapped property, so a plus x reads back as ax.
        var value = new RtMetaPropertyProxy<>(BslMetaHelpers.<StringBuilder>prop(VALUE, StringBuilder::toString,
                (self, v) -> self.append(v)));
        value.set(text, "x", PROCESS);
        assertEquals("ax", value.get(text, PROCESS));
        // The setter appends the value and then whether it received PROCESS, so ax becomes
        // axytrue.
        var withProcess = BslMetaHelpers.<StringBuilder>prop(VALUE, (self, process) -> self.toString(),
                (self, v, process) -> self.append(v).append(process == PROCESS));
        withProcess.set(text, "y", PROCESS);
        assertEquals("axytrue", withProcess.get(text, PROCESS));
        // The method proxy forwards invoke, and axytrue has 7 characters.
        assertEquals(7, new RtMetaMethodProxy<>(BslMetaHelpers.<StringBuilder>func(LENGTH, StringBuilder::length))
                .invoke(text, args, PROCESS));

        // Subclasses supply invokeProc. invoke runs it and returns null, here emptying the
        // builder.
        var procedure = new CtToRtMetaProcProxy<StringBuilder>(CLEAR) {
            @Override
            public void invokeProc(StringBuilder self, Object[] params, IBslProcess process) {
                self.setLength(0);
            }
        };
        assertNull(procedure.invoke(text, args, PROCESS));
        assertEquals(0, text.length());
    }

    @Test
    void runtimeMembersRefuseWhatTheirMetadataForbids() {
        var readOnly = BslMetaHelpers.<StringBuilder>prop(TEXT, StringBuilder::toString);
        // TEXT is not writeable, so a property built from a getter alone refuses set.
        assertThrows(UnsupportedOperationException.class, () -> readOnly.set(new StringBuilder(), "x", PROCESS));
        // VALUE is writeable, so building it from a getter without a setter is refused.
        assertThrows(IllegalArgumentException.class, () -> BslMetaHelpers.<StringBuilder>prop(VALUE, StringBuilder::toString));
        // LENGTH cannot back a procedure proxy, and the constructor refuses it.
        assertThrows(IllegalArgumentException.class, () -> new CtToRtMetaProcProxy<StringBuilder>(LENGTH) {
            @Override
            public void invokeProc(StringBuilder self, Object[] params, IBslProcess process) {
            }
        });
    }

    @Test
    void environmentAndConstructorProxiesForward() {
        var metaObject = new TestMeta.MetaObject();
        var zone = ZoneId.of("UTC");
        // The fake environment answers each listed method name with the value given here, and the
        // proxies must hand those values back unchanged.
        var environment = TestMeta.fake(IRuntimeEnvironment.class, Map.of("getMetaObject", metaObject,
                "getTimeZone", zone, "getDefaultAlias", LangAlias.Russian, "getLiteralLoader", ILiteralLoader.EMPTY,
                "getByQName", TYPE, "findByName", List.of(TYPE)));
        var runtime = new RtEnvProxy(environment);

        assertSame(metaObject, runtime.getMetaObject(TYPE));
        assertSame(zone, runtime.getTimeZone());
        assertSame(LangAlias.Russian, runtime.getDefaultAlias());
        assertSame(ILiteralLoader.EMPTY, runtime.getLiteralLoader());
        // A null name still yields the canned list, so the proxy passes the call on without
        // checking its argument.
        assertEquals(List.of(TYPE), runtime.findByName(null));
        assertSame(metaObject, new CtEnvProxy(environment).getMetaObject(TYPE));
        assertSame(TYPE, new CtEnvProxy(environment).getByQName(new QName(TestMeta.NS, "Item")));

        // A constructor with one parameter, named size in English and размер in Russian, that
        // accepts TYPE.
        var ctor = new Method(TestMeta.name("Create", "Создать"), false,
                List.of(Term.term("size", "размер")), List.of(List.of(TYPE)));
        var proxy = new CtMetaCtorProxy(ctor);
        // Parameter lookup accepts the Russian name and gives position 0, and asking for the
        // English name gives size back.
        assertEquals(0, proxy.getParamIndex("размер"));
        assertEquals("size", proxy.getParameterName(0, LangAlias.English));
        // The proxy reports the same parameter signature as the method it wraps, and TYPE as its
        // owner.
        assertTrue(proxy.hasSameParamsSignature(ctor));
        assertSame(TYPE, proxy.owner());
    }
}
