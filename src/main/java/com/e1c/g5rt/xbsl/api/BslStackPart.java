package com.e1c.g5rt.xbsl.api;

public final class BslStackPart {

    public final String moduleName;

    public final String methodName;

    public final int lineNumber;

    public BslStackPart(String moduleName, String methodName, int lineNumber) {
        this.moduleName = moduleName;
        this.methodName = methodName;
        this.lineNumber = lineNumber;
    }

    @Override
    public String toString() {
        // Format "Module.method[12]", one per line of the BSL stack text.
        return moduleName + '.' + methodName + '[' + lineNumber + ']';
    }

}
