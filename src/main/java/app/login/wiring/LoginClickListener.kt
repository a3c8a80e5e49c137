/*
 * Handles the login button. After dismissing any snackbar and logging the click, it refuses to go
 * on once a fixed cutoff date has passed. Otherwise it starts login only for an access code that
 * contains at least one digit and one letter and is six characters long after trimming. Any other
 * code sets isAccessCodeInvalid to true.
 */
package app.login.wiring

import android.view.View
import id.go.kpu.sirekap.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern
import org.valnevex.sirekap.ui.login.LoginPinFragment

internal class LoginClickListener(private val fragment: LoginPinFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.snackbar?.dismiss()
        m0.d.c.h.d.a().b("Click 'Masuk'")

        // TimeBomb for the app
        val viewModel = fragment.loginViewModel
        val formatterYmd = SimpleDateFormat("yyyy-MM-dd")
        val tenJan2021 = formatterYmd.parse("2021-01-10")
        if (tenJan2021!!.before(Date())) {
            val appExpiredMessage = fragment.getString(R.string.error_app_expired)
            fragment.showSnackbar(appExpiredMessage)
        } else if (viewModel.accessCode.value?.isNotBlank() == true &&
            Pattern.compile("([0-9])").matcher(viewModel.accessCode.value)
                .find() && Pattern.compile("([A-Za-z])").matcher(viewModel.accessCode.value).find()
        ) {
            // Example: " a1b2c3 " trims to six characters, so the flag becomes false and login
            // starts. "abc123d" has seven characters, so it stays flagged.
            viewModel.isAccessCodeInvalid.value = viewModel.accessCode.value!!.trim().length != 6
            if (viewModel.isAccessCodeInvalid.value == false) {
                LoginPinFragment.startLogin(fragment)
            }
        } else {
            viewModel.isAccessCodeInvalid.value = true
        }

    }
}
