/*
 * Gives typed access to the seven views of the registration nickname layout. Both inflate
 * overloads create the view tree and pass it to bind. bind looks up each required child by id and
 * builds the binding only when all of them are found; a missing one ends in a NullPointerException
 * that names its id. getRoot returns the ConstraintLayout at the top of that tree.
 */
package com.ixvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.R;

public final class FragmentRegistrationNicknameBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btnNext;

  public final EditText editTextName;

  public final ImageView ivArrow;

  public final ImageView ivClear;

  public final TextView tvCounter;

  public final TextView tvError;

  public final TextView tvStep;

  private FragmentRegistrationNicknameBinding(ConstraintLayout rootView,
      TextView btnNext,
      EditText editTextName,
      ImageView ivArrow,
      ImageView ivClear,
      TextView tvCounter,
      TextView tvError,
      TextView tvStep) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editTextName = editTextName;
    this.ivArrow = ivArrow;
    this.ivClear = ivClear;
    this.tvCounter = tvCounter;
    this.tvError = tvError;
    this.tvStep = tvStep;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRegistrationNicknameBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not generated from a parent and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentRegistrationNicknameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is the view bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_registration_nickname, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRegistrationNicknameBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_text_name;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException.
      return new FragmentRegistrationNicknameBinding((ConstraintLayout) rootView, btnNext, editTextName, ivArrow, ivClear, tvCounter, tvError, tvStep);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
