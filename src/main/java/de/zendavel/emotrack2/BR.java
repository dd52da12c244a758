/*
 * Integer ids for bindable property names. DataBinderMapperImpl's InnerBrLookup maps the same
 * numbers back to these names.
 */
package de.zendavel.emotrack2;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int answer = 2;

  public static final int count = 3;

  public static final int fragment = 4;

  public static final int question = 5;

  public static final int view = 6;

  public static final int viewModel = 7;
}
