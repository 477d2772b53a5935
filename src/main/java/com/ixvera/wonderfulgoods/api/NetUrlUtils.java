/*
 * Builds the app's server endpoint addresses as public static strings, grouped under feature
 * headings such as home, login, activity, goods, orders, profile, address, coupons and invoices.
 * Almost every field is BASEURL followed by a relative path, and the concatenation runs once, when
 * the class initializes, so callers read a finished string and never build a URL at call time.
 * Three agreement page addresses are literals on a separate host. createPhotoUrl is the only
 * method, and it resolves stored image paths against a fixed media host that BASEURL does not
 * affect.
 */
package com.ixvera.wonderfulgoods.api;

import com.ixvera.commoncore.utils.StringUtils;

/**
 * Holds only static members, so callers read the fields and call createPhotoUrl through the class
 * name without creating an instance.
 */
public class NetUrlUtils {

    /**
     * Must end with "/", since every path below is appended with no separator: BASEURL +
     * "user/login" gives ".../miaopin-boot/api/v1/user/login". All derived fields are computed
     * once, when the class initializes. Reassigning BASEURL afterwards leaves them pointing at the
     * old address; only code that reads BASEURL itself sees the new value. The system property
     * "wonderfulgoods.baseurl", read here when the class initializes, points it at another server.
     */
    public static String BASEURL = System.getProperty("wonderfulgoods.baseurl", "https://manage.shop.example/miaopin-boot/api/v1/");

    /**
     * Static fields initialize in source order, so this field and every later one get BASEURL's
     * value only because BASEURL is declared above them; a field moved above BASEURL would
     * concatenate the text "null" in front of its path.
     */
    public static String SEND_MESSAGE = BASEURL + "sms/testSend";
    public static String UPLOAD_PHOTO = BASEURL + "common/multipleUploadLocal";
    /**
     * The three agreement addresses are fixed literals that do not start with BASEURL, so the
     * wonderfulgoods.baseurl property leaves them unchanged.
     */
    public static String AGREE_REGISTER = "http://h5.shop.example/yhxy.html";
    public static String AGREE_PRIVATE = "http://h5.shop.example/ys.html";
    public static String AGREE_SHARE = "http://h5.shop.example/login.html";


    /**
     * 首页
     */
    public static String BANNER_LIST = BASEURL + "banner/queryBannerByType";
    /**
     * With the default base this becomes .../miaopin-boot/api/v1/message/queryByType, a different
     * path from MINE_MESSAGE_LIST's message/listByType.
     */
    public static String NOTICE_LIST = BASEURL + "message/queryByType";
    public static String INTEGRAL_RULE = BASEURL + "instruction/queryIntegralRules";
    public static String SPLASH_RULE = BASEURL + "instruction/queryUsageRules";
    public static String SPLASH_NEW_RED = BASEURL + "intrgral/queryNewIntrgral";
    public static String SPLASH_RECEIVER_INTEGRAL = BASEURL + "intrgral/addNewIntrgral";


    /**
     * 注册登录
     */
    public static String REGISTER = BASEURL + "user/register";
    /**
     * None of these fields is final, so any code can reassign one at runtime and every later
     * reader in the process gets the new string; reassigning one field leaves all the others
     * unchanged.
     */
    public static String LOGIN_PWD = BASEURL + "user/login";
    public static String LOGIN_FIRST_CODE = BASEURL + "user/mobileLoginPd";
    public static String LOGIN_FORGET = BASEURL + "user/forgetPwd";
    public static String LOGIN_WX = BASEURL + "user/mobileThirdLogin";
    public static String LOGIN_BIND_WX = BASEURL + "user/bindOpenId";
    public static String PHONE_IS_EXISTENCE = BASEURL + "user/isExistMobile";

    /**
     * 首页
     */
    public static String HOME_INFO = BASEURL + "index/queryIndex";
    /**
     * goods/queryIsShowRecommend is a separate path from CAR_RECOMMEND_GOODS_LIST's
     * goods/queryIsRecommend, although the two names are close.
     */
    public static String HOME_GOODS_LIST = BASEURL + "goods/queryIsShowRecommend";
    public static String HOME_UNREAD_NUMBER = BASEURL + "message/unreadAndCartCount";
    public static String HOME_HOT_SEARCH = BASEURL + "hotSearch/list";
    public static String HOME_SEARCH_RESULT = BASEURL + "goods/queryByKeywords";
    public static String HOME_PLATFORM_QUALIFICA = BASEURL + "instruction/queryQualification";
    public static String HOME_MESSAGE_DETAIL = BASEURL + "message/queryById";
    public static String HOME_MESSAGE_LAST = BASEURL + "message/queryMessageAndOrder";
    public static String SCREEN_BRAND = BASEURL + "brand/list";
    public static String SCREEN_PRICE = BASEURL + "pricerange/list";

