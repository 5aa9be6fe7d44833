/* Stand-in, under Robolectric, for the device's map (geocoding) service that the ATM finder asks: it holds a few ATMs
 * and answers a search "ATM near <ZIP>" with those in the ZIP code's area (same first three digits), nearest ZIP first.
 * It is named in src/test/resources/robolectric.properties (shadows), in place of Robolectric's ShadowGeocoder. */
package com.solbetor.platform.ui.moneyout;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public class AtmMapStandIn {
  private static final Pattern ZIP = Pattern.compile("(\\d{5})\\s*$");
  /** The ATMs it holds: network, street, city and state, ZIP code. */
  private static final String[][] ATMS = {
      {"Allpoint", "101 Market St", "San Francisco, CA", "94105"}, {"MoneyPass", "455 Mission St", "San Francisco, CA", "94105"},
      {"Allpoint", "2 Embarcadero Ctr", "San Francisco, CA", "94111"}, {"MoneyPass", "1 Penn Plaza", "New York, NY", "10119"},
      {"Allpoint", "233 S Wacker Dr", "Chicago, IL", "60606"}};

  @Implementation
  protected static boolean isPresent() {
    return true;
  }

  @Implementation
  protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
    return new ArrayList<>();
  }

  @Implementation(minSdk = 33)
  protected void getFromLocationName(String locationName, int maxResults, Geocoder.GeocodeListener listener) {
    Matcher m = ZIP.matcher(locationName);
    List<String[]> near = new ArrayList<>();
    if (m.find()) {
      int zip = Integer.parseInt(m.group(1));
      for (String[] atm : ATMS) {
        if (atm[3].startsWith(m.group(1).substring(0, 3))) near.add(atm);
      }
      near.sort(Comparator.comparingInt(a -> Math.abs(Integer.parseInt(a[3]) - zip)));
    }
    List<Address> answer = new ArrayList<>();
    for (String[] atm : near.subList(0, Math.min(maxResults, near.size()))) {
      Address a = new Address(Locale.US);
      a.setFeatureName(atm[0]);
      a.setAddressLine(0, atm[1]);
      a.setAddressLine(1, atm[2] + " " + atm[3]);
      a.setPostalCode(atm[3]);
      answer.add(a);
    }
    listener.onGeocode(answer);
  }
}
