/*
 * Runs biometric enrolment and a later biometric log-in on a Robolectric host that has no device
 * key store. setUp installs a provider named AndroidKeyStore whose Store and Generator share the
 * static KEYS map, so the key the generator makes is the key the store returns. tearDown removes
 * the provider and empties the map, so no key reaches the next test. The shadow biometric manager
 * reports that the device can authenticate, and succeedWithCipher completes a pending prompt with
 * a cipher built on the generated key. The flows stop where navigation would reach the dashboard
 * destination, accepting the IllegalArgumentException that names it.
 */
package com.solbetor.platform.ui.login;

import static com.solbetor.platform.NewProgram.waitFor;
import static com.solbetor.platform.ui.login.LoginFragmentTest.logIn;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.hardware.biometrics.BiometricManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;
import com.solbetor.platform.util.biometrics.KeystoreAccess;

import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Biometric enrolment after a password login, then a biometric log-in. The host's part: a device with a
 * fingerprint, an "AndroidKeyStore" holding AES keys in memory, and the prompt's result (ShadowBiometricPrompt).
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricLoginTest {
  /**
   * Shared by Store and Generator and keyed by alias; it is static because the provider framework
   * creates each of them from its class name, so no instance can be handed a map.
   */
  private static final Map<String, SecretKey> KEYS = new HashMap<>();

  /** The device's key store as far as KeystoreAccess uses it: AES keys by alias, kept in memory. */
  public static final class Store extends KeyStoreSpi {
    /**
     * Only key entries are kept; certificate lookups return null and certificate writes are
     * ignored.
     */
    @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
    @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
    @Override public Certificate engineGetCertificate(String alias) { return null; }
    @Override public Date engineGetCreationDate(String alias) { return null; }
    /**
     * The cast admits only secret keys; any other key type throws ClassCastException.
     */
    @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, (SecretKey) key); }
    @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { }
    @Override public void engineSetCertificateEntry(String alias, Certificate cert) { }
    @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
    @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
    @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
    @Override public int engineSize() { return KEYS.size(); }
    @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
    @Override public boolean engineIsCertificateEntry(String cert) { return false; }
    @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
    @Override public void engineStore(java.io.OutputStream stream, char[] password) { }
    /**
     * Loading and storing do nothing, so the keys already in KEYS stay as they are.
     */
    @Override public void engineLoad(java.io.InputStream stream, char[] password) { }
  }

  /** Makes the AES key of the alias the spec names and keeps it in the store. */
  public static final class Generator extends KeyGeneratorSpi {
    /**
     * Set only by the spec-taking init; the other init overloads leave it unchanged, which is null
     * on a new generator.
     */
    private String alias;

    @Override protected void engineInit(SecureRandom random) { }
    @Override protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
      // Only a KeyGenParameterSpec is accepted, and the alias it names is where the key is stored.
      alias = ((android.security.keystore.KeyGenParameterSpec) spec).getKeystoreAlias();
    }
    @Override protected void engineInit(int keysize, SecureRandom random) { }
    @Override protected SecretKey engineGenerateKey() {
      // 32 random bytes make a 256-bit AES key, which is also put under the alias so the store can
      // return it later.
      byte[] bytes = new byte[32];
      new SecureRandom().nextBytes(bytes);
      SecretKey key = new SecretKeySpec(bytes, "AES");
      KEYS.put(alias, key);
      return key;
    }
  }

  @Before
  public void setUp() throws Exception {
    NewProgram.backend();
    // The provider maps the AndroidKeyStore key-store type and the AES key generator to Store and
    // Generator by class name.
    Provider provider = new Provider("AndroidKeyStore", "1.0", "in-memory key store of the test host") { };
    provider.put("KeyStore.AndroidKeyStore", Store.class.getName());
    provider.put("KeyGenerator.AES", Generator.class.getName());
    // addProvider does nothing if a provider of this name is already installed, so tearDown must
    // remove it after each test.
    Security.addProvider(provider);
    ShadowBiometricManager manager = Shadow.extract(ApplicationProvider.getApplicationContext().getSystemService(BiometricManager.class));
    // Makes the shadowed BiometricManager report that biometrics can be used.
    manager.setCanAuthenticate(true);
  }

  @After
  public void tearDown() {
    // Removes the provider and every key so the next test starts with an empty store.
    Security.removeProvider("AndroidKeyStore");
    KEYS.clear();
  }

  static LoginViewModel loginViewModel(MainActivity activity) {
    // The login fragment is the primary navigation fragment of the nav host at R.id.fragment; a
    // ViewModelProvider on it returns the LoginViewModel instance held for that fragment.
    Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
    Fragment login = host.getChildFragmentManager().getPrimaryNavigationFragment();
    return new ViewModelProvider(login).get(LoginViewModel.class);
  }

  private static void click(int id) {
    // Waits until the latest dialog is showing and contains the button, since dialogs appear after
    // asynchronous work.
    waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
        && ShadowDialog.getLatestDialog().findViewById(id) != null);
    Dialog dialog = ShadowDialog.getLatestDialog();
    try {
      // Only an IllegalArgumentException whose message names dashboardFragment is accepted; any
      // other fails the test.
      dialog.findViewById(id).performClick();
    } catch (IllegalArgumentException e) {
      // The dashboard destination comes with the dashboard's part; until then the navigation stops here.
      assertTrue(e.getMessage(), e.getMessage().contains("dashboardFragment"));
    }
  }

  /** The prompt's success as a device gives it: with the key store's cipher, which the shadow's result leaves out. */
  private static void succeedWithCipher() {
    // Reads the shadow's pending session and its callback by reflection, then calls
    // onAuthenticationSucceeded with a result whose CryptoObject holds the cipher from
    // KeystoreAccess and whose authenticator type is strong biometric.
    Object session = ReflectionHelpers.getStaticField(ShadowBiometricPrompt.class, "currentAuthenticateSession");
    android.hardware.biometrics.BiometricPrompt.AuthenticationCallback callback = ReflectionHelpers.getField(session, "callback");
    android.hardware.biometrics.BiometricPrompt.CryptoObject crypto =
        new android.hardware.biometrics.BiometricPrompt.CryptoObject(new KeystoreAccess().getFingerprintCipher());
    callback.onAuthenticationSucceeded(ReflectionHelpers.callConstructor(
        android.hardware.biometrics.BiometricPrompt.AuthenticationResult.class,
        ReflectionHelpers.ClassParameter.from(android.hardware.biometrics.BiometricPrompt.CryptoObject.class, crypto),
        ReflectionHelpers.ClassParameter.from(int.class, BiometricManager.Authenticators.BIOMETRIC_STRONG)));
  }

  @Test
  public void enrolsAfterPasswordLoginThenLogsInWithTheFingerprint() {
    MainActivity first = NewProgram.startAtLogin();
    logIn(first, "alice", "Passw0rd1", false);
    click(R.id.fingerprint_auth_signin_yes_button);
    // Yes starts enrolment, which shows the biometric prompt.
    waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
    succeedWithCipher();
    click(R.id.fingerprint_auth_signin_success_ok_button);
    // The success dialog's OK sets the view model's flag for showing the dashboard.
    assertTrue(Boolean.TRUE.equals(loginViewModel(first).getShowDashBoard().getValue()));

    // Clears the first run's prompt so the wait below sees the prompt the second start shows.
    ShadowBiometricPrompt.reset();
    MainActivity next = NewProgram.startAtLogin();
    waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
    // On log-in the shadow's plain success is enough, unlike enrolment above.
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    // The biometric log-in opens alice's session; the dashboard it goes to comes with the dashboard's part.
    waitFor(() -> next.sessionManager.getUser() != null && "alice".equals(next.sessionManager.getUser().getUserName()));
  }

  /** Yes to fingerprint sign-in on a device whose key store cannot make the key: no prompt, the dashboard still opens. */
  @Test
  public void acceptingFingerprintSignInWithoutAKeyStillOpensTheDashboard() {
    // With the provider removed no key can be made, so accepting fingerprint sign-in cannot start
    // a prompt.
    Security.removeProvider("AndroidKeyStore");
    MainActivity activity = NewProgram.startAtLogin();
    logIn(activity, "alice", "Passw0rd1", false);
    click(R.id.fingerprint_auth_signin_yes_button);
    waitFor(() -> NewProgram.shows(activity, "Hi, Alice"));
  }
}
