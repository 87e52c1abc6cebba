package com.braretra.siruacademia.retrofit.model.dataclass

/**
 * A call's outcome: sucess with the body as data, or the exception that ended it.
 */
data class ResponseData<T>(
    val sucess: Boolean,
    val data: T? = null,
    val exception: Exception? = null
)
