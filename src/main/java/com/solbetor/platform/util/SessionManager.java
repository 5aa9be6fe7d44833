package com.solbetor.platform.util;

import android.content.SharedPreferences;

import com.solbetor.platform.models.User;
import com.solbetor.platform.models.network.response.Account;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import okhttp3.Cookie;

public class SessionManager {
  private final SharedPreferences preferences;
  private String sessionId = UUID.randomUUID().toString();
  private String traceId = UUID.randomUUID().toString();
  private String authenticationToken;
  private Cookie xsrfToken;
  private Cookie csrfToken;
  private User user;
  private List<Account> userAccountList = Collections.emptyList();

  public SessionManager(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public String getSessionId() { return sessionId; }

  public String getTraceId() { return traceId; }

  public void setTraceId(String traceId) { this.traceId = traceId; }

  public String getAuthenticationToken() { return authenticationToken; }

  public void setAuthenticationToken(String authenticationToken) { this.authenticationToken = authenticationToken; }

  public Cookie getXsrfToken() { return xsrfToken; }

  public void setXsrfToken(Cookie xsrfToken) { this.xsrfToken = xsrfToken; }

  public Cookie getCsrfToken() { return csrfToken; }

  public void setCsrfToken(Cookie csrfToken) { this.csrfToken = csrfToken; }

  public User getUser() { return user; }

  public void setUser(User user) { this.user = user; }
  /** The signed-in user's accounts as last loaded. */
  public List<Account> getUserAccountList() { return userAccountList; }
  public void setUserAccountList(List<Account> userAccountList) { this.userAccountList = userAccountList; }

  /** The device id is made once per install and kept in the preferences. */
  public String getDeviceId() {
    String id = preferences.getString("device_id", null);
    if (id == null) {
      id = UUID.randomUUID().toString();
      preferences.edit().putString("device_id", id).apply();
    }
    return id;
  }

  /** Gives the install a new id (the device id), as a fresh install has. */
  public void addInstallId() {
    preferences.edit().putString("device_id", UUID.randomUUID().toString()).apply();
  }

  /** Drops the install's id; the next read of the device id makes a new one. */
  public void clearInstallId() {
    preferences.edit().remove("device_id").apply();
  }

  public void clear() {
    authenticationToken = null;
    xsrfToken = null;
    csrfToken = null;
    user = null;
    userAccountList = Collections.emptyList();
    sessionId = UUID.randomUUID().toString();
  }
}
