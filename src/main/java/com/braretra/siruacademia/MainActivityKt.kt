package com.braretra.siruacademia

/**
 * Must differ from the other request codes handled by the same activity.
 */
const val REQ_PICK_DIRECTORY = 123
