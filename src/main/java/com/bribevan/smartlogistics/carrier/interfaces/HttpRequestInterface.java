/*
 * Declares the Retrofit service for the carrier app's server API, where each abstract method maps
 * to one HTTP request and returns an RxJava Observable that emits the converted response body, or
 * a Response wrapper in one case. Retrofit.create builds the implementation, and relative paths
 * resolve against the base URL given to that Retrofit instance. Most methods take a @HeaderMap, so
 * the caller passes the request headers the server expects on every call, and the interface itself
 * holds no state. The testGet methods at the top show each annotation pattern the rest of the
 * interface repeats: queries, form fields, JSON bodies, static and dynamic headers, and multipart
 * uploads.
 */
package com.bribevan.smartlogistics.carrier.interfaces;

import com.bribevan.smartlogistics.carrier.bean.AccountBalaceResult;
import com.bribevan.smartlogistics.carrier.bean.AccountDetailsListResult;
import com.bribevan.smartlogistics.carrier.bean.AccountDetailsResult;
import com.bribevan.smartlogistics.carrier.bean.AccountOfflinePayInfoResult;
import com.bribevan.smartlogistics.carrier.bean.AccountRechargeAsk;
import com.bribevan.smartlogistics.carrier.bean.AccountRechargeCheckResult;
import com.bribevan.smartlogistics.carrier.bean.AccountRechargeResult;
import com.bribevan.smartlogistics.carrier.bean.AccountUserResult;
import com.bribevan.smartlogistics.carrier.bean.AccountWithdrawalAsk;
import com.bribevan.smartlogistics.carrier.bean.AccountWithdrawalResult;
import com.bribevan.smartlogistics.carrier.bean.AdPutsResult;
import com.bribevan.smartlogistics.carrier.bean.AppVersionResult;
import com.bribevan.smartlogistics.carrier.bean.AuthEnterpriseInfoResult;
import com.bribevan.smartlogistics.carrier.bean.BankCardsCodeSendAsk;
import com.bribevan.smartlogistics.carrier.bean.BankCardsCodeSendResult;
import com.bribevan.smartlogistics.carrier.bean.BankCardsListV2Result;
import com.bribevan.smartlogistics.carrier.bean.BankCardsResult;
import com.bribevan.smartlogistics.carrier.bean.BankCardsV2Result;
import com.bribevan.smartlogistics.carrier.bean.BanksResult;
import com.bribevan.smartlogistics.carrier.bean.CancelOrderAsk;
import com.bribevan.smartlogistics.carrier.bean.CargoCatgsListResult;
import com.bribevan.smartlogistics.carrier.bean.CargoCatgsResult;
import com.bribevan.smartlogistics.carrier.bean.CargoCatgsUpdataResult;
import com.bribevan.smartlogistics.carrier.bean.CnorCancelReasonsResult;
import com.bribevan.smartlogistics.carrier.bean.CnorCarrierIDResult;
import com.bribevan.smartlogistics.carrier.bean.CnorCommentTagsResult;
import com.bribevan.smartlogistics.carrier.bean.CnorOrderIdPayAsk;
import com.bribevan.smartlogistics.carrier.bean.CnorOrderIdPayCheckResult;
import com.bribevan.smartlogistics.carrier.bean.CnorOrderIdPayResult;
import com.bribevan.smartlogistics.carrier.bean.CnorOrderIdTimelinesResult;
import com.bribevan.smartlogistics.carrier.bean.CnorOrdersPayApplyResult;
import com.bribevan.smartlogistics.carrier.bean.CnorOrdersPayConfirmSMSAsk;
import com.bribevan.smartlogistics.carrier.bean.CnorOrdersPayConfirmSMSResult;
import com.bribevan.smartlogistics.carrier.bean.CnorOrdersPayResendCaptchaAsk;
import com.bribevan.smartlogistics.carrier.bean.CnorOrdersPayResendCaptchaResult;
import com.bribevan.smartlogistics.carrier.bean.CnorOrdersUnloadingAsk;
import com.bribevan.smartlogistics.carrier.bean.CnorOrdersUnloadingResult;
import com.bribevan.smartlogistics.carrier.bean.CnorTransportersIidResult;
import com.bribevan.smartlogistics.carrier.bean.ConsignOrgsCheckResult;
import com.bribevan.smartlogistics.carrier.bean.ConsignOrgsResult;
import com.bribevan.smartlogistics.carrier.bean.CouponCatgsIdResult;
import com.bribevan.smartlogistics.carrier.bean.CouponCatgsResult;
import com.bribevan.smartlogistics.carrier.bean.CouponItemsGetAsk;
import com.bribevan.smartlogistics.carrier.bean.CouponItemsGetResult;
import com.bribevan.smartlogistics.carrier.bean.CouponItemsIdResult;
import com.bribevan.smartlogistics.carrier.bean.CouponItemsResult;
import com.bribevan.smartlogistics.carrier.bean.CrirCommentsResult;
import com.bribevan.smartlogistics.carrier.bean.CrirConsignorResult;
import com.bribevan.smartlogistics.carrier.bean.CrirCouponsResult;
import com.bribevan.smartlogistics.carrier.bean.CrirPalletsGrabAsk;
import com.bribevan.smartlogistics.carrier.bean.CrirPalletsGrabResult;
import com.bribevan.smartlogistics.carrier.bean.CrirPalletsInfoResult;
import com.bribevan.smartlogistics.carrier.bean.CrirPalletsListResult;
import com.bribevan.smartlogistics.carrier.bean.CrirTransporterCheckResult;
import com.bribevan.smartlogistics.carrier.bean.CrirWaybillCargoStatResult;
import com.bribevan.smartlogistics.carrier.bean.CrirWaybillStatResult;
import com.bribevan.smartlogistics.carrier.bean.CrirWaybillsFreightResult;
import com.bribevan.smartlogistics.carrier.bean.CrirWaybillsLoadingResult;
import com.bribevan.smartlogistics.carrier.bean.DelBankCardAsk;
import com.bribevan.smartlogistics.carrier.bean.DelBankCardResult;
import com.bribevan.smartlogistics.carrier.bean.DocksResult;
import com.bribevan.smartlogistics.carrier.bean.EmptyShipPlanResult;
import com.bribevan.smartlogistics.carrier.bean.ExchangeCouponsResult;
import com.bribevan.smartlogistics.carrier.bean.FeedbackAsk;
import com.bribevan.smartlogistics.carrier.bean.FeedbackResult;
import com.bribevan.smartlogistics.carrier.bean.HomeBean;
import com.bribevan.smartlogistics.carrier.bean.InviteRegAwardResult;
import com.bribevan.smartlogistics.carrier.bean.IsProfileIdentificationResult;
import com.bribevan.smartlogistics.carrier.bean.IsWalletPasswordResult;
import com.bribevan.smartlogistics.carrier.bean.JoinActivitesResult;
import com.bribevan.smartlogistics.carrier.bean.LoginMobileAsk;
import com.bribevan.smartlogistics.carrier.bean.LoginMobileResult;
import com.bribevan.smartlogistics.carrier.bean.LoginUserNameAsk;
import com.bribevan.smartlogistics.carrier.bean.LoginUserNameResult;
import com.bribevan.smartlogistics.carrier.bean.MessagesDeleteAsk;
import com.bribevan.smartlogistics.carrier.bean.MessagesDeleteResult;
import com.bribevan.smartlogistics.carrier.bean.MessagesPutAsk;
import com.bribevan.smartlogistics.carrier.bean.MessagesPutResult;
import com.bribevan.smartlogistics.carrier.bean.MessagesReadsResult;
import com.bribevan.smartlogistics.carrier.bean.MessagesResult;
import com.bribevan.smartlogistics.carrier.bean.MessagesUnreadsCountResult;
import com.bribevan.smartlogistics.carrier.bean.MobileCaptcha;
import com.bribevan.smartlogistics.carrier.bean.MobileCaptchaCheckResult;
import com.bribevan.smartlogistics.carrier.bean.ModAccountPasswordAsk;
import com.bribevan.smartlogistics.carrier.bean.ModAccountPasswordResult;
import com.bribevan.smartlogistics.carrier.bean.ModifyProfilePasswordAsk;
import com.bribevan.smartlogistics.carrier.bean.ModifyProfilePasswordResult;
import com.bribevan.smartlogistics.carrier.bean.MpMpTypeesResult;
import com.bribevan.smartlogistics.carrier.bean.MyBankCardsAsk;
import com.bribevan.smartlogistics.carrier.bean.MyBankCardsResult;
import com.bribevan.smartlogistics.carrier.bean.MyPalletsResult;
import com.bribevan.smartlogistics.carrier.bean.NewUserCheckResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersCancelResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersCommentAsk;
import com.bribevan.smartlogistics.carrier.bean.OrdersCommentListResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersCommentResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersConfirmdAsk;
import com.bribevan.smartlogistics.carrier.bean.OrdersConfirmdResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersCostResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersLoadingAsk;
import com.bribevan.smartlogistics.carrier.bean.OrdersLoadingResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersUnLoadingResult;
import com.bribevan.smartlogistics.carrier.bean.PalletsAddAsk;
import com.bribevan.smartlogistics.carrier.bean.PalletsAddResult;
import com.bribevan.smartlogistics.carrier.bean.PalletsDeleteAsk;
import com.bribevan.smartlogistics.carrier.bean.PalletsDeleteResult;
import com.bribevan.smartlogistics.carrier.bean.PalletsModifyAsk;
import com.bribevan.smartlogistics.carrier.bean.PalletsModifyResult;
import com.bribevan.smartlogistics.carrier.bean.PalletsResult;
import com.bribevan.smartlogistics.carrier.bean.PalletsUseResult;
import com.bribevan.smartlogistics.carrier.bean.PayModesResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileAvatarResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileAvatarsAsk;
import com.bribevan.smartlogistics.carrier.bean.ProfileAvatarsResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileConsignOrgAsk;
import com.bribevan.smartlogistics.carrier.bean.ProfileConsignOrgResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileGenderAsk;
import com.bribevan.smartlogistics.carrier.bean.ProfileGenderResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileIdentificationResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileIntegralLogsResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileMobileAsk;
import com.bribevan.smartlogistics.carrier.bean.ProfileMobileResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileNicknameAsk;
import com.bribevan.smartlogistics.carrier.bean.ProfileNicknameResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileOrderCommentsResult;
import com.bribevan.smartlogistics.carrier.bean.ProfilePromoCodeResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileTransporterAddAsk;
import com.bribevan.smartlogistics.carrier.bean.ProfileTransporterAddResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileTransporterResult;
import com.bribevan.smartlogistics.carrier.bean.PromoteUserOrdersResult;
import com.bribevan.smartlogistics.carrier.bean.ProtectActivityCheckResult;
import com.bribevan.smartlogistics.carrier.bean.RealTimeInfo;
import com.bribevan.smartlogistics.carrier.bean.RechargeAmountsResult;
import com.bribevan.smartlogistics.carrier.bean.RegionsCitiesRegionIdResult;
import com.bribevan.smartlogistics.carrier.bean.RegionsCitiesResult;
import com.bribevan.smartlogistics.carrier.bean.RegionsCitiesResult200;
import com.bribevan.smartlogistics.carrier.bean.SelectGoodsTypeResult;
import com.bribevan.smartlogistics.carrier.bean.SelectHeadIconResult;
import com.bribevan.smartlogistics.carrier.bean.SetAccountPasswordAsk;
import com.bribevan.smartlogistics.carrier.bean.SetAccountPasswordResult;
import com.bribevan.smartlogistics.carrier.bean.SetProfilePasswordAsk;
import com.bribevan.smartlogistics.carrier.bean.SetProfilePasswordResult;
import com.bribevan.smartlogistics.carrier.bean.ShipxyGetMmsiByParamtersResult;
import com.bribevan.smartlogistics.carrier.bean.ShipxyGetShipHistorTrackResult;
import com.bribevan.smartlogistics.carrier.bean.ShipxyGetShipInOutPortResult;
import com.bribevan.smartlogistics.carrier.bean.ShipxyGetShipLatestResult;
import com.bribevan.smartlogistics.carrier.bean.ShipxyGetShipStaitcInfoResult;
import com.bribevan.smartlogistics.carrier.bean.SluicesResult;
import com.bribevan.smartlogistics.carrier.bean.SubsidiesResult;
import com.bribevan.smartlogistics.carrier.bean.TransportOrgsResult;
import com.bribevan.smartlogistics.carrier.bean.TransportPlansAddAsk;
import com.bribevan.smartlogistics.carrier.bean.TransportPlansAddResult;
import com.bribevan.smartlogistics.carrier.bean.TransportPlansInfoResult;
import com.bribevan.smartlogistics.carrier.bean.TransportPlansModifyAsk;
import com.bribevan.smartlogistics.carrier.bean.TransportPlansModifyResult;
import com.bribevan.smartlogistics.carrier.bean.TransporterAuditsCheckResult;
import com.bribevan.smartlogistics.carrier.bean.TransportersAddResult;
import com.bribevan.smartlogistics.carrier.bean.TransportersDelAsk;
import com.bribevan.smartlogistics.carrier.bean.TransportersDelResult;
import com.bribevan.smartlogistics.carrier.bean.TransportersInfoResult;
import com.bribevan.smartlogistics.carrier.bean.TransportersListResult;
import com.bribevan.smartlogistics.carrier.bean.TransportersModifyResult;
import com.bribevan.smartlogistics.carrier.bean.UserLogoutResult;
import com.bribevan.smartlogistics.carrier.bean.UserPasswordAsk;
import com.bribevan.smartlogistics.carrier.bean.UserPasswordResult;
import com.bribevan.smartlogistics.carrier.bean.UserProfileIdentificationAsk;
import com.bribevan.smartlogistics.carrier.bean.UserProfileIdentificationResult;
import com.bribevan.smartlogistics.carrier.bean.UserPromoterCheckResult;
import com.bribevan.smartlogistics.carrier.bean.UserPromoterPromoResult;
import com.bribevan.smartlogistics.carrier.bean.UserPromotionsAsk;
import com.bribevan.smartlogistics.carrier.bean.UserPromotionsCountResult;
import com.bribevan.smartlogistics.carrier.bean.UserPromotionsListResult;
import com.bribevan.smartlogistics.carrier.bean.UserPromotionsResult;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountBindCodeSendResult;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountCheckResult;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountContractSignResult;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountPaypwdCheckResult;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountPaypwdMdyAsk;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountPaypwdMdyResult;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountPaypwdSetAsk;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountPaypwdSetResult;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountPhoneBindResult;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountPhoneUnanimousResult;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountPhoneUnbindResult;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountSignCheckResult;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountUnbindCodeSendResult;
import com.bribevan.smartlogistics.carrier.bean.WalletBankCardNoResult;
import com.bribevan.smartlogistics.carrier.bean.WalletPasswordCheckAsk;
import com.bribevan.smartlogistics.carrier.bean.WalletPasswordCheckResult;
import com.bribevan.smartlogistics.carrier.bean.WalletRechargeApplyAsk;
import com.bribevan.smartlogistics.carrier.bean.WalletRechargeApplyResult;
import com.bribevan.smartlogistics.carrier.bean.WalletRechargeCheckAsk;
import com.bribevan.smartlogistics.carrier.bean.WalletRechargeCheckResult;
import com.bribevan.smartlogistics.carrier.bean.WalletRechargeConfirmAsk;
import com.bribevan.smartlogistics.carrier.bean.WalletRechargeConfirmResult;
import com.bribevan.smartlogistics.carrier.bean.WalletTradeRecordsIDResult;
import com.bribevan.smartlogistics.carrier.bean.WharfDetailResult;
import com.bribevan.smartlogistics.carrier.bean.WharfPassageResult;
import com.bribevan.smartlogistics.carrier.bean.WithdrawalApplyAsk;
import com.bribevan.smartlogistics.carrier.bean.WithdrawalApplyResult;
import com.bribevan.smartlogistics.carrier.bean.WithdrawalChargeResult;
import com.bribevan.smartlogistics.carrier.bean.cnorOrdersPayApplyAsk;
import com.bribevan.smartlogistics.carrier.bean.wharfArriveResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 所有网络请求请就按照下面的格式添加
 *
 */
