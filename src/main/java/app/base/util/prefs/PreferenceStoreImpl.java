/*
 * Implementation of PreferenceStore with no state and only an empty constructor.
 */
package app.base.util.prefs;

public final class PreferenceStoreImpl implements PreferenceStore {
    public PreferenceStoreImpl() {
    }
}
