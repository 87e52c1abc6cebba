/*
 * Declares the Retrofit endpoints for login, courses, lessons, materials and progress. Each method
 * returns a Deferred Response that callers await. getAllCursos and getCurso share the GetCursos
 * path and differ only by their query parameters.
 */
package com.braretra.siruacademia.rest

import com.google.gson.JsonObject
import com.braretra.siruacademia.model.CursosModel
import com.braretra.siruacademia.model.DetailCursosModel
import com.braretra.siruacademia.model.LeccionModel
import com.braretra.siruacademia.model.LoginModel
import com.braretra.siruacademia.model.MaterialModel
import com.braretra.siruacademia.model.RespondeModel
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiInterface {

    /**
     * Login and PostProgress take a hand-built Gson JsonObject as the body, so the caller sets the
     * field names instead of a typed model.
     */
    @POST("Login")
    fun getLogin(@Body body: JsonObject): Deferred<Response<LoginModel>>

    //Consulta de Cursos
    @GET("GetCursos")
    fun getAllCursos(@Query("user")idUsuario:Int,@Query("type")type:Int): Deferred<Response<List<CursosModel>>>

    //Consulta del detalle del curso
    @GET("GetCursos")
    fun getCurso(@Query("id") idMember: Int):Deferred<Response<DetailCursosModel>>

    //Consulta de las leccioens del curso
    @GET("GetLeccion")
    fun getLeccionList(@Query("id") idCurso: Int,@Query("user") idMember:Int):Deferred<Response<List<LeccionModel>>>

    //Consulta los materiales del usuario
    @GET("GetMaterial")
    fun getMaterial(@Query("user")idMember:Int):Deferred<Response<List<MaterialModel>>>

    //Post que almacena el progreso del usuario
    @POST("PostProgress")
    fun postProgress(@Body body:JsonObject):Deferred<Response<RespondeModel>>
}
