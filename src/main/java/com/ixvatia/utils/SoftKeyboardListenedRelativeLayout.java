package com.ixvatia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's root: tells its listeners when the soft keyboard shows or hides,
 * seen as the layout's height shrinking below a share of its full height (adjustResize) or growing back.
 */
public class SoftKeyboardListenedRelativeLayout extends RelativeLayout {

    // the layout is this share of its full height or less while the keyboard is shown
    private static final float DETECT_ON_SIZE_PERCENT = 0.8f;

    private final List<SoftKeyboardListener> listeners = new ArrayList<>();
    private int layoutMaxH = 0;
    private int layoutW = 0;
    private boolean isKeyboardShown = false;

    public SoftKeyboardListenedRelativeLayout(Context context) {
        super(context);
    }

    public SoftKeyboardListenedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoftKeyboardListenedRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED height spec gives no usable size, so it is not taken as a keyboard
        // change.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            onHeightChanged(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both measuring and size changes report here; isKeyboardShown keeps a repeated height
        // from notifying twice.
        onHeightChanged(w, h);
    }

    private void onHeightChanged(int width, int height) {
        // Zero sizes are skipped, so layoutMaxH is at least height below and the division never
        // divides by zero.
        if (width <= 0 || height <= 0) {
            return;
        }
        // a new width (rotation) starts measuring the full height again
        if (width != layoutW) {
            layoutW = width;
            layoutMaxH = 0;
        }
        if (height > layoutMaxH) {
            layoutMaxH = height;
        }

        // For example, a full height of 2000 that shrinks to 1200 gives 0.6, which counts as
        // shown; growing back to 2000 gives 1.0, which counts as hidden.
        final float sizePercent = (float) height / layoutMaxH;
        if (!isKeyboardShown && sizePercent <= DETECT_ON_SIZE_PERCENT) {
            isKeyboardShown = true;
            // A copy is iterated, so a listener may add listeners while it is being notified.
            for (final SoftKeyboardListener listener : new ArrayList<>(listeners)) {
                listener.onSoftKeyboardShow();
            }
        } else if (isKeyboardShown && sizePercent > DETECT_ON_SIZE_PERCENT) {
            isKeyboardShown = false;
            for (final SoftKeyboardListener listener : new ArrayList<>(listeners)) {
                listener.onSoftKeyboardHide();
            }
        }
    }

    public void addSoftKeyboardListener(SoftKeyboardListener listener) {
        // Null and duplicate listeners are ignored, so each listener hears a change once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    // Callback
    public interface SoftKeyboardListener {
        void onSoftKeyboardShow();

        void onSoftKeyboardHide();
    }
}
