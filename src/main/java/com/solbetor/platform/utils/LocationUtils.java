/*
 * Reads device location settings and the last known position, and geocodes that position into a
 * state name. The static helpers take a Context and query LocationManager or the secure settings
 * directly. The instance methods use mLocationManager, so init must run on the shared sInstance
 * before getLastKnownLocation or getStateName. LastKnownLocation stores longitude in first and
 * latitude in second, and a 0.0, 0.0 pair means no fix was used.
 */
package com.solbetor.platform.utils;

import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationUtils {
	/**
	 * The two-argument constructor takes longitude first and latitude second, which matches how
	 * the getters read first and second.
	 */
	public static class LastKnownLocation extends Pair<Double, Double> {
		public LastKnownLocation() {
			super(0.0, 0.0);
		}
		public LastKnownLocation(final Double firstFirst, final Double secondSecond) {
			super(firstFirst, secondSecond);
		}

		public Double getLatitude() {
			return second;
		}

		public Double getLogitude() {
			return first;
		}
	}

	public LocationManager mLocationManager;

	public static final String TAG = "LocationUtils";

	/**
	 * Because the enabledOnly argument is false, the returned provider may currently be disabled.
	 */
	public static String getBestProvider(final Context context) {
		final LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		final Criteria criteria = new Criteria();
		criteria.setAltitudeRequired(false);
		criteria.setBearingRequired(false);
		criteria.setAccuracy(Criteria.ACCURACY_FINE);
		criteria.setPowerRequirement(Criteria.POWER_LOW);
		criteria.setSpeedRequired(false);
		criteria.setCostAllowed(false);

		return lm.getBestProvider(criteria, false);
	}

	/**
	 * Falls back to LOCATION_MODE_OFF when the setting is missing, so isLocationServicesEnabled
	 * then reports false.
	 */
	public static int getLocationMode(final Context context) {
		int locationMode = Settings.Secure.LOCATION_MODE_OFF;

		try {
			locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
		} catch (final Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}

		return locationMode;
	}

	public static String getLocationProvider(final Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
	}

	public static boolean isLocationServicesEnabled(final Context context) {
		return getLocationMode(context) != Settings.Secure.LOCATION_MODE_OFF;
	}

	/**
	 * Returns the first provider's non-null last location, in getAllProviders order. When
	 * isAllowLocation is false, every location is ignored and the result is 0.0, 0.0.
	 */
	public LastKnownLocation getLastKnownLocation(final boolean isAllowLocation) {
		final List<String> providers = mLocationManager.getAllProviders();

		if (providers.size() > 0) {
			for (final String provider : providers) {
				final Location myLocation = mLocationManager.getLastKnownLocation(provider);

				if (myLocation != null && isAllowLocation) {
					return new LastKnownLocation(myLocation.getLongitude(), myLocation.getLatitude());
				}
			}
		}

		return new LastKnownLocation(0.0, 0.0);
	}

	/**
	 * Geocodes at most one address for the last known position and returns its admin area. It
	 * returns null when geocoding throws IOException or finds nothing.
	 */
	public String getStateName(final String defaultState, final FragmentActivity activity) {
		final Locale myLocale = Locale.getDefault();
		List<Address> addresses = null;
		String stateName = null;

		try {
			addresses = new Geocoder(activity, myLocale).getFromLocation(getLastKnownLocation(true).getLatitude(), getLastKnownLocation(true).getLogitude(), 1);
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (addresses != null && addresses.size() != 0) {
			stateName = addresses.get(0).getAdminArea();
		}

		return stateName;
	}

	public void init(final Application app) {
		mLocationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
	}

	public static LocationUtils sInstance = new LocationUtils();
}
