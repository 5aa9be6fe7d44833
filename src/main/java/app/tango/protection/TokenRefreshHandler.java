/*
 * Keeps one token-refresh session per client URL for clients that talk to it through Messenger
 * messages, and pushes fresh tokens or errors back to each client's reply Messenger. A message
 * with what 1 registers a session from a parcelable in its data, replacing and cancelling any
 * earlier session for the same URL. The session's single-thread executor then fetches a token from
 * its config, replies only when the token's version or key hash changed, and schedules a delayed
 * message that triggers the next refresh. A broadcast receiver registered through dispatch forces
 * an immediate refresh of every live session when a matching action arrives. The looper thread,
 * the receiver and the executors share the session map, and cancelAll shuts every session down.
 */
package app.tango.protection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.ui.input.pointer.a_2;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Handler whose looper thread receives registration and delayed refresh messages; cancelAll is the
 * path here that stops every session executor and unregisters the receiver.
 */
public class TokenRefreshHandler extends Handler {
    // Byte table from which reflective method names are built.
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    // Counters for the inserted branch checks.
    private static int decodeRound;
    private static int decodeParity;
    private static int flowState;
    private static int flowCounter;
    // Round keys for string decoding.
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    /**
     * Holds the application context rather than the caller's, so a long-lived handler and its
     * registered receiver do not keep an Activity alive.
     */
    private final Context context;
    /**
     * Sessions keyed by client URL; a concurrent map because the receiver callback, the looper
     * thread and cancelAll all read or change it, possibly from different threads.
     */
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /**
     * Receiver for two decoded intent actions; it carries its own copy of the decode state and
     * keys, set in its static block to values that differ from the outer class.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        private static byte[] nameBytes = null;
        private static int nameSeed = 0;
        private static int decodeRound;
        private static int decodeParity;
        private static int flowState;
        private static int flowCounter;
        private static char keyA;
        private static char keyB;
        private static char keyC;
        private static char keyD;

        static {
            // Resets the name table and decode state before any decodeString call inside this
            // receiver.
            initNameTable();
            decodeRound = 0;
            decodeParity = 1;
            flowState = 0;
            flowCounter = 1;
            keyA = '\uf57b';
            keyB = '\u4ca3';
            keyC = '\ube41';
            keyD = '\u73a9';
        }

        // Builds a reflective method name: the first byte is 105 - 2*seed, and each later byte
        // subtracts the next table byte, stopping once index equals last (-3*span). With span 0,
        // last is 0, so exactly one byte is written and the table is never read.
        private static String methodName(byte seed, byte shift, byte span) {
            int count = span * 3;
            int value = 105 - seed * 2;
            int pos = 3 - shift * 3;
            byte[] table = nameBytes;
            byte[] out = new byte[1 - count];
            int last = 0 - count;
            int index;
            if (table == null) {
                value = pos + -last;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                out[index] = (byte) value;
                int nextIndex = index + 1;
                if (index == last) {
                    // String(byte[], int hibyte) turns each byte into one char with a zero high
                    // byte.
                    return new String(out, 0);
                }
                pos++;
                value += -table[pos];
                index = nextIndex;
            }
        }

        // Decodes an obfuscated string; each pair of chars goes through 16 rounds.
        private static void decodeString(String s, int length, Object[] out) {
            // Input is consumed two chars per step, so it is expected to have even length; only
            // the first length chars of output become the result.
            try {
                char[] input = (char[]) (s != null ? s.toCharArray() : s);
                // cursor.index marks the current pair; this loop only reads it and relies on the
                // cached call at the end of each pair to move it forward, or it would repeat the
                // same pair.
                CharCursor cursor = new CharCursor();
                char[] output = new char[input.length];
                cursor.index = 0;
                char[] pair = new char[2];
                nextPair:
                while (true) {
                    int index = cursor.index;
                    if (index >= input.length) {
                        break;
                    }
                    int round = decodeParity = (decodeRound + 99) % 128;
                    pair[0] = input[index];
                    index++;
                    pair[1] = input[index];
                    decodeRound = (round + 21) % 128;
                    // sum starts at 58224 and drops by 40503 per round, so it is 17721 after the
                    // first round and -589824 after all 16; both halves mix it in each round.
                    int sum = 58224;
                    int step = 0;
                    Throwable failure;
                    while (true) {
                        if (step < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // Because + binds tighter than ^, this is (left + sum) XOR ((left <<
                            // 4) + key), with key keeping only the low 16 bits of the XOR.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (keyC ^ 0x22d19faa7a3027e8L);
                            int shifted = left >>> 5;
                            char roundKey = keyD;
                            Object[] args;
                            Object method;
                            try {
                                args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // MethodCache.get returns the Method cached under this id; on null
                                // it is resolved below with four int parameters, then invoked
                                // statically, and its Character result becomes the new right half.
                                method = MethodCache.get(590686741);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            Class<Integer> intType = int.class;
                            char newRight;
                            try {
                                if (method == null) {
                                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int id = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)
                                            + 825;
                                    int nameLength = 29 - MotionEvent.axisFromString("");
                                    char tag = (char) TextUtils.indexOf("", "");
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(id, nameLength, tag, -992263315, false,
                                            methodName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{intType, intType, intType, intType});
                                }
                                // Method.invoke wraps an exception from the target in
                                // InvocationTargetException; it is caught as failure and unwrapped
                                // below.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            // The right half is stored before the left half is computed, so the
                            // left update uses the new right value.
                            pair[1] = newRight;
                            char currentLeft = pair[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyA ^ 0x22d19faa7a3027e8L);
                            int shiftedRight = newRight >>> 5;
                            char leftKey = keyB;
                            char newLeft;
                            try {
                                Object[] leftArgs = new Object[4];
                                leftArgs[3] = (int) leftKey;
                                leftArgs[2] = shiftedRight;
                                leftArgs[1] = mixedRight;
                                leftArgs[0] = (int) currentLeft;
                                Object leftMethod = MethodCache.get(590686741);
                                if (leftMethod == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    int id = (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1) + 825;
                                    int nameLength = 30 - (KeyEvent.getMaxKeyCode() >> 16);
                                    char tag = (char) Color.red(0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    leftMethod = MethodCache.resolve(id, nameLength, tag, -992263315, false,
                                            methodName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{intType, intType, intType, intType});
                                }
                                newLeft = (Character) ((Method) leftMethod).invoke(null, leftArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            step++;
                            decodeRound = (decodeParity + 89) % 128;
                            continue;
                        }
                        // After 16 rounds the pair is written back at the cursor position, and the
                        // second cached method is invoked with the cursor in both slots; a normal
                        // return moves on to the next pair.
                        int position = cursor.index;
                        output[position] = pair[0];
                        output[position + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = MethodCache.get(-677795682);
                            if (method == null) {
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int id = 2523 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                                int nameLength = 37 - (ViewConfiguration.getTouchSlop() >> 8);
                                char tag = (char) (ExpandableListView.getPackedPositionChild(0L) + 14610);
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                method = MethodCache.resolve(id, nameLength, tag, 813154790, false,
                                        methodName(one, zero, (byte) zero),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue nextPair;
                        } catch (Throwable e) {
                            failure = e;
                        }
                        break;
                    }
                    // Rethrows the underlying cause when there is one, so callers see the target's
                    // own exception rather than the reflection wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                String result = new String(output, 0, length);
                decodeRound = (decodeParity + 25) % 128;
                // The result leaves through out[0] because the method returns void.
                out[0] = result;
            } catch (Throwable t) {
                // sneakyThrow rethrows any Throwable, checked or not, without a throws clause
                // here.
                throw sneakyThrow(t);
            }
        }

        // Installs an empty table; with the zero-span arguments passed to methodName in this
        // receiver, only one byte is written and the table is never read.
        public static void initNameTable() {
            nameBytes = new byte[]{};
            nameSeed = 188;
        }

        @Override
        public final void onReceive(Context receiverContext, Intent intent) {
            // Compares the intent action with two decoded strings and returns unless one of them
            // matches; intern() does not change the result of equals.
            int firstLength = 30 - ExpandableListView.getPackedPositionChild(0L);
            Object[] first = new Object[1];
            decodeString("",
                    firstLength, first);
            if (!((String) first[0]).intern().equals(intent.getAction())) {
                int secondLength = Gravity.getAbsoluteGravity(0, 0) + 34;
                Object[] second = new Object[1];
                decodeString("",
                        secondLength, second);
                if (!((String) second[0]).intern().equals(intent.getAction())) {
                    return;
                }
            }
            // Gets the session map through dispatch and casts it to Map, so these constants must
            // select the branch that returns the sessions.
            Object[] args = {TokenRefreshHandler.this};
            int lead = Messages.next();
            Iterator iterator = ((Map) TokenRefreshHandler.dispatch(Messages.next(),
                    Messages.next(), Messages.next(), lead, 856009067, -856009065, args)).values()
                    .iterator();
            flowState = (flowCounter + 71) % 128;
            // Only sessions that are not cancelled are refreshed, so ones marked by a failed send
            // or by cancelAll are skipped.
            while (iterator.hasNext()) {
                Session session = (Session) iterator.next();
                if (!session.cancelled) {
                    flowState = (flowCounter + 63) % 128;
                    // refreshSession drops any pending delayed refresh for this session before
                    // queuing an immediate one.
                    TokenRefreshHandler.refreshSession(TokenRefreshHandler.this, session);
                }
            }
        }
    };

    static {
        // Prepares the outer decode state and keys before any instance exists; they differ from
        // the receiver's keys, so each decodeString copy works with its own keys.
        initNameTable();
        decodeRound = 0;
        decodeParity = 1;
        flowState = 0;
        flowCounter = 1;
        keyA = '\uf780';
        keyB = '\u4185';
        keyC = '\u73d3';
        keyD = '\u7b71';
    }

    /**
     * Keeps only the application context, calls Bootstrap.init(null), then dispatches with the
     * same constants as registerScreenReceiver and this handler as the single argument.
     */
    public TokenRefreshHandler(Context context, Looper looper) {
        super(looper);
        Object[] args = new Object[1];
        this.context = context.getApplicationContext();
        args[0] = this;
        Bootstrap.init(null);
        int lead = Messages.next();
        // Java evaluates arguments left to right, and lead is drawn before the call, so the first
        // of four consecutive Messages.next() values is passed fourth.
        dispatch(Messages.next(), Messages.next(), Messages.next(), lead, -122398101, 122398102, args);
    }

