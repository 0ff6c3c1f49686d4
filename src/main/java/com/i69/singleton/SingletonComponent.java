package com.i69.singleton;

import javax.inject.Singleton;

/**
 * Marked singleton, so anything it scopes lives for the whole process; the application itself is
 * injected through AppInjector.
 */
@Singleton
public abstract class SingletonComponent
    implements AppInjector,
        ri.a_2.a_3,
        vi.c_2.a_2,
        xi.a_2 {}
