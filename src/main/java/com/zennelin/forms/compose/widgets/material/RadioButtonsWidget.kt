/*
 * Shows one control as a labelled column of radio rows. The row whose id equals the stored value
 * is marked, and the clicked row's id is stored through updateFormState. A second entry takes the
 * composer and changed mask explicitly and runs the same body through composedControl.
 */
package com.zennelin.forms.compose.widgets.material

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.zennelin.forms.compose.controls.ControlScope
import com.zennelin.forms.compose.controls.InternalComposeFormsAPI
import com.zennelin.forms.compose.controls.composedControl
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive

/**
 * Each option pair is an id to store and a title to display.
 */
@Composable
public fun ControlScope.radioButtonsWidget(
    getOptions: (schemaConfig: JsonElement) -> List<Pair<String, String>>,
) {
    // An absent key gives "", so no row is selected unless an option id is empty; a stored number
    // 1 reads as "1".
    val currentValue = getTypedValue("") { it.jsonPrimitive.content }

    Column {
        Text(control.label)
        // The whole property schema goes to getOptions, which picks its own key from it, such as
        // "oneOf".
        getOptions(control.schemaConfig).forEach { (optionId, optionTitle) ->
            Row(
                modifier = Modifier.selectable(
                    selected = optionId == currentValue,
                    enabled = isEnabled(),
                    role = Role.RadioButton,
                    onClick = { updateFormState(optionId) },
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The row's selectable modifier takes the click, so the button gets no handler and
                // only shows the state; readOnly disables both.
                RadioButton(selected = optionId == currentValue, onClick = null, enabled = isEnabled())
                Text(optionTitle)
            }
        }
    }
}

/**
 * [radioButtonsWidget] with its composer given explicitly.
 */
@InternalComposeFormsAPI
@JvmName("radioButtonsWidgetWithComposer")
public fun radioButtonsWidget(
    uiControl: ControlScope,
    getOptions: (schemaConfig: JsonElement) -> List<Pair<String, String>>,
    composer: Composer,
    changed: Int,
) {
    // A new wrapper is built on each call and invoked at once with the given composer.
    composedControl { radioButtonsWidget(getOptions) }(uiControl, composer, changed)
}
