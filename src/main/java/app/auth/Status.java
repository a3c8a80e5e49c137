/*
 * The three states a Resource can report in its status field.
 */
package app.auth;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
