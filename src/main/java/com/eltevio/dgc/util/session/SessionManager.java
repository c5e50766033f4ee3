package com.eltevio.dgc.util.session;

import com.eltevio.api.ApiError;
import com.eltevio.api.ApiSchedulers;
import com.eltevio.api.ChannelApi;
import com.eltevio.api.ErrorHandlingSubscriber;
import com.eltevio.dgc.entity.api.GroupUnreadMsgApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.event.GroupChatEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The logged-in user, and that user's unread messages in each group.
 */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private LoginAutoApi user;
    private final Map<String, Integer> unreadCounts = new HashMap<>();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /**
     * The logged-in user; null until someone logs in.
     */
    public LoginAutoApi getUser() {
        return user;
    }

    public String getUserId() {
        return user.getUid();
    }

    /**
     * Holds the user, then loads the user's unread counts and tells the screen to redraw.
     */
    public void setUser(LoginAutoApi user) {
        this.user = user;
        ChannelApi.getInstance().getApiService().fetchGroupUnreadMessages(user.getUid())
                .compose(ApiSchedulers.<GroupUnreadMsgApi>mainThread())
                .subscribe(new ErrorHandlingSubscriber<GroupUnreadMsgApi>() {
                    @Override
                    public void onNext(GroupUnreadMsgApi unread) {
                        unreadCounts.clear();
                        for (GroupUnreadMsgApi.ListBean group : unread.getList()) {
                            unreadCounts.put(group.getKind_id(), group.getCount());
                        }
                        EventBus.getDefault().post(new GroupChatEvent("notify_data"));
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    protected void onError(ApiError e) {
                        // Without the counts, the badges stay hidden.
                    }
                });
    }

    /**
     * The user's unread messages in the group with this id; 0 when none are known.
     */
    public int getUnreadCount(String id) {
        Integer count = unreadCounts.get(id);
        return count == null ? 0 : count;
    }
}
