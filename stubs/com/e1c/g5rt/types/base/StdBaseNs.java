// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Namespaces of the standard library.
 */
public final class StdBaseNs {
    public static final NamespaceTerm STD = NamespaceTerm.create(Term.term("Std", "Стд"));
    public static final NamespaceTerm STD_REGULAR_EXPRESSIONS =
            NamespaceTerm.create(Term.term("Std::RegularExpressions", "Стд::РегулярныеВыражения"));
    public static final NamespaceTerm STD_REFLECTION =
            NamespaceTerm.create(Term.term("Std::Reflection", "Стд::Отражение"));

    private StdBaseNs() {
    }
}
