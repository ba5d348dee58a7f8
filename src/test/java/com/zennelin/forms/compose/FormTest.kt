/*
 * Renders Form in a Compose UI test from inline schemas and checks the result both on screen and
 * in the MutableState the form writes. The cases cover labels and omissions, read-only disabling,
 * typed and stepped numbers, dates, dropdown picks and radio selection.
 */
package com.zennelin.forms.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.runComposeUiTest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
internal class FormTest {
    /**
     * Wraps the given text as the value of "properties" and returns the state, so a test can read
     * what the controls stored.
     */
    private fun ComposeUiTest.form(schema: String, data: String = "{}"): MutableState<JsonObject> {
        val formState = mutableStateOf(Json.parseToJsonElement(data).jsonObject)
        setContent { Form(Json.parseToJsonElement("""{"properties":$schema}""").jsonObject, formState) }
        return formState
    }

    @Test
    fun labelsLeavesOutAndDisablesReadOnly() = runComposeUiTest {
        // "age" has no title, so its key is the label; the boolean "ok" matches no control and is
        // absent.
        form("""{"name":{"type":"string","title":"Full name"},"age":{"type":"integer"},
            "ok":{"type":"boolean"},"id":{"type":"string","readOnly":true}}""")
        onNodeWithText("Full name").assertExists()
        onNodeWithText("age").assertExists()
        onNodeWithText("ok").assertDoesNotExist()
        onNodeWithText("id").assertIsNotEnabled()
    }

    @Test
    fun textFieldStoresTypedTextAndNudges() = runComposeUiTest {
        val formState = form("""{"n":{"type":"integer"}}""")
        // Typed "12" on an integer field is stored as the number 12, not as text.
        onNodeWithText("n").performTextReplacement("12")
        assertEquals(JsonPrimitive(12), formState.value["n"])
        // Up then Down steps 12 to 13 and back again.
        onNodeWithContentDescription("Up").performClick()
        assertEquals(JsonPrimitive(13), formState.value["n"])
        onNodeWithContentDescription("Down").performClick()
        assertEquals(JsonPrimitive(12), formState.value["n"])
        // Text the parser rejects is still stored, as a string.
        onNodeWithText("n").performTextReplacement("abc")
        assertEquals(JsonPrimitive("abc"), formState.value["n"])
    }

    @Test
    fun dateAndLongFieldsNudgeTheirOwnTypes() = runComposeUiTest {
        val formState = form(
            """{"d":{"type":"string","format":"date"},"big":{"type":"integer","format":"int64"}}""",
            """{"d":"2024-02-28","big":3000000000}""",
        )
        // Relies on d's Up button coming before big's. Since 2024 is a leap year, the day after
        // 02-28 is 02-29.
        onAllNodesWithContentDescription("Up")[0].performClick()
        onAllNodesWithContentDescription("Up")[1].performClick()
        assertEquals(JsonPrimitive("2024-02-29"), formState.value["d"])
        // 3000000001 is too large for an Int, so it is stored as its text
        assertEquals(JsonPrimitive("3000000001"), formState.value["big"])
    }

    @Test
    fun dropdownPicksAnOptionAndCloses() = runComposeUiTest {
        val formState = form(
            """{"color":{"enum":["red","green"]},"size":{"oneOf":[{"const":"s","title":"Small"},
            {"const":"l","title":"Large"}]},"none":{"enum":[]}}"""
        )
        // Clicking the label opens the menu; picking an item stores it and closes the menu, so
        // "red" is gone.
        onNodeWithText("color").performClick()
        onNodeWithText("green").performClick()
        assertEquals(JsonPrimitive("green"), formState.value["color"])
        onNodeWithText("red").assertDoesNotExist()
        onNodeWithText("size").performClick()
        onNodeWithText("Large").performClick()
        // The stored value is the const "l", not the shown title "Large".
        assertEquals(JsonPrimitive("l"), formState.value["size"])
        // An empty enum opens a menu with one disabled "No options" item.
        onNodeWithText("none").performClick()
        onNodeWithText("No options").assertIsNotEnabled()
    }

    @Test
    fun radioShowsAndStoresTheSelection() = runComposeUiTest {
        // The preset data "cat" is selected before any click.
        val formState = form("""{"pet":{"enum":["cat","dog"],"format":"radio"}}""", """{"pet":"cat"}""")
        onNodeWithText("cat").assertIsSelected()
        onNodeWithText("dog").performClick().assertIsSelected()
        assertEquals(JsonPrimitive("dog"), formState.value["pet"])
    }
}
