/*
 * Holds the app's shared constants in two nested static classes. Common mixes fixed values (login
 * types, server response codes, status codes, storage keys, video limits and payment-channel keys)
 * with mutable static state: strings, a flag and countdown timers that every caller reads and
 * writes for as long as the class stays loaded. Http holds a base URL and many relative endpoint
 * paths. A caller builds a request address by appending a path to BASE_URL and first replacing any
 * brace segment such as {id} or {cardNo} with a real value. Several endpoint constants hold
 * identical strings, so they resolve to the same path.
 */
package com.bribevan.smartlogistics.carrier.utils;

import java.util.HashMap;

/**
 * Class : 常量管理类
 */
public class ConstantUtils {
    /**
     * Common_普通常量
     */
    public static class Common {
        /**
         * 登录账号类型
         */
        public static final int code_login_mobile = 1;
        /**
         * Second login-type value, beside code_login_mobile's 1. Both are ints that only differ by
         * value, so code that branches on login type must compare against these exact numbers.
         * Changing either one also changes what any stored or transmitted login-type value means.
         */
        public static final int code_login_mobile2 = 2;
        /**
         * 服务端响应码
         */
        public static final int code_1002 = 1002;
        /**
         * Each response-code constant is named after its own value, so reading the name tells the
         * caller the number it compares against. These are static final ints with constant
         * initializers, so Java inlines them into every class that uses them. Changing a value
         * here has no effect on callers until those callers are recompiled too.
         */
        public static final int code_421999 = 421999;
        public static final int code_200000 = 200000;
        public static final int code_421100 = 421100;
        public static final int code_421121 = 421121;
        public static final int code_421102 = 421102;
        public static final int code_421200 = 421200;
        public static final int code_421201 = 421201;
        public static final int code_421202 = 421202;
        public static final int code_421400 = 421400;
        public static final int code_421401 = 421401;
        public static final int code_421402 = 421402;
        /**
         * This is the one 5xxxxx value among mostly 421xxx and 430xxx codes. The order of the
         * declarations carries no meaning, because each constant is looked up by name and never by
         * position.
         */
        public static final int code_521999 = 521999;
        public static final int code_421403 = 421403;
        public static final int code_421300 = 421300;
        public static final int code_421301 = 421301;
        public static final int code_421404 = 421404;
        public static final int code_421411 = 421411;
        public static final int code_421420 = 421420;
        public static final int code_421421 = 421421;
        public static final int code_421422 = 421422;
        public static final int code_421430 = 421430;
        public static final int code_421431 = 421431;
        public static final int code_421435 = 421435;
        public static final int code_421436 = 421436;
        public static final int code_421445 = 421445;
        public static final int code_421460 = 421460;
        public static final int code_421463 = 421463;
        public static final int code_421464 = 421464;
        public static final int code_421465 = 421465;
        public static final int code_421466 = 421466;
        /**
         * The 430xxx codes are listed after the 421xxx block. Like the others, every value here is
         * distinct, so a switch over these constants has no duplicate case labels.
         */
        public static final int code_430001 = 430001;
        public static final int code_430002 = 430002;
        public static final int code_430003 = 430003;
        public static final int code_430004 = 430004;
        public static final int code_430015 = 430015;
        public static final int code_430016 = 430016;
        public static final int code_430022 = 430022;

        /**
         * 用户id
         */
        public static final String user_id = "app_user_id";
        /**
         * 用户token
         */
        public static final String user_token = "app_token";
        /**
         * A key string like user_id and user_token. Unlike those two, its value has no "app_"
         * prefix and is just the field name itself. Code that reads or writes under this key must
         * use the constant, so the spelling stays the same on both sides.
         */
        public static final String tx_bankid = "tx_bankid";

        /**
         * A mutable static field. It is null until some caller assigns it, and it is then shared
         * by every reader in the process. A caller that reads it before any assignment gets null
         * and has to handle that case.
         */
        public static String mTranceNum;

