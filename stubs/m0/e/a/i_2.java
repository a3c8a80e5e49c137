package m0.e.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.Resource;
import app.election.form.ElectionWithRelation;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import dagger.hilt.EntryPoints;


/**
 * Shrunk holder that R8 merged from statics of several libraries (kotlin-stdlib, kotlinx-coroutines,
 * dagger/Hilt, DocumentScanner) and of the app itself (binding adapters, the OpenCV loader, the
 * DocumentScanner image hand-over). Each member hands on to the real one it stands for; the app's own
 * are written from what their callers need.
 */
public final class i_2 {
    /** DocumentScanner ScannerConstants.selectedImageBitmap: the image handed to and from the crop screen. */
    public static Bitmap a_4;

    private i_2() {
    }

    /** dagger.internal.Preconditions.checkBuilderRequirement. */
    public static <T> void p(T requirement, Class<T> clazz) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    /** dagger.hilt.internal.Preconditions.checkState. */
    public static void t(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }

    /** CollectionsKt.collectionSizeOrDefault. */
    public static <T> int B(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** ComparisonsKt.compareValues. */
    public static <T extends Comparable<?>> int C(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** App binding adapter: a list drawn with a divider between its rows. */
    public static void T(RecyclerView view, boolean divider) {
        if (divider) {
            view.addItemDecoration(new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL));
        }
    }

    /**
     * Hilt DefaultViewModelFactories.getActivityFactory: the one default view-model factory of the
     * activity's component, or null when it has none.
     */
    public static l0.s.g0.b e0(ComponentActivity activity) {
        return factoryFromSet(EntryPoints.get(activity, n0.a.a.b.b.a.class).defaultViewModelFactories());
    }

    /** Hilt DefaultViewModelFactories.getFragmentFactory: the same for the fragment's component. */
    public static l0.s.g0.b l0(Fragment fragment) {
        return factoryFromSet(EntryPoints.get(fragment, n0.a.a.b.b.b.class).defaultViewModelFactories());
    }

    private static l0.s.g0.b factoryFromSet(Set<? extends ViewModelProvider.Factory> factories) {
        if (factories.isEmpty()) {
            return null;
        }
        if (factories.size() > 1) {
            throw new IllegalStateException("At most one default view model factory is expected. Found " + factories);
        }
        ViewModelProvider.Factory factory = factories.iterator().next();
        if (factory == null) {
            throw new IllegalStateException("Default view model factory must not be null.");
        }
        return l0.s.g0.a(factory);
    }

    /** App binding adapter: the view is gone when the flag is true (BindingAdapters.setGone). */
    public static void A0(View view, boolean gone) {
        support.view.binding.BindingAdapters.setGone(view, gone);
    }

    /** App helper: loads the OpenCV native library (CommonUtils.initOpenCv). */
    public static boolean B0() {
        return com.common.util.CommonUtils.initOpenCv();
    }

    /**
     * BuildersKt.launch$default(scope, context, start, block): mask bit 1 means no context, bit 2
     * start = DEFAULT. The app's lambdas never suspend (GUIDE decision 5), so the block runs straight
     * through on the context's dispatcher (a background one), unless the scope is already cancelled.
     */
    public static void L0(j0.a.y scope, CoroutineContext context, CoroutineStart start, q0.s.a.p block, int mask,
            Object marker) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineContext launchContext = scope.getCoroutineContext().plus(context);
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) launchContext.get(ContinuationInterceptor.Key);
        if (dispatcher == null) {
            dispatcher = Dispatchers.getDefault();
        }
        LaunchCompletion completion = new LaunchCompletion(launchContext);
        dispatcher.dispatch(launchContext, () -> {
            if (CoroutineScopeKt.isActive(scope)) {
                block.e(scope, completion);
            }
        });
    }

    /** CollectionsKt.listOf(element). */
    public static <T> List<T> N0(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * App: SirekapRepository.getTpsImages$default(repository, kodeTps, forceUpdate, mask); mask bit
     * 2 means forceUpdate takes its default, true: its callers (the login's TPS and the TPS change)
     * load the TPS that becomes the signed-in user's (WilayahSyncTask stores userIdStr1).
     */
    public static LiveData<Resource<List<ElectionWithRelation>>> R0(app.data.SirekapRepository repository, String kodeTps,
            boolean forceUpdate, int mask, Object marker) {
        if ((mask & 2) != 0) {
            forceUpdate = true;
        }
        return repository.getTpsImages(kodeTps, forceUpdate);
    }

    /** MapsKt.mapCapacity. */
    public static int T0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** MapsKt.mapOf(pair). */
    public static <K, V> Map<K, V> U0(q0.f<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(new Pair<K, V>(pair.a, pair.b));
    }

    /** ApplicationContextModule_ProvideContextFactory.provideContext(module). */
    public static Context c1(n0.a.a.b.d.a module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.a);
    }

    /** RangesKt.random(range, random). */
    public static int h1(q0.u.c range, Random random) {
        return RangesKt.random(range.range, random);
    }

    /** App binding adapter: the icon of one stage of a page (BindingAdapters.bindImage). */
    public static void p1(ImageView view, app.election.form.ElectionImage image) {
        support.view.binding.BindingAdapters.bindImage(view, image);
    }

    /** App binding adapter: the line after a stage's icon (BindingAdapters.bindImageIndicator). */
    public static void q1(View view, app.election.form.ElectionImage image) {
        support.view.binding.BindingAdapters.bindImageIndicator(view, image);
    }

    /** App binding adapter: shows the image at a local file path or an http(s) address. */
    public static void r1(ImageView view, String source) {
        if (source == null || source.isEmpty()) {
            view.setImageDrawable(null);
            return;
        }
        if (!source.startsWith("http://") && !source.startsWith("https://")) {
            view.setImageBitmap(BitmapFactory.decodeFile(source));
            return;
        }
        j0.a.g0.b_4.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            Bitmap bitmap;
            try (InputStream in = new URL(source).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                bitmap = null;
            }
            Bitmap loaded = bitmap;
            view.post(() -> view.setImageBitmap(loaded));
        });
    }

    /** App binding adapter: shows a bitmap (the witness QR codes). */
    public static void s1(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    /** kotlin.ResultKt.throwOnFailure. */
    public static void B1(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The completion L0 hands to a launched block; it carries the launch context. */
    private static final class LaunchCompletion implements q0.p.d<Object> {
        private final CoroutineContext context;

        LaunchCompletion(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            ResultKt.throwOnFailure(result);
        }
    }
}
