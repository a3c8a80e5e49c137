/*
 * Abstract binding base that holds the web view from the device initialization layout; the
 * subclass passes the view in through the constructor and does all rebinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/** Base of the activity_device_initialization binding (impl: DeviceInitializationBindingImpl). */
public abstract class DeviceInitializationBinding extends ViewDataBinding {
    public final WebView webview;

    protected DeviceInitializationBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }
}
