/*
 * Binds AdDebugActivity's RecyclerView and three checkboxes to its fields and connects five
 * clickable views to its handler methods through debouncing listeners. Each clickable view is also
 * kept in a field of its own so unbind can detach its listener. unbind nulls the activity's fields
 * and these references, and it can run only once per binding.
 */
package com.ixvatia.activity.ad;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatia.R;

public class AdDebugActivity_ViewBinding implements Unbinder {
  private AdDebugActivity target;

  private View cbDisableCacheView;

  private View cbShowButtonView;

  private View cbShowHelperView;

  private View btnClearAllView;

  private View btnCopyAllView;

  public AdDebugActivity_ViewBinding(AdDebugActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdDebugActivity_ViewBinding(final AdDebugActivity target, View source) {
    this.target = target;

    target.mRvLog = Utils.findRequiredViewAsType(source, R.id.rvLog, "field 'mRvLog'", RecyclerView.class);
    // The single temporary view is assigned inside each lookup, so one search serves both the
    // field cast and the listener.
    View view;
    target.mCbDisableCache = Utils.castView(view = Utils.findRequiredView(source, R.id.cbDisableCache, "field 'mCbDisableCache' and method 'toggleCache'"), R.id.cbDisableCache, "field 'mCbDisableCache'", CheckBox.class);
    cbDisableCacheView = view;
    // ButterKnife's debouncing listener ignores further clicks on any such listener until the
    // re-enable it posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleCache();
      }
    });
    target.mCbShowButton = Utils.castView(view = Utils.findRequiredView(source, R.id.cbShowButton, "field 'mCbShowButton' and method 'toggleButton'"), R.id.cbShowButton, "field 'mCbShowButton'", CheckBox.class);
    cbShowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleButton();
      }
    });
    target.mCbShowHelper = Utils.castView(view = Utils.findRequiredView(source, R.id.cbShowHelper, "field 'mCbShowHelper' and method 'toggleHelper'"), R.id.cbShowHelper, "field 'mCbShowHelper'", CheckBox.class);
    cbShowHelperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleHelper();
      }
    });
    // The buttons have no activity field and only get a click handler.
    view = Utils.findRequiredView(source, R.id.btnClearAll, "method 'clearAll'");
    btnClearAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCopyAll, "method 'copyAll'");
    btnCopyAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyAll();
      }
    });
  }

  @Override
  public void unbind() {
    AdDebugActivity target = this.target;
    // A repeated unbind throws instead of touching the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLog = null;
    target.mCbDisableCache = null;
    target.mCbShowButton = null;
    target.mCbShowHelper = null;

    // Each anonymous listener holds the final target, so it is detached to drop that reference
    // along with the field.
    cbDisableCacheView.setOnClickListener(null);
    cbDisableCacheView = null;
    cbShowButtonView.setOnClickListener(null);
    cbShowButtonView = null;
    cbShowHelperView.setOnClickListener(null);
    cbShowHelperView = null;
    btnClearAllView.setOnClickListener(null);
    btnClearAllView = null;
    btnCopyAllView.setOnClickListener(null);
    btnCopyAllView = null;
  }
}
