/*
 * Describes the client's HTTP calls for posts, replies, praise, acts, file uploads and channels as
 * annotated signatures that Retrofit turns into requests at runtime. All methods but uploadChunk
 * are form-encoded, so each @Field argument becomes one key=value pair of the body. Numbers and
 * booleans are written in their string form, and Retrofit leaves out fields whose value is null.
 * With the RxJava adapter, a request runs when its Observable is subscribed, once per
 * subscription. A non-2xx status arrives at onError as the HttpException that
 * ErrorHandlingSubscriber maps to an ApiError.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.ReplyList;
import com.eltevio.dgc.entity.api.LevelPointsResultApi;
import com.eltevio.dgc.entity.api.MoveChannelApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsDetailsApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SharePostApi;
import com.eltevio.dgc.entity.content.CommonResult;
import com.eltevio.dgc.entity.content.CreateChannelResult;
import com.eltevio.dgc.entity.content.CreateLimitResult;
import com.eltevio.dgc.entity.content.DownloadFileInfoResult;
import com.eltevio.dgc.entity.content.EditChannelInfoResult;
import com.eltevio.dgc.entity.content.PayHistory;
import com.eltevio.dgc.entity.content.PublicPostResult;
import com.eltevio.dgc.entity.content.ReplyCommentResult;
import com.eltevio.dgc.entity.content.ReplyPostResult;
import com.eltevio.dgc.entity.content.TemplateContentResult;
import com.eltevio.dgc.entity.content.UploadChunkFileResult;
import com.eltevio.dgc.entity.content.UserActResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;

import rx.Observable;

/**
 * Retrofit service for forum, upload and channel calls. Every request posts to the same path, and
 * the action query parameter picks the server operation. Each call returns Observable wrapping the parsed
 * body.
 */
public interface ForumApi {

    /**
     * Sends post_id together with kind_id, app_kind and uid. A null argument is simply absent from
     * the form body rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/bbs_kind_post_set_temp")
    Observable<ResultApi> setKindPostTemplate(@Field("app_kind") String appKind , @Field("uid") String uid, @Field("kind_id") String kind_id
            , @Field("post_id") String post_id);

    /**
     * The page is chosen by begin and len.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/post_replys")
    Observable<CommonResult<List<ReplyList>>> listReplies(@Field("post_id") String post_id, @Field("begin") int begin, @Field("len") int len);

    /**
     * Deletes by post_id with the acting uid. The reply parses into ResultApi, the result type
     * shared by the delete, add, sort and flag calls.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/del_post")
    Observable<ResultApi> deletePost(@Field("post_id") String post_id, @Field("uid") String uid);

    /**
     * act_kind is sent as a decimal number; addAct and deleteAct send the same key.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/get_user_acts")
    Observable<UserActResult> getUserActs(@Field("post_id") String post_id, @Field("uid") String uid, @Field("act_kind") int act_kind);

    /**
     * Sends a single data string and parses the reply into DownloadFileInfoResult; building data
     * is left entirely to the caller.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=upload/get_signa")
    Observable<DownloadFileInfoResult> getUploadSignature(@Field("data") String data);

    /**
     * Takes the post_id, uid, op and act_kind keys that addAct also sends, but not owner_uid or
     * reason.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/bbs_act_del")
    Observable<ResultApi> deleteAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("op") int op, @Field("act_kind") int act_kind);

    /**
     * Eleven fields in one form. begin_time and end_time are plain strings, so they go out exactly
     * as the caller formats them.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/top_post_recommend_and_set")
    Observable<ResultApi> setTopPostRecommend(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type,
                                     @Field("top_flag") int top_flag, @Field("sort_num") int sort_num, @Field("subject") String subject,
                                     @Field("begin_time") String begin_time, @Field("end_time") String end_time, @Field("tips") String tips,
                                     @Field("url") String url, @Field("img_id") String img_id);

    /**
     * op is sent as a string here, while deleteAct sends op as an int.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/top_post_sort")
    Observable<ResultApi> sortTopPost(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type,
                               @Field("op") String op, @Field("sort_num") int sort_num, @Field("top_flag") int top_flag);

    /**
     * Sends the same four keys that addPraise starts with, without the addr and GPS fields.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/bbs_praise_del")
    Observable<ResultApi> deletePraise(@Field("support_id") String support_id, @Field("be_praised_uid") String be_praised_uid,
                                   @Field("praise_uid") String praise_uid, @Field("praise_kind") int praise_kind);

    /**
     * reason is free text; a null reason is dropped from the body instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/bbs_act_add")
    Observable<ResultApi> addAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("owner_uid") String owner_uid, @Field("op") int op,
                           @Field("reason") String reason ,@Field("act_kind") int act_kind);

    /**
     * GPS coordinates travel as strings, so their precision and format are whatever the caller
     * passes.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/bbs_praise_add")
    Observable<ResultApi> addPraise(@Field("support_id") String support_id, @Field("be_praised_uid") String be_praised_uid,
                             @Field("praise_uid") String praise_uid, @Field("praise_kind") int praise_kind,
                             @Field("addr") String addr, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat);

    /**
     * Sends only the file name and its MD5 with app_kind and uid. The same four keys reappear in
     * uploadChunk and mergeFiles.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=upload/file_upload")
    Observable<UploadChunkFileResult> uploadFile(@Field("app_kind") String app_kind, @Field("uid") String uid,
                                          @Field("file_name") String file_name, @Field("file_md5") String file_md5);

    /**
     * Multipart request. The first part has no name in its annotation, so it must carry its own
     * part headers. Each named part is a RequestBody sent under that name.
     */
    @Multipart
    @POST("qiezhuli?action=upload/slice_upload_files")
    Observable<UploadChunkFileResult> uploadChunk(@Part MultipartBody.Part slice_file_data, @Part("app_kind")RequestBody app_kind,
                                           @Part("uid")RequestBody uid, @Part("guid")RequestBody guid, @Part("file_suffix")RequestBody file_suffix,
                                           @Part("file_size")RequestBody file_size, @Part("chunk_num")RequestBody chunk_num,
                                           @Part("chunk_size")RequestBody chunk_size, @Part("file_name")RequestBody file_name,
                                           @Part("file_md5")RequestBody file_md5);

