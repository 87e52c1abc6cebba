package com.braretra.siruacademia.retrofit.model.exception

/**
 * A reply the backend gave that the app cannot use.
 */
class BackendException(message: String) : Exception(message)
