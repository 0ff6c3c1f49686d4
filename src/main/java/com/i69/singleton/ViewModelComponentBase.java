package com.i69.singleton;

/**
 * Contract for the view-model component.
 */
public abstract class ViewModelComponentBase
    implements ui.b_2.c_2,
        xi.a_2 {}
