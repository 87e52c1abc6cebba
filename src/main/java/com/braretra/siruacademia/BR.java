/*
 * Gives integer ids to two bindable names: 0 for "_all", 1 for "item".
 */
package com.braretra.siruacademia;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;
}
