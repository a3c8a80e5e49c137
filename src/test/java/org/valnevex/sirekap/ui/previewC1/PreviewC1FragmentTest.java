package org.valnevex.sirekap.ui.previewC1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.activation.SecurePreferences;
import app.auth.Resource;
import app.auth.Status;
import app.data.ProfileRepository;
import app.data.SirekapRepository;

import id.go.kpu.sirekap.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.valnevex.sirekap.ui.login.LoginViewModel;

import preview.c1.PreviewC1Listener;

/**
 * The preview screen, hosted by a small activity that plays the app component's part, shows the
 * photo file it is given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreviewC1FragmentTest {
    interface HostComponent extends n0.a.a.b.c.e.a, dagger.hilt.internal.GeneratedComponent {
    }

    interface ScreenComponent extends PreviewC1Listener, n0.a.a.b.b.b, dagger.hilt.internal.GeneratedComponent {
    }

    public static class Host extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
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
                    return new ScreenComponent() {
                        @Override
                        public void bindFragment(PreviewC1Fragment fragment) {
                        }

                        @Override
                        public java.util.Set<? extends ViewModelProvider.Factory> defaultViewModelFactories() {
                            return Collections.singleton(factory);
                        }
                    };
                }
            };
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T repository(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> new MutableLiveData<>(new Resource<>(Status.SUCCESS, null, null)));
    }

    @Test
    public void showsThePhotoOfThePage() throws Exception {
        org.robolectric.android.controller.ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        final Host host = controller.get();
        final Context context = host.getApplicationContext();
        final SecurePreferences session = new SecurePreferences(context, context.getSharedPreferences("session", Context.MODE_PRIVATE));
        File photo = new File(context.getCacheDir(), "page-10.jpg");
        Bitmap page = Bitmap.createBitmap(120, 170, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            page.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        host.factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                if (modelClass == LoginViewModel.class) {
                    return (T) new LoginViewModel(context, repository(SirekapRepository.class), repository(ProfileRepository.class), session);
                }
                return (T) new PreviewC1ViewModel();
            }
        };
        PreviewC1Fragment fragment = new PreviewC1Fragment();
        Bundle args = new Bundle();
        args.putString("filePath", photo.getAbsolutePath());
        fragment.setArguments(args);
        controller.setup();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap shown = ((BitmapDrawable) fragment.binding.photoView.getDrawable()).getBitmap();
        assertEquals(120, shown.getWidth());
        assertEquals(170, shown.getHeight());
    }
}
