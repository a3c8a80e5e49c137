package app.main.core.common.witness.register

import android.view.View

/**
 * The action of the register screen's snackbar: runs the given action, if any, on a tap.
 */
class SnackbarActionListener(private val action: (() -> Unit)?) : View.OnClickListener {

    override fun onClick(v: View?) {
        action?.invoke()
    }
}
