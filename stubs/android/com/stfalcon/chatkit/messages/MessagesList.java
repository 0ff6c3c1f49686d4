/*
 * Stand-in for MessagesList of ChatKit (com.github.stfalcon:chatkit), which the Maven registry
 * does not serve. Only the members the app calls: a RecyclerView that, like ChatKit's, lists
 * its adapter's messages newest at the bottom in a reversed vertical LinearLayoutManager.
 */
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MessagesList extends RecyclerView {

    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // No load-more scroll listener is added here, unlike ChatKit's setAdapter.
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true));
        super.setAdapter(adapter);
    }
}
