package com.eltevio.dgc.main.channel.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltevio.db.bean.Channel;
import com.eltevio.dgc.ImageUrls;
import com.eltevio.dgc.entity.CustomChannel;
import com.eltevio.dgc.main.channel.adapter.ItemViewBinder;
import com.eltevio.dgc.widget.ShapeImageView;

import ibuger.qiezhuli.R;

/**
 * A one-span cell of the catalogue: the channel's icon and its name.
 */
public class CustomChannelViewBinder extends ItemViewBinder<CustomChannel, CustomChannelViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_custom_channel, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CustomChannel item) {
        Channel channel = item.getChannel();
        Context context = holder.itemView.getContext();
        holder.nameView.setText(channel.getTitle());
        Glide.with(context).load(ImageUrls.cutImageUrl(context, R.string.comm_cut_img_url, channel.getImg_id())).into(holder.icon);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ShapeImageView icon;
        final TextView nameView;

        ViewHolder(View itemView) {
            super(itemView);
            icon = (ShapeImageView) itemView.findViewById(R.id.iv_channel_icon);
            nameView = (TextView) itemView.findViewById(R.id.tv_channel_name);
        }
    }
}
