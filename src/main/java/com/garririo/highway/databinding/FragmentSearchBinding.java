/*
 * Collects the root LinearLayout of the fragment_search layout, with its TextView, RecyclerView,
 * ImageView and Material TextInputEditText children, into final fields. Both inflate overloads end
 * in bind, which looks each child up by ID beneath the root. It builds the binding only when all
 * four are found and otherwise throws with the missing view's resource name.
 */
package com.garririo.highway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garririo.highway.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView results;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final TextInputEditText searchText;

  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull RecyclerView results, @NonNull ImageView searchButton,
      @NonNull TextInputEditText searchText) {
    this.rootView = rootView;
    this.empty = empty;
    this.results = results;
    this.searchButton = searchButton;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing supplies layout params and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.results;
      RecyclerView results = rootView.findViewById(id);
      if (results == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ImageView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchText;
      // findViewById is generic in its return type, so a view with this ID but a different class
      // makes this assignment throw ClassCastException rather than yield null.
      TextInputEditText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      return new FragmentSearchBinding((LinearLayout) rootView, empty, results, searchButton,
          searchText);
    }
    // Reached only through a break, so id names the first missing view, for example R.id.results
    // when empty exists but results does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
