package app.util;

import app.election.form.Petugas;

import java.util.List;

/**
 * The examiner types a witness can be registered as (jenisPemeriksa).
 */
public final class WitnessHelper {
    public static final List<String> OPTIONS = Petugas.typesWhenTrue;

    private WitnessHelper() {
    }
}
