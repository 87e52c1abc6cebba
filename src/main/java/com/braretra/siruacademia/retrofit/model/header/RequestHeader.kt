/*
 * One HTTP header, as a name and a value. builder() gives HeaderInterceptor a list of these.
 */
package com.braretra.siruacademia.retrofit.model.header

data class RequestHeader(
    val headerName: String,
    val value: String
)