public interface HttpRequestInterface {

    @GET("https://api.logistics.example/")
    Observable<Object> testGet0();

    @GET("https://api.logistics.example/")
    Observable<Object> testGet1(@Query("parentId") String parentIds);

    /**
     * Every map entry becomes one query parameter, in the map's iteration order; Retrofit throws
     * IllegalArgumentException if the map itself, a key or a value is null.
     */
    @GET("https://api.logistics.example/")
    Observable<Object> testGet2(@QueryMap Map<String, String> mMap);

    @FormUrlEncoded
    @POST("https://api.logistics.example/")
    Observable<Object> testGet3(@Field("parentId") String parentIds);

    @FormUrlEncoded
    @POST("https://api.logistics.example/")
    Observable<Object> testGet4(@FieldMap Map<String,String> mMap);

    /**
     * The body object is serialized by whichever converter factory the Retrofit instance was built
     * with, and the media type comes from that converter.
     */
    @POST("https://api.logistics.example/")
    Observable<Object> testGet5(@Body Object AccountBean);

    @Headers("Content-Type: application/json")
    @POST("https://api.logistics.example/")
    Observable<Object> testGet6(@Body Object AccountBean);

    /**
     * Several static headers can be listed in one array; each "Name: value" string is added to
     * every request made through this method.
     */
    @Headers({
            "Content-Type: application/json",
            "User-Agent: MoonRetrofit"
    })
    @POST("https://api.logistics.example/")
    Observable<Object> testGet7(@Body Object AccountBean);

