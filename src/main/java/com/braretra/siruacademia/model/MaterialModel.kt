/*
 * Groups a name and image with a list of MaterialListModel entries.
 */
package com.braretra.siruacademia.model

data class MaterialModel(
val nombre: String,
val img: String,
val material: List<MaterialListModel>
)
