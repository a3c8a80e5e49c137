package l0.l;

/** Stands for the app's generated androidx.databinding.DataBindingComponent (binding constructors). */
public interface d extends c {
}
