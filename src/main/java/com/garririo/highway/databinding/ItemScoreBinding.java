/*
 * Binds the item_score layout, a ConstraintLayout root with three TextViews named pos, score and
 * scorer. The inflate overloads create the view tree and pass it to bind. bind fetches each
 * TextView by ID in a fixed order, then either returns a holder exposing them as final fields or
 * throws, naming the first one it could not find.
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

public final class ItemScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pos;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scorer;

  private ItemScoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pos,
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
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded to the inflater; attaching happens afterwards through addView, so
    // passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      return new ItemScoreBinding((ConstraintLayout) rootView, pos, score, scorer);
    }
    // getResourceName turns the stored int ID back into its full resource name for the message,
    // for example the entry for R.id.score when only pos was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
