/*
 * Immutable description of a type's index operator: the owning type spec, a read-only flag, and
 * the allowed key and value types. The constructor rejects null key or value collections and keeps
 * unmodifiable views of them. equals compares the type collections with BslMetaUtils.sameTypes,
 * while hashCode hashes them as sets.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import java8.util.Objects;

public final class IndexOperatorInfo implements IMeta {
	private final G5TypeSpec owner;
	private final boolean isReadOnly;
	private final Collection<? extends IG5TypeRef> keyTypes;
	private final Collection<? extends IG5TypeRef> valueTypes;

	public IndexOperatorInfo(G5TypeSpec owner, boolean isReadOnly,
			Collection<? extends IG5TypeRef> keyTypes,
			Collection<? extends IG5TypeRef> valueTypes) {
		Objects.requireNonNull(keyTypes);
		Objects.requireNonNull(valueTypes);
		this.owner = owner;
		this.isReadOnly = isReadOnly;
		// Only a read-only view is stored, so later changes the caller makes to its own collection
		// still show through here.
		this.keyTypes = Collections.unmodifiableCollection(keyTypes);
		this.valueTypes = Collections.unmodifiableCollection(valueTypes);
	}

	public boolean isReadOnly() {
		return isReadOnly;
	}

	public Collection<? extends IG5TypeRef> getKeyTypes() {
		return keyTypes;
	}

	public Collection<? extends IG5TypeRef> getValueTypes() {
		return valueTypes;
	}

	@Override
	public G5TypeSpec owner() {
		return owner;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		IndexOperatorInfo that = (IndexOperatorInfo) o;
		// The owner is compared last with a null-tolerant equals, so two infos with null owners
		// can be equal.
		return isReadOnly == that.isReadOnly
				&& BslMetaUtils.sameTypes(keyTypes, that.keyTypes)
				&& BslMetaUtils.sameTypes(valueTypes, that.valueTypes)
				&& Objects.equals(owner, that.owner);
	}

	@Override
	public int hashCode() {
		// The unmodifiable views have identity equality, so the types are hashed as sets.
		return java.util.Objects.hash(isReadOnly, new HashSet<>(keyTypes), new HashSet<>(valueTypes), owner);
	}
}
