/*
 * A ListView adapter that shows one row per Channel from the list it is given, and marks each row
 * as subscribed or not by checking whether the channel is in
 * ChannelManager.INSTANCE.getChannels(). getView reuses rows through a ViewHolder kept in the view
 * tag. It binds the title, description, icon and unread badge, then attaches a
 * ConcernClickListener to the follow button and a ChannelItemClickListener to the row. Both
 * listeners hold this adapter, so ConcernClickListener can use its context and call
 * notifyDataSetChanged after a toggle. The constructor stores the caller's list reference, so the
 * caller's later edits appear after a notify.
 */
package com.eltevio.dgc.main.channel;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevio.db.bean.Channel;
import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.ImageUrls;
import com.eltevio.dgc.mvp.ChannelManager;
import com.eltevio.dgc.util.KindUtil;
import com.eltevio.dgc.util.DrawableUtils;
import com.eltevio.dgc.util.session.SessionManager;
import com.eltevio.dgc.widget.ShapeImageView;

import ibuger.qiezhuli.R;

import java.util.List;

/**
 * 频道列表
 */

public class ChannelAdapter extends BaseAdapter {

    /**
     * The backing list that getCount and getChannel read directly; a position outside its size
     * throws from List.get.
     */
    private final List<Channel> channels;
    final Context context;

    @Override
    public Object getItem(int position) {
        return getChannel(position);
    }

    /**
     * Holds the five child views found once per inflated row, so recycled rows skip findViewById.
     */
    class ViewHolder {
        ShapeImageView icon;
        TextView nameView;
        TextView infoView;
        TextView concernView;
        TextView hintView;

    }

    public ChannelAdapter(List<Channel> channels, Context context) {
        this.context = context;
        this.channels = channels;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    public Channel getChannel(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a fresh row: inflate it and fill a holder. Otherwise the tag
        // must be the ViewHolder set below, and only this method sets it.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_offcial_channel, parent, false);
            holder.icon = (ShapeImageView) convertView.findViewById(R.id.iv_channel_inner_icon);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_channel_name);
            holder.infoView = (TextView) convertView.findViewById(R.id.tv_info);
            holder.concernView = (TextView) convertView.findViewById(R.id.tv_concern);
            holder.hintView = (TextView) convertView.findViewById(R.id.message_hint_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Channel channel = getChannel(position);
        holder.nameView.setText(channel.getTitle());
        holder.infoView.setText(channel.getDesc());
        // Read again for every row; contains depends on how Channel defines equality.
        List<Channel> subscribedList = ChannelManager.INSTANCE.getChannels();
        // The level decides the label pair shown on the button. Level 2048 also makes
        // ConcernClickListener call the server and makes the unread badge below apply.
        int level = KindUtil.getKindLevel(channel.getK_status());
        if (subscribedList.contains(channel)) {
            //已关注的频道
            holder.concernView.setBackgroundResource(R.color.xn_posts_flag_better_gray_color);
            holder.concernView.setTextColor(context.getResources().getColor(R.color.white));
            holder.concernView.setText(level == 2048 ? "已加入" : "已关注");
        } else {
            //未关注的频道
            holder.concernView.setText(level == 2048 ? "加入" : "关注");
            // Unsubscribed rows get the shared drawable tinted with the app theme color, and text
            // in the same color.
            holder.concernView.setBackgroundDrawable(DrawableUtils.tint(ContextCompat.getDrawable(context, R.drawable.xn_posts_flag_better_drawable), MainApplication.themeColor));
            holder.concernView.setTextColor(MainApplication.themeColor);
        }
        // A new listener on each bind captures this row's channel and level, along with the same
        // subscribed list object read above.
        holder.concernView.setOnClickListener(new ConcernClickListener(this, level, channel, subscribedList));

        // 频道图片url
        String pic_url = ImageUrls.cutImageUrl(context, R.string.comm_cut_img_url, channel.getImg_id());
        Glide.with(context).load(pic_url).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.icon);

        convertView.setOnClickListener(new ChannelItemClickListener(this, channel));
        if (KindUtil.getKindLevel(channel.getK_status()) == 2048){
            // The unread key uses the kind id and falls back to the channel id when the kind id is
            // empty.
            String unreadId = TextUtils.isEmpty(channel.getKind_id()) ? channel.getId() : channel.getKind_id();
            int unReadCount = SessionManager.getInstance().getUnreadCount(unreadId);
            holder.hintView.setVisibility(unReadCount > 0 ? View.VISIBLE : View.GONE);
            // A count of 0 hides the badge, 7 shows "7" and 150 shows "99+", because any count of
            // 100 or more is capped.
            holder.hintView.setText(unReadCount >= 100 ? "99+" : String.valueOf(unReadCount));
        } else {
            holder.hintView.setVisibility(View.GONE);
        }
        return convertView;
    }
}
