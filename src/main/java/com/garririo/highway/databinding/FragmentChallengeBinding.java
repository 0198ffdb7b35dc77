/*
 * Binds the challenge screen. inflate builds fragment_challenge, and bind finds fourteen required
 * views under a ConstraintLayout root: the question text, four answer cards with their four answer
 * texts, the score and final score texts, a frame, a card and a time progress bar. Answer cards
 * and texts come in parallel sets, with optA to optD holding the cards and optionA to optionD the
 * texts. As a result, each letter's card and text are separate fields that change independently.
 */
package com.garririo.highway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garririo.highway.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentChallengeBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to ConstraintLayout, so a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView finalScoreText;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final MaterialCardView materialCardView;

  /**
   * Card for the first answer; its text view is the separate optionA field.
   */
  @NonNull
  public final MaterialCardView optA;

  @NonNull
  public final MaterialCardView optB;

  @NonNull
  public final MaterialCardView optC;

  @NonNull
  public final MaterialCardView optD;

  @NonNull
  public final TextView optionA;

  @NonNull
  public final TextView optionB;

  @NonNull
  public final TextView optionC;

  @NonNull
  public final TextView optionD;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView scoreText;

  /**
   * The binding sets no range or progress on this bar, leaving those values to the layout and to
   * callers.
   */
  @NonNull
  public final ProgressBar timeBar;

  private FragmentChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView finalScoreText, @NonNull FrameLayout frame,
      @NonNull MaterialCardView materialCardView, @NonNull MaterialCardView optA,
      @NonNull MaterialCardView optB, @NonNull MaterialCardView optC, @NonNull MaterialCardView optD,
      @NonNull TextView optionA, @NonNull TextView optionB, @NonNull TextView optionC,
      @NonNull TextView optionD, @NonNull TextView question, @NonNull TextView scoreText,
      @NonNull ProgressBar timeBar) {
    this.rootView = rootView;
    this.finalScoreText = finalScoreText;
    this.frame = frame;
    this.materialCardView = materialCardView;
    this.optA = optA;
    this.optB = optB;
    this.optC = optC;
    this.optD = optD;
    this.optionA = optionA;
    this.optionB = optionB;
    this.optionC = optionC;
    this.optionD = optionD;
    this.question = question;
    this.scoreText = scoreText;
    this.timeBar = timeBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by the addView below. So
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Fourteen lookups follow in declaration order. The first null one leaves the block with its
      // id, and later views are not searched.
      id = R.id.finalScoreText;
      TextView finalScoreText = rootView.findViewById(id);
      if (finalScoreText == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = rootView.findViewById(id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.optA;
      MaterialCardView optA = rootView.findViewById(id);
      if (optA == null) {
        break missingId;
      }

      id = R.id.optB;
      MaterialCardView optB = rootView.findViewById(id);
      if (optB == null) {
        break missingId;
      }

      id = R.id.optC;
      MaterialCardView optC = rootView.findViewById(id);
      if (optC == null) {
        break missingId;
      }

      id = R.id.optD;
      MaterialCardView optD = rootView.findViewById(id);
      if (optD == null) {
        break missingId;
      }

      id = R.id.optionA;
      TextView optionA = rootView.findViewById(id);
      if (optionA == null) {
        break missingId;
      }

      id = R.id.optionB;
      TextView optionB = rootView.findViewById(id);
      if (optionB == null) {
        break missingId;
      }

      id = R.id.optionC;
      TextView optionC = rootView.findViewById(id);
      if (optionC == null) {
        break missingId;
      }

      id = R.id.optionD;
      TextView optionD = rootView.findViewById(id);
      if (optionD == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      // timeBar is the last check, so reaching the constructor means all fourteen views were
      // found.
      id = R.id.timeBar;
      ProgressBar timeBar = rootView.findViewById(id);
      if (timeBar == null) {
        break missingId;
      }

      return new FragmentChallengeBinding((ConstraintLayout) rootView, finalScoreText, frame,
          materialCardView, optA, optB, optC, optD, optionA, optionB, optionC, optionD, question,
          scoreText, timeBar);
    }
    // Example: if optC is missing, id is R.id.optC here, and the message is the fixed prefix
    // joined with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
