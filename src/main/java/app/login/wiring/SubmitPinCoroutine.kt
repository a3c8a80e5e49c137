/*
 * Checks the entered access code by using it as the password to load a PKCS#12 keystore from
 * privatekey.p12 in the app's external "prod" directory. Success also needs a stored kodeTps1 that
 * is not blank. Any exception, such as a wrong password or a missing file, counts as failure. The
 * matching callback runs on the main dispatcher, and isSubmitting is cleared afterward.
 */
package app.login.wiring

import java.io.FileInputStream
import java.security.KeyStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnevex.sirekap.ui.login.LoginViewModel

internal suspend fun submitPin(
    loginViewModel: LoginViewModel,
    onSuccess: () -> Unit,
    onFailure: () -> Unit
) {
    val pin = loginViewModel.accessCode.value
    val kodeTps1 = loginViewModel.encryptedSharedPreferences.getEncrypted("kodeTps1", null)

    val isSuccess: Boolean = if (pin != null) {
        val context = loginViewModel.context
        try {
            val keyStore = KeyStore.getInstance("pkcs12")
            FileInputStream(
                context.applicationContext.getExternalFilesDir("prod")?.absolutePath + "/privatekey.p12"
            ).use { keyStore.load(it, pin.toCharArray()) }
            // Reached only if the load succeeded, which means the password matched the keystore.
            kodeTps1.isNullOrBlank().not()
        } catch (e: Exception) {
            false
        }
    } else {
        false
    }

    if (isSuccess) {
        withContext(Dispatchers.Main) {
            onSuccess()
        }
    } else {
        withContext(Dispatchers.Main) {
            onFailure()
        }
    }
    loginViewModel.isSubmitting.value = false
}
