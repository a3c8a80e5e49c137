/*
 * Picks the data source for a TPS request. No request gives NullLiveData.empty(), and otherwise
 * i_2.R0 is called with the view model's authRepository and the requested kodeTps.
 */
package org.valnevex.sirekap.ui.login;

import app.live.NullLiveData;

import l0.c.a.c.a;

import m0.e.a.i_2;

/** Loads the data of a requested TPS, or an empty source when no TPS is requested. */
public final class TpsSwitchMapper<I, O> implements a {
    public final int mode;
    /**
     * Held as Object but cast to LoginViewModel whenever a non-null request arrives, so any other
     * type ends in a ClassCastException.
     */
    public final Object viewModel;

    @Override
    public final Object a(Object value) {
        int mode = this.mode;
        // Both modes run identical code, and a mode other than 0 or 1 reaches throw null.
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            LoginViewModel.TpsCodeRequest request = (LoginViewModel.TpsCodeRequest) value;
            return request == null ? NullLiveData.empty()
                    : i_2.R0(((LoginViewModel) viewModel).authRepository, request.kodeTps, false, 2, null);
        }
        LoginViewModel.TpsCodeRequest request = (LoginViewModel.TpsCodeRequest) value;
        return request == null ? NullLiveData.empty()
                : i_2.R0(((LoginViewModel) viewModel).authRepository, request.kodeTps, false, 2, null);
    }

    public TpsSwitchMapper(int mode, Object viewModel) {
        this.mode = mode;
        this.viewModel = viewModel;
    }
}
