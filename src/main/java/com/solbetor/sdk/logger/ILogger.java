package com.solbetor.sdk.logger;

/**
 * One method per log level; each implementation decides which levels produce output.
 */
public interface ILogger {
    /**
     * Verbose Log
     * @param message
     */
    void v(String message);

    /**
     * Error Log
     * @param message
     */
    void e(String message);

    /**
     * Debug Log
     * @param message
     */
    void d(String message);

    /**
     * Info Log
     * @param message
     */
    void i(String message);

    /**
     * Warning Log
     * @param message
     */
    void w(String message);
}
