package com.e1c.g5rt.xbsl.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.core.debug.IProcessUnderDebug;
import com.e1c.g5rt.core.debug.IRemoteCallerInfo;
import com.e1c.g5rt.exceptions.common.G5InterruptedException;

/**
 * Процесс БСЛ
 */
public interface IBslProcess {

    String toString(Object val);

    /**
     * Считывает окружение исполнения, в рамках которого стартовал этот процесс.
     */
    IRuntimeEnvironment getEnvironment();
    
    /**
     * Регистрирует ресурс, который нужно освобождать при завершении текущей операции
     * 
     * @param resource регистрируемый ресурс
     * @return зарегистрированный ресурс
     */
    <T extends AutoCloseable> T registerResource(T resource);
    
    /**
     * Регистрирует ресурс, который нужно освобождать при завершении текущей операции. 
     * 
     * @param resource регистрируемый ресурс
     * @return зарегистрированный ресурс
     */
    <T extends AutoCloseable> T registerResourceSilent(T resource);
    
    /**
     * Отменяет регистрацию ресурса, который нужно освобождать при завершении текущей операции. 
     * 
     * @param resource регистрируемый ресурс
     */
    void unregisterResource(AutoCloseable resource);

    /**
     * May be null, so callers must check.
     */
    @Nullable
    IStackFrame getStackFrame();

    /**
     * Возвращает текущее исключение, в котором сейчас выполняется процесс.
     *
     * @return текущее исключение или null
     *
     * @see #getStackFrame()
     */
    @Nullable
    BslException getCurrentException();

    IProcessUnderDebug getDebugProxy();

    IBslInterpreter getInterpreter();

    IBslCaches getCaches();

    <T> T getService(Class<T> type);

    /**
     * Text of the current BSL stack of this process.
     */
    String getBslStackTrace();
    
    /**
     * Проверяет, прервана ли текущая выполняемая задача, и, если это так, выбрасывает исключение.
     * 
     * @throws G5InterruptedException если у текущего треда выставлен флаг interrupted.
     */
    default void checkInterrupted() {
        // The default relies only on the thread interrupt flag. Long-running calls should invoke
        // it so that cancellation is noticed.
        G5InterruptedException.throwOnThreadInterrupted();
    }
    
    /**
     * The default reports no remote caller. Processes started by a remote call override this.
     */
    default IRemoteCallerInfo getRemoteCallerInfo() {
        return IRemoteCallerInfo.NO_CALLER;
    }

}
