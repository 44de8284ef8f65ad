/*
 * Computes per-item spacing for a RecyclerView by filling each child's offset Rect. The base class
 * finds the child's adapter position and the item count, then passes them to one of four
 * subclasses, one for each axis and layout kind. Builder collects pixel spacings, optionally from
 * dimension resources, and build() reads the current LayoutManager to pick the subclass and, for
 * grids, capture the span count. When outer spacing is set, the edges get startSpacing and
 * endSpacing and inner gaps get betweenSpacing; otherwise betweenSpacing is shared so the outer
 * edges stay flush.
 */
package com.rallara.consumer.android.view

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacings are in pixels; columns is the grid span count, or 1 for linear lists, and position %
 * columns gives an item's span index.
 */
abstract class SpaceItemDecoration(
    val betweenSpacing: Int,
    val endSpacing: Int,
    val startSpacing: Int,
    val columns: Int,
    val recyclerView: RecyclerView
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base implementation sets its offsets first, and the subclass then overwrites only
        // the sides it handles; position and count come from the constructor's recyclerView, not
        // from parent.
        super.getItemOffsets(outRect, view, parent, state)
        val adapterPosition: Int = recyclerView.getChildAdapterPosition(view)
        // A child with no adapter position keeps the base offsets untouched.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            // Without an adapter the count is 0, so no position matches count - 1 and no item is
            // treated as last.
            val numberOfViews: Int = recyclerView.adapter?.itemCount ?: 0
            getItemOffsets(outRect, adapterPosition, numberOfViews)
        }
    }

    abstract fun getItemOffsets(outRect: Rect, position: Int, count: Int)

    /**
     * Spacings left unset stay 0, and leaving both start and end at 0 selects the even-sharing
     * branch of each decoration.
     */
    class Builder(private val recyclerView: RecyclerView) {
        private var betweenSpacing = 0
        private var endSpacing = 0
        private var startSpacing = 0

        // Converts the dimension resource to whole pixels with the RecyclerView's resources; the
        // end and start variants below work the same way.
        fun setBetweenSpacingResId(@DimenRes betweenSpacingResId: Int): Builder {
            val between: Int =
                recyclerView.resources.getDimensionPixelSize(betweenSpacingResId)
            setBetweenSpacing(between)
            return this
        }

        fun setEndSpacingResId(@DimenRes endSpacingResId: Int): Builder {
            val end: Int =
                recyclerView.resources.getDimensionPixelSize(endSpacingResId)
            setEndSpacing(end)
            return this
        }

        fun setStartSpacingResId( @DimenRes startSpacingResId: Int): Builder {
            val start: Int =
                recyclerView.resources.getDimensionPixelSize(startSpacingResId)
            setStartSpacing(start)
            return this
        }

        fun setBetweenSpacing(betweenSpacing: Int): Builder {
            this.betweenSpacing = betweenSpacing
            return this
        }

        fun setEndSpacing(endSpacing: Int): Builder {
            this.endSpacing = endSpacing
            return this
        }

        fun setStartSpacing(startSpacing: Int): Builder {
            this.startSpacing = startSpacing
            return this
        }

        // Must run after a LayoutManager is attached, since its type, orientation and span count
        // are read only once, here.
        fun build(): RecyclerView.ItemDecoration {
            val spaceItemDecoration: RecyclerView.ItemDecoration
            // GridLayoutManager is tested first because it extends LinearLayoutManager; in the
            // other order, grids would get linear decorations.
            when (val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager) {
                is GridLayoutManager -> {
                    when (layoutManager.orientation) {
                        RecyclerView.HORIZONTAL -> spaceItemDecoration = HorizontalGridSpaceItemDecoration(

                            betweenSpacing,
                            endSpacing,
                            startSpacing,
                            layoutManager.spanCount,
                            recyclerView
                        )
                        RecyclerView.VERTICAL -> spaceItemDecoration = VerticalGridSpaceItemDecoration(

                            betweenSpacing,
                            endSpacing,
                            startSpacing,
                            layoutManager.spanCount,
                            recyclerView
                        )
                        else -> throw IllegalArgumentException(
                            "The given GridLayoutManager uses an unsupported orientation: " +
                                    layoutManager.orientation + "!"
                        )
                    }
                }
                is LinearLayoutManager -> {
                    when (layoutManager.orientation) {
                        // A linear list is a single span, so columns is fixed at 1.
                        RecyclerView.HORIZONTAL -> spaceItemDecoration = HorizontalLinearSpaceItemDecoration(

                            betweenSpacing,
                            endSpacing,
                            startSpacing,
                            1,
                            recyclerView
                        )
                        RecyclerView.VERTICAL -> spaceItemDecoration = VerticalLinearSpaceItemDecoration(

                            betweenSpacing,
                            endSpacing,
                            startSpacing,
                            1,
                            recyclerView
                        )
                        else -> throw IllegalArgumentException(
                            "The given LinearLayoutManager uses an unsupported orientation: " +
                                    layoutManager.orientation
                        )
                    }
                }
                // A missing LayoutManager throws NullPointerException, and any other type, such as
                // StaggeredGridLayoutManager, falls to the else branch.
                null -> throw NullPointerException("The given RecyclerView has no LayoutManager!")
                else -> throw IllegalArgumentException(
                    "The given RecyclerView uses an unsupported LayoutManager: " +
                            recyclerView.layoutManager
                )
            }
            return spaceItemDecoration
        }
    }

    class VerticalGridSpaceItemDecoration(
        betweenSpacing: Int,
        endSpacing: Int,
        startSpacing: Int,
        columns: Int,
        recyclerView: RecyclerView
    ) : SpaceItemDecoration(betweenSpacing, endSpacing, startSpacing, columns, recyclerView) {

        /**
         * With outer spacing, the first row gets startSpacing above, only the final adapter item
         * gets endSpacing below, and every other item gets betweenSpacing. Side gaps come from
         * halves, so between=11 yields 5+5, a 10-pixel gap.
         */
        override fun getItemOffsets(outRect: Rect, position: Int, count: Int) {
            val column = position % columns
            if (startSpacing > 0 || endSpacing > 0) {
                if (position < columns) {
                    outRect.top = startSpacing
                }
                if ((position + 1) == count) {
                    outRect.bottom = endSpacing
                } else {
                    outRect.bottom = betweenSpacing
                }
                if (column != 0) {
                    outRect.left = betweenSpacing / 2
                }
                if ((column + 1) != columns) {
                    outRect.right = betweenSpacing / 2
                }
            } else {
                // Even sharing gives every item the same left+right total, so columns keep equal
                // width: with between=12 and 3 columns, the left/right offsets are 0/8, 4/4 and
                // 8/0, every inner gap is 12 and the outer edges are 0.
                outRect.left = betweenSpacing * column / columns
                outRect.right = betweenSpacing - betweenSpacing * (column + 1) / columns
                // Only rows after the first get a gap above them, so there is no space at the top
                // or bottom.
                if (position >= columns) {
                    outRect.top = betweenSpacing
                }
            }
        }
    }

    class HorizontalGridSpaceItemDecoration(
        betweenSpacing: Int,
        endSpacing: Int,
        startSpacing: Int,
        columns: Int,
        recyclerView: RecyclerView
    ) : SpaceItemDecoration(betweenSpacing, endSpacing, startSpacing, columns, recyclerView) {

        /**
         * Mirrors the vertical grid with the axes swapped: the span index runs down the height,
         * and spacing along the scroll direction runs left to right.
         */
        override fun getItemOffsets(outRect: Rect, position: Int, count: Int) {
            val column: Int = position % columns
            // Only startSpacing selects this branch; endSpacing alone keeps the even sharing below.
            if (startSpacing > 0) {
                if (position < columns) {
                    outRect.left = startSpacing
                }
                if ((position + 1) == count) {
                    // The last item gets endSpacing on its right.
                    outRect.right = endSpacing
                } else {
                    outRect.right = betweenSpacing
                }
                if (column != 0) {
                    outRect.top = betweenSpacing / 2
                }
                if ((column + 1) != columns) {
                    outRect.bottom = betweenSpacing / 2
                }
            } else {
                // Same proportional split applied to top and bottom: with between=9 and 3 spans,
                // span 1 gets top 9*1/3=3 and bottom 9-6=3.
                outRect.top = betweenSpacing * column / columns
                outRect.bottom = betweenSpacing - betweenSpacing * (column + 1) / columns
                if (position >= columns) {
                    // Every span group after the first gets betweenSpacing on its left, so both
                    // ends stay flush.
                    outRect.left = betweenSpacing
                }
            }
        }
    }

    class VerticalLinearSpaceItemDecoration(
        betweenSpacing: Int,
        endSpacing: Int,
        startSpacing: Int,
        columns: Int,
        recyclerView: RecyclerView
    ) : SpaceItemDecoration(betweenSpacing, endSpacing, startSpacing, columns, recyclerView) {

        /**
         * With outer spacing, item 0 gets startSpacing above and the last item gets endSpacing
         * below, so a single item gets both; the others get betweenSpacing below.
         */
        override fun getItemOffsets(outRect: Rect, position: Int, count: Int) {
            if (startSpacing > 0 || endSpacing > 0) {
                if (position == 0) {
                    outRect.top = startSpacing
                }
                if ((position + 1) == count) {
                    outRect.bottom = endSpacing
                } else {
                    outRect.bottom = betweenSpacing
                }
            } else {
                // Without outer spacing the last item gets nothing, so gaps appear only between
                // items.
                if ((position + 1) != count) {
                    outRect.bottom = betweenSpacing
                }
            }
        }
    }

    class HorizontalLinearSpaceItemDecoration(
        betweenSpacing: Int,
        endSpacing: Int,
        startSpacing: Int,
        columns: Int,
        recyclerView: RecyclerView
    ) : SpaceItemDecoration(betweenSpacing, endSpacing, startSpacing, columns, recyclerView) {

        /**
         * Same rules as the vertical list, applied to left and right.
         */
        override fun getItemOffsets(outRect: Rect, position: Int, count: Int) {
            if (startSpacing > 0 || endSpacing > 0) {
                if (position == 0) {
                    outRect.left = startSpacing
                }
                if ((position + 1) == count) {
                    outRect.right = endSpacing
                } else {
                    outRect.right = betweenSpacing
                }
            } else {
                if ((position + 1) != count) {
                    outRect.right = betweenSpacing
                }
            }
        }
    }
}
