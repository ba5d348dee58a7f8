package com.zennelin.forms.compose.controls

import androidx.compose.runtime.MutableState
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * One property of the schema: its key in the form data, the label shown and its own schema.
 */
public class Control(
    public val key: String,
    public val label: String,
    public val schemaConfig: JsonObject,
)

/**
 * What a widget sees of its control and of the form data it is bound to.
 */
public class ControlScope(
    public val control: Control,
    private val formState: MutableState<JsonObject>,
) {
    /**
     * Gives [default] while the form data holds nothing under the control's key, else the mapped value.
     */
    public fun <T> getTypedValue(default: T, mapper: (JsonElement) -> T?): T? {
        val value = formState.value[control.key] ?: return default
        return mapper(value)
    }

    public fun <T> updateFormState(value: T) {
        val element = when (value) {
            null -> JsonNull
            is Number -> JsonPrimitive(value)
            else -> JsonPrimitive(value.toString())
        }
        formState.value = JsonObject(formState.value + (control.key to element))
    }

    public fun isEnabled(): Boolean =
        control.schemaConfig["readOnly"]?.jsonPrimitive?.booleanOrNull != true
}
