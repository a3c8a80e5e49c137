/*
 * Holds the login screen's state in observable holders and drives the sign-in steps. checkEmail
 * checks the e-mail on a new thread, and refreshTpsOptions fetches the TPS list for that e-mail in
 * a task handed to i_2.L0. completeLogin and logout clear the TPS request, set authStatus and then
 * change refreshTrigger. loggedInUserId and isAuthenticated are built over refreshTrigger with
 * mappers that ask authRepository, and userById is built over loggedInUserId. Setting
 * tpsCodeRequest or changeTpsRequest feeds a TpsSwitchMapper, whose result backs submitResult or
 * channelResult and, through a LoadingStatusMapper, the matching loading flag.
 */
package org.valnevex.sirekap.ui.login;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.election.form.ElectionWithRelation;
import app.election.form.Tps;
import app.election.form.User;
import app.data.ProfileRepository;
import app.data.SirekapRepository;
import app.api.ApiResult;
import app.activation.SecurePreferences;
import app.auth.Resource;
import app.result.EmailCheckResult;

import j0.a.g0;

import java.util.Collection;
import java.util.List;

import l0.s.e0;
import l0.s.t;

import m0.e.a.i_2;

import q0.p.j.a.h;
import q0.s.a.p;

public final class LoginViewModel extends e0 {
    public final Context context;
    public final SirekapRepository authRepository;
    public final ProfileRepository userRepository;
    public final SecurePreferences encryptedSharedPreferences;
    /**
     * A counter that starts at 0. Only its changing value matters, since it is the source that
     * loggedInUserId and isAuthenticated are built on.
     */
    public final t<Integer> refreshTrigger;
    public final LiveData<String> loggedInUserId;
    public final LiveData<Boolean> isAuthenticated;
    public final LiveData<Resource<User>> userById;
    public final t<EmailCheckResult> resultState;
    public final t<AuthStatus> authStatus;
    public final t<Boolean> isSubmitting;
    /**
     * The e-mail that the current tpsOptions were loaded for. refreshTpsOptions compares it with
     * formEmail to decide whether to skip a reload.
     */
    public final t<String> savedEmail;
    public final t<Boolean> isRefreshing;
    /**
     * Set true when the TPS lookup does not succeed or returns no options, and set false after a
     * non-empty list is stored.
     */
    public final t<Boolean> emailError;
    public final t<List<Tps>> tpsOptions;
    public final t<String> formEmail;
    public final t<Boolean> isFormValid;
    public final t<Boolean> isLoading;
    public final t<String> accessCode;
    public final t<Boolean> isAccessCodeInvalid;
    public final t<String> tpsCodeInput;
    public final t<Boolean> isPinValid;
    public final t<String> searchQuery;
    public final t<Boolean> isSearching;
    /**
     * Null means no TPS is requested, and TpsSwitchMapper then answers with NullLiveData.empty()
     * for submitResult.
     */
    public final t<TpsCodeRequest> tpsCodeRequest;
    public final LiveData<Resource<List<ElectionWithRelation>>> submitResult;
    public final LiveData<Boolean> isSubmitLoading;
    public final t<TpsCodeRequest> changeTpsRequest;
    public final LiveData<Resource<List<ElectionWithRelation>>> channelResult;
    public final LiveData<Boolean> isChannelLoading;
    public final t<Boolean> isReauthenticating;
    public final t<ReauthResult> reauthResult;

    /** Stores the entered access code and requests the saved TPS again. */
    public final void restoreSession() {
        String code = accessCode.d();
        // A null code is not written, so any earlier "kodeAkses1" value stays as it was.
        if (code != null) {
            encryptedSharedPreferences.putEncrypted("kodeAkses1", code);
        }
        String kodeTps = encryptedSharedPreferences.getEncrypted("kodeTps1", null);
        // If no "kodeTps1" value was ever stored, the read returns the null default and no request
        // is made.
        if (kodeTps != null) {
            // A fresh TpsCodeRequest is posted on each call. Because the class does not override
            // equals, two requests for the same code are still different objects.
            tpsCodeRequest.j(new TpsCodeRequest(kodeTps));
        }
    }

