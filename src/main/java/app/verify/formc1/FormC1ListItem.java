/*
 * Holds one row of a FormC1 list: a numbered label, optional L and P values with a total,
 * per-value check flags, optional corrected values, and a cross-item result with its message.
 * Every field is final, so a changed row means a new item. equals and hashCode cover every field
 * except numberPrefix, which the constructor derives from no. isArithmeticValid checks the row's
 * own sum and prefers corrected values over the originals field by field.
 */
package app.verify.formc1;

import q0.s.b.f;

public final class FormC1ListItem {
   public final String id;
   public final Integer no;
   public final String label;
   public final Integer valueL;
   public final Integer valueP;
   /**
    * A primitive int that is always present, unlike valueL and valueP, which may be null.
    */
   public final int total;
   public final boolean isChecked;
   public final Boolean checkL;
   public final Boolean checkP;
   public final Boolean checkTotal;
   public final Integer index;
   public final Integer correctedL;
   public final Integer correctedP;
   public final Integer correctedTotal;
   /**
    * Only stored, compared and printed here; isArithmeticValid does not read it.
    */
   public final Boolean crossItemArithmeticValid;
   public final String crossItemArithmeticInvalidMessage;
   public final String numberPrefix;

   // Bits of mask select the default value for the matching argument.
   public FormC1ListItem(String id, Integer no, String label, Integer valueL, Integer valueP, int total, boolean isChecked, Boolean checkL, Boolean checkP, Boolean checkTotal, Integer index, Integer correctedL, Integer correctedP, Integer correctedTotal, Boolean crossItemArithmeticValid, String crossItemArithmeticInvalidMessage, int mask) {
      // Only id and label go through f.e; every other reference argument may be null.
      f.e(id, "id");
      f.e(label, "label");
      // In order, mask bits 0x40 to 0x2000 force isChecked to false and checkL, checkP,
      // checkTotal, index, correctedL, correctedP and correctedTotal to null. For example, mask
      // 0xC0 forces isChecked false and checkL null and keeps everything else as passed. Bits
      // below 0x40 are not tested, and the last two fields cannot be masked.
      if ((mask & 0x40) != 0) {
         isChecked = false;
      }
      if ((mask & 0x80) != 0) {
         checkL = null;
      }
      if ((mask & 0x100) != 0) {
         checkP = null;
      }
      if ((mask & 0x200) != 0) {
         checkTotal = null;
      }
      if ((mask & 0x400) != 0) {
         index = null;
      }
      if ((mask & 0x800) != 0) {
         correctedL = null;
      }
      if ((mask & 0x1000) != 0) {
         correctedP = null;
      }
      if ((mask & 0x2000) != 0) {
         correctedTotal = null;
      }
      this.id = id;
      this.no = no;
      this.label = label;
      this.valueL = valueL;
      this.valueP = valueP;
      this.total = total;
      this.isChecked = isChecked;
      this.checkL = checkL;
      this.checkP = checkP;
      this.checkTotal = checkTotal;
      this.index = index;
      this.correctedL = correctedL;
      this.correctedP = correctedP;
      this.correctedTotal = correctedTotal;
      this.crossItemArithmeticValid = crossItemArithmeticValid;
      this.crossItemArithmeticInvalidMessage = crossItemArithmeticInvalidMessage;
      // String concatenation turns no 3 into "3." and a null no into "null.".
      this.numberPrefix = no + ".";
   }

