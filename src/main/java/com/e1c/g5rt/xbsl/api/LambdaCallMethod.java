/*
 * Presents a call on a lambda-typed property as a pseudo-method, so the call can go through the
 * same method contract as ordinary methods. Parameter and return types are read from the generic
 * function type genType through FuncG5Type, parameter names come from its spec, and the owner
 * comes from the property holding the lambda. The method always has the fixed name "#LambdaCall"
 * in the STD namespace, has no default values and carries no annotations.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collections;
import java.util.Set;

/**
 * Вызов лямбды представляет из себя псевдометод
 */
public final class LambdaCallMethod implements ICompileTimeMetaMethod {

	private final G5GenType genType;
	private final ICompileTimeMetaProperty property;

	public LambdaCallMethod(G5GenType genType, ICompileTimeMetaProperty property) {
		this.genType = genType;
		this.property = property;
	}

	@Override
	public boolean hasReturnValue() {
		return true;
	}

	@Override
	public Set<? extends IG5Type> getReturnTypes() {
		return FuncG5Type.extractRetTypes(genType);
	}

	@Override
	public QNames getQNames() {
		return QNames.create(StdBaseNs.STD, "#LambdaCall");
	}

	@Override
	public int getParametersCount() {
		// One generic parameter slot of the spec is not counted as a call parameter; for example,
		// a spec with 3 generic parameters gives a lambda call with 2 parameters.
		return genType.getSpec().genParamsCount() - 1;
	}

	@Override
	public boolean parameterHasDefaultValue(int index) {
		return false;
	}

	@Override
	public Object getParameterDefaultValue(int index) {
		// Always null, but parameterHasDefaultValue returns false, so callers must not read this
		// as a null default.
		return null;
	}

	@Override
	public Set<? extends IG5Type> getParameterTypes(int index) {
		// The index is passed to FuncG5Type unchanged; it is not checked against
		// getParametersCount here.
		return FuncG5Type.extractParamTypes(genType, index);
	}

	@Override
	public Set<G5Annotation> getParameterAnnotations(int index) {
		return Collections.emptySet();
	}

	@Override
	public String getParameterName(int index, LangAlias alias) {
		// Имя в лямбдах соответствует имени параметра
		return genType.getSpec().genParamName(index).inLang(alias);
	}

	@Override
	public G5TypeSpec owner() {
		return property.owner();
	}

	@Override
	public Set<G5Annotation> getAnnotations() {
		return Collections.emptySet();
	}

	/**
	 * Gives callers the property whose lambda value is being called.
	 */
	public ICompileTimeMetaProperty getProperty() {
		return property;
	}
}
