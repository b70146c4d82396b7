// Stand-in for a module of the platform that no registry serves; only what this library calls.
package com.e1c.g5rt.exceptions.common;

/**
 * Thrown when the running task was interrupted.
 */
public class G5InterruptedException extends RuntimeException {

    /**
     * Throws when the current thread's interrupt flag is set; the flag stays set.
     */
    public static void throwOnThreadInterrupted() {
        if (Thread.currentThread().isInterrupted()) {
            throw new G5InterruptedException();
        }
    }
}
