/*
 * Declares one callback that receives an auto-logout fragment so its fields can be filled.
 */
package app.activation;

public interface FragmentInjector {
    void inject(AutoLogoutFragment instance);
}
