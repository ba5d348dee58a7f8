package com.zennelin.forms.compose.widgets.dropdown

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.PopupProperties

/**
 * Material's menu in a popup that does not take the focus, so a field that opens it while focused
 * keeps it open.
 */
@Composable
public fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    androidx.compose.material.DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(focusable = false),
        content = content,
    )
}

@Composable
public fun DropdownMenuItem(
    onClick: () -> Unit,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    androidx.compose.material.DropdownMenuItem(onClick = onClick, enabled = enabled, content = content)
}
