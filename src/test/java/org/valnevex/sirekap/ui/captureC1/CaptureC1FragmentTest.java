package org.valnevex.sirekap.ui.captureC1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.activation.SecurePreferences;
import app.auth.Resource;
import app.auth.Status;
import app.capture.CaptureC1Callback;
import app.data.ProfileRepository;
import app.data.ReportRepository;
import app.data.SirekapRepository;
import app.data.WitnessRepository2;
import app.election.form.Election;
import app.election.form.ElectionPage;
import app.election.form.ElectionPageWithRelation;
import app.election.form.ElectionWithRelation;
import app.election.form.Tps;

import id.go.kpu.sirekap.R;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.valnevex.sirekap.ui.login.LoginViewModel;

/**
 * The capture screen, hosted by a small activity that plays the app component's part: it lists
 * the election's pages, and "Foto" asks the camera to write into a FileProvider file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CaptureC1FragmentTest {
    interface HostComponent extends n0.a.a.b.c.e.a, dagger.hilt.internal.GeneratedComponent {
    }

    public static class Host extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
        SecurePreferences session;
        ViewModelProvider.Factory factory;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_Sirekap);
            super.onCreate(savedInstanceState);
        }

        @NonNull
        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return factory;
        }

        @Override
        public Object generatedComponent() {
            return (HostComponent) () -> new n0.a.a.b.a.c() {
                @Override
                public n0.a.a.b.a.c fragment(Fragment fragment) {
                    return this;
                }

                @Override
                public Object build() {
                    return (CaptureC1Callback) fragment -> fragment.encryptedSharedPreferences = session;
                }
            };
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T repository(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> new MutableLiveData<>(new Resource<>(Status.SUCCESS, answer, null)));
    }

    @Test
    public void listsThePagesAndOpensTheCamera() {
        org.robolectric.android.controller.ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        final Host host = controller.get();
        Context context = host.getApplicationContext();
        host.session = new SecurePreferences(context, context.getSharedPreferences("session", Context.MODE_PRIVATE));
        host.session.putEncrypted("kodeAkses1", "kunci1");
        Election election = new Election("pilgub", 1, "pilgub", new Tps("3273010001001", "TPS 001", null), "R", false, false);
        ElectionPage first = new ElectionPage("page-1", "pilgub", 10, 1);
        ElectionPage second = new ElectionPage("page-2", "pilgub", 30, 1);
        ElectionWithRelation data = new ElectionWithRelation(election, Collections.emptyList(), Arrays.asList(first, second));
        ReportRepository elections = (ReportRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ReportRepository.class}, (proxy, method, args) -> new MutableLiveData<>(new Resource<>(Status.SUCCESS,
                        method.getName().equals("loadTps")
                                ? new ElectionPageWithRelation("page-1".equals(args[0]) ? first : second, Collections.emptyList(), election)
                                : data, null)));
        WitnessRepository2 witnesses = repository(WitnessRepository2.class, Collections.emptyList());
        host.factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                if (modelClass == LoginViewModel.class) {
                    return (T) new LoginViewModel(context, repository(SirekapRepository.class, null),
                            repository(ProfileRepository.class, null), host.session);
                }
                return (T) new CaptureC1ViewModel(context, elections, null, witnesses, host.session);
            }
        };
        CaptureC1Fragment fragment = new CaptureC1Fragment();
        Bundle args = new Bundle();
        args.putString("electionId", "pilgub");
        fragment.setArguments(args);
        controller.setup();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView pages = fragment.binding.recyclerView;
        assertEquals(2, pages.getAdapter().getItemCount());

        CaptureC1Fragment.Companion.launchTakePicture(fragment, "page-2");
        Intent camera = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(context.getString(R.string.file_provider_authority), output.getAuthority());
        assertTrue(fragment.getViewModel().tempFilePath.endsWith("30-1.jpg"));
        assertEquals("page-2", fragment.getViewModel().statusMessage.getValue());
    }
}
