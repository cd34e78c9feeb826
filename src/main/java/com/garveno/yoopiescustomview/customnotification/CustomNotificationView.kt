/*
 * Shows a banner that slides down from above the activity's content area, stays for a while,
 * slides back up and hides itself. The constructor inflates the layout, builds both translationY
 * animators and adds the view to android.R.id.content, so callers only chain the setters and call
 * show(). When the slide-in ends, a delayed Runnable is posted that starts the slide-out. The end
 * of the slide-out, a click (by default) and detaching all go through destroyAll.
 */
package com.garveno.yoopiescustomview.customnotification

import app.ui2.DimenRes
import res.CustomViewLayoutIds
import res.ResIds
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

@Keep
class CustomNotificationView : ConstraintLayout {

    companion object {
        /**
         * Milliseconds the banner stays down between the two animations; replaced by setDuration.
         */
        const val DEFAULT_DURATION: Long = 3200L
        const val DEFAULT_ANIMATION_DURATION: Long = 850L
        /**
         * ObjectAnimator maps this name to View.setTranslationY, so both animators move the view
         * without changing its layout.
         */
        const val ANIMATION_TRANSLATION_Y = "translationY"
    }

    private var mRootContainer: ViewGroup? = null
    private var mDuration: Long
    private var mAnimationDuration: Long

    /**
     * Created anew each time the slide-in ends; mFinalizer holds the Runnable posted on it, so
     * destroyAll can remove it before it fires.
     */
    private var mHandler: Handler? = null
    private var mFinalizer: Runnable? = null

    private var mAnimationStarting: ObjectAnimator? = null
    private var mAnimationEnding: ObjectAnimator? = null

    /**
     * By default a click removes the banner at once, with no slide-out.
     */
    private var mOnClickAction: () -> Unit = DestroyAllAction(this)

    constructor (context: Context) : this(context, null)

    constructor (context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor (context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        mDuration = DEFAULT_DURATION
        mAnimationDuration = DEFAULT_ANIMATION_DURATION


        LayoutInflater.from(context)
            .inflate(CustomViewLayoutIds.p, this, true)

        // The animators read mAnimationDuration, so the defaults above must be set first;
        // addToRootView comes last so the view is attached only once it is fully built.
        initView()
        initStartAnimation()
        initEndAnimation()

        addToRootView()
    }

    private fun addToRootView() {
        // The context must be an AppCompatActivity, otherwise this cast throws ClassCastException
        // during construction.
        val activity: AppCompatActivity = context as AppCompatActivity
        mRootContainer = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)

        mRootContainer?.addView(this)
    }

    /**
     * Cancelling a running slide-in fires its onAnimationEnd, which posts a new finalizer into
     * mFinalizer; because removeCallbacks runs after the cancels, that Runnable is removed as
     * well.
     */
    private fun destroyAll() {
        this.visibility = View.GONE
        mAnimationStarting?.cancel()
        mAnimationEnding?.cancel()
        if (mFinalizer != null) {
            mHandler?.removeCallbacks(mFinalizer!!)
        }
    }

    /**
     * Ending animation
     */

    private fun initEndAnimation() {
        // This gives a single target value, so the animator runs from the current translationY.
        // For a dimension of 120 px the view moves from 120 to -120.
        mAnimationEnding =
            ObjectAnimator.ofFloat(
                this,
                ANIMATION_TRANSLATION_Y,
                resources.getDimension(DimenRes.b) * -1
            )
        // setAnimationDuration changes this duration later.
        mAnimationEnding?.duration = mAnimationDuration
        mAnimationEnding?.interpolator = AccelerateDecelerateInterpolator()
        mAnimationEnding?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Also removes the finalizer if it is still pending, so after hide() the timer cannot
            // start a second slide-out.
            override fun onAnimationEnd(animation: Animator) {
                destroyAll()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                visibility = View.VISIBLE
            }
        })
    }

    private fun startEndAnimation(view: CustomNotificationView) {
        view.mAnimationEnding?.start()
    }

    /**
     * Starting animation
     */

    private fun initStartAnimation() {
        mAnimationStarting =
            ObjectAnimator.ofFloat(
                this,
                ANIMATION_TRANSLATION_Y,
                resources.getDimension(DimenRes.b)
            )
        mAnimationStarting?.duration = mAnimationDuration
        mAnimationStarting?.interpolator = AccelerateDecelerateInterpolator()
        mAnimationStarting?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Also runs on cancel, since cancel() calls onAnimationEnd. mDuration is read
                // here, so setDuration must be called before the slide-in ends to take effect.
                mHandler = Handler(Looper.getMainLooper())
                val finalizer = Runnable {
                    startEndAnimation(this@CustomNotificationView)
                }
                mHandler?.postDelayed(finalizer, mDuration)
                mFinalizer = finalizer
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                // Undoes the GONE set by an earlier destroyAll, so the same instance can be shown
                // again.
                visibility = View.VISIBLE
            }
        })
    }

    /**
     * ConstraintLayout setup
     */

    private fun initView() {
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // For a dimension of 120 px, the top margin is -121, which puts the view just above the
        // content's top edge. The slide-in's translationY of 120 then brings its top edge to -1.
        params.setMargins(
            0,
            resources.getDimension(DimenRes.b).toInt() * -1 - 1,
            0,
            0
        )
        this.layoutParams = params

        this.setOnClickListener {
            mOnClickAction.invoke()
        }
    }

    /**
     * Public methods
     */

    fun hide() {
        // Starts the slide-out without waiting for the timer.
        mAnimationEnding?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroyAll()
    }

    /**
     * The animators already exist after construction, so the new value must be pushed into them;
     * setting the field alone would change nothing.
     */
    fun setAnimationDuration(value: Long): CustomNotificationView {
        mAnimationDuration = value
        mAnimationStarting?.duration = value
        mAnimationEnding?.duration = value
        return this
    }

    fun setDrawable(res: Int): CustomNotificationView {
        findViewById<TextView>(ResIds.V).setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)
        return this
    }

    fun setDuration(value: Long): CustomNotificationView {
        mDuration = value
        return this
    }

    fun setOnClickAction(value: () -> Unit): CustomNotificationView {
        mOnClickAction = value
        return this
    }

    fun setTextContent(value: String): CustomNotificationView {
        findViewById<TextView>(ResIds.V)?.setText(value)
        return this
    }

    fun show() {
        // Only starts the slide-in; the view was attached in the constructor.
        mAnimationStarting?.start()
    }

    /**
     * The kind of message shown, chosen by the screen that shows it.
     */
    enum class NotificationType {
        SUCCESS,
        ERROR
    }

    /**
     * Actions
     */

    private class DestroyAllAction(private val owner: CustomNotificationView) : () -> Unit {
        override fun invoke() {
            owner.destroyAll()
        }
    }
}
