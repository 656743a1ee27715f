/*
 * Declares CommonEmoji as an empty class with no fields, constructors or methods.
 */
package us.zoom.core.data.emoji;

public class CommonEmoji {
}
