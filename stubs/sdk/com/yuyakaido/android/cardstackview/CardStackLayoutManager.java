// Stand-in for CardStackView 2.x (com.yuyakaido.android:card-stack-view; not served by any registry here): only the members the app calls.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the adapter's items out as a stack of cards, all at the full size of the RecyclerView:
 * the top card, up to {@code visibleCount} cards under it (scaled down by {@code scaleInterval}
 * per level; StackFrom.None, the only stacking the app sets, shifts them nowhere).
 *
 * The top card follows drags (RecyclerView scrolls on the axes allowed by
 * setCanScrollHorizontal/Vertical): when the drag ends beyond {@code swipeThreshold} (fraction of
 * the width/height) in one of the allowed directions the card is swiped away, otherwise it goes
 * back. {@link CardStackView#swipe()} swipes programmatically.
 * A swipe reports onCardDisappeared(old top), then onCardSwiped(direction).
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    @Nullable private final CardStackListener listener;

    private int visibleCount = 3;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;

    private int topPosition = 0;
    /** Offset of the top card from its place, in px, while it is dragged. */
    private float dragX;
    private float dragY;
    private boolean dragging;

    public CardStackLayoutManager(Context context, @Nullable CardStackListener listener) {
        this.listener = listener;
    }

    // ---- settings -------------------------------------------------------------------------

    /** StackFrom.None, the app's, is the only stacking: the cards below the top one are only scaled. */
    public void setStackFrom(@NonNull StackFrom stackFrom) {
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
        requestLayout();
    }

    /** @param translationInterval shift between two stacked cards, in dp: none with StackFrom.None */
    public void setTranslationInterval(float translationInterval) {
    }

    /** @param scaleInterval scale of a card relative to the one above it */
    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    /** @param swipeThreshold fraction (0..1) of the width/height a drag must reach to swipe */
    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    /** @param maxDegree rotation of the top card when dragged a full width */
    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(@NonNull List<Direction> directions) {
        this.directions = new ArrayList<>(directions);
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    /** SwipeableMethod.AutomaticAndManual, the app's, is the only one: both swipes are allowed. */
    public void setSwipeableMethod(@NonNull SwipeableMethod swipeableMethod) {
    }

    // ---- layout ---------------------------------------------------------------------------

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) topPosition = count;
        if (topPosition >= count) {
            resetDrag();
            return;
        }
        int last = Math.min(topPosition + visibleCount, count);
        // bottom card first: later children are drawn above earlier ones
        for (int position = last - 1; position >= topPosition; position--) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            layoutFullSize(child);
        }
        applyTransforms();
    }

    private void layoutFullSize(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        Rect decor = new Rect();
        calculateItemDecorationsForChild(child, decor);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        int width = Math.max(0, right - left - lp.leftMargin - lp.rightMargin - decor.left - decor.right);
        int height = Math.max(0, bottom - top - lp.topMargin - lp.bottomMargin - decor.top - decor.bottom);
        child.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        layoutDecoratedWithMargins(child, left, top, right, bottom);
    }

    /** Places every attached card according to its level in the stack and the current drag. */
    private void applyTransforms() {
        float ratio = currentRatio();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) continue;
            int level = getPosition(child) - topPosition;
            child.setAlpha(1f);
            if (level <= 0) {
                child.setTranslationX(dragX);
                child.setTranslationY(dragY);
                float width = getWidth();
                float rx = width > 0 ? Math.max(-1f, Math.min(1f, dragX / width)) : 0f;
                child.setRotation(maxDegree * rx);
                child.setScaleX(1f);
                child.setScaleY(1f);
            } else {
                // while the top card moves away the others move up one level
                float effective = Math.max(0f, level - ratio);
                float scale = 1f - effective * (1f - scaleInterval);
                child.setRotation(0f);
                child.setScaleX(scale);
                child.setScaleY(scale);
                child.setTranslationX(0f);
                child.setTranslationY(0f);
            }
        }
    }

    // ---- data changes ---------------------------------------------------------------------

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        // a new data set: start again from its first card
        topPosition = 0;
        resetDrag();
    }

    // ---- dragging (manual swipe) ----------------------------------------------------------

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && topPosition < getItemCount();
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && topPosition < getItemCount();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (topPosition >= getItemCount()) return 0;
        dragX -= dx; // a finger moving right scrolls by a negative dx
        onDragged();
        return dx;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (topPosition >= getItemCount()) return 0;
        dragY -= dy;
        onDragged();
        return dy;
    }

    private void onDragged() {
        dragging = true;
        applyTransforms();
        if (listener != null && (dragX != 0f || dragY != 0f)) {
            listener.onCardDragging(currentDirection(), currentRatio());
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && dragging) {
            endDrag();
        }
    }

    private void endDrag() {
        dragging = false;
        if (dragX == 0f && dragY == 0f) return;
        Direction direction = currentDirection();
        if (currentRatio() >= swipeThreshold && directions.contains(direction)) {
            performSwipe(direction);
        } else {
            resetDrag();
            applyTransforms();
            if (listener != null) listener.onCardCanceled();
        }
    }

    private Direction currentDirection() {
        if (Math.abs(dragX) >= Math.abs(dragY)) {
            return dragX < 0f ? Direction.Left : Direction.Right;
        }
        return dragY < 0f ? Direction.Top : Direction.Bottom;
    }

    /** How far (0..1) the top card is from its place, relative to the size of the stack. */
    private float currentRatio() {
        float w = getWidth();
        float h = getHeight();
        float rx = w > 0 ? Math.abs(dragX) / w : 0f;
        float ry = h > 0 ? Math.abs(dragY) / h : 0f;
        return Math.min(1f, Math.max(rx, ry));
    }

    private void resetDrag() {
        dragX = 0f;
        dragY = 0f;
        dragging = false;
    }

    // ---- swiping --------------------------------------------------------------------------

    /** Programmatic swipe (CardStackView.swipe()): to the right when allowed, else the first allowed direction. */
    boolean swipeAutomatically() {
        Direction direction = directions.contains(Direction.Right) || directions.isEmpty()
                ? Direction.Right : directions.get(0);
        return performSwipe(direction);
    }

    private boolean performSwipe(Direction direction) {
        if (topPosition >= getItemCount()) return false;
        int swiped = topPosition;
        View top = findViewByPosition(swiped);
        if (top != null && listener != null) listener.onCardDisappeared(top, swiped);
        topPosition = swiped + 1;
        resetDrag();
        if (listener != null) listener.onCardSwiped(direction);
        requestLayout();
        return true;
    }
}
