package l0.s;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/** Stands for androidx.lifecycle.MediatorLiveData (m = addSource, l = setValue). */
public class r<T> extends MediatorLiveData<T> {
    public <S> void m(LiveData<S> source, Observer<? super S> onChanged) {
        addSource(source, onChanged);
    }

    public void l(T value) {
        setValue(value);
    }
}
