/*
 * Hands each thread request from an executor unchanged to createCallbackThread on the token
 * provider.
 */
package com.solbetor.platform.util;

import java.util.concurrent.ThreadFactory;

public final class ImpervaThreadFactory implements ThreadFactory {
  @Override
  public final Thread newThread(Runnable runnable) {
    return ImpervaTokenProvider.createCallbackThread(runnable);
  }
}
