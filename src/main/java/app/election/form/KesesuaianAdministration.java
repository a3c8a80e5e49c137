/*
 * Holds an officer's verdict on each of the 34 items of the administration form, as one Boolean
 * and one Integer field per item, and moves them to and from two lists that share one fixed order.
 * Index i of the check list and index i of the correction list describe the same item, because
 * fromLists, the constructor and both to...PerItem methods walk the items in the same order.
 * isCheckedAll and isVerified judge completeness from those lists, and equals, hashCode and
 * toString go through them too. Adding or moving an item means changing the fields, the
 * constructor, fromLists and both list methods together, or the pairing breaks.
 */
package app.election.form;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * The officer's check of the administration form (a row of form_c1_kesesuaian_administration):
 * for each of the 34 items whether the figure read off the photo is right (isSesuai...) and, when
 * it is not, the corrected figure (koreksi...). Lists of items follow the column order.
 */
public final class KesesuaianAdministration {
    /**
     * A primitive, so it is never null; equals compares it directly while the item values go
     * through the lists.
     */
    public final int idImage;
    /**
     * Item 0 of the check list. Each check is null until the item is looked at, true when the
     * figure is right and false when it is wrong; items 0-11 cover the Pemilih rows, each as L, P
     * and Total.
     */
    public final Boolean isSesuaiPemilihDptL;
    public final Boolean isSesuaiPemilihDptP;
    public final Boolean isSesuaiPemilihDptTotal;
    public final Boolean isSesuaiPemilihDpphL;
    public final Boolean isSesuaiPemilihDpphP;
    public final Boolean isSesuaiPemilihDpphTotal;
    public final Boolean isSesuaiPemilihDptbL;
    public final Boolean isSesuaiPemilihDptbP;
    public final Boolean isSesuaiPemilihDptbTotal;
    public final Boolean isSesuaiPemilihTotalL;
    public final Boolean isSesuaiPemilihTotalP;
    public final Boolean isSesuaiPemilihTotal;
    /**
     * Items 12-23, the Pengguna rows in the same L, P, Total pattern as items 0-11.
     */
    public final Boolean isSesuaiPenggunaDptL;
    public final Boolean isSesuaiPenggunaDptP;
    public final Boolean isSesuaiPenggunaDptTotal;
    public final Boolean isSesuaiPenggunaDpphL;
    public final Boolean isSesuaiPenggunaDpphP;
    public final Boolean isSesuaiPenggunaDpphTotal;
    public final Boolean isSesuaiPenggunaDptbL;
    public final Boolean isSesuaiPenggunaDptbP;
    public final Boolean isSesuaiPenggunaDptbTotal;
    public final Boolean isSesuaiPenggunaTotalL;
    public final Boolean isSesuaiPenggunaTotalP;
    public final Boolean isSesuaiPenggunaTotal;
    /**
     * Items 24-29: the two Disabilitas groups, again as L, P and Total.
     */
    public final Boolean isSesuaiPemilihDisabilitasL;
    public final Boolean isSesuaiPemilihDisabilitasP;
    public final Boolean isSesuaiPemilihDisabilitasTotal;
    public final Boolean isSesuaiPenggunaDisabilitasL;
    public final Boolean isSesuaiPenggunaDisabilitasP;
    public final Boolean isSesuaiPenggunaDisabilitasTotal;
    /**
     * Items 30-33, the four Surat figures, closing the check half.
     */
    public final Boolean isSesuaiSuratDiterima;
    public final Boolean isSesuaiSuratDikembalikan;
    public final Boolean isSesuaiSuratTidakDigunakan;
    public final Boolean isSesuaiSuratDigunakan;
    /**
     * Item 0 of the correction list, paired with isSesuaiPemilihDptL. isVerified reads a
     * correction only where its check is false; there it must be non-null, and 0 counts as a given
     * value.
     */
    public final Integer koreksiPemilihDptL;
    public final Integer koreksiPemilihDptP;
    public final Integer koreksiPemilihDptTotal;
    public final Integer koreksiPemilihDpphL;
    public final Integer koreksiPemilihDpphP;
    public final Integer koreksiPemilihDpphTotal;
    public final Integer koreksiPemilihDptbL;
    public final Integer koreksiPemilihDptbP;
    public final Integer koreksiPemilihDptbTotal;
    public final Integer koreksiPemilihTotalL;
    public final Integer koreksiPemilihTotalP;
    public final Integer koreksiPemilihTotal;
    /**
     * Items 12-23, paired with the Pengguna checks of the same index.
     */
    public final Integer koreksiPenggunaDptL;
    public final Integer koreksiPenggunaDptP;
    public final Integer koreksiPenggunaDptTotal;
    public final Integer koreksiPenggunaDpphL;
    public final Integer koreksiPenggunaDpphP;
    public final Integer koreksiPenggunaDpphTotal;
    public final Integer koreksiPenggunaDptbL;
    public final Integer koreksiPenggunaDptbP;
    public final Integer koreksiPenggunaDptbTotal;
    public final Integer koreksiPenggunaTotalL;
    public final Integer koreksiPenggunaTotalP;
    public final Integer koreksiPenggunaTotal;
    /**
     * Items 24-29, paired with the Disabilitas checks.
     */
    public final Integer koreksiPemilihDisabilitasL;
    public final Integer koreksiPemilihDisabilitasP;
    public final Integer koreksiPemilihDisabilitasTotal;
    public final Integer koreksiPenggunaDisabilitasL;
    public final Integer koreksiPenggunaDisabilitasP;
    public final Integer koreksiPenggunaDisabilitasTotal;
    /**
     * Items 30-33, the last four, paired with the Surat checks.
     */
    public final Integer koreksiSuratDiterima;
    public final Integer koreksiSuratDikembalikan;
    public final Integer koreksiSuratTidakDigunakan;
    public final Integer koreksiSuratDigunakan;

