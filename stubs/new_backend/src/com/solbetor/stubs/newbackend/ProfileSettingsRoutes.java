/* Part of the new backend stand-in: the profile settings routes (change password; later phone, address, e-mails,
 * notification and privacy settings). It holds each user's phone number, whether it is verified, and the codes it has
 * texted to new numbers; it changes the passwords the backend holds; it computes every answer from these and the request. */
package com.solbetor.stubs.newbackend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ProfileSettingsRoutes implements NewBackend.Part {
  /** A user's phone: the number and whether it was verified with a texted code. */
  record Phone(String number, boolean verified) {
  }

  private static final SecureRandom RANDOM = new SecureRandom();
  final Map<String, Phone> phones = new ConcurrentHashMap<>();
  /** The code last texted, by user: the number it went to and the code. */
  final Map<String, String[]> phoneCodes = new ConcurrentHashMap<>();

  public ProfileSettingsRoutes() {
    reset();
  }

  @Override
  public void reset() {
    phones.clear();
    phones.put("alice", new Phone("5550100101", true));
    phones.put("bob", new Phone("5550100102", false));
    phoneCodes.clear();
  }

  @Override
  public void user(String user, Map<String, Object> answer) {
    Phone phone = phones.get(user);
    if (phone != null) {
      answer.put("phoneNumber", phone.number());
      answer.put("phoneVerified", phone.verified());
    }
  }

  /** The code last texted to this user's new number (what the user reads off the text). */
  public String sentPhoneCode(String user) {
    String[] sent = phoneCodes.get(user);
    return sent == null ? null : sent[1];
  }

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
      case "POST /api/profile/phone/code" -> sendPhoneCode(backend, ex, user, request);
      case "PUT /api/profile/phone" -> changePhone(backend, ex, user, request);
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

  private static String digits(Object phone) {
    return String.valueOf(phone).replaceAll("[^0-9]", "");
  }

  private void sendPhoneCode(NewBackend backend, HttpExchange ex, String user, Map<?, ?> request) throws IOException {
    String number = digits(request.get("phone"));
    if (number.length() != 10) {
      backend.send(ex, 400, NewBackend.messages("PHONE_INVALID", "Enter a 10-digit phone number."));
    } else {
      phoneCodes.put(user, new String[] {number, String.format("%06d", RANDOM.nextInt(1_000_000))});
      backend.send(ex, 200, NewBackend.map("sentTo", "***-" + number.substring(6)));
    }
  }

  /** Saves a new number; one that says it is verified must carry the code texted to that number. */
  private void changePhone(NewBackend backend, HttpExchange ex, String user, Map<?, ?> request) throws IOException {
    String number = digits(request.get("phone"));
    boolean verified = Boolean.TRUE.equals(request.get("isPhoneVerified"));
    String[] sent = phoneCodes.get(user);
    Phone old = phones.get(user);
    if (number.length() != 10) {
      backend.send(ex, 400, NewBackend.messages("PHONE_INVALID", "Enter a 10-digit phone number."));
    } else if (verified && !(old != null && old.verified() && old.number().equals(number))
        && (sent == null || !sent[0].equals(number) || !sent[1].equals(String.valueOf(request.get("verificationCode")).trim()))) {
      backend.send(ex, 400, NewBackend.messages("CODE_INVALID", "That code is not right. Check the text we sent and try again."));
    } else {
      if (verified) phoneCodes.remove(user);
      phones.put(user, new Phone(number, verified));
      backend.send(ex, 204, null);
    }
  }
}