    /**
     * 活动
     */
    public static String ACTIVITY_TIME_TITLE = BASEURL + "seckillTime/getSeckillTime";
    public static String ACTIVITY_TIME_GOODS = BASEURL + "seckill/queryseckillList";
    public static String ACTIVITY_INTEGRAL_SHOP_CLASSIFY = BASEURL + "activity/queryHomeCategory";
    public static String ACTIVITY_INTEGRAL_GOODS = BASEURL + "activity/queryByCategoryId";
    public static String ACTIVITY_INTEGRAL_PAY = BASEURL + "intrgral/payIntrgral";
    public static String ACTIVITY_INTEGRAL_RECORD = BASEURL + "intrgral/queryUserIntegralGoods";
    public static String ACTIVITY_PURCHASE_GIVE_ONE = BASEURL + "activity/buyOneGetOne/list";
    public static String ACTIVITY_TEAM_LIST = BASEURL + "teamActivity/list";
    public static String ACTIVITY_PRIVATE_CREATE = BASEURL + "activity/tailor/list";
    public static String ACTIVITY_MAKE_CLASSIFY = BASEURL + "storeCategory/queryStoreCategory";
    public static String ACTIVITY_MAKE_SHOP_LIST = BASEURL + "store/queryStoreList";
    public static String ACTIVITY_MAKE_SHOP_DETAIL = BASEURL + "store/queryStoreById";
    public static String ACTIVITY_MAKE_SHOP_SERVICE = BASEURL + "storeServe/queryStoreServe";
    public static String ACTIVITY_MAKE_SEARCH_SHOP = BASEURL + "store/queryStoreSearch";
    public static String ACTIVITY_DISCOUNT_LIST = BASEURL + "activity/discount/list";
    public static String ACTIVITY_UPDATE_NEW = BASEURL + "goods/selectNewGoods";
    /**
     * These two activity fields point under order/ and not teamActivity/, so they share their
     * server prefix with the order fields below.
     */
    public static String ACTIVITY_OPEN_TEAM = BASEURL + "order/immediatelyConfirm";
    public static String ACTIVITY_TEAM_PURCHASE = BASEURL + "order/addTeamOrder";
    public static String ACTIVITY_REDUCE_LIST = BASEURL + "activity/reduction/list";
    public static String ACTIVITY_TEAM_ALL_LIST = BASEURL + "teamFound/list";


    /**
     * 商品
     */
    public static String GOODS_DETAIL = BASEURL + "goods/queryGoodsById";
    /**
     * order/confirm and GOODS_CHANGE_ADDRESS's order/confirmChangeAddress are distinct endpoints,
     * and ACTIVITY_OPEN_TEAM uses a third one, order/immediatelyConfirm.
     */
    public static String GOODS_CONFIRM_ORDER = BASEURL + "order/confirm";
    public static String GOODS_CREATE_ORDER = BASEURL + "order/add";
    public static String GOODS_CHANGE_ADDRESS = BASEURL + "order/confirmChangeAddress";
    public static String GOODS_ADD_CAR = BASEURL + "cart/add";
    public static String GOODS_CAR_LIST = BASEURL + "cart/list";
    public static String GOODS_CAR_CHANGE = BASEURL + "cart/edit";
    /**
     * Its path ends in deleteBatch, like MINE_FOOT_DELETE and ORDER_DELETE's neighbours, but the
     * cart/ prefix keeps it on its own endpoint.
     */
    public static String GOODS_CAR_DELETE = BASEURL + "cart/deleteBatch";
    public static String GOODS_EVALUATE_LIST = BASEURL + "evaluate/queryEvaluateList";
    public static String GOODS_CLASSIFY_LIST = BASEURL + "goodsCategory/queryCategory";
    public static String GOODS_CLASSIFY_GOODS = BASEURL + "goods/queryByCategoryId";
    public static String CAR_RECOMMEND_GOODS_LIST = BASEURL + "goods/queryIsRecommend";
    public static String GOODS_EVALUATE_DETAIL = BASEURL + "evaluate/queryOneEvaluateById";
    public static String GOODS_RESPONSE_EVALUATE = BASEURL + "evaluate/addOneEvaluate";
    public static String GOODS_MORE_EVALUATE = BASEURL + "evaluate/addEvaluate";
    public static String GOODS_GET_DISCOUNT = BASEURL + "coupon/getCouponByGoodsId";
    public static String GOODS_EVALUATE_PRAISE = BASEURL + "clickpraise/doCli";


