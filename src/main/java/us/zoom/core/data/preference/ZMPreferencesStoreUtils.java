/*
 * Routes typed preference reads and writes to one of two backends, chosen per call by
 * isEnableMultiProcess: true sends the call to ZMPreferencesProvider, false to ZMPreferencesUtils,
 * with context, file name, key and value passed through unchanged. Each put and remove returns the
 * chosen backend's boolean as is. Each getter has an overload without a default that fills in a
 * fixed fallback and then delegates to the full form. Callers have to pass the same flag for a
 * key's writes and reads, otherwise they go through different backends.
 */
package us.zoom.core.data.preference;

import android.content.Context;

/*
 * 根据 isEnableMultiProcess 选择存储方式：
 * true 时通过 ZMPreferencesProvider 读写（多进程共享），
 * false 时直接通过 ZMPreferencesUtils 读写。
 */
public class ZMPreferencesStoreUtils {

  // 共用的Preference文件，用于多进程的数据
  public static final String PREFERENCE_PROVIDER_DEFAULT_SP_NAME = "PREFERENCE_PROVIDER_DEFAULT_SP_NAME";

  // 折叠屏设备信息
  public static final String PREFERENCE_PROVIDER_FOLDABLE_DEVICE_INFO = "PREFERENCE_PROVIDER_FOLDABLE_DEVICE_INFO";
  /**
   * Keys used together with the foldable-device-info file name above, so one name plus these four
   * keys address that group of values.
   */
  public static final String KEY_IS_FOLDABLE = "KEY_IS_FOLDABLE";
  public static final String KEY_FOLD_STATE = "KEY_FOLD_STATE";
  public static final String KEY_SMALLEST_WIDTH = "KEY_SMALLEST_WIDTH";
  public static final String KEY_IS_COMPLETELY_FOLDED = "KEY_IS_COMPLETELY_FOLDED";

  /**
   * Key and tag for the connection-service setting, which is not tied to any file name here.
   */
  public static final String ENABLE_CONNECTION_SERVICE = "ENABLE_CONNECTION_SERVICE";
  public static final String ENABLE_CONNECTION_SERVICE_TAG = "CONNECTION_SERVICE";
  /**
   * Int codes for the connection-service setting: 0 for the initialized state, 100 for enabled and
   * 101 for disabled, so the three states never share a value.
   */
  public static final int INITIALIZED_CONNECTION_SERVICE_VAL = 0;
  public static final int ENABLE_CONNECTION_SERVICE_VAL = 100;
  public static final int DISABLE_CONNECTION_SERVICE_VAL = 101;

  /**
   * Returns the boolean reported by whichever backend the flag picks; this class adds no checking
   * or retry of its own.
   */
  public static boolean putString(Context context, String spName,
      String key, String value, boolean isEnableMultiProcess) {

    return isEnableMultiProcess
        ? ZMPreferencesProvider.putString(context, spName, key, value)
        : ZMPreferencesUtils.putString(context, spName, key, value);
  }

  public static boolean remove(Context context, String spName,
      String key, boolean isEnableMultiProcess) {

    // Same routing as the writers, so a removal only affects the backend chosen by the flag passed
    // here.
    return isEnableMultiProcess ? ZMPreferencesProvider.remove(context, spName, key)
        : ZMPreferencesUtils.remove(context, spName, key);
  }

  public static String getString(Context context, String spName,
      String key, boolean isEnableMultiProcess) {

    // Fills in null as the default, so a missing key reads back as null and callers must check for
    // it.
    return getString(context, spName, key, null, isEnableMultiProcess);
  }

  public static String getString(Context context, String spName,
      String key, String defaultValue, boolean isEnableMultiProcess) {

    // Forwards defaultValue untouched, so the backend decides when it is returned.
    return isEnableMultiProcess ? ZMPreferencesProvider
        .getString(context, spName, key, defaultValue)
        : ZMPreferencesUtils.getString(context, spName, key, defaultValue);
  }

  public static boolean putInt(Context context, String spName,
      String key, int value, boolean isEnableMultiProcess) {

    return isEnableMultiProcess
        ? ZMPreferencesProvider.putInt(context, spName, key, value)
        : ZMPreferencesUtils.putInt(context, spName, key, value);
  }

  public static int getInt(Context context, String spName,
      String key, boolean isEnableMultiProcess) {

    // Fills in -1 as the default, so a stored -1 cannot be told apart from a missing key through
    // this overload.
    return getInt(context, spName, key, -1, isEnableMultiProcess);
  }

  public static int getInt(Context context, String spName,
      String key, int defaultValue, boolean isEnableMultiProcess) {

    return isEnableMultiProcess
        ? ZMPreferencesProvider.getInt(context, spName, key, defaultValue)
        : ZMPreferencesUtils.getInt(context, spName, key, defaultValue);
  }

  public static boolean putLong(Context context, String spName,
      String key, long value, boolean isEnableMultiProcess) {

    return isEnableMultiProcess
        ? ZMPreferencesProvider.putLong(context, spName, key, value)
        : ZMPreferencesUtils.putLong(context, spName, key, value);
  }

  public static long getLong(Context context, String spName,
      String key, boolean isEnableMultiProcess) {

    // The int literal -1 widens to -1L, so a missing key reads as -1 here as well.
    return getLong(context, spName, key, -1, isEnableMultiProcess);
  }

  public static long getLong(Context context, String spName,
      String key, long defaultValue, boolean isEnableMultiProcess) {

    return isEnableMultiProcess
        ? ZMPreferencesProvider.getLong(context, spName, key, defaultValue)
        : ZMPreferencesUtils.getLong(context, spName, key, defaultValue);
  }

  public static boolean putFloat(Context context, String spName,
      String key, float value, boolean isEnableMultiProcess) {

    return isEnableMultiProcess
        ? ZMPreferencesProvider.putFloat(context, spName, key, value)
        : ZMPreferencesUtils.putFloat(context, spName, key, value);
  }

  public static float getFloat(Context context, String spName,
      String key, boolean isEnableMultiProcess) {

    // The int -1 widens to -1.0f, making -1.0f the missing-key value for floats.
    return getFloat(context, spName, key, -1, isEnableMultiProcess);
  }

  public static float getFloat(Context context, String spName,
      String key, float defaultValue, boolean isEnableMultiProcess) {

    return isEnableMultiProcess
        ? ZMPreferencesProvider.getFloat(context, spName, key, defaultValue)
        : ZMPreferencesUtils.getFloat(context, spName, key, defaultValue);
  }

  public static boolean putBoolean(Context context, String spName,
      String key, boolean value, boolean isEnableMultiProcess) {

    return isEnableMultiProcess
        ? ZMPreferencesProvider.putBoolean(context, spName, key, value)
        : ZMPreferencesUtils.putBoolean(context, spName, key, value);
  }

  public static boolean getBoolean(Context context, String spName,
      String key, boolean isEnableMultiProcess) {

    // Fills in false as the default, so a missing key and a stored false read the same; call the
    // five-argument form to tell them apart.
    return getBoolean(context, spName, key, false, isEnableMultiProcess);
  }

  public static boolean getBoolean(Context context, String spName,
      String key, boolean defaultValue, boolean isEnableMultiProcess) {

    return isEnableMultiProcess
        ? ZMPreferencesProvider.getBoolean(context, spName, key, defaultValue)
        : ZMPreferencesUtils.getBoolean(context, spName, key, defaultValue);
  }


}
