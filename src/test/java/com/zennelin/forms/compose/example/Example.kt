/*
 * Opens a desktop window with Form over a schema that holds one property for each of the fourteen
 * material table entries, plus a read-only string and an unmatched boolean. The live form data is
 * shown as JSON text beneath it.
 */
package com.zennelin.forms.compose.example

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import com.zennelin.forms.compose.Form
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

// One property for each material control, one read-only property and one that no control fits.
private val schema = Json.parseToJsonElement(
    """
    {"properties": {
      "size": {"title": "Size", "enum": ["S", "M", "L"], "format": "radio"},
      "color": {"title": "Color", "enum": ["red", "green", "blue"]},
      "plan": {"title": "Plan", "format": "radio",
        "oneOf": [{"const": "free", "title": "Free"}, {"const": "pro", "title": "Pro"}]},
      "country": {"title": "Country",
        "oneOf": [{"const": "de", "title": "Germany"}, {"const": "fr", "title": "France"}]},
      "fruit": {"title": "Fruit", "type": "string", "examples": ["apple", "pear"]},
      "population": {"type": "integer", "format": "int64"},
      "count": {"type": "integer"},
      "ratio": {"type": "number", "format": "float"},
      "price": {"type": "number"},
      "day": {"type": "string", "format": "date"},
      "alarm": {"type": "string", "format": "time"},
      "meeting": {"type": "string", "format": "date-time"},
      "timeout": {"type": "string", "format": "duration"},
      "name": {"title": "Name", "type": "string"},
      "id": {"title": "Id (read-only)", "type": "string", "readOnly": true},
      "subscribed": {"type": "boolean"}
    }}
    """
).jsonObject

/**
 * application keeps running until the window's close request calls exitApplication.
 */
public fun main(): Unit = application {
    Window(onCloseRequest = ::exitApplication, title = "Form example") {
        // remember keeps the same state across recompositions; since it starts empty, every key is
        // absent until edited.
        val formState = remember { mutableStateOf(JsonObject(emptyMap())) }
        MaterialTheme {
            Column(Modifier.padding(16.dp)) {
                // weight(1f) gives the form the height the text leaves over, which bounds its
                // verticalScroll and keeps the text on screen.
                Box(Modifier.weight(1f)) {
                    Form(schema, formState)
                }
                // Reading formState.value here recomposes the text on every edit, so the printed
                // JSON tracks each change.
                Text(formState.value.toString())
            }
        }
    }
}
