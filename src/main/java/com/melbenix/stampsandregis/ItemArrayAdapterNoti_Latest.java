/*
 * Binds a list of notification models to RecyclerView rows that show each entry's name. A tap on a
 * row becomes a view intent for that entry's path, so the system chooses the app that opens it.
 */
package com.melbenix.stampsandregis;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One row per notification, showing its name. A tap opens the notification's document path.
 */
public class ItemArrayAdapterNoti_Latest extends RecyclerView.Adapter<ItemArrayAdapterNoti_Latest.ViewHolder> {
    /**
     * Held by reference, not copied, so later changes the caller makes to this list show up only
     * after the adapter is told of them.
     */
    private final List<notification_model_new> itemList;
    private final Context context;

    public ItemArrayAdapterNoti_Latest(List<notification_model_new> itemList, Context context) {
        this.itemList = itemList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        notification_model_new item = itemList.get(position);
        holder.name.setText(item.getName());
        // The item is captured at each bind, so a recycled row opens the entry bound to it last,
        // not the one it was created for.
        holder.itemView.setOnClickListener(v ->
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getPath()))));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a row does not search the view tree again.
            name = itemView.findViewById(R.id.name);
        }
    }
}
