/*
 * Checks extensions over compile-time and run-time meta objects. ExtendedCtMetaObject and
 * ExtendedMetaObject each take a base object plus an extension that holds extra members and a
 * hiding predicate. Added members follow the base ones, and the predicate drops matching base
 * methods but not the extension's own. Results are compared as ordered lists, so order matters.
 */
package com.e1c.g5rt.xbsl.api.extensions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.TestMeta;
import com.e1c.g5rt.xbsl.api.TestMeta.Method;
import com.e1c.g5rt.xbsl.api.TestMeta.Prop;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;

import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;

class ExtensionsTest {

    private static final Method KEEP = new Method("Keep", "Оставить", false);
    private static final Method HIDE = new Method("Hide", "Скрыть", false);

    /**
     * Matches on the English name alone, so any method whose English name is Hide is hidden,
     * whatever its Russian name.
     */
    private static boolean hidden(ICompileTimeMetaMethod method) {
        return method.getQNames().enName().equals("Hide");
    }

    /**
     * Wraps the method's metadata in a run-time procedure that does nothing, since only the
     * object's identity matters to the assertions.
     */
    private static IMetaMethod<Object> runtime(Method method) {
        return BslMetaHelpers.proc(method, self -> { });
    }

    @Test
    void compileTimeExtensionAddsMembersAndHidesBaseMethods() {
        var length = new Prop("Length", "Длина", false);
        var width = new Prop("Width", "Ширина", false);
        var added = new Method("Added", "Добавленный", true);
        var base = new CompileMetaObjectBase() {
            @Override
            public G5TypeSpec owner() {
                return TestMeta.TYPE;
            }

            @Override
            public Collection<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
                return List.of(length);
            }

            @Override
            public Collection<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
                return List.of(KEEP, HIDE);
            }
        };
        // The extension adds Width and Added and hides by the predicate, while the base still
        // lists Keep and Hide.
        var extended = new ExtendedCtMetaObject(base, new CtMetaObjectExtension(
                List.of(), List.of(width), List.of(added), List.of(), ExtensionsTest::hidden));

        assertSame(base, extended.getBase());
        assertSame(TestMeta.TYPE, extended.owner());
        assertEquals(List.of(length, width), extended.getPermanentMetaProperties());
        // Hide is dropped from the base list, and Added follows the surviving base method.
        assertEquals(List.of(KEEP, added), extended.getPermanentMetaMethods());
        // An extension built from a single empty list hides nothing, so Hide is still found, here
        // by its Russian name.
        assertEquals(List.of(HIDE), new ExtendedCtMetaObject(base, new CtMetaObjectExtension(List.of()))
                .findPermanentMetaMethod(new Name("Скрыть")));
    }

    @Test
    void filterHidesBaseMethodsOnlyInEveryView() {
        var base = new TestMeta.MetaObject();
        var keep = runtime(KEEP);
        base.methods = List.of(keep, runtime(HIDE));
        // This dynamic method has a different Russian name but the English name Hide, so the
        // predicate catches it too.
        base.dynamicMethods = List.of(runtime(new Method("Hide", "Спрятать", false)));
        base.dynamic = true;
        var own = runtime(HIDE);
        var extended = new ExtendedMetaObject(base, new MetaObjectExtension(
                List.of(), List.of(), List.of(own), List.of(), ExtensionsTest::hidden));

        // own shares HIDE's names yet stays, because the predicate applies only to base methods.
        assertEquals(List.of(keep, own), extended.getPermanentMetaMethods());
        assertEquals(List.of(own), extended.findMetaMethod("value", new Name("Hide")));
        // With no added members only Keep is left, since both the base Hide and the dynamic one
        // are filtered out.
        assertEquals(List.of(keep), new ExtendedMetaObject(base, new MetaObjectExtension(ExtensionsTest::hidden))
                .getMetaMethods("value"));
    }
}
