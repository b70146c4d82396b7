// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.core.debug;

/**
 * Who called the process remotely.
 */
public interface IRemoteCallerInfo {

    /**
     * The process was not started by a remote call.
     */
    IRemoteCallerInfo NO_CALLER = new IRemoteCallerInfo() {
    };
}
