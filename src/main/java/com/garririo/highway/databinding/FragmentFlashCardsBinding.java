/*
 * Wraps the view tree of the fragment_flash_cards layout and hands out typed references to its
 * eleven identified views, so callers need no lookups of their own. Both inflate overloads end in
 * bind, which looks up every view once and passes a complete set to the private constructor, or
 * throws an exception naming the first absent id. Instances never change and hold strong
 * references to the views, so they keep the tree alive for as long as they are held.
 */
package com.garririo.highway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garririo.highway.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentFlashCardsBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which narrows the View return type that ViewBinding
   * declares to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final FloatingActionButton fabPrev;

  @NonNull
  public final MaterialCardView flashCard;

  @NonNull
  public final TextView flashTitle;

  @NonNull
  public final MaterialButton moreButton;

  @NonNull
  public final ProgressBar moreProgressBar;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final MaterialCardView signCard;

  @NonNull
  public final TextView titleReader;

  private FragmentFlashCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerText, @NonNull MaterialButton doneButton,
      @NonNull FloatingActionButton fabNext, @NonNull FloatingActionButton fabPrev,
      @NonNull MaterialCardView flashCard, @NonNull TextView flashTitle,
      @NonNull MaterialButton moreButton, @NonNull ProgressBar moreProgressBar,
      @NonNull TextView questionText, @NonNull MaterialCardView signCard,
      @NonNull TextView titleReader) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.doneButton = doneButton;
    this.fabNext = fabNext;
    this.fabPrev = fabPrev;
    this.flashCard = flashCard;
    this.flashTitle = flashTitle;
    this.moreButton = moreButton;
    this.moreProgressBar = moreProgressBar;
    this.questionText = questionText;
    this.signCard = signCard;
    this.titleReader = titleReader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply to the root, but false keeps the
    // inflater from attaching it. Attaching is done by hand below, so the same root object reaches
    // bind either way.
    View root = inflater.inflate(R.layout.fragment_flash_cards, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails on a null reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashCardsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id name, and id is reassigned before each one, so
      // after a break it holds the id that failed. If doneButton and signCard were both absent,
      // the message would name doneButton.
      id = R.id.answerText;
      TextView answerText = rootView.findViewById(id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.fabNext;
      FloatingActionButton fabNext = rootView.findViewById(id);
      if (fabNext == null) {
        break missingId;
      }

      id = R.id.fabPrev;
      FloatingActionButton fabPrev = rootView.findViewById(id);
      if (fabPrev == null) {
        break missingId;
      }

      id = R.id.flashCard;
      MaterialCardView flashCard = rootView.findViewById(id);
      if (flashCard == null) {
        break missingId;
      }

      id = R.id.flashTitle;
      TextView flashTitle = rootView.findViewById(id);
      if (flashTitle == null) {
        break missingId;
      }

      id = R.id.moreButton;
      MaterialButton moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.moreProgressBar;
      ProgressBar moreProgressBar = rootView.findViewById(id);
      if (moreProgressBar == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.signCard;
      MaterialCardView signCard = rootView.findViewById(id);
      if (signCard == null) {
        break missingId;
      }

      id = R.id.titleReader;
      TextView titleReader = rootView.findViewById(id);
      if (titleReader == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view message.
      return new FragmentFlashCardsBinding((ConstraintLayout) rootView, answerText, doneButton,
          fabNext, fabPrev, flashCard, flashTitle, moreButton, moreProgressBar, questionText,
          signCard, titleReader);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // and it throws itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
