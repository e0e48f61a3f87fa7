/*
 * Fixed integer ids for bound property names, which DataBinderMapperImpl maps back to strings.
 */
package com.torvinix;

public class BR {
  public static final int _all = 0;

  public static final int hint_message = 1;

  public static final int hint_title = 2;
}
