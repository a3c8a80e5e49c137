package org.valnevex.sirekap.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import app.activation.SecurePreferences;
import app.data.SirekapRepository;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KeySetupActivityViewModelTest {
    @Test
    public void aConfirmationThatDiffersIsRefused() {
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // the repository is not reached before the credential download
        SirekapRepository repository = (SirekapRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SirekapRepository.class}, (proxy, method, args) -> null);
        KeySetupActivityViewModel viewModel = new KeySetupActivityViewModel(context, repository, prefs,
                new SecurePreferences(context, prefs));
        viewModel.pinValid.observeForever(value -> { });
        viewModel.pinMismatch.observeForever(value -> { });

        viewModel.pin.l("abc123");
        viewModel.confirmPin.l("abc124");
        assertEquals(false, viewModel.pinValid.getValue());
        assertEquals(true, viewModel.pinMismatch.getValue());

        viewModel.confirmPin.l("abc123");
        assertEquals(false, viewModel.pinMismatch.getValue());
    }
}
