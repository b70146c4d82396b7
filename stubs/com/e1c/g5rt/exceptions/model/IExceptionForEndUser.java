// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.exceptions.model;

/**
 * Marks an exception whose message is meant for the end user.
 */
public interface IExceptionForEndUser extends IG5Exception {
}
