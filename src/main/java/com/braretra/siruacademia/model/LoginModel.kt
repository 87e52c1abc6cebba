/*
 * Carries an id, a nombre string and an integer type as fixed values.
 */
package com.braretra.siruacademia.model

data class LoginModel(
    val id:Int,
    val nombre:String,
    val type:Int
)
