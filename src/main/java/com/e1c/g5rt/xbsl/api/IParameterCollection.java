package com.e1c.g5rt.xbsl.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.types.vals.IG5Annotated;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collection;
import java.util.Set;

/**
 * Контракт для описания коллекции параметров методов (например методы и конструкторы)
 */
public interface IParameterCollection extends IG5Annotated, IMeta {

	/**
	 * @return количество параметров
	 */
	int getParametersCount();

	/**
	 * Проверяет, имеет ли параметр значение по умолчанию.
	 */
	boolean parameterHasDefaultValue(int index);

	/**
	 * Возвращает значение параметра по умолчанию, или null, если такого нет.
	 * Обратите внимание, что значение может быть 'null', если значение по умолчанию - null.
	 * Использование parameterHasDefaultValue(int) для проверки наличия значения по умолчанию.
	 */
	@Nullable Object getParameterDefaultValue(int index);

	/**
	 * @return id типов параметра используемых в объединении
	 */
	Collection<? extends IG5TypeRef> getParameterTypes(int index);

	/**
	 * @return аннотации параметра
	 */
	Set<G5Annotation> getParameterAnnotations(int index);

	/**
	 * @return имя параметра для соответствующего языка
	 */
	String getParameterName(int index, LangAlias alias);

	/**
	 * Возвращает индекс параметра по имени, или -1 если такого нет.
	 * Если есть поддержка перегрузки, то логику выбора перегрузки необходимо продумать в контракте
	 */
	default int getParamIndex(String paramName) {
		// Either the English or the Russian name may match. The lowest index wins if one name fits
		// several parameters, and no match gives -1.
		for (int i = 0; i < getParametersCount(); i++) {
			if (getParameterName(i, LangAlias.English).equals(paramName)
					|| getParameterName(i, LangAlias.Russian).equals(paramName)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Определяет, одинакова ли сигнатура параметров указанной коллекции и данной
	 */
	default boolean hasSameParamsSignature(IParameterCollection anotherParamCollection) {
		// Counts are compared first, so the loop below never asks the other collection for an
		// index it does not have.
		if (this.getParametersCount() != anotherParamCollection.getParametersCount()) {
			return false;
		}
		for (int i = 0; i < this.getParametersCount(); i++) {
			// Only parameter types count here. Names, default values and annotations do not affect
			// the result.
			if (!BslMetaUtils.sameTypes(
					this.getParameterTypes(i),
					anotherParamCollection.getParameterTypes(i))) {
				return false;
			}
		}
		return true;
	}
}
