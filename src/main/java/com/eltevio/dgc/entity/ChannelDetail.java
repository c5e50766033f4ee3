package com.eltevio.dgc.entity;

import com.eltevio.db.bean.Channel;

import java.util.List;

/**
 * The channels of one kind (pindao/pindao_api with k_status).
 */
public class ChannelDetail {
    /**
     * Gson fills this by key; a missing ret reads as false.
     */
    private boolean ret;
    private List<Channel> list;

    public boolean isRet() {
        return ret;
    }

    public List<Channel> getList() {
        return list;
    }
}
