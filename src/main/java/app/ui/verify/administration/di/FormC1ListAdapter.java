/*
 * Feeds FormC1ListItem rows into a RecyclerView through the x base class, which is given
 * FormC1DiffCallback to compare old and new items. e inflates item_form_c1_administration into a
 * ToggleGroupBinding wrapped in a FormC1ViewHolder. For the item at a position, d fills that
 * binding with the item, a click listener built from onClickItem and the two flags, and the flags
 * themselves. notifyOnce switches isNotified on once, and rows bound after that pick up the new
 * value.
 */
package app.ui.verify.administration.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ToggleGroupBinding;
import app.verify.formc1.FormC1ListItem;

import id.go.kpu.sirekap.R;

import l0.x.b.x;

import q0.s.b.f;

public final class FormC1ListAdapter extends x<FormC1ListItem, RecyclerView.ViewHolder> {
   /**
    * a compares two items as a whole with f.a, so a change in any field that FormC1ListItem.equals
    * checks makes them differ; b compares only their no values, so two items with equal no match
    * even when their other fields differ.
    */
   public static final l0.x.b.q.d FormC1DiffCallback = new l0.x.b.q.d() {
      @Override
      public boolean a(Object oldObject, Object newObject) {
         FormC1ListItem oldItem = (FormC1ListItem) oldObject;
         FormC1ListItem newItem = (FormC1ListItem) newObject;
         f.e(oldItem, "oldItem");
         f.e(newItem, "newItem");
         return f.a(oldItem, newItem);
      }

      @Override
      public boolean b(Object oldObject, Object newObject) {
         FormC1ListItem oldItem = (FormC1ListItem) oldObject;
         FormC1ListItem newItem = (FormC1ListItem) newObject;
         f.e(oldItem, "oldItem");
         f.e(newItem, "newItem");
         return f.a(oldItem.no, newItem.no);
      }
   };

   /**
    * Starts false, and within this class only notifyOnce sets it; d reads it at bind time for
    * setEnabledFlag and the click listener.
    */
   public boolean isNotified;
   /**
    * Fixed at construction; d passes it to setVisibleFlag and to the click listener.
    */
   public final boolean isReadOnly;
   /**
    * ItemClickListener calls it with the clicked row's item.
    */
   public final q0.s.a.l<FormC1ListItem, q0.m> onClickItem;

   public FormC1ListAdapter(boolean isReadOnly, q0.s.a.l<? super FormC1ListItem, q0.m> onClickItem) {
      super(FormC1DiffCallback);
      f.e(onClickItem, "onClickItem");
      this.isReadOnly = isReadOnly;
      this.onClickItem = (q0.s.a.l<FormC1ListItem, q0.m>) onClickItem;
   }

   @Override
   public RecyclerView.ViewHolder e(ViewGroup parent, int viewType) {
      f.e(parent, "parent");
      f.e(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      int ignored = ToggleGroupBinding.DEFAULT_STATE;
      l0.l.c defaultComponent = l0.l.e.a;
      ToggleGroupBinding binding = (ToggleGroupBinding) DataBindingUtil.inflate(inflater,
            R.layout.item_form_c1_administration, parent, false, null);
      f.d(binding, "ItemFormC1Administration\u2026  false\n                )");
      return new FormC1ViewHolder(binding);
   }

   @Override
   public void d(RecyclerView.ViewHolder holder, int position) {
      f.e(holder, "holder");
      FormC1ViewHolder viewHolder = (FormC1ViewHolder) holder;
      // The item comes from c_3.f by position.
      FormC1ListItem item = c_3.f.get(position);
      q0.s.a.l<FormC1ListItem, q0.m> onClickItem = this.onClickItem;
      boolean isNotified = this.isNotified;
      boolean isReadOnly = this.isReadOnly;
      f.e(onClickItem, "onClickItem");
      // A null item leaves the holder untouched, so a recycled holder keeps what its last bind
      // set.
      if (item != null) {
         viewHolder.binding.setSelectedItem(item);
         viewHolder.binding.container.setOnClickListener(
               new ItemClickListener(item, viewHolder, isNotified, onClickItem, isReadOnly));
         // Flags are copied at bind time, so a row bound before notifyOnce keeps the old value
         // until it is bound again.
         viewHolder.binding.setEnabledFlag(isNotified);
         viewHolder.binding.setVisibleFlag(isReadOnly);
      }
   }

   /**
    * Only the first call sets isNotified and calls a_4.b(); later calls do nothing, and nothing in
    * this class sets the flag back to false.
    */
   public final void notifyOnce() {
      if (!isNotified) {
         isNotified = true;
         a_4.b();
      }
   }

   /**
    * Keeps the inflated binding so d can set the item, listener and flags without looking up views
    * again.
    */
   public static final class FormC1ViewHolder extends RecyclerView.ViewHolder {
      public final ToggleGroupBinding binding;

      public FormC1ViewHolder(ToggleGroupBinding binding) {
         super(binding.getRoot());
         f.e(binding, "binding");
         this.binding = binding;
      }
   }
}
