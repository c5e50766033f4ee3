package com.eltevio.dgc.entity;

import com.eltevio.db.bean.Channel;

import java.util.List;

/**
 * The channel catalogue (pindao/pindao_api without fields).
 */
public class OfficialChannelClass {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One catalogue entry. Its type says how the screen shows it: 0 an official class, 1 a kind
     * whose channels load apart, 2 the subscribed channels, 4 the official picks, 5 the login
     * prompt.
     */
    public static class ListBean {
        private String name;
        /**
         * A missing type parses as 0, so the entry is treated as an official class.
         */
        private int type;
        /**
         * A string here, unlike Channel's Integer. It is the channelCache key and is sent to
         * fetchChannelDetail.
         */
        private String k_status;
        private List<Channel> channels;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getK_status() {
            return k_status;
        }

        public List<Channel> getChannels() {
            return channels;
        }

        /**
         * Settable so that a kind's channels, loaded apart, can be put in after parsing.
         */
        public void setChannels(List<Channel> channels) {
            this.channels = channels;
        }
    }
}
