/*
 * Holds a receiver and an argument so that one of four static calls can run later on whatever
 * executes this Runnable. dispatchKind values 0, 1 and 2 pass the TimeoutRequest to
 * TimeoutController's started, cancelled and elapsed handlers, and any other value calls
 * BiometricsCollector.refreshSession.
 */
package app.tango.o;

public final class DispatchRunnable implements Runnable {

    public final Object argument;
    public final int dispatchKind;
    public final Object target;

    public DispatchRunnable(Object target, Object argument, int dispatchKind) {
        this.dispatchKind = dispatchKind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.dispatchKind) {
            case 0:
                TimeoutController.onTimeoutStarted((TimeoutController) this.target, (TimeoutRequest) this.argument);
                break;
            case 1:
                TimeoutController.onTimeoutCancelled((TimeoutController) this.target, (TimeoutRequest) this.argument);
                break;
            case 2:
                TimeoutController.onTimeoutElapsed((TimeoutController) this.target, (TimeoutRequest) this.argument);
                break;
            // Every kind outside 0 to 2 lands here, so target must then be a BiometricsCollector
            // and argument a Session, or run throws ClassCastException.
            default:
                BiometricsCollector.refreshSession((BiometricsCollector) this.target, (BiometricsCollector.Session) this.argument);
                break;
        }
    }
}
