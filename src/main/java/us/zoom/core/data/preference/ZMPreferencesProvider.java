/*
 * Moves typed preference reads and writes across processes as text. Each static helper turns its
 * value or default into a string and sends it, with the key and file name, through
 * ContentResolver.call. It then parses the text answer back into its type. The provider's call
 * override reverses this: it parses the text to the type named by the method, runs the matching
 * ZMPreferencesUtils method and sends the result back as text under the same bundle key. The
 * method strings in the helpers and in the switch must match exactly, because an unmatched name
 * answers null.
 */
package us.zoom.core.data.preference;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;

/*
 * Preferences shared between processes: the static methods reach this provider through the
 * ContentResolver, and the provider reads and writes through ZMPreferencesUtils in its own
 * process. Its authority is the package name followed by ".ZMPreferencesProvider".
 */
public class ZMPreferencesProvider extends ContentProvider {

  /**
   * Appended to the caller's own package name on every call, so the URI always points at the
   * provider of the calling app's package.
   */
  private static final String AUTHORITY_SUFFIX = ".ZMPreferencesProvider";
  /**
   * Bundle keys shared by both sides; KEY_VALUE carries the outgoing value or default and also the
   * text answer coming back.
   */
  private static final String KEY_KEY = "key";
  private static final String KEY_VALUE = "value";

  /**
   * Calls the ZMPreferencesUtils method of the same name in the provider's process. The value
   * (or default) goes as text and the answer comes back as text.
   */
  private static String call(Context context, String method, String spName, String key,
      String value) {
    Bundle extras = new Bundle();
    extras.putString(KEY_KEY, key);
    extras.putString(KEY_VALUE, value);
    // The URI is rebuilt on each call from the context passed in; spName travels as the arg
    // parameter of ContentResolver.call, not inside the bundle.
    Uri uri = Uri.parse("content://" + context.getPackageName() + AUTHORITY_SUFFIX);
    return context.getContentResolver().call(uri, method, spName, extras).getString(KEY_VALUE);
  }

  public static boolean putString(Context context, String spName, String key, String value) {
    // Boolean.parseBoolean gives true only for the text "true", so a failed commit and a null
    // answer both read as false.
    return Boolean.parseBoolean(call(context, "putString", spName, key, value));
  }

  public static String getString(Context context, String spName, String key,
      String defaultValue) {
    // A missing key answers the default unchanged, so a null default comes back as null.
    return call(context, "getString", spName, key, defaultValue);
  }

  public static boolean remove(Context context, String spName, String key) {
    // No value is needed for remove; the provider ignores the null it receives.
    return Boolean.parseBoolean(call(context, "remove", spName, key, null));
  }

  public static boolean putInt(Context context, String spName, String key, int value) {
    return Boolean.parseBoolean(call(context, "putInt", spName, key, String.valueOf(value)));
  }

  public static int getInt(Context context, String spName, String key, int defaultValue) {
    // The default travels as text: 7 goes out as "7", and when the key is missing the provider
    // answers "7", which Integer.parseInt turns back into 7.
    return Integer.parseInt(call(context, "getInt", spName, key, String.valueOf(defaultValue)));
  }

  public static boolean putLong(Context context, String spName, String key, long value) {
    return Boolean.parseBoolean(call(context, "putLong", spName, key, String.valueOf(value)));
  }

  public static long getLong(Context context, String spName, String key, long defaultValue) {
    return Long.parseLong(call(context, "getLong", spName, key, String.valueOf(defaultValue)));
  }

  public static boolean putFloat(Context context, String spName, String key, float value) {
    return Boolean.parseBoolean(call(context, "putFloat", spName, key, String.valueOf(value)));
  }

  public static float getFloat(Context context, String spName, String key, float defaultValue) {
    // Float.toString and Float.parseFloat round-trip a float exactly: 2.5f goes out as "2.5" and
    // is read back as 2.5f.
    return Float.parseFloat(call(context, "getFloat", spName, key, String.valueOf(defaultValue)));
  }

  public static boolean putBoolean(Context context, String spName, String key, boolean value) {
    return Boolean.parseBoolean(call(context, "putBoolean", spName, key, String.valueOf(value)));
  }

  public static boolean getBoolean(Context context, String spName, String key,
      boolean defaultValue) {
    return Boolean.parseBoolean(
        call(context, "getBoolean", spName, key, String.valueOf(defaultValue)));
  }

  @Override
  public Bundle call(String method, String spName, Bundle extras) {
    // The provider's own context, so the file opened below is the one in the provider's process.
    Context context = getContext();
    String key = extras.getString(KEY_KEY);
    String value = extras.getString(KEY_VALUE);
    // Numeric and boolean cases parse the text that the matching static helper produced with
    // String.valueOf; get cases return the stored value or that parsed default.
    Object result = switch (method) {
      case "putString" -> ZMPreferencesUtils.putString(context, spName, key, value);
      case "getString" -> ZMPreferencesUtils.getString(context, spName, key, value);
      case "remove" -> ZMPreferencesUtils.remove(context, spName, key);
      case "putInt" -> ZMPreferencesUtils.putInt(context, spName, key, Integer.parseInt(value));
      case "getInt" -> ZMPreferencesUtils.getInt(context, spName, key, Integer.parseInt(value));
      case "putLong" -> ZMPreferencesUtils.putLong(context, spName, key, Long.parseLong(value));
      case "getLong" -> ZMPreferencesUtils.getLong(context, spName, key, Long.parseLong(value));
      case "putFloat" -> ZMPreferencesUtils.putFloat(context, spName, key,
          Float.parseFloat(value));
      case "getFloat" -> ZMPreferencesUtils.getFloat(context, spName, key,
          Float.parseFloat(value));
      case "putBoolean" -> ZMPreferencesUtils.putBoolean(context, spName, key,
          Boolean.parseBoolean(value));
      case "getBoolean" -> ZMPreferencesUtils.getBoolean(context, spName, key,
          Boolean.parseBoolean(value));
      // An unknown method name gives a null result, which the answer bundle carries as null.
      default -> null;
    };
    Bundle answer = new Bundle();
    // Objects.toString with a null fallback keeps a null result as null instead of the text
    // "null", so getString with a missing key and a null default returns null; booleans become
    // "true" or "false" and numbers become their decimal text.
    answer.putString(KEY_VALUE, Objects.toString(result, null));
    return answer;
  }

  @Override
  public boolean onCreate() {
    // Nothing is set up at creation; each call opens the preferences file when it needs it.
    return true;
  }

  /**
   * The table operations return null or zero and touch no data; all access goes through call.
   */
  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    return null;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }
}
