/*
 * Gives typed fields for the root LinearLayout of the fragment_signs layout and its RecyclerView,
 * FloatingActionButton and TextView. inflate creates the view tree and delegates to bind, which
 * requires all three IDs under the root before constructing the binding.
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

public final class FragmentSignsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chaptersRecycler;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView textTitle;

  private FragmentSignsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chaptersRecycler, @NonNull FloatingActionButton fab,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.chaptersRecycler = chaptersRecycler;
    this.fab = fab;
    this.textTitle = textTitle;
  }

  /**
   * Returns the same root instance on every call; this binding never replaces it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only if attachToParent is true, which
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentSignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_signs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run chaptersRecycler, fab, textTitle. The first null breaks out with id naming that
    // view, and the throw below reports it.
    missingId: {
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

      // Casting fails with ClassCastException if bind is given a view that is not a LinearLayout.
      return new FragmentSignsBinding((LinearLayout) rootView, chaptersRecycler, fab, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
