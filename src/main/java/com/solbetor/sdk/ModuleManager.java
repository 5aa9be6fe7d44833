/*
 * Creates one module per PlatformFeature by reflection and hands them out by feature. initialize
 * calls loadAvailableFeatures, which walks every enum value whatever its enabled flag, builds each
 * implementor through a constructor taking ServeSdk, stores the result and then sets the static
 * isModulesLoaded flag. getModule refuses calls until that flag is set, and rejects features whose
 * stored module is null.
 */
package com.solbetor.sdk;

import android.content.Context;

import com.solbetor.sdk.modules.IServeModule;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Single point of access to the various features wrapped by IServeModule.
 */
public class ModuleManager implements IManager
{

	/**
	 * Holder idiom: INSTANCE is created the first time getInstance touches this class, and JVM
	 * class initialization makes that happen once.
	 */
	public static class ModuleManagerHolder {
		public final static ModuleManager INSTANCE = new ModuleManager();
	}
	
	public static ModuleManager getInstance()
	{
		return ModuleManagerHolder.INSTANCE;
	}
	public static boolean		isModulesLoaded;

	public final Map<PlatformFeature, IModuleInfo> loadedModules;

	public List<PlatformFeature> features;

	private ModuleManager()
	{
		loadedModules = new HashMap<PlatformFeature, IModuleInfo>();
		features = Arrays.asList(PlatformFeature.values());
	}

	/** Obtain the list platform features available in this SDK. */
	public List<PlatformFeature> getFeatures()
	{
		return features;
	}

	/**
	 * Obtain an implementation for a certain {@link PlatformFeature}.
	 * 
	 * @param feature
	 *            - The {@link PlatformFeature}.
	 * @return The associated IServeModule.
	 */
	public IServeModule getModule(PlatformFeature feature)
	{
		if (!isModulesLoaded)
		{
			throw new IllegalStateException(
					"Serve SDK not initialized yet. Please use ISDKLoadedCallback for sdk loading notification");
		}

		// A failed startModule stores null for its feature, so that feature lands in the branch
		// below, not in the state check above.
		IServeModule module = loadedModules.get(feature);

		if (module == null)
		{
			throw new IllegalArgumentException(
					"No implementation associated with platform feature or platform feature not part of requested features list: "
							+ feature);
		}

		return (module);
	}

	/** Load features. */
	private void loadAvailableFeatures()
	{
		for (PlatformFeature feature : getFeatures())
		{
			loadFeature(feature);
		}

		// Set even when some modules failed to construct, since failures leave null entries rather
		// than throwing.
		isModulesLoaded = true;
	}

	/** Load module for platform feature. */
	private void loadFeature(PlatformFeature feature)
	{
		IModuleInfo implementor = startModule(feature.getImplementor());

		loadedModules.put(feature, implementor);
	}

	/** Instantiate a module. */
	private IModuleInfo startModule(
			Class<? extends IModuleInfo> implementorClass)
	{
		IModuleInfo retModule = null;

		if (implementorClass == null) return null;

		try
		{
			// The implementor must declare a constructor taking exactly a ServeSdk, and it
			// receives the shared ServeSdk.sInstance; any reflection failure is printed and null
			// is returned.
			retModule = implementorClass
					.getDeclaredConstructor(ServeSdk.class)
					.newInstance(ServeSdk.sInstance);

		} catch (SecurityException e)
		{
			e.printStackTrace();
		} catch (NoSuchMethodException e)
		{
			e.printStackTrace();
		} catch (InstantiationException e)
		{
			e.printStackTrace();
		} catch (IllegalAccessException e)
		{
			e.printStackTrace();
		} catch (InvocationTargetException e)
		{
			e.printStackTrace();
		}

		return retModule;
	}

	
	/**
	 * Initialize managed resources.
	 */
	@Override
	public void initialize(Context context)
	{
		loadAvailableFeatures();
	}
}
