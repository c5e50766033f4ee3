/*
 * Declares the app's HTTP endpoints as a Retrofit interface, with each method sending one POST and
 * wrapping the parsed reply in an rx.Observable. With the usual RxJava 1 call adapter, nothing is
 * sent until that Observable is subscribed. Most paths are relative, so they resolve against the
 * Retrofit instance's base URL, and the action query parameter picks the server operation. @Url
 * parameters and the absolute path on fetchCurrencyInfo replace that base URL. Each body field is
 * named by its @Field string, not by the Java parameter, so fetchSectionActs sends status_qx as
 * "op". Methods with no fields, such as fetchOfficialChannels, omit @FormUrlEncoded because
 * Retrofit rejects a form-encoded method that has no @Field.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AllChatRecord;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.BatchSendResult;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreApi;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.CustomChannelClass;
import com.eltevio.dgc.entity.FriendRequestList;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.ManageApi;
import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SearchFriendApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.ChannelClassListApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.CommunityPageApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.GroupUnreadMsgApi;
import com.eltevio.dgc.entity.api.GroupUsersApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.KindsSearchListApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.MemberSearch;
import com.eltevio.dgc.entity.api.MemberTab;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PmApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SearchApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.ShareAppResponse;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;
import com.eltevio.dgc.entity.channel.ChannelPermissionApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 接口汇总调用
 */
public interface ApiService {

    /**
     * 官网云频道接口
     */
    /*官方频道分类*/
    @POST("qiezhuli?action=pindao/pindao_api")
    Observable<OfficialChannelClass> fetchOfficialChannels();

    /*官方频道内容*/
    @FormUrlEncoded
    @POST("qiezhuli?action=pindao/pindao_api")
    Observable<ChannelDetail> fetchChannelDetail(@Field("begin") int begin,
                                          @Field("plen") int plen,
                                          @Field("op") String op,
                                          @Field("k_status") String k_status);

    //获取APP用户聊天列表
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/app_user_chat_list")
    Observable<AllChatRecord> fetchAppUserChatList(@Field("begin") int begin,
                                            @Field("plen") int plen);

    /**
     * 回帖|发表->上传图片
     * @param file
     * @return
     */
    @Multipart
    @POST("qiezhuli?action=comm/comm_up_img&app_kind=ibuger_qiezhuli")
    Observable<CommUpImgApi> uploadCommImage(@Part MultipartBody.Part file);

    /**
     * 文件下载
     * @param url
     * @return
     */
    @Streaming
    @POST
    Observable<ResponseBody> downloadFile(@Url String url);

    //发送验证码
    @FormUrlEncoded
    @POST("qiezhuli?action=sms/send_c_sms2")
    Observable<ResultApi> sendSmsCode(@Field("key") String md5Key);

    //根据用户id获取云频道列表
    @FormUrlEncoded
    @POST("qiezhuli?action=pindao/user_pindaolist")
    Observable<CloudPinDaoApi> fetchUserChannelList(@Field("uid") String userId, @Field("ver") int ver);

    //获取附近的帖子
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/around_bbs_post")
    Observable<PostsCollectionApi> fetchNearbyPosts(@Field("id") String gps, @Field("begin") int beginIndex, @Field("plen") int listLen);

    //查询用户
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/search_users")
    Observable<SearchFriendApi> searchUsers(@Field("key") String key,
                                            @Field("begin") int begin,
                                            @Field("len") int len,
                                            @Field("app_kind") String app_kind);

    //获取授权频道
    @FormUrlEncoded
    @POST("qiezhuli?action=pindao/get_auth_pindao")
    Observable<AuthenticationApi> fetchAuthChannels(@Field("uid") String userId,
                                            @Field("begin") int start,
                                            @Field("plen") int plen,
                                            @Field("act") String act,
                                            @Field("kind_id") int kind_id);

    //获取帖子的活动信息
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/get_acts")
    Observable<GetActsApi> fetchActs(@Field("ibg_kind") String appKind,
                                     @Field("index") int index,
                                     @Field("size") int size,
                                     @Field("need_imgs") String need_imgs,
                                     @Field("need_whs") String need_whs);

    //获取新帖子
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/new_bbs_posts")
    Observable<PostsCollectionApi> fetchNewPosts(@Field("id") String id,
                                                 @Field("begin") int begin,
                                                 @Field("plen") int plen,
                                                 @Field("need_imgs") String need_imgs,
                                                 @Field("need_flag") boolean need_flag,
                                                 @Field("need_whs") String need_whs);

