/*
 * Robolectric tests of Kotlin helpers called from Java: the wait dialog's timed dismissal,
 * credential provider discovery, loaders built by CredentialProviderFactory, and flow and suspend
 * wrappers. Suspend functions are invoked by passing the continuation explicitly through
 * BuildersKt.launch or runBlocking. reset clears AdConfig after each test because the dialog test
 * loads a config.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.content.res.AssetFileDescriptor;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;

import com.ixlefen.onlinevideocall.live.talk.R;

import java.io.InputStream;
import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KotlinPiecesTest {
    /**
     * Minimal providers that the factory builds from a class name found in service metadata;
     * Available reports itself usable and Unavailable does not.
     */
    public static class Available implements CredentialProvider {
        public Available(Context context) {}

        @Override
        public boolean isAvailableOnDevice() {
            return true;
        }
    }

    public static class Unavailable extends Available {
        public Unavailable(Context context) {
            super(context);
        }

        @Override
        public boolean isAvailableOnDevice() {
            return false;
        }
    }

    @After
    public void reset() {
        new AdConfigTest().reset();
    }

    /**
     * Registers a service with Robolectric's package manager whose metadata names the provider
     * class under the credential provider key.
     */
    static void addProvider(Context context, String name, Class<?> provider) {
        ServiceInfo service = new ServiceInfo();
        service.name = name;
        service.packageName = context.getPackageName();
        service.metaData = new Bundle();
        service.metaData.putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", provider.getName());
        shadowOf(context.getPackageManager()).addOrUpdateService(service);
    }

    @Test
    public void waitDialogClosesAfterLoaderSec() {
        LiveAdActivity activity = Robolectric.buildActivity(LiveAdActivity.class).setup().get();
        // Without a config the dialog stays open for 999 ms and closes at 1000; after the test
        // config is loaded, the same steps close it after 5 ms.
        for (int wait : new int[]{1000, 5}) {
            activity.liveWaitDialog.show();
            // dismissWaitDialog is a suspend function, so it is called from Java with the
            // continuation the coroutine supplies.
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> WaitDialogDismisserKt.dismissWaitDialog(activity, continuation));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait - 1));
            assertTrue(activity.liveWaitDialog.isShowing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertFalse(activity.liveWaitDialog.isShowing());
            AdConfigTest.load(AdConfigTest.config(true, 0, null));
        }
    }

    @Test
    public void credentialProviderOnlyWhenExactlyOneIsAvailable() {
        Context context = RuntimeEnvironment.getApplication();
        CredentialProviderFactory factory = new CredentialProviderFactory(new AppContext(context));
        assertNull(factory.loadCredentialProvider());
        addProvider(context, "a", Unavailable.class);
        addProvider(context, "b", Available.class);
        assertTrue(factory.loadCredentialProvider() instanceof Available);
        addProvider(context, "c", Available.class);
        assertNull(factory.loadCredentialProvider());
    }

    @Test
    public void loadersOpenAndCloseResources() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Variant 1 loads the layout resource as a stream; closing the fetcher closes that stream,
        // so the next read throws.
        Fetcher fetcher = new CredentialProviderFactory(context, 1).build(new LoaderRegistry()).load(R.layout.banner_card);
        InputStream in = (InputStream) fetcher.open();
        assertTrue(in.read() >= 0);
        fetcher.close();
        assertThrows(Exception.class, in::read);
        LoaderRegistry registry = new LoaderRegistry();
        // With an Integer to AssetFileDescriptor factory registered, loading 7 through variant 0
        // returns the fetcher that factory hands back, and get on variant 0 yields a
        // ConnectivityManager.
        registry.register(Integer.class, AssetFileDescriptor.class, r -> model -> fetcher);
        assertSame(fetcher, new CredentialProviderFactory(context, 0).build(registry).load(7));
        assertTrue(new CredentialProviderFactory(context, 0).get() instanceof ConnectivityManager);
    }

    @Test
    public void collectingLambdaAndSuspendWrapper() throws Exception {
        CollectionHost host = new CollectionHost(FlowKt.flowOf(1, 2));
        // CollectingLambda collects the flow into host.received in order.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new CollectingLambda(host).execute(c));
        assertEquals(java.util.Arrays.asList(1, 2), host.received);
        RuntimeException boom = new RuntimeException("boom");
        Object[] seen = new Object[1];
        SuspendBlock failing = (input, c) -> {
            throw boom;
        };
        SuspendBlock recording = (input, c) -> seen[0] = input;
        ErrorHolder holder = new ErrorHolder();
        // A throwing block is rethrown out of runBlocking and is also stored in holder.failure.
        assertThrows(RuntimeException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new SuspendWrapper(failing, holder, 0).invokeWith("x", c)));
        assertSame(boom, holder.failure);
        // With no holder and argument 1, an ArgumentBundle holding NAME n reaches the block as a
        // TextValue whose text is n.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                new SuspendWrapper(recording, null, 1).invokeWith(new ArgumentBundle().put(ArgKey.NAME, "n"), c));
        assertEquals("n", ((TextValue) seen[0]).text);
    }
}
