/*
 * Gives typed access to the three child views of the activity_registration layout, whose root is a
 * ConstraintLayout. Both inflate overloads pass the inflated root to bind. bind finds
 * fragmentContainer, spinner and tvForcedStatistics by id in that order, and throws an exception
 * naming the first one it cannot find.
 */
package com.ixvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.R;

public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout spinner;

  @NonNull
  public final TextView tvForcedStatistics;

  private ActivityRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout spinner,
      @NonNull TextView tvForcedStatistics) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.spinner = spinner;
    this.tvForcedStatistics = tvForcedStatistics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout's own root rather than the parent;
    // attaching is then done separately, only on request.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The field is fragmentContainer but the id is fragment_container, so a failure at this step
      // produces a message naming fragment_container.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.spinner;
      // Here spinner is a LinearLayout, not a platform Spinner, so a view with this id of any
      // other class throws ClassCastException on assignment.
      LinearLayout spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvForcedStatistics;
      TextView tvForcedStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvForcedStatistics == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all three lookups, so a root of another type
      // fails here instead of at a lookup.
      return new ActivityRegistrationBinding((ConstraintLayout) rootView, fragmentContainer,
          spinner, tvForcedStatistics);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
