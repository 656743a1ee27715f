/*
 * Runs as a Robolectric test that plays the part of an app. It installs a printing logger and a
 * fixed context proxy, prints what ZmContextProxyMgr answers, then stores and reads three
 * preferences in single-process mode and again through the provider. The logger is set before the
 * proxy so that log lines written while the proxy is used are printed.
 */
package us.zoom.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import us.zoom.core.data.preference.ZMPreferencesStoreUtils;
import us.zoom.core.helper.ZMLog;
import us.zoom.core.helper.ZmContextProxyMgr;
import us.zoom.core.interfaces.IAvatarUrlInfo;
import us.zoom.core.interfaces.IContextProxy;
import us.zoom.core.interfaces.ILogger;

/** How an app uses the library; see the README. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /** The app's logger: prints each line. */
    static class PrintingLogger implements ILogger {
        public boolean isEnabled() { return true; }
        /**
         * LOG_DEBUG as the level lets ZMLog.d pass every debug line through.
         */
        public int getLevel() { return LOG_DEBUG; }
        public boolean needLogThreadId() { return false; }
        public void log(int level, String tag, String message, Throwable throwable) {
            System.out.println("  log " + level + " " + tag + ": " + message);
        }
        public void TSLog(int level, String tag, String message) { log(level, tag, message, null); }
        /**
         * The PII text is dropped; only the plain message is printed.
         */
        public void tsPiiLog(int level, String tag, String message, String piiMessage) {
            log(level, tag, message, null);
        }
    }

    /** The app's context proxy. */
    static class AppContextProxy implements IContextProxy {
        public Class<?> getSimpleActivityClass(int processType) { return Example.class; }
        public Drawable createGlideDrawable(int accountStatus, IAvatarUrlInfo avatarUrlInfo) { return null; }
        /**
         * With isExternalUser true this answers "External", which is what the call below prints.
         */
        public String getExtDescription(int accountStatus, boolean isExternalUser) { return isExternalUser ? "External" : "Internal"; }
        /**
         * Printed below through Arrays.toString as a bracketed, comma-separated list of the two
         * strings.
         */
        public String[] getAuthenticator() { return new String[] {"user", "secret"}; }
        public String getWebDomain() { return "example.com"; }
        public boolean isMainBoardInitialized() { return true; }
        public boolean isFilterTWEmojiEnabled() { return false; }
        public boolean isTwEmojidLibEnable() { return true; }
        public boolean isBlurSnapshotEnabled() { return false; }
        public boolean hasZoomMessenger() { return true; }
        public Object getSafeObjectFromBuffer(byte[] buffer) { return null; }
        /**
         * Gives the proxy a readable name wherever it is turned into text.
         */
        @Override public String toString() { return "AppContextProxy"; }
    }

    @Test
    public void run() {
        ZMLog.setLogger(new PrintingLogger());
        // From here on the queries below are answered by AppContextProxy instead of falling back.
        ZmContextProxyMgr.setChecker(new AppContextProxy());

        System.out.println("web domain: " + ZmContextProxyMgr.getWebDomain());
        System.out.println("external description: " + ZmContextProxyMgr.getExtDescription(1, true));
        System.out.println("authenticator: " + Arrays.toString(ZmContextProxyMgr.getAuthenticator()));
        System.out.println("main board initialized: " + ZmContextProxyMgr.isMainBoardInitialized());

        Context context = RuntimeEnvironment.getApplication();
        // The shared default file name from ZMPreferencesStoreUtils, used in both rounds.
        String sp = ZMPreferencesStoreUtils.PREFERENCE_PROVIDER_DEFAULT_SP_NAME;
        // Both rounds write the same file name with the same values, so the second round
        // overwrites the first and each round prints name=Ada count=3 on=true.
        for (boolean multiProcess : new boolean[] {false, true}) {
            ZMPreferencesStoreUtils.putString(context, sp, "name", "Ada", multiProcess);
            ZMPreferencesStoreUtils.putInt(context, sp, "count", 3, multiProcess);
            ZMPreferencesStoreUtils.putBoolean(context, sp, "on", true, multiProcess);
            // getString here takes no default argument; for a missing key it gives null.
            System.out.println("multi-process " + multiProcess + ": name="
                    + ZMPreferencesStoreUtils.getString(context, sp, "name", multiProcess)
                    + " count=" + ZMPreferencesStoreUtils.getInt(context, sp, "count", 0, multiProcess)
                    + " on=" + ZMPreferencesStoreUtils.getBoolean(context, sp, "on", false, multiProcess));
        }
    }
}
