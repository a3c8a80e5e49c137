package l0.b.c;

import androidx.lifecycle.ViewModelProvider;

import l0.s.g0;

/**
 * Stands for androidx.appcompat.app.AppCompatActivity: getDefaultViewModelProviderFactory hands on
 * to m(), whose default is the real factory.
 */
public class h extends l0.o.b.r {
    public h() {
    }

    public h(int contentLayoutId) {
        super(contentLayoutId);
    }

    public g0.b m() {
        return g0.a(super.getDefaultViewModelProviderFactory());
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m();
    }
}
