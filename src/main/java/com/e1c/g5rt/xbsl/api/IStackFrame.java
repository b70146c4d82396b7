package com.e1c.g5rt.xbsl.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Map;

public interface IStackFrame {
	/** Тип в котором находится текущий метод */
	@Nullable
	IG5Type getOwnerType();

	/** Имя текущего метода */
	QNames getMethodName();

	/** Текущая строка в методе */
	int getLineNumber();

	/** Экземпляр модуля текущего метода */
	IModuleInstanceInterface getModuleInstance();

	/** Текущий процесс */
	IBslProcess getBslProcess();

	/**
	 * The environment is reached through the frame's process, so frames of one process share it.
	 */
	default IRuntimeEnvironment getEnvironment() {
		return getBslProcess().getEnvironment();
	}

	/** Метаобъект модуля фрейма */
	IMetaObject getMetaObject();

	/**
	 * Delegates to the module behind this frame's module instance.
	 */
	default Map<IBslModuleType, IBslObjectMetaObject> getObjectsMetaObjects() {
		return getModuleInstance().getModule().getObjectsMetaObjects();
	}

}
