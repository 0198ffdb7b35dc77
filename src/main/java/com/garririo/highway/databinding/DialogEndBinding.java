/*
 * Holds the views of the end dialog card. inflate creates the dialog_end layout and passes its
 * root to bind, which finds the two buttons, the divider, the progress bar and the two text views
 * by id. The constructor is private, so bind is the only way to get an instance, and it returns
 * one only when all six views exist.
 */
package com.garririo.highway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garririo.highway.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DialogEndBinding implements ViewBinding {
  /**
   * Root card of the layout, returned by getRoot; every other field is found inside it by
   * findViewById.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton backButton;

  /**
   * Typed as plain View, so bind accepts any widget with this id without a narrower cast.
   */
  @NonNull
  public final View div;

  @NonNull
  public final ProgressBar endProgressBar;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView endTitle;

  @NonNull
  public final MaterialButton moreButton;

  private DialogEndBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton backButton,
      @NonNull View div, @NonNull ProgressBar endProgressBar, @NonNull TextView endText,
      @NonNull TextView endTitle, @NonNull MaterialButton moreButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.div = div;
    this.endProgressBar = endProgressBar;
    this.endText = endText;
    this.endTitle = endTitle;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The root is added to it by hand below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEndBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first missing view decides which id is reported,
      // even if later ones are missing too.
      id = R.id.backButton;
      MaterialButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.endProgressBar;
      ProgressBar endProgressBar = rootView.findViewById(id);
      if (endProgressBar == null) {
        break missingId;
      }

      id = R.id.endText;
      TextView endText = rootView.findViewById(id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.endTitle;
      TextView endTitle = rootView.findViewById(id);
      if (endTitle == null) {
        break missingId;
      }

      id = R.id.moreButton;
      MaterialButton moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      // Casting the root to MaterialCardView fails with ClassCastException if the layout root is
      // some other type.
      return new DialogEndBinding((MaterialCardView) rootView, backButton, div, endProgressBar,
          endText, endTitle, moreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
