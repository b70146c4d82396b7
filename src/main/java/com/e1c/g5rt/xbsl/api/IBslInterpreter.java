package com.e1c.g5rt.xbsl.api;

/**
 * Интерпретатор БСЛ, используемый для отладочных нужд.
 */
public interface IBslInterpreter {

    /**
     * Вычисляет выражение в контексте указанного стекфрейма.
     * 
     * @param expr
     *            выражение
     * @param stackFrame
     *            контекст
     * 
     * @return результат вычисления выражения
     */
    Object eval(String expr, IStackFrame stackFrame);

    /**
     * Выполняет блок кода в контексте стекфрейма.
     * 
     * @param expr
     *            выполняемый блок кода
     * @param stackFrame
     *            контекст
     */
    void execute(String expr, IStackFrame stackFrame);

}
