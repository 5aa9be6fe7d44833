/* Stand-in (not the vendor SDK): in-app feedback SDK (Apptentive): the app key and signature. */
package apptentive.com.android.feedback;

public final class ApptentiveConfiguration {
  public final String apptentiveKey;
  public final String apptentiveSignature;

  public ApptentiveConfiguration(String apptentiveKey, String apptentiveSignature) {
    this.apptentiveKey = apptentiveKey;
    this.apptentiveSignature = apptentiveSignature;
  }
}