    /**
     * 获取分区活动列表
     * @param id
     * @param status_qx
     * @param num
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/bbs_acts")
    Observable<ActsApi> fetchSectionActs(@Field("uid") String id,
                                  @Field("op") int status_qx,
                                  @Field("act_kind") String select_pz_id,
                                  @Field("index") int start,
                                  @Field("size") int num);

    //发帖按天获取帖子
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/new_posts_action2")
    Observable<PostsCollectionApi> fetchDayPosts(@Field("app_kind") String id,
                                          @Field("day") int day,
                                          @Field("flag") String flag,
                                          @Field("begin") int begin,
                                          @Field("plen") int plen,
                                          @Field("need_imgs") String need_imgs,
                                          @Field("need_flag") boolean need_flag,
                                          @Field("need_whs") String need_whs);

    //附近的帖子
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/new_posts_imgs")
    Observable<PostsCollectionApi> fetchPostsWithImages(@Field("app_kind") String id,
                                                        @Field("day") int day,
                                                        @Field("flag") String flag,
                                                        @Field("gps_lng") String gps_lng,
                                                        @Field("gps_lat") String gps_lat,
                                                        @Field("begin") int begin,
                                                        @Field("plen") int plen,
                                                        @Field("need_imgs") String need_imgs,
                                                        @Field("need_flag") boolean need_flag,
                                                        @Field("need_whs") String need_whs,
                                                        @Field("addr") String addr);

    //判断手机号是否注册过
    @FormUrlEncoded
    @POST("qiezhuli?action=c/is_registed")
    Observable<ResultApi> checkPhoneRegistered(@Field("phone") String phone,
                                    @Field("app_kind") String app_kind);

    @FormUrlEncoded
    @POST("qiezhuli?action=sns/make_friend_req")
    Observable<MakeFriendsApi> sendFriendRequest(@Field("uid") String uid,
                                          @Field("to_uid") String to_uid,
                                          @Field("flag") int flag);

    //频道圈主->圈子分类列表(根据圈子分类获取所有的圈子列表)
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/new_class_api")
    Observable<PinDaoListApi> fetchChannelClassPage(@Field("op") String op,
                                             @Field("class_id") String class_id,
                                             @Field("begin") int begin,
                                             @Field("plen") int plen);

    //查询标签帖子
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/bbs_tag_post2")
    Observable<PostsCollectionApi> fetchTagPosts(@Field("app_kind") String app_kind,
                                                 @Field("kind_id") String kind_id,
                                                 @Field("tag") int tag,
                                                 @Field("begin") int begin,
                                                 @Field("plen") int plen,
                                                 @Field("need_flag") boolean need_flag);

    /**
     * Posts a message to app/send_msg with two user fields, phone_uid and uid, and maps the reply
     * to BatchSendResult. The xid/xlen/xkind trio matches the one on sendChatMessage, but xlen is
     * a primitive int here. That means it is always in the body: a length of 1500 sends
     * "xlen=1500", and 0 sends "xlen=0". sendGroupMessage takes a boxed Long, which can be null
     * and then leaves the field out, and sendChatMessage takes a long. Changing one of these types
     * does not change the others.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=app/send_msg")
    Observable<BatchSendResult> sendAppMessage(@Field("msg") String msg,
                                                       @Field("xid") String xid,
                                                       @Field("xlen") int xlen,
                                                       @Field("xkind") String xkind,
                                                       @Field("phone_uid") String phone_uid,
                                                       @Field("uid") String uid);

    //获取APP设置
    @FormUrlEncoded
    @POST("qiezhuli?action=app/get_app_settings")
    Observable<GetAppSettingsApi> fetchAppSettings(@Field("app_kind") String app_kind,
                                                      @Field("is_app") String is_app,
                                                      @Field("imei") String imei);

    //获取授权帖子
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/bbs_auth_posts")
    Observable<AuthInfoApi> fetchAuthPosts(@Field("uid") String uid,
                                          @Field("app_kind") String app_kind,
                                          @Field("id") String id,
                                          @Field("begin") int begin,
                                          @Field("plen") int plen);

    //发送验证短信
    @FormUrlEncoded
    @POST("qiezhuli?action=sms/send_c_sms")
    Observable<ResultApi> sendSmsWithType(@Field("phone") String phone,
                                    @Field("ibg_kind") String ibg_kind,
                                    @Field("type") String type,
                                    @Field("s_secret_key") String s_secret_key);

    //获取分区成员
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/bbs_index_mems2")
    Observable<SectionMemsApi> fetchSectionMembers(@Field("id") String id,
                                                 @Field("gps_lng") String gps_lng,
                                                 @Field("gps_lat") String gps_lat,
                                                 @Field("addr") String addr,
                                                 @Field("begin") int begin,
                                                 @Field("plen") int plen);

    //获取用户的所有帖子信息
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/user_posts")
    Observable<PostsCollectionApi> fetchUserPosts(@Field("uid") String uid,
                                         @Field("gps_lng") String gps_lng,
                                         @Field("gps_lat") String gps_lat,
                                         @Field("addr") String addr,
                                         @Field("begin") int begin,
                                         @Field("plen") int plen,
                                         @Field("need_imgs") String need_imgs);

    //禁言APP用户
    @FormUrlEncoded
    @POST("qiezhuli?action=app/app_user_shutup")
    Observable<ResultApi> shutUpAppUser(@Field("app_kind") String app_kind,
                                    @Field("app_uid") String app_uid,
                                    @Field("uid") String uid,
                                    @Field("user_name") String user_name,
                                    @Field("disable_time") long disable_time,
                                    @Field("msg") String msg);

    //发送聊天信息
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/send_msg")
    Observable<ChatMsg> sendChatMessage(@Field("uid") String uid,
                                                  @Field("to_uid") String to_uid,
                                                  @Field("msg") String msg,
                                                  @Field("xid") String xid,
                                                  @Field("xlen") long xlen,
                                                  @Field("xkind") String xkind,
                                                  @Field("gps_lng") String gps_lng,
                                                  @Field("gps_lat") String gps_lat,
                                                  @Field("addr") String addr);

    //重置用户密码
    @FormUrlEncoded
    @POST("qiezhuli?action=c/reback_user_pwd")
    Observable<ResultApi> resetUserPassword(@Field("phone") String phone,
                                        @Field("is_self") String is_self,
                                        @Field("new_pwd") String new_pwd,
                                        @Field("app_kind") String app_kind,
                                        @Field("sms_code") String sms_code);

    //帖子回复
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/new_reply_plus")
    Observable<ResultApi> postReply(@Field("post_id") String post_id,
                                @Field("content") String content,
                                @Field("uid") String uid,
                                @Field("gps_lng") String gps_lng,
                                @Field("gps_lat") String gps_lat,
                                @Field("addr") String addr);

    //收集手机相关信息
    @FormUrlEncoded
    @POST("qiezhuli?action=comm/get_udid_info")
    Observable<UDIDInfoApi> uploadDeviceInfo(@Field("ibg_kind") String ibg_kind,
                                        @Field("imei") String imei,
                                        @Field("imsi") String imsi,
                                        @Field("serial_num") String serial_num,
                                        @Field("android_id") String android_id,
                                        @Field("mac") String mac,
                                        @Field("ibg_ver") int ibg_ver,
                                        @Field("m") String m,
                                        @Field("model") String model,
                                        @Field("sdk_ver") String sdk_ver,
                                        @Field("moudle") String moudle);

    //保存名片Card
    @FormUrlEncoded
    @POST("qiezhuli?action=circle/save_card")
    Observable<ResultApi> saveContactCard(@Field("uid") String uid,
                                      @Field("name") String name,
                                      @Field("qq") String qq,
                                      @Field("weixin") String weixin,
                                      @Field("phone") String phone,
                                      @Field("email") String email,
                                      @Field("home_addr") String home_addr,
                                      @Field("desc") String desc);

    //发送群消息
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/send_group_msg")
    Observable<ChatMsg> sendGroupMessage(@Field("app_kind") String app_kind,
                                                  @Field("uid") String uid,
                                                  @Field("user_name") String user_name,
                                                  @Field("tx_id") String tx_id,
                                                  @Field("kind_id") String kind_id,
                                                  @Field("msg") String msg,
                                                  @Field("xkind") String xkind,
                                                  @Field("xid") String xid,
                                                  @Field("xlen") Long xlen,
                                                  @Field("addr") String addr);

    //热门帖子
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/get_new_hots2")
    Observable<PostsCollectionApi> fetchHotPosts(@Field("ibg_kind") String appKind,
                                                 @Field("need_img") boolean need_img,
                                                 @Field("need_imgs") boolean need_imgs,
                                                 @Field("need_whs") boolean need_whs,
                                                 @Field("index") int index,
                                                 @Field("size") int size);

    //获取用户自定义圈子分类列表
    @POST("qiezhuli?action=pindao/pindao_class_api")
    Observable<CustomChannelClass> fetchCustomChannelClasses();

    //用户自定义圈子内容
    @FormUrlEncoded
    @POST("qiezhuli?action=pindao/pindao_class_api")
    Observable<ChannelDetail> fetchChannelClassDetail(@Field("begin") int begin,
                                               @Field("plen") int plen,
                                               @Field("op") String op,
                                               @Field("class_id") String class_id);

    /**
     * 回帖->上传语音
     * @param file
     * @return
     */
    @Multipart
    @POST("qiezhuli?action=comm/up_audio")
    Observable<uploadAudioApi> uploadAudio(@Part MultipartBody.Part file);

