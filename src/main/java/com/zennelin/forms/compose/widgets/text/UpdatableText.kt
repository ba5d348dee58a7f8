package com.zennelin.forms.compose.widgets.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The text of a field and its update function: the text starts as [mapStateToText] of [state], and
 * a new text is kept and handed to [updateForm].
 */
@Composable
public fun <T> rememberUpdatableText(
    state: T?,
    mapStateToText: (T?) -> String? = { it?.toString() },
    updateForm: (String) -> Unit,
): Pair<TextFieldValue, (TextFieldValue) -> Unit> {
    var text by remember { mutableStateOf(TextFieldValue(mapStateToText(state) ?: "")) }
    return text to { newText ->
        val changed = newText.text != text.text
        text = newText
        if (changed) updateForm(newText.text)
    }
}

/**
 * Sets [text], null as empty, through the same update as typing.
 */
public fun Pair<TextFieldValue, (TextFieldValue) -> Unit>.updateText(text: String?) {
    second(TextFieldValue(text ?: ""))
}
