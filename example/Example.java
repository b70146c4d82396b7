/*
 * Builds a runtime metaobject for a small Counter type and exercises it as a caller would. Prop
 * and Method records give compile-time descriptions, and BslMetaHelpers binds them to lambdas over
 * a Counter instance. main wraps the metaobject in an extension that adds a Describe method and
 * filters Reset, then finds members by English or Russian name, writes and reads Value, and
 * invokes each method. It then attaches a two-frame BSL stack to a built-in exception and prints
 * its info in both languages. Last, it builds a three-entry position table and maps an address to
 * a line and a line to an address.
 */
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.BslObjectType;
import com.e1c.g5rt.xbsl.api.BslStackPart;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.api.PositionHelper;
import com.e1c.g5rt.xbsl.api.PositionTable;
import com.e1c.g5rt.xbsl.api.exceptions.IndexOutOfBoundsBslException;
import com.e1c.g5rt.xbsl.api.extensions.ExtendedMetaObject;
import com.e1c.g5rt.xbsl.api.extensions.MetaObjectExtension;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.google.common.primitives.ImmutableIntArray;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Shows how a caller of the library meets its parts: a type's metaobject, a built-in exception with
 * a BSL stack, and a position table. Run it with {@code mvn -q compile exec:java}.
 */
public class Example {

    /** The instance of the example type. */
    static class Counter {
        /**
         * State shared by every member lambda: Value reads and writes it, Doubled multiplies it,
         * Reset zeroes it and Describe prints it.
         */
        int value;
    }

    /**
     * Namespace of every qualified name in this example; name() and COUNTER_TYPE both use it, so
     * all members share one namespace with the type.
     */
    static final NamespaceTerm NS = NamespaceTerm.create("Example");
    /**
     * Owner type given to every Prop and Method below and returned by CounterMetaObject.owner(),
     * so all members belong to this one type; the empty braces make an anonymous subclass.
     */
    static final BslObjectType COUNTER_TYPE =
            new BslObjectType("Counter", QNames.create(NS, "Counter", "Счетчик"), VisibilityScope.PUBLIC, "Counter#") {
            };

    /** Compile-time description of a property, as a caller writes it. */
    record Prop(G5TypeSpec owner, QNames getQNames, boolean isWriteable) implements ICompileTimeMetaProperty {
        /**
         * No declared value types for the property, so callers get an empty collection.
         */
        public Collection<? extends IG5TypeRef> getTypes() {
            return List.of();
        }

        public Set<G5Annotation> getAnnotations() {
            return Set.of();
        }
    }

    /** Compile-time description of a method without parameters. */
    record Method(G5TypeSpec owner, QNames getQNames, boolean hasReturnValue) implements ICompileTimeMetaMethod {
        /**
         * Return types are left empty even for functions that do return a value.
         */
        public Collection<? extends IG5TypeRef> getReturnTypes() {
            return List.of();
        }

        /**
         * Zero parameters, so every index-taking method below has no valid index.
         */
        public int getParametersCount() {
            return 0;
        }

        /**
         * With no parameters there is no index that could have a default.
         */
        public boolean parameterHasDefaultValue(int index) {
            return false;
        }

        public Object getParameterDefaultValue(int index) {
            return null;
        }

        /**
         * Any index is out of range because the count is 0, so this throws with the index in the
         * exception.
         */
        public Collection<? extends IG5TypeRef> getParameterTypes(int index) {
            throw new IndexOutOfBoundsException(index);
        }

        public Set<G5Annotation> getParameterAnnotations(int index) {
            throw new IndexOutOfBoundsException(index);
        }

        public String getParameterName(int index, LangAlias alias) {
            throw new IndexOutOfBoundsException(index);
        }

        public Set<G5Annotation> getAnnotations() {
            return Set.of();
        }
    }

    /**
     * Builds a name in NS with an English and a Russian form, which is what lets main find Value
     * by "Значение" and Kind by "Kind".
     */
    static QNames name(String en, String ru) {
        return QNames.create(NS, en, ru);
    }

    /** The metaobject of the Counter type, its members made with BslMetaHelpers. */
    static class CounterMetaObject extends MetaObjectBase {
        @Override
        public G5TypeSpec owner() {
            return COUNTER_TYPE;
        }

