/*
 * Checks a Retrofit response status code. It lets 200 and 201 through and turns every other code
 * into a BackendException with a generic message.
 */
package com.braretra.siruacademia.retrofit.Validation

import com.google.gson.Gson
import com.braretra.siruacademia.retrofit.model.exception.BackendException
import com.braretra.siruacademia.retrofit.model.inter.ValidationCode
import retrofit2.Response

class ValidationCommun<T> : ValidationCode<Response<T>> {

    val gson: Gson = Gson()

    override fun executeValidation(response: Response<T>) {
        when (response.code()) {
            // Success codes return without looking at the body.
            200, 201 -> {
            }
            else -> {
                throw BackendException("No fue posible consultar la información, intentelo más tarde." )
            }
        }
    }

}
