/*
 * Gives typed access to the root LinearLayout of the fragment_schools layout and its four
 * children: an ImageView, a TextView, a ProgressBar and a RecyclerView. inflate builds the view
 * tree and delegates to bind. bind resolves the children in the order backButton, empty, progress,
 * schoolsRecycler and constructs the binding only when all four exist.
 */
package com.garririo.highway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garririo.highway.R;

public final class FragmentSchoolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView schoolsRecycler;

  private FragmentSchoolsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView empty, @NonNull ProgressBar progress,
      @NonNull RecyclerView schoolsRecycler) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.empty = empty;
    this.progress = progress;
    this.schoolsRecycler = schoolsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added to parent afterwards only when requested; parent
   * must be non-null in that case or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentSchoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolsBinding bind(@NonNull View rootView) {
    int id;
    // The first absent ID breaks out with id still set to it. For example, if progress were
    // missing, backButton and empty pass, the error names progress, and schoolsRecycler is never
    // looked up.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.schoolsRecycler;
      RecyclerView schoolsRecycler = rootView.findViewById(id);
      if (schoolsRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentSchoolsBinding((LinearLayout) rootView, backButton, empty, progress,
          schoolsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
