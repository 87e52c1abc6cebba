package com.braretra.siruacademia.retrofit.managercall

import android.content.Context
import com.braretra.siruacademia.retrofit.model.dataclass.ResponseData
import com.braretra.siruacademia.retrofit.model.inter.ValidationCode
import retrofit2.Response

open class ManagerCall {

    /**
     * Runs the call and its validation; whatever either throws comes back as sucess = false with
     * that exception, so no request failure reaches the caller as a crash.
     */
    suspend fun <T> managerCallApi(
        call: suspend () -> Response<T>,
        validationCommun: ValidationCode<Response<T>>,
        context: Context
    ): ResponseData<T> =
        try {
            val response = call()
            validationCommun.executeValidation(response)
            ResponseData(sucess = true, data = response.body())
        } catch (e: Exception) {
            ResponseData(sucess = false, exception = e)
        }
}
