/*
 * Binds the fragment_game_over layout: it finds eleven views under a ConstraintLayout root and
 * exposes them as final fields. The inflate overloads build the tree and delegate to bind. bind
 * either fills every field or stops with a NullPointerException that names the first id it could
 * not find, so a returned instance never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garririo.highway.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentGameOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabBack;

  @NonNull
  public final FloatingActionButton fabRetry;

  @NonNull
  public final TextView fetching;

  @NonNull
  public final ProgressBar scoreProgress;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final RecyclerView scoresRecycler;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  private FragmentGameOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabBack, @NonNull FloatingActionButton fabRetry,
      @NonNull TextView fetching, @NonNull ProgressBar scoreProgress, @NonNull TextView scoreText,
      @NonNull RecyclerView scoresRecycler, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.fabBack = fabBack;
    this.fabRetry = fabRetry;
    this.fetching = fetching;
    this.scoreProgress = scoreProgress;
    this.scoreText = scoreText;
    this.scoresRecycler = scoresRecycler;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params from that
    // container, while the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_game_over, parent, false);
    // A true flag with a null parent ends in a NullPointerException at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameOverBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each step records its id before searching, so the exception reports the exact view that
      // broke the chain. If both scoreText and textView4 were missing, only scoreText would be
      // reported, because it is checked first.
      id = R.id.fabBack;
      FloatingActionButton fabBack = rootView.findViewById(id);
      if (fabBack == null) {
        break missingId;
      }

      id = R.id.fabRetry;
      FloatingActionButton fabRetry = rootView.findViewById(id);
      if (fabRetry == null) {
        break missingId;
      }

      id = R.id.fetching;
      TextView fetching = rootView.findViewById(id);
      if (fetching == null) {
        break missingId;
      }

      id = R.id.scoreProgress;
      ProgressBar scoreProgress = rootView.findViewById(id);
      if (scoreProgress == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.scoresRecycler;
      RecyclerView scoresRecycler = rootView.findViewById(id);
      if (scoresRecycler == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // A successful return requires that rootView really is a ConstraintLayout, or the cast
      // throws.
      return new FragmentGameOverBinding((ConstraintLayout) rootView, fabBack, fabRetry, fetching,
          scoreProgress, scoreText, scoresRecycler, textView, textView2, textView3, textView4,
          textView6);
    }
    // The resource name gives a readable id in the error text instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
