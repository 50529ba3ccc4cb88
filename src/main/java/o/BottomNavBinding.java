package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * getRoot returns the RootLayout given to the constructor, and bottomNav is exposed directly.
 */
public final class BottomNavBinding implements ViewBinding {

  private RootLayout rootView;

  public final BottomNavigationView bottomNav;

  public BottomNavBinding(RootLayout rootView, BottomNavigationView bottomNav) {

    super();

    this.rootView = rootView;
    this.bottomNav = bottomNav;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
