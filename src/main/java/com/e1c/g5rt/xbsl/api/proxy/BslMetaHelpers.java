package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.utils.common.TriConsumer;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.function.Function;

import java8.util.function.BiConsumer;
import java8.util.function.BiFunction;
import java8.util.function.Consumer;

/**
 * Static factories that wrap compile-time metadata in proxies. The override variants mark a member
 * as overriding and can replace its owner, return types or property types. The proc, func and prop
 * variants bind a lambda to compile-time metadata to produce a runtime member.
 */
public class BslMetaHelpers {
    /**
     * Only isOverride changes; owner, signature and everything else still come from src.
     */
    public static ICompileTimeMetaMethod override(ICompileTimeMetaMethod src) {
        return new CtMetaMethodProxy(src) {
            @Override
            public boolean isOverride() {
                return true;
            }
        };
    }

    /**
     * Runtime variant: RtMetaMethodProxy forwards invoke to src, so the marked method still runs
     * the original code.
     */
    public static IMetaMethod override(IMetaMethod src) {
        return new RtMetaMethodProxy(src) {
            @Override
            public boolean isOverride() {
                return true;
            }
        };
    }

    /**
     * Reports curr as owner, so the method appears to be declared in the child type rather than in
     * the type of src.
     */
    public static ICompileTimeMetaMethod override(G5TypeSpec curr, ICompileTimeMetaMethod src) {
        return new CtMetaMethodProxy(src) {
            @Override
            public G5TypeSpec owner() {
                return curr;
            }

            @Override
            public boolean isOverride() {
                return true;
            }
        };
    }

    /**
     * Return types can only be replaced on a function. A src without a return value fails here
     * with IllegalArgumentException.
     */
    public static ICompileTimeMetaMethod override(
            G5TypeSpec curr, ICompileTimeMetaMethod src, Collection<? extends IG5TypeRef> newRetTypes) {
        Preconditions.checkArgument(src.hasReturnValue());
        return new CtMetaMethodProxy(src) {
            @Override
            public G5TypeSpec owner() {
                return curr;
            }

            @Override
            public Collection<? extends IG5TypeRef> getReturnTypes() {
                // newRetTypes is returned exactly as passed in, so the caller must not change it
                // later.
                return newRetTypes;
            }

            @Override
            public boolean isOverride() {
                return true;
            }
        };
    }

    /**
     * Replaces only owner and the override flag; the types and writeability of src are kept.
     */
    public static ICompileTimeMetaProperty override(G5TypeSpec curr, ICompileTimeMetaProperty src) {
        return new CtMetaPropertyProxy(src) {
            @Override
            public G5TypeSpec owner() {
                return curr;
            }

            @Override
            public boolean isOverride() {
                return true;
            }
        };
    }

    /**
     * Выполняет оверрайд свойства, делая его недоступным для записи.
     *
     * @param curr     модуль, в котором происходит переопределение свойства
     * @param src      переопределяемое свойство
     * @param newTypes типы свойства в дочернем типе, отличные от оригинальных
     * @return proxy c указанными типом и владельцем.
     */
    public static ICompileTimeMetaProperty override(G5TypeSpec curr, ICompileTimeMetaProperty src,
            Collection<? extends IG5TypeRef> newTypes) {
        // Passes isInheritorReadOnly as true, so the resulting property is never writeable.
        return override(curr, src, newTypes, true);
    }

    /**
     * Переопределяет свойство в дочернем типе, также могут меняться владелец и набор типов свойства.
     *
     * @param curr               модуль, в котором происходит переопределение свойства
     * @param src                переопределяемое свойство
     * @param newTypes           типы свойства в дочернем типе, отличные от оригинальных
     * @param isInheritorReadOnly является ли дочернее измерение только для чтения
     * @return proxy c указанными типом и владельцем.
     */
    public static ICompileTimeMetaProperty override(G5TypeSpec curr, ICompileTimeMetaProperty src,
            Collection<? extends IG5TypeRef> newTypes, boolean isInheritorReadOnly) {
        // Only a read-only src is accepted; a writeable one throws IllegalArgumentException. If
        // isInheritorReadOnly is false, the child becomes writeable although the parent was not.
        Preconditions.checkArgument(!src.isWriteable());
        return new CtMetaPropertyProxy(src) {
            @Override
            public G5TypeSpec owner() {
                return curr;
            }

            @Override
            public Collection<? extends IG5TypeRef> getTypes() {
                return newTypes;
            }

            @Override
            public boolean isWriteable() {
                return !isInheritorReadOnly;
            }

            @Override
            public boolean isOverride() {
                return true;
            }
        };
    }

    /**
     * Создает прокси процедуры для метаданных встроенных типов и типов уровня выполнения.
     *
     * @param method  метаданные процедуры
     * @param consumer делегат для произвольного поведения процедуры
     * @param <T>     тип экземпляра объектного типа для вызова
     * @return объект процедуры, доступный в рантайме
     */
    public static <T> IMetaMethod<T> proc(ICompileTimeMetaMethod method,
            Consumer<T> consumer) {
        // Procedure form: the consumer receives only the instance, and args and process are
        // ignored. The result is always null because a procedure yields no value.
        return new CtToRtMetaMethodProxy<T>(method) {
            @Override
            public Void invoke(T self, Object[] args, IBslProcess process) {
                consumer.accept(self);
                return null;
            }
        };
    }

