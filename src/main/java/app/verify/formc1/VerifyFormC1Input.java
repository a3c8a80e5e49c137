/*
 * Holds the agreement state of a FormC1 verification: isSesuai, the comment text and whether that
 * text is valid. After each change it calls c with property ids. A comment counts as valid when
 * isSesuai is true or q0.x.f.i(komentar) is false.
 */
package app.verify.formc1;

import q0.s.b.f;

import l0.l.a;

public final class VerifyFormC1Input extends a {
   public boolean isSesuai;
   // Set once the comment has been edited for the first time
   public boolean commentTouched;
   public boolean isKomentarValid;
   public String komentar = "";

   @Override
   public String toString() {
      return new StringBuilder("isSesuai: ").append(isSesuai).append('\n').append("komentar: ").append(komentar).toString();
   }

   public final void setKomentar(String value) {
      f.e(value, "value");
      this.komentar = value;
      // Validity is recomputed on every set, so it follows both the text and the current isSesuai.
      this.isKomentarValid = isSesuai || !q0.x.f.i(value);
      // Data-binding property ids
      c(3);
      c(5);
      // Also reached through setSesuai(true), which clears the comment by calling this method.
      if (!this.commentTouched) {
         this.commentTouched = true;
         c(4);
      }
   }

   public final void setSesuai(boolean isSesuai) {
      // Assigned before setKomentar runs, because setKomentar reads isSesuai to compute validity.
      this.isSesuai = isSesuai;
      if (isSesuai) {
         setKomentar("");
         this.isKomentarValid = true;
      } else {
         // On a switch to not sesuai, the existing text is kept and judged as it stands.
         this.isKomentarValid = !q0.x.f.i(this.komentar);
      }
      c(3);
      c(5);
      c(50);
   }
}
