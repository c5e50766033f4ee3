package com.eltevio.dgc.entity;

import com.eltevio.db.bean.Channel;

/**
 * A channel shown as a one-span cell of the catalogue.
 */
public class CustomChannel {
    /**
     * Fixed at construction; the cell keeps the channel it was built with.
     */
    private final Channel channel;

    public CustomChannel(Channel channel) {
        this.channel = channel;
    }

    public Channel getChannel() {
        return channel;
    }
}