   /**
    * Example: valueL 10, valueP 12, total 22 and no corrections gives 22 == 22, which is true.
    * Setting correctedL to 11 gives 23 against 22, which is false, unless correctedTotal is also
    * 23. Each corrected value replaces only its own field.
    */
   public final boolean isArithmeticValid() {
      Integer effectiveVoteL = this.correctedL;
      if (effectiveVoteL == null) {
         effectiveVoteL = this.valueL;
      }
      Integer effectiveVoteP = this.correctedP;
      if (effectiveVoteP == null) {
         effectiveVoteP = this.valueP;
      }
      Integer corrected = this.correctedTotal;
      // total is primitive, so the total side is never missing; only L or P can be.
      int effectiveTotalVotes = corrected != null ? corrected.intValue() : this.total;
      // If we have a missing L or P vote, consider the arithmetic valid.
      if (effectiveVoteL == null || effectiveVoteP == null) {
         return true;
      }

      // Plain int addition; a sum past Integer.MAX_VALUE wraps around before the comparison.
      return effectiveVoteL + effectiveVoteP == effectiveTotalVotes;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FormC1ListItem) {
            FormC1ListItem item = (FormC1ListItem) other;
            if (f.a(id, item.id) && f.a(no, item.no) && f.a(label, item.label) && f.a(valueL, item.valueL)
                  && f.a(valueP, item.valueP) && total == item.total && isChecked == item.isChecked
                  && f.a(checkL, item.checkL) && f.a(checkP, item.checkP) && f.a(checkTotal, item.checkTotal)
                  && f.a(index, item.index) && f.a(correctedL, item.correctedL) && f.a(correctedP, item.correctedP)
                  && f.a(correctedTotal, item.correctedTotal)
                  && f.a(crossItemArithmeticValid, item.crossItemArithmeticValid)
                  && f.a(crossItemArithmeticInvalidMessage, item.crossItemArithmeticInvalidMessage)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      String id = this.id;
      int result = (id != null ? id.hashCode() : 0) * 31;
      Integer no = this.no;
      result = (result + (no != null ? no.hashCode() : 0)) * 31;
      String label = this.label;
      result = (result + (label != null ? label.hashCode() : 0)) * 31;
      Integer valueL = this.valueL;
      result = (result + (valueL != null ? valueL.hashCode() : 0)) * 31;
      Integer valueP = this.valueP;
      result = ((result + (valueP != null ? valueP.hashCode() : 0)) * 31 + this.total) * 31;
      int checked = this.isChecked ? 1 : 0;
      result = (result + (checked != 0 ? 1 : checked)) * 31;
      Boolean checkL = this.checkL;
      result = (result + (checkL != null ? checkL.hashCode() : 0)) * 31;
      Boolean checkP = this.checkP;
      result = (result + (checkP != null ? checkP.hashCode() : 0)) * 31;
      Boolean checkTotal = this.checkTotal;
      result = (result + (checkTotal != null ? checkTotal.hashCode() : 0)) * 31;
      Integer index = this.index;
      result = (result + (index != null ? index.hashCode() : 0)) * 31;
      Integer correctedL = this.correctedL;
      result = (result + (correctedL != null ? correctedL.hashCode() : 0)) * 31;
      Integer correctedP = this.correctedP;
      result = (result + (correctedP != null ? correctedP.hashCode() : 0)) * 31;
      Integer correctedTotal = this.correctedTotal;
      result = (result + (correctedTotal != null ? correctedTotal.hashCode() : 0)) * 31;
      Boolean arithmeticValid = this.crossItemArithmeticValid;
      result = (result + (arithmeticValid != null ? arithmeticValid.hashCode() : 0)) * 31;
      String message = this.crossItemArithmeticInvalidMessage;
      return result + (message != null ? message.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Prints valueL and valueP as l and p and leaves out numberPrefix.
      return new StringBuilder("FormC1ListItem(id=").append(id).append(", no=").append(no).append(", label=")
            .append(label).append(", l=").append(valueL).append(", p=").append(valueP).append(", total=").append(total)
            .append(", isChecked=").append(isChecked).append(", checkL=").append(checkL).append(", checkP=").append(checkP)
            .append(", checkTotal=").append(checkTotal).append(", index=").append(index).append(", correctedL=").append(correctedL)
            .append(", correctedP=").append(correctedP).append(", correctedTotal=").append(correctedTotal)
            .append(", crossItemArithmeticValid=").append(crossItemArithmeticValid).append(", crossItemArithmeticInvalidMessage=")
            .append(crossItemArithmeticInvalidMessage).append(")").toString();
   }
}
