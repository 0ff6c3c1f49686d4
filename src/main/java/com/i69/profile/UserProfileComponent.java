/*
 * Empty interface; UserProfileFragmentBase casts its generated component to this type when it
 * first attaches.
 */
package com.i69.profile;

public interface UserProfileComponent {
}
