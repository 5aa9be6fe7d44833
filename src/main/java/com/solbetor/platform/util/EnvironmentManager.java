/*
 * Holds the backend environments and which one is current. The static map is filled once per
 * process with a single "PROD" entry, whose API and web host both come from serve.api.url or
 * SERVE_API_URL, with a local fallback. Each instance holds only the current label.
 */
package com.solbetor.platform.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class EnvironmentManager {
  public static final class Environment {
    public final String apiUrl;
    public String webviewUrl;
    public final String adobeAnalyticsId;

    public Environment(String apiUrl, String webviewUrl, String adobeAnalyticsId) {
      this.apiUrl = apiUrl;
      this.webviewUrl = webviewUrl;
      this.adobeAnalyticsId = adobeAnalyticsId;
    }

    public String getApiUrl() { return apiUrl; }

    public String getWebviewUrl() { return webviewUrl; }

    public String getAdobeAnalyticsId() { return adobeAnalyticsId; }
  }

  /** The API of every run comes from the setting serve.api.url (system property) or SERVE_API_URL. */
  public static final Map<String, Environment> environments = new LinkedHashMap<>();

  static {
    String api = System.getProperty("serve.api.url", System.getenv("SERVE_API_URL"));
    if (api == null) api = "http://localhost:8089/";
    // The web host starts equal to the API address until setEnvironmentWebHost replaces it.
    environments.put("PROD", new Environment(api, api, "serve-prod"));
  }

  private String currentLabel = "PROD";

  public void setCurrentEnvironment(String label) {
    // An unknown label is ignored and the current one is kept.
    if (environments.containsKey(label)) currentLabel = label;
  }

  public Environment getCurrentEnvironment() {
    return environments.get(currentLabel);
  }

  public void setEnvironmentWebHost(String host) {
    // Changes the Environment held in the static map, so every manager sees the new host; an empty
    // host leaves it unchanged.
    if (!host.isEmpty()) getCurrentEnvironment().webviewUrl = host;
  }
}
