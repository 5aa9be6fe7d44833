/*
 * Caches one loaded TimedValue and hands it to listeners, either at once when the cached value
 * passes isFresh or after a RefreshTask on the given executor loads a new one. The shared state is
 * an atomic reference holding either a ready value or the list of listeners waiting for one.
 * addListener changes that state only through a compare-and-set retry loop. The cache starts
 * waiting with no value, and no load starts until refresh() runs or a failed load is flagged, so
 * listeners added before then just queue.
 */
package app.tango.o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ExponentialBackoff<T> implements Listener<Listener<TimedValue<T>>>, Provider<TimedValue<T>> {

    private final Provider<Long> clock;
    // Either the last loaded value or the listeners waiting for the next one.
    private final AtomicReference<CacheState<TimedValue<T>, List<Listener<TimedValue<T>>>>>
            state;
    private final Runnable refresher;
    // Set when a load fails, so the next listener added starts another refresh.
    private final AtomicBoolean refreshFailed = new AtomicBoolean();

    public ExponentialBackoff(
            Provider<TimedValue<T>> source, final Executor executor,
            final Provider<Long> clock) {
        this.state = new AtomicReference<>(CacheState.waiting(Collections.emptyList()));
        this.clock = clock;
        // The executor and source are captured once, so refresh(), stale reads and retries after a
        // failure all schedule the same kind of task.
        refresher = () -> scheduleRefresh(executor, source);
    }

    private void scheduleRefresh(final Executor executor,
            final Provider<TimedValue<T>> source) {
        executor.execute(new RefreshTask(source));
    }

    private static Object unwrap(final Object optional) {
        final int key = CallKeys.next();
        return OptionalSupport.invoke(-101318812, CallKeys.next(), 101318814, CallKeys.next(),
                CallKeys.next(), new Object[]{optional}, key);
    }

    /**
     * Passes the value with the current clock reading; the Boolean result decides whether a ready
     * value is handed out directly or replaced by a new load.
     */
    private boolean isFresh(final TimedValue<T> value) {
        final Object[] args = {value, clock.get().longValue()};
        final int key = TimedValueKeys.next();
        final int lastKey = TimedValueKeys.next();
        return (Boolean) TimedValue.invoke(-1077145945, args, 1077145948, key, TimedValueKeys.next(),
                TimedValueKeys.next(), lastKey);
    }

    @SuppressWarnings("unchecked")
    private void addListener(final Listener<TimedValue<T>> listener) {
        while (true) {
            final CacheState<TimedValue<T>, List<Listener<TimedValue<T>>>> current =
                    state.get();
            final CacheState<TimedValue<T>, List<Listener<TimedValue<T>>>> newState;
            final boolean startRefresh;
            if (current.isReady()) {
                final TimedValue<T> value = (TimedValue<T>) unwrap(current.value);
                if (isFresh(value)) {
                    listener.accept(value);
                    return;
                }
                // The value is stale: wait for a new one and trigger a refresh.
                newState = CacheState.waiting(Collections.singletonList(listener));
                startRefresh = true;
            } else {
                // A refresh is already pending: just join the waiting listeners.
                final List<Listener<TimedValue<T>>> waiting =
                        (List<Listener<TimedValue<T>>>) unwrap(current.listeners);
                // A new list is built on each attempt because the current one belongs to the
                // shared state and may be the immutable empty list; losing the race then leaves
                // nothing to undo.
                final List<Listener<TimedValue<T>>> updated = new ArrayList<>(waiting.size() + 1);
                updated.addAll(waiting);
                updated.add(listener);
                newState = CacheState.waiting(updated);
                startRefresh = false;
            }
            // Only the thread whose swap turns a ready state into waiting, or the first one after a
            // failed load, starts a refresh, so concurrent callers on a stale value trigger one load.
            if (state.compareAndSet(current, newState)) {
                // The failure flag is tested first so it is cleared even when startRefresh is
                // already true; otherwise the leftover flag would start one extra refresh on a
                // later call.
                if (refreshFailed.compareAndSet(true, false) || startRefresh) {
                    refresher.run();
                }
                break;
            }
        }
    }

    public final TimedValue<T> blockingGet() {
        final BlockingListener<TimedValue<T>> listener = new BlockingListener<>();
        addListener(listener);
        // Returns whatever the listener's get yields; the value reaches the listener either right
        // away from a fresh cache or later from a refresh task.
        return listener.get();
    }

    @Override
    public final void accept(final Listener<TimedValue<T>> listener) {
        addListener(listener);
    }

    @Override
    public final TimedValue<T> get() {
        return blockingGet();
    }

    /**
     * Schedules a load whether or not listeners are waiting; the task itself skips loading while
     * the cached value is still fresh.
     */
    public final ExponentialBackoff<T> refresh() {
        refresher.run();
        return this;
    }

    public final class RefreshTask implements Runnable {

        private final Provider<TimedValue<T>> source;

        private RefreshTask(final Provider<TimedValue<T>> source) {
            this.source = source;
        }

        @Override
        public final void run() {
            // An empty value maps to false, so a load runs; a fresh value makes the task do
            // nothing.
            final Boolean fresh = state.get().value.map(current -> isFresh(current)).orElse(Boolean.FALSE);
            if (!fresh) {
                // If this throws, the state stays waiting and the next listener added starts another
                // refresh.
                final TimedValue<T> value;
                try {
                    value = source.get();
                } catch (final RuntimeException | Error e) {
                    refreshFailed.set(true);
                    throw e;
                }
                final List<Listener<TimedValue<T>>> listeners =
                        state.getAndSet(CacheState.ready(value)).listeners.orElse(Collections.emptyList());
                for (final Listener<TimedValue<T>> listener : listeners) {
                    listener.accept(value);
                }
            }
        }
    }
}