    public final void triggerRefresh() {
        Integer count = refreshTrigger.d();
        // When the value is null nothing changes. Starting from the constructor's 0, successive
        // calls write 1, 2, 3 and so on.
        if (count != null) {
            refreshTrigger.j(count.intValue() + 1);
        }
    }

    public final void completeLogin() {
        // Clearing the request makes the submit chain fall back to the empty source. The refresh
        // runs last, after the access code and status have been reset.
        tpsCodeRequest.l(null);
        accessCode.j("");
        authStatus.j(AuthStatus.AUTHENTICATED);
        triggerRefresh();
    }

    public final void logout() {
        tpsCodeRequest.l(null);
        authStatus.j(AuthStatus.UNAUTHENTICATED);
        // The session is cleared before triggerRefresh, so any refresh that asks authRepository
        // for getUserId or isLoggedIn comes after the clearing.
        authRepository.clearSession();
        triggerRefresh();
    }

    /**
     * Checks the email with the server off the main thread. resultState gets the answer; a known
     * email becomes the form's email and the login goes on to the access code.
     */
    public final void checkEmail(final String email) {
        // The flag is raised on the calling thread before the worker starts, and the worker lowers
        // it only after resultState is set.
        isLoading.j(Boolean.TRUE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                EmailCheckResult result = authRepository.checkEmail(email);
                // Only a Found result whose found flag is true moves the login on. Every other
                // result is still passed to resultState.
                if (result instanceof EmailCheckResult.Found && ((EmailCheckResult.Found) result).found) {
                    formEmail.j(email);
                    authStatus.j(AuthStatus.EMAIL_VALID);
                }
                resultState.j(result);
                isLoading.j(Boolean.FALSE);
            }
        }).start();
    }

    public final void refreshTpsOptions() {
        // Nothing to reload when the options for this e-mail are already there.
        if (q0.s.b.f.a((String) savedEmail.d(), (String) formEmail.d())) {
            Collection options = tpsOptions.d();
            // The ternary yields 0 only for a non-null, non-empty collection. The early return
            // therefore needs both the q0.s.b.f.a check on savedEmail and formEmail and at least
            // one stored option. For example, matching e-mails with two options return here, while
            // matching e-mails with an empty list reload.
            if ((options != null && !options.isEmpty() ? 0 : 1) == 0) {
                return;
            }
        }
        // The input and the options are cleared, and isRefreshing is raised before the task
        // starts. tpsOptions gets back q0.o.e.e, the same value the constructor starts it with.
        tpsCodeInput.j("");
        tpsOptions.j(q0.o.e.e);
        isRefreshing.j(Boolean.TRUE);
        // Both e and f run the same lookup and update steps. e first calls continuation.d() and
        // i_2.B1, and f first calls i_2.B1 on its argument.
        final class RefreshTpsOptionsTask extends h implements p<j0.a.y, q0.p.d<? super q0.m>, Object> {
            public j0.a.y scope;

            @Override
            public final Object e(j0.a.y receiver, q0.p.d<? super q0.m> completion) {
                q0.m unit = q0.m.a;
                q0.p.d continuation = (q0.p.d) completion;
                LoginViewModel model = LoginViewModel.this;
                continuation.d();
                Boolean falseValue = Boolean.FALSE;
                Boolean trueValue = Boolean.TRUE;
                i_2.B1(unit);
                SirekapRepository repository = model.authRepository;
                String email = model.formEmail.d();
                // A null form e-mail is sent to getTpsByEmail as an empty string.
                if (email == null) {
                    email = "";
                }
                ApiResult<List<Tps>> options = repository.getTpsByEmail(email);
                if (options instanceof ApiResult.Success) {
                    ApiResult.Success success = (ApiResult.Success) options;
                    Collection data = (Collection) success.data;
                    // Only a Success result with a non-empty list is stored. Recording formEmail
                    // into savedEmail is what lets the next refreshTpsOptions skip the reload. A
                    // null or empty list, or any non-Success result, sets emailError instead.
                    if ((data != null && !data.isEmpty() ? 0 : 1) == 0) {
                        ((t) model.tpsOptions).j(success.data);
                        model.savedEmail.j(model.formEmail.d());
                        model.emailError.j(falseValue);
                    } else {
                        model.emailError.j(trueValue);
                    }
                } else {
                    model.emailError.j(trueValue);
                }
                // isRefreshing is lowered on every branch that returns normally.
                model.isRefreshing.j(falseValue);
                return unit;
            }

            @Override
            public final Object f(Object result) {
                Boolean falseValue = Boolean.FALSE;
                Boolean trueValue = Boolean.TRUE;
                i_2.B1(result);
                LoginViewModel model = LoginViewModel.this;
                SirekapRepository repository = model.authRepository;
                String email = model.formEmail.d();
                if (email == null) {
                    email = "";
                }
                ApiResult<List<Tps>> options = repository.getTpsByEmail(email);
                if (options instanceof ApiResult.Success) {
                    ApiResult.Success success = (ApiResult.Success) options;
                    Collection data = (Collection) success.data;
                    if ((data != null && !data.isEmpty() ? 0 : 1) == 0) {
                        ((t) LoginViewModel.this.tpsOptions).j(success.data);
                        LoginViewModel current = LoginViewModel.this;
                        current.savedEmail.j(current.formEmail.d());
                        LoginViewModel.this.emailError.j(falseValue);
                    } else {
                        LoginViewModel.this.emailError.j(trueValue);
                    }
                } else {
                    LoginViewModel.this.emailError.j(trueValue);
                }
                LoginViewModel.this.isRefreshing.j(falseValue);
                return q0.m.a;
            }

            public RefreshTpsOptionsTask(q0.p.d completion) {
                super(2, completion);
            }

            /**
             * Builds a fresh task for each launch and keeps the receiver as its scope.
             */
            @Override
            public final q0.p.d<q0.m> a(Object receiver, q0.p.d<?> completion) {
                RefreshTpsOptionsTask task = new RefreshTpsOptionsTask(completion);
                task.scope = (j0.a.y) receiver;
                return (q0.p.d<q0.m>) (q0.p.d) task;
            }
        }
        // Loads the TPS options for the entered e-mail in a coroutine.
        i_2.L0(l0.i.b.g.G(this), g0.b_4, null, new RefreshTpsOptionsTask(null), 2, null);
    }

    public LoginViewModel(Context context, SirekapRepository authRepository, ProfileRepository userRepository,
            SecurePreferences encryptedSharedPreferences) {
        super();
        this.context = context;
        this.authRepository = authRepository;
        this.userRepository = userRepository;
        this.encryptedSharedPreferences = encryptedSharedPreferences;
        // Starting at 0 rather than null is what lets triggerRefresh increment the counter.
        refreshTrigger = new t<>(Integer.valueOf(0));
        LiveData userIdData = l0.i.b.g.L(refreshTrigger, new l0.c.a.c.a() {
            @Override
            public Object a(Object value) {
                return LoginViewModel.this.authRepository.getUserId();
            }
        });
        loggedInUserId = userIdData;
        LiveData authenticatedData = l0.i.b.g.L(refreshTrigger, new l0.c.a.c.a() {
            @Override
            public Object a(Object value) {
                return LoginViewModel.this.authRepository.isLoggedIn();
            }
        });
        isAuthenticated = authenticatedData;
        LiveData userData = l0.i.b.g.n0(loggedInUserId, new l0.c.a.c.a() {
            @Override
            public Object a(Object value) {
                String id = (String) value;
                // A null user id maps to null without calling loadProfile, and any other id loads
                // that profile.
                return id == null ? null : LoginViewModel.this.userRepository.loadProfile(id);
            }
        });
        userById = userData;
        resultState = new t<>(null);
        // Within this class, authStatus is changed by checkEmail, completeLogin and logout.
        authStatus = new t<>(AuthStatus.UNAUTHENTICATED);
        Boolean falseValue;
        // One Boolean.FALSE is shared as the start value of every flag below.
        isSubmitting = new t<>(falseValue = Boolean.FALSE);
        savedEmail = new t<>("");
        isRefreshing = new t<>(falseValue);
        emailError = new t<>(falseValue);
        tpsOptions = new t<>(q0.o.e.e);
        formEmail = new t<>("");
        isFormValid = new t<>(falseValue);
        isLoading = new t<>(falseValue);
        accessCode = new t<>("");
        isAccessCodeInvalid = new t<>(falseValue);
        tpsCodeInput = new t<>("");
        isPinValid = new t<>(falseValue);
        searchQuery = new t<>("");
        isSearching = new t<>(falseValue);
        tpsCodeRequest = new t<>(null);
        // TpsSwitchMapper runs the same code in modes 1 and 0, so the submit and channel chains
        // differ only in which request holder drives them.
        LiveData submitData = l0.i.b.g.n0(tpsCodeRequest, new TpsSwitchMapper<>(1, this));
        submitResult = submitData;
        LiveData submitLoadingData = l0.i.b.g.L(submitResult, LoadingStatusMapper.submitLoadingMapper);
        isSubmitLoading = submitLoadingData;
        changeTpsRequest = new t<>(null);
        LiveData channelData = l0.i.b.g.n0(changeTpsRequest, new TpsSwitchMapper<>(0, this));
        channelResult = channelData;
        LiveData channelLoadingData = l0.i.b.g.L(channelResult, LoadingStatusMapper.channelLoadingMapper);
        isChannelLoading = channelLoadingData;
        isReauthenticating = new t<>(falseValue);
        reauthResult = new t<>(null);
    }

    public static final class ReauthResult {
        public final boolean isSuccess;
        public final String kodeTps;
        public final String errorMessage;

        // Keeps the TPS code unless bit 2 of the mask is set; the error message is always empty.
        public ReauthResult(boolean isSuccess, String kodeTps, String errorMessage, int mask) {
            // Bit 2 of the mask drops the TPS code. For example, mask 2 gives a null kodeTps,
            // while mask 0 keeps the one passed in.
            String code = (mask & 2) != 0 ? null : kodeTps;
            int errorMessageMask = mask & 4;
            this.isSuccess = isSuccess;
            this.kodeTps = code;
            this.errorMessage = null;
        }

        // Keeps only the error message; the TPS code is always empty.
        public ReauthResult(boolean isSuccess, String kodeTps, String errorMessage) {
            this.isSuccess = isSuccess;
            this.kodeTps = null;
            this.errorMessage = errorMessage;
        }

        @Override
        public boolean equals(Object other) {
            // The same instance is equal at once. Otherwise only another ReauthResult with the
            // same isSuccess, and with kodeTps and errorMessage matching under q0.s.b.f.a, counts
            // as equal.
            if (this != other) {
                if (other instanceof ReauthResult) {
                    ReauthResult result = (ReauthResult) other;
                    if (isSuccess == result.isSuccess && q0.s.b.f.a(kodeTps, result.kodeTps)
                            && q0.s.b.f.a(errorMessage, result.errorMessage)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int success = this.isSuccess ? 1 : 0;
            // The flag counts as 1 or 0, and each later field is folded in with a factor of 31.
            // For example, true with both strings null gives (1*31+0)*31+0 = 961.
            int result = (success != 0 ? 1 : success) * 31;
            String code = kodeTps;
            int combined = (result + (code != null ? code.hashCode() : 0)) * 31;
            String message = errorMessage;
            return combined + (message != null ? message.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The printed label is ReauthenticateModel, not the class name.
            return new StringBuilder("ReauthenticateModel(isSuccess=").append(isSuccess).append(", kodeTps=")
                    .append(kodeTps).append(", errorMessage=").append(errorMessage).append(")").toString();
        }
    }

    public static final class TpsCodeRequest {
        public final String kodeTps;

        public TpsCodeRequest(String kodeTps) {
            this.kodeTps = kodeTps;
        }
    }

    public enum AuthStatus {
        UNAUTHENTICATED,
        EMAIL_VALID,
        PIN_VALID,
        AUTHENTICATED;

        AuthStatus() {
        }
    }
}
