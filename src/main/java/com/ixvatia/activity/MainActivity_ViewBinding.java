/*
 * Fills the view fields of a MainActivity from a root view and routes clicks on the debug button
 * to onShowAdvDebug. The constructor finds each view by id, and unbind later nulls those fields
 * and detaches the listener. unbind may run only once per binding.
 */
package com.ixvatia.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatia.R;
import com.ixvatia.utils.SoftKeyboardListenedRelativeLayout;
import com.ixvatia.views.InlineAdView;
import com.yuyakaido.android.cardstackview.CardStackView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or of another type; the quoted string names
    // the field in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", SoftKeyboardListenedRelativeLayout.class);
    target.mInlineAdView = Utils.findRequiredViewAsType(source, R.id.adInlineView, "field 'mInlineAdView'", InlineAdView.class);
    target.prel = Utils.findRequiredViewAsType(source, R.id.prel, "field 'prel'", LinearLayout.class);
    View view;
    // The plain view is kept in btnAdvDebugView so unbind can later clear its listener.
    view = Utils.findRequiredView(source, R.id.btnAdvDebug, "field 'mBtnAdvDebug' and method 'onShowAdvDebug'");
    target.mBtnAdvDebug = Utils.castView(view, R.id.btnAdvDebug, "field 'mBtnAdvDebug'", Button.class);
    btnAdvDebugView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so rapid taps call
    // onShowAdvDebug once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowAdvDebug();
      }
    });
    target.mRlPreloader = Utils.findRequiredViewAsType(source, R.id.rlPreloader, "field 'mRlPreloader'", RelativeLayout.class);
    target.cardStackView = Utils.findRequiredViewAsType(source, R.id.card_stack_view, "field 'cardStackView'", CardStackView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    target.mainView = null;

    target.mInlineAdView = null;

    target.prel = null;
    target.mBtnAdvDebug = null;

    target.mRlPreloader = null;

    target.cardStackView = null;

    // Clearing the listener drops the anonymous listener's hold on target, which would otherwise
    // outlive the unbind.
    btnAdvDebugView.setOnClickListener(null);

    btnAdvDebugView = null;
  }
  private View btnAdvDebugView;
}
