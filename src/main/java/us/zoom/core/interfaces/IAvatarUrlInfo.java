package us.zoom.core.interfaces;

import androidx.annotation.Nullable;

/**
 * The avatar is drawn from a url, a background colour and an icon; only the two seed getters may
 * return null.
 */
public interface IAvatarUrlInfo {

    /**
     * Get the url of the avatar.
     *
     * @return the url of the avatar
     */
    String getUrl();

    /**
     *  Get the color for rendering the avatar background color.
     *
     * @return the background color which is required to render the avatar
     */
    int getBgColor();

    /**
     * Get the color seed for rendering the avatar background color.
     *
     * @return the color seed string that is used to render the avatar background color
     *
     */
    @Nullable
    String getBgColorSeedString();

    /**
     * Get the seed for rendering the avatar background text
     *
     * @return the name seed string that is used to render the avatar background text
     *
     */
    @Nullable
    String getBgNameSeedString();

    /**
     * Get the render icon
     *
     * @return the icon which is required to render the avatar
     */
    int getDrawIcon();
}
