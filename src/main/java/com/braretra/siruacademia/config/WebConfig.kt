/*
 * Holds the API base host and the endpoint names that requests append to it.
 */
package com.braretra.siruacademia.config

object WebConfig {
    const val HOST = "https://api.academy.example/"

    const val LOGIN = "Login"
    const val CURSOS = "GetCursos"
    const val LECCION = "GetLeccion"
    const val PROGRESS = "PostProgress"
    const val MATERIAL = "GetMaterial"


}
