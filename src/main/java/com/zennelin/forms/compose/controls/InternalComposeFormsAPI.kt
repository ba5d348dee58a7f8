package com.zennelin.forms.compose.controls

/**
 * Marks entries that take their composer explicitly, as compiled Compose code does.
 */
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@Retention(AnnotationRetention.BINARY)
public annotation class InternalComposeFormsAPI
