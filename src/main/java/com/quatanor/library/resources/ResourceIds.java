/*
 * Holds fixed integer ids for drawable and string resources, grouped in two nested holder classes
 * so callers write ResourceIds.DrawableIds.name or ResourceIds.StringIds.name; as static final
 * ints they are compile-time constants.
 */
package com.quatanor.library.resources;

public final class ResourceIds {
  /**
   * Its two values differ by one, so they are distinct.
   */
  public static final class DrawableIds {
    public static final int ic_action_collections_cloud_dark = 0x7f02008e;
    public static final int ic_action_collections_cloud_light = 0x7f02008f;
  }

  /**
   * Values rise by one per entry in name order, so each id here is distinct.
   */
  public static final class StringIds {
    public static final int last_update_test_preferences = 0x7f070030;
    public static final int loading = 0x7f070031;
    public static final int no = 0x7f070032;
    public static final int ok = 0x7f070033;
    public static final int please_wait = 0x7f070034;
    public static final int update_test = 0x7f070035;
    public static final int yes = 0x7f070036;
    public static final int you_are_not_updated_message = 0x7f070037;
    public static final int you_are_not_updated_title = 0x7f070038;
    public static final int you_are_updated_message = 0x7f070039;
    public static final int you_are_updated_title = 0x7f07003a;
  }
}
