package ui.witness.nav;

/**
 * Marker parameter type of the navigation direction constructors.
 */
public class NavArgsDefaultMarker {
}
