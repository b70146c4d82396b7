// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.utils.common;

/**
 * A word in English and in Russian.
 */
public record Term(String en, String ru) {

    /**
     * The same text in both languages.
     */
    public static Term term(String text) {
        return new Term(text, text);
    }

    public static Term term(String en, String ru) {
        return new Term(en, ru);
    }

    public String inLang(LangAlias lang) {
        return lang == LangAlias.Russian ? ru : en;
    }
}
