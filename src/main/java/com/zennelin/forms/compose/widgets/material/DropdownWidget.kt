/*
 * Renders a form control as an outlined text field with a menu of option pairs, where the first
 * element of each pair is written into the field and the second is shown as the item title. The
 * field starts from the control's current value and sends typed and picked input through the same
 * text updater. One boolean drives both the menu's visibility and the trailing arrow's rotation;
 * focus changes, the arrow button, item clicks and dismissal all change it.
 */
package com.zennelin.forms.compose.widgets.material

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.TextFieldValue
import com.zennelin.forms.compose.controls.ControlScope
import com.zennelin.forms.compose.widgets.dropdown.DropdownMenu
import com.zennelin.forms.compose.widgets.dropdown.DropdownMenuItem
import com.zennelin.forms.compose.widgets.text.rememberUpdatableText
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive

@Composable
public fun ControlScope.dropdownWidget(
    getOptions: (schemaConfig: JsonElement) -> List<Pair<String, String>>,
) {
    // A missing value falls back to an empty string; otherwise the JSON primitive's content is
    // used as text.
    val currentValue = getTypedValue("") { it.jsonPrimitive.content }
    val (text, updateText) = rememberUpdatableText(currentValue) {
        updateFormState(it)
    }
    // Gaining focus opens the menu and losing focus closes it.
    var dropdownIsVisible by remember { mutableStateOf(false) }

    // With no keys, remember calls getOptions only on first composition and keeps that list across
    // recompositions.
    val allOptions = remember { getOptions(control.schemaConfig) }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        OutlinedTextField(
            value = text,
            onValueChange = updateText,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    dropdownIsVisible = focusState.isFocused
                },
            enabled = isEnabled(),
            label = { Text(control.label) },
            trailingIcon = {
                IconButton(
                    onClick = {
                        dropdownIsVisible = !dropdownIsVisible
                    },
                    enabled = isEnabled()
                ) {
                    // the arrow points up while the menu is open
                    Icon(
                        imageVector = Icons.Default.ArrowDropDown,
                        contentDescription = null,
                        modifier = Modifier.rotate(if (dropdownIsVisible) 180f else 0f)
                    )
                }
            },
        )

        // Expansion also requires isEnabled(), so a disabled control never shows the menu even
        // while the flag is true.
        DropdownMenu(
            expanded = dropdownIsVisible && isEnabled(),
            onDismissRequest = { dropdownIsVisible = false }
        ) {
            if (allOptions.isNotEmpty()) {
                allOptions.forEach { (optionId, optionTitle) ->
                    DropdownMenuItem(
                        onClick = {
                            updateText(TextFieldValue(optionId))
                            dropdownIsVisible = false
                        }
                    ) {
                        Text(optionTitle)
                    }
                }
            } else {
                // An empty option list shows one disabled placeholder item, so an open menu is
                // never blank.
                DropdownMenuItem(
                    onClick = { },
                    enabled = false,
                    content = { Text("No options") }
                )
            }
        }
    }
}
