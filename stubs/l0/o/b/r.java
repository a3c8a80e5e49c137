package l0.o.b;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stands for androidx.fragment.app.FragmentActivity. It extends AppCompatActivity (a
 * FragmentActivity) so that the app's activities, which derive from l0.b.c.h, are also an r.
 */
public class r extends AppCompatActivity {
    public r() {
    }

    public r(int contentLayoutId) {
        super(contentLayoutId);
    }
}
