package app.ui.verify.administration.di;

/**
 * Marker type taken by the direction constructors.
 * */
public class NavArgsMarker {
}
