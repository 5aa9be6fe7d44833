/* Stand-in for the device-risk SDK's error (see MmeController). */
package inmobile;

public class MmeError {
    private final String message;
    private final String description;

    public MmeError(String message, String description) {
        this.message = message;
        this.description = description;
    }

    public String getMessage() {
        return message;
    }

    public String getDescription() {
        return description;
    }
}