    //客户端用户自动登录
    @FormUrlEncoded
    @POST("qiezhuli?action=c/login_app_comm2")
    Observable<LoginAutoApi> loginWithKey(@Field("key") String key);

    //获取用户新鲜事
    @FormUrlEncoded
    @POST("qiezhuli?action=c/user_feeds_sec")
    Observable<TrendsInfo> fetchUserFeeds(@Field("uid") String uid,
                                          @Field("begin") int begin,
                                          @Field("plen") int plen);

    //获取群聊天消息
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/group_msgs")
    Observable<ChatRecord> fetchGroupMessages(@Field("kind_id") String kind_id,
                                                  @Field("begin") int begin,
                                                  @Field("plen") int plen,
                                                  @Field("desc") String desc);

    //获取新帖子2
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/new_bbs_posts2")
    Observable<PostsCollectionApi> fetchNewPostsV2(@Field("id") String id,
                                              @Field("begin") int begin,
                                              @Field("plen") int plen,
                                              @Field("need_imgs") String need_imgs,
                                              @Field("need_flag") boolean need_flag,
                                              @Field("need_whs") String need_whs);

    //类别->推荐圈子
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/hot_posts2")
    Observable<PostsCollectionApi> fetchHotDayPosts(@Field("app_kind") String app_kind,
                                              @Field("day") int day,
                                              @Field("flag") String flag,
                                              @Field("begin") int begin,
                                              @Field("plen") int plen,
                                              @Field("need_imgs") String need_imgs,
                                              @Field("need_flag") boolean need_flag,
                                              @Field("need_whs") String need_whs);


