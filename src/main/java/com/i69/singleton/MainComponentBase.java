package com.i69.singleton;

/**
 * Component contract one level below the singleton; its implementation holds the repository
 * provider shared by screens created from it.
 */
public abstract class MainComponentBase
    implements qi.a_2,
        vi.a_2.a_3,
        vi.c_2.c_3,
        xi.a_2 {}
