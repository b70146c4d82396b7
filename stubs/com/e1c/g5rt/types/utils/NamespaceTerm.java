// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

/**
 * A namespace named in English and in Russian.
 */
public record NamespaceTerm(Term term) {

    public static NamespaceTerm create(String name) {
        return create(Term.term(name));
    }

    public static NamespaceTerm create(Term name) {
        return new NamespaceTerm(name);
    }

    public Namespace en() {
        return inLang(LangAlias.English);
    }

    public Namespace inLang(LangAlias lang) {
        return new Namespace(term.inLang(lang));
    }

    /**
     * The namespace in one language.
     */
    public record Namespace(String asString) {
    }
}
