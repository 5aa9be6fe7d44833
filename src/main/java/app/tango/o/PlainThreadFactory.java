/*
 * Makes each thread as a plain new Thread with default settings.
 */
package app.tango.o;

import java.util.concurrent.ThreadFactory;

public final class PlainThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r);
    }
}
