package l0.l;

import androidx.databinding.DataBindingComponent;

/** Stands for the app's generated androidx.databinding.DataBindingComponent. */
public interface c extends DataBindingComponent {
}