    /**
     * 订单
     */
    public static String ORDER_LIST = BASEURL + "order/list";
    public static String ORDER_DETAIL = BASEURL + "order/queryByOrderId";
    public static String ORDER_DELETE = BASEURL + "order/delete";
    public static String ORDER_APPLY_REFUND = BASEURL + "orderGoods/returnOrder";
    /**
     * The path is the general dict/queryListByCode endpoint rather than one under order/.
     */
    public static String ORDER_REFUND_REASON = BASEURL + "dict/queryListByCode";
    public static String ORDER_CONFIRM_GOODS = BASEURL + "order/chargeGoods";
    public static String ORDER_CANCEL = BASEURL + "order/cancel";
    public static String ORDER_WATCH_LOGISTICS = BASEURL + "express/query";
    public static String ORDER_PAY = BASEURL + "order/pay";
    public static String ORDER_CANCEL_REFUND = BASEURL + "order/cancelRefund";
    public static String ORDER_ADD_LOGISTICS_INFO = BASEURL + "order/addRefund";
    public static String ORDER_LOGISTICS_COMPANY = BASEURL + "express/queryExpressCompany";
    /**
     * Although it sits in the order group, its path is under collection/.
     */
    public static String ORDER_NUM = BASEURL + "collection/queryCount";
    public static String ORDER_UPDATE_NUMBER = BASEURL + "order/updateOrderNo";


    /**
     * 我的
     */
    public static String MINE_INFO = BASEURL + "user/queryUser";
    public static String MINE_UPDATE_INFO = BASEURL + "user/profile";
    public static String MINE_UPDATE_PWD = BASEURL + "user/resetPwd";
    public static String MINE_CHECK_PHONE = BASEURL + "user/verifyMobile";
    public static String MINE_UPDATE_PHONE = BASEURL + "user/changeMobile";
    public static String MINE_FEEDBACK = BASEURL + "feedback/addFeedback";
    public static String MINE_ABOUT = BASEURL + "instruction/queryAboutUs";
    /**
     * Paths of any depth append the same way: app/version/queryLastVersion gives
     * .../api/v1/app/version/queryLastVersion with the default base.
     */
    public static String UPDATE_VERSION = BASEURL + "app/version/queryLastVersion";



    /**
     * 地址
     */
    public static String MINE_ADDRESS_LIST = BASEURL + "address/queryAddress";
    public static String MINE_ADDRESS_UPDATE = BASEURL + "address/editAddress";
    public static String MINE_ADDRESS_DELETE = BASEURL + "address/deleteAddress";
    public static String MINE_ADDRESS_ADD = BASEURL + "address/addAddress";
    public static String MINE_ADDRESS_DETAULT = BASEURL + "address/editDefaultAddress";
    public static String MINE_ADDRESS_DETAIL = BASEURL + "address/queryAddressById";

    /**
     * 积分
     */
    public static String MINE_INTEGRAL = BASEURL + "intrgral/queryIntrgral";
    /**
     * Unlike its neighbours under intrgral/, this path is under user/.
     */
    public static String MINE_INTEGRAL_DETAIL = BASEURL + "user/myScoreDetail";
    public static String MINE_INTEGRAL_LIST = BASEURL + "intrgralBill/queryAccountBill";
    public static String MINE_INTEGRAL_ADD = BASEURL + "intrgral/addIntrgral";
    public static String MINE_INTEGRAL_DELETE = BASEURL + "intrgral/deleteIntrgral";

    /**
     * 收藏
     */
    public static String MINE_COLLECTION_LIST = BASEURL + "collection/list";
    public static String MINE_COLLECTION_DELETE_LIST = BASEURL + "collection/batchDelete";
    /**
     * One endpoint, collection/addOrCancel, covers both adding and cancelling.
     */
    public static String MINE_COLLECTION_ADD_CANCEL = BASEURL + "collection/addOrCancel";

