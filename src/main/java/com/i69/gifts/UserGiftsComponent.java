/*
 * Empty interface; UserGiftsFragmentBase casts its generated component to this type when it first
 * attaches.
 */
package com.i69.gifts;

public interface UserGiftsComponent {
}
