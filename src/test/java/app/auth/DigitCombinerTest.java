package app.auth;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class DigitCombinerTest {
    @Test
    public void combinesThreeDigitBoxesIntoOneFigure() {
        assertEquals(305, DigitCombiner.combineDigits(Arrays.asList(3, 0, 5)));
        // an unreadable box (negative) marks the whole figure negative
        assertEquals(-123, DigitCombiner.combineDigits(Arrays.asList(1, -2, 3)));
    }
}
