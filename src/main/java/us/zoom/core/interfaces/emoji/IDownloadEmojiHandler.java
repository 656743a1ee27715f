/*
 * Declares emoji package download handling: installing a named package, cancelling, reading
 * progress as an int, and parsing or upgrading packages.
 */
package us.zoom.core.interfaces.emoji;

import androidx.annotation.NonNull;

public interface IDownloadEmojiHandler {

    void installEmoji(@NonNull String emojiPackage);

    void cancelInstallEmoji();

    int getDownloadProcess();

    void startCheckDownloadProgress();

    void checkDownloadingPkg();

    boolean startParseEmojiPackage();

    void checkUpgradePkg();
}
