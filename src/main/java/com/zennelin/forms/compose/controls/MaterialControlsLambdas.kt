/*
 * Defines the control bodies the material table points at, each wrapped by composedControl so it
 * can be called with an explicit composer. Text-field bodies pass a default value, a parser from
 * the stored JSON text, a formatter back to text, and an up and a down step. Choice bodies pass a
 * function that lists (stored id, shown title) pairs from the property schema.
 */
@file:OptIn(InternalComposeFormsAPI::class)

package com.zennelin.forms.compose.controls

import androidx.compose.runtime.Composer
import com.zennelin.forms.compose.widgets.material.dropdownWidget
import com.zennelin.forms.compose.widgets.material.radioButtonsWidget
import com.zennelin.forms.compose.widgets.material.textFieldWidget
import com.zennelin.json.values.arrayAt
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive

// Text that does not parse gives no value.
private fun <T : Any> parsed(parse: (String) -> T): (JsonElement) -> T? =
    { runCatching { parse(it.jsonPrimitive.content) }.getOrNull() }

/**
 * Any stored primitive reads as its content, so a stored 42 reads as "42", and the text is the
 * value itself.
 */
internal val MaterialControlsLambda1: (ControlScope, Composer, Int) -> Unit = composedControl {
    textFieldWidget("", { it.jsonPrimitive.content }, { it })
}

/**
 * Unparsable text such as "abc" maps to null through parsed instead of throwing, and the steps add
 * or subtract 1.
 */
internal val MaterialControlsLambda2: (ControlScope, Composer, Int) -> Unit = composedControl {
    textFieldWidget(0, parsed(String::toInt), { it?.toString() }, { this + 1 }, { this - 1 })
}

internal val MaterialControlsLambda3: (ControlScope, Composer, Int) -> Unit = composedControl {
    textFieldWidget(0.0, parsed(String::toDouble), { it?.toString() }, { this + 1 }, { this - 1 })
}

internal val MaterialControlsLambda5: (ControlScope, Composer, Int) -> Unit = composedControl {
    dropdownWidget(RadioOptionsMapper)
}

/**
 * The radio rows here and the dropdown below share OneOfOptionsMapper and differ only in the
 * widget.
 */
internal val MaterialControlsLambda6: (ControlScope, Composer, Int) -> Unit = composedControl {
    radioButtonsWidget(OneOfOptionsMapper)
}

internal val MaterialControlsLambda7: (ControlScope, Composer, Int) -> Unit = composedControl {
    dropdownWidget(OneOfOptionsMapper)
}

/**
 * Each example is both the stored id and the shown title, and a schema without "examples" gives no
 * options.
 */
internal val MaterialControlsLambda8: (ControlScope, Composer, Int) -> Unit = composedControl {
    dropdownWidget { schemaConfig ->
        schemaConfig.arrayAt("examples").map { it.jsonPrimitive.content to it.jsonPrimitive.content }
    }
}

/**
 * Works like the integer body but on Long, so 3000000000 parses here while toInt would fail on it.
 */
internal val MaterialControlsLambda9: (ControlScope, Composer, Int) -> Unit = composedControl {
    textFieldWidget(0L, parsed(String::toLong), { it?.toString() }, { this + 1 }, { this - 1 })
}

internal val MaterialControlsLambda10: (ControlScope, Composer, Int) -> Unit = composedControl {
    textFieldWidget(0f, parsed(String::toFloat), { it?.toString() }, { this + 1 }, { this - 1 })
}

/**
 * LocalDate.now() is taken each time the body runs, and the steps move one day, so 2024-02-28 goes
 * to 2024-02-29.
 */
internal val MaterialControlsLambda11: (ControlScope, Composer, Int) -> Unit = composedControl {
    textFieldWidget(LocalDate.now(), parsed { LocalDate.parse(it) }, { it?.toString() }, { plusDays(1) }, { minusDays(1) })
}

internal val MaterialControlsLambda12: (ControlScope, Composer, Int) -> Unit = composedControl {
    textFieldWidget(LocalTime.MIDNIGHT, parsed { LocalTime.parse(it) }, { it?.toString() }, { plusHours(1) }, { minusHours(1) })
}

internal val MaterialControlsLambda13: (ControlScope, Composer, Int) -> Unit = composedControl {
    textFieldWidget(
        LocalDate.now().atStartOfDay(),
        parsed { LocalDateTime.parse(it) },
        { it?.toString() },
        { plusHours(1) },
        { minusHours(1) },
    )
}

/**
 * Duration.parse reads ISO-8601 text such as "PT15M", which one up step turns into PT16M.
 */
internal val MaterialControlsLambda14: (ControlScope, Composer, Int) -> Unit = composedControl {
    textFieldWidget(Duration.ZERO, parsed { Duration.parse(it) }, { it?.toString() }, { plusMinutes(1) }, { minusMinutes(1) })
}
