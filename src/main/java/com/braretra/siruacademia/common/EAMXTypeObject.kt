package com.braretra.siruacademia.common

/**
 * One constant per supported value kind; the trailing comment names the Kotlin type each one
 * matches.
 */
enum class EAMXTypeObject {
    STRING_OBJECT, //String
    INT_OBJECT, //Int
    BOOLEAN_OBJECT, //Boolean
    FLOAT_OBJECT, //Float
    LONG_OBJECT //Long
}
