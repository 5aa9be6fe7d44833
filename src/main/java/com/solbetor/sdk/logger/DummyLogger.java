/*
 * Logger whose five levels all discard their message, so using it anywhere an ILogger is taken
 * produces no output.
 */
package com.solbetor.sdk.logger;

public class DummyLogger implements ILogger {

    @Override
    public void v(String message) {

    }

    @Override
    public void e(String message) {

    }

    @Override
    public void d(String message) {

    }

    @Override
    public void i(String message) {

    }

    @Override
    public void w(String message) {

    }
}
