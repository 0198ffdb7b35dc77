/*
 * Binds the fragment_practice layout: four cards, four help TextViews with four matching-numbered
 * ImageViews, and a title, under a LinearLayout root. Control enters through inflate or bind
 * directly. bind checks thirteen ids in turn and builds the binding only when every one resolves;
 * the first miss becomes a NullPointerException carrying that id's resource name. The fields are
 * final, so they point at the same views for the life of the instance.
 */
package com.garririo.highway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garririo.highway.R;
import com.google.android.material.card.MaterialCardView;

/**
 * All thirteen view fields are non-null by construction, because the private constructor is
 * reached from bind alone, and only after every lookup has returned a view.
 */
public final class FragmentPracticeBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its LinearLayout type kept.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView challengeCard;

  @NonNull
  public final MaterialCardView flashCard;

  @NonNull
  public final TextView help1;

  @NonNull
  public final TextView help2;

  @NonNull
  public final TextView help3;

  @NonNull
  public final TextView help4;

  @NonNull
  public final ImageView helpButton1;

  @NonNull
  public final ImageView helpButton2;

  @NonNull
  public final ImageView helpButton3;

  @NonNull
  public final ImageView helpButton4;

  @NonNull
  public final MaterialCardView practiceCard;

  @NonNull
  public final MaterialCardView schoolCard;

  @NonNull
  public final TextView textTitle;

  private FragmentPracticeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView challengeCard, @NonNull MaterialCardView flashCard,
      @NonNull TextView help1, @NonNull TextView help2, @NonNull TextView help3,
      @NonNull TextView help4, @NonNull ImageView helpButton1, @NonNull ImageView helpButton2,
      @NonNull ImageView helpButton3, @NonNull ImageView helpButton4,
      @NonNull MaterialCardView practiceCard, @NonNull MaterialCardView schoolCard,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.challengeCard = challengeCard;
    this.flashCard = flashCard;
    this.help1 = help1;
    this.help2 = help2;
    this.help3 = help3;
    this.help4 = help4;
    this.helpButton1 = helpButton1;
    this.helpButton2 = helpButton2;
    this.helpButton3 = helpButton3;
    this.helpButton4 = helpButton4;
    this.practiceCard = practiceCard;
    this.schoolCard = schoolCard;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, nothing is attached, and the root has no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater returns the layout's own
    // root and not the parent; bind needs that root.
    View root = inflater.inflate(R.layout.fragment_practice, parent, false);
    // Attaching needs a non-null parent; a null one fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups follow alphabetical order of id name, and id always holds the id being searched
      // for. So if help3 and schoolCard were both absent, the loop would break at help3 and the
      // message would name it.
      id = R.id.challengeCard;
      MaterialCardView challengeCard = rootView.findViewById(id);
      if (challengeCard == null) {
        break missingId;
      }

      id = R.id.flashCard;
      MaterialCardView flashCard = rootView.findViewById(id);
      if (flashCard == null) {
        break missingId;
      }

      id = R.id.help1;
      TextView help1 = rootView.findViewById(id);
      if (help1 == null) {
        break missingId;
      }

      id = R.id.help2;
      TextView help2 = rootView.findViewById(id);
      if (help2 == null) {
        break missingId;
      }

      id = R.id.help3;
      TextView help3 = rootView.findViewById(id);
      if (help3 == null) {
        break missingId;
      }

      // findViewById searches the given root and its descendants, so each of these views may sit
      // at any depth under the LinearLayout.
      id = R.id.help4;
      TextView help4 = rootView.findViewById(id);
      if (help4 == null) {
        break missingId;
      }

      id = R.id.helpButton1;
      ImageView helpButton1 = rootView.findViewById(id);
      if (helpButton1 == null) {
        break missingId;
      }

      id = R.id.helpButton2;
      ImageView helpButton2 = rootView.findViewById(id);
      if (helpButton2 == null) {
        break missingId;
      }

      id = R.id.helpButton3;
      ImageView helpButton3 = rootView.findViewById(id);
      if (helpButton3 == null) {
        break missingId;
      }

      id = R.id.helpButton4;
      ImageView helpButton4 = rootView.findViewById(id);
      if (helpButton4 == null) {
        break missingId;
      }

      id = R.id.practiceCard;
      MaterialCardView practiceCard = rootView.findViewById(id);
      if (practiceCard == null) {
        break missingId;
      }

      id = R.id.schoolCard;
      MaterialCardView schoolCard = rootView.findViewById(id);
      if (schoolCard == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type. That fails in a
      // different way from a missing view.
      return new FragmentPracticeBinding((LinearLayout) rootView, challengeCard, flashCard, help1,
          help2, help3, help4, helpButton1, helpButton2, helpButton3, helpButton4, practiceCard,
          schoolCard, textTitle);
    }
    // Reached only by a break, with id left at the failed lookup. getResourceName expands it into
    // its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
