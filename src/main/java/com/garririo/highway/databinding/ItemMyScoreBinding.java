/*
 * Holds the root ConstraintLayout of the item_my_score layout and its three TextViews, pos, score
 * and scorer, in final fields. inflate delegates to bind, which resolves the three IDs under the
 * root in that order and constructs the binding only when none is missing.
 */
package com.garririo.highway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garririo.highway.R;

public final class ItemMyScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pos;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scorer;

  /**
   * Private, and bind has already checked every argument non-null.
   */
  private ItemMyScoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pos,
      @NonNull TextView score, @NonNull TextView scorer) {
    this.rootView = rootView;
    this.pos = pos;
    this.score = score;
    this.scorer = scorer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent ID, for example score when pos exists but
   * score does not, and ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static ItemMyScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pos;
      TextView pos = rootView.findViewById(id);
      if (pos == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.scorer;
      TextView scorer = rootView.findViewById(id);
      if (scorer == null) {
        break missingId;
      }

      return new ItemMyScoreBinding((ConstraintLayout) rootView, pos, score, scorer);
    }
    // Runs only after a break, so id holds the failing ID and getResourceName reports its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