        /**
         * A mutable static that holds text across screens. It starts as null, not an empty string,
         * and keeps its last assigned value until something overwrites it.
         */
        public static String ORDER_SEARCH_CONTENT;
        /**
         * A small status set with distinct values 0 to 4, where OK is 0 and the nonzero values
         * name failure or limited states. The values 1 and 2 overlap with code_login_mobile and
         * code_login_mobile2, so a bare int cannot tell which of these two sets it came from.
         */
        public static final int NO_LISTENER = 1;
        /**
         * Zero is the success value. Any check written as "status != OK" treats all four other
         * values as failures, including ONLY_GPS_WORK.
         */
        public static final int OK = 0;
        public static final int NO_PROVIDER = 2;
        public static final int NO_LOCATIONMANAGER = 3;
        /**
         * Value 4 is the largest in this status set. GO_TO_GPS below uses 10001, far outside this
         * 0 to 4 range, so the two cannot collide.
         */
        public static final int ONLY_GPS_WORK = 4;
        /**
         * 开启GPS
         */
        public static final int GO_TO_GPS = 10001;
        /**
         * 视频录制中间允许的最大的录制时间
         */
        public static final int VIDEO_DURATION_MAX = 10000;
        /**
         * 视频录制最小时间，小于这个时间，视频不允许使用
         */
        public static final int VIDEO_DURATION_MIN = 5000;
        /**
         * 下拉刷新
         */
        public static final int RefurbishMode_DROP_DOWN = 1;
        /**
         * 上拉加载
         */
        public static final int RefurbishMode_DROP_UP = -1;

        /**
         * 是否开启注册奖励
         */
        public static boolean isOpenRegAward = false;


        /**
         * A mutable static string with no initializer, so it is null until assigned. Because it is
         * static, a value set by one screen stays visible to later screens until it is
         * overwritten.
         */
        public static String comfromFlag;
        /**
         * 短信验证码-倒计时单个
         */
        public static CountDownTimerUtils mCountDownTimerUtils;
        /**
         * 老号短信验证码-倒计时
         */
        public static CountDownTimerUtils mCountDownTimerUtilsOldPhone;
        /**
         * 新号短信验证码-倒计时
         */
        public static CountDownTimerUtils mCountDownTimerUtilsNewPhone;
        /**
         * 老号短信验证码-倒计时（allin）
         */
        public static CountDownTimerUtils mCountDownTimerUtilsOldPhoneAllin;
        /**
         * 新号短信验证码-倒计时（allin）
         */
        public static CountDownTimerUtils mCountDownTimerUtilsNewPhoneAllin;

        /**
         * ModifyPhone_old 老号码
         */
        public static final String MODIFYPHONE_OLD = "modifyPhone_old";
        /**
         * ModifyPhone_new 新号码
         */
        public static final String MODIFYPHONE_NEW = "modifyPhone_new";
        /**
         * ModifyPhone_old_allin 老号码
         */
        public static final String MODIFYPHONE_OLD_ALLIN = "modifyPhone_old_allin";
        /**
         * ModifyPhone_new_allin 新号码
         */
        public static final String MODIFYPHONE_NEW_ALLIN = "modifyPhone_new_allin";

        /**
         * 存储多个key的短信验证码倒计时，以免被复写掉
         */
        public static HashMap<String, CountDownTimerUtils> mapCountDownTimeer = new HashMap<String, CountDownTimerUtils>() {
            {
                // Double-brace initialization creates an anonymous HashMap subclass and calls put
                // four times at class load. Each of the four MODIFYPHONE keys is therefore present
                // with a null value from the start. containsKey returns true for each key, while
                // get returns null until a CountDownTimerUtils is stored. Once a stored timer has
                // run onFinish, its millisUntilFinished is -1, which lets a caller tell an expired
                // timer from a running one.
                this.put(MODIFYPHONE_OLD, null);
                this.put(MODIFYPHONE_NEW, null);
                // The ALLIN keys mirror the separate static fields
                // mCountDownTimerUtilsOldPhoneAllin and mCountDownTimerUtilsNewPhoneAllin, but the
                // map entries and those fields are independent references. Putting a timer into
                // the map does not update the field, and assigning the field does not update the
                // map.
                this.put(MODIFYPHONE_OLD_ALLIN, null);
                // After this block the map has size 4. Putting any other key adds a fifth entry
                // rather than replacing one, and putting an existing key replaces its timer, so
                // the earlier timer object is no longer reachable through the map.
                this.put(MODIFYPHONE_NEW_ALLIN, null);
            }
        };
        /**
         * Payment-channel identifiers. Each value is the lowercased field name, and callers should
         * compare them with equals on the string, not by reference.
         */
        public static final String ALLIN_ALIPAY = "allin_alipay";
        public static final String ALLIN_WEIXIN = "allin_weixin";
        public static final String ALLIN_QUICKPAY = "allin_quickpay";
        public static final String ALLIN_OFFLINE = "allin_offline";
        /**
         * Unlike the four entries above, this identifier has no "allin_" prefix. A check such as
         * startsWith("allin_") therefore separates it from the others.
         */
        public static final String WALLET = "wallet";
    }

