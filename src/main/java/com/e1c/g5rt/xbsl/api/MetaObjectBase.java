package com.e1c.g5rt.xbsl.api;

import com.e1c.annotations.Nullable;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * Базовый класс для метаобъектов. Предоставляет (полу)пустые реализации для большинства методов.
 */
public abstract class MetaObjectBase extends CompileMetaObjectBase implements IMetaObject {

	@Override
	public Object getInstance(IBslProcess thread) {
		// There is no instance by default. Metaobjects that provide one must override this.
		throw new UnsupportedOperationException();
	}

	@Override
	public Collection<? extends IMetaMethod> getStaticMetaMethods() {
		// An empty list means no members of that kind, so subclasses override only what they
		// expose.
		return Collections.emptyList();
	}

	@Override
	public Collection<? extends IMetaMethod> getPermanentMetaMethods() {
		return Collections.emptyList();
	}

	@Override
	public Collection<? extends IMetaProperty> getPermanentMetaProperties() {
		return Collections.emptyList();
	}

	@Override
	public Collection<? extends IMetaConstructor> getMetaConstructors() {
		return Collections.emptyList();
	}

	@Override
	public Collection<? extends IMetaProperty> getDynamicMetaProperties(Object value) {
		return Collections.emptyList();
	}

	@Override
	public Collection<? extends IMetaMethod> getDynamicMetaMethods(Object value) {
		return Collections.emptyList();
	}

	/**
	 * Returns null by default (object is not iterable).
	 * May be overridden in inheritors.
	 */
	@Override
	@Nullable
	public Iterator<?> iterator(Object value) {
		return null;
	}

	/**
	 * Default writeDebugString throws; metaobjects of concrete types should override it.
	 */
	@Override
	public void writeDebugString(Object value, IDebugStringBuilder out, IBslProcess thread) {
		// IllegalAccessError is an Error, not an exception. Handlers catching Exception or
		// RuntimeException do not intercept it.
		throw new IllegalAccessError("Empty metaobject. Probably metaobject for your type not connected");
	}

	/**
	 * This function may be overridden in descendants that have custom debug string representation
	 */
	@Override
	public boolean hasCustomDebugString() {
		return false;
	}

	@Override
	public Object indexGet(Object value, Object key, IBslProcess thread) {
		// Indexing is unsupported by default and throws the same Error type as writeDebugString.
		throw new IllegalAccessError();
	}

	@Override
	public void indexSet(Object value, Object key, Object indexValue, IBslProcess thread) {
		throw new IllegalAccessError();
	}
}
