/*
 * Tests ZMLog with a dynamic proxy standing in for the app's ILogger. isEnabled and getLevel read
 * fields the test changes, and every other call, such as log, is recorded as its argument list.
 */
package us.zoom.core.helper;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import us.zoom.core.interfaces.ILogger;

@RunWith(RobolectricTestRunner.class)
public class ZMLogTest {

    private final List<Object> lines = new ArrayList<>();
    private boolean enabled = true;
    private int level = ILogger.LOG_DEBUG;

    /** The app's logger: keeps the arguments of each log call. */
    private final ILogger logger = (ILogger) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {ILogger.class}, (object, method, args) -> switch (method.getName()) {
                case "isEnabled" -> enabled;
                case "getLevel" -> level;
                // log returns void, so the proxy discards the boolean returned by add.
                default -> lines.add(Arrays.asList(args));
            });

    @After
    public void tearDown() {
        // ZMLog keeps the logger in a static field, so it is cleared to stop it leaking into other
        // tests.
        ZMLog.setLogger(null);
    }

    @Test
    public void proxyQueriesReachTheAppLogger() {
        ZMLog.setLogger(logger);

        // With no proxy set, this query answers false and writes one debug line tagged
        // ZmContextProxyMgr, with a null throwable.
        ZmContextProxyMgr.isMainBoardInitialized();

        assertEquals(List.of(Arrays.asList(ILogger.LOG_DEBUG, "ZmContextProxyMgr",
                "isMainBoardInitialized: false", null)), lines);
    }

    @Test
    public void nothingIsLoggedWhenDisabledAboveDebugOrUnset() {
        ZMLog.d("tag", "no logger");

        ZMLog.setLogger(logger);
        enabled = false;
        ZMLog.d("tag", "disabled");

        enabled = true;
        // LOG_INFO fails the getLevel() <= LOG_DEBUG check, so the test relies on it being above
        // LOG_DEBUG.
        level = ILogger.LOG_INFO;
        ZMLog.d("tag", "above debug");

        assertEquals(List.of(), lines);
    }
}