    /**
     * The Content-Type here comes from the caller on each call, so the same method can send the
     * body under different media types; it is applied to the body just as the static form is.
     */
    @POST("https://api.logistics.example/")
    Observable<Object> testGet8(@Header("Content-Type") String contentType, @Body Object AccountBean);

    @Multipart
    @POST("https://api.logistics.example/")
    Observable<Object> testGet9(@Part MultipartBody.Part file, @Part("description") RequestBody requestBody);

    // 通用：根据申请类型获取用户协议与平台凭书内容
    @GET("cfg/mp/{mpType}")
    Observable<MpMpTypeesResult> mpMpType(@Path("mpType") String mpType,
                                          @HeaderMap Map<String, String> map);
    // 通用：获取平台银行卡列表
    @GET("wallet/banks")
    Observable<BanksResult> banks(@HeaderMap Map<String, String> map);
    // 通用：获取平台码头列表
    @GET("cnor/docks")
    Observable<DocksResult> docks(@Query("regionId") String regionId, @HeaderMap Map<String, String> map);
    // 通用：获取可选择的货物分类
    @GET("crir/cargo-catgs")
    Observable<CargoCatgsResult> cargoCatgs(@HeaderMap Map<String, String> map);
    // 通用：获取最近运输的货物分类
    @GET("crir/recent-cargo-catgs")
    Observable<CargoCatgsListResult> cargoCatgsList(@HeaderMap Map<String, String> map);
    // 通用：更新最近运输的货物分类
    @PUT("crir/recent-cargo-catgs/{cargoCatgId}")
    Observable<CargoCatgsUpdataResult> cargoCatgsUpdata(@Path("cargoCatgId") Long cargoCatgId, @HeaderMap Map<String, String> map);

    // 通用：获取城市列表
    @GET("cfg/regions/cities")
    Observable<RegionsCitiesResult> regionsCities(@HeaderMap Map<String, String> map);
    /**
     * Requests the same cfg/regions/cities endpoint as regionsCities; the only difference is the
     * class Retrofit converts the response into, so callers pick the method whose result type fits
     * the payload they read.
     */
    @GET("cfg/regions/cities")
    Observable<RegionsCitiesResult200> regionsCities200(@HeaderMap Map<String, String> map);
    // 通用：更新最近使用的地区
    @PUT("cfg/recent-regions/{regionId}")
    Observable<RegionsCitiesRegionIdResult> regionsCitiesRegionId(@Path("regionId") Long regionId, @HeaderMap Map<String, String> map);

    /**
     ******************************************** 未归类接口列表 ********************************************
     ******************************************** 未归类接口列表 ********************************************
     ******************************************** 未归类接口列表 ********************************************
     */
    // 01，用户登录，移动端使用（运输方与货运方用户）
    @POST("user/login/mobile")
    Observable<LoginMobileResult> loginMobile(@Body LoginMobileAsk body, @HeaderMap Map<String, String> map);

    // 02，用户登录，用户名密码登录
    @POST("user/login/username")
    Observable<LoginUserNameResult> loginUserName(@Body LoginUserNameAsk body, @HeaderMap Map<String, String> map);

    // 03，微信登录
    @POST("user/login/weixin")
    Observable<Object> loginWeixin(@Body Object weixinBean, @HeaderMap Map<String, String> map);

    // 06，修改用户密码
    @POST("user/password")
    Observable<UserPasswordResult> userPassword(@Body UserPasswordAsk ask, @HeaderMap Map<String, String> map);

    // 设置登录密码
    @POST("user/profile/password")
    Observable<SetProfilePasswordResult> setProfilePassword(@Body SetProfilePasswordAsk ask, @HeaderMap Map<String, String> map);

    // 修改登录密码
    @PUT("user/profile/password")
    Observable<ModifyProfilePasswordResult> modifyProfilePassword(@Body ModifyProfilePasswordAsk ask, @HeaderMap Map<String, String> map);

    // 07，得到个人信息
    @GET("user/profile/carrier")
    Observable<ProfileResult> profile(@HeaderMap Map<String, String> map);

    // 上传头像
    @Multipart
    @PUT("user/profile/carrier/avatar")
    Observable<ProfileAvatarResult> profileAvatar(@Part MultipartBody.Part file, @HeaderMap Map<String, String> map);

    // 选择系统头像
    @PUT("user/profile/carrier/avatar")
    Observable<ProfileAvatarsResult> profileAvatars(@Body ProfileAvatarsAsk ask, @HeaderMap Map<String, String> map);

    // 修改昵称
    @PUT("user/profile/carrier/nickname")
    Observable<ProfileNicknameResult> profileNickname(@Body ProfileNicknameAsk ask, @HeaderMap Map<String, String> map);

    // 修改性别
    @PUT("user/profile/gender")
    Observable<ProfileGenderResult> profileGender(@Body ProfileGenderAsk ask, @HeaderMap Map<String, String> map);

    // 修改手机号
    @PUT("user/profile/mobile")
    Observable<ProfileMobileResult> profileMobile(@Body ProfileMobileAsk ask, @HeaderMap Map<String, String> map);

    // 设置所属运输企业
    @PUT("user/profile/carrier/transport-org")
    Observable<ProfileConsignOrgResult> profileConsignOrg(@Body ProfileConsignOrgAsk ask, @HeaderMap Map<String, String> map);

    // 获取推广码
    @GET("user/profile/promo-code")
    Observable<ProfilePromoCodeResult> profilePromoCode(@HeaderMap Map<String, String> map);

    // 积分记录
    @GET("user/profile/integral-logs")
    Observable<ProfileIntegralLogsResult> profileIntegralLogs(@Query("offset") int offset, @Query("limit") int limit, @HeaderMap Map<String, String> map);

    // 订单评价记录
    @GET("profile/order-comments")
    Observable<ProfileOrderCommentsResult> profileOrderComments(@Query("offset") int offset, @Query("limit") int limit, @HeaderMap Map<String, String> map);

    // 08，得到手机是否认证
    @GET("user/profile/identification")
    Observable<IsProfileIdentificationResult> isProfileIdentification(@HeaderMap Map<String, String> map);

    // 09，是否设置钱包密码
    @GET("wallet/password")
    Observable<IsWalletPasswordResult> isWalletPassword(@HeaderMap Map<String, String> map);

    // 10，上传图片，公共组件
    @Multipart
    @POST("app/upload/images")
    Observable<UploadImages> uploadImages(@Part MultipartBody.Part file);

    // 11，提交申请
    @Multipart
    @PUT("user/profile/identification")
    Observable<ProfileIdentificationResult> profileIdentification(@Part List<MultipartBody.Part> part, @HeaderMap Map<String, String> map);

