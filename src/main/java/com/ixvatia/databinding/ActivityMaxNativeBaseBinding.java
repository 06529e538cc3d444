/*
 * Wraps the views of the activity_max_native_base layout in typed fields so callers need no id
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up six child ids in a fixed order and hands them to the private constructor, which stores
 * each one in a public final field. A binding stays tied to the one tree it was built from,
 * because no field is reassigned.
 */
package com.ixvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.R;

public final class ActivityMaxNativeBaseBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the passed view to RelativeLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCloseWrapper;

  @NonNull
  public final View preventMisclickOverlay;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked non-null there.
   */
  private ActivityMaxNativeBaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCloseWrapper, @NonNull View preventMisclickOverlay,
      @NonNull RelativeLayout rlAds, @NonNull TextView tvDisable, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCloseWrapper = llCloseWrapper;
    this.preventMisclickOverlay = preventMisclickOverlay;
    this.rlAds = rlAds;
    this.tvDisable = tvDisable;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and attaching it
   * is left to the caller.
   */
  @NonNull
  public static ActivityMaxNativeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaxNativeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here. With true, LayoutInflater would return the parent
    // rather than the layout root, and bind would then search and cast the wrong view. parent
    // still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.activity_max_native_base, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaxNativeBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the id that was not found. Only
    // the first missing view is reported. For example, with ivClose present and llCloseWrapper
    // absent, the message names llCloseWrapper's resource.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llCloseWrapper;
      LinearLayout llCloseWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llCloseWrapper == null) {
        break missingId;
      }

      id = R.id.preventMisclickOverlay;
      View preventMisclickOverlay = ViewBindings.findChildViewById(rootView, id);
      if (preventMisclickOverlay == null) {
        break missingId;
      }

      id = R.id.rlAds;
      RelativeLayout rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      id = R.id.tvDisable;
      TextView tvDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new ActivityMaxNativeBaseBinding((RelativeLayout) rootView, ivClose, llCloseWrapper,
          preventMisclickOverlay, rlAds, tvDisable, tvTimer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