    /**
     * 所有的网络请求地址常量类
     */
    public static class Http {
        /**
         * BASE_URL ends in a slash while every relative path below starts without one. Plain
         * concatenation of BASE_URL + path therefore gives exactly one separating slash, and
         * adding a leading slash to a path would produce a double slash.
         */
        public static final String BASE_URL = "https://api.carrier.example/";
        /*-*************************************************************************
         *      以下是 使用的网络请求接口名称
         * -*************************************************************************/
        public static final String put_message = "crir/messages/{id}";
        /**
         * put_message on the line above and delete_message below share the template
         * crir/messages/{id}. The {id} segment must be replaced with a real message id before the
         * request is sent. This count path has no placeholder and is used as it stands.
         */
        public static final String messages_unreads_count = "crir/messages/unreads/count";
        /**
         * Holds the same string as put_message. Both resolve to one path, so only the request made
         * by the caller tells the two operations apart. Editing one of these constants does not
         * change the other.
         */
        public static final String delete_message = "crir/messages/{id}";
        /**
         * Has no placeholder and is a fixed sub-path under crir/messages. It sits beside the bare
         * collection path messages on the next line.
         */
        public static final String messages_reads = "crir/messages/reads";
        /**
         * The bare collection path, with no id segment. The single-message paths above are this
         * path plus "/{id}".
         */
        public static final String messages = "crir/messages";


        /**
         * 分成计划列表
         */
        public static final String transportPlansList = "crir/transport-plans";

        /**
         * 货主单个读取
         */
        public static final String crirConsignor = "crir/consignor/{id}";
        /**
         * Shares the exact template of crirConsignor. Once {id} is filled in, both produce the
         * same request path, yet each constant can be changed on its own.
         */
        public static final String cnorCarrierID = "crir/consignor/{id}";
        /**
         * This is the third constant holding crir/consignor/{id}. It also needs its {id} segment
         * replaced before use.
         */
        public static final String cnorTransportersIid = "crir/consignor/{id}";
        /**
         * 货盘信息
         */
        public static final String crirPalletsInfo = "crir/pallets/{id}";
        /**
         * 货盘列表
         */
        public static final String crirPalletsList = "crir/pallets";
        /**
         * 货盘抢单
         */
        public static final String crirPalletsGrab = "crir/pallets/{id}/grab";
        /*费用结算接口*/
        public static final String crirWaybillsFreight = "crir/waybills/{id}/freight";

        /*加入活动接口*/
        public static final String joinActivites = "crir/join-activities";
        /**
         * A fixed path under crir with no placeholder. Unlike joinActivites above, it ends in a
         * nested user/check segment.
         */
        public static final String protectActivityCheck = "crir/protect-activity/user/check";


        /**
         * 平台邀请奖励
         */
        public static final String inviteRegAward = "crir/invite/reg-award";

        /**
         * 交易记录
         */
        public static final String accountDetailsList = "wallet/trade-records";
        /**
         * 账户充值金额
         */
        public static final String accountRecharge = "wallet/recharge";
        /**
         * 钱包账户
         */
        public static final String accountUser = "wallet/account";
        /**
         * 查看充值状态
         */
        public static final String accountRechargeCheck = "wallet/recharge/{id}";
        /**
         * 账户提现
         */
        public static final String accountWithdrawal = "account/withdrawal";
        /**
         * 余额查询
         */
        public static final String accountBalace = "account";
        /**
         * 查看交易详情
         */
        public static final String accountDetails = "account-details/{id}";
        /**
         * 设置支付密码
         */
        public static final String setAccountPassword = "wallet/password";
        /**
         * 修改支付密码
         */
        public static final String modAccountPassword = "wallet/password";
        /**
         * 校验支付密码
         */
        public static final String walletPasswordCheck = "wallet/password/check";
        /**
         * 绑定银行卡
         */
        public static final String myBankCards = "wallet/bank-cards";
        /**
         * 删除银行卡
         */
        public static final String delBankCard = "wallet/bank-cards/{id}";
        /**
         * 按卡号查询银行卡
         */
        public static final String walletBankCardNo = "wallet/bank-card/{cardNo}";
        /**
         * 支持银行列表
         */
        public static final String banks = "wallet/banks";
        /**
         * 充值金额列表
         */
        public static final String rechargeAmounts = "wallet/recharge-amounts";
        /**
         * 账户提现
         */
        public static final String withdrawalApply = "wallet/withdrawal/apply";
        /**
         * 绑定银行卡
         */
        public static final String bankCardsBindV2 = "wallet/bank-cards";
        /**
         * 查询银行卡
         */
        public static final String bankCardsV2 = "bank-cards/{id}";

