/*
 * Binds the geo registration layout: its two buttons and three circle images, fetched by id from
 * the inflated root. bind requires all five children and a ConstraintLayout root. It reports the
 * first missing id by resource name in a NullPointerException.
 */
package com.ixvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.R;

public final class FragmentRegistrationGeoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btnNext;

  public final TextView btnSkip;

  public final ImageView circle2;

  public final ImageView circle3;

  public final ImageView circle4;

  private FragmentRegistrationGeoBinding(ConstraintLayout rootView,
      TextView btnNext,
      TextView btnSkip,
      ImageView circle2,
      ImageView circle3,
      ImageView circle4) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRegistrationGeoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRegistrationGeoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. addView attaches the root afterwards when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_registration_geo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRegistrationGeoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // The ids circle_2, circle_3 and circle_4 fill the fields circle2, circle3 and circle4.
      id = R.id.circle_2;
      ImageView circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle_3;
      ImageView circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.circle_4;
      ImageView circle4 = ViewBindings.findChildViewById(rootView, id);
      if (circle4 == null) {
        break missingId;
      }

      return new FragmentRegistrationGeoBinding((ConstraintLayout) rootView, btnNext, btnSkip, circle2, circle3, circle4);
    }
    // Reached only through a break, with id holding the last id tried. For example, a missing
    // btnSkip puts its resource name in the message, and the circles after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
