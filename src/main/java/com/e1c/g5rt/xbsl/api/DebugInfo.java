/*
 * Immutable debug data for one module: its position table, debug id and name presentation, with
 * the checksum read through from the position table.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.Term;

public final class DebugInfo {

    private final PositionTable positionTable;
    private final String debugModuleId;
    private final Term moduleNamePresentation;

    public DebugInfo(PositionTable table, String debugId, Term namePresentation) {
        // All three arguments are checked for null before any field is set.
        G5Preconditions.checkArgumentNotNull(table);
        G5Preconditions.checkArgumentNotNull(debugId);
        G5Preconditions.checkArgumentNotNull(namePresentation);
        this.positionTable = table;
        this.debugModuleId = debugId;
        this.moduleNamePresentation = namePresentation;
    }

    public Term getModuleNamePresentation() {
        return moduleNamePresentation;
    }

    /**
     * The checksum is not stored here; each call asks the position table for it.
     */
    public byte[] getChecksum() {
        return positionTable.getChecksum();
    }

    public String getDebugModuleId() {
        return debugModuleId;
    }

    public PositionTable getPositionTable() {
        return positionTable;
    }

    @Override
    public String toString() {
        // The debug id alone serves as the text form.
        return debugModuleId;
    }

}
