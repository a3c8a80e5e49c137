/*
 * Result handler for client.d in DashboardLoadCoroutine. It turns the result into a ChangeTpsModel
 * posted to the view model's tpsChangeResult, then clears isProcessing. With a non-null auth whose
 * token a is non-null and passes the q0.x.f.i check, it stores a session through
 * OpenIdUtil.storeSession and posts success carrying that session. Any other token posts the
 * "Access Token = null" failure. A null auth posts a failure with ae's message or a default text.
 * An exception removes the accessToken1 preference and posts its message.
 */
package app.dashboard.actions;

import app.auth.OpenIdUtil;

import org.valnevex.sirekap.ui.dashboard.DashboardViewModel;

public final class ElectionTokenCallback
        implements r0.a.a.e.b {
    public final DashboardLoadCoroutine coroutine;

    @Override
    public final void a(r0.a.a.q auth, r0.a.a.b ae) {
        try{
            if(auth != null){
                if (auth.a != null && !q0.x.f.i(auth.a)){
                        String tokenValue = String.valueOf(auth.a);
                        // The instance is discarded; only its construction matters
                        new m0.b.a.a.e(tokenValue);
                        String accessToken = auth.a;
                        if (accessToken != null) {
                            OpenIdUtil openId = new OpenIdUtil();
                            String session = OpenIdUtil.storeSession(
                                    openId,
                                    accessToken,
                                    coroutine.viewModel.encryptedSharedPreferences,
                                    false,
                                    true,
                                    false,
                                    null,
                                    48
                            );

                            coroutine.viewModel.tpsChangeResult.j(
                                    new DashboardViewModel.ChangeTpsModel(true, session, null, 4)
                            );
                        }
               }else {
                    coroutine.viewModel.tpsChangeResult.j(
                            new DashboardViewModel.ChangeTpsModel(false, null, "Access Token = null")
                    );
                }

            }else{
                String message;
                if (ae != null) {
                    ae.printStackTrace();
                }
                l0.s.t<DashboardViewModel.ChangeTpsModel> result = this.coroutine.viewModel.tpsChangeResult;
                if (ae != null) {
                    message = ae.getMessage();
                } else {
                    message = null;
                }
                // Worked example: when ae is null, or has no message, the posted failure reads
                // "Change Tps Error".
                if (message == null) {
                    message = "Change Tps Error";
                }
                result.j(new DashboardViewModel.ChangeTpsModel(false, null, message));
            }

        }catch (Exception e){

            // Only exceptions from the try block land here, including any from storeSession or
            // from posting to the LiveData.
            coroutine.viewModel.encryptedSharedPreferences.remove("accessToken1");

            coroutine.viewModel.tpsChangeResult
                    .j(new DashboardViewModel.ChangeTpsModel(false, null, e.getMessage()));
        }

        // Runs after every branch, including the catch, so the processing flag is cleared whatever
        // the outcome, unless the catch block itself throws.
        coroutine.viewModel.isProcessing.j(false);

    }

    public ElectionTokenCallback(DashboardLoadCoroutine dashboardLoadCoroutine) {
        this.coroutine = dashboardLoadCoroutine;
    }
}
