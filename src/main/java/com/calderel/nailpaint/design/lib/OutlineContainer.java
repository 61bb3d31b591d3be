/*
 * A bare FrameLayout with only the one-argument constructor, so it is built from code and cannot
 * be inflated from XML.
 */
package com.calderel.nailpaint.design.lib;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A page container: its first child is the page's object, as the adapter's isViewFromObject reads
 * it.
 */
public class OutlineContainer extends FrameLayout {

    public OutlineContainer(Context context) {
        super(context);
    }
}