        /**
         * 查询银行卡列表
         */
        public static final String bankCardsListV2 = "bank-cards";

        /**
         * 获取验证码
         */
        public static final String bankCardsCodeSend = "wallet/bank-cards/v2/code/send";
        /**
         * 查看支付密码是否设置
         */
        public static final String isWalletPassword = "wallet/password";
        /**
         * 可用支付渠道
         */
        public static final String payModes = "wallet/pay-modes";
        /**
         * 优惠券类别
         */
        public static final String couponCatgs = "wallet/coupon-catgs";
        /**
         * This is the couponCatgs path plus "/{id}". The caller replaces {id} with a category id
         * to address a single category.
         */
        public static final String couponCatgsId = "wallet/coupon-catgs/{id}";
        /**
         * 优惠券
         */
        public static final String couponItems = "wallet/coupon-items";
        /**
         * This is the couponItems path plus "/{id}" for a single item. The {id} segment must be
         * substituted before the request is sent.
         */
        public static final String couponItemsId = "wallet/coupon-items/{id}";
        /**
         * Holds the same string as couponItems, so it requests the same collection path. Any
         * difference between the two lies only in how the caller issues the request.
         */
        public static final String couponItemsGet = "wallet/coupon-items";
        /**
         * 运单列表
         */
        public static final String orders = "crir/waybills";
        /**
         * 推广用户订单
         */
        public static final String ordersBus = "crir/promote-user-orders";
        /**
         * Extends the ordersBus path with "/{id}" to address a single promoted-user order. The
         * placeholder must be filled in before use.
         */
        public static final String crirPromoteUserOrder = "crir/promote-user-orders/{id}";
        /**
         * 货运车-首页-获取正在执行的运单数目
         */
        public static final String crirWaybillStat = "crir/waybill-stat";

        /**
         * 岸线
         */
        public static final String sluices = "cfg/sluices";
        /**
         * 运单详情
         */
        public static final String ordersInfo = "crir/waybills/{id}";
        /**
         * 运单时间线
         */
        public static final String cnorOrderIdTimelines = "crir/waybills/{id}/timelines";
        /**
         * 运单补贴
         */
        public static final String subsidies = "crir/waybills/{id}/subsidies";
        /**
         * 确认装货
         */
        public static final String ordersLoading = "crir/waybills/{id}/loading";
        /**
         * Identical to ordersLoading, so both constants lead to crir/waybills/{id}/loading once
         * the waybill id is substituted.
         */
        public static final String crirWaybillsLoading = "crir/waybills/{id}/loading";
        /**
         * 确认卸货
         */
        public static final String ordersUnloading = "crir/waybills/{id}/unloading";
        /**
         * 取消订单原因
         */
        public static final String cnorCancelReasons = "crir/cancel-reasons";
        /**
         * Unlike ordersUnloading, this path uses the cnor/ prefix and a v2 segment. The two
         * unloading constants therefore target different endpoints even though both take an {id}.
         */
        public static final String cnorOrdersUnloading = "cnor/orders/v2/{id}/unloading";
        /*重新卸货*/
        public static final String ordersUnloading2 = "crir/waybills/{id}/unloading_bak";

        /**
         * 运单取消
         */
        public static final String ordersCancel = "crir/waybills/{id}/cancel";
        /**
         * 查看运单评价
         */
        public static final String ordersCommentList = "crir/waybills/{id}/comment";
        /**
         * 订单评论
         */
        public static final String ordersComment = "crir/waybills/{id}/comment";
        /**
         * 评论列表
         */
        public static final String crirComments = "crir/comments";
        /**
         * 评论标签
         */
        public static final String cnorCommentTags = "crir/comment-tags";
        /**
         * 支付运费
         */
        public static final String cnorOrderIdPay = "cnor/orders/{id}/pay";

