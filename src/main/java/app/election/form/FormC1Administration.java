/*
 * Holds one scanned administration sheet as 36 int figures: an image id, a form type, eight rows
 * of L, P and total counts, two more rows of the same shape, and four single surat counts.
 * fromPayload is the usual way to build one. It walks the payload's three parts row by row, passes
 * each group of three digit cells to DigitCombiner.combineDigits, and hands the 34 results to the
 * constructor in field order. The constructor also copies most figures into a second set of alias
 * fields. equals, hashCode and toString read only the first set, because each alias is always set
 * to the same value as its source.
 */
package app.election.form;

import app.auth.DigitCombiner;

/**
 * Every field is final and set once, in the constructor. No method recomputes or checks a figure,
 * so a total that disagrees with its L and P parts is kept exactly as it came in.
 */
public final class FormC1Administration {
    /**
     * Not read from the payload: fromPayload takes it as a separate argument and stores it
     * unchanged.
     */
    public final int idImage;
    /**
     * fromPayload always sets this to 1; only a direct constructor call can give another value.
     */
    public final int formType;
    public final int pemilihDpt_L;
    public final int pemilihDpt_P;
    public final int totalPemilihDpt;
    public final int pemilihDpph_L;
    public final int pemilihDpph_P;
    public final int totalPemilihDpph;
    public final int pemilihDptb_L;
    public final int pemilihDptb_P;
    public final int totalPemilihDptb;
    public final int totalPemilih_L;
    public final int totalPemilih_P;
    public final int totalPemilih;
    public final int penggunaDpt_L;
    public final int penggunaDpt_P;
    public final int totalPenggunaDpt;
    public final int penggunaDpph_L;
    public final int penggunaDpph_P;
    public final int totalPenggunaDpph;
    public final int penggunaDptb_L;
    public final int penggunaDptb_P;
    public final int totalPenggunaDptb;
    public final int totalPengguna_L;
    public final int totalPengguna_P;
    public final int totalPengguna;
    /**
     * Part II row 0, cells 0-2, 3-5 and 6-8, in the same L, P, total layout.
     */
    public final int pemilihDisabilitas_L;
    public final int pemilihDisabilitas_P;
    public final int totalPemilihDisabilitas;
    /**
     * Part II row 1.
     */
    public final int penggunaDisabilitas_L;
    public final int penggunaDisabilitas_P;
    public final int totalPenggunaDisabilitas;
    /**
     * The four surat counts come from Part III rows 0 to 3, one count per row, taken from cells
     * 0-2 only. Any further cells in those rows are not read.
     */
    public final int suratDiterima;
    public final int suratDikembalikan;
    public final int suratTidakDigunakan;
    public final int suratDigunakan;

    // The same figures under the names the verify screen reads them by.
    public final int pemilihDptL;
    public final int pemilihDptP;
    /**
     * pemilihDptTotal holds totalPemilihDpt. In the alias names, Total moves after the group name,
     * and for the summary rows L or P follows Total, as in pemilihTotalL for totalPemilih_L.
     */
    public final int pemilihDptTotal;
    public final int pemilihDpphL;
    public final int pemilihDpphP;
    public final int pemilihDpphTotal;
    public final int pemilihDptbL;
    public final int pemilihDptbP;
    public final int pemilihDptbTotal;
    public final int pemilihTotalL;
    public final int pemilihTotalP;
    public final int pemilihTotal;
    public final int penggunaDptL;
    public final int penggunaDptP;
    public final int penggunaDptTotal;
    public final int penggunaDpphL;
    public final int penggunaDpphP;
    public final int penggunaDpphTotal;
    public final int penggunaDptbL;
    public final int penggunaDptbP;
    public final int penggunaDptbTotal;
    public final int penggunaTotalL;
    public final int penggunaTotalP;
    public final int penggunaTotal;
    /**
     * The Disabilitas aliases map the same way. The four surat counts have no alias and exist only
     * under their names above.
     */
    public final int pemilihDisabilitasL;
    public final int pemilihDisabilitasP;
    public final int pemilihDisabilitasTotal;
    public final int penggunaDisabilitasL;
    public final int penggunaDisabilitasP;
    public final int penggunaDisabilitasTotal;

