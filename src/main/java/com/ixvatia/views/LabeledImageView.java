package com.ixvatia.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button whose art is a plain stand-in shape: it writes its content description over the shape,
 * so that the button shows what it does.
 */
public class LabeledImageView extends AppCompatImageView {

    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LabeledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        // The 12sp size is scaled through the display metrics, so the label follows the user's
        // font scale.
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence label = getContentDescription();
        // Without a content description only the image is drawn.
        if (label != null) {
            // Centers the glyphs vertically, since ascent is negative. For example, height 100,
            // ascent -11 and descent 3 give a baseline of (100 + 11 - 3) / 2 = 54.
            float baseline = (getHeight() - labelPaint.ascent() - labelPaint.descent()) / 2;
            canvas.drawText(label.toString(), getWidth() / 2f, baseline, labelPaint);
        }
    }
}
