/*
 * Static facade that forwards app-level queries to a single IContextProxy registered through
 * setChecker. Each method reads the shared static mChecker and, when it is null, returns a
 * fallback (an empty string, null or false) instead of failing. Until setChecker runs, every
 * caller gets only these fallbacks. Object-returning methods log the proxy before the check, and
 * most boolean ones log their result after it.
 */
package us.zoom.core.helper;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.interfaces.IAvatarUrlInfo;
import us.zoom.core.interfaces.IContextProxy;

public class ZmContextProxyMgr {
    private static final String TAG = "ZmContextProxyMgr";

    /**
     * The only state here, shared by every method and every caller in the process.
     */
    private static IContextProxy mChecker;

    /**
     * Replaces any earlier proxy; passing null brings every method back to its fallback value.
     */
    public static void setChecker(IContextProxy checker) {
        mChecker = checker;
    }


    @NonNull
    public static String getExtDescription(int accountStatus, boolean isExternalUser) {
        ZMLog.d(TAG, "getExtDescription mChecker=" + mChecker);

        if (mChecker != null) {
            return mChecker.getExtDescription(accountStatus, isExternalUser);
        } else {
            // Returns an empty string rather than null so that the method keeps its @NonNull
            // promise.
            return "";
        }
    }

    @Nullable
    public static Drawable createGlideDrawable(int accountStatus, @NonNull IAvatarUrlInfo avatarUrlInfo) {
        ZMLog.d(TAG, "createGlideDrawable mChecker=" + mChecker);

        if (mChecker != null) {
            return mChecker.createGlideDrawable(accountStatus, avatarUrlInfo);
        }

        return null;
    }

    @Nullable
    public static Class<?> getSimpleActivityClass(int processType) {
        ZMLog.d(TAG, "getSimpleActivityClass mChecker=" + mChecker);

        if (mChecker != null) {
            return mChecker.getSimpleActivityClass(processType);
        }

        return null;
    }

    @Nullable
    public static String[] getAuthenticator() {
        ZMLog.d(TAG, "getAuthenticator mChecker=" + mChecker);

        if (mChecker != null) {
            return mChecker.getAuthenticator();
        }

        return null;
    }

    @Nullable
    public static String getWebDomain() {
        ZMLog.d(TAG, "getWebDomain mChecker=" + mChecker);

        if (mChecker != null) {
            return mChecker.getWebDomain();
        }

        return null;
    }

    public static boolean isMainBoardInitialized() {
        // Starts as false so that the logged and returned value is false when no proxy is set.
        boolean result = false;

        if (mChecker != null) {
            result = mChecker.isMainBoardInitialized();
        }

        ZMLog.d(TAG, "isMainBoardInitialized: " + result);
        return result;
    }

    public static boolean isFilterTWEmojiEnabled() {
        boolean result = false;

        if (mChecker != null) {
            result = mChecker.isFilterTWEmojiEnabled();
        }
        // Unlike the other boolean queries, this one returns without logging.
        return result;
    }

    public static boolean isTwEmojidLibEnable() {
        boolean result = false;

        if (mChecker != null) {
            result = mChecker.isTwEmojidLibEnable();
        }

        ZMLog.d(TAG, "isTwEmojidLibEnable: " + result);
        return result;
    }

    public static boolean isBlurSnapshotEnabled() {
        boolean result = false;

        if (mChecker != null) {
            result = mChecker.isBlurSnapshotEnabled();
        }

        ZMLog.d(TAG, "isBlurSnapshotEnabled: " + result);
        return result;
    }

    /**
     * The buffer, which may be null, is passed on unchanged; with no proxy the result is null
     * whatever the buffer holds.
     */
    @Nullable
    public static Object getSafeObjectFromBuffer(@Nullable byte[] buff) {
        ZMLog.d(TAG, "getSafeObjectFromBuffer mChecker=" + mChecker);

        if (mChecker != null) {
            return mChecker.getSafeObjectFromBuffer(buff);
        }

        return null;
    }

    public static boolean hasZoomMessenger() {
        boolean result = false;

        if (mChecker != null) {
            result = mChecker.hasZoomMessenger();
        }

        ZMLog.d(TAG, "hasZoomMessenger: " + result);
        return result;
    }
}
