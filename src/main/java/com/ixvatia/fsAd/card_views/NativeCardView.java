package com.ixvatia.fsAd.card_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.ixvatia.fsAd.FsAdProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A feed card showing a card provider's native ad: the card inflates its layout into the feed item and binds the ad.
 */
public abstract class NativeCardView extends RelativeLayout {

    // seconds the card's timer counts down
    protected int secondsUntilEnd = 3;

    // what a swipe of the card does ("right" or "left"): a click on the ad
    @Nullable
    private Function1<String, Unit> onCardClick;

    public NativeCardView(Context context) {
        super(context);
    }

    public NativeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Layout resource id for the card's ad view.
     */
    public abstract int getBaseLayout();

    /**
     * Inflates the card's layout into root and binds the provider's ad to it.
     *
     * @return false when the provider has no ad for this card
     */
    public abstract boolean bindViews(ViewGroup root, FsAdProvider provider);

    /**
     * Null unless set, e.g. by a successful bindViews. Callers must check before invoking.
     */
    @Nullable
    public Function1<String, Unit> getOnCardClick() {
        return onCardClick;
    }

    public void setOnCardClick(@Nullable Function1<String, Unit> onCardClick) {
        this.onCardClick = onCardClick;
    }
}
