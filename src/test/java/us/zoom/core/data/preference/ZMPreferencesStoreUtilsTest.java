/*
 * Checks ZMPreferencesStoreUtils in both modes: a multiProcess flag of false works on the file
 * directly, and true goes through the provider. Each mode stores one value of every type, reads it
 * back, checks the file itself and removes a key; a further test checks the defaults for keys
 * never written. Reading the file directly shows that both modes end in the same SharedPreferences
 * file named by spName.
 */
package us.zoom.core.data.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZMPreferencesStoreUtilsTest {

  private static final String SP_NAME = "test_sp";

  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void singleProcessStoresInTheNamedFile() {
    storeReadAndRemove(false);
  }

  @Test
  public void multiProcessStoresThroughTheProvider() {
    storeReadAndRemove(true);
  }

  /**
   * Overloads without a default give null, -1, -1L, -1f and false; the ones with a default give it
   * back unchanged.
   */
  @Test
  public void missingKeysGiveTheDefaults() {
    for (boolean multi : new boolean[] {false, true}) {
      assertNull(ZMPreferencesStoreUtils.getString(context, SP_NAME, "none", multi));
      assertEquals(-1, ZMPreferencesStoreUtils.getInt(context, SP_NAME, "none", multi));
      assertEquals(-1L, ZMPreferencesStoreUtils.getLong(context, SP_NAME, "none", multi));
      // A delta of 0f demands an exact float match.
      assertEquals(-1f, ZMPreferencesStoreUtils.getFloat(context, SP_NAME, "none", multi), 0f);
      assertFalse(ZMPreferencesStoreUtils.getBoolean(context, SP_NAME, "none", multi));

      assertEquals("d", ZMPreferencesStoreUtils.getString(context, SP_NAME, "none", "d", multi));
      assertEquals(7, ZMPreferencesStoreUtils.getInt(context, SP_NAME, "none", 7, multi));
      assertEquals(8L, ZMPreferencesStoreUtils.getLong(context, SP_NAME, "none", 8L, multi));
      assertEquals(9f, ZMPreferencesStoreUtils.getFloat(context, SP_NAME, "none", 9f, multi), 0f);
      assertTrue(ZMPreferencesStoreUtils.getBoolean(context, SP_NAME, "none", true, multi));
    }
  }

  /**
   * Shared body of both mode tests, so each mode is held to exactly the same results.
   */
  private void storeReadAndRemove(boolean multi) {
    assertTrue(ZMPreferencesStoreUtils.putString(context, SP_NAME, "s", "text", multi));
    assertTrue(ZMPreferencesStoreUtils.putInt(context, SP_NAME, "i", 42, multi));
    // 1L << 40 is 1099511627776, beyond int range, so a long narrowed to int anywhere along the
    // way would fail this check.
    assertTrue(ZMPreferencesStoreUtils.putLong(context, SP_NAME, "l", 1L << 40, multi));
    // 2.5 is exact in binary, so the exact float comparison below can hold.
    assertTrue(ZMPreferencesStoreUtils.putFloat(context, SP_NAME, "f", 2.5f, multi));
    assertTrue(ZMPreferencesStoreUtils.putBoolean(context, SP_NAME, "b", true, multi));

    assertEquals("text", ZMPreferencesStoreUtils.getString(context, SP_NAME, "s", multi));
    assertEquals(42, ZMPreferencesStoreUtils.getInt(context, SP_NAME, "i", multi));
    assertEquals(1L << 40, ZMPreferencesStoreUtils.getLong(context, SP_NAME, "l", multi));
    assertEquals(2.5f, ZMPreferencesStoreUtils.getFloat(context, SP_NAME, "f", multi), 0f);
    assertTrue(ZMPreferencesStoreUtils.getBoolean(context, SP_NAME, "b", multi));

    // Opened directly, bypassing ZMPreferencesStoreUtils, so in provider mode the checks below
    // pass only if the provider wrote this very file.
    SharedPreferences file = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    assertEquals("text", file.getString("s", null));
    assertEquals(42, file.getInt("i", 0));

    // The file object was opened before remove; it still sees the removal because the process
    // shares one instance per file name.
    assertTrue(ZMPreferencesStoreUtils.remove(context, SP_NAME, "s", multi));
    assertNull(ZMPreferencesStoreUtils.getString(context, SP_NAME, "s", multi));
    assertFalse(file.contains("s"));
  }
}
