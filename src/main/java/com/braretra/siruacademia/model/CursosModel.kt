/*
 * Describes a course with its id, name, image, progress and total values.
 */
package com.braretra.siruacademia.model

data class CursosModel(
    val id: Int,
    val name: String,
    val imagen:String,
    val progress:Int,
    val total:Int
)
