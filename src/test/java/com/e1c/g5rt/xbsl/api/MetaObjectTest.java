/*
 * Tests member lookup on metaobjects by Name, which matches either language, and by QName, which
 * adds the namespace. CompileMetaObject gives fixed compile-time constants, properties and
 * methods, and a test can swap its properties. TestMeta.MetaObject holds runtime members that
 * BslMetaHelpers binds to StringBuilder operations. Its dynamic flag decides whether the dynamic
 * lists are searched, which the tests turn on partway through.
 */
package com.e1c.g5rt.xbsl.api;

import static com.e1c.g5rt.xbsl.api.TestMeta.NS;
import static com.e1c.g5rt.xbsl.api.TestMeta.TYPE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.TestMeta.Method;
import com.e1c.g5rt.xbsl.api.TestMeta.Prop;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;

import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;

class MetaObjectTest {

    /**
     * A constant whose value is always 10 and whose type set is empty.
     */
    record Constant(QNames getQNames) implements IMetaConstant {
        @Override
        public Object getValue() {
            return 10;
        }

        @Override
        public G5TypeSet getTypes() {
            return new G5TypeSet();
        }

        @Override
        public G5TypeSpec owner() {
            return TYPE;
        }
    }

    /**
     * Read-only property shared by the compile-time and runtime tests.
     */
    private static final Prop LENGTH = new Prop("Length", "Длина", false);
    private static final Method CLEAR = new Method("Clear", "Очистить", false);
    /**
     * Static method, so lookups among permanent methods must not find it.
     */
    private static final Method CREATE = new Method("Create", "Создать", true);
    private static final Constant MAX = new Constant(TestMeta.name("Max", "Максимум"));

    /**
     * properties is a mutable field, so a test can give two properties the same English name.
     */
    static class CompileMetaObject extends CompileMetaObjectBase {
        List<ICompileTimeMetaProperty> properties = List.of(LENGTH);

        @Override
        public G5TypeSpec owner() {
            return TYPE;
        }

        @Override
        public List<? extends IMetaConstant> getMetaConstants() {
            return List.of(MAX);
        }

        @Override
        public Collection<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
            return properties;
        }

        @Override
        public Collection<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
            return List.of(CLEAR);
        }

        @Override
        public Collection<? extends ICompileTimeMetaMethod> getStaticMetaMethods() {
            return List.of(CREATE);
        }
    }

    /**
     * Name lookups return a list, while a QName lookup returns the one matching member itself.
     * Static and permanent methods are looked up apart, so Create is found only as static.
     */
    @Test
    void findsCompileTimeMembersByNameInEitherLanguage() {
        var metaObject = new CompileMetaObject();

        assertEquals(List.of(MAX), metaObject.findMetaConstant(new Name("Максимум")));
        assertEquals(List.of(LENGTH), metaObject.findPermanentMetaProperty(new Name("Length")));
        assertSame(LENGTH, metaObject.findPermanentMetaProperty(new QName(NS, "Длина")));
        assertEquals(List.of(CLEAR), metaObject.findPermanentMetaMethod(new Name("Очистить")));
        assertEquals(List.of(CREATE), metaObject.findStaticMetaMethod(new Name("Create")));
        assertTrue(metaObject.findPermanentMetaMethod(new Name("Create")).isEmpty());
    }

    /**
     * A QName lookup gives null for another namespace or an unknown name. Two properties that
     * share the English name Length make the lookup throw IllegalArgumentException instead of
     * picking one.
     */
    @Test
    void qualifiedPropertyLookupFindsOneOrNone() {
        var metaObject = new CompileMetaObject();

        assertNull(metaObject.findPermanentMetaProperty(new QName(NamespaceTerm.create("Other"), "Length")));
        assertNull(metaObject.findPermanentMetaProperty(new QName(NS, "Width")));
        // Same English name as LENGTH but a different Russian name, so a lookup of "Length"
        // matches both.
        metaObject.properties = List.of(LENGTH, new Prop("Length", "Размер", true));
        assertThrows(IllegalArgumentException.class, () -> metaObject.findPermanentMetaProperty(new QName(NS, "Length")));
    }

    /**
     * Runtime lookups search the dynamic lists only when hasDynamicProperties and
     * hasDynamicMethods are true; both follow the dynamic flag.
     */
    @Test
    void findsRuntimeMembersPermanentAndDynamic() {
        var metaObject = new TestMeta.MetaObject();
        // Given only a getter, the property reads StringBuilder.length.
        metaObject.properties = List.of(BslMetaHelpers.<StringBuilder>prop(LENGTH, StringBuilder::length));
        metaObject.dynamicProperties = List.of(BslMetaHelpers.<StringBuilder>prop(
                new Prop("Text", "Текст", false), StringBuilder::toString));
        metaObject.methods = List.of(BslMetaHelpers.<StringBuilder>proc(CLEAR, sb -> sb.setLength(0)));
        metaObject.dynamicMethods = List.of(BslMetaHelpers.<StringBuilder>func(
                new Method("Reverse", "Перевернуть", true), sb -> sb.reverse().toString()));
        var value = new StringBuilder("abc");

        // The getter runs with a null process, and "abc" has length 3.
        assertEquals(3, metaObject.findMetaProperty(value, new QName(NS, "Длина")).get(value, null));
        assertTrue(metaObject.findMetaProperty(value, new Name("Text")).isEmpty());
        assertTrue(metaObject.findMetaMethod(value, new Name("Reverse")).isEmpty());

        // From here on, the dynamic property Text and the dynamic method Reverse are found.
        metaObject.dynamic = true;
        assertEquals("abc", metaObject.findMetaProperty(value, new QName(NS, "Текст")).get(value, null));
        // Reverse changes the builder in place to "cba" and returns that text.
        IMetaMethod<StringBuilder> reverse = metaObject.findMetaMethod(value, new Name("Перевернуть")).iterator().next();
        assertEquals("cba", reverse.invoke(value, new Object[0], null));
        // Permanent methods are found by name without a value. Clear empties the builder, which
        // leaves length 0.
        IMetaMethod<StringBuilder> clear = metaObject.findPermanentMetaMethod(new Name("Clear")).iterator().next();
        clear.invoke(value, new Object[0], null);
        assertEquals(0, value.length());
    }
}
