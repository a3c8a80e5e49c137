package app.dashboard.actions;

/**
 * Empty type used as the last constructor parameter of the dashboard's navigation actions. It
 * carries no state.
 */
public class DirectionsAccess {}
