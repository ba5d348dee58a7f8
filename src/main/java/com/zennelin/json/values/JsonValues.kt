package com.zennelin.json.values

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/**
 * The JSON array under [key], empty where there is none.
 */
public fun JsonElement.arrayAt(key: String): JsonArray = jsonObject[key]?.jsonArray ?: JsonArray(emptyList())
