/*
 * Holds typed references to the views of the view_ad_inline_mytarget layout, with the same fields
 * and lookup order as the mytarget_base binding. The inflate overloads load the layout and pass
 * its root to bind, which also accepts a root inflated elsewhere. bind casts the root to adLayout,
 * then searches below it for ten ids in a fixed order and throws on the first missing one. As a
 * result, a returned binding has all fields set, and all of them are final.
 */
package com.ixvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.R;

public final class ViewAdInlineMytargetBinding implements ViewBinding {
  /**
   * The top-level view. bind casts it to LinearLayout before searching, so any other root class
   * fails immediately with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the root itself here rather than searching for an id, so adLayout and getRoot()
   * are one object.
   */
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final ImageView ivImage;

  /**
   * Expected to be a ConstraintLayout. The cast in bind fails if the view under this id is of
   * another class.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  /**
   * A plain View, so the view's class does not matter. Only a missing id fails the binding.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAdSource;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvAgeRestrictions;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * The constructor is private, so bind is the only caller, and it passes only views that passed
   * their null checks.
   */
  private ViewAdInlineMytargetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull Button btnCallToAction, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout llBottom, @NonNull View separator, @NonNull TextView tvAdSource,
      @NonNull TextView tvAds, @NonNull TextView tvAgeRestrictions, @NonNull TextView tvText,
      @NonNull TextView tvTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnCallToAction = btnCallToAction;
    this.ivImage = ivImage;
    this.llBottom = llBottom;
    this.separator = separator;
    this.tvAdSource = tvAdSource;
    this.tvAds = tvAds;
    this.tvAgeRestrictions = tvAgeRestrictions;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ViewAdInlineMytargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ViewAdInlineMytargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent. The
    // explicit addView then attaches it.
    View root = inflater.inflate(R.layout.view_ad_inline_mytarget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind checks its views, so a bind failure leaves it inside
    // parent.
    return bind(root);
  }

  /**
   * Each check sets id before searching, so the id left at a break is the first absent one in
   * field order. For example, a missing tvText is reported ahead of a missing tvTitle.
   */
  @NonNull
  public static ViewAdInlineMytargetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast runs first and unguarded. The compiler accepts id being unset here because
      // every break follows an assignment.
      LinearLayout adLayout = (LinearLayout) rootView;

      id = R.id.btnCallToAction;
      Button btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.separator;
      // Since separator is typed as View, only a null result breaks out here.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvAdSource;
      TextView tvAdSource = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSource == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvAgeRestrictions;
      TextView tvAgeRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeRestrictions == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      return new ViewAdInlineMytargetBinding((LinearLayout) rootView, adLayout, btnCallToAction,
          ivImage, llBottom, separator, tvAdSource, tvAds, tvAgeRestrictions, tvText, tvTitle,
          tvWarning);
    }
    // Resolves the missed id to its full package:type/name form. It throws
    // Resources.NotFoundException when no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding ends at the first absent view with a NullPointerException, and the remaining ids are
    // not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
