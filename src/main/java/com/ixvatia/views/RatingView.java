/*
 * RatingView is a custom view that serves as the native-ad rating slot. It inflates a layout
 * holding a RatingBar and implements the ad library's Rating interface. setRating stores the value
 * in a field and also shows it on the bar. getRating returns the stored field, not the bar's
 * value, so it returns exactly what was last set.
 */
package com.ixvatia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatia.R;
import com.yandex.mobile.ads.nativeads.Rating;

public class RatingView extends RelativeLayout implements Rating {

    @BindView(R.id.ratingBar)
    RatingBar ratingBar;

    /**
     * Stays 0 until setRating is first called.
     */
    private float ratingValue = 0;

    public RatingView(Context context) {
        super(context);
        setup();
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    /**
     * Inflation must come first so ButterKnife can find ratingBar among the new children.
     */
    private void setup() {
        LayoutInflater.from(getContext()).inflate(R.layout.native_ad_rating, this, true);
        ButterKnife.bind(this);
    }

    @Override
    public float getRating() {
        return ratingValue;
    }

    @Override
    public void setRating(float rating) {
        this.ratingValue = rating;
        ratingBar.setRating(rating);
    }
}
