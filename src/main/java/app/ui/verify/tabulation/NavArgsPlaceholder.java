/*
 * Empty marker type, taken as the last argument of the tabulation navigation action constructors.
 */
package app.ui.verify.tabulation;

public class NavArgsPlaceholder {
}
