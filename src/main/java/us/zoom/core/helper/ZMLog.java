/*
 * Keeps one app-set ILogger in a static field and passes debug lines to it.
 */
package us.zoom.core.helper;

import us.zoom.core.interfaces.ILogger;

/**
 * Passes log lines on to the ILogger that the app sets; without one, nothing is logged.
 */
public class ZMLog {
    private static ILogger mLogger;

    public static void setLogger(ILogger logger) {
        mLogger = logger;
    }

    public static void d(String tag, String message) {
        // Read once into a local so a concurrent setLogger(null) cannot clear it between the check
        // and the call.
        ILogger logger = mLogger;
        if (logger != null && logger.isEnabled() && logger.getLevel() <= ILogger.LOG_DEBUG) {
            logger.log(ILogger.LOG_DEBUG, tag, message, null);
        }
    }
}