    //udid session
    @FormUrlEncoded
    @POST("qiezhuli?action=comm/get_udid_session")
    Observable<SessionIdApi> fetchUdidSession(@Field("udid") String udid,
                                                  @Field("safe_md5") String safe_md5);

    //响应好友请求
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/rsp_mkf_req")
    Observable<AddFriendApi> respondFriendRequest(@Field("uid") String uid,
                                              @Field("mf_id") String mf_id,
                                              @Field("check") int check);

    /**
     * 获取聊天消息
     * @param user_id
     * @param to_uid
     * @param start
     * @param num
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/get_msgs")
    Observable<ChatRecord> fetchMessages(@Field("uid") String user_id,
                                             @Field("to_uid") String to_uid,
                                             @Field("begin") int start,
                                             @Field("plen") int num);

    //获取APP回调信息
    @FormUrlEncoded
    @POST("qiezhuli?action=cbm/get_app_cb_info")
    Observable<ResultApi> fetchAppCallbackInfo(@Field("phone_uid") String phone_uid,
                                        @Field("app_kind") String app_kind,
                                        @Field("is_app_req") String is_app_req);

    //获取分区详情
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/bbs_info")
    Observable<SectionMainApi> fetchSectionInfo(@Field("id") String id,
                                         @Field("uid") String uid,
                                         @Field("gps_lng") String gps_lng,
                                         @Field("gps_lat") String gps_lat);

    //获取分区访客列表
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/bbs_index_visitors")
    Observable<SectionMemsApi> fetchSectionVisitors(@Field("id") String id,
                                             @Field("gps_lng") String gps_lng,
                                             @Field("gps_lat") String gps_lat,
                                             @Field("addr") String addr,
                                             @Field("begin") int begin,
                                             @Field("plen") int plen);

    //登录官网
    @FormUrlEncoded
    @POST("qiezhuli?action=c/login_website")
    Observable<LoginAutoApi> loginWebsite(@Field("user") String user,
                                   @Field("pwd") String pwd,
                                   @Field("app_kind") String app_kind,
                                   @Field("imei") String imei,
                                   @Field("mac") String mac);

    //发送消息到Im服务器
    @FormUrlEncoded
    @POST("qiezhuli?action=im_push/post_im_push")
    Observable<ResultApi> pushImMessage(@Field("post_id") String post_id,
                                 @Field("subject") String subject,
                                 @Field("content") String content,
                                 @Field("app_kind") String app_kind,
                                 @Field("uid") String uid,
                                 @Field("to_uid") String to_uid);

    //注册自动登陆
    @FormUrlEncoded
    @POST("qiezhuli?action=c/regist_auto_new")
    Observable<LoginAutoApi> registerAutoLogin(@Field("key") String key);

    //获取我的新鲜事
    @FormUrlEncoded
    @POST("qiezhuli?action=c/user_feeds_me")
    Observable<TrendsInfo> fetchMyFeeds(@Field("uid") String uid,
                                                    @Field("begin") int begin,
                                                    @Field("plen") int plen);

    //获取热门帖子
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/hot_bbs_posts2")
    Observable<PostsCollectionApi> fetchHotSectionPosts(@Field("id") String id,
                                                      @Field("begin") int begin,
                                                      @Field("plen") int plen,
                                                      @Field("need_imgs") String need_imgs,
                                                      @Field("need_flag") boolean need_flag,
                                                      @Field("need_whs") String need_whs);

    //获取货币信息
    @FormUrlEncoded
    @POST("http://cf.service.example/currency/currency_info")
    Observable<GetCurrencyInfoApi> fetchCurrencyInfo(@Field("app_kind") String app_kind,
                                                        @Field("currency_type") String currency_type);

    //获取系统消息列表
    @FormUrlEncoded
    @POST("qiezhuli?action=sys_info/user_sys_info_list")
    Observable<SystemInfoApi> fetchSystemInfoList(@Field("uid") String uid,
                                                      @Field("app_kind") String app_kind,
                                                      @Field("begin") int begin,
                                                      @Field("plen") int plen);

    //移除管理频道
    @FormUrlEncoded
    @POST("qiezhuli?action=pindao/pd_manager_del")
    Observable<ResultApi> removeChannelManager(@Field("phone_uid") String mine_uid,
                                        @Field("uid") String delete_uid,
                                        @Field("kind_id") String kind_id);

    //用户的屏蔽设置
    @FormUrlEncoded
    @POST("qiezhuli?action=app/user_shielded")
    Observable<ResultApi> shieldUser(@Field("app_kind") String app_kind,
                              @Field("uid") String uid,
                              @Field("to_uid") String to_uid,
                              @Field("type") String type);

    //获取帖子访客列表
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/post_visitors")
    Observable<SectionMemsApi> fetchPostVisitors(@Field("post_id") String post_id,
                                          @Field("gps_lng") String gps_lng,
                                          @Field("gps_lat") String gps_lat,
                                          @Field("addr") String addr,
                                          @Field("begin") int begin,
                                          @Field("plen") int plen);

    //获取用户详情资料
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/get_user_info_xq")
    Observable<PersonalMainApi> fetchPersonalInfo(@Field("uid") String uid,
                                           @Field("to_uid") String to_uid,
                                           @Field("gps_lng") String gps_lng,
                                           @Field("gps_lat") String gps_lat,
                                           @Field("addr") String addr);

    //获取主页的帖子图片欣赏
    @FormUrlEncoded
    @POST("qiezhuli?action=app/app_main_img_post")
    Observable<HomeImgsApi> fetchHomeImages(@Field("s_ibg_kind") String s_ibg_kind);

    //获取好友的新鲜事
    @FormUrlEncoded
    @POST("qiezhuli?action=c/user_friend_feeds_sec")
    Observable<TrendsInfo> fetchFriendFeeds(@Field("uid") String uid,
                                                    @Field("begin") int begin,
                                                    @Field("plen") int plen);

    //获取热门与精华帖子
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/hot_and_good_bbs_posts")
    Observable<PostsCollectionApi> fetchHotAndGoodPosts(@Field("id") String id,
                                                      @Field("begin") int begin,
                                                      @Field("plen") int plen,
                                                      @Field("need_imgs") String need_imgs,
                                                      @Field("need_flag") boolean need_flag,
                                                      @Field("need_whs") String need_whs);

    //根据手机Uid获取用户信息
    @FormUrlEncoded
    @POST("qiezhuli?action=c/get_user_info")
    Observable<LoginAutoApi> fetchUserInfo(@Field("phone_uid") String phone_uid,
                                                                @Field("all_info") String all_info);

    //获取附近用户
    @FormUrlEncoded
    @POST("qiezhuli?action=c/nearby_users")
    Observable<NearUsersApi> fetchNearbyUsers(@Field("uid") String uid,
                                        @Field("app_kind") String app_kind,
                                        @Field("begin") int begin,
                                        @Field("plen") int plen);

    //修改用户密码
    @FormUrlEncoded
    @POST("qiezhuli?action=c/mod_user_pwd")
    Observable<ResultApi> changePassword(@Field("pwd") String pwd,
                                        @Field("new_pwd") String new_pwd,
                                        @Field("phone_uid") String phone_uid);

    //获取访客列表
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/get_visitors")
    Observable<SectionMemsApi> fetchVisitors(@Field("to_uid") String uid,
                                      @Field("gps_lng") String gps_lng,
                                      @Field("gps_lat") String gps_lat,
                                      @Field("addr") String addr,
                                      @Field("begin") int begin,
                                      @Field("plen") int plen);

    //手机Uid修改用户信息
    @FormUrlEncoded
    @POST("qiezhuli?action=c/mod_user_info")
    Observable<ResultApi> updateUserInfo(@Field("phone") String phone,
                                         @Field("name") String name,
                                         @Field("phone_uid") String phone_uid,
                                         @Field("code") String code,
                                         @Field("app_kind") String app_kind);

    //app链接列表
    @FormUrlEncoded
    @POST("qiezhuli?action=app/app_link_list")
    Observable<DiscoverApi> fetchAppLinks(@Field("app_kind") String app_kind);

    //获取用户的聊天信息列表
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/user_msgs")
    Observable<ChatMsgApi> fetchUserMessages(@Field("uid") String uid,
                                            @Field("begin") int begin,
                                            @Field("plen") int plen);

    //获取新帖子 图片
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/new_bbs_posts2_img")
    Observable<PostsCollectionApi> fetchNewPostsImages(@Field("id") String id,
                                               @Field("begin") int begin,
                                               @Field("plen") int plen,
                                               @Field("need_imgs") String need_imgs,
                                               @Field("need_flag") boolean need_flag,
                                               @Field("need_whs") String need_whs);

    //获取频道分类列表(圈主new_class_api)
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/new_class_api")
    Observable<ChannelClassListApi> fetchChannelClassList(@Field("op") String op,
                                                     @Field("app_kind") String app_kind);

    //圈子搜索
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/bbs_kinds_query2")
    Observable<PinDaoListApi> searchSectionKinds(@Field("key") String key,
                                         @Field("app_kind") String app_kind,
                                         @Field("begin") int begin,
                                         @Field("plen") int plen);

    //添加频道管理
    @FormUrlEncoded
    @POST("qiezhuli?action=pindao/pd_manager_set")
    Observable<ResultApi> setChannelManager(@Field("phone_uid") String phone_uid,
                                      @Field("uid") String uid,
                                      @Field("kind_id") String kind_id);

    //授权帖子
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/auth_post")
    Observable<ResultApi> authorizePost(@Field("post_id") String post_id,
                                          @Field("app_kind") String app_kind,
                                          @Field("uid") String uid,
                                          @Field("reason") String reason,
                                          @Field("auth_status") String auth_status);

    //关注的频道
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/follow_kind_lis2")
    Observable<SectionNewsApi> fetchFollowedSections(@Field("uid") String uid);

    //获取回复信息通知消息
    @FormUrlEncoded
    @POST("qiezhuli?action=c/user_reply_aware")
    Observable<TrendsInfo> fetchReplyNotices(@Field("uid") String uid,
                                                      @Field("begin") int begin,
                                                      @Field("plen") int plen);

    //获取热门帖子 图片
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/hot_bbs_posts2_img")
    Observable<PostsCollectionApi> fetchHotPostsImages(@Field("id") String id,
                                               @Field("begin") int begin,
                                               @Field("plen") int plen,
                                               @Field("need_imgs") String need_imgs,
                                               @Field("need_flag") boolean need_flag,
                                               @Field("need_whs") String need_whs);

    //保存用户频道列表（上传用户频道列表）
    @FormUrlEncoded
    @POST("qiezhuli?action=pindao/save_user_pindaolist")
    Observable<UploadChannelResultApi> saveUserChannelList(@Field("uid") String uid,
                                                    @Field("list") String list);

    //获取授权公告
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/bbs_auth_notice_post")
    Observable<AuthInfoApi> fetchAuthNotices(@Field("id") String id,
                                              @Field("app_kind") String app_kind,
                                              @Field("begin") int begin,
                                              @Field("plen") int plen);

    @FormUrlEncoded
    @POST("qiezhuli?action=app/app_shutup_cancel")
    Observable<ResultApi> cancelAppShutUp(@Field("app_kind") String app_kind,
                                    @Field("app_uid") String app_uid,
                                    @Field("uid") String uid);

    /**
     * 发送短信接口 此接口用于商户提现信息确认
     * @param mobile
     * @param ibg_kind
     * @param type
     * @param s_secret_key
     * @param from
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=sms/send_c_sms")
    Observable<WithdrawSMSCodeApi> sendWithdrawSmsCode(@Field("phone") String mobile,
                                                @Field("ibg_kind") String ibg_kind,
                                                @Field("type") String type,
                                                @Field("s_secret_key") String s_secret_key,
                                                @Field("from") String from);

    //推荐的频道
    @FormUrlEncoded
    @POST("qiezhuli?action=pindao/get_tj_huashuo_pd")
    Observable<NativePinDaoListApi> fetchRecommendedChannels(@Field("s_ibg_kind") String s_ibg_kind);

    //获取点赞信息通知消息
    @FormUrlEncoded
    @POST("qiezhuli?action=c/user_praise_aware")
    Observable<TrendsInfo> fetchPraiseNotices(@Field("uid") String uid,
                                                   @Field("begin") int begin,
                                                   @Field("plen") int plen);

    //从指定Url获取提示信息
    @FormUrlEncoded
    @POST
    Observable<TipsApi> fetchTipsFromUrl(@Url String url, @Field("ver") String ver);

    //删除分区中的活动
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/bbs_act_del")
    Observable<ResultApi> deleteSectionAct(@Field("post_id") String post_id,
                                    @Field("uid") String uid,
                                    @Field("op") int op,
                                    @Field("act_kind") int act_kind);

    //导入通讯录
    @FormUrlEncoded
    @POST("qiezhuli?action=c/telephony_import")
    Observable<ResultApi> importTelephonyContacts(@Field("uid") String uid,
                                               @Field("app_kind") String app_kind,
                                               @Field("list") String list);

    //获取app信息
    @FormUrlEncoded
    @POST("qiezhuli?action=app/app_info")
    Observable<AppInfoData> fetchAppInfo(@Field("app_kind") String app_kind);

    //获取源消息信息
    @FormUrlEncoded
    @POST("qiezhuli?action=c/user_feeds_src")
    Observable<TrendsInfo> fetchSourceFeeds(@Field("uid") String uid,
                                                    @Field("begin") int begin,
                                                    @Field("plen") int plen);

    //保存图片ID
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/save_tx_imgid")
    Observable<ResultApi> saveTxImageId(@Field("uid") String uid,
                                     @Field("img_id") String img_id);

    /**
     * 根据关键字查询分区
     * title	搜索的关键字
     * begin	开始坐标
     * plen	条数
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/kind_search")
    Observable<KindsSearchListApi> searchKinds(@Field("title") String title,
                                         @Field("app_kind") String app_kind,
                                         @Field("begin") int begin,
                                         @Field("plen") int plen);

    /**
     * 获取im服务器的信息
     * @param uid 本人的uid
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=app/get_im_host")
    Observable<ImHostInfoApi> fetchImHost(@Field("key") String key,
                                   @Field("app_kind") String app_kind,
                                   @Field("uid") String uid );

    /**
     * 频道用户-获取频道列表
     * @param uid 本人的uid
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=pindao/user_pindaolist2")
    Observable<SectionNewsApi> fetchUserChannelList2(@Field("uid") String uid);

    /**
     * app联系人里面的通讯录
     * @param uid
     * @param begin
     * @param plen
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/good_friends")
    Observable<AddressBookApi> fetchGoodFriends(@Field("uid") String uid,
                                         @Field("begin") int begin,
                                         @Field("len") int plen);

    /**
     * 动态下面显示的状态
     * @param app_kind
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=comm/user_status_all")
    Observable<DynamicMsgApi> fetchUserStatus(@Field("app") String app_kind,
                                                   @Field("uid") String uid);

    /**
     * 根据关键字查询该app下的帖子
     * @param title 搜索的关键字
     * @param app_kind
     * @param begin 开始坐标
     * @param plen 条数
     * @return
     */

    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/post_search2")
    Observable<PostsSearchListApi> searchPosts(@Field("title") String title,
                                                   @Field("app_kind") String app_kind,
                                                   @Field("begin") int begin,
                                                   @Field("plen") int plen);

