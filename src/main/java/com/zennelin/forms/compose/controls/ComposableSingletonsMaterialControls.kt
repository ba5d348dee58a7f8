/*
 * Builds fourteen control lambdas once, each by wrapping one MaterialControlsLambdaN object in
 * composableLambdaInstance under its own integer key and keeping a bound reference to the result's
 * invoke. Because the fields belong to an object, they are initialized together on first access,
 * and every later read returns the same function instance. Callers therefore share one wrapper per
 * control rather than getting a new one per use. Each field has the same three-argument shape that
 * its wrapped object implements, so it can be passed wherever a control lambda of that type is
 * expected.
 */
package com.zennelin.forms.compose.controls

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// composableLambdaInstance returns a ComposableLambda, whose invoke is taken here as the control lambda type
internal object `ComposableSingletons$MaterialControlsKt` {
    /**
     * The first argument is the wrapper's integer key, the second is composableLambdaInstance's
     * tracked flag (false for every field here), and the third is the object whose invoke runs
     * when the field is called.
     */
    @OptIn(InternalComposeFormsAPI::class)
    internal val lambda_1: (ControlScope, Composer, Int) -> Unit =
        composableLambdaInstance(-1101369242, false, MaterialControlsLambda1)::invoke

    @OptIn(InternalComposeFormsAPI::class)
    internal val lambda_2: (ControlScope, Composer, Int) -> Unit =
        composableLambdaInstance(2073511711, false, MaterialControlsLambda2)::invoke

    /**
     * The runtime calls the wrapped object as a three-argument function, so it must accept exactly
     * ControlScope, Composer and Int in that order.
     */
    @OptIn(InternalComposeFormsAPI::class)
    internal val lambda_3: (ControlScope, Composer, Int) -> Unit =
        composableLambdaInstance(2096934359, false, MaterialControlsLambda3)::invoke

    /**
     * The key -2114367755 is the same value MaterialControlsLambda4 passes to traceEventStart, so
     * changing it here without changing it there leaves the trace event under a different key from
     * this wrapper.
     */
    @OptIn(InternalComposeFormsAPI::class)
    internal val lambda_4: (ControlScope, Composer, Int) -> Unit =
        composableLambdaInstance(-2114367755, false, MaterialControlsLambda4)::invoke

    @OptIn(InternalComposeFormsAPI::class)
    internal val lambda_5: (ControlScope, Composer, Int) -> Unit =
        composableLambdaInstance(1121689793, false, MaterialControlsLambda5)::invoke

    @OptIn(InternalComposeFormsAPI::class)
    internal val lambda_6: (ControlScope, Composer, Int) -> Unit =
        composableLambdaInstance(-455511099, false, MaterialControlsLambda6)::invoke

    @OptIn(InternalComposeFormsAPI::class)
    internal val lambda_7: (ControlScope, Composer, Int) -> Unit =
        composableLambdaInstance(1006638577, false, MaterialControlsLambda7)::invoke

    @OptIn(InternalComposeFormsAPI::class)
    internal val lambda_8: (ControlScope, Composer, Int) -> Unit =
        composableLambdaInstance(778946309, false, MaterialControlsLambda8)::invoke

    @OptIn(InternalComposeFormsAPI::class)
    internal val lambda_9: (ControlScope, Composer, Int) -> Unit =
        composableLambdaInstance(-421873250, false, MaterialControlsLambda9)::invoke

    @OptIn(InternalComposeFormsAPI::class)
    internal val lambda_10: (ControlScope, Composer, Int) -> Unit =
        composableLambdaInstance(-61956987, false, MaterialControlsLambda10)::invoke

    @OptIn(InternalComposeFormsAPI::class)
    internal val lambda_11: (ControlScope, Composer, Int) -> Unit =
        composableLambdaInstance(1314484340, false, MaterialControlsLambda11)::invoke

    @OptIn(InternalComposeFormsAPI::class)
    internal val lambda_12: (ControlScope, Composer, Int) -> Unit =
        composableLambdaInstance(548798228, false, MaterialControlsLambda12)::invoke

    @OptIn(InternalComposeFormsAPI::class)
    internal val lambda_13: (ControlScope, Composer, Int) -> Unit =
        composableLambdaInstance(-339686112, false, MaterialControlsLambda13)::invoke

    @OptIn(InternalComposeFormsAPI::class)
    internal val lambda_14: (ControlScope, Composer, Int) -> Unit =
        composableLambdaInstance(-1430685453, false, MaterialControlsLambda14)::invoke
}
