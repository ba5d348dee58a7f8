/*
 * Maps each entry of an element's "enum" array to a pair that holds the entry's text twice.
 */
package com.zennelin.forms.compose.controls

import com.zennelin.json.values.arrayAt
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive

@OptIn(InternalComposeFormsAPI::class)
internal object RadioOptionsMapper : (JsonElement) -> List<Pair<String, String>> {
    override fun invoke(element: JsonElement): List<Pair<String, String>> {
        return element
            .arrayAt("enum")
            .map {
                // An object or array entry makes jsonPrimitive throw, and a string entry yields
                // its unquoted content.
                it.jsonPrimitive.content to it.jsonPrimitive.content
            }
    }
}
