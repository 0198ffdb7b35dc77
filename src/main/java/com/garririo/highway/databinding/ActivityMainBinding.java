/*
 * Wraps the main activity layout. inflate builds the view tree and hands it to bind, which looks
 * up the ad banner, the fragment container and the bottom navigation bar by id. bind keeps them in
 * final fields alongside the root. A binding is created only when all three views are found, so
 * callers can use the fields without null checks; otherwise bind throws before any object exists.
 */
package com.garririo.highway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.garririo.highway.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull FragmentContainerView navHostFragment, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.adView = adView;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but nothing
    // is attached here. Attaching is done by hand just below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.navView;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, adView, navHostFragment, navView);
    }
    // Example: if adView is found but navHostFragment is not, id still holds R.id.navHostFragment
    // here, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
