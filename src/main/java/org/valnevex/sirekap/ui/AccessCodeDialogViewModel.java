/*
 * Holds the access-code dialog's state: whether a submission is running, the typed code, whether
 * that code is invalid and the outcome of the last submission. isInvalid is never set directly; it
 * is derived from accessCodeInput through PinValidationMapper. SubmitAccessCodeResult is a small
 * value type compared by its two fields.
 */
package org.valnevex.sirekap.ui;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.activation.SecurePreferences;

import l0.i.b.g;
import l0.s.e0;
import l0.s.t;

import q0.s.b.f;

public final class AccessCodeDialogViewModel extends e0 {
    public final Context context;
    public final SecurePreferences encryptedSharedPreferences;
    public final t<Boolean> isSubmitting;
    public final t<String> accessCodeInput;
    public final LiveData<Boolean> isInvalid;
    public final t<SubmitAccessCodeResult> submitResult;

    public AccessCodeDialogViewModel(Context context, SecurePreferences encryptedSharedPreferences) {
        super();
        f.e(context, "context");
        f.e(encryptedSharedPreferences, "encryptedSharedPreferences");
        this.context = context;
        this.encryptedSharedPreferences = encryptedSharedPreferences;
        // isSubmitting starts false, while accessCodeInput and submitResult start null.
        this.isSubmitting = new t<>(Boolean.FALSE);
        this.accessCodeInput = new t<String>((String) null);
        // PinValidationMapper maps null to false and flags a code that lacks a digit or a letter.
        // For example, "123456" finds no letter and maps to true.
        LiveData mapped = g.L(this.accessCodeInput, PinValidationMapper.INSTANCE);
        f.d(mapped, "Transformations.map(acce\u2026idPin(it)\n        }\n    }");
        this.isInvalid = mapped;
        this.submitResult = new t<SubmitAccessCodeResult>((SubmitAccessCodeResult) null);
    }

    public static final class SubmitAccessCodeResult {
        public final boolean isSuccess;
        public final String errorMessage;

        // Form without an error message: the message always falls back to null.
        public SubmitAccessCodeResult(boolean isSuccess, String errorMessage, int defaultsMask) {
            int errorMessageDefault = defaultsMask & 2;
            this.isSuccess = isSuccess;
            this.errorMessage = null;
        }

        public SubmitAccessCodeResult(boolean isSuccess, String errorMessage) {
            this.isSuccess = isSuccess;
            this.errorMessage = errorMessage;
        }

        @Override
        public String toString() {
           return "SubmitAccessCodeResult(isSuccess=" + this.isSuccess + ", errorMessage=" + this.errorMessage + ")";
        }

        @Override
        public int hashCode() {
            // A success with a null message hashes to 31 (1 times 31 plus 0), and a failure with a
            // null message hashes to 0. This stays consistent with equals, which needs both fields
            // to agree.
            int flag = this.isSuccess ? 1 : 0;
            int result = (flag != 0 ? 1 : flag) * 31;
            String message = this.errorMessage;
            return result + (message != null ? message.hashCode() : 0);
        }

        @Override
        public boolean equals(Object that) {
            // Another reference counts as equal when it is a SubmitAccessCodeResult with the same
            // isSuccess and an errorMessage that f.a accepts. null and other types give false.
            if (this != that) {
                if (that instanceof SubmitAccessCodeResult) {
                    SubmitAccessCodeResult other = (SubmitAccessCodeResult) that;
                    if (this.isSuccess == other.isSuccess && f.a(this.errorMessage, other.errorMessage)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
