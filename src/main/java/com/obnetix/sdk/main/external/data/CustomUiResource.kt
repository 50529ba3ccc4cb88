/*
 * Holds six colour strings and a required font name, with no checks on their format.
 */
package com.obnetix.sdk.main.external.data

data class CustomUiResource(
    val color1: String,
    val color2: String,
    val color3: String,
    val color4: String,
    val color5: String,
    val color6: String,
    val fontName: String,
)