    /**
     * Создает прокси процедуры для метаданных встроенных типов и типов уровня выполнения.
     *
     * @param method метаданные процедуры
     * @param action функция произвольного действия для процедуры
     * @param <T>    тип экземпляра объектного типа для вызова
     * @return объект процедуры, доступный в рантайме
     */
    public static <T> IMetaMethod<T> proc(ICompileTimeMetaMethod method,
            BiConsumer<T, Object[]> action) {
        // Arguments are passed to action as received; process is ignored and the result is always
        // null.
        return new CtToRtMetaMethodProxy<T>(method) {
            @Override
            public Void invoke(T self, Object[] args, IBslProcess process) {
                action.accept(self, args);
                return null;
            }
        };
    }

    /**
     * Создает прокси функции для метаданных встроенных типов и типов уровня выполнения.
     *
     * @param method  метаданные функции
     * @param function делегат для поведения функции
     * @param <T>     тип экземпляра объектного типа для вызова
     * @return объект функции, доступный в рантайме
     */
    public static <T> IMetaMethod<T> func(ICompileTimeMetaMethod method,
            Function<T, Object> function) {
        // Function form that ignores args and process; only self reaches the function.
        return new CtToRtMetaMethodProxy<T>(method) {
            @Override
            public Object invoke(T self, Object[] args, IBslProcess process) {
                return function.apply(self);
            }
        };
    }

    /**
     * Создает прокси функции для метаданных встроенных типов и типов уровня выполнения.
     *
     * @param method   метаданные функции
     * @param supplier функция произвольного действия для функции
     * @param <T>      тип экземпляра объектного типа для вызова
     * @return объект функции, доступный в рантайме
     */
    public static <T> IMetaMethod<T> func(ICompileTimeMetaMethod method,
            BiFunction<T, Object[], Object> supplier) {
        return new CtToRtMetaMethodProxy<T>(method) {
            @Override
            public Object invoke(T self, Object[] args, IBslProcess process) {
                return supplier.apply(self, args);
            }
        };
    }

    /**
     * Создает read-only прокси свойства для метаданных встроенных типов и типов уровня выполнения.
     *
     * @param prop   метаданные свойства
     * @param getter геттер для внутреннего объекта
     * @param <T>    тип экземпляра объектного типа для вызова
     * @return объект свойства, доступный в рантайме
     */
    public static <T> IMetaProperty<T> prop(ICompileTimeMetaProperty prop,
            Function<T, Object> getter) {
        // The base constructor rejects a writeable prop with IllegalArgumentException, and set
        // always throws UnsupportedOperationException.
        return new CtToRtReadonlyMetaPropertyProxy<T>(prop) {
            @Override
            public Object get(T self, IBslProcess process) {
                return getter.apply(self);
            }
        };
    }

    /**
     * Создает прокси свойства для метаданных встроенных типов и типов уровня выполнения.
     *
     * @param prop   метаданные свойства
     * @param getter геттер для внутреннего объекта
     * @param setter сеттер для внутреннего объекта
     * @param <T>    тип экземпляра объектного типа для вызова
     * @return объект свойства, доступный в рантайме
     */
    public static <T> IMetaProperty<T> prop(ICompileTimeMetaProperty prop, Function<T, Object> getter,
            BiConsumer<T, Object> setter) {
        // Writeability of prop is not checked here; every set goes straight to setter.
        return new CtToRtMetaPropertyProxy<T>(prop) {
            @Override
            public Object get(T self, IBslProcess process) {
                return getter.apply(self);
            }

            @Override
            public void set(T self, Object value, IBslProcess process) {
                setter.accept(self, value);
            }
        };
    }

    /**
     * Создает read-only прокси свойства для метаданных встроенных типов и типов уровня выполнения.
     *
     * @param prop   метаданные свойства
     * @param getter геттер для внутреннего объекта
     * @param <T>    тип экземпляра объектного типа для вызова
     * @return объект свойства, доступный в рантайме
     */
    public static <T> IMetaProperty<T> prop(ICompileTimeMetaProperty prop,
            BiFunction<T, IBslProcess, Object> getter) {
        // Same read-only rules as above, but the getter also receives the current process.
        return new CtToRtReadonlyMetaPropertyProxy<T>(prop) {
            @Override
            public Object get(T self, IBslProcess process) {
                return getter.apply(self, process);
            }
        };
    }

    /**
     * Создает прокси свойства для метаданных встроенных типов и типов уровня выполнения.
     *
     * @param prop   метаданные свойства
     * @param getter геттер для внутреннего объекта
     * @param setter сеттер для внутреннего объекта
     * @param <T>    тип экземпляра объектного типа для вызова
     * @return объект свойства, доступный в рантайме
     */
    public static <T> IMetaProperty<T> prop(ICompileTimeMetaProperty prop,
            BiFunction<T, IBslProcess, Object> getter,
            TriConsumer<T, Object, IBslProcess> setter) {
        // Read-write form in which both getter and setter receive the current process.
        return new CtToRtMetaPropertyProxy<T>(prop) {
            @Override
            public Object get(T self, IBslProcess process) {
                return getter.apply(self, process);
            }

            @Override
            public void set(T self, Object value, IBslProcess process) {
                setter.accept(self, value, process);
            }
        };
    }
}
