package com.eltevio.dgc.main.channel.binder;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltevio.dgc.activity.LoginActivity;
import com.eltevio.dgc.entity.LoginItem;
import com.eltevio.dgc.main.channel.adapter.ItemViewBinder;

import ibuger.qiezhuli.R;

/**
 * The login prompt of the catalogue; a tap opens the login screen.
 */
public class LoginItemViewBinder extends ItemViewBinder<LoginItem, LoginItemViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_login, parent, false);
        view.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class)));
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, LoginItem item) {
        holder.textView.setText(item.getText());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_login);
        }
    }
}
