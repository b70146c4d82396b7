/*
 * Tests PositionHelper, which packs a line and column into one int, and PositionTable, which sorts
 * address/position pairs by address and answers lookups by address and by line. It also checks
 * that DebugInfo exposes the table's checksum and rejects a null module id. TABLE is shared by all
 * the tests and is only read.
 */
package com.e1c.g5rt.xbsl.api;

import static com.e1c.g5rt.xbsl.api.PositionHelper.createPosition;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.utils.common.Term;
import com.google.common.primitives.ImmutableIntArray;

import org.junit.jupiter.api.Test;

class PositionTableTest {

    /**
     * DebugInfo hands back this same array, not a copy, as assertSame shows.
     */
    private static final byte[] CHECKSUM = {1, 2};

    /** Lines 1, 3 and 5 hold nodes, given out of address order. */
    private static final PositionTable TABLE = PositionTable.create(CHECKSUM,
            ImmutableIntArray.of(12, 2, 9, 4, 7),
            ImmutableIntArray.of(createPosition(5, 1), createPosition(1, 1), createPosition(3, 8),
                    createPosition(1, 5), createPosition(3, 2)));

    @Test
    void packsLineAndColumn() {
        assertEquals(0x30005, createPosition(3, 5));
        assertEquals(3, PositionHelper.getLine(0x30005));
        assertEquals(5, PositionHelper.getColumn(0x30005));
        assertThrows(IllegalArgumentException.class, () -> createPosition(-1, 0));
        assertThrows(IllegalArgumentException.class, () -> createPosition(0, -1));
        assertThrows(IllegalArgumentException.class, () -> PositionHelper.getLine(-1));
    }

    @Test
    void mapsAddressesToPositionsAndLinesToAddresses() {
        assertArrayEquals(new int[] {2, 4, 7, 9, 12}, TABLE.getAddrs());
        assertArrayEquals(new int[] {1, 1, 3, 3, 5}, TABLE.getLines());
        assertArrayEquals(new int[] {1, 5, 2, 8, 1}, TABLE.getColumns());
        assertEquals(createPosition(3, 8), TABLE.getPositionByAddr(9));
        assertEquals(7, TABLE.getAddrByLine(3));
        assertEquals(7, TABLE.getNextLineAddr(2));
        assertEquals(12, TABLE.getNextLineAddr(9));

        var debugInfo = new DebugInfo(TABLE, "module-1", Term.term("Module"));
        assertSame(CHECKSUM, debugInfo.getChecksum());
        assertThrows(IllegalArgumentException.class, () -> new DebugInfo(TABLE, null, Term.term("Module")));
    }

    @Test
    void edgesOfTheTable() {
        assertEquals(0, TABLE.getPositionByAddr(1));
        assertEquals(-1, TABLE.getNextLineAddr(12));
        assertEquals(0, TABLE.getAddrByLine(0));
        assertThrows(IllegalArgumentException.class, () -> TABLE.getPositionByAddr(-1));
    }

    @Test
    void lineIsEmptyWithoutNodes() {
        assertFalse(TABLE.isEmptyLine(1));
        assertFalse(TABLE.isEmptyLine(3));
        assertTrue(TABLE.isEmptyLine(2));
        assertTrue(TABLE.isEmptyLine(0));
        assertTrue(TABLE.isEmptyLine(6));
    }
}