    /**
     * Takes idImage, then the 34 checks, then the 34 corrections, each half in list order;
     * fromLists depends on this parameter order to land array index i on item i.
     */
    public KesesuaianAdministration(int idImage, Boolean isSesuaiPemilihDptL, Boolean isSesuaiPemilihDptP, Boolean isSesuaiPemilihDptTotal, Boolean isSesuaiPemilihDpphL, Boolean isSesuaiPemilihDpphP, Boolean isSesuaiPemilihDpphTotal, Boolean isSesuaiPemilihDptbL, Boolean isSesuaiPemilihDptbP, Boolean isSesuaiPemilihDptbTotal, Boolean isSesuaiPemilihTotalL, Boolean isSesuaiPemilihTotalP, Boolean isSesuaiPemilihTotal, Boolean isSesuaiPenggunaDptL, Boolean isSesuaiPenggunaDptP, Boolean isSesuaiPenggunaDptTotal, Boolean isSesuaiPenggunaDpphL, Boolean isSesuaiPenggunaDpphP, Boolean isSesuaiPenggunaDpphTotal, Boolean isSesuaiPenggunaDptbL, Boolean isSesuaiPenggunaDptbP, Boolean isSesuaiPenggunaDptbTotal, Boolean isSesuaiPenggunaTotalL, Boolean isSesuaiPenggunaTotalP, Boolean isSesuaiPenggunaTotal, Boolean isSesuaiPemilihDisabilitasL, Boolean isSesuaiPemilihDisabilitasP, Boolean isSesuaiPemilihDisabilitasTotal, Boolean isSesuaiPenggunaDisabilitasL, Boolean isSesuaiPenggunaDisabilitasP, Boolean isSesuaiPenggunaDisabilitasTotal, Boolean isSesuaiSuratDiterima, Boolean isSesuaiSuratDikembalikan, Boolean isSesuaiSuratTidakDigunakan, Boolean isSesuaiSuratDigunakan, Integer koreksiPemilihDptL, Integer koreksiPemilihDptP, Integer koreksiPemilihDptTotal, Integer koreksiPemilihDpphL, Integer koreksiPemilihDpphP, Integer koreksiPemilihDpphTotal, Integer koreksiPemilihDptbL, Integer koreksiPemilihDptbP, Integer koreksiPemilihDptbTotal, Integer koreksiPemilihTotalL, Integer koreksiPemilihTotalP, Integer koreksiPemilihTotal, Integer koreksiPenggunaDptL, Integer koreksiPenggunaDptP, Integer koreksiPenggunaDptTotal, Integer koreksiPenggunaDpphL, Integer koreksiPenggunaDpphP, Integer koreksiPenggunaDpphTotal, Integer koreksiPenggunaDptbL, Integer koreksiPenggunaDptbP, Integer koreksiPenggunaDptbTotal, Integer koreksiPenggunaTotalL, Integer koreksiPenggunaTotalP, Integer koreksiPenggunaTotal, Integer koreksiPemilihDisabilitasL, Integer koreksiPemilihDisabilitasP, Integer koreksiPemilihDisabilitasTotal, Integer koreksiPenggunaDisabilitasL, Integer koreksiPenggunaDisabilitasP, Integer koreksiPenggunaDisabilitasTotal, Integer koreksiSuratDiterima, Integer koreksiSuratDikembalikan, Integer koreksiSuratTidakDigunakan, Integer koreksiSuratDigunakan) {
        this.idImage = idImage;
        this.isSesuaiPemilihDptL = isSesuaiPemilihDptL;
        this.isSesuaiPemilihDptP = isSesuaiPemilihDptP;
        this.isSesuaiPemilihDptTotal = isSesuaiPemilihDptTotal;
        this.isSesuaiPemilihDpphL = isSesuaiPemilihDpphL;
        this.isSesuaiPemilihDpphP = isSesuaiPemilihDpphP;
        this.isSesuaiPemilihDpphTotal = isSesuaiPemilihDpphTotal;
        this.isSesuaiPemilihDptbL = isSesuaiPemilihDptbL;
        this.isSesuaiPemilihDptbP = isSesuaiPemilihDptbP;
        this.isSesuaiPemilihDptbTotal = isSesuaiPemilihDptbTotal;
        this.isSesuaiPemilihTotalL = isSesuaiPemilihTotalL;
        this.isSesuaiPemilihTotalP = isSesuaiPemilihTotalP;
        this.isSesuaiPemilihTotal = isSesuaiPemilihTotal;
        this.isSesuaiPenggunaDptL = isSesuaiPenggunaDptL;
        this.isSesuaiPenggunaDptP = isSesuaiPenggunaDptP;
        this.isSesuaiPenggunaDptTotal = isSesuaiPenggunaDptTotal;
        this.isSesuaiPenggunaDpphL = isSesuaiPenggunaDpphL;
        this.isSesuaiPenggunaDpphP = isSesuaiPenggunaDpphP;
        this.isSesuaiPenggunaDpphTotal = isSesuaiPenggunaDpphTotal;
        this.isSesuaiPenggunaDptbL = isSesuaiPenggunaDptbL;
        this.isSesuaiPenggunaDptbP = isSesuaiPenggunaDptbP;
        this.isSesuaiPenggunaDptbTotal = isSesuaiPenggunaDptbTotal;
        this.isSesuaiPenggunaTotalL = isSesuaiPenggunaTotalL;
        this.isSesuaiPenggunaTotalP = isSesuaiPenggunaTotalP;
        this.isSesuaiPenggunaTotal = isSesuaiPenggunaTotal;
        this.isSesuaiPemilihDisabilitasL = isSesuaiPemilihDisabilitasL;
        this.isSesuaiPemilihDisabilitasP = isSesuaiPemilihDisabilitasP;
        this.isSesuaiPemilihDisabilitasTotal = isSesuaiPemilihDisabilitasTotal;
        this.isSesuaiPenggunaDisabilitasL = isSesuaiPenggunaDisabilitasL;
        this.isSesuaiPenggunaDisabilitasP = isSesuaiPenggunaDisabilitasP;
        this.isSesuaiPenggunaDisabilitasTotal = isSesuaiPenggunaDisabilitasTotal;
        this.isSesuaiSuratDiterima = isSesuaiSuratDiterima;
        this.isSesuaiSuratDikembalikan = isSesuaiSuratDikembalikan;
        this.isSesuaiSuratTidakDigunakan = isSesuaiSuratTidakDigunakan;
        this.isSesuaiSuratDigunakan = isSesuaiSuratDigunakan;
        this.koreksiPemilihDptL = koreksiPemilihDptL;
        this.koreksiPemilihDptP = koreksiPemilihDptP;
        this.koreksiPemilihDptTotal = koreksiPemilihDptTotal;
        this.koreksiPemilihDpphL = koreksiPemilihDpphL;
        this.koreksiPemilihDpphP = koreksiPemilihDpphP;
        this.koreksiPemilihDpphTotal = koreksiPemilihDpphTotal;
        this.koreksiPemilihDptbL = koreksiPemilihDptbL;
        this.koreksiPemilihDptbP = koreksiPemilihDptbP;
        this.koreksiPemilihDptbTotal = koreksiPemilihDptbTotal;
        this.koreksiPemilihTotalL = koreksiPemilihTotalL;
        this.koreksiPemilihTotalP = koreksiPemilihTotalP;
        this.koreksiPemilihTotal = koreksiPemilihTotal;
        this.koreksiPenggunaDptL = koreksiPenggunaDptL;
        this.koreksiPenggunaDptP = koreksiPenggunaDptP;
        this.koreksiPenggunaDptTotal = koreksiPenggunaDptTotal;
        this.koreksiPenggunaDpphL = koreksiPenggunaDpphL;
        this.koreksiPenggunaDpphP = koreksiPenggunaDpphP;
        this.koreksiPenggunaDpphTotal = koreksiPenggunaDpphTotal;
        this.koreksiPenggunaDptbL = koreksiPenggunaDptbL;
        this.koreksiPenggunaDptbP = koreksiPenggunaDptbP;
        this.koreksiPenggunaDptbTotal = koreksiPenggunaDptbTotal;
        this.koreksiPenggunaTotalL = koreksiPenggunaTotalL;
        this.koreksiPenggunaTotalP = koreksiPenggunaTotalP;
        this.koreksiPenggunaTotal = koreksiPenggunaTotal;
        this.koreksiPemilihDisabilitasL = koreksiPemilihDisabilitasL;
        this.koreksiPemilihDisabilitasP = koreksiPemilihDisabilitasP;
        this.koreksiPemilihDisabilitasTotal = koreksiPemilihDisabilitasTotal;
        this.koreksiPenggunaDisabilitasL = koreksiPenggunaDisabilitasL;
        this.koreksiPenggunaDisabilitasP = koreksiPenggunaDisabilitasP;
        this.koreksiPenggunaDisabilitasTotal = koreksiPenggunaDisabilitasTotal;
        this.koreksiSuratDiterima = koreksiSuratDiterima;
        this.koreksiSuratDikembalikan = koreksiSuratDikembalikan;
        this.koreksiSuratTidakDigunakan = koreksiSuratTidakDigunakan;
        this.koreksiSuratDigunakan = koreksiSuratDigunakan;
    }

