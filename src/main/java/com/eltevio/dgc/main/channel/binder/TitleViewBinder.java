package com.eltevio.dgc.main.channel.binder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltevio.dgc.entity.ChannelTitle;
import com.eltevio.dgc.main.channel.adapter.ItemViewBinder;

import ibuger.qiezhuli.R;

/**
 * A section title of the catalogue.
 */
public class TitleViewBinder extends ItemViewBinder<ChannelTitle, TitleViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_channel_title, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ChannelTitle title) {
        holder.titleView.setText(title.getTitle());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;

        ViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
