// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5.i18n;

import java.lang.reflect.Proxy;
import java.text.MessageFormat;
import java.util.Locale;

/**
 * Makes instances of {@link Localizable} interfaces.
 */
public final class LocalizableFactory {
    private LocalizableFactory() {
    }

    /**
     * Every method of the result returns its {@link RuString} text with the call's arguments
     * filled in.
     */
    public static <T> T create(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> new MessageFormat(method.getAnnotation(RuString.class).value(), Locale.ROOT)
                        .format(args == null ? new Object[0] : args)));
    }
}
