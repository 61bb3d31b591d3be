/*
 * A ViewPager that records the adapter's object for each position and acts as its own
 * PageTransformer. findViewFromObject turns a recorded object back into the child view that shows
 * it. No transform runs until setTransitionEffect installs this class. With Stack, the page coming
 * in from the right stays pinned under the outgoing one and grows from half to full size as the
 * swipe proceeds.
 */
package com.calderel.nailpaint.design.lib;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

/**
 * ViewPager that keeps each page's object by position and animates swipes with a transition
 * effect.
 */
public class JazzyViewPager extends ViewPager implements ViewPager.PageTransformer {

    /** Transition effects. */
    public enum TransitionEffect {
        Stack
    }

    private static final float MIN_SCALE = 0.5f;

    /**
     * Keyed by position. A later put for the same position replaces the earlier object, and
     * nothing in this class removes entries.
     */
    private final HashMap<Integer, Object> objects = new HashMap<Integer, Object>();
    /**
     * Null until setTransitionEffect is called; before that, transformPage is never installed.
     */
    private TransitionEffect effect;

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect effect) {
        this.effect = effect;
        // Reverse drawing order: pages further right are drawn first, beneath the others.
        setPageTransformer(true, this);
    }

    /** Keeps the object that the adapter instantiated for a position. */
    public void setObjectForPosition(Object object, int position) {
        objects.put(position, object);
    }

    /** The child view that holds the object kept for a position, or null. */
    public View findViewFromObject(int position) {
        Object object = objects.get(position);
        for (int i = 0; object != null && i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Needs an adapter to be set. The match uses the adapter's own isViewFromObject, so it
            // works whatever view wraps the object.
            if (getAdapter().isViewFromObject(child, object)) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void transformPage(View page, float position) {
        // Stack: while a swipe is under way, the incoming page on the right stays in place beneath
        // the outgoing one and grows to full size; otherwise pages stand as usual.
        int left = page.getLeft() - getScrollX();
        // One full page step, including the margin.
        int span = getWidth() + getPageMargin();
        boolean incoming = effect == TransitionEffect.Stack && left > 0 && left < span;
        // For example, with span 1000 and left 400, scale = 0.5 + 0.5 * 600 / 1000 = 0.8. The
        // scale nears 0.5 as left nears span and reaches 1 at left 0.
        float scale = incoming ? MIN_SCALE + (1 - MIN_SCALE) * (span - left) / span : 1;
        // Shifting by -left keeps the incoming page at the visible left edge. The reverse drawing
        // order puts it beneath the outgoing page, which covers it.
        page.setTranslationX(incoming ? -left : 0);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
