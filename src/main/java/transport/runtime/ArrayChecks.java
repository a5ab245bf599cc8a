/*
 * Precondition helper that scans the first count entries of an array and reports the index of the
 * first null.
 */
package transport.runtime;

import common.ErrorUtils;

public abstract class ArrayChecks {

    /** Throws if any of the first {@code count} entries is null. */
    public static void checkNoNulls(int count, Object[] values) {
        int position = 0;
        // A count of 0 checks nothing. A count larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        while (position < count) {
            if (values[position] == null) {
                throw new NullPointerException(
                    ErrorUtils.concatIndex("at index ", position));
            }
            position += 1;
        }
    }
}
