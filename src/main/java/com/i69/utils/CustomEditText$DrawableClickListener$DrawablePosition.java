/*
 * Names the four sides where a drawable can be placed: top, bottom, left and right.
 */
package com.i69.utils;

public enum CustomEditText$DrawableClickListener$DrawablePosition {
        TOP, BOTTOM, LEFT, RIGHT
    }
