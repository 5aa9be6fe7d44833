/*
 * Routes SDK log calls to a swappable ILogger held in a static field, and builds key/value LogItem
 * lists for error reports. The static d/v/i/w/e methods forward to whatever logger setLogger last
 * installed. getDeviceProperties reads build fields, the app name from ServeSdk and version and
 * screen size from EnvironmentManager, so both must be set up first.
 * convertStackTraceToExceptionLog puts storage and heap figures, a timestamp, the stack trace and
 * optional notes into an ExceptionLog, skipping any section whose gathering throws.
 */
package com.solbetor.sdk;

import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Time;

import com.solbetor.sdk.logger.DummyLogger;
import com.solbetor.sdk.logger.ILogger;
import com.solbetor.sdk.wire.subclasses.ExceptionLog;
import com.solbetor.sdk.wire.subclasses.LogItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Simple wrapper to logger dependency.
 */
public final class Logger implements IManagerType 
{

	public static final String TIME_STAMP = "TimeStamp";
	public static final String SCREEN_HEIGHT = "Screen_Height";
	public static final String SCREEN_WIDTH = "Screen_Width";
	public static final String APP_VERSION = "App_Version";
	public static final String STACK_TRACE = "Stack_Trace";
	public static final String CLIENT_PROFILE = "Application_Name";
	public static final String AVAILABLE_MEMORY = "Available_Memory";
	public static final String TOTAL_MEMORY = "Total_Memory";
	public static final String HEAP_MEMORY = "Heap_Memory";
	public static final String OS_VERSION = "OS_Version";
	public static final String DEVICE_MODEL = "Device_Model";
	public static final String DEVICE_TYPE = "Device_Type";
	
	/**
	 * Shared by every caller of the static methods; it stays a DummyLogger until setLogger
	 * replaces it.
	 */
	public static ILogger logger = new DummyLogger();
	public static Logger _instance;

    public static synchronized Logger getInstance() 
    {
    	if (_instance == null)
    		_instance = new Logger();
    	return _instance;
    }

    /** Set implementation logger. */
    public static void setLogger(ILogger logger)
    {
        // No null check: passing null makes every later d/v/i/w/e call throw NullPointerException.
        Logger.logger = logger;
    }

    /** Redirects log to implementation logger. */
    public static void d(String message) 
    {    	
    	logger.d(message);
    }

    /** Redirects log to implementation logger. */
    public static void v(String message) 
    {
    	logger.v(message);
    }   
    
    /** Redirects log to implementation logger. */
    public static void i(String message) 
    {
    	logger.i(message);
    }

    /** Redirects log to implementation logger. */
    public static void w(String message) 
    {
    	logger.w(message);
    }

    /** Redirects log to implementation logger. */
    public static void e(String message) 
    {
    	logger.e(message);
    }

    /** Builds an exception log from a stack trace, without developer notes. */
    public ExceptionLog convertStackTraceToExceptionLog(String stackTrace) 
    {
    	return convertStackTraceToExceptionLog(stackTrace, null);
    }

	/**
	 * Returns a new list in fixed order: OS version, brand, model, app name, app version, screen
	 * width, screen height.
	 */
	public List<LogItem> getDeviceProperties() 
	{
		List<LogItem> properties = new ArrayList<LogItem>();
		
		// Device build information
		properties.add(getProperty(OS_VERSION, Build.VERSION.RELEASE));
		properties.add(getProperty(DEVICE_TYPE, Build.BRAND));
		properties.add(getProperty(DEVICE_MODEL, Build.MODEL));
		// getSdkConfiguration() returns null until ServeSdk.initialize or setSdkConfiguration has
		// run, and this line then throws NullPointerException.
		properties.add(getProperty(CLIENT_PROFILE, ServeSdk.sInstance.getSdkConfiguration().getAppName()));
		
		String appVersionStr = EnvironmentManager.getInstance().getPackageInfo().versionName;
		
		// versionName can be null, so a placeholder keeps the APP_VERSION value non-null.
		if (appVersionStr == null) appVersionStr = "not set";
		
		properties.add(getProperty(APP_VERSION, appVersionStr));
		properties.add(getProperty(SCREEN_WIDTH, Integer.toString(EnvironmentManager.getInstance().getScreenWidth())));
		properties.add(getProperty(SCREEN_HEIGHT, Integer.toString(EnvironmentManager.getInstance().getScreenHeight())));
		
		return properties;
	}
	
	/**
	 * Items go in a fixed order: storage and heap figures, timestamp, stack trace, then notes;
	 * each section has its own try, so a failure in one leaves the others in the log.
	 */
	public ExceptionLog convertStackTraceToExceptionLog(String stackTrace,
			String developerNotes) 
	{
    	ExceptionLog exceptionLog = new ExceptionLog();
    	List<LogItem> logItems = new ArrayList<LogItem>();
    	
    	// Storage and heap memory information
		try {
	        File path = Environment.getDataDirectory();
	        StatFs stat = new StatFs(path.getPath());
	        long blockSize = stat.getBlockSize();
	        long availableBlocks = stat.getAvailableBlocks();
	        long totalBlocks = stat.getBlockCount();		

	        // Bytes are blocks times block size, multiplied as long; for example 250000 available
	        // blocks of 4096 bytes gives 1024000000.
	        LogItem availableMemory = getProperty(AVAILABLE_MEMORY, Long.toString(availableBlocks * blockSize));
	        LogItem totalMemory = getProperty(TOTAL_MEMORY, Long.toString(totalBlocks * blockSize));
	        LogItem heapMemory = getProperty(HEAP_MEMORY, Long.toString(Debug.getNativeHeapAllocatedSize()));

	        // All three items are built before any is added, so an exception anywhere above drops
	        // the whole memory section, not part of it.
	        logItems.add(availableMemory);
	        logItems.add(totalMemory);
	        logItems.add(heapMemory);
		} catch (Exception e) {
		}
		
		try {
			Time now = new Time();
			now.setToNow();
			// format3339(false) gives an RFC 3339 string that includes the time of day, because
			// false marks the value as not all-day.
			logItems.add(getProperty(TIME_STAMP, now.format3339(false)));
		} catch (Exception e) {

		}

		
		try {
			logItems.add(getProperty(STACK_TRACE, stackTrace));
		} catch (Exception e) {

		}
		
		// Present only for the two-argument call with non-null notes; its key is a literal rather
		// than one of the constants above.
		if (developerNotes != null) {
			logItems.add(getProperty("Developer_Notes", developerNotes));
		}
		
		exceptionLog.setLogEntries(logItems);

		return exceptionLog;

	}
        
    /**
     * Factory for every LogItem in this class: it sets the key, then the value, and nothing else.
     */
    public static LogItem getProperty(String key, String value) 
{
    	LogItem property = new LogItem();
    	
    	property.setKey(key);
    	property.setValue(value);
    	
    	return property;
    }



}
