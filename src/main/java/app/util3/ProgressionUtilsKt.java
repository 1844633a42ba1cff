/*
 * Computes the last value an int progression reaches from start toward end in steps of step. It
 * relies on a modulus helper that never returns a negative result.
 */
package app.util3;

public final class ProgressionUtilsKt {
    private static final int modDifference(int first, int second, int modulus) {
        return mod(mod(first, modulus) - mod(second, modulus), modulus);
    }

    public static final int progressionLast(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                // With start 0, end 10 and step 3, the difference is mod(1 - 0, 3) = 1, so the
                // last value is 9.
                end -= modDifference(end, start, step);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }

            if (start > end) {
                // With start 10, end 1 and step -3, the difference is mod(1 - 1, 3) = 0, so the
                // end stays 1.
                end += modDifference(start, end, -step);
            }
        }

        return end;
    }

    private static final int mod(int value, int modulus) {
        int mod = value % modulus;
        // Java's % keeps the dividend's sign, so -1 % 3 gives -1, which is corrected to 2.
        return mod >= 0 ? mod : mod + modulus;
    }
}
