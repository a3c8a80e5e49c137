/*
 * Application base that builds its AppComponent with an application context module wrapping this
 * application, and injects the MyApplication instance during onCreate. e returns whatever the c
 * held in component returns.
 */
package app.base;

import n0.a.a.b.c.c;
import n0.a.a.b.d.a;

import org.valnevex.sirekap.MyApplication;

abstract public class ComponentApplication extends l0.v.b implements n0.a.b.b<Object> {

    public final c component = new c(() -> {

        AppComponent.Builder d1 = AppComponent.builder();
        d1.applicationContextModule(new a(this));
        return d1.build();
    });

    @Override
    public final Object e() {
        return component.e();
    }

    @Override
    public void onCreate() {
        ((ApplicationInjector) e()).inject((MyApplication) this);
        super.onCreate();
    }
}