    // 11，用户认证
    @PUT("user/profile/identification")
    Observable<UserProfileIdentificationResult> userProfileIdentification(@Body UserProfileIdentificationAsk ask, @HeaderMap Map<String, String> map);

    // 12，退出登录
    @POST("user/logout")
    Observable<UserLogoutResult> userLogout(@HeaderMap Map<String, String> map);

    // 18，其他-手机认证，验证码检查
    @GET("cfg/mobile/captcha")
    Observable<MobileCaptchaCheckResult> mobileCaptchaCheck(@Query("mobile") String mobile, @Query("captcha") String captcha, @HeaderMap Map<String, String> map);

    //   获取验证码
    @POST("cfg/mobile/captcha")
    Observable<MobileCaptcha.MobileCaptchaResult> mobileCaptcha(@Body MobileCaptcha.MobileCaptchaAsk body, @HeaderMap Map<String, String> map);

    /**
     * Unlike most methods here, this takes no header map and sends its credentials as form fields
     * userName and passWord in a url-encoded POST body; a null argument leaves that field out of
     * the body.
     */
    @FormUrlEncoded
    @POST("app/user/appUserLogin")
    Observable<LoginMobileBean> loginMobile2(@Field("userName") String userName, @Field("passWord") String passWord);

    /**
     * 运输方首页
     */
    // 首页状态
    @GET("crir/waybill-stat")
    Observable<CrirWaybillStatResult> crirWaybillStat(@Query("beginDate") String beginDate, @Query("endDate") String endDate, @HeaderMap Map<String, String> map);

    /**
     * Takes the same beginDate and endDate window as crirWaybillStat and hits the cargo-level
     * statistics path; a null date string is dropped from the query, leaving that bound to the
     * server.
     */
    @GET("crir/waybill-cargo-stat")
    Observable<CrirWaybillCargoStatResult> crirWaybillCargoStat(@Query("beginDate") String beginDate, @Query("endDate") String endDate, @HeaderMap Map<String, String> map);

    /**
     * The relative path resolves against the base URL, so this static JSON file is fetched from
     * the same host and path prefix as the rest of the API.
     */
    @GET("js/class/class3_newnews.json")
    Observable<RealTimeInfo> getRealTimeInfo(@HeaderMap Map<String, String> map);

    /**
     * The leading slash makes Retrofit resolve this path from the root of the base URL's host,
     * discarding any path segments of the base URL; it also sends no caller headers.
     */
    @GET("/mock/15/home")
    Observable<HomeBean> getHomeBean();

    /**
     * The three query values are sent as given and any null one is skipped; the Observable emits
     * only the converted body and signals an HttpException for a non-2xx status.
     */
    @GET("cfg/ad-puts")
    Observable<AdPutsResult> adPuts(@Query("clientType") String clientType, @Query("appType") String appType, @Query("slotType") String slotType, @HeaderMap Map<String, String> map);

    /**
     * Same request as adPuts, but wrapping the result in Response means a non-2xx status is
     * emitted as a value instead of an error, and the caller can read the status code, headers and
     * errorBody.
     */
    @GET("cfg/ad-puts")
    Observable<Response<AdPutsResult>> adPuts2(@Query("clientType") String clientType, @Query("appType") String appType, @Query("slotType") String slotType, @HeaderMap Map<String, String> map);

    // 认证企业信息
    @GET("user/transport-orgs/{id}")
    Observable<AuthEnterpriseInfoResult> consignrgOrgsInfo(@Path("id") String orgId, @HeaderMap Map<String, String> map);
    // 检查公司名称是否可用
    @GET("user/transport-orgs/check")
    Observable<ConsignOrgsCheckResult> consignOrgsCheck(@Query("name") String name, @HeaderMap Map<String, String> map);
    // 获取我的认证企业列表
    @GET("user/transport-orgs")
    Observable<ConsignOrgsResult> consignOrgs(@HeaderMap Map<String, String> map);

    // 关于版本更新接口
    @GET("cfg/client-version")
    Observable<AppVersionResult> appVersion(@Query("clientType") String clientType, @Query("clientOs") String clientOs,
                                            @HeaderMap Map<String, String> map);

    // 搜索历史订单列表
    @GET("crir/waybills")
    Observable<OrdersResult> orders(@Query("offset") int offset, @Query("limit") int limit, @Query("status") int status, @Query("search") String search, @HeaderMap Map<String, String> map);

    // 获取历史订单列表
    @GET("crir/waybills")
    Observable<OrdersResult> orders(@Query("offset") int offset, @Query("limit") int limit, @Query("status") int status, @HeaderMap Map<String, String> map);

    // 获取公交订单列表
    @GET("crir/promote-user-orders")
    Observable<OrdersResult> ordersBus(@Query("offset") int offset, @Query("limit") int limit, @Query("status") int status, @HeaderMap Map<String, String> map);

    // 订单详情
    @GET("crir/waybills/{id}")
    Observable<OrdersInfoResult> ordersInfo(@Path("id") long ordersId, @HeaderMap Map<String, String> map);

    // 订单运费
    @GET("crir/waybills/{id}/freight")
    Observable<CrirWaybillsFreightResult> crirWaybillsFreight(@Path("id") long ordersId, @Query("weight") float weight,
                                                              @Query("couponItemId") Long couponItemId, @HeaderMap Map<String, String> map);

    // 订单补贴
    @GET("crir/waybills/{id}/subsidies")
    Observable<SubsidiesResult> subsidies(@Path("id") long ordersId, @HeaderMap Map<String, String> map);

    // 装货
    @PUT("crir/waybills/{id}/loading")
    Observable<OrdersLoadingResult> ordersLoading(@Path("id") long ordersId, @Body OrdersLoadingAsk ask, @HeaderMap Map<String, String> map);

    /**
     * Shares the PUT crir/waybills/{id}/loading path with ordersLoading but sends a multipart list
     * of parts instead of a JSON body; each part in the list becomes one form-data section, in
     * list order.
     */
    @Multipart
    @PUT("crir/waybills/{id}/loading")
    Observable<CrirWaybillsLoadingResult> crirWaybillsLoading(@Path("id") long ordersId, @Part List<MultipartBody.Part> part, @HeaderMap Map<String, String> map);

    // 卸货
    @Multipart
    @PUT("crir/waybills/{id}/unloading")
    Observable<OrdersUnLoadingResult> ordersUnloading(@Path("id") long ordersId, @Part List<MultipartBody.Part> part, @HeaderMap Map<String, String> map);

    /**
     * Overload of ordersUnloading for a single part; Java picks this one when a lone
     * MultipartBody.Part is passed, and the list form otherwise, but both issue the same PUT.
     */
    @Multipart
    @PUT("crir/waybills/{id}/unloading")
    Observable<OrdersUnLoadingResult> ordersUnloading(@Path("id") long ordersId, @Part MultipartBody.Part part, @HeaderMap Map<String, String> map);

    // 获取订单评价
    @GET("crir/waybills/{id}/comment")
    Observable<OrdersCommentListResult> ordersCommentList(@Path("id") long id, @HeaderMap Map<String, String> map);

    /**
     * Fetches the timeline entries for one waybill; the primitive long id is always formatted into
     * the path, so an id of 0 requests crir/waybills/0/timelines.
     */
    @GET("crir/waybills/{id}/timelines")
    Observable<CnorOrderIdTimelinesResult> cnorOrderIdTimelines(@Path("id") long ordersId, @HeaderMap Map<String, String> map);

    /**
     * One of three methods on GET crir/consignor/{id}, along with cnorCarrierID and
     * cnorTransportersIid; the request is identical and only the converted result type differs.
     */
    @GET("crir/consignor/{id}")
    Observable<CrirConsignorResult> crirConsignor(@Path("id") long id, @HeaderMap Map<String, String> map);

    /**
     * Same request as crirConsignor; the response is converted into CnorCarrierIDResult instead,
     * so the choice of method only decides which fields the caller can read.
     */
    @GET("crir/consignor/{id}")
    Observable<CnorCarrierIDResult> cnorCarrierID(@Path("id") long id, @HeaderMap Map<String, String> map);

