/*
 * Callbacks sent to subscribers: a raised BslException, breakpoint hits, method calls by module
 * and name, finished steps, executing commands, and process start and exit.
 */
package com.e1c.g5rt.xbsl.api;

/**
 * Получатель событий отлаживаемого процесса.
 */
public interface IDebuggeeEventConsumer {

    void onExceptionRaised(BslException ex);

    void onBreakpointHit();

    void onMethodInvoked(String moduleName, String methodName);

    void onStepFinished();

    void onCommandExecuting();

    void onProcessStarted();

    void onProcessExited();

}
