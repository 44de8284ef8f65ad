/*
 * Draws a horizontal row of step views with dividers between them, showing progress through the
 * steps of a ProgressType. XML attributes and setAttributes set three fields (progress type,
 * active step, completed) and then rebuild every child from them. next and back instead move the
 * active step by one and animate the existing children in place, without rebuilding. The lateinit
 * fields are set in init, so they are ready before any public method can run.
 */
package com.rallara.consumer.android.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import com.rallara.consumer.android.R

class DynamicProgressTrackerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private lateinit var progressType: ProgressType
    private lateinit var activeStep: ProgressStep
    private var completed: Boolean = false

    init {
        orientation = HORIZONTAL
        getAttributesAndBuildView(context, attrs)
    }

    private fun addDivider(status: Status) {
        ProgressDividerView(context).also {
            addView(it)
            it.buildView(status)
        }
    }

    private fun addStep(
        status: Status,
        @StringRes labelRes: Int
    ) {
        ProgressStepView(context).also {
            addView(it)
            it.buildView(status, labelRes)
        }
    }

    private fun buildView() {
        removeAllViews()
        val steps = progressType.steps
        // If activeStep is not among this type's steps, indexOf gives -1, so every step is FUTURE
        // unless completed is set.
        val activeStepIndex = steps.indexOf(activeStep)
        steps.forEachIndexed { index, step ->
            val status = when {
                completed -> Status.COMPLETED
                index < activeStepIndex -> Status.PAST
                index == activeStepIndex -> Status.ACTIVE
                else -> Status.FUTURE
            }
            // Children therefore alternate step, divider, step, and so on. next and back rely on
            // this layout to find a divider one position away from a step and the neighbouring
            // step two positions away.
            if (index > 0) {
                addDivider(status)
            }
            addStep(status, step.labelRes)
        }
    }

    private fun getAttributesAndBuildView(
        context: Context,
        attrs: AttributeSet?
    ) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.DynamicProgressTrackerView)
        // A missing attribute reads as -1 and coerceIn clamps it to 0, so the first ProgressType
        // constant is used. A value past the end clamps to the last constant.
        typedArray.getInt(R.styleable.DynamicProgressTrackerView_progressType, -1)
            .coerceIn(0, ProgressType.values().lastIndex).let {
                progressType = ProgressType.values().getOrNull(it) ?: ProgressType.PWGC
            }
        typedArray.getInt(R.styleable.DynamicProgressTrackerView_activeStep, -1)
            .coerceIn(0, ProgressStep.values().lastIndex).let {
                activeStep = ProgressStep.values().getOrNull(it) ?: ProgressStep.CLAIM
            }
        completed =
            typedArray.getBoolean(R.styleable.DynamicProgressTrackerView_completed, false)
        // The TypedArray must not be read after recycle, so every value is copied into a field
        // first.
        typedArray.recycle()
        buildView()
    }

    fun setAttributes(attributes: Attributes) {
        // A null field in Attributes keeps the current value, so a caller can change just one of
        // the three and still get a full rebuild.
        attributes.progressType?.let { progressType = it }
        attributes.activeStep?.let { activeStep = it }
        attributes.completed?.let { completed = it }
        buildView()
    }

    fun next() {
        val steps = progressType.steps
        val activeStepIndex = steps.indexOf(activeStep)
        // At the last step there is no next one, so the method returns without changing anything.
        steps.getOrNull(activeStepIndex + 1)?.also {
            activeStep = it
        } ?: return
        // The animation works from the children's statuses, not from activeStep. If no child is
        // ACTIVE (for example when completed), the index is -1, the casts below yield null and
        // nothing animates, although activeStep has still moved.
        val currentActiveStepIndex = children.indexOfFirst {
            it is ProgressStepView && it.status == Status.ACTIVE
        }
        val currentActiveStep = children.elementAtOrNull(
            currentActiveStepIndex
        ) as? ProgressStepView
        // For example, if the active step is child 2, the divider at child 3 turns past and the
        // step at child 4 becomes active.
        val dividerToTransition = children.elementAtOrNull(
            currentActiveStepIndex + 1
        ) as? ProgressDividerView
        val nextActiveStep = children.elementAtOrNull(
            currentActiveStepIndex + 2
        ) as? ProgressStepView
        currentActiveStep?.transitionToStatus(Status.PAST)
        dividerToTransition?.transitionToPast()
        nextActiveStep?.transitionToStatus(Status.ACTIVE)
    }

    fun back() {
        val steps = progressType.steps
        val activeStepIndex = steps.indexOf(activeStep)
        steps.getOrNull(activeStepIndex - 1)?.also {
            activeStep = it
        } ?: return
        // Mirror of next: if the active step is child 4, it turns FUTURE, the divider at child 3
        // turns future and the step at child 2 becomes active.
        val currentActiveStepIndex = children.indexOfFirst {
            it is ProgressStepView && it.status == Status.ACTIVE
        }
        val currentActiveStep = children.elementAtOrNull(
            currentActiveStepIndex
        ) as? ProgressStepView
        val dividerToTransition = children.elementAtOrNull(
            currentActiveStepIndex - 1
        ) as? ProgressDividerView
        val nextActiveStep = children.elementAtOrNull(
            currentActiveStepIndex - 2
        ) as? ProgressStepView
        currentActiveStep?.transitionToStatus(Status.FUTURE)
        dividerToTransition?.transitionToFuture()
        nextActiveStep?.transitionToStatus(Status.ACTIVE)
    }

    data class Attributes(
        val progressType: ProgressType? = null,
        val activeStep: ProgressStep? = null,
        val completed: Boolean? = null
    )
}
