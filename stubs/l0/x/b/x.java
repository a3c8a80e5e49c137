package l0.x.b;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stands for androidx.recyclerview.widget.ListAdapter: onBindViewHolder/onCreateViewHolder hand on
 * to d/e, f = submitList. The fields the code reads are kept in step: c_3.f is the current list,
 * a_4.b() notifies a data-set change.
 */
public abstract class x<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    public final Differ<T> c_3 = new Differ<>();
    public final Observable a_4 = new Observable(this);

    @SuppressWarnings("unchecked")
    public x(q.d diffCallback) {
        super(diffCallback);
    }

    public abstract void d(VH holder, int position);

    public abstract VH e(ViewGroup parent, int viewType);

    public void f(List<T> list) {
        submitList(list);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        d(holder, position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return e(parent, viewType);
    }

    @Override
    public void onCurrentListChanged(List<T> previousList, List<T> currentList) {
        c_3.f = currentList;
    }

    /** The differ's current list (AsyncListDiffer.mReadOnlyList). */
    public static final class Differ<T> {
        public List<T> f = java.util.Collections.emptyList();
    }

    /** The adapter's observable (b = notifyChanged). */
    public static final class Observable {
        private final RecyclerView.Adapter<?> adapter;

        Observable(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
        }

        public void b() {
            adapter.notifyDataSetChanged();
        }
    }
}
