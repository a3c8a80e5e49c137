package org.valnevex.sirekap.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.auth.ConnectivityCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkChangeTest {
    @Test
    public void aNetworkChangeReachesTheListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Context context = activity.getApplicationContext();
        List<Boolean> states = new ArrayList<>();
        new SirekapNetworkBroadcastListener(activity, context, available -> {
            states.add(available);
            return q0.m.a;
        });
        ConnectivityCallback callback = new ConnectivityCallback(context);

        callback.onAvailable(null);
        callback.onLost(null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(true, false), states);
    }
}
