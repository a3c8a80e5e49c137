package l0.l;

import androidx.databinding.BaseObservable;

/** Stands for androidx.databinding.BaseObservable (c = notifyPropertyChanged). */
public class a extends BaseObservable {
    public void c(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