    /**
     * 货运方首页
     */
    // 发货
    @POST("cnor/pallets")
    Observable<OrdersConfirmdResult> ordersConfirm(@Body OrdersConfirmdAsk pallets, @HeaderMap Map<String, String> map);
    // 订单费用计算
    @GET("cnor/freight/calculation")
    Observable<OrdersCostResult> ordersCost(@Query("originId") String originId, @Query("targetId") String targetId,
                                            @Query("cargoCatgId") String cargoCatgId, @Query("weight") String weight,
                                            @HeaderMap Map<String, String> map);
    // 取消订单
    @PUT("crir/waybills/{id}/cancel")
    Observable<OrdersCancelResult> ordersCancel(@Path("id") long ordersId, @Body CancelOrderAsk ask, @HeaderMap Map<String, String> map);

    // 排序查询货盘
    @GET("crir/pallets")
    Observable<CrirPalletsListResult>
    crirPalletsList(@Query("offset") Integer offset, @Query("limit") Integer limit,
                    @Query("rcmd") Integer rcmd, @Query("sort") String sort,
                    @Query("regionId") Long regionId, @Query("cargoCatgId") Long cargoCatgId,
                    @Query("cargoWeightId") Long cargoWeightId,
                    @Query("cargoMinWeight") Double cargoMinWeight,
                    @Query("cargoMaxWeight") Double cargoMaxWeight,
                    @HeaderMap Map<String, String> map);
    // 搜索货盘
    @GET("crir/pallets")
    Observable<CrirPalletsListResult>
    crirPalletsList(@Query("offset") Integer offset, @Query("limit") Integer limit,
                    @Query("rcmd") Integer rcmd, @Query("sort") String sort,
                    @Query("search") String search,@Query("regionId") Long regionId,
                    @Query("cargoCatgId") Long cargoCatgId,
                    @Query("cargoWeightId") Long cargoWeightId,
                    @Query("cargoMinWeight") Double cargoMinWeight,
                    @Query("cargoMaxWeight") Double cargoMaxWeight,
                    @HeaderMap Map<String, String> map);
    // 货盘的详细信息
    @GET("crir/pallets/{id}")
    Observable<CrirPalletsInfoResult> crirPalletsInfo(@Path("id") long id, @HeaderMap Map<String, String> map);
    // 抢货盘
    @POST("crir/pallets/{id}/grab")
    Observable<CrirPalletsGrabResult> crirPalletsGrab(@Path("id") long id,
                                                      @Body CrirPalletsGrabAsk useBalanace,
                                                      @HeaderMap Map<String, String> map);
    /**
     * Lists pallets from cnor/pallets one page at a time; offset and limit are primitives, so both
     * are always sent, for example offset=20&limit=10 for the third page of ten.
     */
    @GET("cnor/pallets")
    Observable<MyPalletsResult> myPallets(@Query("offset") int offset, @Query("limit") int limit, @HeaderMap Map<String, String> map);

    /**
     * Same GET crir/cargo-catgs request as cargoCatgs, converted into SelectGoodsTypeResult for
     * callers that need that shape.
     */
    @GET("crir/cargo-catgs")
    Observable<SelectGoodsTypeResult> cargoCatgsNew(@HeaderMap Map<String, String> map);

    /**
     * Fetches one promote-user order by id; the matching list comes from ordersBus, which pages
     * the same crir/promote-user-orders collection.
     */
    @GET("crir/promote-user-orders/{id}")
    Observable<PromoteUserOrdersResult> crirPromoteUserOrder(@Path("id") long id, @HeaderMap Map<String, String> map);

    // 获取用户关联的运输船只信息
    @GET("profile/transporter")
    Observable<ProfileTransporterResult> profileTransporter(@HeaderMap Map<String, String> map);
    // 新建用户运输船只
    @POST("profile/transporter")
    Observable<ProfileTransporterAddResult> profileTransporterAdd(@Body ProfileTransporterAddAsk ask, @HeaderMap Map<String, String> map);

    // 企业认证
    @Multipart
    @POST("user/transport-orgs")
    Observable<TransportOrgsResult> transportOrgs(@Part List<MultipartBody.Part> part, @HeaderMap Map<String, String> map);

    // 我的
    @GET("crir/transporters")
    Observable<TransportersListResult> transportersList(@Query("offset") int offset, @Query("limit") int limit, @HeaderMap Map<String, String> map);
    @GET("crir/transporters/{id}")
    Observable<TransportersInfoResult> transportersInfo(@Path("id") Long id, @HeaderMap Map<String, String> map);
    /**
     * Posts the multipart vessel data to the singular crir/transporter path, whereas
     * transportersAdd2 posts the same kind of part list to the plural crir/transporters; both
     * convert into TransportersAddResult.
     */
    @Multipart
    @POST("crir/transporter")
    Observable<TransportersAddResult> transportersAdd(@Part List<MultipartBody.Part> part, @HeaderMap Map<String, String> map);
    /**
     * Plural-path counterpart of transportersAdd; callers choose between the two by the endpoint
     * the server exposes, since the arguments and result type are the same.
     */
    @Multipart
    @POST("crir/transporters")
    Observable<TransportersAddResult> transportersAdd2(@Part List<MultipartBody.Part> part, @HeaderMap Map<String, String> map);
    /**
     * Updates one vessel by id with a multipart list; a null Long id throws before the request is
     * built, and an empty part list still sends a multipart request with no sections.
     */
    @Multipart
    @PUT("crir/transporters/{id}")
    Observable<TransportersModifyResult> transportersModify(@Path("id") Long id, @Part List<MultipartBody.Part> part, @HeaderMap Map<String, String> map);
    // 删除用户名下登记的运输船只
    @HTTP(method = "DELETE", path = "crir/transporters/{id}", hasBody = true)
    Observable<TransportersDelResult> transportersDel(@Path("id") Long id, @Body TransportersDelAsk ask, @HeaderMap Map<String, String> map);

    /**
     * Overload without an id that reads the singular crir/transporter resource, so the server
     * decides which vessel is returned; Java picks this overload when only a header map is passed.
     */
    @GET("crir/transporter")
    Observable<TransportersInfoResult> transportersInfo(@HeaderMap Map<String, String> map);
    /**
     * Singular-path counterpart of the id-based transportersModify; Java resolves the overload by
     * whether a Long id comes before the part list.
     */
    @Multipart
    @PUT("crir/transporter")
    Observable<TransportersModifyResult> transportersModify(@Part List<MultipartBody.Part> part, @HeaderMap Map<String, String> map);
    // 删除用户名下登记的运输船只
    @HTTP(method = "DELETE", path = "crir/transporter", hasBody = true)
    Observable<TransportersDelResult> transportersDel(@HeaderMap Map<String, String> map);
    // 检查船只MMSI
    @GET("crir/transporter/check")
    Observable<CrirTransporterCheckResult> crirTransporterCheck(@Query("mmsi") String mmsi, @HeaderMap Map<String, String> map);
    // 创建调度计划
    @POST("crir/transport-plans")
    Observable<TransportPlansAddResult> transportPlansAdd(@Body TransportPlansAddAsk transportPlans, @HeaderMap Map<String, String> map);
    // 调度计划列表
    @GET("crir/transport-plans")
    Observable<EmptyShipPlanResult> transportPlansList(@Query("offset") int offset, @Query("limit") int limit, @Query("status") int status, @HeaderMap Map<String, String> map);
    // 获取调度计划详情
    @GET("crir/transport-plans/{id}")
    Observable<TransportPlansInfoResult> transportPlansInfo(@Path("id") long id, @HeaderMap Map<String, String> map);
    // 更新调度计划
    @PUT("crir/transport-plans/{id}")
    Observable<TransportPlansModifyResult> transportPlansModify(@Path("id") long id, @Body TransportPlansModifyAsk transportPlans, @HeaderMap Map<String, String> map);
    /// 删除调度计划
    @HTTP(method = "DELETE", path = "crir/transport-plans/{id}", hasBody = true)
    Observable<TransportersDelResult> transportPlansDel(@Path("id") long id, @HeaderMap Map<String, String> map);

