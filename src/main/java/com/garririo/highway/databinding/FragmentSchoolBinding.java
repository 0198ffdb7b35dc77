/*
 * Holds typed references to the root LinearLayout and the eighteen child views of the
 * fragment_school layout, so callers use fields instead of repeated lookups. Either inflate
 * overload inflates the layout and passes its root to bind, and bind finds each child by ID and
 * hands them all to the private constructor. A caller with an already inflated view can call bind
 * directly. There is no state beyond these final references, so a binding can be rebuilt from the
 * same root at any time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garririo.highway.R;

public final class FragmentSchoolBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its static type is fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every public field below are set once in the constructor and are non-null, because
   * bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout addressBtn;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView coursesLabel;

  @NonNull
  public final RecyclerView coursesList;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView email;

  @NonNull
  public final ConstraintLayout emailBtn;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ConstraintLayout phoneBtn;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private FragmentSchoolBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ConstraintLayout addressBtn, @NonNull ImageView addressIcon,
      @NonNull TextView addressLabel, @NonNull ImageView backButton,
      @NonNull TextView coursesLabel, @NonNull RecyclerView coursesList, @NonNull TextView desc,
      @NonNull TextView email, @NonNull ConstraintLayout emailBtn, @NonNull ImageView emailIcon,
      @NonNull TextView emailLabel, @NonNull ImageView image, @NonNull TextView phone,
      @NonNull ConstraintLayout phoneBtn, @NonNull ImageView phoneIcon,
      @NonNull TextView phoneLabel, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.address = address;
    this.addressBtn = addressBtn;
    this.addressIcon = addressIcon;
    this.addressLabel = addressLabel;
    this.backButton = backButton;
    this.coursesLabel = coursesLabel;
    this.coursesList = coursesList;
    this.desc = desc;
    this.email = email;
    this.emailBtn = emailBtn;
    this.emailIcon = emailIcon;
    this.emailLabel = emailLabel;
    this.image = image;
    this.phone = phone;
    this.phoneBtn = phoneBtn;
    this.phoneIcon = phoneIcon;
    this.phoneLabel = phoneLabel;
    this.textTitle = textTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and is not attached, so the
   * caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested. The parent then only supplies
    // layout params, and root stays the layout's own root rather than the parent, which is what
    // bind must cast.
    View root = inflater.inflate(R.layout.fragment_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolBinding bind(@NonNull View rootView) {
    int id;
    // id lives outside this labeled block, so after a break it still holds the ID that failed. The
    // block ends in a return, so the throw below runs only after a break.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      // Example: if the layout lacked phone, the checks for address through image pass, id becomes
      // R.id.phone, that lookup returns null, and control leaves the block with id still
      // R.id.phone.
      if (address == null) {
        break missingId;
      }

      id = R.id.addressBtn;
      ConstraintLayout addressBtn = rootView.findViewById(id);
      if (addressBtn == null) {
        break missingId;
      }

      id = R.id.addressIcon;
      ImageView addressIcon = rootView.findViewById(id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      TextView addressLabel = rootView.findViewById(id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.coursesLabel;
      TextView coursesLabel = rootView.findViewById(id);
      if (coursesLabel == null) {
        break missingId;
      }

      id = R.id.coursesList;
      RecyclerView coursesList = rootView.findViewById(id);
      if (coursesList == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailBtn;
      ConstraintLayout emailBtn = rootView.findViewById(id);
      if (emailBtn == null) {
        break missingId;
      }

      id = R.id.emailIcon;
      ImageView emailIcon = rootView.findViewById(id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextView emailLabel = rootView.findViewById(id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneBtn;
      ConstraintLayout phoneBtn = rootView.findViewById(id);
      if (phoneBtn == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = rootView.findViewById(id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = rootView.findViewById(id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout, even when
      // every child was found.
      return new FragmentSchoolBinding((LinearLayout) rootView, address, addressBtn, addressIcon,
          addressLabel, backButton, coursesLabel, coursesList, desc, email, emailBtn, emailIcon,
          emailLabel, image, phone, phoneBtn, phoneIcon, phoneLabel, textTitle);
    }
    // Turns the numeric ID into its full resource name, such as package:id/phone in the example
    // above, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
