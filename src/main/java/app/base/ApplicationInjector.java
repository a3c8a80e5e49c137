/*
 * Single injection entry point: ComponentApplication.onCreate calls inject on its component with
 * the application instance.
 */
package app.base;

import org.valnevex.sirekap.MyApplication;

public interface ApplicationInjector {
    void inject(MyApplication application);
}
