/*
 * A plain holder that Gson fills from the server's JSON by matching keys to field names; no
 * setters exist, so the values stay as parsed.
 */
package com.eltevio.dgc.entity.api;

import java.util.List;

/**
 * A user's unread message count in each group (sns/group_unread_msg).
 */
public class GroupUnreadMsgApi {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String kind_id;
        private int count;

        public String getKind_id() {
            return kind_id;
        }

        /**
         * This is 0 when the entry's JSON has no count key.
         */
        public int getCount() {
            return count;
        }
    }
}
