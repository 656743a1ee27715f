/*
 * Tests that ZmContextProxyMgr passes each query to the IContextProxy given to setChecker and
 * returns its answer unchanged. It also tests that, with none set, each query gives a fixed
 * fallback without reaching any proxy. The test proxy is a dynamic proxy that appends the method
 * name and then its arguments to calls, and answers from the map by method name or with true.
 * Comparing calls as one flat list checks both the arguments passed and the order of the queries.
 */
package us.zoom.core.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import us.zoom.core.interfaces.IAvatarUrlInfo;
import us.zoom.core.interfaces.IContextProxy;

@RunWith(RobolectricTestRunner.class)
public class ZmContextProxyMgrTest {

    /**
     * Compared with assertSame below, so the manager must hand back this very object.
     */
    private final Drawable drawable = new ColorDrawable();
    private final String[] authenticator = {"auth"};
    /**
     * The boolean queries are left out of this map, so getOrDefault answers them with true.
     */
    private final Map<String, Object> answers = Map.of("getSimpleActivityClass", String.class,
            "createGlideDrawable", drawable, "getExtDescription", "ext",
            "getAuthenticator", authenticator, "getWebDomain", "web.test",
            "getSafeObjectFromBuffer", "safe");
    private final List<Object> calls = new ArrayList<>();

    /** The app's proxy: notes each call with its arguments; the flags answer true. */
    private final IContextProxy proxy = (IContextProxy) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {IContextProxy.class},
            (object, method, args) -> {
                // Object's methods are kept out of calls, so the list holds only IContextProxy
                // queries.
                if (method.getDeclaringClass() == Object.class) {
                    return "app proxy"; // toString, for ZmContextProxyMgr's log lines
                }
                calls.add(method.getName());
                // A dynamic proxy gets null args for a no-argument method, so those queries add
                // only their name.
                calls.addAll(args == null ? List.of() : Arrays.asList(args));
                return answers.getOrDefault(method.getName(), true);
            });

    @After
    public void tearDown() {
        // The checker is static, so it is cleared to keep it from reaching other tests.
        ZmContextProxyMgr.setChecker(null);
    }

    @Test
    public void queriesAreAnsweredByTheProxy() {
        // Every method of this proxy answers null; only its identity is checked in calls.
        IAvatarUrlInfo avatar = (IAvatarUrlInfo) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {IAvatarUrlInfo.class},
                (object, method, args) -> null);
        // Arrays compare by reference inside List.equals, so the expected list matches only if
        // this same array reaches the proxy.
        byte[] buffer = {1, 2};
        ZmContextProxyMgr.setChecker(proxy);

        assertEquals("ext", ZmContextProxyMgr.getExtDescription(5, true));
        assertSame(drawable, ZmContextProxyMgr.createGlideDrawable(2, avatar));
        assertEquals(String.class, ZmContextProxyMgr.getSimpleActivityClass(3));
        assertArrayEquals(authenticator, ZmContextProxyMgr.getAuthenticator());
        assertEquals("web.test", ZmContextProxyMgr.getWebDomain());
        assertTrue(ZmContextProxyMgr.isMainBoardInitialized());
        assertTrue(ZmContextProxyMgr.isFilterTWEmojiEnabled());
        assertTrue(ZmContextProxyMgr.isTwEmojidLibEnable());
        assertTrue(ZmContextProxyMgr.isBlurSnapshotEnabled());
        assertTrue(ZmContextProxyMgr.hasZoomMessenger());
        assertEquals("safe", ZmContextProxyMgr.getSafeObjectFromBuffer(buffer));
        // Ints are boxed to Integer and compare by value; avatar and buffer compare by reference.
        assertEquals(List.of("getExtDescription", 5, true, "createGlideDrawable", 2, avatar,
                "getSimpleActivityClass", 3, "getAuthenticator", "getWebDomain",
                "isMainBoardInitialized", "isFilterTWEmojiEnabled", "isTwEmojidLibEnable",
                "isBlurSnapshotEnabled", "hasZoomMessenger", "getSafeObjectFromBuffer", buffer),
                calls);
    }

    @Test
    public void withoutProxyEachQueryFallsBack() {
        // The first round sets nothing beforehand; the second shows that setChecker(null) fully
        // replaces an earlier proxy.
        for (IContextProxy earlier : new IContextProxy[] {null, proxy}) {
            // The second round runs after a proxy was set and taken back with null.
            ZmContextProxyMgr.setChecker(earlier);
            ZmContextProxyMgr.setChecker(null);
            // getExtDescription falls back to the empty string, while the other object queries
            // fall back to null.
            assertEquals("", ZmContextProxyMgr.getExtDescription(5, true));
            assertNull(ZmContextProxyMgr.createGlideDrawable(2, null));
            assertNull(ZmContextProxyMgr.getSimpleActivityClass(3));
            assertNull(ZmContextProxyMgr.getAuthenticator());
            assertNull(ZmContextProxyMgr.getWebDomain());
            assertFalse(ZmContextProxyMgr.isMainBoardInitialized());
            assertFalse(ZmContextProxyMgr.isFilterTWEmojiEnabled());
            assertFalse(ZmContextProxyMgr.isTwEmojidLibEnable());
            assertFalse(ZmContextProxyMgr.isBlurSnapshotEnabled());
            assertFalse(ZmContextProxyMgr.hasZoomMessenger());
            assertNull(ZmContextProxyMgr.getSafeObjectFromBuffer(new byte[] {1}));
        }
        // Empty, so no fallback ever reached the proxy once it was cleared.
        assertEquals(List.of(), calls);
    }
}
