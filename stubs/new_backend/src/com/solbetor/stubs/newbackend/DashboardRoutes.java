/* Part of the new backend stand-in: the routes of dashboard, accounts and transactions (issue: the new program after login). */
package com.solbetor.stubs.newbackend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

final class DashboardRoutes implements NewBackend.Part {
  @Override
  public boolean route(NewBackend backend, HttpExchange ex, String method, String path, String user, String body)
      throws IOException {
    return false;
  }
}
