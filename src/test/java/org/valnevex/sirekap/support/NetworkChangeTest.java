package org.valnevex.sirekap.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.firebase.provider.FirebaseInitProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.valnevex.sirekap.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class NetworkChangeTest {
    @Test
    public void aNetworkChangeReachesTheListener() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "id.go.kpu.sirekap.firebaseinitprovider");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Boolean> states = new ArrayList<>();
        new SirekapNetworkBroadcastListener(activity, activity.getApplicationContext(), available -> {
            states.add(available);
            return q0.m.a;
        });

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(null);
            callback.onLost(null);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(true, false), states);
    }
}
