/*
 * Stand-in for MessageHolders of ChatKit (com.github.stfalcon:chatkit), which the Maven registry
 * does not serve. Only the members the app calls: the item layouts of incoming and outgoing text
 * and image messages, which MessagesListAdapter inflates.
 */
package com.stfalcon.chatkit.messages;

public class MessageHolders {
    /**
     * Zero until set; ChatKit starts from its own default layouts.
     */
    int incomingTextLayout;
    int outcomingTextLayout;
    int incomingImageLayout;
    int outcomingImageLayout;

    public MessageHolders setIncomingTextLayout(int layout) {
        incomingTextLayout = layout;
        return this;
    }

    public MessageHolders setOutcomingTextLayout(int layout) {
        outcomingTextLayout = layout;
        return this;
    }

    public MessageHolders setIncomingImageLayout(int layout) {
        incomingImageLayout = layout;
        return this;
    }

    public MessageHolders setOutcomingImageLayout(int layout) {
        outcomingImageLayout = layout;
        return this;
    }
}
