/*
 * Takes a crash passed in by the launching intent, reports it to the server, and restarts the app
 * unless crashes are repeating. onCreate sets up the SDK and compares the stored last-crash time
 * with now. It then sends a LogErrorRequestV2 through SimpleAPIExecutor, with this activity as
 * listener. The success, error and failure callbacks call launchLogin, which posts a restart of
 * the launcher class on the main looper and closes this screen. mLooped is set when two crashes
 * fall within five seconds, and it makes those callbacks skip the restart.
 */
package com.solbetor.platform;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.solbetor.platform.utils.Preferences;
import com.solbetor.sdk.Logger;
import com.solbetor.sdk.SdkConfiguration;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.SimpleAPIExecutor;
import com.solbetor.sdk.interfaces.SimpleAPIListener;
import com.solbetor.sdk.wire.LogErrorRequestV2;
import com.solbetor.sdk.wire.ServeRequestMessage;
import com.solbetor.sdk.wire.subclasses.LocalFailureReason;
import com.solbetor.sdk.wire.subclasses.LogItem;
import com.solbetor.sdk.wire.subclasses.ServeResponseMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExceptionReceiver extends Activity implements SimpleAPIListener {

	/**
	 * Main-looper handler used by launchLogin, so the restart runs on the UI thread whichever
	 * thread the SDK callback arrives on.
	 */
	public Handler mHandler = new Handler(Looper.getMainLooper());

	/**
	 * Set in onCreate when this crash came within 5000 ms of the previous one; the result
	 * callbacks then return without relaunching.
	 */
	public boolean mLooped = false;

    public static final String SEND_EXCEPTION = ".SEND_EXCEPTION_TO_SERVER";

    /**
     * Intent extra key under which the starting intent carries the Throwable as a Serializable.
     */
    public static final String EXCEPTION = "EXCEPTION";

	/**
	 * get a default set of device properties to send along with the exception
	 * @return {@link List <LogItem>}
     */
	private List<LogItem> getQuickDeviceProperties(){
		// Builds a fixed set of device properties; the screen size is sent as the text "na" rather
		// than measured.
		List<LogItem> items = new ArrayList<>();
		items.add(Logger.getProperty("OS_Version", Build.VERSION.RELEASE));
		items.add(Logger.getProperty("Device_Type", Build.BRAND));
		items.add(Logger.getProperty("Device_Model", Build.MODEL));
		items.add(Logger.getProperty("Application_Name", getResources().getString(R.string.logger_app_name)));
		String versionNumber = "notSet";
		try {
			// A NameNotFoundException leaves versionNumber at "notSet" instead of aborting the
			// report.
			versionNumber = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			 //don't care
		}
		items.add(Logger.getProperty("App_Version", versionNumber));
		items.add(Logger.getProperty("Screen_Width", "na"));
		items.add(Logger.getProperty("Screen_Height", "na"));
		return items;
	}

	/**
	 * Restart the application
	 */
	private void launchLogin(){
		// The start is deferred to the main looper, and finish() is called right after posting
		// without waiting for it; NEW_TASK with CLEAR_TASK drops the old task so the launcher
		// starts fresh.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				Class clazz = ClassReferenceInterface.getLauncherClass();
				Intent intent = new Intent(ExceptionReceiver.this, clazz);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
						Intent.FLAG_ACTIVITY_CLEAR_TASK |
						Intent.FLAG_FROM_BACKGROUND);
				// A failed start is caught so the crash screen does not throw again.
				try {
					startActivity(intent);
				} catch (Exception e) {
                    StringBuilder builder = new StringBuilder("launch er: ");
					builder.append(e.toString()).toString();
				}
			}
		});
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseApplication app = (BaseApplication) getApplicationContext();

		String versionNumber;

		try {
			// String.valueOf turns a null versionName into the text "null" rather than passing
			// null on.
			versionNumber = String.valueOf(getPackageManager().getPackageInfo(
					getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
			versionNumber = "version_failed";
		}

		// The SDK is initialized before any request is sent, using the version found above and app
		// strings from resources.
		SdkConfiguration build = new SdkConfiguration(com.solbetor.sdk.constants.Constants.ApplicationMode.PROD,
				getString(R.string.PROD),
				versionNumber,
				getResources().getString(R.string.logger_app_name),
				getResources().getString(R.string.environment_client_profile),
				getResources().getString(R.string.app_brand_name),
				true);
		ServeSdk.sInstance.initialize(this.getApplicationContext(), build);
		Throwable throwable = (Throwable) getIntent().getSerializableExtra(EXCEPTION);
		SimpleAPIExecutor executor = new SimpleAPIExecutor();
		// The previous crash time is read before setLastCrashTimeStamp overwrites it, so the check
		// below compares against the earlier crash.
		long lastCrashTimeStamp = Preferences.sInstance.getLastCrashTimeStamp();
		Preferences.sInstance.setLastCrashTimeStamp();
		// -1 counts as no earlier crash. Example: previous crash at 10,000 ms and now 12,000 ms
		// gives 2,000 < 5,000, a looped crash; at 16,000 ms the gap is 6,000, so a normal report
		// and restart follow.
		if(lastCrashTimeStamp == -1 || System.currentTimeMillis() - lastCrashTimeStamp >= 5000){
			executor.execute(new LogErrorRequestV2.Builder()
					.ExceptionLogs(Arrays.asList(Logger.getInstance().convertStackTraceToExceptionLog(Log.getStackTraceString(throwable))))
					.DeviceProperties(getQuickDeviceProperties())
					.build(), this);
			// The activity stays open here until a listener callback calls launchLogin.
			return;
		}
		// Set before sending so the callbacks skip the restart; the report is still sent, tagged
		// as a looped crash.
		mLooped = true;
		finish();
		executor.execute(new LogErrorRequestV2.Builder()
				.ExceptionLogs(Arrays.asList(Logger.getInstance().convertStackTraceToExceptionLog(Log.getStackTraceString(throwable), "This was a LOOPED crash")))
				.DeviceProperties(getQuickDeviceProperties())
				.build(), this);
	}


	@Override
	public void onSimplePreExecute(ServeRequestMessage request) {
	}

	@Override
	public void onSimplePostSuccess(ServeResponseMessage response) {
		// No restart after a looped crash; otherwise a success and a server error both relaunch.
		if(mLooped) return;
        launchLogin();
	}

	@Override
	public void onSimpleError(ServeResponseMessage response) {
		if(mLooped) return;
        launchLogin();
	}

	@Override
	public void onSimpleFailure(ServeRequestMessage request, LocalFailureReason reason) {
        StringBuilder builder = new StringBuilder("onSimpleFailure: ");
		builder.append(reason.toString()).toString();
		// A local failure also relaunches unless the crash looped.
		if(mLooped) return;
        launchLogin();
	}


}
