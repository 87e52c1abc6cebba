/*
 * A lesson whose time is a position in milliseconds and whose finish flag can be changed.
 */
package com.braretra.siruacademia.model

data class LeccionModel(
    val id: Int,
    val name: String,
    val link: String,
    val time: Int,
    var finish:Int

)
