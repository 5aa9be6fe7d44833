/* Part of the new backend stand-in: the routes of sub-accounts. */
package com.solbetor.stubs.newbackend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

final class SubAccountRoutes implements NewBackend.Part {
  @Override
  public boolean route(NewBackend backend, HttpExchange ex, String method, String path, String user, String body)
      throws IOException {
    return false;
  }
}