        /**
         * 电子签约
         */
        public static final String walletAccountContractSign = "wallet/account/v2/contract/sign";
        /**
         * 解绑短信验证码发送
         */
        public static final String walletAccountUnbindCodeSend = "wallet/account/v2/unbind-code/send";
        /**
         * A v2 wallet-account path with no placeholder, like the other wallet/account/v2 constants
         * around it.
         */
        public static final String walletAccountPaypwdCheck = "wallet/account/v2/pay-pwd/check";
        /**
         * 支付运费_申请 -- 发送验证码
         */
        public static final String cnorOrdersPayApply = "cnor/orders/v2/{id}/pay/apply";
        /**
         * 账户短信验证码重发
         */
        public static final String cnorOrdersPayResendCaptcha = "cnor/orders/v2/{id}/pay/resend-captcha";
        /**
         * 支付运费_短信确认
         */
        public static final String cnorOrdersPayConfirmSMS = "cnor/orders/v2/{id}/pay/confirm-sms";
        /**
         * Holds the same template as cnorOrderIdPay. With the same {id}, both reach one endpoint.
         */
        public static final String cnorOrderIdPayCheck = "cnor/orders/{id}/pay";
        /**
         * 新用户校验
         */
        public static final String newUserCheck = "wallet/coupon-items/new-user/check";
        /**
         * 用户登出
         */
        public static final String user_logout = "user/logout";
        /**
         * 校验验证码是否正确
         */
        public static final String mobile_captcha_check = "cfg/mobile/captcha";
        /**
         * 获取短信验证码
         */
        public static final String mobile_captcha = "cfg/mobile/captcha";
        /**
         * 修改登录密码
         */
        public static final String user_password = "user/password";
        /**
         * 安卓应用的版本检查
         */
        public static final String app_version = "cfg/client-version";
        /**
         * 广告信息
         */
        public static final String ad_puts = "cfg/ad-puts";
        /**
         * 意见反馈
         */
        public static final String feedbacks = "cfg/feedbacks";
        /**
         * 用户积分和历史
         */
        public static final String profile_integral_logs = "user/profile/integral-logs";
        /**
         * Unlike the neighbouring user/profile paths, this one has neither a user/ nor a crir/
         * prefix, so it resolves directly under BASE_URL as profile/order-comments.
         */
        public static final String profileOrderComments = "profile/order-comments";
        /**
         * 用户修改头像
         */
        public static final String profile_avatar = "user/profile/carrier/avatar";
        /**
         * Holds the same string as profile_avatar, so either constant yields the same avatar path.
         */
        public static final String profileAvatar = "user/profile/carrier/avatar";
        /**
         * 用户修改昵称
         */
        public static final String profile_nickname = "user/profile/carrier/nickname";
        /**
         * 实名认证
         */
        public static final String profileIdentification = "user/profile/identification";
        /**
         * The second of three constants that hold user/profile/identification. Checking, reading
         * and submitting identification all share one path.
         */
        public static final String isProfileIdentification = "user/profile/identification";
        /**
         * The third constant with the same identification path. Changing it alone would move only
         * the callers that use this name.
         */
        public static final String userProfileIdentification = "user/profile/identification";
        /**
         * 推广码
         */
        public static final String profilePromoCode = "user/profile/promo-code";
        /**
         * 托盘使用（绑定货物）
         */
        public static final String palletsUse = "pallets/{id}";
        /**
         * 托盘修改
         */
        public static final String palletsModify = "pallets/{id}";

        /*================================托盘===================================*/
        /**
         * 托盘创建
         */
        public static final String palletsAdd = "pallets";
        /**
         * 托盘流转单确认
         */
        public static final String ordersConfirm = "cnor/pallets";
        /**
         * 可用托盘列表
         */
        public static final String pallets = "cnor/pallets";
        /**
         * 我的托盘
         */
        public static final String myPallets = "cnor/pallets";
        /**
         * 托盘删除
         */
        public static final String palletsDelete = "cnor/pallets/{id}";


        /*------------------------------------码头----------------------------------*/
        public static final String docks = "cnor/docks";
        /**
         * 码头预约详情
         */
        public static final String wharfDetail = "crir/wharf/booking/detail";
        /**
         * 码头到达
         */
        public static final String wharfArrive = "crir/wharf/arrive/{wharfOrderId}";
        /**
         * 码头通行
         */
        public static final String wharfPassage = "crir/wharf/passage/{wharfOrderId}";

