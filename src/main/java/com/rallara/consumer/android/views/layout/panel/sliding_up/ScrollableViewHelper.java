package com.rallara.consumer.android.views.layout.panel.sliding_up;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Helper class that encapsulates the logic for the different types of scrollable views and provides uniform way of getting how much a scrollable view has been scrolled.
 */
public class ScrollableViewHelper {

    /**
     * Get the how much a {@link RecyclerView}, {@link ListView}, {@link ScrollView} has been scrolled.
     *
     * @param scrollableView the scrollable view to check
     * @return how much the view has scrolled
     */
    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
        // A null view counts as not scrolled at all.
        if (scrollableView == null) {
            return 0;
        }
        
        if (scrollableView instanceof ScrollView) {
            if (isSlidingUp) {
                return scrollableView.getScrollY();
            } else {
                ScrollView sv = (ScrollView) scrollableView;
                View child = sv.getChildAt(0);
                // Sliding down returns the content still hidden below the viewport, e.g. child
                // bottom 1500, height 1000, scrollY 300 gives 200. The ScrollView must have a
                // child here.
                return (child.getBottom() - (sv.getHeight() + sv.getScrollY()));
            }
        } else if (scrollableView instanceof ListView) {
            ListView lv = (ListView) scrollableView;

            if (lv.getChildCount() > 0) {
                if (lv.getAdapter() == null) {
                    return 0;
                }

                if (!isSlidingUp) {
                    View child = lv.getChildAt(lv.getChildCount() - 1);
                    // Number of adapter items after the last visible one, e.g. count 20, last
                    // visible 14 gives 5.
                    int lastItemPosition = lv.getAdapter().getCount() - lv.getLastVisiblePosition() - 1;
                    // Assumes every row is as tall as the last visible child, so rows of varied
                    // height give an estimate.
                    int lvDiff = (child.getHeight() * lastItemPosition) + (child.getBottom() - lv.getHeight());
                    return lvDiff;
                } else {
                    View child = lv.getChildAt(0);
                    int firstVisiblePosition = lv.getFirstVisiblePosition();
                    // Estimated offset above the viewport, e.g. height 100, first position 3, top
                    // -40 gives 340.
                    int lvDiff = (child.getHeight() * firstVisiblePosition) - child.getTop();
                    return lvDiff;
                }
            }
        } else if (scrollableView instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) scrollableView;
            
            if (rv.getChildCount() > 0) {
                RecyclerView.LayoutManager mrv = rv.getLayoutManager();
                if (rv.getAdapter() == null) {
                    return 0;
                }

                if (!isSlidingUp) {
                    View child = rv.getChildAt(rv.getChildCount() - 1);
                    // Items left below the last visible child
                    int lastItemPosition = rv.getAdapter().getItemCount() - rv.getChildLayoutPosition(child) - 1;
                    // Uses decorated sizes so item decoration offsets count toward the estimate;
                    // the same equal-height assumption applies.
                    int rvDiff = (mrv.getDecoratedMeasuredHeight(child) * lastItemPosition) + (mrv.getDecoratedBottom(child) - rv.getHeight());
                    return rvDiff;
                } else {
                    View child = rv.getChildAt(0);
                    int firstItemPosition = rv.getChildLayoutPosition(child);
                    int rvDiff = (mrv.getDecoratedMeasuredHeight(child) * firstItemPosition) - mrv.getDecoratedTop(child);
                    return rvDiff;
                }
            }
        }

        // Empty lists and unsupported view types fall through here as zero.
        return 0;
    }
}
