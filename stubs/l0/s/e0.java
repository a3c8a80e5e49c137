package l0.s;

import androidx.lifecycle.ViewModel;

/** Stands for androidx.lifecycle.ViewModel. */
public abstract class e0 extends ViewModel {
}
