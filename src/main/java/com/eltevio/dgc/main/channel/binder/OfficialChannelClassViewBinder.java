package com.eltevio.dgc.main.channel.binder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.entity.OfficialChannelClassEntity;
import com.eltevio.dgc.main.channel.ChannelLayoutManager;
import com.eltevio.dgc.main.channel.adapter.ChannelMultiTypeAdapter;
import com.eltevio.dgc.main.channel.adapter.ItemViewBinder;

import ibuger.qiezhuli.R;

/**
 * The official classes row: one name a class, side by side in a horizontal list laid out by
 * ChannelLayoutManager.
 */
public class OfficialChannelClassViewBinder extends ItemViewBinder<OfficialChannelClassEntity, OfficialChannelClassViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        RecyclerView classView = (RecyclerView) inflater.inflate(R.layout.item_official_classes, parent, false);
        classView.setLayoutManager(new ChannelLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        return new ViewHolder(classView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, OfficialChannelClassEntity entity) {
        ChannelMultiTypeAdapter adapter = new ChannelMultiTypeAdapter(entity.getList());
        adapter.register(OfficialChannelClass.ListBean.class, new ClassNameBinder());
        ((RecyclerView) holder.itemView).setAdapter(adapter);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The name of one official class.
     */
    static class ClassNameBinder extends ItemViewBinder<OfficialChannelClass.ListBean, ViewHolder> {

        @Override
        protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            return new ViewHolder(inflater.inflate(R.layout.item_official_class_name, parent, false));
        }

        @Override
        protected void onBindViewHolder(ViewHolder holder, OfficialChannelClass.ListBean bean) {
            ((TextView) holder.itemView).setText(bean.getName());
        }
    }
}