    /**
     * Outer empty table; the outer methodName is called here only with size 0, so it writes one
     * byte before any table read.
     */
    public static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 133;
    }

    // Selects the operation from the mixed arguments: 1 registers the receiver,
    // 2 returns the session map, anything else schedules a refresh.
    public static Object dispatch(int k0, int k1, int k2, int k3, int k4, int k5, Object[] args) {
        // The complemented inputs and the three bitwise terms below are folded, together with k0
        // to k2, into the values from which the selector is computed.
        int notK5 = ~k5;
        int notK4 = ~k4;
        int orTerm = ~(~k3 | notK4) | notK5;
        int mixTerm = k5 | notK4;
        int nandTerm = ~(k3 | (notK5 | notK4)) | ~(k4 | k5);
        int partial = a_2.a(k2, -609071723, 2049387148 * k1 + (k4 + k5 + k0));
        int selector = a_2.c(partial, 2020605952,
                k2 * 126640917 + (k1 * -616405876 + (k0 * 335896449
                + (nandTerm * 933 + (mixTerm * -1866 + (orTerm * 933 + (k5 * 335898315 + (k4 * 335895516 - 1139737737))))))),
                -544210944,
                -1334837248 * partial + (-895483904 * k2 + (-243269632 * k1 + (-1205862400 * k0 + (1605645861 * nandTerm
                + (1083675574 * mixTerm + (orTerm * 1605645861 + (2005429323 * k5 + (1483459036 * k4 - 1284505600)))))))));
        // Each branch expects its own args: selector 1 and selector 2 need the handler in args[0],
        // and the scheduling branch needs the handler, a URL String and a Number delay.
        if (selector != 1) {
            if (selector != 2) {
                return scheduleRefresh(args);
            }
            return sessionsOf(args);
        }
        TokenRefreshHandler handler = (TokenRefreshHandler) args[0];
        // Both decoded strings are added as actions of one filter, so either action delivers to
        // the receiver.
        IntentFilter filter = new IntentFilter();
        int firstLength = Drawable.resolveOpacity(0, 0) + 31;
        Object[] first = new Object[1];
        decodeString("",
                firstLength, first);
        filter.addAction(((String) first[0]).intern());
        int secondLength = TextUtils.indexOf("", "") + 34;
        Object[] second = new Object[1];
        decodeString("",
                secondLength, second);
        filter.addAction(((String) second[0]).intern());
        // Registers on the application context, so the receiver stays registered after the calling
        // component ends, until cancelAll unregisters it.
        handler.context.registerReceiver(handler.receiver, filter);
        flowState = (flowCounter + 93) % 128;
        return null;
    }

    /**
     * Returns the handler's live session map rather than a snapshot, so callers see later puts,
     * removals and clears.
     */
    private static Object sessionsOf(Object[] args) {
        TokenRefreshHandler handler = (TokenRefreshHandler) args[0];
        int i = flowCounter + 83;
        int state = i % 128;
        flowState = state;
        int parity = i % 2;
        Map<String, Session> sessions = handler.sessions;
        if (parity != 0) {
            throw null;
        }
        state += 37;
        flowCounter = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return sessions;
    }

    /**
     * Public route to the session map through dispatch; the result is cast to Map, so the
     * constants must select the session branch.
     */
    public static Map getSessions(TokenRefreshHandler handler) {
        Object[] args = {handler};
        int lead = Messages.next();
        return (Map) dispatch(Messages.next(), Messages.next(), Messages.next(), lead, 856009067,
                -856009065, args);
    }

    /**
     * Entry point for the executor Runnable, so refresh runs on the session's own worker thread.
     */
    public static void runRefresh(TokenRefreshHandler handler, Session session) {
        handler.refresh(session);
    }

    /**
     * Forces a refresh now: updateSessionSend removes any pending delayed message for the URL and
     * then submits a task.
     */
    public static void refreshSession(TokenRefreshHandler handler, Session session) {
        int i = flowCounter + 29;
        flowState = i % 128;
        int parity = i % 2;
        handler.updateSessionSend(session);
        if (parity != 0) {
            throw null;
        }
        flowCounter = (flowState + 47) % 128;
    }

    private void updateSessionSend(Session session) {
        flowState = (flowCounter + 57) % 128;
        // Cancelling first stops the old delayed message from starting a second refresh on top of
        // this immediate one.
        cancelScheduled(session.url);
        submitTask(session);
        int i = flowState + 111;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Handler.removeMessages matches obj by reference; callers here pass session.url, the same
     * String instance that refresh hands to scheduleRefresh.
     */
    private void cancelScheduled(String url) {
        int i = flowState + 101;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            removeMessages(2, url);
        } else {
            removeMessages(4, url);
        }
        flowState = (flowCounter + 5) % 128;
    }

    @Override
    public void handleMessage(Message message) {
        // what 1 registers a client, what 4 is a delayed refresh for the URL in obj, and every
        // other code goes to the base Handler.
        int what = message.what;
        if (what != 1) {
            if (what != 4) {
                super.handleMessage(message);
                return;
            }
            String url = (String) message.obj;
            // A refresh message with no URL is dropped.
            if (url != null) {
                int i = flowState + 93;
                flowCounter = i % 128;
                if (i % 2 == 0) {
                    Session session = sessions.get(url);
                    throw null;
                }
                Session session = sessions.get(url);
                // The session may have been removed by cancelAll since the message was posted,
                // which ends the chain for that URL; if it was replaced, the new session for the
                // URL is refreshed instead.
                if (session != null) {
                    flowCounter = (flowState + 107) % 128;
                    submitTask(session);
                    flowState = (flowCounter + 39) % 128;
                }
                flowCounter = (flowState + 111) % 128;
                return;
            }
            return;
        }
        handleRegister(message);
    }

    private void handleRegister(Message message) {
        // Without a reply Messenger there is nowhere to answer, so the registration is ignored.
        if (message.replyTo == null) {
            int i = flowState + 85;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                int ignored = 75 / 0;
            }
            return;
        }
        // The bundle needs the ProtectionParams class loader before getParcelable, or
        // unmarshalling may fail to find the class.
        message.getData().setClassLoader(com.welrorel.protection.android.ipc.ProtectionParams.class.getClassLoader());
        Bundle data = message.getData();
        int keyLength = 6 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] key = new Object[1];
        decodeString("", keyLength, key);
        com.welrorel.protection.android.ipc.ProtectionParams params = (com.welrorel.protection.android.ipc.ProtectionParams) data.getParcelable(((String) key[0])
                .intern());
        if (params != null) {
            URL url;
            try {
                // A malformed URL surfaces as an unchecked RuntimeException on the looper thread.
                url = new URL(params.url);
            } catch (MalformedURLException e) {
                throw new RuntimeException(e);
            }
            flowCounter = (flowState + 91) % 128;
            // The debug key is optional; when it is absent, the value from SyntheticLambda(29) is
            // used instead.
            ProtectionConfig config = ProtectionConfig.create(context, url,
                    DebugKeyOption.of(params.debugKey).orElseGet(new SyntheticLambda(29)),
                    params.enableBiometrics);
            Session session = new Session(params.url, message.replyTo, config);
            // put returns the earlier session for the same URL; it is cancelled after the new one
            // is stored, so its executor shuts down and its replies stop while the new session
            // starts its own refresh.
            Session previous = sessions.put(params.url, session);
            if (previous != null) {
                previous.cancelled = true;
                previous.cancel();
            }
            submitTask(session);
            return;
        }
        // A registration without parameters throws a RuntimeException whose message is a decoded
        // string.
        int messageLength = Color.argb(0, 0, 0, 0) + 15;
        Object[] errorMessage = new Object[1];
        decodeString("", messageLength, errorMessage);
        String text = ((String) errorMessage[0]).intern();
        throw new RuntimeException(text);
    }

    /**
     * Queues a refresh only for a live session that has both a config and a reply Messenger;
     * otherwise nothing runs and that session's refresh chain stops.
     */
    private void submitTask(final Session session) {
        int i = flowCounter + 121;
        flowState = i % 128;
        if (i % 2 != 0) {
            boolean cancelled = session.cancelled;
            throw null;
        }
        // Checking cancelled first matters because cancel has shut the executor down, and a
        // shut-down executor rejects new tasks.
        if (!session.cancelled && session.config != null) {
            flowState = (flowCounter + 121) % 128;
            if (session.replyTo != null) {
                session.executor.submit(new Runnable() {
                    @Override
                    public final void run() {
                        TokenRefreshHandler.runRefresh(TokenRefreshHandler.this, session);
                    }
                });
                flowState = (flowCounter + 95) % 128;
                return;
            }
        }
        flowCounter = (flowState + 57) % 128;
    }

    /**
     * State for one client URL: a single-thread executor that runs its refreshes one at a time in
     * order, the client's reply Messenger, its config and the last token seen.
     */
    public static final class Session {
        private static int flowState;
        private static int flowCounter = 1;
        /**
         * Holds the key hash, version and stamp of the last fetched token; it is read and written
         * only by refresh on the session's executor thread.
         */
        Versioned<byte[]> lastToken;
        /**
         * volatile because the looper thread, the receiver and the executor set or read it;
         * nothing here resets it once it is true.
         */
        volatile boolean cancelled = false;
        final ExecutorService executor;
        final String url;
        final Messenger replyTo;
        final ProtectionConfig config;

        public Session(String url, Messenger replyTo, ProtectionConfig config) {
            // Each session owns a worker thread that is stopped only through cancel.
            this.executor = Executors.newSingleThreadExecutor(new WorkerThreadFactory());
            this.url = url;
            this.replyTo = replyTo;
            this.config = config;
        }

        /**
         * Sets cancelled before shutdownNow, which interrupts a running refresh and discards
         * queued ones; later submitTask calls see the flag and submit nothing.
         */
        public final void cancel() {
            int state = flowState;
            int common = state & 0x4b;
            flowCounter = (common + (state ^ 0x4b | common)) % 128;
            this.cancelled = true;
            this.executor.shutdownNow();
            int counter = flowCounter;
            int xorPart = counter ^ 0x57;
            int carry = -(-((counter & 0x57) << 1));
            int sum = (xorPart ^ carry) + ((carry & xorPart) << 1);
            flowState = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
        }
    }

    /**
     * Returns true when the token should be sent: there is no earlier token, the version differs,
     * or the version matches but the key hash differs. Last version 3 and new version 4 gives true
     * without comparing hashes; both 3 with equal hashes gives false. The new hash, version and
     * stamp are stored whatever the result.
     */
    private static boolean checkToken(Session session, Versioned<Request> req) {
        Object[] args = {req};
        int lead = IntSource.next();
        int tail = IntSource.next();
        // The dispatch result is cast to Request and its key is hashed, so only the hash of the
        // key is kept between refreshes.
        byte[] hash = hash(((Request) Versioned.dispatch(121816471, args, -121816470, lead,
                IntSource.next(), IntSource.next(), tail)).key);
        Versioned<byte[]> versioned = session.lastToken;
        boolean changed;
        if (versioned != null) {
            int i = flowState + 27;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                long lastVersion = versioned.version;
                long newVersion = req.version;
                throw null;
            }
            if (versioned.version == req.version) {
                Object[] lastArgs = {versioned};
                int lastLead = IntSource.next();
                int lastTail = IntSource.next();
                // Arrays.equals compares contents, so an equal hash in a fresh array still counts
                // as unchanged.
                if (Arrays.equals((byte[]) Versioned.dispatch(121816471, lastArgs, -121816470, lastLead,
                        IntSource.next(), IntSource.next(), lastTail), hash)) {
                    changed = false;
                } else {
                    changed = true;
                }
            } else {
                changed = true;
            }
        } else {
            changed = true;
        }
        session.lastToken = new Versioned<>(hash, req.version, req.stamp);
        flowState = (flowCounter + 95) % 128;
        return changed;
    }

    /**
     * Digests the UTF-8 bytes of str with the MessageDigest whose algorithm name is decoded here;
     * an unavailable algorithm is rethrown as a RuntimeException.
     */
    private static byte[] hash(String str) {
        flowCounter = (flowState + 15) % 128;
        byte[] digest;
        try {
            int nameLength = 7 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] name = new Object[1];
            decodeString("", nameLength, name);
            digest = MessageDigest.getInstance(((String) name[0]).intern()).digest(str.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        int i = flowCounter + 87;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return digest;
    }

    /**
     * Cancels every session, unregisters the receiver and empties the map; refresh messages still
     * pending afterwards find no session and do nothing.
     */
    public final void cancelAll() {
        int i = flowState + 3;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            this.sessions.values().iterator();
            throw null;
        }
        Iterator<Session> it = this.sessions.values().iterator();
        while (it.hasNext()) {
            Session next = it.next();
            next.cancelled = true;
            next.cancel();
        }
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // so a second cancelAll does not fail here.
        try {
            this.context.unregisterReceiver(this.receiver);
        } catch (IllegalArgumentException e) {
            // Receiver was not registered.
        }
        // A receiver iteration running at the same time may still reach these sessions, but each
        // one is already cancelled and is skipped.
        this.sessions.clear();
        int j = flowCounter + 51;
        flowState = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string; each pair of chars goes through 16 rounds.
    private static void decodeString(String s, int length, Object[] out) {
        try {
            char[] input = (char[]) (s != null ? s.toCharArray() : s);
            CharCursor cursor = new CharCursor();
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] pair = new char[2];
            nextPair:
            while (true) {
                int index = cursor.index;
                if (index >= input.length) {
                    break;
                }
                int round = decodeRound + 27;
                decodeParity = round % 128;
                if (round % 2 == 0) {
                    pair[0] = input[index];
                    index--;
                    pair[1] = input[index];
                } else {
                    pair[0] = input[index];
                    index++;
                    pair[1] = input[index];
                }
                // Same sum schedule as the receiver's copy, starting at 58224 and dropping by
                // 40503 per round, but with the outer keys.
                int sum = 58224;
                int step = 0;
                Throwable failure;
                while (true) {
                    if (step < 16) {
                        decodeRound = (decodeParity + 87) % 128;
                        char right = pair[1];
                        char left = pair[0];
                        int mixed = left + sum ^ (left << 4) + (char) (int) (keyC ^ 0x22d19faa7a3027e8L);
                        int shifted = left >>> 5;
                        char roundKey = keyD;
                        Object[] args;
                        Object method;
                        try {
                            args = new Object[4];
                            args[3] = (int) roundKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            method = MethodCache.get(590686741);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char newRight;
                        try {
                            if (method == null) {
                                int id = 825 - TextUtils.lastIndexOf("", '0', 0, 0);
                                int nameLength = 29 - MotionEvent.axisFromString("");
                                char tag = (char) TextUtils.getOffsetAfter("", 0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(id, nameLength, tag, -992263315, false,
                                        methodName(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{intType, intType, intType, intType});
                            }
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        pair[1] = newRight;
                        char currentLeft = pair[0];
                        int mixedRight = newRight + sum
                                ^ (newRight << 4) + (char) (int) (keyA ^ 0x22d19faa7a3027e8L);
                        int shiftedRight = newRight >>> 5;
                        char leftKey = keyB;
                        char newLeft;
                        try {
                            Object[] leftArgs = new Object[4];
                            leftArgs[3] = (int) leftKey;
                            leftArgs[2] = shiftedRight;
                            leftArgs[1] = mixedRight;
                            leftArgs[0] = (int) currentLeft;
                            Object leftMethod = MethodCache.get(590686741);
                            if (leftMethod == null) {
                                int id = TextUtils.lastIndexOf("", '0') + 827;
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                int nameLength = 29 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                char tag = (char) TextUtils.indexOf("", "");
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                leftMethod = MethodCache.resolve(id, nameLength, tag, -992263315, false,
                                        methodName(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{intType, intType, intType, intType});
                            }
                            newLeft = (Character) ((Method) leftMethod).invoke(null, leftArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        pair[0] = newLeft;
                        sum -= 40503;
                        step++;
                        continue;
                    }
                    // As in the receiver's copy, the cached cursor method must advance
                    // cursor.index, since this loop only reads it.
                    int position = cursor.index;
                    output[position] = pair[0];
                    output[position + 1] = pair[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = MethodCache.get(-677795682);
                        if (method == null) {
                            int id = 2570 - AndroidCharacter.getMirror('0');
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int nameLength = 38 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char tag = (char) (14610 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            method = MethodCache.resolve(id, nameLength, tag, 813154790, false,
                                    methodName(zero, one, (byte) (one - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue nextPair;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    break;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only the first length chars of output form the result, so length must not exceed the
            // input length.
            out[0] = new String(output, 0, length);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a method name from the byte table for reflective lookup.
    private static String methodName(short size, short start, short offset) {
        // last is 4*size, so size 0 gives a one-byte name written before any table read; otherwise
        // value starts at 105 - 2*start and adds table bytes from position 4 - 2*offset onward.
        int last = size * 4;
        int pos = 3 - offset * 2;
        byte[] table = nameBytes;
        int value = 105 - start * 2;
        byte[] out = new byte[last + 1];
        int index = -1;
        if (table == null) {
            value += pos;
            index = -1;
        }
        while (true) {
            pos++;
            index++;
            out[index] = (byte) value;
            if (index == last) {
                return new String(out, 0);
            }
            value = table[pos] + value;
        }
    }

    /**
     * Replies with what 2, carrying a ParcelableToken of key, version and stamp under a decoded
     * bundle key; the client gets the key itself, while checkToken keeps only its hash.
     */
    private static void sendToken(Session session, Versioned<Request> request) {
        Message message = Message.obtain();
        message.what = 2;
        Object[] args = {request};
        int lead = IntSource.next();
        int tail = IntSource.next();
        String key = ((Request) Versioned.dispatch(121816471, args, -121816470, lead,
                IntSource.next(), IntSource.next(), tail)).key;
        long version = request.version;
        long stamp = request.stamp;
        com.welrorel.protection.android.ipc.ParcelableToken parcelableToken = new com.welrorel.protection.android.ipc.ParcelableToken(key,
                version, stamp);
        Bundle data = message.getData();
        int nameLength = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] name = new Object[1];
        decodeString("", nameLength, name);
        data.putParcelable(((String) name[0]).intern(), parcelableToken);
        try {
            // A RemoteException means the client's Messenger is gone, so the session is marked
            // cancelled and refresh stops rescheduling it; its executor keeps running until
            // cancel.
            session.replyTo.send(message);
        } catch (RemoteException e) {
            session.cancelled = true;
            return;
        }
        int i = flowCounter + 95;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Runs on the session executor: it fetches a token, sends it if checkToken says it changed,
     * and schedules the next run at 90% of the value Versioned.dispatch derives from the last
     * token and the current time. For example, 60000 becomes 54000 ms, and a negative result
     * becomes 100 ms.
     */
    private void refresh(Session session) {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        // Thread policy is per thread; network is allowed on this worker thread while getToken
        // runs, and the previous policy is put back on both the normal and the failure path.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitNetwork().build());
        try {
            Versioned<Request> token = session.config.getToken();
            if (checkToken(session, token)) {
                flowCounter = (flowState + 79) % 128;
                sendToken(session, token);
            }
            Object[] args = new Object[2];
            long now = now();
            // session.lastToken here is the value checkToken has just stored.
            args[0] = session.lastToken;
            args[1] = now;
            int lead = IntSource.next();
            int tail = IntSource.next();
            // Multiplying by 0.9 gives a double that the cast truncates: 1001 becomes 900.
            long delay = (long) (((Long) Versioned.dispatch(1240986253, args, -1240986253, lead,
                    IntSource.next(), IntSource.next(), tail)).longValue() * 0.9);
            // Only a negative delay is replaced; zero stays zero, so the next refresh is due at
            // once.
            if (delay < 0L) {
                delay = 100L;
            }
            // A session cancelled in the meantime, including by a failed send, is not rescheduled,
            // which ends its refresh chain.
            if (!session.cancelled) {
                flowCounter = (flowState + 69) % 128;
                Object[] scheduleArgs = {this, session.url, delay};
                int scheduleLead = Messages.next();
                dispatch(Messages.next(), Messages.next(), Messages.next(), scheduleLead, 870158287,
                        -870158287, scheduleArgs);
            }
        } catch (Throwable e) {
            // Any failure from getToken, hashing or sending is reported to the client, then
            // retried after 500 ms if the session is still live.
            try {
                sendError(session, e);
                if (!session.cancelled) {
                    Object[] retryArgs = {this, session.url, 500L};
                    int retryLead = Messages.next();
                    dispatch(Messages.next(), Messages.next(), Messages.next(), retryLead, 870158287,
                            -870158287, retryArgs);
                }
            } finally {
                // finally restores the policy even if sendError or the retry scheduling throws.
                StrictMode.setThreadPolicy(threadPolicy);
            }
            return;
        }
        StrictMode.setThreadPolicy(threadPolicy);
    }

    /**
     * Replaces any pending refresh for the URL with one delayed message carrying the URL in obj;
     * handleMessage turns a what-4 message into submitTask.
     */
    private static Object scheduleRefresh(Object[] args) {
        Handler handler = (TokenRefreshHandler) args[0];
        String url = (String) args[1];
        // The delay is read as any Number, so a boxed long from refresh or from the 500 ms retry
        // both work.
        long delay = ((Number) args[2]).longValue();
        int i = flowState + 97;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            handler.removeMessages(2, url);
            Message message = Message.obtain();
            message.what = 5;
            message.obj = url;
            handler.sendMessageDelayed(message, delay);
        } else {
            // Removing first keeps at most one pending what-4 refresh per URL instance.
            handler.removeMessages(4, url);
            Message message = Message.obtain();
            message.what = 4;
            message.obj = url;
            handler.sendMessageDelayed(message, delay);
        }
        int j = flowCounter + 89;
        flowState = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Replies with what 3 and a ParcelableException: internal and network failures keep their
     * message, converted cause and the current elapsed time under their own kind, and any other
     * Throwable is converted by fromThrowable.
     */
    private static void sendError(Session session, Throwable error) {
        Message message = Message.obtain();
        message.what = 3;
        com.welrorel.protection.android.ipc.ParcelableException parcelable;
        if (error instanceof com.welrorel.protection.exceptions.InternalFailureException) {
            parcelable = new com.welrorel.protection.android.ipc.ParcelableException(com.welrorel.protection.android.ipc.ParcelableException.ExceptionKind.InternalException,
                    error.getMessage(), com.welrorel.protection.android.ipc.ParcelableException.fromThrowable(error.getCause()),
                    now());
            flowState = (flowCounter + 73) % 128;
        } else {
            parcelable = error instanceof com.welrorel.protection.exceptions.NetworkFailureException
                    ? new com.welrorel.protection.android.ipc.ParcelableException(com.welrorel.protection.android.ipc.ParcelableException.ExceptionKind.NetworkException,
                    error.getMessage(), com.welrorel.protection.android.ipc.ParcelableException.fromThrowable(error.getCause()),
                    now()) : com.welrorel.protection.android.ipc.ParcelableException.fromThrowable(error);
        }
        Bundle data = message.getData();
        int nameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
        Object[] name = new Object[1];
        decodeString("", nameLength, name);
        data.putParcelable(((String) name[0]).intern(), parcelable);
        try {
            // As in sendToken, a dead client marks the session cancelled so it is not rescheduled.
            session.replyTo.send(message);
        } catch (RemoteException e) {
            session.cancelled = true;
            return;
        }
        flowCounter = (flowState + 65) % 128;
    }

    /**
     * Uses elapsedRealtime, the monotonic time since boot including deep sleep, so wall-clock
     * changes do not shift refresh delays or error stamps.
     */
    private static long now() {
        int i = flowCounter + 37;
        flowState = i % 128;
        if (i % 2 != 0) {
            SystemClock.elapsedRealtime();
            throw null;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        flowCounter = (flowState + 53) % 128;
        return elapsedRealtime;
    }

    /**
     * Uses the same dispatch constants and argument shape as the scheduling call in refresh,
     * passing this handler, url and delay.
     */
    private void postDelayed(String url, long delay) {
        Object[] args = {this, url, delay};
        int lead = Messages.next();
        dispatch(Messages.next(), Messages.next(), Messages.next(), lead, 870158287, -870158287, args);
    }

    /**
     * Uses the same constants as the constructor's dispatch, with only this handler as argument.
     */
    private void registerScreenReceiver() {
        Object[] args = {this};
        int lead = Messages.next();
        dispatch(Messages.next(), Messages.next(), Messages.next(), lead, -122398101, 122398102, args);
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type lets callers write throw sneakyThrow(t), though the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