        /*-------------------------------------订单--------------------------------------*/
        /**
         * 货物品类
         */
        public static final String cargo_catgs = "crir/cargo-catgs";
        /**
         * 查看最近-货物品类信息
         */
        public static final String cargoCatgsList = "crir/recent-cargo-catgs";
        /**
         * 修改-最近货物信息
         */
        public static final String cargoCatgsUpdata = "crir/recent-cargo-catgs/{cargoCatgId}";
        public static final String crirWaybillCargoStat = "crir/waybill-cargo-stat";
        /**
         * 运费计算
         */
        public static final String ordersCost = "cnor/freight/calculation";


        /*-*************************************************************************
         *      以下是 可能当前版本不在使用的网络请求接口名称
         * -*************************************************************************/

        public static final String regionsCitiesRegionId = "cfg/recent-regions/{regionId}";

        /**
         * 可用地区列表
         */
        public static final String regions_cities = "cfg/regions/cities";


        /**
         * This segment uses underscores (offline_pay_info), whereas most paths here use hyphens.
         * The exact characters must match the server path.
         */
        public static final String accountOfflinePayInfo = "account/v2/offline_pay_info";
        /**
         * 修改密码
         */
        public static final String modify_profile_password = "user/profile/password";


        /**
         * 优惠券兑换
         */
        public static final String exchangeCoupons = "crir/coupons/{id}/exchange";
        /**
         * 提现申请
         */
        public static final String withdrawalApplyV2 = "withdrawal/apply";
        /**
         * 绑定提现银行卡
         */
        public static final String bankCards = "wallet/bank-cards";
        /**
         * A fixed path under user/promoter. It is the sibling of userPromoterCheck below, and
         * neither needs a placeholder.
         */
        public static final String userPromoterPromo = "user/promoter/promo";
        /**
         * 用户资料
         */
        public static final String profile = "user/profile/carrier";
        /**
         * 系统推荐头像
         */
        public static final String sysAvatars = "user/sys-avatars";
        /**
         * Another fixed path under user/promoter that takes no id.
         */
        public static final String userPromoterCheck = "user/promoter/check";
        /**
         * 推广用户
         */
        public static final String userPromotions = "user/promotions";
        /**
         * Holds the same string as userPromotions, so a list request and the plain promotions
         * request go to one path.
         */
        public static final String userPromotionsList = "user/promotions";
        /**
         * A count path under user/promotion-stat, kept separate from the user/promotions list
         * paths above.
         */
        public static final String userPromotionsCount = "user/promotion-stat/count";

        /*===============================自定义线路（分成）================================*/
        /**
         * 分成计划_读信息（自定义线路）
         */
        public static final String transportPlansInfo = "crir/transport-plans/{id}";
        /**
         * 分成计划_增（自定义线路）
         */
        public static final String transportPlansAdd = "crir/transport-plans";
        /**
         * 分成计划_改（自定义线路）
         */
        public static final String transportPlansModify = "crir/transport-plans/{id}";
        /**
         * 分成计划_删（自定义线路）
         */
        public static final String transportPlansDel = "crir/transport-plans/{id}";

        /**
         * 运输组织
         */
        public static final String transportOrgs = "user/transport-orgs";
        /**
         * The same path as transportOrgs, so either name reaches user/transport-orgs.
         */
        public static final String consign_orgs = "user/transport-orgs";
        /**
         * Appends a fixed check segment to the transport-orgs path and takes no placeholder.
         */
        public static final String consignOrgsCheck = "user/transport-orgs/check";
        /**
         * Appends "/{id}" to the transport-orgs path for a single organisation. The caller must
         * replace {id} before use.
         */
        public static final String consignrgOrgsInfo = "user/transport-orgs/{id}";


        /**
         * 修改登录密码
         */
        public static final String set_profile_password = "user/profile/password";

        /**
         * 添加车辆
         */
        public static final String profileTransporterAdd = "profile/transporter";
        /**
         * Holds the same string as profileTransporterAdd. Both lack the crir/ prefix used by the
         * transporter paths further down, so they resolve to a different path from
         * transportersAdd.
         */
        public static final String profileTransporter = "profile/transporter";

        /**
         * 优惠券列表
         */
        public static final String crirCoupons = "crir/coupons";

