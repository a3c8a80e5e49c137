package org.valnevex.sirekap.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SirekapBroadcastReceiverTest {
    public static class PlainFragment extends l0.o.b.m {
        @Override
        public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }

    @Test
    public void receivesOnlyBetweenResumeAndPauseOfTheFragmentView() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        PlainFragment fragment = new PlainFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Context context = activity.getApplicationContext();
        final List<Intent> received = new ArrayList<>();
        new SirekapBroadcastReceiver(fragment.D(), context, "sirekap.TEST", intent -> {
            received.add(intent);
            return q0.m.a;
        });

        context.sendBroadcast(new Intent("sirekap.TEST"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());

        controller.pause();
        context.sendBroadcast(new Intent("sirekap.TEST"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }
}
