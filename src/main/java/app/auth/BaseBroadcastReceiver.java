/*
 * Empty abstract BroadcastReceiver base that adds nothing to the platform class.
 */
package app.auth;

import android.content.BroadcastReceiver;

public abstract class BaseBroadcastReceiver extends BroadcastReceiver {
}