    // 钱包
    // 电子钱包账户余额查询
    @GET("wallet/account")
    Observable<AccountUserResult> accountUser(@HeaderMap Map<String, String> map);
    // 银行卡查询
    @GET("wallet/bank-cards")
    Observable<BankCardsResult> bankCards(@HeaderMap Map<String, String> map);
    // 绑定新银行卡信息
    @POST("wallet/bank-cards")
    Observable<MyBankCardsResult> myBankCards(@Body MyBankCardsAsk bankCards, @HeaderMap Map<String, String> map);
    // 解绑银行卡
    @HTTP(method = "DELETE", path = "wallet/bank-cards/{id}", hasBody = true)
    Observable<DelBankCardResult> delBankCard(@Path("id") long id, @Body DelBankCardAsk ask, @HeaderMap Map<String, String> map);
    @POST("crir/coupons/{id}/exchange")
    Observable<ExchangeCouponsResult> exchangeCoupons(@Path("id") long id, @HeaderMap Map<String, String> map);
    // 获取充值金额列表
    @GET("wallet/recharge-amounts")
    Observable<RechargeAmountsResult> rechargeAmounts(@HeaderMap Map<String, String> map);

    // 更新充值订单状态
    @GET("wallet/recharge/{id}")
    Observable<AccountRechargeCheckResult> accountRechargeCheck(@Path("id") long id, @HeaderMap Map<String, String> map);

    // 获取用户线下充值汇款信息
    @GET("account/v2/offline_pay_info")
    Observable<AccountOfflinePayInfoResult> accountOfflinePayInfo(@HeaderMap Map<String, String> map);
    // 生成充值订单
    @POST("wallet/recharge")
    Observable<AccountRechargeResult> accountRecharge(@Body AccountRechargeAsk recharge, @HeaderMap Map<String, String> map);
    // 分页获取电子钱包交易记录
    @GET("wallet/trade-records")
    Observable<AccountDetailsListResult> accountDetailsList(@Query("offset") int offset, @Query("limit") int limit, @HeaderMap Map<String, String> map);

    // 获取交易记录详情
    @GET("wallet/trade-records/{id}")
    Observable<WalletTradeRecordsIDResult> walletTradeRecordsID(@Path("id") long id, @HeaderMap Map<String, String> map);

    // 电子钱包提现
    @POST("account/withdrawal")
    Observable<AccountWithdrawalResult> accountWithdrawal(@Body AccountWithdrawalAsk bean, @HeaderMap Map<String, String> map);
    // 获取银行卡列表
    @GET("bank-cards")
    Observable<BankCardsListV2Result> bankCardsListV2(@HeaderMap Map<String, String> map);
    // 依据银行卡ID删除银行卡
    @DELETE("bank-cards/{id}")
    Observable<BankCardsV2Result> bankCardsV2(@Path("id") Long id, @HeaderMap Map<String, String> map);

    // 修改钱包密码
    @PUT("wallet/password")
    Observable<ModAccountPasswordResult> modAccountPassword(@Body ModAccountPasswordAsk ask, @HeaderMap Map<String, String> map);
    // 校验钱包密码
    @POST("wallet/password/check")
    Observable<WalletPasswordCheckResult> walletPasswordCheck(@Body WalletPasswordCheckAsk ask, @HeaderMap Map<String, String> map);

    // 帮助与反馈
    // 用户反馈
    @POST("cfg/feedbacks")
    Observable<FeedbackResult> feedback(@Body FeedbackAsk bean, @HeaderMap Map<String, String> map);

    // 发送银行卡验证码
    @POST("wallet/bank-cards/v2/code/send")
    Observable<BankCardsCodeSendResult> bankCardsCodeSend(@Body BankCardsCodeSendAsk mobile, @HeaderMap Map<String, String> map);

    /**
     * Lists coupon categories; the detail for one category comes from couponCatgsId below, which
     * takes an id from this list.
     */
    @GET("wallet/coupon-catgs")
    Observable<CouponCatgsResult> couponCatgs(@HeaderMap Map<String, String> map);
    /**
     * The primitive long id is always formatted into the path, so passing 0 requests
     * wallet/coupon-catgs/0 rather than failing on the client.
     */
    @GET("wallet/coupon-catgs/{id}")
    Observable<CouponCatgsIdResult> couponCatgsId(@Path("id") long id, @HeaderMap Map<String, String> map);

    /**
     * Pages coupon items filtered by status; all three query values are primitives and always
     * sent, so status=0 goes out as a real filter value, never as an omitted one.
     */
    @GET("wallet/coupon-items")
    Observable<CouponItemsResult> couponItems(@Query("offset") int offset, @Query("limit") int limit,
                                              @Query("status") int status, @HeaderMap Map<String, String> map);
    /**
     * Same path as couponItems but a POST with a JSON body, so the HTTP method alone separates
     * creating or claiming an item from listing items.
     */
    @POST("wallet/coupon-items")
    Observable<CouponItemsGetResult> couponItemsGet(@Body CouponItemsGetAsk use, @HeaderMap Map<String, String> map);
    /**
     * Reads one coupon item by id; a primitive id of 0 is sent unchanged in the path.
     */
    @GET("wallet/coupon-items/{id}")
    Observable<CouponItemsIdResult> couponItemsId(@Path("id") long id, @HeaderMap Map<String, String> map);

    /**
     * Same offset, limit and status paging as couponItems, applied to the crir/coupons collection,
     * with every value always present in the query.
     */
    @GET("crir/coupons")
    Observable<CrirCouponsResult> crirCoupons(@Query("offset") int offset, @Query("limit") int limit,
                                              @Query("status") int status, @HeaderMap Map<String, String> map);

    /**
     * A header-only GET whose answer is converted into NewUserCheckResult; there are no query or
     * path values, so the server decides from the request headers alone.
     */
    @GET("wallet/coupon-items/new-user/check")
    Observable<NewUserCheckResult> newUserCheck(@HeaderMap Map<String, String> map);

    /**
     * Header-only GET like newUserCheck, under the crir/protect-activity path.
     */
    @GET("crir/protect-activity/user/check")
    Observable<ProtectActivityCheckResult> protectActivityCheck(@HeaderMap Map<String, String> map);

    /**
     * cwOrderId is a boxed Long, so a null value is dropped from the query instead of throwing,
     * and the request then reaches the server without that parameter.
     */
    @GET("crir/wharf/booking/detail")
    Observable<WharfDetailResult> wharfDetail(@Query("cwOrderId") Long cwOrderId, @HeaderMap Map<String, String> map);

    /**
     * Header-only GET under the wallet account v2 paths; the response is converted into
     * WalletAccountPhoneUnanimousResult.
     */
    @GET("wallet/account/v2/phone/unanimous")
    Observable<WalletAccountPhoneUnanimousResult> walletAccountPhoneUnanimous(@HeaderMap Map<String, String> map);

    // 查看提现手续费
    @GET("wallet/withdrawal/charge")
    Observable<WithdrawalChargeResult> withdrawalCharge(@Query("applyAmount") Double applyAmount, @HeaderMap Map<String, String> map);
    /**
     * Posts to the bare pallets path without a crir or cnor prefix, so it resolves directly under
     * the base URL.
     */
    @POST("pallets")
    Observable<PalletsAddResult> palletsAdd(@Body PalletsAddAsk pallets, @HeaderMap Map<String, String> map);
    /**
     * Same GET cnor/pallets request as myPallets, converted into PalletsResult; offset and limit
     * are always sent.
     */
    @GET("cnor/pallets")
    Observable<PalletsResult> pallets(@Query("offset") int offset, @Query("limit") int limit, @HeaderMap Map<String, String> map);
    /**
     * Reads pallets/{id} on the bare path, the same resource palletsModify writes with PUT.
     */
    @GET("pallets/{id}")
    Observable<PalletsUseResult> palletsUse(@Path("id") long id, @HeaderMap Map<String, String> map);
    /**
     * Sends the whole PalletsModifyAsk as the JSON body of a PUT to the bare pallets/{id} path; a
     * null body makes Retrofit throw before sending.
     */
    @PUT("pallets/{id}")
    Observable<PalletsModifyResult> palletsModify(@Path("id") long id, @Body PalletsModifyAsk pallets, @HeaderMap Map<String, String> map);
    @HTTP(method = "DELETE", path = "cnor/pallets/{id}", hasBody = true)
    Observable<PalletsDeleteResult> palletsDelete(@Path("id") long id, @Body PalletsDeleteAsk pallets, @HeaderMap Map<String, String> map);

