/*
 * Holds a name and sentence, with a format and example that may be null.
 */
package com.braretra.siruacademia.model

data class DetailCursosModel(
    val name: String,
    val sentence: String,
    val format: String?,
    val example: String?
)
