package l0.p.a;

import androidx.lifecycle.ViewModel;

import l0.s.z;

/**
 * Stands for androidx.hilt.lifecycle.ViewModelAssistedFactory (old androidx.hilt 1.0.0-alpha API,
 * not served): a = create(SavedStateHandle).
 */
public interface b<T extends ViewModel> {
    ViewModel a(z handle);
}
