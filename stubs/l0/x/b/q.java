package l0.x.b;

import androidx.recyclerview.widget.DiffUtil;

/** Stands for androidx.recyclerview.widget.DiffUtil; only its nested ItemCallback is named. */
public final class q {
    private q() {
    }

    /** Stands for DiffUtil.ItemCallback: areContentsTheSame/areItemsTheSame hand on to a/b. */
    public abstract static class d<T> extends DiffUtil.ItemCallback<T> {
        public abstract boolean a(Object oldItem, Object newItem);

        public abstract boolean b(Object oldItem, Object newItem);

        @Override
        public boolean areContentsTheSame(T oldItem, T newItem) {
            return a(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) {
            return b(oldItem, newItem);
        }
    }
}
