/*
 * Extends RecyclerView so that a two-finger pinch scales its drawn children around the point where
 * the pinch began, and a drag pans them while they are zoomed. Each touch goes first to
 * RecyclerView, then to a ScaleGestureDetector whose ScaleListener sets the scale and the pan
 * limits, and then to drag handling that keeps the offsets inside those limits. dispatchDraw
 * applies the scale and offset to the canvas before the children draw. The zoom lasts only while
 * the pinch is held.
 */
package com.rallara.consumer.android.discover.presentation.photogallery

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

import androidx.recyclerview.widget.RecyclerView

public class PinchZoomRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {
  private lateinit var scaleGestureDetector: ScaleGestureDetector

  /**
   * Last point of the tracked finger; each move adds the distance from this point to the pan
   * offset.
   */
  private var mLastTouchX: Float = 0.toFloat()

  private var mLastTouchY: Float = 0.toFloat()

  /**
   * Pan offset in pixels, held between maxWidth or maxHeight and zero.
   */
  private var mPosX: Float = 0.toFloat()

  private var mPosY: Float = 0.toFloat()

  /**
   * Pivot for the canvas scale, set to the pinch focus at the start of the pinch.
   */
  private var mPivotX: Float = 0.toFloat()

  private var mPivotY: Float = 0.toFloat()

  private var mScaleFactor = SCALE_FACTOR_ONE

  /**
   * Lowest pan offset allowed, computed in onScale as size minus scaled size. For example, a width
   * of 1000 at scale 1.5 gives -500.
   */
  private var maxWidth: Float = 0.toFloat()

  private var maxHeight: Float = 0.toFloat()

  private var mActivePointerId = INVALID_POINTER_ID

  private var viewWidth = 0f

  private var viewHeight = 0f


  fun restore() {
    mScaleFactor = SCALE_FACTOR_ONE
    invalidate()
  }

  /**
   * Sets the zoom without changing the pan limits; those are only recomputed in onScale.
   */
  fun scale(scaleFactor: Float, pivotX: Float, pivotY: Float) {
    mScaleFactor = scaleFactor
    mPivotX = pivotX
    mPivotY = pivotY
    invalidate()
  }

  override fun dispatchDraw(canvas: Canvas) {
    // At a scale of exactly one the pan is cleared, so after restore() the content goes back to
    // its place.
    if (mScaleFactor == SCALE_FACTOR_ONE) {
      mPosX = 0f
      mPosY = 0f
    }
    canvas.save()

    canvas.scale(mScaleFactor, mScaleFactor, mPivotX, mPivotY)
    canvas.translate(mPosX + mScaleFactor, mPosY + mScaleFactor)
    super.dispatchDraw(canvas)
    canvas.restore()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    canvas.save()
    canvas.scale(mScaleFactor, mScaleFactor, mPivotX, mPivotY)
    canvas.translate(mPosX + mScaleFactor, mPosY + mScaleFactor)
    canvas.restore()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Sizes are taken from the measure specs and later feed the pan limits computed in onScale.
    viewWidth = View.MeasureSpec.getSize(widthMeasureSpec).toFloat()
    viewHeight = View.MeasureSpec.getSize(heightMeasureSpec).toFloat()
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  init {
    // Skipped in the layout editor, where touch gestures never run.
    if (!isInEditMode) {
      scaleGestureDetector = ScaleGestureDetector(context, ScaleListener())
    }
  }

  override fun onTouchEvent(ev: MotionEvent): Boolean {
    // RecyclerView handles the event first, so normal scrolling still works. Its result is
    // ignored, and true is always returned so the rest of the gesture keeps arriving.
    super.onTouchEvent(ev)
    scaleGestureDetector.onTouchEvent(ev)
    val action = ev.action
    when (action and MotionEvent.ACTION_MASK) {
      MotionEvent.ACTION_DOWN -> {
        val x = ev.x
        val y = ev.y

        mLastTouchX = x
        mLastTouchY = y
        mActivePointerId = ev.getPointerId(0)
      }
      MotionEvent.ACTION_MOVE -> {
        val pointerIndex = (action and MotionEvent.ACTION_POINTER_INDEX_MASK
        shr MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        val x = ev.getX(pointerIndex)
        val y = ev.getY(pointerIndex)


        val dx = x - mLastTouchX
        val dy = y - mLastTouchY

        mPosX += dx
        mPosY += dy
        // Clamps the offset to the range [maxWidth, 0]; at scale 1.5 and width 1000, a drag to
        // -700 stops at -500.
        if (mPosX > 0) {
          mPosX = 0f
        } else if (mPosX < maxWidth) {
          mPosX = maxWidth
        }
        if (mPosY > 0) {
          mPosY = 0f
        } else if (mPosY < maxHeight) {
          mPosY = maxHeight
        }

        mLastTouchX = x
        mLastTouchY = y

        invalidate()
      }
      MotionEvent.ACTION_UP -> {
        mActivePointerId = INVALID_POINTER_ID
      }
      MotionEvent.ACTION_CANCEL -> mActivePointerId = INVALID_POINTER_ID
      // When the tracked finger lifts, tracking moves to another finger: index 1 if index 0
      // lifted, otherwise index 0. The last point is reset so the pan does not jump.
      MotionEvent.ACTION_POINTER_UP -> {
        val pointerIndex = (action and MotionEvent.ACTION_POINTER_INDEX_MASK
        shr MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        val pointerId = ev.getPointerId(pointerIndex)
        if (pointerId == mActivePointerId) {
          val newPointerIndex = if (pointerIndex == 0) 1 else 0
          mLastTouchX = ev.getX(newPointerIndex)
          mLastTouchY = ev.getY(newPointerIndex)
          mActivePointerId = ev.getPointerId(newPointerIndex)
        }
      }
    }
    return true
  }

  inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    var startingSpan: Float = 0.toFloat()
    var startFocusX: Float = 0.toFloat()
    var startFocusY: Float = 0.toFloat()
    var endSpan: Float = 0.toFloat()

    override fun onScale(detector: ScaleGestureDetector): Boolean {
      // The scale is the current finger spread over the spread at the start, so 300 px now over
      // 200 px at the start gives 1.5, pivoting on the starting focus.
      scale((detector.currentSpan / startingSpan), startFocusX, startFocusY)
      maxWidth = viewWidth - viewWidth * mScaleFactor
      maxHeight = viewHeight - viewHeight * mScaleFactor
      return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
      startingSpan = detector.currentSpan
      startFocusX = detector.focusX
      startFocusY = detector.focusY
      return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
      super.onScaleEnd(detector)
      // Resets the scale to one when the pinch ends, which also clears the pan on the next draw.
      restore()
    }
  }

  public companion object {
    private const val SCALE_FACTOR_ONE = 1f

    private const val INVALID_POINTER_ID = -1
  }
}
