package no.brarafen.sporing.controller;

/**
 * Ids of the data-binding variables the layouts declare, as the binding compiler numbers them:
 * 0 for all properties, then the variable names in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int custom = 1;

  public static final int numbervalue = 2;

  public static final int parcelListItem = 3;

  public static final int title = 4;
}
