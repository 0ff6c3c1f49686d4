/*
 * Lists the three animation styles the program can choose between.
 */
package com.i69.utils;

public enum AnimationTypes {
    DEFAULT,
    SLIDE_ANIM,
    FADE_SLIDE_ANIM
}
