/*
 * Gives the tests the pieces a caller of the library would supply. There are type and name
 * builders in namespace NS, property and method descriptions owned by TYPE, and a metaobject whose
 * member lists are public fields. fake builds proxies for runtime interfaces, so default methods
 * can be tested without real implementations.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What a caller of the library hands in, for the tests: member descriptions, a metaobject, and
 * runtime objects.
 */
public final class TestMeta {
    /**
     * English "Test" and Russian "Тест" forms of the namespace; type and name build every
     * qualified name in it.
     */
    public static final NamespaceTerm NS = NamespaceTerm.create(Term.term("Test", "Тест"));
    public static final BslObjectType TYPE = type("Item", "Item", "Элемент");

    private TestMeta() {
    }

    /**
     * ownName is kept apart from the qualified names; the last argument is the English name
     * followed by "#". The empty braces make an anonymous subclass.
     */
    public static BslObjectType type(String ownName, String en, String ru) {
        return new BslObjectType(ownName, QNames.create(NS, en, ru), VisibilityScope.PUBLIC, en + "#") {
        };
    }

    public static QNames name(String en, String ru) {
        return QNames.create(NS, en, ru);
    }

    /** A property of {@link #TYPE}. */
    public record Prop(QNames getQNames, boolean isWriteable, Collection<? extends IG5TypeRef> getTypes)
            implements ICompileTimeMetaProperty {
        /**
         * Builds a property with no declared types.
         */
        public Prop(String en, String ru, boolean isWriteable) {
            this(name(en, ru), isWriteable, List.of());
        }

        @Override
        public G5TypeSpec owner() {
            return TYPE;
        }

        @Override
        public Set<G5Annotation> getAnnotations() {
            return Set.of();
        }
    }

    /** A method of {@link #TYPE}, with named parameters of the given types. */
    public record Method(QNames getQNames, boolean hasReturnValue, List<Term> paramNames,
            List<? extends Collection<? extends IG5TypeRef>> paramTypes) implements ICompileTimeMetaMethod {
        /**
         * Builds a method with no parameters, which makes getParametersCount 0.
         */
        public Method(String en, String ru, boolean hasReturnValue) {
            this(name(en, ru), hasReturnValue, List.of(), List.of());
        }

        @Override
        public G5TypeSpec owner() {
            return TYPE;
        }

        @Override
        public Collection<? extends IG5TypeRef> getReturnTypes() {
            return List.of();
        }

        @Override
        public int getParametersCount() {
            // The count comes from paramNames alone, so paramTypes must hold one entry per name.
            // Otherwise getParameterTypes and getParameterName disagree.
            return paramNames.size();
        }

        @Override
        public boolean parameterHasDefaultValue(int index) {
            return false;
        }

        @Override
        public Object getParameterDefaultValue(int index) {
            return null;
        }

        @Override
        public Collection<? extends IG5TypeRef> getParameterTypes(int index) {
            // A bad index makes List.get throw IndexOutOfBoundsException.
            return paramTypes.get(index);
        }

        @Override
        public Set<G5Annotation> getParameterAnnotations(int index) {
            return Set.of();
        }

        @Override
        public String getParameterName(int index, LangAlias alias) {
            // Term.inLang picks the name for the requested language, for example "name" or "имя".
            return paramNames.get(index).inLang(alias);
        }

        @Override
        public Set<G5Annotation> getAnnotations() {
            return Set.of();
        }
    }

    /** The metaobject of {@link #TYPE}, with the members that a test puts in. */
    @SuppressWarnings("rawtypes")
    public static class MetaObject extends MetaObjectBase {
        /**
         * The fields are public and mutable so that each test can set only the lists it needs; raw
         * types let lambdas bound to any value type go in.
         */
        public List<IMetaProperty> properties = List.of();
        public List<IMetaProperty> dynamicProperties = List.of();
        public List<IMetaMethod> methods = List.of();
        public List<IMetaMethod> dynamicMethods = List.of();
        /**
         * One flag drives both hasDynamicProperties and hasDynamicMethods.
         */
        public boolean dynamic;

        @Override
        public G5TypeSpec owner() {
            return TYPE;
        }

        @Override
        public boolean hasDynamicProperties() {
            return dynamic;
        }

        @Override
        public boolean hasDynamicMethods() {
            return dynamic;
        }

        @Override
        public Collection<? extends IMetaProperty> getPermanentMetaProperties() {
            return properties;
        }

        /**
         * Ignores the value and returns the same list for every instance.
         */
        @Override
        public Collection<? extends IMetaProperty> getDynamicMetaProperties(Object value) {
            return dynamicProperties;
        }

        @Override
        public Collection<? extends IMetaMethod> getPermanentMetaMethods() {
            return methods;
        }

        @Override
        public Collection<? extends IMetaMethod> getDynamicMetaMethods(Object value) {
            return dynamicMethods;
        }
    }

    /**
     * An object of a runtime interface: its default methods run as written, the others answer
     * from the map by method name.
     */
    public static <T> T fake(Class<T> type, Map<String, Object> answers) {
        // Default methods run their own code through InvocationHandler.invokeDefault. Every other
        // method returns the map entry for its name, or null when there is none, so overloads that
        // share a name get the same answer. A method with a primitive return type and no entry
        // throws NullPointerException.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.isDefault()
                        ? InvocationHandler.invokeDefault(proxy, method, args)
                        : answers.get(method.getName())));
    }
}
