/*
 * Defers one of six DeviceAttributes lookups until get is called. kind chooses the lookup, and
 * first and second are passed to it as its two arguments, cast to the types that lookup needs.
 */
package app.tango.o;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class SwitchSupplier implements ValueSource {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is first, second, kind, which differs from the field order.
     */
    public SwitchSupplier(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // The casts depend on kind, so a wrong pairing of kind and objects throws
        // ClassCastException only when get runs, not at construction. Any kind outside 0 to 4
        // falls to the default case, which needs an ApplicationInfo and a ServiceConnector.
        switch (this.kind) {
            case 0:
                return DeviceAttributes.getSecureSetting((AttributeContext) this.first, (ContentResolver) this.second);
            case 1:
                return DeviceAttributes.getStringValue((AttributeContext) this.first, (ValueSource) this.second);
            case 2:
                return DeviceAttributes.getConfigString((AttributeContext) this.first, (BuildConfig) this.second);
            case 3:
                return DeviceAttributes.getPermissionString((AttributeContext) this.first, (Context) this.second);
            case 4:
                return DeviceAttributes.getSignatureTokens((AttributeContext) this.first, (SignatureSource) this.second);
            default:
                return DeviceAttributes.getConnectionWithBind((ApplicationInfo) this.first, (ServiceConnector) this.second);
        }
    }
}
