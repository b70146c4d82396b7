// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

/**
 * A name inside a namespace, in English and in Russian.
 */
public record QNames(NamespaceTerm namespace, Term name) {

    public static QNames create(NamespaceTerm namespace, Term name) {
        return new QNames(namespace, name);
    }

    public static QNames create(NamespaceTerm namespace, String name) {
        return create(namespace, Term.term(name));
    }

    public static QNames create(NamespaceTerm namespace, String en, String ru) {
        return create(namespace, Term.term(en, ru));
    }

    public NamespaceTerm getNamespace() {
        return namespace;
    }

    public Term getName() {
        return name;
    }

    public String getName(LangAlias lang) {
        return name.inLang(lang);
    }

    public String enName() {
        return name.en();
    }

    public String ruName() {
        return name.ru();
    }

    /**
     * "namespace::name" in the given language.
     */
    public String getFullName(LangAlias lang) {
        return namespace.inLang(lang).asString() + "::" + getName(lang);
    }
}
