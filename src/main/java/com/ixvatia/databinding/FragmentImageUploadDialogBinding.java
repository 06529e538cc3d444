/*
 * Binds the fragment_image_upload_dialog layout: a LinearLayout root with two TextViews under the
 * ids upload_camera and upload_gallery. The resource ids are snake_case while the fields are
 * camelCase, so search the layout by id, not by field name. inflate hands the tree to bind, which
 * either returns both views or throws.
 */
package com.ixvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.R;
import com.ixvatia.R;

public final class FragmentImageUploadDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView uploadCamera;

  public final TextView uploadGallery;

  /**
   * Private; bind is the sole caller and passes only views it has checked for null.
   */
  private FragmentImageUploadDialogBinding(LinearLayout rootView,
      TextView uploadCamera, TextView uploadGallery) {
    this.rootView = rootView;
    this.uploadCamera = uploadCamera;
    this.uploadGallery = uploadGallery;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentImageUploadDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is added after inflation rather
   * than by the inflater.
   */
  public static FragmentImageUploadDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_upload_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentImageUploadDialogBinding bind(View rootView) {
    int id;
    // upload_camera is checked first, so when both ids are missing, the exception names
    // upload_camera.
    missingId: {
      id = R.id.upload_camera;
      TextView uploadCamera = ViewBindings.findChildViewById(rootView, id);
      if (uploadCamera == null) {
        break missingId;
      }

      id = R.id.upload_gallery;
      TextView uploadGallery = ViewBindings.findChildViewById(rootView, id);
      if (uploadGallery == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentImageUploadDialogBinding((LinearLayout) rootView, uploadCamera,
          uploadGallery);
    }
    // Resolves the id saved before the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
