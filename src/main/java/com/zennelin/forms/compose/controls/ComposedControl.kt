package com.zennelin.forms.compose.controls

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Runs [body] with the composer it is given: a composable lambda is a [ComposableLambda], whose
 * invoke takes the composer and the changed bitmask after the receiver.
 */
@InternalComposeFormsAPI
internal fun composedControl(body: @Composable ControlScope.() -> Unit): (ControlScope, Composer, Int) -> Unit {
    val lambda = body as ComposableLambda
    return { uiControl, composer, changed -> lambda.invoke(uiControl, composer, changed) }
}
