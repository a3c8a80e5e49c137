/*
 * Passes a click on a row to onClickItem with that row's item unless isReadOnly is true, in which
 * case the click does nothing; the holder and isNotified constructor arguments are not kept.
 */
package app.ui.verify.administration.di;

import android.view.View;

import app.verify.formc1.FormC1ListItem;

public final class ItemClickListener implements View.OnClickListener {
   public final FormC1ListItem item;
   public final boolean isReadOnly;
   public final q0.s.a.l onClickItem;

   public ItemClickListener(FormC1ListItem item, FormC1ListAdapter.FormC1ViewHolder myHolder, boolean isReadOnly,
         q0.s.a.l onClickItem, boolean isNotified) {
      this.item = item;
      this.isReadOnly = isReadOnly;
      this.onClickItem = onClickItem;
   }

   @Override
   public final void onClick(View view) {
      if (!isReadOnly) {
         onClickItem.d(item);
      }
   }
}