        /**
         * Kind is read-only and is given only a getter that always yields "counter". Value is
         * writeable, and its setter casts to Integer, so set must be passed an Integer (main
         * passes 21).
         */
        @Override
        public Collection<? extends IMetaProperty> getPermanentMetaProperties() {
            return List.of(
                    BslMetaHelpers.<Counter>prop(new Prop(COUNTER_TYPE, name("Kind", "Вид"), false), c -> "counter"),
                    BslMetaHelpers.<Counter>prop(new Prop(COUNTER_TYPE, name("Value", "Значение"), true),
                            c -> c.value, (c, v) -> c.value = (Integer) v));
        }

        /**
         * Doubled is a function that returns value * 2, for example 42 when value is 21. Reset is
         * a procedure that sets value to 0; main's extension filters it.
         */
        @Override
        public Collection<? extends IMetaMethod> getPermanentMetaMethods() {
            return List.of(
                    BslMetaHelpers.<Counter>func(new Method(COUNTER_TYPE, name("Doubled", "Удвоенное"), true),
                            c -> c.value * 2),
                    BslMetaHelpers.<Counter>proc(new Method(COUNTER_TYPE, name("Reset", "Сбросить"), false),
                            c -> c.value = 0));
        }
    }

    /**
     * Needed for the cast of a found raw IMetaMethod to IMetaMethod<Counter> before invoking it.
     */
    @SuppressWarnings("unchecked")
    public static void main(String[] args) {
        // Describe is built outside CounterMetaObject and reaches the type only through the
        // extension below.
        IMetaMethod<Counter> describe = BslMetaHelpers.func(
                new Method(COUNTER_TYPE, name("Describe", "Описать"), true), c -> "Counter at " + c.value);
        // The extension's third list adds Describe to the base's methods. The last lambda matches
        // the method whose English name is Reset, and main's loop expects a lookup of Reset to
        // come back empty.
        IMetaObject metaObject = new ExtendedMetaObject(new CounterMetaObject(), new MetaObjectExtension(
                List.of(), List.of(), List.of(describe), List.of(), method -> method.getQNames().enName().equals("Reset")));

        // A new Counter starts with value 0.
        Counter counter = new Counter();
        // Looks up Value by its Russian name; iterator().next() takes the first match and throws
        // NoSuchElementException if nothing is found.
        IMetaProperty<Counter> value = metaObject.findMetaProperty(counter, new Name("Значение")).iterator().next();
        // The process argument is null; the lambdas given to BslMetaHelpers take only the Counter.
        value.set(counter, 21, null);
        System.out.println("Kind = " + metaObject.findMetaProperty(counter, new Name("Kind")).iterator().next().get(counter, null));
        System.out.println("Value = " + value.get(counter, null));
        // Prints "Doubled() = 42" and "Describe() = Counter at 21". For Reset it prints the
        // not-found text, so the counter keeps 21.
        for (String method : List.of("Doubled", "Describe", "Reset")) {
            Collection<? extends IMetaMethod> found = metaObject.findMetaMethod(counter, new Name(method));
            // Each method has no parameters, so it is invoked with an empty argument array and a
            // null process.
            System.out.println(method + "() = " + (found.isEmpty()
                    ? "not found, hidden by the extension"
                    : ((IMetaMethod<Counter>) found.iterator().next()).invoke(counter, new Object[0], null)));
        }

        IndexOutOfBoundsBslException exception = new IndexOutOfBoundsBslException(5, 3);
        // Frames are listed in the order they are shown, each as module.method[line]; for example,
        // the first prints as Example::Counter.Get[12]. The stack may be set only once, and it may
        // not be empty.
        exception.setExceptionStack(List.of(new BslStackPart("Example::Counter", "Get", 12),
                new BslStackPart("Example::Main", "Run", 3)));
        // Prints the exception type name, the message and the stack, with the type name in the
        // chosen language.
        System.out.println(exception.info(LangAlias.English));
        System.out.println(exception.info(LangAlias.Russian));

        PositionTable table = PositionTable.create(new byte[0], ImmutableIntArray.of(0, 4, 9),
                ImmutableIntArray.of(PositionHelper.createPosition(1, 1), PositionHelper.createPosition(2, 5),
                        PositionHelper.createPosition(4, 1)));
        System.out.println("Address 4 is on line " + PositionHelper.getLine(table.getPositionByAddr(4)));
        System.out.println("Line 4 starts at address " + table.getAddrByLine(4));
    }
}
