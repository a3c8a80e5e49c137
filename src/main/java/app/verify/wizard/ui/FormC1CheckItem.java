/*
 * Holds one row of the form check that the wizard steps through: its labels, type, numeric value,
 * the user's answer and an optional corrected value. The answer and the corrected value are the
 * only fields that can change after construction. The other fields are fixed once the object is
 * built. Equality, hashing and toString cover all eight fields, so two items are equal only when
 * every field matches.
 */
package app.verify.wizard.ui;

public final class FormC1CheckItem {
    public final String row;
    public final String title;
    public final String subtitle;
    public final Integer type;
    public final int value;
    /**
     * Null means not answered yet. Changing this field or correctedValue changes equals and
     * hashCode, so an item should not be mutated while it is a key in a hash-based collection.
     */
    public Boolean checked;
    public final Integer index;
    public String correctedValue;

    /**
     * Returns false for a null correctedValue; otherwise the result is the negation of q0.x.f.i
     * applied to it.
     */
    public final boolean hasCorrectedValue() {
        String correctedValue = this.correctedValue;
        return !(correctedValue == null || q0.x.f.i(correctedValue));
    }

    /**
     * Bit 64 of mask replaces index with null and bit 128 replaces str with null. For example, 192
     * clears both, 128 keeps index and clears str, and 64 clears index and keeps str.
     */
    public FormC1CheckItem(String row, String title, String subtitle, Integer type, int value, Boolean checked, Integer index, String str, int mask) {
        q0.s.b.f.e(row, "row");
        q0.s.b.f.e(subtitle, "subtitle");
        // Bits 0x40 and 0x80 of mask select the default (null) for index and correctedValue
        Integer index2 = (mask & 64) != 0 ? null : index;
        String str2 = (mask & 128) != 0 ? null : str;
        this.row = row;
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
        this.value = value;
        this.checked = checked;
        this.index = index2;
        this.correctedValue = str2;
    }

    /** The shapes the Kotlin view model builds: index and correctedValue left out (null). */
    public FormC1CheckItem(String row, String title, String subtitle, Integer type, int value, Boolean checked) {
        this(row, title, subtitle, type, value, checked, null, null, 192);
    }

    public FormC1CheckItem(String row, String title, String subtitle, Integer type, int value, Boolean checked, Integer index) {
        this(row, title, subtitle, type, value, checked, index, null, 128);
    }

    public FormC1CheckItem(String row, String title, String subtitle, Integer type, int value, Boolean checked, String correctedValue) {
        this(row, title, subtitle, type, value, checked, null, correctedValue, 64);
    }

    /**
     * Compares checked with Boolean.FALSE through q0.s.b.f.a, the same call that equals uses for
     * its fields.
     */
    public final boolean isUnchecked() {
        return q0.s.b.f.a(checked, Boolean.FALSE);
    }

    /**
     * The same reference is equal at once. Otherwise, the other object must be a FormC1CheckItem,
     * and every field must compare equal through q0.s.b.f.a; value is compared with ==.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            boolean result = false;
            if ((other instanceof FormC1CheckItem) && q0.s.b.f.a(row, ((FormC1CheckItem) other).row) && q0.s.b.f.a(title, ((FormC1CheckItem) other).title) && q0.s.b.f.a(subtitle, ((FormC1CheckItem) other).subtitle) && q0.s.b.f.a(type, ((FormC1CheckItem) other).type) && value == ((FormC1CheckItem) other).value && q0.s.b.f.a(checked, ((FormC1CheckItem) other).checked) && q0.s.b.f.a(index, ((FormC1CheckItem) other).index) && q0.s.b.f.a(correctedValue, ((FormC1CheckItem) other).correctedValue)) {
                result = true;
            }
            return result;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31 and counts null fields as 0. For
     * example, with every object field null and value 2, the fold reaches 1922 before index, and
     * (1922 + 0) * 31 + 0 gives 59582.
     */
    @Override
    public int hashCode() {
        int result = 0;
        int result2 = (this.row != null ? this.row.hashCode() : 0) * 31;
        int result3 = this.title != null ? this.title.hashCode() : 0;
        int result4 = (((((((((result2 + result3) * 31) + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31) + (this.type != null ? this.type.hashCode() : 0)) * 31) + this.value) * 31) + (this.checked != null ? this.checked.hashCode() : 0)) * 31;
        if (this.index != null) {
            result = this.index.hashCode();
        }
        return ((result4 + result) * 31) + (this.correctedValue != null ? this.correctedValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FormC1CheckItem(row=" + this.row + ", title=" + this.title + ", subtitle=" + this.subtitle + ", type=" + this.type + ", value=" + this.value + ", checked=" + this.checked + ", index=" + this.index + ", correctedValue=" + this.correctedValue + ")";
    }

}