    // 其他
    // 获取水闸列表
    @GET("cfg/sluices")
    Observable<SluicesResult> sluices(@Query("offset") int offset, @Query("limit") int limit, @HeaderMap Map<String, String> map);

    // 首页
    // 获取未读消息
    @GET("crir/messages/unreads/count")
    Observable<MessagesUnreadsCountResult> messagesUnreadsCount(@HeaderMap Map<String, String> map);
    // 全部消息标为已读
    @PUT("crir/messages/reads")
    Observable<MessagesReadsResult> messagesReads(@HeaderMap Map<String, String> map);
    /**
     * Issues the same PUT crir/messages/reads as messagesReads with an empty body; Java overload
     * resolution sends a call with only a header map here rather than to the user/profile/mobile
     * overload that takes a ProfileMobileAsk.
     */
    @PUT("crir/messages/reads")
    Observable<MessagesReadsResult> profileMobile(@HeaderMap Map<String, String> map);
    /**
     * Updates one message by id with a JSON body; the header map and body must both be non-null or
     * Retrofit throws before sending.
     */
    @PUT("crir/messages/{id}")
    Observable<MessagesPutResult> putMessage(@Path("id") long id, @Body MessagesPutAsk ask, @HeaderMap Map<String, String> map);
    @HTTP(method = "DELETE", path = "crir/messages/{id}", hasBody = true)
    Observable<MessagesDeleteResult> deleteMessage(@Path("id") long id, @Body MessagesDeleteAsk ask, @HeaderMap Map<String, String> map);

    /**
     * Header-only GET on the bare account path, converted into AccountBalaceResult; accountUser
     * reads wallet/account instead.
     */
    @GET("account")
    Observable<AccountBalaceResult> accountBalace(@HeaderMap Map<String, String> map);
    /**
     * The id is a String, so Retrofit percent-encodes it into the path; an id containing a slash
     * becomes %2F and stays one segment, and a null id throws.
     */
    @GET("account-details/{id}")
    Observable<AccountDetailsResult> accountDetails(@Path("id") String id, @HeaderMap Map<String, String> map);

    /**
     * GET on crir/comment-tags for one tag type.
     */
    @GET("crir/comment-tags")
    Observable<CnorCommentTagsResult> cnorCommentTags(@Query("commentTagType") String commentTagType, @HeaderMap Map<String, String> map);
    // 取消原因
    @GET("crir/cancel-reasons")
    Observable<CnorCancelReasonsResult> cnorCancelReasons(@Query("cancelType") String cancelType, @HeaderMap Map<String, String> map);

    /**
     * Header-only GET of crir/join-activities, converted into JoinActivitesResult.
     */
    @GET("crir/join-activities")
    Observable<JoinActivitesResult> joinActivites(@HeaderMap Map<String, String> map);
    // 获取支付方式
    @GET("wallet/pay-modes")
    Observable<PayModesResult> payModes(@Query("scene") String scene, @HeaderMap Map<String, String> map);

    /**
     * Despite the result type name, this reads crir/transporter-stats/count with only the caller's
     * headers.
     */
    @GET("crir/transporter-stats/count")
    Observable<TransporterAuditsCheckResult> transporterAuditsCheck(@HeaderMap Map<String, String> map);

    // 获取评论列表
    @GET("crir/comments")
    Observable<CrirCommentsResult> crirComments(@Query("offset") int offset, @Query("limit") int limit, @HeaderMap Map<String, String> map);

    /**
     * Passes the vessel's mmsi as a query value; a null mmsi is omitted, so the server receives
     * the request with no identifier.
     */
    @GET("cfg/shipxy/getShipStaitcInfo")
    Observable<ShipxyGetShipStaitcInfoResult> shipxyGetShipStaitcInfo(@Query("mmsi") String mmsi, @HeaderMap Map<String, String> map);

    // 历史查询
    @GET("map/h5/getShipTrack/{shipId}")
    Observable<ShipxyGetShipHistorTrackResult> shipxyGetShipHistorTrack(@Path("shipId") String shipId,
                                                                        @Query("beginTime") String beginTime,
                                                                        @Query("endTime") String endTime,
                                                                        @HeaderMap Map<String, String> map);
    /**
     * Unlike shipxyGetShipHistorTrack, which names its window beginTime and endTime, this endpoint
     * expects startTime and endTime, so the parameter names must not be swapped between the two.
     */
    @GET("cfg/shipxy/getShipInOutPort")
    Observable<ShipxyGetShipInOutPortResult> shipxyGetShipInOutPort(@Query("mmsi") String mmsi,
                                                                    @Query("startTime") String startTime,
                                                                    @Query("endTime") String endTime,
                                                                    @HeaderMap Map<String, String> map);

    /**
     * Sends a free-text content query to look up matching vessels; the String is URL-encoded by
     * Retrofit, so spaces and non-ASCII text are safe to pass as is.
     */
    @GET("cfg/shipxy/getMmsiByParamters")
    Observable<ShipxyGetMmsiByParamtersResult> shipxyGetMmsiByParamters(@Query("content") String content,
                                                                        @HeaderMap Map<String, String> map);
    /**
     * Reads the latest state of one ship from the map/h5 paths, the same prefix as the history
     * track; shipId is a path String, so a null value throws.
     */
    @GET("map/h5/getSingleShip/{shipId}")
    Observable<ShipxyGetShipLatestResult> shipxyGetShipLatest(@Path("shipId") String shipId,
                                                              @HeaderMap Map<String, String> map);

    // 邀请
    // 获取邀请奖励信息
    @GET("crir/invite/reg-award")
    Observable<InviteRegAwardResult> inviteRegAward(@HeaderMap Map<String, String> map);
    /**
     * Counts promotions for a given clientType; a null clientType is left out of the query.
     */
    @GET("user/promotion-stat/count")
    Observable<UserPromotionsCountResult> userPromotionsCount(@Query("clientType") String clientType, @HeaderMap Map<String, String> map);
    // 推广记录
    @GET("user/promotions")
    Observable<UserPromotionsListResult> userPromotionsList(@Query("clientType") String clientType,
                                                            @Query("auditStatus") int auditStatus,
                                                            @Query("mobile") String mobile,
                                                            @Query("offset") int offset,
                                                            @Query("limit") int limit,
                                                            @HeaderMap Map<String, String> map);

    /**
     * Sends the same clientType and clientOs pair that appVersion uses; either may be null and is
     * then omitted.
     */
    @GET("user/promoter/promo")
    Observable<UserPromoterPromoResult> userPromoterPromo(@Query("clientType") String clientType, @Query("clientOs") String clientOs, @HeaderMap Map<String, String> map);

    /**
     * Header-only GET that the server answers from the caller's identity alone, converted into
     * UserPromoterCheckResult.
     */
    @GET("user/promoter/check")
    Observable<UserPromoterCheckResult> userPromoterCheck(@HeaderMap Map<String, String> map);
    /**
     * Same user/promotions path as userPromotionsList, but POST with a JSON body, so only the HTTP
     * method separates creating a promotion record from listing them.
     */
    @POST("user/promotions")
    Observable<UserPromotionsResult> userPromotions(@Body UserPromotionsAsk promotionsAsk, @HeaderMap Map<String, String> map);

    /**
     * The third method on GET crir/consignor/{id}, converting the same response into
     * CnorTransportersIidResult.
     */
    @GET("crir/consignor/{id}")
    Observable<CnorTransportersIidResult> cnorTransportersIid(@Path("id") long id, @HeaderMap Map<String, String> map);

    // 获取消息列表
    @GET("crir/messages")
    Observable<MessagesResult> messages(@Query("offset") int offset, @Query("limit") int limit, @HeaderMap Map<String, String> map);

    // 历史订单评论
    @POST("crir/waybills/{id}/comment")
    Observable<OrdersCommentResult> ordersComment(@Path("id") long ordersId, @Body OrdersCommentAsk ordersCommentAsk, @HeaderMap Map<String, String> map);

    // 设置钱包密码
    @POST("wallet/password")
    Observable<SetAccountPasswordResult> setAccountPassword(@Body SetAccountPasswordAsk ask, @HeaderMap Map<String, String> map);

