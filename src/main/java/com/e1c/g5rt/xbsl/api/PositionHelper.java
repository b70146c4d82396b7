package com.e1c.g5rt.xbsl.api;

/**
 * A packed position holds the line in the upper 16 bits and the column in the lower 16. For
 * example, line 3, column 5 gives 0x30005.
 */
public final class PositionHelper {
	private PositionHelper() {
	}

	/**
	 * Get line from packed position integer
	 * @param position packed position
	 * @return line for position
	 */
	public static int getLine(int position) {
		requireNonNegative(position);
		return position >> 16;
	}

	/**
	 * Get column from packed position integer
	 * @param position packed position
	 * @return column for position
	 */
	public static int getColumn(int position) {
		requireNonNegative(position);
		return position & 0xFFFF;
	}

	/**
	 * Create packed position integer
	 * @param line line
	 * @param column column
	 * @return packed position integer
	 */
	public static int createPosition(int line, int column) {
		requireNonNegative(line);
		requireNonNegative(column);
		// The column must fit in 16 bits and the line in 15; otherwise the result overlaps or
		// turns negative.
		return (line << 16) | column;
	}

	public static void requireNonNegative(int value) {
		if (value < 0) {
			throw new IllegalArgumentException();
		}
	}
}
