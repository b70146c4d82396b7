/*
 * Tests ModuleName: its text form, its equality under both constructors, namespace-only names, and
 * the owner name derived from a module type's qualified name.
 */
package com.e1c.g5rt.xbsl.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import org.junit.jupiter.api.Test;

class ModuleNameTest {

    /**
     * A namespace and a name print as "Shop::Orders"; a name built from a namespace term alone
     * prints as just "Shop". Both constructors give equal names with equal hash codes. A
     * namespace-only name differs from one that has a name.
     */
    @Test
    void formsAndEquality() {
        var qNames = QNames.create(NamespaceTerm.create("Shop"), "Orders");
        var name = new ModuleName(qNames);

        assertEquals("Shop::Orders", name.asString());
        assertEquals(new ModuleName("Shop", "Orders"), name);
        assertEquals(new ModuleName("Shop", "Orders").hashCode(), name.hashCode());
        assertEquals(qNames, name.tryGetQNames());
        assertEquals("Shop", new ModuleName(Term.term("Shop")).asString());
        assertNotEquals(new ModuleName("Shop", null), name);
    }

    /**
     * A namespace-only name has no QNames, so asking for them throws IllegalStateException.
     */
    @Test
    void namespaceOnlyNameHasNoQNames() {
        assertThrows(IllegalStateException.class, () -> new ModuleName("Shop", null).tryGetQNames());
    }

    /**
     * A qualified name "Type" gives an owner with only the namespace. "Owner.Type" /
     * "Владелец.Type" gives the namespace plus the term Owner/Владелец.
     */
    @Test
    void ownerOfAModuleType() {
        assertEquals(new ModuleName(TestMeta.NS, null), TestMeta.type("Type", "Type", "Type").getOwnerName());
        assertEquals(new ModuleName(TestMeta.NS, Term.term("Owner", "Владелец")),
                TestMeta.type("Type", "Owner.Type", "Владелец.Type").getOwnerName());
    }
}
