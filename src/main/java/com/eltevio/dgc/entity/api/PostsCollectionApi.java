package com.eltevio.dgc.entity.api;

import java.util.List;

/**
 * A page of a channel's posts, newest first (lbbs/new_bbs_posts and the like).
 */
public class PostsCollectionApi {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * The only post field read; ChannelActivity lists one subject per row.
         */
        private String subject;

        public String getSubject() {
            return subject;
        }
    }
}
