/*
 * Binds the fragment_reader layout, which has a back ImageView, a RecyclerView, a card and two
 * TextViews under a ConstraintLayout. inflate creates the tree and passes its root to bind. bind
 * resolves all five ids or throws with the first missing one, so an instance always carries every
 * view.
 */
package com.garririo.highway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garririo.highway.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView codesList;

  @NonNull
  public final MaterialCardView signCard;

  @NonNull
  public final TextView subtitleReader;

  @NonNull
  public final TextView titleReader;

  private FragmentReaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull RecyclerView codesList, @NonNull MaterialCardView signCard,
      @NonNull TextView subtitleReader, @NonNull TextView titleReader) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.codesList = codesList;
    this.signCard = signCard;
    this.subtitleReader = subtitleReader;
    this.titleReader = titleReader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root, which bind then searches.
    // Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_reader, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The search order is backButton, codesList, signCard, subtitleReader, titleReader. If
      // signCard and titleReader were both missing, signCard would be named.
      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.codesList;
      RecyclerView codesList = rootView.findViewById(id);
      if (codesList == null) {
        break missingId;
      }

      id = R.id.signCard;
      MaterialCardView signCard = rootView.findViewById(id);
      if (signCard == null) {
        break missingId;
      }

      id = R.id.subtitleReader;
      TextView subtitleReader = rootView.findViewById(id);
      if (subtitleReader == null) {
        break missingId;
      }

      id = R.id.titleReader;
      TextView titleReader = rootView.findViewById(id);
      if (titleReader == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws for any other view type.
      return new FragmentReaderBinding((ConstraintLayout) rootView, backButton, codesList, signCard,
          subtitleReader, titleReader);
    }
    // id still holds the lookup that broke out of the block, and getResourceName renders it as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
