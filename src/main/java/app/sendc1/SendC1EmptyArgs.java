/*
 * Empty type passed as the unused second argument of both action constructors.
 */
package app.sendc1;

public class SendC1EmptyArgs {}
