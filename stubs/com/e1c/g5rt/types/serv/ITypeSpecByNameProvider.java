// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.types.serv;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;

/**
 * Finds type specs by name.
 */
public interface ITypeSpecByNameProvider {

    Collection<G5TypeSpec> findByName(Name name);

    G5TypeSpec findByQName(QName qName);

    G5TypeSpec getByQName(QName qName);
}
