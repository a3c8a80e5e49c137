package app.settings;

import org.valnevex.sirekap.ui.settings.SettingsFragment;

/**
 * Declares the injection hook that BaseSettingsFragment.injectFragment calls, at most once, with
 * the SettingsFragment.
 */
public interface SettingsEntryPoint {
   void inject(SettingsFragment fragment);
}
