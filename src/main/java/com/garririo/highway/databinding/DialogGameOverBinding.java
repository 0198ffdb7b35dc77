/*
 * Binds the game over dialog card. inflate builds the dialog_game_over layout, and bind resolves
 * its eight required child views into final public fields: the continue and give-up buttons, the
 * divider, the progress bar, and the title, body, score and watch texts. Each bind call searches
 * the given root afresh, so the binding holds the views of that tree only. It is built only when
 * every lookup succeeds.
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

public final class DialogGameOverBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final View div;

  @NonNull
  public final ProgressBar endProgressBar;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView endTitle;

  @NonNull
  public final MaterialButton giveUpButton;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView watchText;

  private DialogGameOverBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton continueButton, @NonNull View div,
      @NonNull ProgressBar endProgressBar, @NonNull TextView endText, @NonNull TextView endTitle,
      @NonNull MaterialButton giveUpButton, @NonNull TextView score, @NonNull TextView watchText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.div = div;
    this.endProgressBar = endProgressBar;
    this.endText = endText;
    this.endTitle = endTitle;
    this.giveUpButton = giveUpButton;
    this.score = score;
    this.watchText = watchText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, because attaching happens by the explicit addView below.
    // That call throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_game_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameOverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If continueButton is missing, the block is left at once with its id, and no other view is
      // looked up.
      id = R.id.continueButton;
      MaterialButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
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

      id = R.id.giveUpButton;
      MaterialButton giveUpButton = rootView.findViewById(id);
      if (giveUpButton == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      // watchText is the last lookup, so a layout missing only this view is reported under its
      // name after seven successful searches.
      id = R.id.watchText;
      TextView watchText = rootView.findViewById(id);
      if (watchText == null) {
        break missingId;
      }

      return new DialogGameOverBinding((MaterialCardView) rootView, continueButton, div,
          endProgressBar, endText, endTitle, giveUpButton, score, watchText);
    }
    // Turns the numeric id into its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
