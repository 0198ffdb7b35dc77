/*
 * Binds the root ConstraintLayout of the fragment_sign layout and eight children, including a
 * ViewPager, a FrameLayout, a ProgressBar and a MaterialCardView, to final fields. The inflate
 * overloads inflate the layout unattached, optionally add it to the supplied parent, and pass the
 * root to bind. bind checks the eight IDs in declaration order, stops at the first one not found
 * under the root, and constructs the binding only when none is missing.
 */
package com.garririo.highway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.garririo.highway.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSignBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because that is the class bind casts the root to; a root of any
   * other class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ViewPager codeSlider;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView pageCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView signCard;

  @NonNull
  public final TextView subtitleReader;

  @NonNull
  public final TextView titleReader;

  /**
   * Takes the views in the same order bind looks them up. Arguments are positional, so swapping
   * two of the same type, such as the two reader TextViews, would compile but bind the wrong
   * views.
   */
  private FragmentSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull ViewPager codeSlider, @NonNull FrameLayout frame, @NonNull TextView pageCount,
      @NonNull ProgressBar progressBar, @NonNull MaterialCardView signCard,
      @NonNull TextView subtitleReader, @NonNull TextView titleReader) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.codeSlider = codeSlider;
    this.frame = frame;
    this.pageCount = pageCount;
    this.progressBar = progressBar;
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
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added with addView after
   * inflation, so bind still receives the inflated root rather than the parent.
   */
  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignBinding bind(@NonNull View rootView) {
    int id;
    // Example: with codeSlider absent, backButton passes, id is set to R.id.codeSlider, the null
    // check breaks out, and the remaining six lookups are skipped.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.codeSlider;
      ViewPager codeSlider = rootView.findViewById(id);
      if (codeSlider == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.pageCount;
      TextView pageCount = rootView.findViewById(id);
      if (pageCount == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      return new FragmentSignBinding((ConstraintLayout) rootView, backButton, codeSlider, frame,
          pageCount, progressBar, signCard, subtitleReader, titleReader);
    }
    // Builds the message from the resource name rather than the number, so the exception shows
    // which ID in the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
