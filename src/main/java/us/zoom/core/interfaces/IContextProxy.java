/*
 * Declares the contract core code uses to ask its host for app-specific values: an activity class
 * per process type, avatar drawables, external-user descriptions, the web domain and several
 * feature flags.
 */
package us.zoom.core.interfaces;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IContextProxy {
    public @NonNull
    Class<?> getSimpleActivityClass(int processType);

    public @Nullable
    Drawable createGlideDrawable(int accountStatus, @NonNull IAvatarUrlInfo avatarUrlInfo);

    public @NonNull
    String getExtDescription(int accountStatus, boolean isExternalUser);

    public @Nullable
    String[] getAuthenticator();

    public @NonNull
    String getWebDomain();

    public boolean isMainBoardInitialized();

    public boolean isFilterTWEmojiEnabled();

    public boolean isTwEmojidLibEnable();

    public boolean isBlurSnapshotEnabled();

    public boolean hasZoomMessenger();

    /**
     * Both the buffer and the result may be null.
     */
    @Nullable
    public Object getSafeObjectFromBuffer(@Nullable byte[] buffer);
}
