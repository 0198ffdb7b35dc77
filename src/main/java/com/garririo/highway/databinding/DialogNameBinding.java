/*
 * Binds the name entry dialog. inflate builds dialog_name, and bind finds the divider, the prompt
 * text, the save button and the text input field by id, keeping them with the root card. The
 * binding adds no listeners or state beyond these final references.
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
import com.google.android.material.textfield.TextInputEditText;

public final class DialogNameBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View div;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Typed as TextInputEditText; bind assigns the lookup result to that type, so a view with this
   * id of another class would fail with ClassCastException.
   */
  @NonNull
  public final TextInputEditText yourName;

  private DialogNameBinding(@NonNull MaterialCardView rootView, @NonNull View div,
      @NonNull TextView nameText, @NonNull MaterialButton saveButton,
      @NonNull TextInputEditText yourName) {
    this.rootView = rootView;
    this.div = div;
    this.nameText = nameText;
    this.saveButton = saveButton;
    this.yourName = yourName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The manual addView below does it, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // div is checked first here, so a layout missing both div and yourName reports div.
      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.yourName;
      TextInputEditText yourName = rootView.findViewById(id);
      if (yourName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast to MaterialCardView fails if
      // the layout root is another type.
      return new DialogNameBinding((MaterialCardView) rootView, div, nameText, saveButton,
          yourName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
