package l0.s;

/** Stands for androidx.lifecycle.ViewModelStoreOwner (i = getViewModelStore). */
public interface i0 {
    h0 i();
}
