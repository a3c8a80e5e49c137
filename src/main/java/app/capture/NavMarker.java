/*
 * Empty type taken as the second constructor argument by ActionToAccessCodeDialog and
 * ActionToSendC1.
 */
package app.capture;

public class NavMarker {}
