/*
 * Wraps one SharedPreferences file per spName in the calling process with typed get, put and
 * remove methods. Every call looks the file up again by name, and every write uses commit, so it
 * completes before the method returns; ZMPreferencesProvider runs these same methods in its own
 * process.
 */
package us.zoom.core.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

/*
 * Reads and writes the SharedPreferences file named by spName in this process. put and remove
 * return whether the write was committed.
 */
public class ZMPreferencesUtils {

  /**
   * Android keeps one SharedPreferences instance per file name in a process, so repeated lookups
   * share the same cached data; MODE_PRIVATE limits the file to this app.
   */
  private static SharedPreferences getPreferences(Context context, String spName) {
    return context.getSharedPreferences(spName, Context.MODE_PRIVATE);
  }

  public static boolean putString(Context context, String spName, String key, String value) {
    // commit blocks until the write finishes and returns whether it succeeded, which is the value
    // put returns.
    return getPreferences(context, spName).edit().putString(key, value).commit();
  }

  public static String getString(Context context, String spName, String key,
      String defaultValue) {
    // Gives defaultValue when the key is absent.
    return getPreferences(context, spName).getString(key, defaultValue);
  }

  public static boolean remove(Context context, String spName, String key) {
    return getPreferences(context, spName).edit().remove(key).commit();
  }

  public static boolean putInt(Context context, String spName, String key, int value) {
    return getPreferences(context, spName).edit().putInt(key, value).commit();
  }

  public static int getInt(Context context, String spName, String key, int defaultValue) {
    // If the key holds a value of another type, SharedPreferences throws ClassCastException
    // instead of giving the default.
    return getPreferences(context, spName).getInt(key, defaultValue);
  }

  public static boolean putLong(Context context, String spName, String key, long value) {
    return getPreferences(context, spName).edit().putLong(key, value).commit();
  }

  public static long getLong(Context context, String spName, String key, long defaultValue) {
    return getPreferences(context, spName).getLong(key, defaultValue);
  }

  public static boolean putFloat(Context context, String spName, String key, float value) {
    return getPreferences(context, spName).edit().putFloat(key, value).commit();
  }

  public static float getFloat(Context context, String spName, String key, float defaultValue) {
    return getPreferences(context, spName).getFloat(key, defaultValue);
  }

  public static boolean putBoolean(Context context, String spName, String key, boolean value) {
    return getPreferences(context, spName).edit().putBoolean(key, value).commit();
  }

  public static boolean getBoolean(Context context, String spName, String key,
      boolean defaultValue) {
    return getPreferences(context, spName).getBoolean(key, defaultValue);
  }
}
