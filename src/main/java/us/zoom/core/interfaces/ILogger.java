/*
 * Declares a logging sink with six integer severity levels, numbered 0 for debug up to 5 for
 * fatal.
 */
package us.zoom.core.interfaces;

public interface ILogger {
    /**
     * Levels rise with severity, so a larger constant means a more serious entry.
     */
    public static final int LOG_DEBUG = 0;
    public static final int LOG_INFO = 1;
    public static final int LOG_WARNING = 2;
    public static final int LOG_ERROR = 3;
    public static final int LOG_ERROR_REPORT = 4;
    public static final int LOG_FATAL = 5;

    public boolean isEnabled();

    public int getLevel();

    public boolean needLogThreadId();

    public void log(int level, String tag, String message, Throwable throwable);

    public void TSLog(int level, String tag, String message);

    public void tsPiiLog(int level, String tag, String message, String piiMessage);
}
