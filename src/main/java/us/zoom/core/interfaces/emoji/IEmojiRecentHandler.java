/*
 * Declares tracking of frequently used emoji, read as nullable keys and a category, and added by
 * key with a flag.
 */
package us.zoom.core.interfaces.emoji;

import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.core.data.emoji.EmojiCategory;

public interface IEmojiRecentHandler {
    @Nullable
    List<String> getFrequentUsedEmojiKeys();

    void getFrequentUsedEmoji();

    void addFrequentUsedEmoji(@Nullable String emojiKey, boolean flag);

    @Nullable
    EmojiCategory getEmojiCategory();
}
