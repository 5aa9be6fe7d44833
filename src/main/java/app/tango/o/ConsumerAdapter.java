package app.tango.o;

/**
 * Routes a value by selector. Anything not 0 is treated as a trigger, and obj must match the cast
 * type or a ClassCastException follows.
 */
public final class ConsumerAdapter implements ValueConsumer {
    public final int selector;

    @Override // app.tango.internal.ValueConsumer
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                ResetActions.accept((String) obj);
                break;
            default:
                Triggers.triggerWith((TriggerEvent) obj);
                break;
        }
    }

    public ConsumerAdapter(int selector) {
        this.selector = selector;
    }
}
