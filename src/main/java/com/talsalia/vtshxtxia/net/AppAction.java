/*
 * Declares the client's backend calls for users, merchants and agents, each taking its request
 * values plus a Volley listener pair. A call returns at once; later the JSONObject answer reaches
 * the listener, or a VolleyError reaches the error listener, and AppActionImplTest waits for
 * exactly one of them. The tested implementation also reads shared state: the phone and the isJD
 * and IsDL flags from UserConfig, and agent_id, sign_key, vcode_time and news_app_key from
 * Configure, so these must be set before a call. Every call the tests check carries a sign that
 * the backend accepts only when it was made with the backend's own key.
 */
package com.talsalia.vtshxtxia.net;

import com.android.volley.Response;

import java.io.File;

import org.json.JSONObject;

/**
 * Argument names often differ from the names actually sent, and AppActionImplTest pins each of
 * these mappings, so renaming a sent field shows up there first.
 */
public interface AppAction {
    /**
     * Goes to /api/User/userReg with phone, pwd and vcode as given; agent_id is added from
     * Configure rather than passed in.
     */
    void Register(String phone, String pwd, String vcode, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Signed like the other calls; a sign made with a sign_key the backend does not hold comes
     * back as a normal answer whose code is BAD_SIGN, not as an error.
     */
    void Login(String phone, String pwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Only the callee is an argument: the caller is the phone held in UserConfig, and agent_id
     * comes from Configure.
     */
    void OutGoingCall(String called, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * phone is sent as to, cardNum as cardnum, cardPwd as cardpwd and userId as id, while type
     * keeps its name.
     */
    void AccountRecharge(String phone, String cardNum, String cardPwd, String userId, String type, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * When the request cannot complete, as with the backend stopped, the error listener receives a
     * VolleyError.
     */
    void AccountQuery(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void AccountInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void AccountMore(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Goes to /api/Msg/sendMsg with the phone and a time value taken from Configure.vcode_time;
     * the test passes vcode as 0 and never checks it.
     */
    void VerifyCode(String phone, String vcode, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void BackPwd(String phone, String vcode, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void ReTakePwd(String vcode, String newPwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetHelpInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends the version as v together with a fixed model of android to /api/More/updateApp.
     */
    void UpdateVersion(String version, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetAboutInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetFoundUrl(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Takes no phone argument; the phone held in UserConfig is sent instead.
     */
    void GetBackNum(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * The page is sent as p, along with a num parameter that is present but empty.
     */
    void loadCallRecord(String page, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetTBMenu(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * cateName is sent as search and pageSize as page_size; non-ASCII text and spaces in cateName
     * arrive unchanged.
     */
    void GetTBCommody(int page, int pageSize, String cateName, String order, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * type is sent as stype. With type 1, page, page_size and search are sent and hasCoupon is
     * left out even when isyhq is true; with type 2 and isyhq true, hasCoupon=true is sent and
     * page is left out.
     */
    void GetSearchGoods(int type, int page, int pagesize, String search, String order, boolean isyhq, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetTopCommody(int page, int pageSize, String cateName, String order, String type, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * gid keeps its name on the way to /api/Datk/getGoodsDetail.
     */
    void GetTBCommodyDital(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetTBRecomment(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetTBListCommody(String cateId, int page, int pageSize, String order, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends gid to /api/Datk/getQuanLink.
     */
    void GetTBCoupon(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Issued as a GET, with orderNum sent as order_sn, while most of the other checked calls are
     * POSTs.
     */
    void GetTBListMsg(String orderNum, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetTBListReward(String orderNum, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetMyTbQuan(int page, int pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * name is sent as nickname and the file as its path text under usericon; the test checks only
     * that text.
     */
    void UploadFile(String name, File file, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends page and page_size to /api/Pay/payLog.
     */
    void GetCZorder(int page, int pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * The message is sent as contents, and characters such as '&', '#' and spaces must arrive
     * intact.
     */
    void postSuggest(String msg, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getNewsFromServer(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getUserInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getGoodsNum(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Binds regId as token to the phone from UserConfig, with platform fixed at 1.
     */
    void postToken(String regId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Reaches /api/User/getRechargeShara, spelled exactly that way.
     */
    void getCZShare(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends the UserConfig phone to /api/Ad/getIndexPic.
     */
    void getHomepageAd(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * cateName is sent as search to /api/Datk/getZyGoods.
     */
    void GetMyTBCommody(int page, int pageSize, String cateName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * gid is sent as id here, unlike GetTBCommodyDital, which keeps the name gid.
     */
    void GetZYCommodyDital(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetZYCoupon(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetZYTBMenu(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * cateId is sent as cate_id, together with page and page_size.
     */
    void GetZYTBMenuList(int page, int pagesize, String cateId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetSignIn(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * The search text reaches /api/Datk/getAllGoods intact, '&' included.
     */
    void GetAllGoods(String search, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Issued as a GET to /api/Union/getUserInfo.
     */
    void getUserDeposit(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends no values to /api/Union/getSystem.
     */
    void getDepositSetting(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getAddDeposit(String orderSn, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * type, account and user are sent under their own names to /api/Union/setAccount.
     */
    void setAccount(String type, String account, String user, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * money is sent as price.
     */
    void getApplyTx(String money, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getCunKuanLog(int page, int page_size, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getLiXiLog(int page, int page_size, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getShenQinLog(int page, int page_size, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends page and page_size to /api/Fx/getUserLower.
     */
    void getUserLower(int page, int page_size, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Issued as a POST, unlike getUserDeposit and GetTBListMsg.
     */
    void getLastToUser(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getLastCunKuanLog(int page, int page_size, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetJinDMeua(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetJinDMeuaGoods(int page, int page_size, String order, String cateId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * gid goes to the goods-detail path of the service that GetJDGoods uses while isJD is false.
     */
    void GetJinDGoodsDital(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetJinDGoodsquan(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * UserConfig.isJD is read when the call is made: true sends to /api/Jdk/getGoods and false to
     * another service's getGoods, with search sent either way.
     */
    void GetJDGoods(int page, int page_size, String search, String order, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetDDQGoods(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetChouJiangLink(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends login_name and pwd to /api/Trader/traderLogin.
     */
    void TraderLogin(String loginName, String pwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * UserConfig.IsDL chooses the path: true goes to /api/Agent/getTrader and false to
     * /api/Trader/getTrader, with login_name sent either way.
     */
    void GetTrader(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * The new password is sent as pwd to /api/Trader/rePwd.
     */
    void RePwd(String loginName, String pwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * page is sent as p and isActived as is_actived; pageSize and phone keep their names.
     */
    void GetCard(String loginName, int page, int pageSize, int isActived, String phone, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getCommission(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * traderId is sent as trader_id to /api/Datk2/getOrderInfo, which is answered from a different
     * host than the other calls.
     */
    void getOrderInfo(String loginName, String traderId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * startRegTime and stopRegTime are sent as regtime1 and regtime2, userName as long_name and
     * userID as id.
     */
    void getAllUser(String loginName, int page, int pageSize, String startRegTime, String stopRegTime, String userName, String userID, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void RechargeToUser(String loginName, String name, String account, String password, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getTraderAd(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getCardSearch(String dlName, int page, int pageSize, String startTime, String stopTime, int typeId, int isBaoyue, String traderID, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getRecharge(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * type keeps its name and orderNum is sent as bill.
     */
    void submitSettle(String loginName, String type, String orderNum, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * billCode is sent as account, realName as realname and billName as bank.
     */
    void setSettleInfo(String loginName, String type, String billCode, String realName, String billName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getSettleInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * id, phone, commission, appId and appKey keep their names, and cateName is sent as cat_name.
     */
    void editTrader(String loginName, String id, String phone, String commission, String appId, String appKey, String cateName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void geteditTrader(String loginName, String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * picName becomes the name of the parameter and its value is 1, so "pic2" is sent as pic2=1.
     */
    void delPic(String loginName, String id, String picName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * name is sent as nick_name, and password is sent only when it is non-empty, so an empty
     * string leaves the stored password untouched on the wire.
     */
    void uploadTrader(String loginName, String id, String name, String description, String password, String openingTime, String servicePhone, String cateName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * street is sent as address and lng as lnt; lat comes before lng here, while nearTrader takes
     * lng first.
     */
    void uploadTrader(String loginName, String id, String province, String city, String street, float lat, float lng, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void editAd(String loginName, String adId, String field1, String value1, String field2, String value2, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void delAd(String loginName, String adId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * page is sent as p, alongside pageSize.
     */
    void getWithdraw(String loginName, int page, int pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getDtkOrder(String loginName, String type, int page, int pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends consume, page as p, and pageSize.
     */
    void couponList(String loginName, int consume, int page, int pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends number to /api/Trader/couponCancel.
     */
    void couponCancel(String loginName, String number, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void couponCancelPrice(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void couponStatus(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * startTime and endTime are sent as starttime and endtime, and the int status is sent as text,
     * so 1 arrives as "1".
     */
    void couponSet(String loginName, String title, String startTime, String endTime, String price, String total, int status, String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void couponInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getTraderInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * picUrls is used as the whole request URL, so both path and query come from it rather than
     * from an /api path.
     */
    void getPddImagList(String picUrls, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * lng is sent as lnt and cateName as cat_name; floats such as 116.5f arrive as "116.5".
     */
    void nearTrader(int page, int pageSize, float lng, float lat, String province, String city, String district, String type, String cateName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Goes to the same /api/User/listTrader path as nearTrader, with search added.
     */
    void SearchTrader(int page, int pageSize, float lng, float lat, String province, String city, String district, String type, String cateName, String search, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void hotTrader(int page, int pageSize, float lng, float lat, String province, String city, String district, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends id to /api/User/getTrader.
     */
    void getTrader(String id, float lng, float lat, String province, String city, String district, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * traderId is sent as trader_id.
     */
    void getCoupon(String traderId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getCouponList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends login_name and pwd to /api/Agent/agentLogin.
     */
    void AgentLogin(String loginName, String pwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getAgent(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * shopName is sent as trader_name, phoneNum as phone and regTime as date, to the same
     * /api/Agent/getTrader path that GetTrader uses when IsDL is true.
     */
    void getTrader(String loginName, String shopName, String phoneNum, String regTime, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * page is sent as p, alongside pageSize.
     */
    void getDlUser(String loginName, int page, int pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Always adds act=search; starttime and stoptime are sent as search_num_one and
     * search_num_two, typeId as card_type, isBaoyue as search_baoyue and traderID as id.
     */
    void frozenAll(String loginName, String starttime, String stoptime, int typeId, int isBaoyue, String traderID, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void unfrozenAll(String loginName, String starttime, String stoptime, int typeId, int isBaoyue, String traderID, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * traderID is sent as tdId here, not as id as in frozenAll.
     */
    void autoHb(String loginName, String starttime, String stoptime, int typeId, int isBaoyue, String traderID, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * cardNum and cardPwd are sent as remit_cardnum and remit_cardpwd.
     */
    void getAgentAd(String loginName, String cardNum, String cardPwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * nickName is sent as trader_name, and agent_id takes the agentId argument instead of
     * Configure.agent_id; the test does not check clipId.
     */
    void addTrader(String loginName, String nickName, String phone, String clipId, String commission, String agentId, String appId, String appKey, String cateName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getAgentInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getTraderSettleInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * orderNum is sent as rec_id, status keeps its name and auditRemark is sent as audit_remark.
     */
    void auditTraderSettle(String loginName, String orderNum, int status, String auditRemark, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Posts msg as txt1 to /api/Trader/uploadAd, adding id only when adId is non-empty.
     */
    void setTextMsg(String loginName, String msg, String adId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Uses the same /api/Trader/uploadAd path as setTextMsg, sending hotline and adding id only
     * when adId is non-empty.
     */
    void setHostLine(String loginName, String hotline, String adId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Leaves the app's API host for a separate news service at /toutiao/index, sending type and
     * key from Configure.news_app_key.
     */
    void GetNews(String type, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetNavList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetSj_MeuaList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void hottagList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getLocalHost(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);
}