    //添加APP管理员
    @FormUrlEncoded
    @POST("qiezhuli?action=app/app_set_manager")
    Observable<ResultApi> setAppManager(@Field("app_kind") String app_kind,
                                     @Field("uid") String uid,
                                     @Field("m_uid") String m_uid);

    /**
     * 获取兴趣分类
     * @param app_kind
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=pindao/get_interest_kind")
    Observable<SectionNewsApi> fetchInterestKinds(@Field("app_kind") String app_kind);

    /**
     * 网络好友
     * @param uid
     * @param begin
     * @param plen
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/net_friends")
    Observable<AddressBookApi> fetchNetFriends(@Field("uid") String uid,
                                        @Field("begin") int begin,
                                        @Field("len") int plen);

    @FormUrlEncoded
    @POST("qiezhuli?action=app/update_app_count")
    Observable<ResultApi> updateAppCount(@Field("app_kind") String app_kind,
                                          @Field("str") String str);

    /**
     * Searches app/app_shequn_search by app_kind and a search string, and parses the results into
     * MemberSearch. The paging fields follow the "begin" and "plen" names that the doc comments
     * elsewhere in this interface describe as start position and count. searchUsers and the friend
     * lists send "len" instead, so copying a method here means copying its exact field names as
     * well. fetchAppCommunityList and fetchCommunityPage call other actions under the same
     * app_shequn prefix.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=app/app_shequn_search")
    Observable<MemberSearch> searchAppCommunity(@Field("app_kind") String app_kind,
                                         @Field("search") String search,
                                         @Field("begin") int begin,
                                         @Field("plen") int plen);

    //移除App管理员
    @FormUrlEncoded
    @POST("qiezhuli?action=app/app_del_manager")
    Observable<ResultApi> removeAppManager(@Field("app_kind") String app_kind,
                                        @Field("uid") String uid,
                                        @Field("m_uid") String m_uid);

    /**
     * Sends just the uid field to circle/query_card and maps the reply to CardApi. saveContactCard
     * posts under the same circle action group, but to save_card and with the full set of card
     * fields. No other parameters go out here. If uid is null, Retrofit leaves it out, and the
     * request body is empty.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=circle/query_card")
    Observable<CardApi> fetchCard(@Field("uid") String uid);

    /**
     * 陌生好友
     * @param uid
     * @param begin
     * @param plen
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/unkown_friends")
    Observable<AddressBookApi> fetchUnknownFriends(@Field("uid") String uid,
                                        @Field("begin") int begin,
                                        @Field("len") int plen);

    /**
     * 向指定Url提交数据
     * @param url 目标Url地址
     * @param orderNo 提交的数据
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<WithdrawSMSCodeApi> postDataToUrl(@Url String url, @Field("data") String orderNo);

    /**
     * 获取两个用户之间的聊天记录
     * @param uid
     * @param to_uid
     * @param begin
     * @param plen
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/get_users_msg")
    Observable<ChatRecord> fetchUserMessagesBetween(@Field("from_uid") String uid,
                                                     @Field("to_uid") String to_uid,
                                                     @Field("begin") int begin,
                                                     @Field("plen") int plen);

    //比较帐号密码是否一致
    @FormUrlEncoded
    @POST("qiezhuli?action=c/verification_pwd")
    Observable<ResultApi> verifyPassword(@Field("app_kind") String app_kind,
                                       @Field("user") String user,
                                       @Field("pwd") String pwd);

    /**
     * 获取官网短信
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=c/user_pm")
    Observable<PmApi> fetchPrivateMessages(@Field("uid") String uid);

    /**
     * 获取好友请求
     * @param uid
     * @param begin
     * @param plen
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/get_mkf_reqs")
    Observable<FriendRequestList> fetchFriendRequests(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int plen);

    //搜索app
    @FormUrlEncoded
    @POST("qiezhuli?action=app/app_search")
    Observable<SearchApi> searchApps(@Field("ibg_kind") String ibg_kind,
                              @Field("title") String title);
    /**
     * 直接修改用户的手机号
     * @param key
     * @param uid
     * @param app_kind
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=c/user_phone_mod")
    Observable<ResultApi> changePhone(@Field("key") String key,
                                     @Field("uid") String uid,
                                     @Field("app_kind") String app_kind);

    /**
     * 从服务端获取APP-id列表(获取所有APP用户ID和名称)
     * @param app_kind
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=c/app_user_manage")
    Observable<ManageApi> fetchAppUserManage(@Field("app_kind") String app_kind);

    /**
     * 搜索用户(搜索用户并且获取条数)
     * @param key
     * @param begin
     * @param len
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/search_users")
    Observable<SectionMemsApi> searchUsersPage(@Field("key") String key,
                                            @Field("begin") int begin,
                                            @Field("len") int len);
    /**
     * 服务端删除好友
     * @param uid
     * @param to_uid to_uid好友
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/del_friend")
    Observable<ResultApi> deleteFriend(@Field("uid") String uid,
                                    @Field("to_uid") String to_uid);

    /**
     * 加入群
     * @param uid 本人uid
     * @param appKind
     * @param kindId 群id
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/join_group")
    Observable<ChannelPermissionApi> joinGroup(@Field("uid") String uid,
                                      @Field("app_kind") String appKind,
                                      @Field("kind_id") String kindId);

    /**
     * 获取用户信用信息
     * @param uid 用户id
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/get_user_credit")
    Observable<CreditScoreInfoApi> fetchUserCredit(@Field("uid") String uid);

    /**
     * Pages through app/app_shequn_list for one app_kind using begin and plen, and parses each
     * page into MemberTab. Both ints are always sent. Per the paging comments elsewhere in this
     * interface, a call with begin 0 and plen 20 asks for 20 entries starting at the first
     * position. How later pages are offset is up to the server.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=app/app_shequn_list")
    Observable<MemberTab> fetchAppCommunityList(@Field("app_kind") String app_kind,
                                             @Field("begin") int begin,
                                             @Field("plen") int plen);

    /**
     * 获取频道分类详情
     * @param app_kind
     * @param kind
     * */
    @FormUrlEncoded
    @POST("qiezhuli?action=pindao/pindao_sort_info")
    Observable<SectionNewsApi> fetchChannelSortInfo(@Field("app_kind") String app_kind,
                                       @Field("kind") String kind);

