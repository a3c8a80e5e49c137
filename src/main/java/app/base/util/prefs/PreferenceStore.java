package app.base.util.prefs;

/** The preference store the send screen's view model receives; no member of it is called. */
public interface PreferenceStore {
}