    // 获取系统头像
    @GET("user/sys-avatars")
    Observable<SelectHeadIconResult> sysAvatars(@HeaderMap Map<String, String> map);

    /**
     * A GET that carries the old phone number in the query string; a null value leaves the
     * parameter out.
     */
    @GET("wallet/account/v2/unbind-code/send")
    Observable<WalletAccountUnbindCodeSendResult> walletAccountUnbindCodeSend(@Query("oldPhoneNum") String oldPhoneNum, @HeaderMap Map<String, String> map);

    /**
     * Both oldPhoneNum and verificationNum go in the query string of a GET; either one is dropped
     * if null, so callers must supply both for the request to be complete.
     */
    @GET("wallet/account/v2/phone/unbind")
    Observable<WalletAccountPhoneUnbindResult> walletAccountPhoneUnbind(@Query("oldPhoneNum") String oldPhoneNum, @Query("verificationNum") String verificationNum, @HeaderMap Map<String, String> map);

    // 获取银行卡信息
    @GET("wallet/bank-card/{cardNo}")
    Observable<WalletBankCardNoResult> walletBankCardNo(@Path("cardNo") String cardNo, @HeaderMap Map<String, String> map);

    /**
     * POST to wallet/account/v2/pay-pwd/check with a JSON body, converted into
     * WalletAccountPaypwdSetResult; walletAccountPaypwdCheck reads the same path with GET, and
     * only the method tells them apart.
     */
    @POST("wallet/account/v2/pay-pwd/check")
    Observable<WalletAccountPaypwdSetResult> walletAccountPaypwdSet(@Body WalletAccountPaypwdSetAsk ask, @HeaderMap Map<String, String> map);

    /**
     * Mirror of walletAccountUnbindCodeSend for the new number, passing newPhoneNum in the query
     * string of a GET.
     */
    @GET("wallet/account/v2/bind-code/send")
    Observable<WalletAccountBindCodeSendResult> walletAccountBindCodeSend(@Query("newPhoneNum") String newPhoneNum, @HeaderMap Map<String, String> map);

    /**
     * Posts the recharge request to the v2 apply endpoint; walletRechargeConfirm and
     * walletRechargeCheck take the other v2 recharge paths, each with its own Ask body.
     */
    @POST("wallet/recharge/v2/apply")
    Observable<WalletRechargeApplyResult> walletRechargeApply(@Body WalletRechargeApplyAsk ask, @HeaderMap Map<String, String> map);

    /**
     * Posts WalletRechargeConfirmAsk to the v2 confirm path; the body is serialized by the
     * configured converter and must not be null.
     */
    @POST("wallet/recharge/v2/confirm")
    Observable<WalletRechargeConfirmResult> walletRechargeConfirm(@Body WalletRechargeConfirmAsk ask, @HeaderMap Map<String, String> map);

    /**
     * GET on the same path that walletAccountPaypwdSet POSTs to, carrying only headers and
     * converting into WalletAccountPaypwdCheckResult.
     */
    @GET("wallet/account/v2/pay-pwd/check")
    Observable<WalletAccountPaypwdCheckResult> walletAccountPaypwdCheck(@HeaderMap Map<String, String> map);

    // 申请提现
    @POST("wallet/withdrawal/apply")
    Observable<WithdrawalApplyResult> withdrawalApply(@Body WithdrawalApplyAsk ask, @HeaderMap Map<String, String> map);

    /**
     * Posts a pay request for one order under the v2 path; the Ask type is the lowercase-named
     * cnorOrdersPayApplyAsk bean.
     */
    @POST("cnor/orders/v2/{id}/pay/apply")
    Observable<CnorOrdersPayApplyResult> cnorOrdersPayApply(@Path("id") long id, @Body cnorOrdersPayApplyAsk ask, @HeaderMap Map<String, String> map);

    /**
     * POST on the non-v2 cnor/orders/{id}/pay path; cnorOrderIdPayCheck reads the same path with
     * GET plus a payCatg query value.
     */
    @POST("cnor/orders/{id}/pay")
    Observable<CnorOrderIdPayResult> cnorOrderIdPay(@Path("id") long id, @Body CnorOrderIdPayAsk ask, @HeaderMap Map<String, String> map);

    /**
     * The consignor side of unloading: a JSON POST under cnor/orders/v2, unlike the carrier's
     * multipart PUT on crir/waybills/{id}/unloading.
     */
    @POST("cnor/orders/v2/{id}/unloading")
    Observable<CnorOrdersUnloadingResult> cnorOrdersUnloading(@Path("id") long id, @Body CnorOrdersUnloadingAsk ask, @HeaderMap Map<String, String> map);

    /**
     * Posts the SMS confirmation for one order's payment to the v2 confirm-sms path; the order id
     * is a primitive long and always fills the path.
     */
    @POST("cnor/orders/v2/{id}/pay/confirm-sms")
    Observable<CnorOrdersPayConfirmSMSResult> cnorOrdersPayConfirmSMS(@Path("id") long id, @Body CnorOrdersPayConfirmSMSAsk ask, @HeaderMap Map<String, String> map);

    /**
     * Header-only GET of the wallet v2 contract sign endpoint, converted into
     * WalletAccountContractSignResult.
     */
    @GET("wallet/account/v2/contract/sign")
    Observable<WalletAccountContractSignResult> walletAccountContractSign(@HeaderMap Map<String, String> map);
    /**
     * Header-only GET of the wallet v2 sign check endpoint, read separately from
     * walletAccountContractSign.
     */
    @GET("wallet/account/v2/sign/check")
    Observable<WalletAccountSignCheckResult> walletAccountSignCheck(@HeaderMap Map<String, String> map);
    /**
     * Posts the pay-password change to its own v2 modify path, separate from the pay-pwd/check
     * path used for setting and checking.
     */
    @POST("wallet/account/v2/pay-pwd/modify")
    Observable<WalletAccountPaypwdMdyResult> walletAccountPaypwdMdy(@Body WalletAccountPaypwdMdyAsk ask, @HeaderMap Map<String, String> map);

    /**
     * payCatg is a primitive int, so it is always sent, for example payCatg=0, alongside the order
     * id in the path.
     */
    @GET("cnor/orders/{id}/pay")
    Observable<CnorOrderIdPayCheckResult> cnorOrderIdPayCheck(@Path("id") long id, @Query("payCatg") int payCatg, @HeaderMap Map<String, String> map);

    /**
     * Both newPhoneNum and verificationNum go in the query string; either is dropped if null, in
     * the same way as walletAccountPhoneUnbind.
     */
    @GET("wallet/account/v2/phone/bind")
    Observable<WalletAccountPhoneBindResult> walletAccountPhoneBind(@Query("newPhoneNum") String newPhoneNum, @Query("verificationNum") String verificationNum, @HeaderMap Map<String, String> map);

    /**
     * Header-only GET of wallet/account/v2/check, converted into WalletAccountCheckResult.
     */
    @GET("wallet/account/v2/check")
    Observable<WalletAccountCheckResult> walletAccountCheck(@HeaderMap Map<String, String> map);

    // 重发支付验证码
    @POST("cnor/orders/v2/{id}/pay/resend-captcha")
    Observable<CnorOrdersPayResendCaptchaResult> cnorOrdersPayResendCaptcha(@Path("id") long ordersId, @Body CnorOrdersPayResendCaptchaAsk ask, @HeaderMap Map<String, String> map);
    /**
     * POSTs a JSON body to the v2 check path for one recharge, with the recharge id from the
     * caller placed in the path.
     */
    @POST("wallet/recharge/v2/check/{id}")
    Observable<WalletRechargeCheckResult> walletRechargeCheck(@Path("id") long rechargeId, @Body WalletRechargeCheckAsk ask, @HeaderMap Map<String, String> map);

    /**
     * 码头相关接口
     */
    @POST("crir/wharf/arrive/{wharfOrderId}")
    Observable<wharfArriveResult> wharfArrive(@Path("wharfOrderId") Long wharfOrderId, @HeaderMap Map<String, String> map);
    @POST("crir/wharf/passage/{wharfOrderId}")
    Observable<WharfPassageResult> wharfPassage(@Path("wharfOrderId") Long wharfOrderId, @HeaderMap Map<String, String> map);

}
