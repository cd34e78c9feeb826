/*
 * Builds a looping Lottie animation as the loader's content, sized from dimension resources, and
 * starts it after the view is created. The generated id is what links the two steps:
 * createContentView assigns it, and onViewCreated finds the view by it.
 */
package com.garveno.worklifeandroid.fragments.loader

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.garveno.yoopiescustomview.loaders.AppLoaderSpinnerFragment
import app.config5.ItemIds

class DaldevelLoaderSpinnerFragment : AppLoaderSpinnerFragment() {
    /**
     * The id is generated once per fragment instance, so the lookup in onViewCreated matches the
     * view that createContentView built.
     */
    private val loaderViewId = View.generateViewId()

    override fun createContentView(): View {
        return LottieAnimationView(context).apply {
            id = loaderViewId
            layoutParams = ViewGroup.LayoutParams(
                resources.getDimension(ItemIds.loaderWidth).toInt(),
                resources.getDimension(ItemIds.loaderHeight).toInt()
            )
            setAnimation("loader_daldevel.json")
            // The animation loops with no end until it is stopped.
            repeatCount = LottieDrawable.INFINITE
            // Plays the animation 1.3 times as fast as the file's own timing.
            speed = 1.3f
        }
    }

    /**
     * Because of the nullable cast, nothing plays if no view with that id is found or if it is not
     * a LottieAnimationView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.findViewById<View>(loaderViewId) as? LottieAnimationView)?.playAnimation()
    }
}
