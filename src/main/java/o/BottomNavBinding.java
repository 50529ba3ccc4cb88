package o;

import app.ContainerLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * getRoot returns the ContainerLayout given to the constructor, and bottomNav is exposed directly.
 */
public final class BottomNavBinding implements ViewBinding {

  private ContainerLayout rootView;

  public final BottomNavigationView bottomNav;

  public BottomNavBinding(ContainerLayout rootView, BottomNavigationView bottomNav) {

    super();

    this.rootView = rootView;
    this.bottomNav = bottomNav;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
