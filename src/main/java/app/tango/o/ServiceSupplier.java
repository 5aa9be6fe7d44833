package app.tango.o;

/**
 * The service is resolved on each get(). Selector 0 goes through runSupplierSafely, and any other
 * value goes through runWithAccess.
 */
public final class ServiceSupplier implements ValueSupplier {
    public final int selector;
    public final ServiceAccess access;
    public final Class provideService;

    @Override // app.tango.internal.ValueSupplier
    public final Object get() {
        switch (this.selector) {
            case 0:
                return ProtectionService.runSupplierSafely(this.access, this.provideService);
            default:
                return ProtectionService.runWithAccess(this.access, this.provideService);
        }
    }

    public ServiceSupplier(ServiceAccess access, Class cls, int selector) {
        this.selector = selector;
        this.access = access;
        this.provideService = cls;
    }
}
