/*
 * Singleton marker whose type is SKIPPED_TYPE, a simple type whose name, unique id and visibility
 * scope accessors each throw IllegalStateException, so any code asking for that type's identity
 * fails.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

public enum Skipped implements IG5TypeHolder {
	INSTANCE;

	public static final IG5Type SKIPPED_TYPE = new G5SimpleType() {
		@Override
		public QNames getQNames() {
			throw new IllegalStateException();
		}

		@Override
		public String getUniqueId() {
			throw new IllegalStateException();
		}

		public VisibilityScope getVisibilityScope() {
			throw new IllegalStateException();
		}
	};

	public IG5Type getG5Type() {
		return SKIPPED_TYPE;
	}
}
