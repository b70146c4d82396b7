package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.primitives.ImmutableIntArray;
import com.google.common.primitives.Longs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import java8.lang.Integers;
import java8.util.Comparators;

/**
 * Immutable table mapping addresses to packed source positions and back.
 */
public final class PositionTable {
	/**
	 * Each long holds the address in the high 32 bits and the position in the low 32. The two
	 * arrays hold the same entries, one ordered by position and one by address.
	 */
	private final byte[] checksum;
	private final long[] posAndAddr;
	private final long[] addrAndPos;

	private PositionTable(byte[] checksum, long[] posAndAddr, long[] addrAndPos) {
		G5Preconditions.checkArgumentNotNull(posAndAddr);
		G5Preconditions.checkArgumentNotNull(addrAndPos);
		this.checksum = checksum;
		this.posAndAddr = posAndAddr;
		this.addrAndPos = addrAndPos;
	}

	public static PositionTable create(byte[] checksum, ImmutableIntArray addrs, ImmutableIntArray positions) {
		// addrs and positions are read pairwise by index, so they are expected to have the same
		// length.
		List<Long> list = new ArrayList<>(addrs.length());
		long[] arr = new long[addrs.length()];
		for (int i = 0; i < addrs.length(); i++) {
			long value = createPosAddr(positions.get(i), addrs.get(i));
			list.add(value);
			arr[i] = value;
		}
		// Sorts on position only. The sort is stable, so entries with equal positions keep their
		// input order.
		Collections.sort(list, Comparators.comparingInt((Long value) -> pos(value)));
		// Plain long order means address first, then position, because the address sits in the
		// high bits.
		Arrays.sort(arr);
		return new PositionTable(checksum,
				Longs.toArray(list),
				arr);
	}

	private static long createPosAddr(int pos, int addr) {
		// For example, pos 0x30005 with addr 7 gives 0x700030005. For a non-negative pos, the
		// addition acts as an OR.
		return pos + ((long) addr << 32);
	}

	private static int addr(long addrPosData) {
		return (int) (addrPosData >> 32);
	}

	private static int pos(long addrPosData) {
		return (int) (addrPosData & 0xFFFFFFFFL);
	}

	public byte[] getChecksum() {
		return checksum;
	}

	public int[] getAddrs() {
		int[] res = new int[addrAndPos.length];
		for (int i = 0; i < addrAndPos.length; i++) {
			res[i] = addr(addrAndPos[i]);
		}
		return res;
	}

	public int[] getPositions() {
		final int[] res = new int[addrAndPos.length];
		for (int i = 0; i < addrAndPos.length; i++) {
			res[i] = pos(addrAndPos[i]);
		}
		return res;
	}

	public int[] getLines() {
		final int[] res = new int[addrAndPos.length];
		for (int i = 0; i < addrAndPos.length; i++) {
			res[i] = PositionHelper.getLine(pos(addrAndPos[i]));
		}
		return res;
	}

	public int[] getColumns() {
		final int[] res = new int[addrAndPos.length];
		for (int i = 0; i < addrAndPos.length; i++) {
			res[i] = PositionHelper.getColumn(pos(addrAndPos[i]));
		}
		return res;
	}

	/**
	 * Get address by line
	 *
	 * @param line line
	 * @return address for line or 0
	 */
	public int getAddrByLine(int line) {
		PositionHelper.requireNonNegative(line);
		// Column 0 with a non-exact lookup lands on the first entry of that line, when the line
		// has one.
		return getAddrByPosition(PositionHelper.createPosition(line, 0), false);
	}

	/**
	 * Check if there is nothing on this line
	 *
	 * @param line line
	 * @return true if is nothing on this line
	 */
	public boolean isEmptyLine(int line) {
		// A line is empty when the lookup finds nothing or finds an entry on a different line.
		final int addrByLine = getAddrByLine(line);
		if (getPositionByAddrImpl(addrByLine) == -1) {
			return true;
		}
		return line != PositionHelper.getLine(getPositionByAddr(addrByLine));
	}

	/**
	 * @param addr address
	 * @return address of the first node on the next line, or -1
	 */
	public int getNextLineAddr(int addr) {
		final int index = getNextLinePosImpl(getPositionByAddr(addr));
		return index == -1 ? -1 : addr(posAndAddr[index]);
	}

