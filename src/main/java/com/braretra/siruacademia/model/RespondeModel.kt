/*
 * Wraps a single integer id as a data class value.
 */
package com.braretra.siruacademia.model

data class RespondeModel(
    val id:Int,
    )
