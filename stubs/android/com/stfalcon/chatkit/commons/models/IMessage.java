/*
 * Stand-in for IMessage of ChatKit (com.github.stfalcon:chatkit), which the Maven registry does
 * not serve: the message a ChatKit list shows, with the members the app's messages implement.
 */
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
