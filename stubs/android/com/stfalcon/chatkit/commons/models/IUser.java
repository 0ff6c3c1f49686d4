/*
 * Stand-in for IUser of ChatKit (com.github.stfalcon:chatkit), which the Maven registry does not
 * serve: a message's author, with the members the app's users implement.
 */
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
