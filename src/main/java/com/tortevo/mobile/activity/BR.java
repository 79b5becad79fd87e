/*
 * Binding-variable ids for the activity module, same values as the app's.
 */
package com.tortevo.mobile.activity;

public class BR {
  public static final int _all = 0;

  public static final int listener = 4;

  public static final int viewModel = 9;
}
