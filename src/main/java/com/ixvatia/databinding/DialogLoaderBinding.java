/*
 * Wraps the dialog_loader layout, whose LinearLayout root must contain a LottieAnimationView with
 * id lottieView. inflate delegates to bind, which returns the holder or throws, naming the missing
 * id.
 */
package com.ixvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvatia.R;
import com.ixvatia.R;

public final class DialogLoaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LottieAnimationView lottieView;

  private DialogLoaderBinding(LinearLayout rootView,
      LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created detached.
   */
  public static DialogLoaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLoaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand when requested; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLoaderBinding bind(View rootView) {
    int id;
    // With a single lookup, a break can come only from lottieView, so the exception message always
    // names that id.
    missingId: {
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new DialogLoaderBinding((LinearLayout) rootView, lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
