/*
 * Provides a pull-to-refresh layout that leaves sideways swipes to its children. It also treats a
 * MotionLayout child in mid-transition as still scrollable, which blocks the refresh. Interception
 * compares each move's x against the x recorded at touch down.
 */
package com.garveno.paymentcardmodule.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class StraightGestureSwipeToRefresh(context: Context, attrs: AttributeSet?) :
    SwipeRefreshLayout(context, attrs) {

    private var lastTouchX = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val childScrollCallback = object : OnChildScrollUpCallback {
        override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean {
            // A missing child or a MotionLayout in transition blocks the refresh gesture
            return if (child != null && (child !is MotionLayout || child.progress == 0.0f)) {
                // Returns true while the child can still scroll up, so a refresh starts only once
                // the child is at its top.
                child.canScrollVertically(-1)
            } else {
                true
            }
        }
    }.also { setOnChildScrollUpCallback(it) }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Records the touch-down x as the reference for the following moves.
            MotionEvent.ACTION_DOWN -> lastTouchX = MotionEvent.obtain(event).x
            MotionEvent.ACTION_MOVE -> {
                // For example, with a touchSlop of 8 px and a touch down at x=100, a move to x=109
                // gives 9 > 8. The layout then declines to intercept, so a horizontal swipe never
                // starts a refresh pull.
                val xDiff = abs(event.x - lastTouchX)
                // Don't intercept when horizontal motion is detected
                if (xDiff > touchSlop)
                    return false
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
