/*
 * Holds typed references to the gender registration layout's views. inflate creates the layout and
 * passes it to bind, which looks up each required child by id. The binding is built only when all
 * six children are found; the first missing one ends the search, and its resource name goes into a
 * NullPointerException.
 */
package com.ixvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.R;

public final class FragmentRegistrationGenderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btnMen;

  public final TextView btnWomen;

  public final CheckBox chbRules;

  public final LinearLayout rlFooter;

  public final TextView tvHello;

  public final TextView tvRules;

  private FragmentRegistrationGenderBinding(ConstraintLayout rootView,
      TextView btnMen,
      TextView btnWomen,
      CheckBox chbRules,
      LinearLayout rlFooter,
      TextView tvHello,
      TextView tvRules) {
    this.rootView = rootView;
    this.btnMen = btnMen;
    this.btnWomen = btnWomen;
    this.chbRules = chbRules;
    this.rlFooter = rlFooter;
    this.tvHello = tvHello;
    this.tvRules = tvRules;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRegistrationGenderBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  public static FragmentRegistrationGenderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does that instead, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRegistrationGenderBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id in id, so after a break the message names exactly the
    // missing view. For example, if tvHello is absent, the search stops there and tvRules is never
    // checked.
    missingId: {
      id = R.id.btnMen;
      TextView btnMen = ViewBindings.findChildViewById(rootView, id);
      if (btnMen == null) {
        break missingId;
      }

      id = R.id.btnWomen;
      TextView btnWomen = ViewBindings.findChildViewById(rootView, id);
      if (btnWomen == null) {
        break missingId;
      }

      id = R.id.chbRules;
      CheckBox chbRules = ViewBindings.findChildViewById(rootView, id);
      if (chbRules == null) {
        break missingId;
      }

      id = R.id.rlFooter;
      LinearLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.tvHello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new FragmentRegistrationGenderBinding((ConstraintLayout) rootView, btnMen, btnWomen, chbRules, rlFooter, tvHello, tvRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