    /**
     * Arguments come in field declaration order, which is also the order fromPayload produces them
     * and toString prints them. Nothing is validated: negative values, or totals that disagree
     * with their parts, are stored as given.
     */
    public FormC1Administration(int idImage, int formType, int pemilihDpt_L, int pemilihDpt_P, int totalPemilihDpt, int pemilihDpph_L, int pemilihDpph_P, int totalPemilihDpph, int pemilihDptb_L, int pemilihDptb_P, int totalPemilihDptb, int totalPemilih_L, int totalPemilih_P, int totalPemilih, int penggunaDpt_L, int penggunaDpt_P, int totalPenggunaDpt, int penggunaDpph_L, int penggunaDpph_P, int totalPenggunaDpph, int penggunaDptb_L, int penggunaDptb_P, int totalPenggunaDptb, int totalPengguna_L, int totalPengguna_P, int totalPengguna, int pemilihDisabilitas_L, int pemilihDisabilitas_P, int totalPemilihDisabilitas, int penggunaDisabilitas_L, int penggunaDisabilitas_P, int totalPenggunaDisabilitas, int suratDiterima, int suratDikembalikan, int suratTidakDigunakan, int suratDigunakan) {
        this.idImage = idImage;
        this.formType = formType;
        this.pemilihDpt_L = pemilihDpt_L;
        this.pemilihDpt_P = pemilihDpt_P;
        this.totalPemilihDpt = totalPemilihDpt;
        this.pemilihDpph_L = pemilihDpph_L;
        this.pemilihDpph_P = pemilihDpph_P;
        this.totalPemilihDpph = totalPemilihDpph;
        this.pemilihDptb_L = pemilihDptb_L;
        this.pemilihDptb_P = pemilihDptb_P;
        this.totalPemilihDptb = totalPemilihDptb;
        this.totalPemilih_L = totalPemilih_L;
        this.totalPemilih_P = totalPemilih_P;
        this.totalPemilih = totalPemilih;
        this.penggunaDpt_L = penggunaDpt_L;
        this.penggunaDpt_P = penggunaDpt_P;
        this.totalPenggunaDpt = totalPenggunaDpt;
        this.penggunaDpph_L = penggunaDpph_L;
        this.penggunaDpph_P = penggunaDpph_P;
        this.totalPenggunaDpph = totalPenggunaDpph;
        this.penggunaDptb_L = penggunaDptb_L;
        this.penggunaDptb_P = penggunaDptb_P;
        this.totalPenggunaDptb = totalPenggunaDptb;
        this.totalPengguna_L = totalPengguna_L;
        this.totalPengguna_P = totalPengguna_P;
        this.totalPengguna = totalPengguna;
        this.pemilihDisabilitas_L = pemilihDisabilitas_L;
        this.pemilihDisabilitas_P = pemilihDisabilitas_P;
        this.totalPemilihDisabilitas = totalPemilihDisabilitas;
        this.penggunaDisabilitas_L = penggunaDisabilitas_L;
        this.penggunaDisabilitas_P = penggunaDisabilitas_P;
        this.totalPenggunaDisabilitas = totalPenggunaDisabilitas;
        // Each alias gets the same argument as its source field, and both are final, so they stay
        // equal for the object's whole life; this is why equals and hashCode can ignore the
        // aliases. A new alias field must be assigned here, because Java rejects a final field
        // left unset by the constructor.
        this.pemilihDptL = pemilihDpt_L;
        this.pemilihDptP = pemilihDpt_P;
        this.pemilihDptTotal = totalPemilihDpt;
        this.pemilihDpphL = pemilihDpph_L;
        this.pemilihDpphP = pemilihDpph_P;
        this.pemilihDpphTotal = totalPemilihDpph;
        this.pemilihDptbL = pemilihDptb_L;
        this.pemilihDptbP = pemilihDptb_P;
        this.pemilihDptbTotal = totalPemilihDptb;
        this.pemilihTotalL = totalPemilih_L;
        this.pemilihTotalP = totalPemilih_P;
        this.pemilihTotal = totalPemilih;
        this.penggunaDptL = penggunaDpt_L;
        this.penggunaDptP = penggunaDpt_P;
        this.penggunaDptTotal = totalPenggunaDpt;
        this.penggunaDpphL = penggunaDpph_L;
        this.penggunaDpphP = penggunaDpph_P;
        this.penggunaDpphTotal = totalPenggunaDpph;
        this.penggunaDptbL = penggunaDptb_L;
        this.penggunaDptbP = penggunaDptb_P;
        this.penggunaDptbTotal = totalPenggunaDptb;
        this.penggunaTotalL = totalPengguna_L;
        this.penggunaTotalP = totalPengguna_P;
        this.penggunaTotal = totalPengguna;
        this.pemilihDisabilitasL = pemilihDisabilitas_L;
        this.pemilihDisabilitasP = pemilihDisabilitas_P;
        this.pemilihDisabilitasTotal = totalPemilihDisabilitas;
        this.penggunaDisabilitasL = penggunaDisabilitas_L;
        this.penggunaDisabilitasP = penggunaDisabilitas_P;
        this.penggunaDisabilitasTotal = totalPenggunaDisabilitas;
        // The surat counts are assigned last and only once, since they have no alias.
        this.suratDiterima = suratDiterima;
        this.suratDikembalikan = suratDikembalikan;
        this.suratTidakDigunakan = suratTidakDigunakan;
        this.suratDigunakan = suratDigunakan;
    }

