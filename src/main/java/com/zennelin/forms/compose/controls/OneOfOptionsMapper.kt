package com.zennelin.forms.compose.controls

import com.zennelin.json.values.arrayAt
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@OptIn(InternalComposeFormsAPI::class)
internal object OneOfOptionsMapper : (JsonElement) -> List<Pair<String, String>> {
    override fun invoke(element: JsonElement): List<Pair<String, String>> {
        // Each entry under "oneOf" stores its "const" and shows its "title", else the const.
        return element
            .arrayAt("oneOf")
            .map {
                val const = it.jsonObject.getValue("const").jsonPrimitive.content
                const to (it.jsonObject["title"]?.jsonPrimitive?.content ?: const)
            }
    }
}
