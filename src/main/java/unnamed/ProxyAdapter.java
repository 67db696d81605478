/*
 * One adapter class implements many callback and factory interfaces; the single value field holds
 * whatever object the chosen role needs, and kind picks the role in methods that serve more than
 * one. Constructors fix kind and build or store value. Each interface method then casts value to
 * the type its role expects, so calling a method that does not match the instance's role fails
 * with ClassCastException. Roles include a bounded object pool over a deque, a big-endian byte
 * reader, a job id counter kept in a WorkDatabase, a bridge that resumes a Resumable with an HTTP
 * outcome, and a cached settings file reader.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Log;
import android.view.Window;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;

public final class ProxyAdapter implements MenuPresenterCallback, LoaderFactory, AssetFetcherFactory, ZoomSupport, ListTransform, ResultObserver, AsyncCallback, Continuation, InstanceFactory, ValueProvider, DismissListener, ActivityResultListener, HttpCallback, OptionsConfig {
    public final Object value;
    /**
     * The dedicated constructors fix kind at 3, 7, 18, 26, 27 or 28. The int-only and
     * value-and-kind constructors take it from the caller.
     */
    public final int kind;

    /**
     * Fallback schema factory for the default constructor branch when the descriptor-based factory
     * cannot be loaded by reflection.
     */
    public static final BuiltInInfoFactory DEFAULT_FACTORY = new BuiltInInfoFactory(1);

    /**
     * Builds value from kind alone: 9 gives a lock holder, 17 a loader cache and 20 an empty deque
     * for obtain and recycle. 22 fetches a service from the locator. Any other kind builds a
     * composite of the built-in schema factory and the descriptor factory.
     */
    public ProxyAdapter(int kind) {
        this.kind = kind;
        switch (kind){
            case 9:
                this.value = new LockHolder(new Object());
                return;
            case 17:
                this.value = new LoaderCache(21);
                return;
            case 20:
                this.value = new ArrayDeque();
                return;
            case 22:
                this.value = ServiceLocator.INSTANCE.get(InjectedService.class);
                return;
            default:
                SchemaInfoFactory descriptorFactory;
                // If the class or its getInstance method is absent, or the call or cast throws,
                // any Exception falls back to DEFAULT_FACTORY.
                try {
                    descriptorFactory = (SchemaInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception e) {
                    descriptorFactory = DEFAULT_FACTORY;
                }
                SchemaInfoFactory[] factories = {BuiltInInfoFactory.DEFAULT, descriptorFactory};
                CompositeInfoFactory composite = new CompositeInfoFactory();
                composite.factories = factories;
                this.value = composite;
                return;
        }
    }

    /**
     * Wraps the array without copying and caps reads at limit bytes; a limit below 0 or above the
     * array length makes limit throw IllegalArgumentException.
     */
    public ProxyAdapter(byte[] bytes, int limit) {
        kind = 18;
        this.value = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(
                ByteOrder.BIG_ENDIAN)).limit(limit);
    }

    /**
     * Keeps the value of the request's TagValue tag, or null when the request carries none.
     */
    public ProxyAdapter(RequestSpec source) {
        kind = 3;
        TagValue n = (TagValue) source.tag(TagValue.class);
        this.value = n == null ? null : n.value;
    }

    /**
     * Copies the cache's map into a read-only snapshot, so later changes to the cache are not seen
     * through value.
     */
    public ProxyAdapter(SharedCache cache) {
        kind = 26;
        this.value = Collections.unmodifiableMap(new HashMap(cache.map));
    }

    /**
     * Value becomes the flat header array, names at even indexes and values at odd ones, which
     * toString prints as pairs.
     */
    public ProxyAdapter(RequestSpec source, byte flag) {
        kind = 27;
        ArrayList pairs = source.headerPairs;
        this.value = pairs.toArray(new String[pairs.size()]);
    }

    /**
     * Used for roles whose value is built by the caller, such as the comparator, callable, bridge,
     * database or asset manager that the methods below cast to.
     */
    public ProxyAdapter(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Points value at the cached settings JSON file inside the given directory; readCachedSettings
     * reads it.
     */
    public ProxyAdapter(SettingsDirectory dirs) {
        kind = 7;
        this.value = new File((File) dirs.dir, "com.crashlytics.settings.json");
    }

    public ProxyAdapter(Context context) {
        kind = 28;
        this.value = new ContextHolder(context);
    }

    @Override
    public void onCaptureCompleted(TotalCaptureResult result) {
    }

    @Override
    public void onClose() {
    }

    /**
     * A missing maximum or one below 1 is reported as 1, so the maximum never falls below
     * getMinZoom.
     */
    @Override
    public float getMaxZoom() {
        Float f = (Float) ((CharacteristicsWrapper) value).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (f == null) {
            return 1.0f;
        }
        return f < 1.0f ? 1.0f : f;
    }

    @Override
    public float getMinZoom() {
        return 1f;
    }


    /**
     * Sorts the given list in place with the stored comparator and returns that same list.
     */
    @Override
    public Object apply(Object input) {
        List list = (List) input;
        Collections.sort(list, (Comparator) value);
        return list;
    }


    /**
     * Ignores the finished task and runs the stored Callable, so its result or exception becomes
     * the continuation's outcome.
     */
    @Override
    public Object then(Task task) throws Exception {
        return ((Callable) value).call();
    }

    /**
     * Pairs each activity result with the first queued pending request. With no pending request,
     * or no fragment registered under its who, the result is only logged and dropped.
     */
    @Override
    public void onActivityResult(Object o) {
        ResultData result = (ResultData) o;
        FragmentRegistry registry = (FragmentRegistry) value;
        PendingResult pending = (PendingResult) registry.pendingResults.pollFirst();
        if (pending == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
        } else {
            FragmentStoreMap store = registry.store;
            String who = pending.who;
            HostedFragment fragment = store.findByWho(who);
            if (fragment == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            } else {
                fragment.deliverResult(pending.requestCode, result.resultCode, result.data);
            }
        }
    }

    @Override
    public Fetcher openAsset(AssetManager manager, String s) {
        return new AssetFileFetcher(manager, s, 0);
    }

    /**
     * onError and cancel go to the bridge's downstream observer, while forward hands the new
     * handle to the upstream slot.
     */
    @Override
    public void onError(Throwable e) {
        ((ResultObserver) ((ObserverBridge) value).downstream).onError(e);
    }

    @Override
    public void onSuccess(Object o) {
    }

    @Override
    public void cancel() {
        ((ResultObserver) ((ObserverBridge) value).downstream).cancel();
    }

    @Override
    public void forward(SubscriptionHandle handle) {
        ((HandleSlot) ((ObserverBridge) value).upstream).replace(handle);
    }

    /**
     * All eight option methods below delegate to ConfigDefaults and pass this adapter as the
     * config being queried.
     */
    @Override
    public boolean supports(ConfigOption option) {
        return ConfigDefaults.contains(this, option);
    }

    @Override
    public OptionPriority resolve(ConfigOption option) {
        return ConfigDefaults.priorityOf(this, option);
    }

    @Override
    public Set getEntries() {
        return ConfigDefaults.listOptions(this);
    }

    @Override
    public void register(OptionMatcher matcher) {
        ConfigDefaults.findOptions(this, matcher);
    }

    @Override
    public Object resolveWith(ConfigOption option, Object o) {
        return ConfigDefaults.retrieveOrDefault(this, option, o);
    }

    @Override
    public Set getAll(ConfigOption option) {
        return ConfigDefaults.prioritiesOf(this, option);
    }

    @Override
    public Object getValue(ConfigOption option) {
        return ConfigDefaults.retrieve(this, option);
    }

    @Override
    public Object process(ConfigOption option, OptionPriority priority) {
        return ConfigDefaults.retrieveWithPriority(this, option, priority);
    }

    @Override
    public ConfigValue getConfig() {
        return ConfigHolder.DEFAULT;
    }

    /**
     * kind 5 builds an asset loader over the stored AssetManager and passes this adapter along;
     * every other kind expects value to be a LoaderCache.
     */
    @Override
    public DataLoader build(LoaderRegistry registry) {
        switch (kind) {
            case 5:
                return new AssetLoader(0, (AssetManager) value, this);
            default:
                return new CachingLoader((LoaderCache) value, 1);
        }
    }


    /**
     * Builds a session from the source and observer held in the SessionParts value.
     */
    @Override
    public Object createSession() {
        SessionParts parts = (SessionParts) value;
        return new Session((SessionSource) parts.source, (ObserverBridge) parts.observer);
    }

    /**
     * kind 13 allocates the stored class through Allocators and wraps any failure in a
     * RuntimeException naming the type. Every other kind throws ConstructionException built from
     * value.
     */
    @Override
    public Object createInstance() {
        switch (kind) {
            case 13:
                Class<?> rawType = (Class<?>) value;
                try {
                    return Allocators.INSTANCE.newInstance(rawType);
                } catch (Exception e) {
                    throw new RuntimeException(
                            "Unable to create instance of " + rawType + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            e);
                }
            default:
                throw new ConstructionException((String) value, 7);
        }
    }

    /**
     * The opener is always stopped under the controller's lock. Only states with ordinal 3, 5 or 6
     * and a failure that is not a cancellation are logged and end in finish; any other state or a
     * cancellation leaves the controller as it is.
     */
    @Override
    public void onSessionFailure(Throwable error) {
        synchronized (((SessionController) this.value).lock) {
            ((SessionOpener) ((SessionController) this.value).openerHolder.opener).stop();
            int ordinal = StateNames.ordinalOf(((SessionController) this.value).state);
            if (ordinal == 3 || ordinal == 5 || ordinal == 6) {
                if (!(error instanceof CancellationException)) {
                    CameraLog.error("CaptureSession", "Opening session with fail ".concat(StateNames.nameOf(((SessionController) this.value).state)), error);
                    ((SessionController) this.value).finish();
                }
            }
        }
    }

    /**
     * kind 2 passes only submenu openings to the presenter's callback and returns its answer,
     * which is false for the root menu or when no callback is set. Other kinds pass the menu to
     * the window callback with the constant 108 and always report it handled.
     */
    @Override
    public boolean onMenuOpened(MenuModel menu) {
        switch (kind) {
            case 2:
                MenuPresenterBase presenter = (MenuPresenterBase) value;
                MenuModel rootMenu = presenter.menu;
                boolean handled = false;
                if (menu != rootMenu) {
                    ((SubMenuModel) menu).item.getClass();
                    presenter.getClass();
                    MenuPresenterCallback next = presenter.callback;
                    if (next != null) {
                        handled = next.onMenuOpened(menu);
                    }
                }
                return handled;
            default:
                Window.Callback callback = ((ActivityDelegate) value).window.getCallback();
                if (callback != null) {
                    callback.onMenuOpened(108, menu);
                }
                return true;
        }
    }


    /**
     * kind 2 closes a submenu's whole tree from its root before telling the presenter's callback;
     * other kinds pass the menu to the activity delegate's close check.
     */
    @Override
    public void onPanelClosed(MenuModel menu, boolean allMenusAreClosing) {
        switch (kind) {
            case 2:
                if (menu instanceof SubMenuModel) {
                    ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
                }
                MenuPresenterCallback callback = ((MenuPresenterBase) value).callback;
                if (callback != null) {
                    callback.onPanelClosed(menu, allMenusAreClosing);
                }
                return;
            default:
                ((ActivityDelegate) value).checkCloseActionMenu(menu);
                return;
        }
    }

    @Override
    public void onEvent(RequestOptionsBuilder builder) {

    }

    /**
     * kind 27 prints one "name: value" line per pair, and pairCount rounds down, so an odd
     * trailing element is dropped. Example: {"A","1","B","2"} gives "A: 1\nB: 2\n".
     */
    @Override
    public String toString() {
        switch (kind) {
            case 27:
                StringBuilder builder = new StringBuilder();
                String[] pairs = (String[]) value;
                int pairCount = pairs.length / 2;
                for (int pair = 0; pair < pairCount; pair++) {
                    int index = pair * 2;
                    String second = null;
                    builder.append(index >= 0 && index < pairs.length ? pairs[index] : null);
                    builder.append(": ");
                    if (++index >= 0 && index < pairs.length) {
                        second = pairs[index];
                    }
                    builder.append(second);
                    builder.append("\n");
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Reuses a pooled item when the deque has one, otherwise allocates a new one. The deque is
     * locked only while polling.
     */
    public PooledItem obtain() {
        PooledItem item;
        synchronized ((ArrayDeque) value) {
            item = (PooledItem) ((ArrayDeque) value).poll();
        }
        if (item == null) {
            item = new PooledItem();
        }
        return item;
    }

    /**
     * When the pool already holds 10 items, the returned item is not kept.
     */
    public void recycle(PooledItem item) {
        synchronized ((ArrayDeque) value) {
            if (((ArrayDeque) value).size() < 10) {
                ((ArrayDeque) value).offer(item);
            }
        }
    }

    /**
     * Reads a big-endian short at an absolute offset without moving the position, or returns -1
     * when fewer than 2 bytes remain past it. Example: limit 10 and position 0 give remaining 10,
     * so offset 8 reads and offset 9 returns -1.
     */
    public short readShort(int offset) {
        ByteBuffer buffer = (ByteBuffer) value;
        return buffer.remaining() - offset >= 2 ? buffer.getShort(offset) : (short) -1;
    }

    // Hands out the stored id and advances the counter; an id outside 0..maxId yields 0 and resets the counter to 1.
    public int nextJobSchedulerId(int maxId) {
        int id;
        // Locking on the class serializes callers across every instance in this process, so no two
        // of them read the same stored counter.
        synchronized (ProxyAdapter.class) {
            WorkDatabase database = (WorkDatabase) value;
            database.beginTransaction();
            int current;
            try {
                Long stored = database.preferenceDao().getLongValue("next_job_scheduler_id");
                id = 0;
                if (stored != null) {
                    current = stored.intValue();
                } else {
                    current = 0;
                }
                // The stored counter wraps to 0 after Integer.MAX_VALUE instead of overflowing.
                int next = current == Integer.MAX_VALUE ? 0 : current + 1;
                database.preferenceDao().insertPreference(new StoredPreference("next_job_scheduler_id", next));
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            // Example: stored 5 with maxId 10 returns 5 and leaves 6 stored. Stored 11 with maxId
            // 10 returns 0 and overwrites the 12 with 1, outside the transaction. No stored value
            // counts as 0.
            if (current >= 0 && current <= maxId) {
                id = current;
            } else {
                database.preferenceDao().insertPreference(new StoredPreference("next_job_scheduler_id", 1));
            }
        }
        return id;
    }

    /**
     * Resumes the waiting Resumable with a failure wrapping the call's error.
     */
    @Override
    public void onFailure(HttpCall call, Throwable t) {
        NullChecks.checkNotNull(call, "call");
        NullChecks.checkNotNull(t, "t");
        FailureResult failure = Results.failure(t);
        ((Resumable) value).resumeWith(failure);
    }

    /**
     * A successful raw status resumes with the response body. Any other status resumes with a
     * failure carrying an HttpStatusException built from the response.
     */
    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        NullChecks.checkNotNull(call, "call");
        NullChecks.checkNotNull(response, "response");
        ((Resumable) value).resumeWith(response.raw.isSuccessful() ? response.body : Results.failure(new HttpStatusException(response)));
    }

    /**
     * The callbacks hear of an automatic dismissal only while a message is showing. The view is
     * then always removed from the host activity, and the message and callbacks are cleared, so a
     * repeat call skips the notification.
     */
    @Override
    public void dismiss() {
        MessageHost host = (MessageHost) value;
        MessageDisplay display = host.display;
        if (display.currentMessage != null) {
            DisplayCallbacks callbacks = display.callbacks;
            if (callbacks != null) {
                ((DefaultDisplayCallbacks) callbacks).messageDismissed(DismissType.AUTO);
            }
        }
        MessageDisplay current = host.display;
        current.getClass();
        MessageLog.debug("Dismissing fiam");
        current.removeDisplayed(host.activity);
        current.currentMessage = null;
        current.callbacks = null;
    }

    /**
     * Returns the parsed settings JSON, or null when the file is missing or reading or parsing
     * fails. closeQuietly runs on every path, including the early return where the stream is still
     * null.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", (Throwable) null);
        }

        JSONObject object = null;
        FileInputStream stream = null;

        try {
            File file = (File) value;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", (Throwable) null);
                }
                return null;
            }
            stream = new FileInputStream(file);
            String json = StreamUtils.readFully(stream);
            object = new JSONObject(json);
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            StreamUtils.closeQuietly(stream, "Error while closing settings cache file.");
        }
        return object;
    }
}
