/*
 * Binds the fragment_registration_age layout: a ConstraintLayout root and nine required child
 * views, namely one EditText, two ImageViews, two plain Views and four TextViews. inflate builds
 * the tree and delegates to bind. bind resolves each id in a fixed order and returns the holder
 * only when every lookup succeeds; otherwise it throws, naming the first missing id. The public
 * fields are final and set once in the private constructor.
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
import com.ixvatia.R;

public final class FragmentRegistrationAgeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the element under this id must be a TextView or a subclass; a
   * Button satisfies that, while an ImageView would fail the cast in bind.
   */
  public final TextView btnNext;

  public final EditText editTextAge;

  public final ImageView ivArrow;

  public final ImageView ivClear;

  /**
   * lineView and lineView2 are typed as plain View, so any view class is accepted under line_view
   * and line_view_2.
   */
  public final View lineView;

  public final View lineView2;

  public final TextView tvError;

  public final TextView tvStep;

  public final TextView tvTitle;

  private FragmentRegistrationAgeBinding(ConstraintLayout rootView,
      TextView btnNext, EditText editTextAge, ImageView ivArrow,
      ImageView ivClear, View lineView, View lineView2,
      TextView tvError, TextView tvStep, TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editTextAge = editTextAge;
    this.ivArrow = ivArrow;
    this.ivClear = ivClear;
    this.lineView = lineView;
    this.lineView2 = lineView2;
    this.tvError = tvError;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent.
   */
  public static FragmentRegistrationAgeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with attachToRoot false, and the root is added by hand when
   * attachToParent is true; a null parent in that case fails in addView.
   */
  public static FragmentRegistrationAgeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRegistrationAgeBinding bind(View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the missing view. The
    // order here decides which id is reported: e.g. with tvError and tvTitle both absent, bind
    // stops at tvError.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The resource ids edit_text_age, line_view and line_view_2 are snake_case while their
      // fields are camelCase, so a renamed id must be changed here, not just in the field.
      id = R.id.edit_text_age;
      EditText editTextAge = ViewBindings.findChildViewById(rootView, id);
      if (editTextAge == null) {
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

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.line_view_2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root element is not a ConstraintLayout.
      return new FragmentRegistrationAgeBinding((ConstraintLayout) rootView, btnNext, editTextAge,
          ivArrow, ivClear, lineView, lineView2, tvError, tvStep, tvTitle);
    }
    // Reached only after a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
