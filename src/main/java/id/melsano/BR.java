package id.melsano;

/**
 * The app's binding variable ids: item is the model a list row's binding shows.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;
}
