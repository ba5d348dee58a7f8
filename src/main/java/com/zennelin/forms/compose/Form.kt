/*
 * Builds a scrolling form from a JSON schema. Each entry under "properties" is matched against
 * materialControls, and the first matching body runs with a ControlScope that holds the key, label
 * and property schema plus the shared formState. Every control reads and writes that one
 * MutableState, so edits reach the caller.
 */
package com.zennelin.forms.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.zennelin.forms.compose.controls.Control
import com.zennelin.forms.compose.controls.ControlScope
import com.zennelin.forms.compose.controls.materialControls
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * One material control per property of [schema], bound to the form data in [formState]; a property
 * no control fits is left out.
 */
@Composable
public fun Form(schema: JsonObject, formState: MutableState<JsonObject>) {
    Column(Modifier.verticalScroll(rememberScrollState())) {
        // A schema without "properties" renders an empty column.
        schema["properties"]?.jsonObject?.forEach { (key, property) ->
            val schemaConfig = property.jsonObject
            // A property that no test accepts, such as {"type":"boolean"}, is skipped.
            val body = materialControls.firstOrNull { (test, _) -> test(schemaConfig) }?.second ?: return@forEach
            val label = schemaConfig["title"]?.jsonPrimitive?.content ?: key
            // The body takes its composer explicitly, so the current one is passed, with 0 as the
            // changed mask.
            body(ControlScope(Control(key, label, schemaConfig), formState), currentComposer, 0)
        }
    }
}
