/*
 * Binds the quit confirmation card. inflate builds dialog_quit, and bind collects the continue and
 * quit buttons, the divider, and the title and body texts from the root. bind either returns a
 * binding with all five views set or throws NullPointerException naming the first id it could not
 * find, so no binding ever holds a null field.
 */
package com.garririo.highway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garririo.highway.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DialogQuitBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Shares its id name with the game over dialog's continue button. Each binding searches only its
   * own root, so the two never mix.
   */
  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final View div;

  @NonNull
  public final MaterialButton quitButton;

  @NonNull
  public final TextView quitText;

  @NonNull
  public final TextView quitTitle;

  private DialogQuitBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton continueButton, @NonNull View div, @NonNull MaterialButton quitButton,
      @NonNull TextView quitText, @NonNull TextView quitTitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.div = div;
    this.quitButton = quitButton;
    this.quitText = quitText;
    this.quitTitle = quitTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; use the three-argument form to supply a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached. The addView below attaches it
    // instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: on a layout with no quitButton, the first two lookups pass, id becomes
      // R.id.quitButton, and the block is left with that id.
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

      id = R.id.quitButton;
      MaterialButton quitButton = rootView.findViewById(id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.quitText;
      TextView quitText = rootView.findViewById(id);
      if (quitText == null) {
        break missingId;
      }

      id = R.id.quitTitle;
      TextView quitTitle = rootView.findViewById(id);
      if (quitTitle == null) {
        break missingId;
      }

      return new DialogQuitBinding((MaterialCardView) rootView, continueButton, div, quitButton,
          quitText, quitTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
