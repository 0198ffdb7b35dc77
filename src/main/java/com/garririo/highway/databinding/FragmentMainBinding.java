/*
 * Binds the fragment_main layout, whose root is a LinearLayout holding a RecyclerView, a floating
 * action button and a title TextView. Either inflate overload builds the tree and passes it to
 * bind, which returns a binding only when all three views are found and otherwise throws, naming
 * the first missing id.
 */
package com.garririo.highway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garririo.highway.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chaptersRecycler;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView textTitle;

  private FragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chaptersRecycler, @NonNull FloatingActionButton fab,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.chaptersRecycler = chaptersRecycler;
    this.fab = fab;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent layout params, so the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // The inflater never attaches the root itself, so this manual addView is the only attach, and
    // a null parent here would fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The checks go chaptersRecycler, fab, textTitle, so with fab and textTitle both missing the
      // error names fab.
      id = R.id.chaptersRecycler;
      RecyclerView chaptersRecycler = rootView.findViewById(id);
      if (chaptersRecycler == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast means this binding only accepts a LinearLayout root.
      return new FragmentMainBinding((LinearLayout) rootView, chaptersRecycler, fab, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
