package com.braretra.siruacademia.retrofit.model.inter

/**
 * Checks a response and throws when it cannot be used.
 */
interface ValidationCode<T> {
    fun executeValidation(response: T)
}
