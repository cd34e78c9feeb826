package com.garveno.yoopiescustomview.verticalstepper.step

import model.StepData
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui2.DrawableIds
import weltera.StepViewBinding
import customview.CustomViewLayoutIds
import ui.helpers.UiUtils

class VerticalStepView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout
     * as soon as the view is constructed.
     */
    val binding: StepViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), CustomViewLayoutIds.view_vertical_step, this, true)

    fun bindStep(stepData: StepData, isLast: Boolean) {
        binding.tvTitle.text = stepData.title
        binding.tvDescription.text = stepData.description

        // Only the drawable pair depends on completed; in either branch the last step's connector
        // line is hidden.
        if(stepData.completed){
            // If getDrawable returns null the image view keeps whatever it showed before.
            ContextCompat.getDrawable(context, DrawableIds.ic_step_done)?.let { binding.ivStepIcon.setImageDrawable(it) }
            ContextCompat.getDrawable(context, DrawableIds.line_step_done)?.let { binding.ivVerticalLine.setImageDrawable(it) }
            if(isLast){
                binding.ivVerticalLine.visibility = GONE
            }
        } else {
            ContextCompat.getDrawable(context, DrawableIds.ic_step_todo)?.let { binding.ivStepIcon.setImageDrawable(it) }
            ContextCompat.getDrawable(context, DrawableIds.line_step_todo)?.let { binding.ivVerticalLine.setImageDrawable(it) }
            if(isLast){
                binding.ivVerticalLine.visibility = GONE
            }
        }

        // An empty description gets zero bottom padding so no blank gap is left; otherwise the
        // padding is UiUtils.dpToPx(context, 15).
        if(stepData.description.isNotEmpty()) {
            context?.let { binding.tvDescription.setPadding(0, 0, 0, UiUtils.dpToPx(it, 15)) }
        } else {
            binding.tvDescription.setPadding(0, 0, 0, 0)
        }

    }
}
