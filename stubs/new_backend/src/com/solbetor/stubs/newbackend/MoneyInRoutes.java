/* Part of the new backend stand-in: the routes of money in (cash with a barcode, direct deposit, request money, transfer in, check deposit). */
package com.solbetor.stubs.newbackend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

final class MoneyInRoutes implements NewBackend.Part {
  @Override
  public boolean route(NewBackend backend, HttpExchange ex, String method, String path, String user, String body)
      throws IOException {
    return false;
  }
}
