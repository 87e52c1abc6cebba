/*
 * Declares an empty public class whose only member is a no-argument constructor.
 */
package com.braretra.siruacademia;

public class DataBindingTriggerClass {

    public DataBindingTriggerClass() {
    }
}
