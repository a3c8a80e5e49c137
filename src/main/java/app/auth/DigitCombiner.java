/*
 * Packs the first three integers of a list into one base-ten number, hundreds first, and negates
 * the result if any entry in the whole list is negative.
 */
package app.auth;

import java.util.Iterator;
import java.util.List;

public final class DigitCombiner {
    // reads the first three entries as digits; the result is negative if any entry is negative
    public static final int combineDigits(List<Integer> numbers) {
        boolean negative = false;
        if (!numbers.isEmpty()) {
            Iterator<Integer> it = numbers.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((Number) it.next()).intValue() < 0) {
                    negative = true;
                    break;
                }
            }
        }
        // Needs at least three entries; a shorter or empty list throws IndexOutOfBoundsException
        // here. Magnitudes are not clamped to one digit: [-1, 2, 3] gives 100 + 20 + 3 = 123, then
        // -123, but [1, 12, 3] gives 223.
        int first = numbers.get(0).intValue();
        int second = numbers.get(1).intValue();
        int third = numbers.get(2).intValue();
        int hundreds = Math.abs(first) * 100;
        int combined = (Math.abs(third) + (Math.abs(second) * 10) + hundreds);
        return negative ? -combined : combined;
    }
}