	/**
	 * Get position by address
	 *
	 * @param addr address
	 * @return position for address, 0 for unknown node
	 */
	public int getPositionByAddr(int addr) {
		PositionHelper.requireNonNegative(addr);
		final int index = getPositionByAddrImpl(addr);
		// An unknown address gives 0, which is also the packed position of line 0, column 0.
		return index == -1 ? 0 : pos(addrAndPos[index]);
	}

	/**
	 * Get addr by position
	 *
	 * @param position   position
	 * @param exactMatch whether the position must match exactly
	 * @return address for position, 0 for unknown node
	 */
	private int getAddrByPosition(int position, boolean exactMatch) {
		PositionHelper.requireNonNegative(position);
		final int addrIndex = getAddrByPositionImpl(position, exactMatch);
		return addrIndex == -1 ? 0 : addr(posAndAddr[addrIndex]);
	}

	/**
	 * Get index in table of addr, containing this position
	 * If position between addrs then first addr will be returned
	 */
	private int getAddrByPositionImpl(int position, boolean exactMatch) {
		// The comparator reads only the position, so the address part of the needle does not
		// matter.
		final long value = createPosAddr(position, 0);

		int index = getIndex(posAndAddr, value, extractIntAndCompare(PositionTable::pos));
		// This converts a miss into the last entry below the needle. For example, insertion point
		// 3 is returned as -4 and becomes 2. Insertion point 0 stays -1, meaning there is no entry
		// before.
		if (index < 0 && index != -1) {
			index = -index - 2;
		}

		// For a non-exact lookup, step to the next entry if it is on the same line and the current
		// one lies before the position. This prefers the first node at or after the position on
		// that line.
		if (!exactMatch && index + 1 < posAndAddr.length &&
				PositionHelper.getLine(pos(posAndAddr[index + 1])) == PositionHelper.getLine(position)) {
			if (index == -1 || pos(posAndAddr[index]) < position) {
				index++;
			}
		}

		return index;
	}

	/**
	 * Get index in table of addr, which is next after line of this position and corresponds first node on line
	 */
	private int getNextLinePosImpl(int position) {
		final int currLine = PositionHelper.getLine(position);
		// An exact lookup still floors a miss, so the scan starts just after the nearest entry at
		// or before the position.
		int index = getAddrByPositionImpl(position, true) + 1;
		while (index < posAndAddr.length) {
			final int line = PositionHelper.getLine(pos(posAndAddr[index]));
			if (currLine != line) {
				return index;
			}
			index++;
		}
		return -1;
	}

	/**
	 * Get index in table of the entry for addr
	 *
	 * @param addr address
	 * @return index in table or -1 if addr not found
	 */
	private int getPositionByAddrImpl(int addr) {
		// An address with no entry maps to the entry with the greatest smaller address, or to -1
		// if none exists.
		final long value = createPosAddr(0, addr);
		int index = getIndex(addrAndPos, value, extractIntAndCompare(PositionTable::addr));
		if (index < 0 && index != -1) {
			index = -index - 2;
		}
		return index;
	}

	private interface IntExtractor {
		int extract(long value);
	}

	private interface LongComparator {
		int compare(long a, long b);
	}

	public static LongComparator extractIntAndCompare(IntExtractor extractor) {
		return (a, b) -> Integers.compare(extractor.extract(a), extractor.extract(b));
	}

	/**
	 * Binary search over a custom comparator that returns -(insertion point + 1) on a miss. With
	 * duplicate keys, any matching index may come back.
	 */
	private static int getIndex(long[] entries, long needle, LongComparator comparator) {
		int low = 0;
		int high = entries.length - 1;

		while (low <= high) {
			// The unsigned shift keeps the midpoint correct even if low + high overflows int.
			int mid = (low + high) >>> 1;
			int cmp = comparator.compare(entries[mid], needle);
			if (cmp < 0) {
				low = mid + 1;
			} else if (cmp > 0) {
				high = mid - 1;
			} else {
				return mid;
			}
		}

		return -(low + 1);
	}
}
