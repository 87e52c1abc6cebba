package com.braretra.siruacademia.permission

/**
 * Shared constant, so every request and result check compares the same number.
 */
const val MULTIPLE_PERMISSIONS = 834