        /**
         * 第三方api管理
         */
        public static final String mpMpType = "cfg/mp/{mpType}";
        /*船的进出港*/
        public static final String shipxyGetShipInOutPort = "cfg/shipxy/getShipInOutPort";
        /*根据条件获得船的MMSI*/
        public static final String shipxyGetMmsiByParamters = "cfg/shipxy/getMmsiByParamters";
        /*获取船的静态状态信息*/
        public static final String shipxyGetShipStaitcInfo = "cfg/shipxy/getShipStaitcInfo";
        /*获取船的历史轨迹*/
        public static final String shipxyGetShipHistorTrack = "map/h5/getShipTrack/{shipId}";
        /*获得船的即时位置*/
        public static final String shipxyGetShipLatest = "map/h5/getSingleShip/{shipId}";

        /**
         * 用户名登录
         */
        public static final String login_username = "user/login/username";
        /**
         * 手机号登录
         */
        public static final String login_mobile = "user/login/mobile";

        /**
         * 微信登录
         */
        public static final String loginWeixin = "user/login/weixin";

        /**
         * 修改手机号码
         */
        public static final String profile_mobile = "user/profile/mobile";
        /**
         * 用户所属运输组织
         */
        public static final String profile_consign_org = "user/profile/carrier/transport-org";
        /**
         * 用户修改性别
         */
        public static final String profile_gender = "user/profile/gender";
        /**
         * 校验车主
         */
        public static final String crirTransporterCheck = "crir/transporter/check";

        /*===============================钱包==================================*/
        /**
         * 快捷支付申请
         */
        public static final String walletRechargeApply = "wallet/recharge/v2/apply";
        /**
         * 快捷支付确认
         */
        public static final String walletRechargeConfirm = "wallet/recharge/v2/confirm";
        /**
         * 充值订单状态查询
         */
        public static final String walletRechargeCheck = "wallet/recharge/v2/check/{id}";
        /**
         * 查看交易详情
         */
        public static final String walletTradeRecordsID = "wallet/trade-records/{id}";
        /**
         * 手机号解除绑定
         */
        public static final String walletAccountPhoneUnbind = "wallet/account/v2/phone/unbind";
        /**
         * 手机号绑定
         */
        public static final String walletAccountPhoneBind = "wallet/account/v2/phone/bind";
        /**
         * A fixed v2 wallet path with no placeholder. It is grouped with the phone bind and unbind
         * paths just above it.
         */
        public static final String walletAccountPhoneUnanimous = "wallet/account/v2/phone/unanimous";

        public static final String walletAccountPaypwdSet = "wallet/account/v2/pay-pwd/check";
        /**
         * 用户修改支付密码
         */
        public static final String walletAccountPaypwdMdy = "wallet/account/v2/pay-pwd/modify";
        /**
         * 绑定短信验证码发送
         */
        public static final String walletAccountBindCodeSend = "wallet/account/v2/bind-code/send";
        /**
         * A fixed v2 wallet-account path. It needs no id and is used as it stands.
         */
        public static final String walletAccountSignCheck = "wallet/account/v2/sign/check";

        /**
         * The shortest of the wallet/account/v2 paths, ending directly in "check" with no further
         * segment.
         */
        public static final String walletAccountCheck = "wallet/account/v2/check";
        /**
         * 提现收取费率
         */
        public static final String withdrawalCharge = "wallet/withdrawal/charge";

        /*---------------------------------------车辆---------------------------------------------*/
        /**
         * 车辆审核统计
         */
        public static final String transporterAuditsCheck = "crir/transporter-stats/count";
        /**
         * 添加车辆信息
         */
        public static final String transportersAdd = "crir/transporter";
        /**
         * 查看车辆信息
         */
        public static final String transportersInfo = "crir/transporter";
        /**
         * 修改车辆信息
         */
        public static final String transportersModify = "crir/transporter";
        /**
         * 删除车辆信息
         */
        public static final String transportersDel = "crir/transporter";
        /**
         * 添加车辆信息（货主版）
         */
        public static final String transportersAdd2 = "crir/transporters";
        /**
         * 查看车辆信息（货主版）
         */
        public static final String transportersInfo2 = "crir/transporters/{id}";
        /**
         * 修改车辆信息（货主版）
         */
        public static final String transportersModify2 = "crir/transporters/{id}";
        /**
         * 删除车辆信息（货主版）
         */
        public static final String transportersDel2 = "crir/transporters/{id}";
        /**
         * 车辆信息列表（货主版）
         */
        public static final String transportersList = "crir/transporters";
    }
}
