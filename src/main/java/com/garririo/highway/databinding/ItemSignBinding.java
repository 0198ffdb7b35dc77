/*
 * Exposes the item_sign layout's children, a MaterialCardView, an ImageView and a TextView,
 * beneath a FrameLayout root. The card is a child rather than the root, so getRoot returns the
 * outer FrameLayout and the card is reached through cardView. inflate builds the tree, then bind
 * looks up the three children and wraps them, failing with a NullPointerException when any is
 * absent.
 */
package com.garririo.highway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garririo.highway.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemSignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageSign;

  @NonNull
  public final TextView textSign;

  private ItemSignBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull ImageView imageSign, @NonNull TextView textSign) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageSign = imageSign;
    this.textSign = textSign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is a separate addView call, so bind sees
    // the same tree whether or not it was attached.
    View root = inflater.inflate(R.layout.item_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cardView, imageSign, textSign, and id keeps the last ID tried, so
    // the exception names whichever was missing first.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageSign;
      ImageView imageSign = rootView.findViewById(id);
      if (imageSign == null) {
        break missingId;
      }

      id = R.id.textSign;
      TextView textSign = rootView.findViewById(id);
      if (textSign == null) {
        break missingId;
      }

      // This cast holds only if the passed view is the layout's FrameLayout root; a view of
      // another type fails here.
      return new ItemSignBinding((FrameLayout) rootView, cardView, imageSign, textSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
