/*
 * Declares a source of animated emoji keys and their category; both getters may return null.
 */
package us.zoom.core.interfaces.emoji;

import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.core.data.emoji.EmojiCategory;

public interface IEmojiAnimatedHandler {
    void init();

    void refresh();

    @Nullable
    List<String> getAnimatedEmojiKeys();

    @Nullable
    EmojiCategory getEmojiCategory();
}
