/*
 * Value that names a module by a namespace and an optional name. Every constructor converts its
 * input (QNames, plain strings, Terms) into a NamespaceTerm plus a nullable Term. A null name
 * means a module named by its namespace alone. asString and toString use the English form,
 * tryGetQNames requires a name, and equality and hashing use both fields.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java8.util.Objects;

public final class ModuleName {
	public final NamespaceTerm namespace;
	@Nullable
	public final Term name;

	public ModuleName(QNames qNames) {
		this(qNames.getNamespace(), qNames.getName());
	}

	/**
	 * A single term becomes the namespace; the module has no name.
	 */
	public ModuleName(Term name) {
		this(NamespaceTerm.create(name), null);
	}

	public ModuleName(NamespaceTerm namespace) {
		this(namespace, null);
	}

	public ModuleName(String namespace, @Nullable String name) {
		this.namespace = NamespaceTerm.create(namespace);
		// A null string keeps the name null, producing a namespace-only module.
		this.name = name == null ? null : Term.term(name);
	}

	public ModuleName(Term namespace, @Nullable Term name) {
		this(NamespaceTerm.create(namespace), name);
	}

	public ModuleName(NamespaceTerm namespace, @Nullable Term name) {
		this.namespace = namespace;
		this.name = name;
	}

	/** Строка имени типа пригодная для чтения */
	public String asString() {
		if (name == null) {
			return namespace.en().asString();
		}
		// For example, namespace "Std" with name "Foo" renders as "Std::Foo".
		return namespace.en().asString() + "::" + name.en();
	}

	public QNames tryGetQNames() {
		// Throws instead of returning null, so callers must handle the namespace-only case before
		// calling.
		if (name == null)
			throw new IllegalStateException("Module name is empty");
		return QNames.create(namespace, name);
	}

	@Override
	public String toString() {
		return asString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ModuleName that = (ModuleName) o;
		return Objects.equals(namespace, that.namespace) && Objects.equals(name, that.name);
	}

	@Override
	public int hashCode() {
		return Objects.hash(namespace, name);
	}
}
