/*
 * Gives typed access to the views of the activity_ad_debug layout: a RelativeLayout root holding
 * two buttons, three check boxes, a LinearLayout and a RecyclerView. inflate builds the view tree
 * and passes it straight to bind. bind looks up each child by id and either returns a binding with
 * every field set or throws, naming the first id it could not find. Because the constructor is
 * private and every field is final, no binding can exist with only part of the layout found.
 */
package com.ixvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.R;
import com.ixvatia.R;

public final class ActivityAdDebugBinding implements ViewBinding {
  /**
   * Only reachable via getRoot; it is the same view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClearAll;

  @NonNull
  public final Button btnCopyAll;

  @NonNull
  public final CheckBox cbDisableCache;

  @NonNull
  public final CheckBox cbShowButton;

  @NonNull
  public final CheckBox cbShowHelper;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvLog;

  /**
   * Private, so bind is the only way to create an instance, which is what lets every field be
   * marked non-null.
   */
  private ActivityAdDebugBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClearAll,
      @NonNull Button btnCopyAll, @NonNull CheckBox cbDisableCache, @NonNull CheckBox cbShowButton,
      @NonNull CheckBox cbShowHelper, @NonNull LinearLayout llTop, @NonNull RecyclerView rvLog) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.btnCopyAll = btnCopyAll;
    this.cbDisableCache = cbDisableCache;
    this.cbShowButton = cbShowButton;
    this.cbShowHelper = cbShowHelper;
    this.llTop = llTop;
    this.rvLog = rvLog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attachToRoot is false lets the inflater create layout params suited
    // to that parent without adding the view; adding is done below only on request.
    View root = inflater.inflate(R.layout.activity_ad_debug, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdDebugBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order from btnClearAll to rvLog; if both cbShowButton and rvLog are
    // absent, the error names cbShowButton and rvLog is never searched.
    missingId: {
      id = R.id.btnClearAll;
      Button btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btnCopyAll;
      Button btnCopyAll = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAll == null) {
        break missingId;
      }

      id = R.id.cbDisableCache;
      CheckBox cbDisableCache = ViewBindings.findChildViewById(rootView, id);
      if (cbDisableCache == null) {
        break missingId;
      }

      id = R.id.cbShowButton;
      CheckBox cbShowButton = ViewBindings.findChildViewById(rootView, id);
      if (cbShowButton == null) {
        break missingId;
      }

      id = R.id.cbShowHelper;
      CheckBox cbShowHelper = ViewBindings.findChildViewById(rootView, id);
      if (cbShowHelper == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvLog;
      RecyclerView rvLog = ViewBindings.findChildViewById(rootView, id);
      if (rvLog == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException,
      // not the missing-view error.
      return new ActivityAdDebugBinding((RelativeLayout) rootView, btnClearAll, btnCopyAll,
          cbDisableCache, cbShowButton, cbShowHelper, llTop, rvLog);
    }
    // Reached only through break, when id still holds the id that failed; its resource name is
    // turned into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
