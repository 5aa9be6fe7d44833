/* Part of the new backend stand-in: the help pages (by their wire id) and the web host's pages that the app's web view
 * opens for an event (registration, register card, the account pages with a sign-on token made from the session).
 * It holds the pages' titles and sections and answers from them, the user and the request. */
package com.solbetor.stubs.newbackend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class HelpRoutes implements NewBackend.Part {
  /** Help pages: wire id, then section titles and their text in turn. */
  private static final Map<String, String[]> HELP = Map.of(
      "moneyInBarcode", new String[] {"Add cash with a barcode", "Show the barcode at the register and hand over the cash.",
          "Fees", "The retailer charges its fee when you add the cash."},
      "moneyInDirectDeposit", new String[] {"Get paid early", "Give your employer your account and routing numbers.",
          "When it arrives", "Deposits show up as soon as your employer sends them."},
      "moneyOutAtmFinder", new String[] {"Find an ATM", "Search near you for ATMs without a fee."},
      "moneyOutBillPay", new String[] {"Pay your bills", "Add a payee, then choose an amount and a date."},
      "moneyOutSendingMoney", new String[] {"Send money to a contact", "Choose a contact, enter the amount and send it from your account.",
          "When it arrives", "Your contact gets the money as soon as it is sent."},
      "moneyOutCashPickupSuccess", new String[] {"Picking up the cash", "Bring a photo ID and the reference number to the pickup location.",
          "Changed your mind?", "Cancel the pickup from its details until the cash is picked up, and the money comes back."},
      "moneyInTransferToMainAccount", new String[] {"Move money to your main account", "Choose the account to move money from and the amount."},
      "moneyOutTransferToMainAccount", new String[] {"Move money out to your main account", "The money shows in your main account at once."});

  /** Web pages by event: screen, title, text, help page named. */
  private static final Map<String, String[]> PAGES = Map.of(
      "GOTO_REGISTRATION", new String[] {"/registration", "Open an account", "Tell us about yourself to open your account.", "moneyInDirectDeposit"},
      "GOTO_REGISTERCARD", new String[] {"/registration", "Register your card", "Enter the card number and security code from your card.", "moneyInBarcode"},
      "GOTO_ACCOUNT", new String[] {"/dashboard", "Your account", "Account pages for %s.", "moneyOutBillPay"});

  @Override
  public boolean route(NewBackend backend, HttpExchange ex, String method, String path, String user, String body)
      throws IOException {
    if (!method.equals("GET")) {
      return false;
    } else if (path.startsWith("/api/help/")) {
      String id = path.substring("/api/help/".length());
      String[] page = HELP.get(id);
      if (page == null) {
        backend.send(ex, 404, NewBackend.messages("HELP_NOT_FOUND", "There is no help page " + id + "."));
        return true;
      }
      List<Map<String, Object>> sections = new ArrayList<>();
      for (int i = 0; i < page.length; i += 2) {
        sections.add(NewBackend.map("title", page[i], "contentHtml", "<p>" + page[i + 1] + "</p>"));
      }
      backend.send(ex, 200, NewBackend.map("pageId", id, "sections", sections));
      return true;
    } else if (path.startsWith("/api/webview/")) {
      String event = path.substring("/api/webview/".length());
      String[] page = PAGES.get(event);
      boolean account = event.equals("GOTO_ACCOUNT");
      if (page == null) {
        backend.send(ex, 404, NewBackend.messages("PAGE_NOT_FOUND", "There is no web page for " + event + "."));
      } else if (account && user == null) {
        backend.send(ex, 401, NewBackend.messages("UNAUTHORIZED", "Please log in again."));
      } else {
        String text = account ? String.format(page[2], backend.users.get(user).firstName) : page[2];
        Map<String, Object> answer = NewBackend.map("screen", page[0], "title", page[1], "helpPageId", page[3],
            "content", "<html><body><h1>" + page[1] + "</h1><p>" + text + "</p></body></html>");
        if (account) {
          answer.put("ssoToken", UUID.nameUUIDFromBytes((user + event).getBytes(StandardCharsets.UTF_8)).toString());
        }
        backend.send(ex, 200, answer);
      }
      return true;
    }
    return false;
  }
}