    /**
     * 足迹
     */
    public static String MINE_FOOT_LIST = BASEURL + "goodsBrowse/list";
    public static String MINE_FOOT_DELETE = BASEURL + "goodsBrowse/deleteBatch";
    public static String MINE_ADD_FOOT = BASEURL + "goodsBrowse/add";

    /**
     * 消息
     */
    public static String MINE_MESSAGE_LIST = BASEURL + "message/listByType";
    public static String MINE_MESSAGE_DELETE = BASEURL + "message/delete";
    public static String MINE_MESSAGE_READ = BASEURL + "message/read";
    public static String MINE_MESSAGE_SYSTEM = BASEURL + "message/queryConfigMessage";


    /**
     * 签到
     */
    public static String MINE_SIGN_UP = BASEURL + "signin/add";
    public static String MINE_SIGN_UP_LIST = BASEURL + "signin/signInList";

    /**
     * 优惠券
     */
    public static String MINE_DISCOUNT_LIST = BASEURL + "coupon/list";
    public static String MINE_DISCOUNT_RECEIVER = BASEURL + "coupon/addCouponsById";

    /**
     * 正式会员
     */
    public static String MINE_STATISTICS_DATA = BASEURL + "user/distStat";
    /**
     * MINE_MEMBER_ORDER_LIST, the next field, points under order/ even though it sits with the
     * member fields.
     */
    public static String MINE_MEMBER_LIST = BASEURL + "user/getMyMember";
    public static String MINE_MEMBER_ORDER_LIST = BASEURL + "order/seleceOrderByAgentId";
    public static String MINE_PROFIT_DETAIL = BASEURL + "withdraw/getWithdrawDetail";
    public static String MINE_APPLY_WITHDRAW = BASEURL + "withdraw/applyWithdraw";
    public static String MINE_ACCOUNT_DATA = BASEURL + "withdraw/withdrawAdd ";
    public static String MINE_INVITATION_CODE = BASEURL + "userExtension/myExtension";
    public static String MINE_RETAIL_RULE = BASEURL + "instruction/queryDistribution";
    public static String MINE_WITHDRAW_ACCOUNT_DATA = BASEURL + "withdraw/queryUserWithdrawById";


    /**
     * 帮助
     */
    public static String MINE_HELP_LIST = BASEURL + "instruction/queryHelpCenter";
    public static String MINE_HELP_DETAIL = BASEURL + "instruction/queryConfigById";

    /**
     * 优惠券
     */
    public static String ACTIVITY_GIFY_LIST = BASEURL + "coupon/getCouponList";

    /**
     * 发票
     */
    public static String ADD_INVOICE = BASEURL + "invoice/invoiceRecord/invoice";
    /**
     * The invoice paths have three segments below the base, all under invoice/invoiceRecord/.
     */
    public static String INVOICE_DETAIL = BASEURL + "invoice/invoiceRecord/getInvoiceById";
    public static String INVOICE_EDITOR = BASEURL + "invoice/invoiceRecord/updateInvoiceById";


    /**
     * 上传视频：
     */
    public static String ADD_UPLOAD_VIDEO = BASEURL + "evaluate/appOSSUtil";
    /**
     * These fields follow the video heading but point under address/, user/ and instruction/.
     */
    public static String ADD_ADDRESS_LABEL = BASEURL + "address/getAddressXiaoBiao";
    public static String ADD_LOGOUT = BASEURL + "user/cancellation";
    public static String ADD_REFRESH_TOKEN = BASEURL + "user/refresh";
    public static String ADD_REFUND_ADDRESS = BASEURL + "instruction/queryRefundAddress";

    /**
     * Turns a stored image path into a full URL; values already starting with "http" are returned as-is.
     */
    public static String createPhotoUrl(String coverUrl) {
        // Input that StringUtils.isEmpty reports as empty yields an empty string, so a caller
        // never gets the media host prefix with nothing after it.
        if (StringUtils.isEmpty(coverUrl)) {
            return "";
        }
        if (coverUrl.startsWith("http")) {
            return coverUrl;
        } else {
            // The media prefix already ends with "/", so a stored path such as goods/a.jpg becomes
            // the prefix followed by goods/a.jpg, while one starting with "/" would get a double
            // slash; this host is a literal and does not follow BASEURL.
            return "http://media.shop.example/" + coverUrl;
        }

    }


}
