package org.valnevex.sirekap.ui;

import java.util.regex.Pattern;

import l0.c.a.c.a;

import q0.x.f;

public final class PinValidationMapper<I, O> implements a {
    public static final PinValidationMapper INSTANCE = new PinValidationMapper();

    // True for a non-null code that is not six characters mixing digits and letters; false for null.
    @Override
    public Object a(Object input) {
        String pin = (String) input;
        boolean result;
        boolean invalid;
        if (pin != null) {
            Pattern numbers = Pattern.compile("([0-9])");
            Pattern alphabets = Pattern.compile("([A-Za-z])");
            // Each pattern needs just one match anywhere in the code, so digits and letters can
            // come in any order. For example, "abcde1" passes both checks.
            invalid = !(!f.i(pin) && (numbers.matcher(pin)).find() && (alphabets.matcher(pin)).find() && f.u(pin).toString().length() == 6);
        } else {
            invalid = false;
        }

        result = invalid;
        return result;
    }

    public PinValidationMapper() {
    }
}
