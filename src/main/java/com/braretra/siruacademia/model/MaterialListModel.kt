package com.braretra.siruacademia.model

/**
 * One material of a group: its name and the URL it opens.
 */
data class MaterialListModel(
    val name: String,
    val url: String
)
