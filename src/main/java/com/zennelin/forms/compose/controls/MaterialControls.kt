/*
 * Decides how a schema property is shown, using an ordered list of tests on the property's schema.
 * Each test is paired with a control body that takes its composer explicitly. Form takes the first
 * entry whose test passes, so narrower tests sit above broader ones.
 */
package com.zennelin.forms.compose.controls

import androidx.compose.runtime.Composer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Gives the content of the primitive under key, or null when the key is absent.
 */
private fun JsonObject.stringAt(key: String): String? = this[key]?.jsonPrimitive?.content

private fun JsonObject.isRadio(): Boolean = stringAt("format") == "radio"

/**
 * A null format accepts any format, so isOf("integer") passes {"type":"integer","format":"int32"}.
 */
private fun JsonObject.isOf(type: String, format: String? = null): Boolean =
    stringAt("type") == type && (format == null || stringAt("format") == format)

/**
 * Each test on a property's schema with the control body that shows it; a form uses the first
 * whose test passes.
 */
internal val materialControls: List<Pair<(JsonObject) -> Boolean, (ControlScope, Composer, Int) -> Unit>> =
    with(`ComposableSingletons$MaterialControlsKt`) {
        // Order settles overlaps: {"enum":["a"],"type":"string"} stops at the second entry and
        // never reaches the string ones, {"type":"integer","format":"int64"} stops at the int64
        // entry above plain integer, and a string with both "examples" and "format":"date" takes
        // the examples entry.
        listOf(
            { schema: JsonObject -> "enum" in schema && schema.isRadio() } to lambda_4,
            { schema: JsonObject -> "enum" in schema } to lambda_5,
            { schema: JsonObject -> "oneOf" in schema && schema.isRadio() } to lambda_6,
            { schema: JsonObject -> "oneOf" in schema } to lambda_7,
            { schema: JsonObject -> schema.isOf("string") && "examples" in schema } to lambda_8,
            { schema: JsonObject -> schema.isOf("integer", "int64") } to lambda_9,
            { schema: JsonObject -> schema.isOf("integer") } to lambda_2,
            { schema: JsonObject -> schema.isOf("number", "float") } to lambda_10,
            { schema: JsonObject -> schema.isOf("number") } to lambda_3,
            { schema: JsonObject -> schema.isOf("string", "date") } to lambda_11,
            { schema: JsonObject -> schema.isOf("string", "time") } to lambda_12,
            { schema: JsonObject -> schema.isOf("string", "date-time") } to lambda_13,
            { schema: JsonObject -> schema.isOf("string", "duration") } to lambda_14,
            { schema: JsonObject -> schema.isOf("string") } to lambda_1,
        )
    }