    // Each value is combined from three consecutive digit cells of the payload rows
    public static final FormC1Administration fromPayload(FormC1AdministrationPayload payload, int idImage) {
        q0.s.b.f.e(payload, "payload");
        return new FormC1Administration(idImage, 1, DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(0).get(0), payload.getPartI().getHasilPrediksi().get(0).get(1), payload.getPartI().getHasilPrediksi().get(0).get(2)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(0).get(3), payload.getPartI().getHasilPrediksi().get(0).get(4), payload.getPartI().getHasilPrediksi().get(0).get(5)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(0).get(6), payload.getPartI().getHasilPrediksi().get(0).get(7), payload.getPartI().getHasilPrediksi().get(0).get(8)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(1).get(0), payload.getPartI().getHasilPrediksi().get(1).get(1), payload.getPartI().getHasilPrediksi().get(1).get(2)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(1).get(3), payload.getPartI().getHasilPrediksi().get(1).get(4), payload.getPartI().getHasilPrediksi().get(1).get(5)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(1).get(6), payload.getPartI().getHasilPrediksi().get(1).get(7), payload.getPartI().getHasilPrediksi().get(1).get(8)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(2).get(0), payload.getPartI().getHasilPrediksi().get(2).get(1), payload.getPartI().getHasilPrediksi().get(2).get(2)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(2).get(3), payload.getPartI().getHasilPrediksi().get(2).get(4), payload.getPartI().getHasilPrediksi().get(2).get(5)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(2).get(6), payload.getPartI().getHasilPrediksi().get(2).get(7), payload.getPartI().getHasilPrediksi().get(2).get(8)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(3).get(0), payload.getPartI().getHasilPrediksi().get(3).get(1), payload.getPartI().getHasilPrediksi().get(3).get(2)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(3).get(3), payload.getPartI().getHasilPrediksi().get(3).get(4), payload.getPartI().getHasilPrediksi().get(3).get(5)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(3).get(6), payload.getPartI().getHasilPrediksi().get(3).get(7), payload.getPartI().getHasilPrediksi().get(3).get(8)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(4).get(0), payload.getPartI().getHasilPrediksi().get(4).get(1), payload.getPartI().getHasilPrediksi().get(4).get(2)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(4).get(3), payload.getPartI().getHasilPrediksi().get(4).get(4), payload.getPartI().getHasilPrediksi().get(4).get(5)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(4).get(6), payload.getPartI().getHasilPrediksi().get(4).get(7), payload.getPartI().getHasilPrediksi().get(4).get(8)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(5).get(0), payload.getPartI().getHasilPrediksi().get(5).get(1), payload.getPartI().getHasilPrediksi().get(5).get(2)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(5).get(3), payload.getPartI().getHasilPrediksi().get(5).get(4), payload.getPartI().getHasilPrediksi().get(5).get(5)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(5).get(6), payload.getPartI().getHasilPrediksi().get(5).get(7), payload.getPartI().getHasilPrediksi().get(5).get(8)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(6).get(0), payload.getPartI().getHasilPrediksi().get(6).get(1), payload.getPartI().getHasilPrediksi().get(6).get(2)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(6).get(3), payload.getPartI().getHasilPrediksi().get(6).get(4), payload.getPartI().getHasilPrediksi().get(6).get(5)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(6).get(6), payload.getPartI().getHasilPrediksi().get(6).get(7), payload.getPartI().getHasilPrediksi().get(6).get(8)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(7).get(0), payload.getPartI().getHasilPrediksi().get(7).get(1), payload.getPartI().getHasilPrediksi().get(7).get(2)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(7).get(3), payload.getPartI().getHasilPrediksi().get(7).get(4), payload.getPartI().getHasilPrediksi().get(7).get(5)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartI().getHasilPrediksi().get(7).get(6), payload.getPartI().getHasilPrediksi().get(7).get(7), payload.getPartI().getHasilPrediksi().get(7).get(8)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartII().getHasilPrediksi().get(0).get(0), payload.getPartII().getHasilPrediksi().get(0).get(1), payload.getPartII().getHasilPrediksi().get(0).get(2)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartII().getHasilPrediksi().get(0).get(3), payload.getPartII().getHasilPrediksi().get(0).get(4), payload.getPartII().getHasilPrediksi().get(0).get(5)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartII().getHasilPrediksi().get(0).get(6), payload.getPartII().getHasilPrediksi().get(0).get(7), payload.getPartII().getHasilPrediksi().get(0).get(8)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartII().getHasilPrediksi().get(1).get(0), payload.getPartII().getHasilPrediksi().get(1).get(1), payload.getPartII().getHasilPrediksi().get(1).get(2)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartII().getHasilPrediksi().get(1).get(3), payload.getPartII().getHasilPrediksi().get(1).get(4), payload.getPartII().getHasilPrediksi().get(1).get(5)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartII().getHasilPrediksi().get(1).get(6), payload.getPartII().getHasilPrediksi().get(1).get(7), payload.getPartII().getHasilPrediksi().get(1).get(8)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartIII().getHasilPrediksi().get(0).get(0), payload.getPartIII().getHasilPrediksi().get(0).get(1), payload.getPartIII().getHasilPrediksi().get(0).get(2)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartIII().getHasilPrediksi().get(1).get(0), payload.getPartIII().getHasilPrediksi().get(1).get(1), payload.getPartIII().getHasilPrediksi().get(1).get(2)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartIII().getHasilPrediksi().get(2).get(0), payload.getPartIII().getHasilPrediksi().get(2).get(1), payload.getPartIII().getHasilPrediksi().get(2).get(2)})), DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{payload.getPartIII().getHasilPrediksi().get(3).get(0), payload.getPartIII().getHasilPrediksi().get(3).get(1), payload.getPartIII().getHasilPrediksi().get(3).get(2)})));
    }

    @Override
    public boolean equals(Object o) {
        // The final return is reached only through the break paths below, and on each of them this
        // is still false.
        boolean result = false;
        block2:
        {
            // A reference to itself skips every comparison and goes straight to return true.
            if (this != o) {
                // This also handles null, since null is never an instance of any class, so the
                // result is false.
                if (!(o instanceof FormC1Administration)) break block2;
                FormC1Administration formC1Administration = (FormC1Administration) o;
                // Compares the 36 primary fields with ==, stopping at the first one that differs.
                // The aliases are left out because they always match their sources.
                if (idImage == formC1Administration.idImage && formType == formC1Administration.formType && pemilihDpt_L == formC1Administration.pemilihDpt_L && pemilihDpt_P == formC1Administration.pemilihDpt_P && totalPemilihDpt == formC1Administration.totalPemilihDpt && pemilihDpph_L == formC1Administration.pemilihDpph_L && pemilihDpph_P == formC1Administration.pemilihDpph_P && totalPemilihDpph == formC1Administration.totalPemilihDpph && pemilihDptb_L == formC1Administration.pemilihDptb_L && pemilihDptb_P == formC1Administration.pemilihDptb_P && totalPemilihDptb == formC1Administration.totalPemilihDptb && totalPemilih_L == formC1Administration.totalPemilih_L && totalPemilih_P == formC1Administration.totalPemilih_P && totalPemilih == formC1Administration.totalPemilih && penggunaDpt_L == formC1Administration.penggunaDpt_L && penggunaDpt_P == formC1Administration.penggunaDpt_P && totalPenggunaDpt == formC1Administration.totalPenggunaDpt && penggunaDpph_L == formC1Administration.penggunaDpph_L && penggunaDpph_P == formC1Administration.penggunaDpph_P && totalPenggunaDpph == formC1Administration.totalPenggunaDpph && penggunaDptb_L == formC1Administration.penggunaDptb_L && penggunaDptb_P == formC1Administration.penggunaDptb_P && totalPenggunaDptb == formC1Administration.totalPenggunaDptb && totalPengguna_L == formC1Administration.totalPengguna_L && totalPengguna_P == formC1Administration.totalPengguna_P && totalPengguna == formC1Administration.totalPengguna && pemilihDisabilitas_L == formC1Administration.pemilihDisabilitas_L && pemilihDisabilitas_P == formC1Administration.pemilihDisabilitas_P && totalPemilihDisabilitas == formC1Administration.totalPemilihDisabilitas && penggunaDisabilitas_L == formC1Administration.penggunaDisabilitas_L && penggunaDisabilitas_P == formC1Administration.penggunaDisabilitas_P && totalPenggunaDisabilitas == formC1Administration.totalPenggunaDisabilitas && suratDiterima == formC1Administration.suratDiterima && suratDikembalikan == formC1Administration.suratDikembalikan && suratTidakDigunakan == formC1Administration.suratTidakDigunakan && suratDigunakan == formC1Administration.suratDigunakan) {
                    result = true;
                } else break block2;
            }
            // Reached both for the same reference and after every field has matched.
            return true;
        }
        // Reached only for a non-form argument or a field mismatch.
        return result;
    }

    /**
     * Folds the same 36 fields as equals, in declaration order, as result = 31 * result + field,
     * so equal objects always hash alike. With idImage 2 and formType 1, the first two steps give
     * 2 and then 63. Large values wrap around in int arithmetic, which does not harm the hash.
     */
    @Override
    public int hashCode() {
        int result = idImage;
        result = (31 * result) + formType;
        result = (31 * result) + pemilihDpt_L;
        result = (31 * result) + pemilihDpt_P;
        result = (31 * result) + totalPemilihDpt;
        result = (31 * result) + pemilihDpph_L;
        result = (31 * result) + pemilihDpph_P;
        result = (31 * result) + totalPemilihDpph;
        result = (31 * result) + pemilihDptb_L;
        result = (31 * result) + pemilihDptb_P;
        result = (31 * result) + totalPemilihDptb;
        result = (31 * result) + totalPemilih_L;
        result = (31 * result) + totalPemilih_P;
        result = (31 * result) + totalPemilih;
        result = (31 * result) + penggunaDpt_L;
        result = (31 * result) + penggunaDpt_P;
        result = (31 * result) + totalPenggunaDpt;
        result = (31 * result) + penggunaDpph_L;
        result = (31 * result) + penggunaDpph_P;
        result = (31 * result) + totalPenggunaDpph;
        result = (31 * result) + penggunaDptb_L;
        result = (31 * result) + penggunaDptb_P;
        result = (31 * result) + totalPenggunaDptb;
        result = (31 * result) + totalPengguna_L;
        result = (31 * result) + totalPengguna_P;
        result = (31 * result) + totalPengguna;
        result = (31 * result) + pemilihDisabilitas_L;
        result = (31 * result) + pemilihDisabilitas_P;
        result = (31 * result) + totalPemilihDisabilitas;
        result = (31 * result) + penggunaDisabilitas_L;
        result = (31 * result) + penggunaDisabilitas_P;
        result = (31 * result) + totalPenggunaDisabilitas;
        result = (31 * result) + suratDiterima;
        result = (31 * result) + suratDikembalikan;
        result = (31 * result) + suratTidakDigunakan;
        result = (31 * result) + suratDigunakan;
        return result;
    }

    @Override
    public String toString() {
        // Prints the 36 primary fields under their declared names. Alias fields are not printed,
        // so the output shows totalPemilih_L but not pemilihTotalL.
        return ("FormC1Administration(idImage=" + idImage + ", formType=" + formType + ", pemilihDpt_L=" + pemilihDpt_L + ", pemilihDpt_P=" + pemilihDpt_P + ", totalPemilihDpt=" + totalPemilihDpt + ", pemilihDpph_L=" + pemilihDpph_L + ", pemilihDpph_P=" + pemilihDpph_P + ", totalPemilihDpph=" + totalPemilihDpph + ", pemilihDptb_L=" + pemilihDptb_L + ", pemilihDptb_P=" + pemilihDptb_P + ", totalPemilihDptb=" + totalPemilihDptb + ", totalPemilih_L=" + totalPemilih_L + ", totalPemilih_P=" + totalPemilih_P + ", totalPemilih=" + totalPemilih + ", penggunaDpt_L=" + penggunaDpt_L + ", penggunaDpt_P=" + penggunaDpt_P + ", totalPenggunaDpt=" + totalPenggunaDpt + ", penggunaDpph_L=" + penggunaDpph_L + ", penggunaDpph_P=" + penggunaDpph_P + ", totalPenggunaDpph=" + totalPenggunaDpph + ", penggunaDptb_L=" + penggunaDptb_L + ", penggunaDptb_P=" + penggunaDptb_P + ", totalPenggunaDptb=" + totalPenggunaDptb + ", totalPengguna_L=" + totalPengguna_L + ", totalPengguna_P=" + totalPengguna_P + ", totalPengguna=" + totalPengguna + ", pemilihDisabilitas_L=" + pemilihDisabilitas_L + ", pemilihDisabilitas_P=" + pemilihDisabilitas_P + ", totalPemilihDisabilitas=" + totalPemilihDisabilitas + ", penggunaDisabilitas_L=" + penggunaDisabilitas_L + ", penggunaDisabilitas_P=" + penggunaDisabilitas_P + ", totalPenggunaDisabilitas=" + totalPenggunaDisabilitas + ", suratDiterima=" + suratDiterima + ", suratDikembalikan=" + suratDikembalikan + ", suratTidakDigunakan=" + suratTidakDigunakan + ", suratDigunakan=" + suratDigunakan + ")");
    }
}
