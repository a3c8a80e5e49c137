/*
 * Wraps a SharedPreferences instance so values are stored AES-encrypted with a key read from a
 * privatekey.p12 file under the external "prod" files directory. getEncrypted and putEncrypted
 * derive the same key and IV from that file on every call and use AES/CBC/PKCS5Padding. The whole
 * file must be present and unchanged between a write and a later read, or decryption fails.
 * Failures are reported through a logging call and do not reach the caller.
 */
package app.activation;

import android.content.Context;
import android.content.SharedPreferences;

import i.b.a.a.b.a;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SecurePreferences {

    public final Context context;

    public final SharedPreferences sharedPreferences;

    /**
     * Returns defaultValue when the key holds no value; otherwise it returns the decrypted text
     * or, when decryption yields nothing, the stored string itself.
     */
    public final String getEncrypted(String key, String defaultValue) {
        q0.s.b.f.e(key, "key");
        String string = this.sharedPreferences.getString(key, null);
        if (string != null && !q0.x.f.i(string)) {
            Context context = this.context;
            q0.s.b.f.e(context, "context");
            q0.s.b.f.e(string, "encrypted");
            String decrypted;
            try {
                File externalFilesDir = context.getApplicationContext()
                        .getExternalFilesDir("prod");
                File file = new File(q0.s.b.f.i(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null,
                        "/privatekey.p12"));
                // Without the key file decryption is skipped and decrypted stays empty, which
                // leads to the fallback below.
                if (file.exists()) {
                    // The AES key and IV are the first 32 and 16 bytes of the key file.
                    byte[] keyBytes = q0.r.b.a(file);
                    // Arrays.copyOf pads with zero bytes, so a key file shorter than 32 bytes
                    // still gives a 32-byte AES-256 key.
                    byte[] copyOf = Arrays.copyOf(keyBytes, 32);
                    q0.s.b.f.d(copyOf, "java.util.Arrays.copyOf(this, newSize)");
                    SecretKeySpec secretKeySpec = new SecretKeySpec(copyOf, "AES");
                    Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    // The IV is the file's first 16 bytes, the same bytes that begin the key.
                    byte[] copyOf2 = Arrays.copyOf(keyBytes, 16);
                    q0.s.b.f.d(copyOf2, "java.util.Arrays.copyOf(this, newSize)");
                    IvParameterSpec ivParameterSpec = new IvParameterSpec(copyOf2);
                    // Mode 2 is Cipher.DECRYPT_MODE.
                    instance.init(2, secretKeySpec, ivParameterSpec);
                    byte[] doFinal = instance.doFinal(a.e(string));
                    q0.s.b.f.d(doFinal, "cipher.doFinal(\n        …rypted)\n                )");
                    Charset c = q0.x.a.a;
                    decrypted = new String(doFinal, c);
                } else {
                    decrypted = "";
                }
            } catch (Exception e) {
                m0.a.a.a.a.A(e, m0.d.c.h.d.a());
                // Any failure, such as a bad padding or a short stored value, is logged and
                // treated like a missing key file.
                decrypted = "";
            }
            // Uses the same test as the stored-value check above to choose between the raw stored
            // string and the decrypted text.
            defaultValue = q0.x.f.i(decrypted) ? string : decrypted;
        }
        return defaultValue;
    }

    /**
     * Encrypts and stores plainText under key with the same file-derived key and IV as
     * getEncrypted. A null plainText writes nothing. When the key file is absent, the value is
     * written as given.
     */
    public final void putEncrypted(String key, String plainText) {
        q0.s.b.f.e(key, "key");
        if (plainText != null) {
            Context context = this.context;
            q0.s.b.f.e(context, "context");
            q0.s.b.f.e(plainText, "plainText");
            try {
                File externalFilesDir = context.getApplicationContext()
                        .getExternalFilesDir("prod");
                File file = new File(q0.s.b.f.i(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null,
                        "/privatekey.p12"));
                if (file.exists()) {
                    byte[] keyBytes = q0.r.b.a(file);
                    byte[] copyOf = Arrays.copyOf(keyBytes, 32);
                    q0.s.b.f.d(copyOf, "java.util.Arrays.copyOf(this, newSize)");
                    SecretKeySpec secretKeySpec = new SecretKeySpec(copyOf, "AES");
                    byte[] copyOf2 = Arrays.copyOf(keyBytes, 16);
                    q0.s.b.f.d(copyOf2, "java.util.Arrays.copyOf(this, newSize)");
                    IvParameterSpec ivParameterSpec = new IvParameterSpec(copyOf2);
                    Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    // Mode 1 is Cipher.ENCRYPT_MODE.
                    instance.init(1, secretKeySpec, ivParameterSpec);
                    Charset charset = q0.x.a.a;
                    byte[] bytes = plainText.getBytes(charset);
                    q0.s.b.f.d(bytes, "(this as java.lang.String).getBytes(charset)");
                    byte[] encoded = a.g(instance.doFinal(bytes));
                    q0.s.b.f.d(encoded, "Base64.encodeBase64(encStr)");
                    plainText = new String(encoded, charset);
                }
            } catch (Exception e) {
                m0.a.a.a.a.A(e, m0.d.c.h.d.a());
            }
            String str = plainText;
            // The write is skipped when the final string fails the same check getEncrypted applies
            // to stored values.
            if (!q0.x.f.i(str)) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString(key, str);
                // commit writes synchronously, so the value is on disk before this method returns.
                edit.commit();
            }
        }
    }

    /**
     * Deletes the key's stored value synchronously; a key that is not present leaves the file
     * unchanged.
     */
    public final void remove(String key) {
        q0.s.b.f.e(key, "key");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove(key);
        edit.commit();
    }

    public SecurePreferences(Context context, SharedPreferences sharedPreferences) {
        q0.s.b.f.e(context, "context");
        q0.s.b.f.e(sharedPreferences, "sharedPreferences");
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }
}
