/*
 * Draws one control by calling radioButtonsWidget with the control's scope and RadioOptionsMapper,
 * and brackets that call with start and end trace events only while tracing is in progress.
 */
package com.zennelin.forms.compose.controls

import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zennelin.forms.compose.widgets.material.radioButtonsWidget

@OptIn(InternalComposeFormsAPI::class)
internal object MaterialControlsLambda4 : (ControlScope, Composer, Int) -> Unit {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(uiControl: ControlScope, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            // The trace event receives the incoming changed value, and its name string is only a
            // label for the trace.
            traceEventStart(
                -2114367755,
                changed,
                -1,
                "com.zennelin.forms.compose.controls.ComposableSingletons\$MaterialControlsKt.lambda-4.<anonymous> (materialControls.kt:64)"
            )
        }
        // The incoming changed value is not forwarded here: the widget always receives the fixed
        // 56.
        radioButtonsWidget(uiControl, RadioOptionsMapper, composer, 56)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
