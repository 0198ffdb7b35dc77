/*
 * Binds a MaterialCardView root from the item_chapter layout, with its three TextViews and one
 * ImageView, to final fields. bind finds all four children under the card and throws with the
 * resource name of the first missing one. The inflate overloads inflate the layout and call bind
 * on the result.
 */
package com.garririo.highway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garririo.highway.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemChapterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView chapterTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final TextView subtitle;

  private ItemChapterBinding(@NonNull MaterialCardView rootView, @NonNull TextView chapterTitle,
      @NonNull ImageView icon, @NonNull TextView percentage, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.chapterTitle = chapterTitle;
    this.icon = icon;
    this.percentage = percentage;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not apply the card's own layout_ attributes from the
   * layout file; the three-argument form with a container avoids that.
   */
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a container with attachToParent false gives the card the container's layout params
   * while leaving attachment to the caller.
   */
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chapterTitle;
      TextView chapterTitle = rootView.findViewById(id);
      if (chapterTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = rootView.findViewById(id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, the type getRoot returns, or this cast throws
      // ClassCastException.
      return new ItemChapterBinding((MaterialCardView) rootView, chapterTitle, icon, percentage,
          subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
