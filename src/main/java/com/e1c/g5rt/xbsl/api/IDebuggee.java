/*
 * Control surface of a process under debug: event subscription, resume, stepping, stop,
 * breakpoints keyed by module name and line, evaluation brackets, disabling, and the current stack
 * frames.
 */
package com.e1c.g5rt.xbsl.api;

import java.util.List;

public interface IDebuggee {

    /**
     * Подписывает обработчик на получение сообщений от отлаживаемого процесса.
     * 
     * @param consumer обработчик сообщений
     */
    void subscribe(IDebuggeeEventConsumer consumer);

    boolean isStopped();

    void beginEval();

    void endEval();

    void resume();

    void stepOver();

    void stepIn();

    void stepOut();

    void stop();

    void setBreakpoint(String moduleName, int lineNumber);

    void unsetBreakpoint(String moduleName, int lineNumber);

    void clearBreakpoints(String moduleName);

    void disable();

    List<IStackFrame> getFrames();

}
