/*
 * Two choices for what a back press does with host fragments.
 */
package com.i69.utils;

public enum BackButtonBehaviour {
    SHOW_STARTING_FRAGMENT,
    POP_HOST_FRAGMENT,
}
