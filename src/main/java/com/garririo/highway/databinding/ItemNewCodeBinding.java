/*
 * Wraps the item_new_code layout, whose LinearLayout root holds an ImageView and two TextViews, so
 * callers reach those children through final fields instead of looking them up each time. Both
 * inflate overloads funnel into bind, which resolves every child once and builds the holder, and
 * bind can also be called directly on a view inflated elsewhere.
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

public final class ItemNewCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView ruleNum;

  @NonNull
  public final TextView rules;

  private ItemNewCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView ruleNum, @NonNull TextView rules) {
    this.rootView = rootView;
    this.image = image;
    this.ruleNum = ruleNum;
    this.rules = rules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent is passed only so the root receives layout
    // params of the parent's type, and attaching is done by hand below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_new_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so breaking out leaves id holding the first absent
    // child, checked in the order image, ruleNum, rules.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ruleNum;
      TextView ruleNum = rootView.findViewById(id);
      if (ruleNum == null) {
        break missingId;
      }

      id = R.id.rules;
      TextView rules = rootView.findViewById(id);
      if (rules == null) {
        break missingId;
      }

      return new ItemNewCodeBinding((LinearLayout) rootView, image, ruleNum, rules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
