/*
 * Shows an outlined text field for a form control, with its value read through getTypedValue using
 * defaultValue and mapper. rememberUpdatableText turns that value into editable text with
 * mapStateToText and sends edits back through updateFormState. When both nudge functions are
 * supplied, up and down arrows compute a new value from the current one and feed its text through
 * the same update path as typing.
 */
package com.zennelin.forms.compose.widgets.material

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zennelin.forms.compose.controls.ControlScope
import com.zennelin.forms.compose.widgets.text.rememberUpdatableText
import com.zennelin.forms.compose.widgets.text.updateText
import kotlinx.serialization.json.JsonElement

@Composable
public fun <T : Any> ControlScope.textFieldWidget(
    defaultValue: T,
    mapper: (JsonElement) -> T?,
    mapStateToText: (T?) -> String?,
    nudgeUp: (T.() -> T)? = null,
    nudgeDown: (T.() -> T)? = null,
) {
    // Read on each composition; the click handlers below capture this value rather than re-reading
    // it.
    val currentValue = getTypedValue(defaultValue, mapper)

    val updatableText = rememberUpdatableText(
        state = currentValue,
        mapStateToText = mapStateToText,
        updateForm = { value ->
            // integer input is stored as an Int, anything else as the raw text
            updateFormState<Any?>(value.toIntOrNull() ?: value)
        }
    )

    // The whole updatableText object is still needed by the icon handlers, which call its
    // updateText extension.
    val (text, updateText) = updatableText
    // Arrows appear only when both nudges are given; passing just one shows no icon at all.
    val trailingIcon: (@Composable () -> Unit)? = if (nudgeUp != null && nudgeDown != null) {
        {
            Column(
                Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceEvenly,
            ) {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowUp,
                    contentDescription = "Up",
                    modifier = Modifier.clickable {
                        // The captured value is the one read at this composition, so repeated
                        // clicks before recomposition nudge from the same starting value.
                        // A null current value has nothing to nudge, so newValue stays null and
                        // mapStateToText decides what text that becomes.
                        val newValue = currentValue?.nudgeUp()

                        // The new value reaches the form only as text, so Int 5 nudged to 6
                        // becomes "6" and is stored back as 6 by updateForm.
                        updatableText.updateText(mapStateToText(newValue))
                    }
                )
                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = "Down",
                    modifier = Modifier.clickable {
                        val newValue = currentValue?.nudgeDown()

                        updatableText.updateText(mapStateToText(newValue))
                    }
                )
            }
        }
    } else {
        null
    }

    OutlinedTextField(
        value = text,
        onValueChange = updateText,
        modifier = Modifier.fillMaxWidth(),
        enabled = isEnabled(),
        label = {
            Text(control.label)
        },
        trailingIcon = trailingIcon
    )
}
