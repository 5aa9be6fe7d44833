/* Part of the new backend stand-in: the routes of cash pickup and international transfer. */
package com.solbetor.stubs.newbackend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

final class CashPickupRoutes implements NewBackend.Part {
  @Override
  public boolean route(NewBackend backend, HttpExchange ex, String method, String path, String user, String body)
      throws IOException {
    return false;
  }
}
