package l0.v;

import android.app.Application;

/**
 * Stands for androidx.multidex.MultiDexApplication (not on the build's classpath). On API 21+ it
 * adds nothing to Application, so it is Application.
 */
public class b extends Application {
}
