/*
 * Declares a store of custom emoji: a replaceable list, lookup and search by key, a maximum count,
 * and Runnable listeners for data changes.
 */
package us.zoom.core.interfaces.emoji;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.core.data.emoji.CommonEmoji;
import us.zoom.core.data.emoji.EmojiCategory;

public interface IEmojiCustomHandler {
    void init();

    @NonNull
    EmojiCategory getEmojiCategory();

    void setEmojiList(@NonNull List<CommonEmoji> emojiList);

    /**
     * The key may be null, but the returned list is non-null.
     */
    @NonNull
    List<CommonEmoji> searchCommonEmojiByKey(@Nullable String key);

    @Nullable
    CommonEmoji getCommonEmojiByKey(String key);

    int getMaxEmojiCount();

    void registerDataChangedListener(@NonNull Runnable listener);

    void unregisterDataChangedListener(@NonNull Runnable listener);
}