    /**
     * file_size is a long here but a RequestBody in uploadChunk, where the caller encodes it. guid
     * and file_suffix use the same keys as the chunk parts.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=upload/files_merge")
    Observable<UploadChunkFileResult> mergeFiles(@Field("app_kind") String app_kind, @Field("uid") String uid,
                                          @Field("guid") String guid, @Field("file_suffix") String file_suffix,
                                          @Field("file_size") long file_size,
                                          @Field("file_name") String file_name, @Field("file_md5") String file_md5);

    /**
     * Needs both the sub-reply's sub_id and its parent reply_id, plus s_id and s_udid, which are
     * passed through unchanged.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/del_sub_reply")
    Observable<ResultApi> deleteSubReply(@Field("sub_id") String sub_id, @Field("reply_id") String reply_id,
                                         @Field("uid") String uid, @Field("s_id") String s_id, @Field("s_udid") String s_udid);

    /**
     * Parses into LevelPointsResultApi rather than ResultApi. flag is sent as an int alongside
     * post_id and post_uid.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=c/share_post")
    Observable<LevelPointsResultApi> sharePost(@Field("uid") String uid, @Field("app_kind") String app_kind,
                                        @Field("kind_id") String kind_id, @Field("post_id") String post_id,
                                        @Field("post_uid") String post_uid, @Field("flag") int flag);

    /**
     * Twenty-three form fields. The browse_* keys mirror approves, groups, credit_level and
     * permit. editChannel sends nearly the same set, but uses id and addr where this form uses
     * app_kind and loc_addr, and it adds gps_edit.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=pindao/new_create_huashuo_pd")
    Observable<CreateChannelResult> createChannel(@Field("app_kind") String app_kind, @Field("uid") String uid,
                                         @Field("name") String name, @Field("desc") String desc,
                                         @Field("img_id") String img_id, @Field("k_status") int k_status,
                                         @Field("rates") String rates, @Field("gps_lng") String gps_lng,
                                         @Field("gps_lat") String gps_lat, @Field("loc_addr") String loc_addr,
                                         @Field("label_name") String label_name, @Field("label_color") String label_color,
                                         @Field("kind_auth") int kind_auth, @Field("refund_time") int refund_time,
                                         @Field("remittance_time") int remittance_time, @Field("approves") String approves,
                                         @Field("groups") String groups, @Field("credit_level") String credit_level,
                                         @Field("permit") int permit, @Field("browse_approves") String browse_approves,
                                         @Field("browse_groups") String browse_groups, @Field("browse_credit_level") String browse_credit_level,
                                         @Field("browse_permit") int browse_permit);

    /**
     * xid, xkind and xlen are the same three keys that newPost and editPost send, with xlen as a
     * long.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/new_reply_plus")
    Observable<ReplyPostResult> replyToPost(@Field("post_id") String post_id, @Field("content") String content,
                                         @Field("uid") String uid, @Field("xid") String xid, @Field("xkind") String xkind, @Field("xlen") long xlen,
                                         @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * Targets a reply by reply_id; unlike replyToPost, it sends no xid, xkind or xlen.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/post_sub_reply")
    Observable<ReplyCommentResult> replyToReply(@Field("reply_id") String reply_id, @Field("content") String content,
                                           @Field("uid") String uid, @Field("gps_lng") String gps_lng,
                                           @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * Sends both user_id and uid. preImgs is the only camel-case key in this interface and must be
     * spelled exactly this way.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/edit_post_plus")
    Observable<PublicPostResult> editPost(@Field("user_id") String user_id, @Field("uid") String uid,
                                         @Field("subject") String subject, @Field("content") String content,
                                         @Field("post_id") String post_id, @Field("xid") String xid,
                                         @Field("xkind") String xkind, @Field("xlen") long xlen,
                                         @Field("simple") String simple, @Field("pay_value") String pay_value,
                                         @Field("preImgs") String preImgs, @Field("post_num") int post_num);

    /**
     * Seventeen fields. Unlike editPost, it sends kind_id, the GPS and addr fields, img_id,
     * nm_post, img_ids and files_info, and it takes no post_id.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/new_post_plus")
    Observable<PublicPostResult> newPost(@Field("uid") String uid, @Field("subject") String subject, @Field("content") String content,
                                         @Field("kind_id") String kind_id, @Field("gps_lng") String gps_lng,
                                         @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("img_id") String img_id,
                                         @Field("xid") String xid, @Field("xkind") String xkind, @Field("xlen") long xlen,
                                         @Field("nm_post") String nm_post, @Field("simple") String simple, @Field("pay_value") String pay_value,
                                         @Field("img_ids") String img_ids, @Field("post_num") int post_num, @Field("files_info") String files_info );

    /**
     * gps_edit goes out as true or false next to the coordinate fields, and each int setting is
     * sent as its decimal string.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=pindao/edit_huashuo_pd")
    Observable<ResultApi> editChannel(@Field("id") String id, @Field("uid") String uid,
                               @Field("name") String name, @Field("desc") String desc,
                               @Field("img_id") String img_id, @Field("gps_edit") boolean gps_edit,
                               @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat,
                               @Field("addr") String addr, @Field("k_status") int k_status,
                               @Field("rates") String rates, @Field("label_name") String label_name,
                               @Field("label_color") String label_color, @Field("kind_auth") int kind_auth,
                               @Field("refund_time") int refund_time, @Field("remittance_time") int remittance_time,
                               @Field("approves") String approves, @Field("groups") String groups,
                               @Field("credit_level") String credit_level, @Field("permit") int permit,
                               @Field("browse_approves") String browse_approves, @Field("browse_groups") String browse_groups,
                               @Field("browse_credit_level") String browse_credit_level, @Field("browse_permit") int browse_permit);

    /**
     * need_pm and need_flag go out as true or false, while need_imgs, need_whs, need_file and
     * post_view are strings. begin and len are the same paging keys that listReplies uses.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/post_info2")
    Observable<PostsDetailsApi> getPostDetails(@Field("post_id") String post_id,@Field("uid") String uid,
                                              @Field("need_pm") boolean need_pm,@Field("begin") int begin,
                                              @Field("len") int len,@Field("need_flag") boolean need_flag,
                                              @Field("need_imgs") String need_imgs, @Field("need_whs") String need_whs,
                                              @Field("need_file") String need_file, @Field("post_view") String post_view);

    /**
     * Looks up by kind_id alone, which is one of the keys setKindPostTemplate also sends.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/bbs_kind_post_temp")
    Observable<TemplateContentResult> getKindPostTemplate(@Field("kind_id") String kind_id);

    /**
     * Same keys and paging as listReplies.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/post_last_replys")
    Observable<CommonResult<List<ReplyList>>> listLastReplies(@Field("post_id") String post_id, @Field("begin") int begin, @Field("len") int len);

    /**
     * Deletes by reply_id with the acting uid; sub-replies go through deleteSubReply, which needs
     * sub_id as well.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/del_reply")
    Observable<ResultApi> deleteReply(@Field("reply_id") String reply_id, @Field("uid") String uid);

    /**
     * hot_kind is an int chosen by the caller and sent with the hot_id and uid.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/hot_cancel")
    Observable<ResultApi> cancelHot(@Field("hot_id") String hot_id, @Field("uid") String uid, @Field("hot_kind") int hot_kind);

    /**
     * Paging here uses plen rather than len for the page length, as listPayHistory also does.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/shopping_bbs_post")
    Observable<PostsCollectionApi> listShoppingPosts(@Field("app_kind")String app_kind, @Field("id")String id, @Field("begin")int begin, @Field("plen")int plen);

    @FormUrlEncoded
    @POST("qiezhuli?action=sns/get_audio")
    @Streaming
    Observable<ResponseBody> getAudio(@Field("id") String id);

    /**
     * Pages with begin and plen, like listShoppingPosts.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/post_pay_list")
    Observable<PayHistory> listPayHistory(@Field("post_id") String post_id, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Goes to a share_post action under post_wap rather than c, and sends only app_kind and
     * post_id.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=post_wap/share_post")
    Observable<SharePostApi> shareWapPost(@Field("app_kind") String app_kind, @Field("post_id") String post_id);

    /**
     * type is sent as an int, as in setTopPostRecommend and sortTopPost.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/top_post_cancel")
    Observable<ResultApi> cancelTopPost(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type);

    /**
     * Carries both old_kind_id and new_kind_id, so a single request names the source and the
     * target kind.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/post_move")
    Observable<ResultApi> movePost(@Field("post_id") String post_id, @Field("old_kind_id") String old_kind_id,
                            @Field("app_kind") String app_kind, @Field("new_kind_id") String new_kind_id);

    /**
     * Looks up by id only and parses into EditChannelInfoResult.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/get_bbs_info")
    Observable<EditChannelInfoResult> getBbsInfo(@Field("id") String id);

    /**
     * Sends uid, post_id and flag, the same three keys as clearPostFlag; only the action differs.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/bbs_post_set_flag")
    Observable<ResultApi> setPostFlag(@Field("uid") String uid, @Field("post_id") String post_id, @Field("flag") int flag);

    /**
     * Same form as setPostFlag, sent to the clearing action.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=lbbs/bbs_post_clear_flag")
    Observable<ResultApi> clearPostFlag(@Field("uid") String uid, @Field("post_id") String post_id, @Field("flag") int flag);

    /**
     * Sends only k_status; getCreateKindLimit parses into the same CreateLimitResult type.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=pindao/get_pindao_split")
    Observable<CreateLimitResult> getChannelSplit(@Field("k_status") int k_status);

    /**
     * Sends k_status with app_kind and kind_id, and parses into MoveChannelApi.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=pindao/get_kind_by_kstatus")
    Observable<MoveChannelApi> getKindsByStatus(@Field("k_status") int k_status, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id);

    /**
     * Like getChannelSplit, but also sends app_kind; both return CreateLimitResult.
     */
    @FormUrlEncoded
    @POST("qiezhuli?action=pindao/get_create_kind_limit")
    Observable<CreateLimitResult> getCreateKindLimit(@Field("app_kind") String app_kind, @Field("k_status") int k_status);

}
