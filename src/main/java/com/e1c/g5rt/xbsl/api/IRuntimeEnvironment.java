/*
 * Runtime-side environment that extends the compile environment with runtime services: the type of
 * a live value, metaobjects for type specs, global context values, literal loading, default time
 * zone and language alias, and exception wrapping.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.utils.common.LangAlias;

import org.threeten.bp.ZoneId;

public interface IRuntimeEnvironment extends IStructureLayoutExProvider, ICompileEnvironment {
	IG5Type getType(Object value);

	/** Возвращает метаобъект для спецификации типа */
	@Override
	IMetaObject getMetaObject(G5TypeSpec spec);

	/**
	 * Overridden so the global context's entries are runtime metaobjects; getGlobalContextValues
	 * below gives an attached collection over plain Object values.
	 */
	@Override
	IAttachedObjects<IMetaObject> getGlobalContext();

	IAttachedObjects<Object> getGlobalContextValues();

	ILiteralLoader getLiteralLoader();

	/**
	 * Returns the default time zone id.
	 */
	ZoneId getTimeZone();

	LangAlias getDefaultAlias();

	/** Обернуть исключение */
	@Nullable
	BslException wrapException(RuntimeException e, IBslProcess thread);
}
