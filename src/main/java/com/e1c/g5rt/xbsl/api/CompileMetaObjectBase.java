/*
 * Base compile-time meta-object that reports no dynamic properties or methods, no constants,
 * methods, properties, constructors, index operator, iterator or annotations. Subclasses supply
 * owner() and override only the members they actually have.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.vals.G5Annotation;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class CompileMetaObjectBase implements ICompileTimeMetaObject {

    @Override
    public boolean hasDynamicProperties() {
        return false;
    }

    @Override
    public boolean hasDynamicMethods() {
        return false;
    }

    @Override
    public List<? extends IMetaConstant> getMetaConstants() {
        // Collections.emptyList is immutable, so callers cannot add to these defaults.
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends ICompileTimeMetaMethod> getStaticMetaMethods() {
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends IParameterCollection> getMetaConstructors() {
        return Collections.emptyList();
    }

    @Override
    public IndexOperatorInfo getIndexOperatorInfo() {
        // Null means there is no index operator; callers must check for it before use.
        return null;
    }

    @Override
    public boolean hasIterator() {
        return false;
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        return Collections.emptySet();
    }
}
