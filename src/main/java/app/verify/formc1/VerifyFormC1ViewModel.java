/*
 * Holds the state for a FormC1 verification: a VerifyFormC1Input and six t holders. Three Boolean
 * check flags start at false, and three corrected-value strings start at "". setValues pushes a
 * full set of values into the holders through j, and setValues$default first replaces masked
 * arguments with those same start values. VerifyFormC1Model bundles an image id, the overall and
 * per-item agreement, the comment and the per-item corrections as a value type.
 */
package app.verify.formc1;

import java.util.List;

import l0.s.e0;
import l0.s.t;

import q0.s.b.f;

public class VerifyFormC1ViewModel extends e0 {
   public final VerifyFormC1Input input = new VerifyFormC1Input();
   public final t<Boolean> checkL;
   public final t<Boolean> checkP;
   public final t<Boolean> checkTotal;
   public final t<String> correctedL;
   public final t<String> correctedP;
   public final t<String> correctedTotal;

   public VerifyFormC1ViewModel() {
      // One boxed false is shared by the three holders; Boolean is immutable, so sharing one
      // instance changes nothing.
      Boolean unchecked = false;
      this.checkL = new t<>(unchecked);
      this.checkP = new t<>(unchecked);
      this.checkTotal = new t<>(unchecked);
      this.correctedL = new t<>("");
      this.correctedP = new t<>("");
      this.correctedTotal = new t<>("");
   }

   // Bits of mask select the default value for the matching argument.
   public static void setValues$default(VerifyFormC1ViewModel viewModel, boolean checkL, boolean checkP, boolean checkTotal, String correctedL, String correctedP, String correctedTotal, int mask, Object marker) {
      // Example: mask 7 (1, 2 and 4) resets the three flags to false and passes the strings
      // through; mask 63 sets every holder back to its starting value.
      if ((mask & 1) != 0) {
         checkL = false;
      }

      if ((mask & 2) != 0) {
         checkP = false;
      }

      if ((mask & 4) != 0) {
         checkTotal = false;
      }

      if ((mask & 8) != 0) {
         correctedL = "";
      }

      if ((mask & 16) != 0) {
         correctedP = "";
      }

      if ((mask & 32) != 0) {
         correctedTotal = "";
      }

      viewModel.setValues(checkL, checkP, checkTotal, correctedL, correctedP, correctedTotal);
   }

   public final void setValues(boolean checkL, boolean checkP, boolean checkTotal, String correctedL, String correctedP, String correctedTotal) {
      // The three strings go through f.e; the Boolean parameters are primitives and cannot be
      // null.
      f.e(correctedL, "_correctedL");
      f.e(correctedP, "_correctedP");
      f.e(correctedTotal, "_correctedTotal");
      // Each holder gets its value through its own j call: the checks first, then the corrected
      // strings.
      this.checkL.j(checkL);
      this.checkP.j(checkP);
      this.checkTotal.j(checkTotal);
      this.correctedL.j(correctedL);
      this.correctedP.j(correctedP);
      this.correctedTotal.j(correctedTotal);
   }

   /**
    * komentar does not go through f.e and may be null, while the two lists do; nothing here ties
    * the two list sizes together.
    */
   public static final class VerifyFormC1Model {
      public final int idImage;
      public final boolean isSesuai;
      public final List<Boolean> isSesuaiPerItem;
      public final String komentar;
      public final List<Integer> koreksiPerItem;

      public VerifyFormC1Model(int idImage, boolean isSesuai, List<Boolean> isSesuaiPerItem, String komentar, List<Integer> koreksiPerItem) {
         f.e(isSesuaiPerItem, "isSesuaiPerItem");
         f.e(koreksiPerItem, "koreksiPerItem");
         this.idImage = idImage;
         this.isSesuai = isSesuai;
         this.isSesuaiPerItem = isSesuaiPerItem;
         this.komentar = komentar;
         this.koreksiPerItem = koreksiPerItem;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof VerifyFormC1Model) {
               VerifyFormC1Model model = (VerifyFormC1Model)other;
               // All five fields take part, and each list is compared whole with f.a.
               if (this.idImage == model.idImage && this.isSesuai == model.isSesuai && f.a(this.isSesuaiPerItem, model.isSesuaiPerItem) && f.a(this.komentar, model.komentar) && f.a(this.koreksiPerItem, model.koreksiPerItem)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // Uses the same fields as equals with a factor of 31; a null komentar adds 0 and isSesuai
         // adds 1 or 0.
         int result = this.idImage * 31;
         int sesuaiHash = this.isSesuai ? 1 : 0;
         result = (result + (sesuaiHash != 0 ? 1 : sesuaiHash)) * 31;
         List<Boolean> perItem = this.isSesuaiPerItem;
         result = (result + (perItem != null ? perItem.hashCode() : 0)) * 31;
         String komentar = this.komentar;
         result = (result + (komentar != null ? komentar.hashCode() : 0)) * 31;
         List<Integer> koreksi = this.koreksiPerItem;
         return result + (koreksi != null ? koreksi.hashCode() : 0);
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("VerifyFormC1Model(idImage=");
         builder.append(this.idImage);
         builder.append(", isSesuai=");
         builder.append(this.isSesuai);
         builder.append(", isSesuaiPerItem=");
         builder.append(this.isSesuaiPerItem);
         builder.append(", komentar=");
         builder.append(this.komentar);
         builder.append(", koreksiPerItem=");
         builder.append(this.koreksiPerItem);
         builder.append(")");
         return builder.toString();
      }
   }
}
