/* Part of the new backend stand-in: the profile settings routes (change password; later phone, address, e-mails,
 * notification and privacy settings). It changes the passwords the backend holds for its users and computes every
 * answer from them and the request. */
package com.solbetor.stubs.newbackend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

public final class ProfileSettingsRoutes implements NewBackend.Part {
  private static final String PASSWORD_RULE = "^(?=.*\\d)(?=.*[A-Z])(?=.*[a-z])[0-9a-zA-Z]{8,32}$";

  @Override
  public boolean route(NewBackend backend, HttpExchange ex, String method, String path, String user, String body)
      throws IOException {
    if (!path.startsWith("/api/profile/") || path.startsWith("/api/profile/atmpin")) {
      return false;
    }
    if (user == null) {
      backend.send(ex, 401, NewBackend.messages("UNAUTHORIZED", "Please log in again."));
      return true;
    }
    Map<?, ?> request = body.isBlank() ? Map.of() : (Map<?, ?>) backend.json.fromJson(body);
    switch (method + " " + path) {
      case "PUT /api/profile/password" -> changePassword(backend, ex, user, request);
      default -> {
        return false;
      }
    }
    return true;
  }

  private void changePassword(NewBackend backend, HttpExchange ex, String user, Map<?, ?> request) throws IOException {
    NewBackend.User holder = backend.users.get(user);
    String password = String.valueOf(request.get("password"));
    if (!holder.password.equals(request.get("currentPassword"))) {
      backend.send(ex, 400, NewBackend.messages("CURRENT_PASSWORD_INVALID", "Your current password is not right."));
    } else if (!password.matches(PASSWORD_RULE)) {
      backend.send(ex, 400, NewBackend.messages("PASSWORD_INVALID", "The new password does not keep the rules."));
    } else if (password.equals(holder.password)) {
      backend.send(ex, 400, NewBackend.messages("PASSWORD_REUSED", "Choose a password you have not used before."));
    } else {
      holder.password = password;
      backend.send(ex, 204, null);
    }
  }
}
