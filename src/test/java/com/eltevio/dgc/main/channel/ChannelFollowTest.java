package com.eltevio.dgc.main.channel;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.eltevio.db.bean.Channel;
import com.eltevio.dgc.AppTestSupport;
import com.eltevio.dgc.MainActivity;
import com.eltevio.dgc.activity.LoginActivity;
import com.eltevio.dgc.mvp.ChannelManager;
import com.eltevio.dgc.util.session.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import ibuger.qiezhuli.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChannelFollowTest extends AppTestSupport {

    @Test
    public void loggedOutTapOpensLoginAndChangesNothing() {
        MainActivity activity = openMain();
        for (String title : Arrays.asList("跑步", "骑行群")) {
            row(activity, title).findViewById(R.id.tv_concern).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        assertTrue(ChannelManager.INSTANCE.getChannels().isEmpty());
        assertEquals("跑步 | 跑友打卡 | 关注", rowText(activity, "跑步"));
        assertEquals("骑行群 | 周末骑行约伴 | 加入", rowText(activity, "骑行群"));
    }

    @Test
    public void logsInAndRefusesAWrongPassword() {
        MainActivity activity = openMain();
        row(activity, "点击登录查看更多").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        LoginActivity login = launch(Robolectric.buildActivity(LoginActivity.class, intent));

        submit(login, "alice", "");
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
        submit(login, "alice", "wrong");
        waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(SessionManager.getInstance().getUser());
        assertFalse(login.isFinishing());

        submit(login, "alice", "secret");
        waitUntil(login::isFinishing);
        assertEquals("u1", SessionManager.getInstance().getUserId());
    }

    @Test
    public void followsAndUnfollowsAChannel() throws Exception {
        MainActivity activity = openMain();
        logIn();
        row(activity, "跑步").findViewById(R.id.tv_concern).performClick();
        assertEquals(Arrays.asList("关注", "跑步 | 跑友打卡 | 已关注"), subscribedSection(activity));

        clearField(ChannelManager.INSTANCE, "channels");
        assertEquals(Collections.singletonList("c7"), ids(ChannelManager.INSTANCE.getChannels()));

        row(activity, "跑步").findViewById(R.id.tv_concern).performClick();
        assertEquals(Collections.singletonList("关注"), subscribedSection(activity));
        assertTrue(ChannelManager.INSTANCE.getChannels().isEmpty());
        assertFalse(server.isMember("c7", "u1"));
    }

    @Test
    public void joinsAGroup() {
        MainActivity activity = openMain();
        logIn();
        row(activity, "茶友群").findViewById(R.id.tv_concern).performClick();
        waitUntil(() -> server.isMember("c9", "u1"));
        assertEquals("茶友群 | 品茶聊天 | 7 | 已加入", rowText(activity, "茶友群"));
    }

    @Test
    public void showsTheUnreadBadgeOfGroups() {
        MainActivity activity = openMain();
        assertEquals("骑行群 | 周末骑行约伴 | 加入", rowText(activity, "骑行群"));
        logIn();
        waitUntil(() -> rowText(activity, "骑行群").equals("骑行群 | 周末骑行约伴 | 99+ | 加入"));
        assertEquals("茶友群 | 品茶聊天 | 7 | 加入", rowText(activity, "茶友群"));
        assertEquals("跑步 | 跑友打卡 | 关注", rowText(activity, "跑步"));
    }

    private void logIn() {
        LoginActivity login = launch(Robolectric.buildActivity(LoginActivity.class));
        submit(login, "alice", "secret");
        waitUntil(() -> SessionManager.getInstance().getUnreadCount("g1") > 0);
    }

    private static void submit(Activity login, String user, String pwd) {
        ((EditText) login.findViewById(R.id.et_user)).setText(user);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(pwd);
        login.findViewById(R.id.btn_login).performClick();
    }

    private static List<String> subscribedSection(MainActivity activity) {
        List<String> rows = rows(activity);
        return rows.subList(rows.indexOf("关注"), rows.size());
    }

    private static List<String> ids(List<Channel> channels) {
        return channels.stream().map(Channel::getId).collect(Collectors.toList());
    }
}
