// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.core.debug;

/**
 * A process as the debugger sees it.
 */
public interface IProcessUnderDebug {
}
