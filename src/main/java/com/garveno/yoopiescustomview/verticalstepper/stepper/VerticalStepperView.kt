/*
 * Shows a vertical list of steps. setData replaces the held StepData list and clears the
 * container. addStepViews then creates one VerticalStepView per entry, in list order, and appends
 * it to the binding's linearLayout.
 */
package com.garveno.yoopiescustomview.verticalstepper.stepper

import model.StepData
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.garveno.yoopiescustomview.verticalstepper.step.VerticalStepView
import weltera.LinearBindingBase
import customview.CustomViewLayoutIds

class VerticalStepperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LinearBindingBase =
        DataBindingUtil.inflate(LayoutInflater.from(context), CustomViewLayoutIds.view_vertical_stepper, this, true)

    /**
     * Nothing observes this list, so changes made to it directly are not shown until setData
     * rebuilds the views.
     */
    val data: MutableList<StepData> = mutableListOf()

    private fun addStepViews(context: Context) {
        data.forEachIndexed { index, stepData ->
            val stepView = VerticalStepView(context)
            // Example: with 3 steps only index 2 equals size - 1, so only that view hides its
            // connector line.
            val isLast = index == data.size - 1
            stepView.bindStep(stepData, isLast)
            stepView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.linearLayout.addView(stepView)
        }
    }

    /**
     * Copies the entries of addData into data, then replaces any previous step views with views for
     * all of them. An empty list clears data and adds no views.
     */
    fun setData(addData: List<StepData>) {
        data.clear()
        // Old views are removed before adding; otherwise each call would append another full set
        // of steps.
        binding.linearLayout.removeAllViews()
        data.addAll(addData)
        addStepViews(context)
    }


}
