package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler generates per app. The app's
 * binding adapters are all static, so it declares no adapter getters.
 */
public interface DataBindingComponent {
}
