/*
 * Keeps a static registry of the builtin BSL exception types: the base exception type, its direct
 * descendants, and the dynamic-execution type. A static block registers each type into two maps.
 * One map is keyed by both the English and the Russian name, and the other by unique id. findType,
 * findTypeByIdentifier and getAllTypes read from these maps. The nested BuiltinExceptionType
 * supplies the names, unique id and base types, and the per-exception G5Type singletons elsewhere
 * in the package extend it.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Содержит описания всех встроенных типов исключений
 */
public final class BuiltinExceptionsTypes {

    public static final BuiltinExceptionType ARITHMETIC_EXCEPTION;
    public static final BuiltinExceptionType TYPE_CHECK_EXCEPTION;
    public static final BuiltinExceptionType COMPARE_EXCEPTION;
    /**
     * Java runs these initializers before the static block because they appear earlier in the
     * text, and that is when the singleton type classes are loaded.
     */
    public static final BuiltinExceptionType ILLEGAL_ARGUMENT_EXCEPTION = IllegalArgumentExceptionG5Type.INSTANCE;
    public static final BuiltinExceptionType ILLEGAL_FORMAT_EXCEPTION = IllegalFormatExceptionG5Type.INSTANCE;
    public static final BuiltinExceptionType ILLEGAL_REGULAR_EXPRESSION_EXCEPTION = IllegalRegularExpressionExceptionG5Type.INSTANCE;
    public static final BuiltinExceptionType ILLEGAL_STATE_EXCEPTION = IllegalStateExceptionG5Type.INSTANCE;
    public static final BuiltinExceptionType INDEX_OUT_OF_BOUNDS_EXCEPTION = IndexOutOfBoundsExceptionG5Type.INSTANCE;
    public static final BuiltinExceptionType NOT_SUPPORTED_EXCEPTION = NotSupportedExceptionG5Type.INSTANCE;
    public static final BuiltinExceptionType REFLECTION_EXCEPTION = ReflectionBslExceptionG5Type.INSTANCE;
    public static final BuiltinExceptionType DYNAMIC_EXECUTION_EXCEPTION;

    /**
     * The maps must be declared above the static block; if they were moved below it, addType would
     * find them still null. Each type adds two name keys and one id key, and a repeated key
     * silently replaces the earlier entry.
     */
    private static final Map<String, G5SimpleType> NAME_TO_TYPE = new HashMap<>(18);
    private static final Map<String, G5SimpleType> ID_TO_TYPE = new HashMap<>(9);

    static {
        // Предопределённый встроенный тип исключений является типом исключений
        addType(ExceptionG5Type.INSTANCE);
        // Все его непосредственно-производные
        ARITHMETIC_EXCEPTION =  addType("ИсключениеАрифметики", "ArithmeticException");
        TYPE_CHECK_EXCEPTION =  addType("ИсключениеПроверкиТипа", "TypeCheckException");
        COMPARE_EXCEPTION =  addType("ИсключениеСравнения", "CompareException");
        addType (ILLEGAL_ARGUMENT_EXCEPTION);
        addType (ILLEGAL_FORMAT_EXCEPTION);
        addType (ILLEGAL_REGULAR_EXPRESSION_EXCEPTION);
        addType (ILLEGAL_STATE_EXCEPTION);
        addType (INDEX_OUT_OF_BOUNDS_EXCEPTION);
        addType (NOT_SUPPORTED_EXCEPTION);
        addType (REFLECTION_EXCEPTION);
        DYNAMIC_EXECUTION_EXCEPTION = addType("ИсключениеДинамическогоВыполнения", "DynamicExecutionException");
    }

    /**
     * Возвращает описание типа встроенного исключения по его имени
     *
     * @param name Имя типа встроенного исключения
     * @return Описание типа исключений
     */
    @Nullable
    public static G5SimpleType findType(Name name) {

        // Names in other namespaces are rejected before lookup; the lookup itself uses only the
        // simple name, in either language, with exact case.
        if (!NamespaceUtils.isInEmptyOrStdNamespace(name)) {
            return null;
        }

        return NAME_TO_TYPE.get(name.getName());
    }

    /**
     * Возвращает описание типа встроенного исключения по его идентификатору
     *
     * @param uniqueId Один из идентификационных номеров типа исключений
     * @return Описание типа исключений
     */
    @Nullable
    public static G5TypeSpec findTypeByIdentifier(String uniqueId) {
        return ID_TO_TYPE.get(uniqueId);
    }

    /**
     * Возвращает набор всех встроенных типов исключений
     */
    public static Set<G5SimpleType> getAllTypes() {
        // A fresh set is returned, so callers can change it without affecting the registry.
        return new HashSet<>(ID_TO_TYPE.values());
    }

    //region private helper methods

    private static BuiltinExceptionType addType(String ru, String en) {
        // Term.term takes the English name first, which is the reverse of this method's parameter
        // order.
        var type = new BuiltinExceptionType(Term.term(en, ru));
        addType(type);

        return type;
    }

    private static BuiltinExceptionType addType(String ru, String en, BuiltinExceptionType base) {
        var type = new BuiltinExceptionType(Term.term(en, ru), base);
        addType(type);

        return type;
    }

    private static void addType(G5SimpleType type) {
        // Both language variants point to the same object, so "ArithmeticException" and
        // "ИсключениеАрифметики" resolve to one type.
        NAME_TO_TYPE.put(type.getQNames().getName().en(), type);
        NAME_TO_TYPE.put(type.getQNames().getName().ru(), type);
        ID_TO_TYPE.put(type.getUniqueId(), type);
    }

    protected static class BuiltinExceptionType extends G5SimpleType {

        private final QNames name;
        private final Set<? extends IG5Type> baseTypes;

        /**
         * Both Term-based constructors place the type in the STD namespace; a subclass that needs
         * another namespace passes QNames directly.
         */
        protected BuiltinExceptionType(Term t) {
            this(QNames.create(StdBaseNs.STD, t));
        }

        protected BuiltinExceptionType(Term t, BuiltinExceptionType base) {
            this(QNames.create(StdBaseNs.STD, t), base);
        }

        protected BuiltinExceptionType(QNames name) {
            this.name = name;
            // Types built without a base get the general exception type as their only base.
            this.baseTypes = ExceptionG5Type.typeSet();
        }

        protected BuiltinExceptionType(QNames name, BuiltinExceptionType base) {
            this.name = name;
            // A derived type gets its base's type set; IllegalFormatExceptionG5Type uses this
            // constructor to sit under the illegal-argument type.
            this.baseTypes = base.asTypeSet();
        }

        @Override
        public QNames getQNames() {
            return name;
        }

        @Override
        public String getUniqueId() {
            // The id is the name in LangAlias.DEFAULT followed by '#'; a type whose
            // default-language name is X gets the id "X#", and that is the key stored in
            // ID_TO_TYPE.
            return name.getName(LangAlias.DEFAULT) + "#";
        }

        public Set<? extends IG5Type> getBaseTypes() {
            return baseTypes;
        }

    }

    //endregion

    private BuiltinExceptionsTypes() {
    }

}
