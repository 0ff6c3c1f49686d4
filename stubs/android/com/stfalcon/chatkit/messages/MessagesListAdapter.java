/*
 * Stand-in for MessagesListAdapter of ChatKit (com.github.stfalcon:chatkit), which the Maven
 * registry does not serve. Only the members the app calls: the adapter of a MessagesList, made
 * with the signed-in sender's id and the holders' layouts, each message in the incoming or
 * outgoing text layout; unselectAllItems clears the selection. The app adds no messages to it.
 */
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.stfalcon.chatkit.commons.models.IMessage;
import java.util.ArrayList;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MessagesListAdapter.ViewHolder> {

    private final String senderId;
    private final MessageHolders holders;
    private final List<MESSAGE> items = new ArrayList<>();
    private final List<MESSAGE> selected = new ArrayList<>();

    /**
     * The image loader is ignored; ChatKit uses it for avatars and image messages.
     */
    public MessagesListAdapter(String senderId, MessageHolders holders, Object imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
    }

    public void unselectAllItems() {
        selected.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        IMessage message = items.get(position);
        return message.getUser() != null && message.getUser().getId().equals(senderId)
                ? holders.outcomingTextLayout : holders.incomingTextLayout;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layout) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    /**
     * Binds nothing, so rows show only their inflated layout; ChatKit fills in text, date and
     * avatar here.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