    /**
     * Builds the row from per-item lists; a list that is null or shorter than the 34 items leaves
     * the remaining items null.
     */
    public static KesesuaianAdministration fromLists(int idImage, List<Boolean> isSesuaiPerItem, List<Integer> koreksiPerItem) {
        // Both arrays have one slot per item; entries past index 33 of a longer list are never
        // read.
        Boolean[] s = new Boolean[34];
        Integer[] k = new Integer[34];
        for (int i = 0; i < 34; i++) {
            // A null list or one too short leaves the slot null. Example: a check list of 10
            // entries fills items 0-9 and leaves items 10-33 null, that is unchecked. A null entry
            // inside a list also stays null.
            s[i] = isSesuaiPerItem != null && i < isSesuaiPerItem.size() ? isSesuaiPerItem.get(i) : null;
            k[i] = koreksiPerItem != null && i < koreksiPerItem.size() ? koreksiPerItem.get(i) : null;
        }
        // s[i] and k[i] go to the parameters of item i in each half, so the arrays must stay in
        // list order.
        return new KesesuaianAdministration(idImage, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14], s[15], s[16], s[17], s[18], s[19], s[20], s[21], s[22], s[23], s[24], s[25], s[26], s[27], s[28], s[29], s[30], s[31], s[32], s[33], k[0], k[1], k[2], k[3], k[4], k[5], k[6], k[7], k[8], k[9], k[10], k[11], k[12], k[13], k[14], k[15], k[16], k[17], k[18], k[19], k[20], k[21], k[22], k[23], k[24], k[25], k[26], k[27], k[28], k[29], k[30], k[31], k[32], k[33]);
    }

    /**
     * Builds a new list on each call. Arrays.asList gives a fixed-size list: set changes only that
     * list, never the fields, while add and remove throw UnsupportedOperationException.
     */
    public final List<Boolean> toIsSesuaiPerItem() {
        return Arrays.asList(isSesuaiPemilihDptL, isSesuaiPemilihDptP, isSesuaiPemilihDptTotal, isSesuaiPemilihDpphL, isSesuaiPemilihDpphP, isSesuaiPemilihDpphTotal, isSesuaiPemilihDptbL, isSesuaiPemilihDptbP, isSesuaiPemilihDptbTotal, isSesuaiPemilihTotalL, isSesuaiPemilihTotalP, isSesuaiPemilihTotal, isSesuaiPenggunaDptL, isSesuaiPenggunaDptP, isSesuaiPenggunaDptTotal, isSesuaiPenggunaDpphL, isSesuaiPenggunaDpphP, isSesuaiPenggunaDpphTotal, isSesuaiPenggunaDptbL, isSesuaiPenggunaDptbP, isSesuaiPenggunaDptbTotal, isSesuaiPenggunaTotalL, isSesuaiPenggunaTotalP, isSesuaiPenggunaTotal, isSesuaiPemilihDisabilitasL, isSesuaiPemilihDisabilitasP, isSesuaiPemilihDisabilitasTotal, isSesuaiPenggunaDisabilitasL, isSesuaiPenggunaDisabilitasP, isSesuaiPenggunaDisabilitasTotal, isSesuaiSuratDiterima, isSesuaiSuratDikembalikan, isSesuaiSuratTidakDigunakan, isSesuaiSuratDigunakan);
    }

    /**
     * Same order and behaviour as toIsSesuaiPerItem, so index i here is the correction for check i
     * there.
     */
    public final List<Integer> toKoreksiPerItem() {
        return Arrays.asList(koreksiPemilihDptL, koreksiPemilihDptP, koreksiPemilihDptTotal, koreksiPemilihDpphL, koreksiPemilihDpphP, koreksiPemilihDpphTotal, koreksiPemilihDptbL, koreksiPemilihDptbP, koreksiPemilihDptbTotal, koreksiPemilihTotalL, koreksiPemilihTotalP, koreksiPemilihTotal, koreksiPenggunaDptL, koreksiPenggunaDptP, koreksiPenggunaDptTotal, koreksiPenggunaDpphL, koreksiPenggunaDpphP, koreksiPenggunaDpphTotal, koreksiPenggunaDptbL, koreksiPenggunaDptbP, koreksiPenggunaDptbTotal, koreksiPenggunaTotalL, koreksiPenggunaTotalP, koreksiPenggunaTotal, koreksiPemilihDisabilitasL, koreksiPemilihDisabilitasP, koreksiPemilihDisabilitasTotal, koreksiPenggunaDisabilitasL, koreksiPenggunaDisabilitasP, koreksiPenggunaDisabilitasTotal, koreksiSuratDiterima, koreksiSuratDikembalikan, koreksiSuratTidakDigunakan, koreksiSuratDigunakan);
    }

    /**
     * Gives only the checks; the corrections are not part of it.
     */
    public final List<Boolean> asList() {
        return toIsSesuaiPerItem();
    }

    /** True once every item has been marked right or wrong. */
    public final boolean isCheckedAll() {
        // Stops at the first null. A check of false counts as done here, so a form with every item
        // marked, some wrong, passes even before any correction is entered; isVerified is the one
        // that asks for those.
        for (Boolean sesuai : toIsSesuaiPerItem()) {
            if (sesuai == null) {
                return false;
            }
        }
        return true;
    }

    /** True once every item is checked and every wrong item carries its corrected figure. */
    public final boolean isVerified() {
        // Both lists are rebuilt here, each 34 long, so index i pairs one check with its
        // correction.
        List<Boolean> sesuai = toIsSesuaiPerItem();
        List<Integer> koreksi = toKoreksiPerItem();
        for (int i = 0; i < sesuai.size(); i++) {
            // The null test comes first, so the unboxing in !sesuai.get(i) never meets null.
            // Examples: check false with correction null fails; check false with correction 0
            // passes; check true with correction null passes, since only wrong items need a
            // figure.
            if (sesuai.get(i) == null || (!sesuai.get(i) && koreksi.get(i) == null)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KesesuaianAdministration)) {
            return false;
        }
        KesesuaianAdministration that = (KesesuaianAdministration) other;
        // List.equals compares element by element with null-safe equality, so two unchecked items
        // match and an unchecked item differs from a false one.
        return idImage == that.idImage && toIsSesuaiPerItem().equals(that.toIsSesuaiPerItem()) && toKoreksiPerItem().equals(that.toKoreksiPerItem());
    }

    @Override
    public int hashCode() {
        // Hashes the same three parts equals compares, so equal objects hash equally; the lists'
        // own hashCode accepts null entries.
        return Objects.hash(idImage, toIsSesuaiPerItem(), toKoreksiPerItem());
    }

    @Override
    public String toString() {
        // Prints both lists in item order, so position i in each lines up with the same item.
        return "KesesuaianAdministration(idImage=" + idImage + ", isSesuai=" + toIsSesuaiPerItem() + ", koreksi=" + toKoreksiPerItem() + ")";
    }
}
