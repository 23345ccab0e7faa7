package providence.nassau.mobile.swedishhealth;

/**
 * Property ids used by data binding (normally generated): the app's numbering, which the bindings and view models
 * of this package also write as literals where an id has no name here.
 */
public class BR {
  public static final int _all = 0;
  public static final int uiState = 150;
  public static final int viewModel = 162;
}
