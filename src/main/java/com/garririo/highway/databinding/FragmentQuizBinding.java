/*
 * Binds the fragment_quiz layout, exposing a question TextView, four option cards, four option
 * TextViews and one more card, all under a ConstraintLayout root. inflate produces the tree and
 * hands it to bind. bind resolves the ten views in a fixed order and either returns a complete
 * binding or throws for the first id it cannot find.
 */
package com.garririo.highway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garririo.highway.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The fields are public and final. The binding holds the views and has no behaviour of its own
 * beyond getRoot.
 */
public final class FragmentQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView materialCardView2;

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

  private FragmentQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView materialCardView2, @NonNull MaterialCardView optA,
      @NonNull MaterialCardView optB, @NonNull MaterialCardView optC,
      @NonNull MaterialCardView optD, @NonNull TextView optionA, @NonNull TextView optionB,
      @NonNull TextView optionC, @NonNull TextView optionD, @NonNull TextView question) {
    this.rootView = rootView;
    this.materialCardView2 = materialCardView2;
    this.optA = optA;
    this.optB = optB;
    this.optC = optC;
    this.optD = optD;
    this.optionA = optionA;
    this.optionB = optionB;
    this.optionC = optionC;
    this.optionD = optionD;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent is given, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here; the explicit attach below is the sole
    // place the root joins the parent.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    // This path needs parent to be non-null; a null parent with a true flag throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, and id is set before each search, so the break
      // leaves the failing id behind. With optB and question both missing, optB would be reported.
      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = rootView.findViewById(id);
      if (materialCardView2 == null) {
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

      // The TextViews are looked up independently of the cards, so the binding only needs each id
      // to exist somewhere under the root, not inside any particular card.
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

      // The returned binding needs rootView to be a ConstraintLayout; any other root type throws
      // here.
      return new FragmentQuizBinding((ConstraintLayout) rootView, materialCardView2, optA, optB,
          optC, optD, optionA, optionB, optionC, optionD, question);
    }
    // The full resource name makes the exception text show which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
