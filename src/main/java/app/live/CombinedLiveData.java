package app.live;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import l0.s.r;
import l0.s.u;

import kotlin.jvm.functions.Function1;
import q0.s.b.f;

/**
 * jika kita ingin menggabungkan combine livedata berupa array
 * apapun itu, seperti observer nested, apiresponse nested
 */
public final class CombinedLiveData<R> extends r<R> {

    // last value dari setiap livedata sumber
    public final List<Object> values;
    // fungsi penggabung semua value
    public final Function1<List<? extends Object>, R> combiner;

    /**
     * inject livedata array pada parameter varargs, dan fungsi perubahan
     * data dihandle pada combine function
     */
    @SuppressWarnings("unchecked")
    public CombinedLiveData(LiveData<?>[] multipleLiveData,
                            Function1<? super List<? extends Object>, ? extends R> combine) {
        super();
        f.e(multipleLiveData, "multipleLiveData");
        f.e(combine, "combine");
        combiner = (Function1<List<? extends Object>, R>) (Function1) combine;

        // inisialisasi semua value, last value,
        values = new ArrayList<>(multipleLiveData.length);
        // Pre-filled with null so set(position) below has a slot; sources that have not emitted
        // yet reach the combiner as null.
        for (int i = 0, len = multipleLiveData.length; i < len; i++) {
            values.add(null);
        }

        // put every livedata on r livedata subclass
        for (int i = 0, len = multipleLiveData.length; i < len; i++) {
            // Copied into a final local so each observer keeps its own index for the anonymous
            // class.
            final int position = i;
            r<R> wrapper = this;
            // The combiner receives the shared values list itself, so a kept reference sees later
            // changes.
            wrapper.m(multipleLiveData[i], new u() {
                @Override
                public final void c(Object obj) {
                    // observer pada index spesifik arraybuffer, updateValue dr scope wadah
                    values.set(position, obj);
                    // overall value diubah ditampung pada perubahan array live data tersebut
                    CombinedLiveData.this.l(combiner.invoke(values));
                }
            });
        }
    }

    public CombinedLiveData(LiveData<?> first, LiveData<?> second,
                            Function1<? super List<? extends Object>, ? extends R> combine) {
        this(new LiveData<?>[]{first, second}, combine);
    }

    public CombinedLiveData(LiveData<?> first, LiveData<?> second, LiveData<?> third,
                            Function1<? super List<? extends Object>, ? extends R> combine) {
        this(new LiveData<?>[]{first, second, third}, combine);
    }
}
