/*
 * Builds a token provider and serves tokens from it. newInstance assembles networking, storage,
 * device-signal and checker objects and passes them through dispatch calls to a factory that
 * returns the fetch mapper. create then wraps that mapper in an ExponentialBackoff whose task is
 * runBind. getToken reads the backoff's current attempt, unwraps its token and rebuilds a
 * TimedResult with the same timing, or returns a token carrying a stack-trace string on
 * InternalFailureException. Text such as the URL path, preferences name and log fragments is
 * produced at runtime by decodeString from encodedChars and decodeKey, which the static
 * initializer loads before any of these paths can run.
 */
package app.tango.o;

import android.accounts.AccountManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.SecureRandom;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates protection tokens and serves them through an {@link ExponentialBackoff}.
 */
public final class ProtectionConfig {
    /**
     * Delta table read by buildMethodName. initNameBytes sets it in the static block before the
     * first decode, so buildMethodName's null check sees a non-null array on every shown path.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * Source characters for decodeString, addressed as offset plus index; every caller's offset
     * plus length must stay within this array. Set by loadDecodeData.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged, together with each character's position and the caller's key, to the
     * reflective mix step inside decodeString.
     */
    private static long decodeKey;
    // Control-flow counters; their values select the code paths below.
    private static int decodeFlow;
    private static int decodeStep;
    private static int initFlow;
    private static int initStep;
    private static int flowState;
    private static int flowStep;
    /**
     * Built once from a decoded name in the static block; fetchConfigJson hands this same instance
     * to ConfigLoader.load on every call.
     */
    private static final ConfigResource configResource;

    /**
     * Retry wrapper whose task is runBind. getToken reads the current TimedResult from it through
     * ExponentialBackoff.dispatch.
     */
    private final ExponentialBackoff<ProtectionContext<ProtectionToken, com.welrorel.protection.exceptions.ProtectionException>> backoff;
    /**
     * Consumer built in create that forwards each TimedResult to emitToken, which only produces a
     * log line when an override was present.
     */
    private final ValueConsumer<TimedResult<ProtectionToken>> callback;
    /**
     * Created per instance in the constructor from a fresh SecureRandom, so no two configs share a
     * random source.
     */
    private final Mapper<ProtectionToken, String> mapper;

    static {
        initNameBytes();
        decodeFlow = 0;
        decodeStep = 1;
        initFlow = 0;
        initStep = 1;
        flowState = 0;
        flowStep = 1;
        loadDecodeData();
        View.getDefaultSize(0, 0);
        SystemClock.uptimeMillis();
        ViewConfiguration.getEdgeSlop();
        KeyEvent.normalizeMetaState(0);
        Color.argb(0, 0, 0, 0);
        TextUtils.indexOf("", "");
        // Color.green(0) is 0, so the key is 0. TextUtils.indexOf("", "") is 0, so the length is
        // 178.
        char key = (char) Color.green(0);
        int length = 178 - TextUtils.indexOf("", "");
        int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 156;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        // Interning lets the name share one String instance with any equal constant.
        String name = ((String) out[0]).intern();
        configResource = new ConfigResource(name);
        initFlow = (initStep + 37) % 128;
    }

    /**
     * The backoff's task and the token logger both close over the same collaborators. They also
     * share one isFallback flag, taken from override.isPresent() once at creation.
     */
    private static ProtectionConfig create(Executor executor,
                                          Mapper<Maybe<ProtectionToken>, TimedResult<ProtectionContext<ProtectionToken, com.welrorel.protection.exceptions.ProtectionException>>> callback,
                                          ValueConsumer<ProtectionToken> consumer,
                                          ValueSupplier<Maybe<ProtectionToken>> configRetriever,
                                          ValueSupplier<Long> now,
                                          ValueConsumer<String> logSink,
                                          Maybe<ConfigOverride> override) {
        Object[] backoffArgs = new Object[1];
        boolean isFallback = override.isPresent();
        // Each backoff run calls runBind with the retriever, mapper and bind consumer. The
        // executor and clock passed here schedule and time those runs.
        backoffArgs[0] = new ExponentialBackoff<>(() -> runBind(callback, configRetriever, consumer, isFallback, logSink,
                now), executor, now);
        // The nextKey calls are taken in a fixed order: key1, key2, then two inline calls.
        // Reordering them changes which value lands in which dispatch argument.
        int key1 = BackoffKeys.nextKey();
        int key2 = BackoffKeys.nextKey();
        ExponentialBackoff backoff = (ExponentialBackoff) ExponentialBackoff.dispatch(key1,
                -287170921, backoffArgs, BackoffKeys.nextKey(), 287170924, BackoffKeys.nextKey(), key2);
        // Receives each TimedResult and passes it to emitToken with the shared flag, sink and
        // clock.
        ValueConsumer tokenLogger = (ValueConsumer<TimedResult>) self -> emitToken(isFallback, logSink, now, self);
        ProtectionConfig config = new ProtectionConfig(backoff, tokenLogger);
        flowState = (flowStep + 125) % 128;
        return config;
    }