    /**
     * 退出群
     * @param uid
     * @param app_kind
     * @param kind_id
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/exit_group")
    Observable<ChatMsg> exitGroup(@Field("uid") String uid,
                               @Field("app_kind") String app_kind,
                               @Field("kind_id") String kind_id);

    /**
     * 获取用户任务
     * @param uid 用户id
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/get_user_mission")
    Observable<CreditScoreApi> fetchUserMissions(@Field("uid") String uid);

    /**
     * 获取与对方对所有消息
     * @param to_uid
     * @param begin
     * @param plen
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/user_all_msgs")
    Observable<AllChatRecord> fetchAllUserMessages(@Field("to_uid") String to_uid,
                                                    @Field("begin") int begin,
                                                    @Field("plen") int plen);


    /**
     * 判断的是否加入群
     * @param uid
     * @param app_kind
     * @param kind_id
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/is_join_group")
    Observable<ChatMsg> checkGroupMembership(@Field("uid") String uid,
                                       @Field("app_kind") String app_kind,
                                       @Field("kind_id") String kind_id);

    /**
     * 获取APP 推送使用量
     * @param app_kind
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=im_push/app_push_count")
    Observable<PushCountApi> fetchPushCount(@Field("app_kind") String app_kind);

    /**
     * 群详情里面的群成员列表数据
     * @param kind_id 群id
     * @param begin 开始坐标
     * @param plen 显示条数
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/group_users")
    Observable<GroupUsersApi> fetchGroupUsers(@Field("kind_id") String kind_id,
                                        @Field("begin") int begin,
                                        @Field("plen") int plen);

    /**
     * 获取群未读消息
     * @param uid 用户id
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=sns/group_unread_msg")
    Observable<GroupUnreadMsgApi> fetchGroupUnreadMessages(@Field("uid") String uid);

    /**
     * 获取APP功能社群
     * @param app_kind
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=app/app_shequn_page")
    Observable<CommunityPageApi> fetchCommunityPage(@Field("app_kind") String app_kind);

    /**
     * 获取域名信息
     * @param name
     * @return
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=domain/domainname_info")
    Observable<ShareAppResponse> fetchDomainInfo(@Field("name") String name);
}
