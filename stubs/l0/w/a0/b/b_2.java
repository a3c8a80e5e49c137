package l0.w.a0.b;

/**
 * Stands for androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener (navigation-ui is not
 * on the build's classpath): a = onNavigateUp.
 */
public interface b_2 {
    boolean a();
}
