// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Something named by a {@link QNames}.
 */
public interface IQNamed {

    QNames getQNames();

    /**
     * The items named so in either language, and in the name's namespace where it has one.
     */
    static <T extends IQNamed> Collection<T> filterByName(Name name, Collection<? extends T> items) {
        List<T> result = new ArrayList<>();
        for (T item : items) {
            QNames qNames = item.getQNames();
            if ((qNames.enName().equals(name.getName()) || qNames.ruName().equals(name.getName()))
                    && (name.getNamespace() == null || name.getNamespace().equals(qNames.getNamespace()))) {
                result.add(item);
            }
        }
        return result;
    }
}