    /**
     * A JSONException from either the JSONObject constructor or ConfigParser.parse yields
     * Maybe.empty(). Any other exception from the parser propagates to the caller.
     */
    private static Maybe connectionFrom(String json) {
        Maybe parsed;
        try {
            parsed = Maybe.of(ConfigParser.parse(new JSONObject(json)));
        } catch (JSONException jsonException) {
            return Maybe.empty();
        }
        int step = flowStep + 5;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return parsed;
    }

    /**
     * Formats the token with TokenFormatter and returns the result of toString.
     */
    private static String tokenString(ProtectionToken permission) {
        flowStep = (flowState + 59) % 128;
        String text = TokenFormatter.format(permission).toString();
        int step = flowStep + 31;
        flowState = step % 128;
        if (step % 2 != 0) {
            int crash = 3 / 0;
        }
        return text;
    }

    /**
     * Decodes {@code length} characters of the char table starting at {@code offset} and stores the
     * resulting string in {@code out[0]}.
     */
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // Two passes over a DecodeCursor. The first pass turns each source character into a long
        // through two reflectively resolved methods. The second narrows each long to a char and
        // builds the String. The cursor's index is advanced only by the reflective method with id
        // -656021957, called with the cursor as both arguments, so the loops rely on that method
        // to move the index forward. Any Throwable ends the decode and is rethrown.
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                int index = cursor.index;
                // The first pass ends once the cursor reaches length. A length of 0 skips both
                // passes and stores a zero-length string in out[0].
                if (index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int charIndex = cursor.index;
                        if (charIndex >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int step = decodeStep + 11;
                        decodeFlow = step % 128;
                        if (step % 2 != 0) {
                            // The (char)(int) cast keeps only the low 16 bits of each mixed long.
                            chars[charIndex] = (char) (int) decoded[charIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                // Methods are resolved through MethodCache.resolve only when
                                // lookup returns null, so resolution normally happens once per id.
                                Object method = MethodCache.lookup(-656021957);
                                if (method == null) {
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    int first = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 2626;
                                    int second = 32 - (byte) KeyEvent.getModifierMetaStateMask();
                                    char third = (char) (View.MeasureSpec.getSize(0) + 42264);
                                    byte nameBase = (byte) 3;
                                    byte nameCount = (byte) (nameBase - 3);
                                    method = MethodCache.resolve(first, second, third, 1057722179, false,
                                            buildMethodName(nameBase, nameCount, (byte) nameCount),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                            throw null;
                        }
                        // Same narrowing and cursor advance as the branch above; the resolve
                        // arguments are built from other platform calls.
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = MethodCache.lookup(-656021957);
                            if (method == null) {
                                int first = 2626 - (byte) KeyEvent.getModifierMetaStateMask();
                                int second = 33 - (ViewConfiguration.getScrollBarSize() >> 8);
                                char third = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 42264);
                                byte nameBase = (byte) 3;
                                byte nameCount = (byte) (nameBase - 3);
                                method = MethodCache.resolve(first, second, third, 1057722179, false,
                                        buildMethodName(nameBase, nameCount, (byte) nameCount),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                    }
                    break;
                }
                decodeFlow = (decodeStep + 75) % 128;
                // offset plus index must stay within encodedChars, or this read throws
                // ArrayIndexOutOfBoundsException. That exception is not caught inside the loop's
                // try blocks, so it reaches the outer catch.
                char encoded = encodedChars[offset + index];
                Object[] charArgs;
                Object charMethod;
                try {
                    charArgs = new Object[]{(int) encoded};
                    charMethod = MethodCache.lookup(-140788788);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                Class<Integer> intType = int.class;
                Long mixed;
                try {
                    if (charMethod == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int first = 1743 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        int second = 40 - Color.red(0);
                        long realtime = SystemClock.elapsedRealtimeNanos();
                        char third = (char) (276 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1));
                        byte nameBase = (byte) 0;
                        byte nameCount = (byte) nameBase;
                        charMethod = MethodCache.resolve(first, second, third, 276157108, false,
                                buildMethodName(nameBase, nameCount, (byte) nameCount), new Class[]{intType});
                    }
                    // The character step must return a Long; the cast fails for any other type and
                    // lands in the catch below.
                    mixed = (Long) ((Method) charMethod).invoke(null, charArgs);
                    mixed.longValue();
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                // The position is widened to long to match the mix method's parameter types: long,
                // long, long, int.
                long position = index;
                long currentKey = decodeKey;
                long value;
                try {
                    // The argument order is the character value, then position, then decodeKey,
                    // then key, matching the types array built below.
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = currentKey;
                    mixArgs[1] = position;
                    mixArgs[0] = mixed;
                    Object mixMethod = MethodCache.lookup(-1778257383);
                    if (mixMethod == null) {
                        int first = KeyEvent.getDeadChar(0, 0) + 1815;
                        int second = AndroidCharacter.getMirror('0') - 11;
                        char third = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12178);
                        byte nameBase = (byte) 2;
                        byte nameCount = (byte) (nameBase - 2);
                        String name = buildMethodName(nameBase, nameCount, (byte) nameCount);
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = intType;
                        mixMethod = MethodCache.resolve(first, second, third, 1911528289, false, name, types);
                    }
                    value = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                // The mixed value is stored at the current index before the cursor is advanced, so
                // a failure in the advance leaves this slot filled.
                decoded[index] = value;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object advance = MethodCache.lookup(-656021957);
                    if (advance == null) {
                        int first = View.MeasureSpec.getSize(0) + 2627;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int second = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 33;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char third = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 42264);
                        byte nameBase = (byte) 3;
                        byte nameCount = (byte) (nameBase - 3);
                        advance = MethodCache.resolve(first, second, third, 1057722179, false,
                                buildMethodName(nameBase, nameCount, (byte) nameCount),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, args);
                    // The loop continues only after a successful advance. Every failure falls
                    // through to the break and then to the rethrow below.
                    continue;
                } catch (Throwable caught) {
                    failure = caught;
                }
                break;
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException. getCause
            // unwraps it so the target's own exception is what leaves this method.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked Throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Logs a line only when a fallback override was supplied; otherwise only the counters change.
     */
    private static void emitToken(boolean isFallback, ValueConsumer consumer, ValueSupplier now, TimedResult result) {
        int step = flowState + 73;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (isFallback) {
            // The message is a decoded prefix, then a dispatched value divided by 1000, then a
            // decoded suffix. Integer division truncates, so 59999 gives 59.
            StringBuilder builder = new StringBuilder();
            char prefixKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            int prefixLength = TextUtils.lastIndexOf("", '0', 0) + 37;
            int prefixOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 57;
            Object[] prefix = new Object[1];
            decodeString(prefixKey, prefixLength, prefixOffset, prefix);
            StringBuilder withPrefix = builder.append(((String) prefix[0]).intern());
            // The clock is read once here, and that reading is what the dispatch receives
            // alongside the result.
            Object[] remainingArgs = {result, ((Long) now.get()).longValue()};
            int key1 = ResultKeys.nextKey();
            int key2 = ResultKeys.nextKey();
            StringBuilder withSeconds = withPrefix.append(((Long) TimedResult.dispatch(1240986253, remainingArgs,
                    -1240986253, key1, ResultKeys.nextKey(), ResultKeys.nextKey(), key2)).longValue() / 1000L);
            char suffixKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int suffixLength = 3 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            int suffixOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 92;
            Object[] suffix = new Object[1];
            decodeString(suffixKey, suffixLength, suffixOffset, suffix);
            // The assembled string goes to the sink given at creation; in newInstance that sink is
            // the ConsumerAdapter.
            consumer.accept(withSeconds.append(((String) suffix[0]).intern()).toString());
            flowState = (flowStep + 113) % 128;
        }
        int exitStep = flowState + 119;
        flowStep = exitStep % 128;
        if (exitStep % 2 == 0) {
            int crash = 52 / 0;
        }
    }

    /**
     * Assembly order: HTTP client and callbacks, the decoded path resolved against configUrl, the
     * access checker, the preference-backed TokenStore, an optional debug override, executors,
     * then the twelve factory arguments. The factory's mapper and the store are then passed to
     * create.
     */
    public static ProtectionConfig newInstance(Context context, URL configUrl, Maybe<ConfigOverride> fallback,
                                               boolean isDebug) {
        flowState = (flowStep + 35) % 128;
        RequestClient<TokenRequest, InternalFailureException, IOException> client = TokenTimeoutException.newClient();
        ConsumerAdapter onToken = new ConsumerAdapter(0);
        Bounds debugOut = new Bounds(0);
        char urlKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2145);
        int urlLength = 29 - TextUtils.getOffsetAfter("", 0);
        int urlOffset = Color.red(0);
        Object[] urlPath = new Object[1];
        decodeString(urlKey, urlLength, urlOffset, urlPath);
        // The decoded relative path is resolved against the caller's base URL by
        // NetworkFailureException.resolve.
        URL url = NetworkFailureException.resolve(configUrl, ((String) urlPath[0]).intern());
        Object[] storeArgs = new Object[4];
        // The application context is used for preferences and signal sources, so nothing keeps a
        // reference to the context the caller passed in.
        Context applicationContext = context.getApplicationContext();
        Object[] noArgs = new Object[0];
        int checkerKey1 = CheckerKeys.nextKey();
        int checkerKey2 = CheckerKeys.nextKey();
        // One AccessChecker is shared by the TokenWorker, DeviceSignals, EnvironmentValues and the
        // factory.
        AccessChecker checker = (AccessChecker) AccessChecker.dispatch(noArgs,
                -694239218, 694239218, CheckerKeys.nextKey(), checkerKey2, CheckerKeys.nextKey(), checkerKey1);
        float maxVolume = AudioTrack.getMaxVolume();
        char prefsKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 59716);
        int prefsLength = Gravity.getAbsoluteGravity(0, 0) + 11;
        int prefsOffset = (ViewConfiguration.getTapTimeout() >> 16) + 29;
        Object[] prefsName = new Object[1];
        decodeString(prefsKey, prefsLength, prefsOffset, prefsName);
        // Mode 0 is Context.MODE_PRIVATE.
        storeArgs[0] = applicationContext.getSharedPreferences(((String) prefsName[0]).intern(), 0);
        storeArgs[1] = new ProtectionArg(22);
        storeArgs[2] = new ProtectionArg(23);
        char entryKey = (char) (30964 - Color.blue(0));
        int entryLength = 10 - TextUtils.indexOf("", '0', 0);
        int entryOffset = 40 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] entryName = new Object[1];
        decodeString(entryKey, entryLength, entryOffset, entryName);
        storeArgs[3] = ((String) entryName[0]).intern();
        // The store receives, in order: the preferences, two ProtectionArg values and the decoded
        // entry name. It later serves as both retriever and bind consumer in create.
        TokenStore instr = (TokenStore) Messages.dispatch(InternalFailureException.nextKey(),
                storeArgs, -893077274, InternalFailureException.nextKey(),
                InternalFailureException.nextKey(), 893077274,
                InternalFailureException.nextKey());
        // Stays empty unless isDebug is set and the settings parse returns a present value.
        Maybe webConfig = Maybe.empty();
        if (isDebug) {
            Object[] readArgs = {SettingsReader.read(context)};
            int parseKey1 = ParseKeys.nextKey();
            int parseKey2 = ParseKeys.nextKey();
            Maybe webConfig0 = (Maybe) ProtectionContext.dispatch(-846533822,
                    ParseKeys.nextKey(), ParseKeys.nextKey(), readArgs, parseKey1, 846533824, parseKey2);
            if (webConfig0.isPresent()) {
                Object[] overrideArgs = {webConfig0};
                int parcelKey = ParcelKeys.nextKey();
                // The parsed override is converted once more and wrapped in an OverrideSource
                // before it becomes the web config.
                ParsedOverride secondLevel = (ParsedOverride) Maybe.dispatch(-101318812,
                        ParcelKeys.nextKey(), 101318814,
                        ParcelKeys.nextKey(),
                        ParcelKeys.nextKey(), overrideArgs, parcelKey);
                webConfig = Maybe.of(new OverrideSource(secondLevel));
            }
        }
        // This single-thread executor goes to the backoff in create.
        ExecutorService configExecutor = Executors.newSingleThreadExecutor();
        Object[] fetcherArgs = new Object[12];
        Object sharedWorker = TokenWorker.shared;
        // A pool of three threads, used only by the TokenWorker built next.
        ExecutorService tokenExecutor = Executors.newFixedThreadPool(3);
        // Slots 0 to 11 are positional arguments to the factory dispatch; moving an object to
        // another slot changes what the factory receives there.
        fetcherArgs[0] = new TokenWorker(tokenExecutor, checker);
        fetcherArgs[1] = client;
        Object[] connectionArgs = new Object[0];
        int paramsKey1 = ProtectionParams.nextKey();
        int paramsKey2 = ProtectionParams.nextKey();
        int paramsKey3 = ProtectionParams.nextKey();
        ProtectionConnection connection = (ProtectionConnection) ParcelableToken1.dispatch(paramsKey2,
                ProtectionParams.nextKey(), -154401895, paramsKey1, paramsKey3, 154401909, connectionArgs);
        // The literal 24 is passed straight to the ProtectionArg constructor, as 22 and 23 were
        // for the store.
        ProtectionArg signalArg = new ProtectionArg(24);
        Mapper<SignalRequest, SignalResult> signals = DeviceSignals.create(applicationContext,
                applicationContext.getContentResolver(), applicationContext.getResources(),
                applicationContext.getPackageManager(), AccountManager.get(applicationContext), checker);
        EnvironmentValues environment = new EnvironmentValues(checker);
        fetcherArgs[2] = url;
        fetcherArgs[3] = connection;
        fetcherArgs[4] = signalArg;
        // debugOut and onToken are handed to the factory here and also to create, as the clock and
        // the log sink.
        fetcherArgs[5] = debugOut;
        fetcherArgs[6] = onToken;
        fetcherArgs[7] = fallback;
        fetcherArgs[8] = signals;
        fetcherArgs[9] = environment;
        fetcherArgs[10] = checker;
        fetcherArgs[11] = webConfig;
        int factoryKey1 = FactoryKeys.nextKey();
        int factoryKey2 = FactoryKeys.nextKey();
        int factoryKey3 = FactoryKeys.nextKey();
        // instr is passed twice: it supplies the previous token to each fetch and receives every
        // successful token. debugOut acts as the clock, and onToken as the log sink.
        ProtectionConfig config = create(configExecutor,
                (Mapper) TokenFetcherFactory.dispatch(factoryKey2, factoryKey1, 126387632, FactoryKeys.nextKey(),
                        -126387632, fetcherArgs, factoryKey3), instr, instr, debugOut, onToken, fallback);
        int step = flowStep + 91;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return config;
    }

    /**
     * Renders the full stack trace into a StringWriter. The trace's bytes, in
     * TextEncoding.CHARSET, are encoded through ByteEncoder.dispatch and placed after a decoded
     * prefix.
     */
    private static String stackTraceString(com.welrorel.protection.exceptions.InternalFailureException e) {
        Object[] encodeArgs = new Object[1];
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        StringBuilder builder = new StringBuilder();
        char prefixKey = (char) Gravity.getAbsoluteGravity(0, 0);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int prefixLength = 5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        int prefixOffset = 51 - Color.red(0);
        Object[] prefix = new Object[1];
        decodeString(prefixKey, prefixLength, prefixOffset, prefix);
        StringBuilder withPrefix = builder.append(((String) prefix[0]).intern());
        encodeArgs[0] = sw.toString().getBytes(TextEncoding.CHARSET);
        int storeKey = TokenStore.nextKey();
        String trace = withPrefix.append((String) ByteEncoder.dispatch(-2010531426, 2010531427, encodeArgs,
                TokenStore.nextKey(), TokenStore.nextKey(),
                storeKey, TokenStore.nextKey())).toString();
        int step = flowState + 85;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return trace;
    }

    public final TimedResult<ProtectionToken> getToken() {
        TimedResult result;
        try {
            if (false) {
                throw (com.welrorel.protection.exceptions.InternalFailureException) null;
            }
            // Reads the backoff's current TimedResult without starting a fetch here; how fresh
            // that result is depends on ExponentialBackoff.
            Object[] backoffArgs = {this.backoff};
            int key1 = BackoffKeys.nextKey();
            int key2 = BackoffKeys.nextKey();
            TimedResult attempt = (TimedResult) ExponentialBackoff.dispatch(key1, -1074027854, backoffArgs,
                    BackoffKeys.nextKey(), 1074027860, BackoffKeys.nextKey(), key2);
            Object[] resultArgs = {attempt};
            int key3 = ResultKeys.nextKey();
            int key4 = ResultKeys.nextKey();
            // A second dispatch extracts the ProtectionContext from the attempt.
            // ResultUnwrapper.unwrap returns the token or throws the InternalFailureException
            // caught below.
            Object token = ResultUnwrapper.unwrap((ProtectionContext) TimedResult.dispatch(121816471, resultArgs,
                    -121816470, key3, ResultKeys.nextKey(), ResultKeys.nextKey(), key4));
            // The issuedAt and validFor values are copied from the attempt, so callers see the
            // original issuance time, not the time of this call.
            long issuedAt = attempt.issuedAt;
            long validFor = attempt.validFor;
            result = new TimedResult<>(token, issuedAt, validFor);
        } catch (com.welrorel.protection.exceptions.InternalFailureException e) {
            // On failure the caller still gets a token: its text is the encoded trace, 300000 is
            // both its own value and its validFor, and issuedAt is the current TimeSource time.
            String trace = stackTraceString(e);
            Maybe<TokenExtra> extra = Maybe.empty();
            ProtectionToken failedToken = new ProtectionToken(trace, 300000, extra);
            long now = TimeSource.now();
            return new TimedResult<>(failedToken, now, 300000L);
        }
        int step = flowState + 107;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Public and repeatable; calling it again restores the same table and key that decodeString
     * depends on.
     */
    public static void loadDecodeData() {
        encodedChars = new char[]{};
        decodeKey = 5585617297967516370L;
    }

    /**
     * Builds a reflective method name from the name table.
     */
    private static String buildMethodName(short base, byte count, int start) {
        // The name has count*4+1 bytes. The first byte is 110 minus base, plus position when the
        // table is null. Each later byte adds table[position], where position starts at 3 minus
        // start*2 and is incremented before each read. Every shown call passes count 0 and start
        // 0, so last is 0 and the loop returns a one-byte name without ever reading the table.
        int value = 110 - base;
        int position = 3 - start * 2;
        byte[] table = nameBytes;
        int last = count * 4;
        byte[] name = new byte[last + 1];
        int index;
        if (table == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            name[index] = (byte) value;
            position++;
            if (index == last) {
                // new String(bytes, 0) uses the high byte 0, so each char equals its byte's
                // unsigned value.
                return new String(name, 0);
            }
            byte delta = table[position];
            index++;
            value += delta;
        }
    }

    /**
     * Only create calls this constructor; the backoff and callback come fully built from there.
     */
    private ProtectionConfig(ExponentialBackoff<ProtectionContext<ProtectionToken, com.welrorel.protection.exceptions.ProtectionException>> backoff,
                            ValueConsumer<TimedResult<ProtectionToken>> callback) {
        this.backoff = backoff;
        this.callback = callback;

        final SecureRandom rng = new SecureRandom();
        // The mapper gets a RandomSource over its own SecureRandom, constructed with a second
        // argument of 0.
        this.mapper = MapperFactory.create(new RandomSource(rng, 0));
    }

    /**
     * Public entry that delegates to fetchConfigJson with the shared configResource.
     */
    public static JSONObject getConfigJson(ConfigScope user) {
        return fetchConfigJson(user);
    }

    /**
     * Public entry that delegates to tokenString.
     */
    public static String permissionsToString(ProtectionToken permissions) {
        return tokenString(permissions);
    }

    /**
     * Public entry that delegates to connectionFrom; malformed JSON gives an empty Maybe.
     */
    public static Maybe parseConnection(String json) {
        return connectionFrom(json);
    }

    /**
     * Must run before buildMethodName; the static block calls it first.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 101;
    }

    /**
     * One backoff run: apply the fetch mapper to whatever the retriever holds, extract the
     * ProtectionContext, and pass a successful token to bind through onSuccess. On the branch that
     * logs, a fallback override also sends the prefix, validFor/1000 and suffix to logSink; 120000
     * gives 120.
     */
    private static TimedResult runBind(Mapper callback, ValueSupplier configRetriever, ValueConsumer bind,
                                       boolean isFallback, ValueConsumer logSink, ValueSupplier now) {
        int step = flowState + 113;
        flowStep = step % 128;
        int branch = step % 2;
        TimedResult result;
        success: {
            Exception failure;
            failed: {
                try {
                    if (branch != 0) {
                        Object[] resultArgs = new Object[1];
                        // The stored token from the retriever is the mapper's input, so each fetch
                        // sees the result of the previous successful run.
                        result = (TimedResult) callback.apply((Maybe) configRetriever.get());
                        resultArgs[0] = result;
                        int key1 = ResultKeys.nextKey();
                        int key2 = ResultKeys.nextKey();
                        ((ProtectionContext) TimedResult.dispatch(121816471, resultArgs, -121816470, key1,
                                ResultKeys.nextKey(), ResultKeys.nextKey(), key2))
                                .onSuccess(bind);
                        if (isFallback) {
                            StringBuilder builder = new StringBuilder();
                            char prefixKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 8749);
                            int prefixLength = ExpandableListView.getPackedPositionChild(0L) + 61;
                            int prefixOffset = 96 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            Object[] prefix = new Object[1];
                            decodeString(prefixKey, prefixLength, prefixOffset, prefix);
                            StringBuilder withSeconds = builder.append(((String) prefix[0]).intern())
                                    .append(result.validFor / 1000L);
                            char suffixKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int suffixLength = 3 - (ViewConfiguration.getScrollBarSize() >> 8);
                            int suffixOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 93;
                            Object[] suffix = new Object[1];
                            decodeString(suffixKey, suffixLength, suffixOffset, suffix);
                            logSink.accept(withSeconds.append(((String) suffix[0]).intern()).toString());
                        }
                        break success;
                    }
                    Object[] resultArgs = {(TimedResult) callback.apply((Maybe) configRetriever.get())};
                    int key1 = ResultKeys.nextKey();
                    int key2 = ResultKeys.nextKey();
                    ((ProtectionContext) TimedResult.dispatch(121816471, resultArgs, -121816470, key1,
                            ResultKeys.nextKey(), ResultKeys.nextKey(), key2)).onSuccess(bind);
                } catch (Exception caught) {
                    failure = caught;
                    break failed;
                }
                try {
                    try {
                        throw null;
                    } catch (Exception caught) {
                        failure = caught;
                    }
                } catch (Throwable rethrown) {
                    throw rethrown;
                }
            }
            // Any Exception is wrapped twice: first in a plain Exception, then in
            // InternalFailureException stamped with the clock. The clock is read again for the
            // result, so the two times can differ.
            com.welrorel.protection.exceptions.InternalFailureException invalidToken =
                    new com.welrorel.protection.exceptions.InternalFailureException(new Exception(failure),
                            ((Long) now.get()).longValue());
            // The failure result has a validFor of 0, so it carries no validity period. getToken
            // turns it into the trace token when ResultUnwrapper.unwrap throws.
            return new TimedResult<>(ProtectionContext.failure(invalidToken), ((Long) now.get()).longValue(), 0L);
        }
        flowState = (flowStep + 39) % 128;
        return result;
    }

    /**
     * Loads the config JSON for the given scope through ConfigLoader, always using the static
     * configResource.
     */
    private static JSONObject fetchConfigJson(ConfigScope user) {
        flowState = (flowStep + 43) % 128;
        JSONObject json = ConfigLoader.load(configResource, user);
        int step = flowStep + 101;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return json;
    }

    /**
     * Because of erasure the unchecked cast to T does nothing at runtime, so the original
     * Throwable is thrown unchanged. The RuntimeException return type lets call sites write throw
     * rethrow(x) to end the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
