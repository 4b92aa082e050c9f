/*
 * Drives the AppAction methods through the real implementation against the test backend and pins
 * the contract of each call: the path it reaches, the names and values it sends, that it is
 * correctly signed, and which branch the isJD and IsDL flags or empty arguments select. Each test
 * relies on BackendCase resetting UserConfig and starting a new backend, so a flag set in one test
 * never reaches the next. answer() is used wherever a good sign is expected, and bare await()
 * where the sign or a fixed path is not the point.
 */
package com.talsalia.vtshxtxia.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.volley.VolleyError;
import com.talsalia.vtshxtxia.BackendCase;
import com.talsalia.vtshxtxia.entity.Configure;
import com.talsalia.vtshxtxia.entity.UserConfig;

import java.io.File;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;

public class AppActionImplTest extends BackendCase {
    /**
     * Expected wherever a call must carry the agent id, matching the value the backend was started
     * with.
     */
    private static final String AGENT = "agent_id=" + Configure.agent_id;
    private AppAction action;

    @Before
    public void createAction() {
        // Built anew before each test on the Robolectric application.
        action = new AppActionImpl(RuntimeEnvironment.getApplication());
    }

    @Test
    public void userAccount() throws Exception {
        answer("/api/User/userReg", (l, e) -> action.Register("13900000001", "pw1", "4321", l, e),
                "phone=13900000001", "pwd=pw1", "vcode=4321", AGENT);
        // The vcode argument of 0 is not checked; only the phone and the time taken from Configure
        // are.
        answer("/api/Msg/sendMsg", (l, e) -> action.VerifyCode("13900000001", "0", l, e),
                "phone=13900000001", "time=" + Configure.vcode_time);
        // The phone expected here is the one BackendCase stored in UserConfig, not any argument.
        answer("/api/User/bindToken", (l, e) -> action.postToken("reg-7", l, e),
                "phone=" + PHONE, "token=reg-7", "platform=1");
    }

    @Test
    public void voipCalling() throws Exception {
        answer("/api/Voip/call", (l, e) -> action.OutGoingCall("13700000000", l, e),
                "caller=" + PHONE, "called=13700000000", AGENT);
        // "num=" checks that num is sent with an empty value.
        answer("/api/Voip/callLog", (l, e) -> action.loadCallRecord("3", l, e), "p=3", "num=");
        answer("/api/Voip/callbackNum", (l, e) -> action.GetBackNum(l, e), "phone=" + PHONE);
    }

    @Test
    public void recharge() throws Exception {
        // The first argument must come back as to and userId as id, so swapping argument positions
        // would fail here.
        answer("/api/Pay/recharge", (l, e) -> action.AccountRecharge("13900000002", "c100", "p200", "55", "vip", l, e),
                "to=13900000002", "cardnum=c100", "cardpwd=p200", "id=55", "type=vip");
        answer("/api/Pay/payLog", (l, e) -> action.GetCZorder(2, 15, l, e), "page=2", "page_size=15");
        answer("/api/User/getRechargeShara", (l, e) -> action.getCZShare(l, e));
    }

    @Test
    public void contentAndMorePages() throws Exception {
        answer("/api/Ad/getIndexPic", (l, e) -> action.getHomepageAd(l, e), "phone=" + PHONE);
        answer("/api/More/updateApp", (l, e) -> action.UpdateVersion("2.1", l, e), "model=android", "v=2.1");
        // '&', '#' and spaces must survive the trip; if unescaped, '&' would split the value and
        // '#' would cut it short.
        answer("/api/More/feedBack", (l, e) -> action.postSuggest("Slow on 4G & Wi-Fi #2", l, e),
                "contents=Slow on 4G & Wi-Fi #2");
    }

    @Test
    public void newsFeedGoesToTheNewsServiceWithItsKey() throws Exception {
        JSONObject answer = answer("/toutiao/index", (l, e) -> action.GetNews("keji", l, e),
                "type=keji", "key=" + Configure.news_app_key);
        // The news call is answered by a different host than the app's own API.
        assertEquals("v.juhe.cn", answer.getString("host"));
    }

    @Test
    public void taobaoCouponGoods() throws Exception {
        // Non-ASCII text containing a space, sent under search although the parameter is called
        // cateName.
        answer("/api/Datk/getGoods", (l, e) -> action.GetTBCommody(2, 30, "运动 鞋", "sales", l, e),
                "page=2", "page_size=30", "search=运动 鞋", "order=sales");
        answer("/api/Datk/getAllGoods", (l, e) -> action.GetAllGoods("rice & beans", l, e), "search=rice & beans");
        answer("/api/Datk/getGoodsDetail", (l, e) -> action.GetTBCommodyDital("g8", l, e), "gid=g8");
        answer("/api/Datk/getQuanLink", (l, e) -> action.GetTBCoupon("g8", l, e), "gid=g8");
    }

    @Test
    public void searchSendsPagesForTypeOneElseTheCouponFlag() throws Exception {
        JSONObject paged = answer("/api/Datk/getSearchGoods",
                (l, e) -> action.GetSearchGoods(1, 4, 25, "tea & honey", "new", true, l, e), "stype=1", "page=4", "page_size=25",
                "search=tea & honey");
        // With type 1, isyhq is true yet no coupon flag is sent.
        assertFalse(paged.getJSONObject("params").has("hasCoupon"));
        JSONObject flagged = answer("/api/Datk/getSearchGoods",
                (l, e) -> action.GetSearchGoods(2, 4, 25, "tea", "new", true, l, e), "stype=2", "hasCoupon=true");
        // With type 2, the coupon flag is sent and paging is dropped.
        assertFalse(flagged.getJSONObject("params").has("page"));
    }

    @Test
    public void selfRunGoods() throws Exception {
        answer("/api/Datk/getZyGoods", (l, e) -> action.GetMyTBCommody(1, 10, "rice", l, e), "search=rice");
        answer("/api/Datk/getZyGoodsDetail", (l, e) -> action.GetZYCommodyDital("71", l, e), "id=71");
        answer("/api/Datk/getZyCateGoods", (l, e) -> action.GetZYTBMenuList(3, 12, "c5", l, e),
                "cate_id=c5", "page=3", "page_size=12");
    }

    @Test
    public void jdAndPinduoduoGoods() throws Exception {
        answer("/api/Pinduoduo/getGoodsDetail", (l, e) -> action.GetJinDGoodsDital("p9", l, e), "gid=p9");
        // Bare await, because the URL is used as given and no /api path or sign code applies.
        JSONObject pictures = (JSONObject) await((l, e) -> action.getPddImagList("http://203.0.113.10/pdd/pics?goods=p9", l, e));
        assertEquals("/pdd/pics", pictures.getString("path"));
        assertEquals("p9", pictures.getJSONObject("params").getString("goods"));
    }

    @Test
    public void isJDChoosesJdkElsePinduoduo() throws Exception {
        // isJD starts false after the BackendCase reset, so the first call takes the non-Jdk path.
        answer("/api/Pinduoduo/getGoods", (l, e) -> action.GetJDGoods(1, 20, "TV & soundbar", "price", l, e),
                "search=TV & soundbar");
        // Setting the flag between two calls shows that it is read at call time, not when the
        // implementation is built.
        UserConfig.instance().isJD = true;
        answer("/api/Jdk/getGoods", (l, e) -> action.GetJDGoods(1, 20, "tv", "price", l, e), "search=tv");
    }

    @Test
    public void sharingProfileAndDownline() throws Exception {
        // Only the path text is checked, so the test needs no real file.
        answer("/api/Fx/uploadUserInfo", (l, e) -> action.UploadFile("amy", new File("/sdcard/amy.png"), l, e),
                "nickname=amy", "usericon=/sdcard/amy.png");
        answer("/api/Fx/getUserLower", (l, e) -> action.getUserLower(2, 8, l, e), "page=2", "page_size=8");
    }

    @Test
    public void depositAndWithdrawal() throws Exception {
        answer("/api/Union/getSystem", (l, e) -> action.getDepositSetting(l, e));
        answer("/api/Union/setAccount", (l, e) -> action.setAccount("alipay", "a@b.c", "Amy", l, e),
                "type=alipay", "account=a@b.c", "user=Amy");
        answer("/api/Union/applyTx", (l, e) -> action.getApplyTx("150", l, e), "price=150");
    }

    @Test
    public void orderInfoAndDepositAreGets() throws Exception {
        JSONObject order = answer("/api/Datk/getOrderInfo", (l, e) -> action.GetTBListMsg("o42", l, e), "order_sn=o42");
        // Only these three calls check the HTTP method: the first two expect GET and the third
        // POST.
        assertEquals("GET", order.getString("method"));
        assertEquals("GET", answer("/api/Union/getUserInfo", (l, e) -> action.getUserDeposit(l, e)).getString("method"));
        assertEquals("POST", answer("/api/Union/getLastToUser", (l, e) -> action.getLastToUser(l, e)).getString("method"));
    }

    @Test
    public void nearbyMerchantsForUsers() throws Exception {
        // 116.5 and 39.25 are exact in binary floating point, so they print as "116.5" and "39.25"
        // with no rounding noise; note that longitude travels as lnt.
        answer("/api/User/listTrader", (l, e) -> action.nearTrader(1, 10, 116.5f, 39.25f, "北京", "BJC", "Hai Dian", "2", "m3", l, e),
                "lnt=116.5", "lat=39.25", "province=北京", "city=BJC", "district=Hai Dian", "type=2", "cat_name=m3");
        answer("/api/User/listTrader", (l, e) -> action.SearchTrader(1, 10, 116.5f, 39.25f, "BJ", "BJC", "HD", "2", "m3", "tea & cake", l, e),
                "search=tea & cake");
        answer("/api/User/getTrader", (l, e) -> action.getTrader("t6", 116.5f, 39.25f, "BJ", "BJC", "HD", l, e), "id=t6");
        answer("/api/User/getCoupon", (l, e) -> action.getCoupon("t6", l, e), "trader_id=t6");
    }

    @Test
    public void merchantLoginAndAccount() throws Exception {
        answer("/api/Trader/traderLogin", (l, e) -> action.TraderLogin("shop1", "pw2", l, e), "login_name=shop1", "pwd=pw2");
        // Only pwd is checked, not login_name.
        answer("/api/Trader/rePwd", (l, e) -> action.RePwd("shop1", "pw3", l, e), "pwd=pw3");
        answer("/api/Trader/getTraderInfo", (l, e) -> action.getTraderInfo("shop1", l, e));
    }

    @Test
    public void isDLChoosesAgentElseTrader() throws Exception {
        answer("/api/Trader/getTrader", (l, e) -> action.GetTrader("shop1", l, e), "login_name=shop1");
        // Flipping IsDL moves the same call from the Trader path to the Agent path.
        UserConfig.instance().IsDL = true;
        answer("/api/Agent/getTrader", (l, e) -> action.GetTrader("shop1", l, e), "login_name=shop1");
    }

    @Test
    public void merchantCardsUsersAndOrdersOnBothServers() throws Exception {
        answer("/api/Trader/getCard", (l, e) -> action.GetCard("shop1", 2, 20, 1, "139", l, e),
                "p=2", "pageSize=20", "is_actived=1", "phone=139");
        // The date strings are passed through unparsed, and userName travels as long_name.
        answer("/api/Trader/getUser", (l, e) -> action.getAllUser("shop1", 1, 10, "2026-01-01", "2026-02-01", "amy", "u1", l, e),
                "regtime1=2026-01-01", "regtime2=2026-02-01", "long_name=amy", "id=u1");
        JSONObject order = answer("/api/Datk2/getOrderInfo", (l, e) -> action.getOrderInfo("shop1", "t9", l, e), "trader_id=t9");
        // getOrderInfo is the one merchant call here that is answered from a second host.
        assertEquals("203.0.113.20", order.getString("host"));
    }

    @Test
    public void merchantSettlement() throws Exception {
        answer("/api/Trader/submitSettle", (l, e) -> action.submitSettle("shop1", "1", "b77", l, e), "type=1", "bill=b77");
        // billCode comes back as account and billName as bank.
        answer("/api/Trader/setSettleInfo", (l, e) -> action.setSettleInfo("shop1", "2", "6222", "Amy", "ICBC", l, e),
                "type=2", "account=6222", "realname=Amy", "bank=ICBC");
        answer("/api/Trader/getWithdraw", (l, e) -> action.getWithdraw("shop1", 3, 9, l, e), "p=3", "pageSize=9");
    }

    @Test
    public void merchantShopProfileAndAds() throws Exception {
        answer("/api/Trader/editTrader", (l, e) -> action.editTrader("shop1", "5", "139", "8", "app1", "key1", "food", l, e),
                "id=5", "phone=139", "commission=8", "appId=app1", "appKey=key1", "cat_name=food");
        // The picture name becomes the parameter name with value 1.
        answer("/api/Trader/delPic", (l, e) -> action.delPic("shop1", "5", "pic2", l, e), "id=5", "pic2=1");
        // lat comes before lng in this overload, so 39.25f must come back as lat and 116.5f as
        // lnt.
        answer("/api/Trader/uploadTrader", (l, e) -> action.uploadTrader("shop1", "5", "BJ", "BJC", "Main", 39.25f, 116.5f, l, e),
                "province=BJ", "city=BJC", "address=Main", "lat=39.25", "lnt=116.5");
    }

    @Test
    public void uploadTraderSendsOnlyAGivenPassword() throws Exception {
        JSONObject without = answer("/api/Trader/uploadTrader",
                (l, e) -> action.uploadTrader("shop1", "5", "Tea", "desc", "", "9-18", "139", "food", l, e),
                "nick_name=Tea", "description=desc", "openingTime=9-18", "servicePhone=139");
        // An empty password must be left out entirely; the next call shows that a non-empty one is
        // sent.
        assertFalse(without.getJSONObject("params").has("password"));
        answer("/api/Trader/uploadTrader",
                (l, e) -> action.uploadTrader("shop1", "5", "Tea", "desc", "s3cret", "9-18", "139", "food", l, e),
                "password=s3cret");
    }

    @Test
    public void adTextAndHotlineSendAnIdOnlyWhenGiven() throws Exception {
        JSONObject text = answer("/api/Trader/uploadAd", (l, e) -> action.setTextMsg("shop1", "hello", "", l, e), "txt1=hello");
        // An empty adId leaves out id, and a given one is sent as id.
        assertFalse(text.getJSONObject("params").has("id"));
        answer("/api/Trader/uploadAd", (l, e) -> action.setTextMsg("shop1", "hello", "a4", l, e), "id=a4");
        JSONObject hotline = answer("/api/Trader/uploadAd", (l, e) -> action.setHostLine("shop1", "400", "", l, e), "hotline=400");
        assertFalse(hotline.getJSONObject("params").has("id"));
    }

    @Test
    public void merchantCoupons() throws Exception {
        answer("/api/Trader/couponList", (l, e) -> action.couponList("shop1", 1, 2, 10, l, e), "consume=1", "p=2", "pageSize=10");
        // The int status 1 comes back as the string "1".
        answer("/api/Trader/couponSet", (l, e) -> action.couponSet("shop1", "Off", "d1", "d2", "5", "100", 1, "c3", l, e),
                "title=Off", "starttime=d1", "endtime=d2", "price=5", "total=100", "status=1", "id=c3");
        answer("/api/Trader/couponCancel", (l, e) -> action.couponCancel("shop1", "n12", l, e), "number=n12");
    }

    @Test
    public void agentLoginAndLists() throws Exception {
        answer("/api/Agent/agentLogin", (l, e) -> action.AgentLogin("ag1", "pw4", l, e), "login_name=ag1", "pwd=pw4");
        // Expects the Agent getTrader path with shopName as trader_name and regTime as date.
        answer("/api/Agent/getTrader", (l, e) -> action.getTrader("ag1", "Tea", "139", "2026-03-01", l, e),
                "trader_name=Tea", "phone=139", "date=2026-03-01");
        answer("/api/Agent/getUser", (l, e) -> action.getDlUser("ag1", 2, 5, l, e), "p=2", "pageSize=5");
    }

    @Test
    public void agentCardBatches() throws Exception {
        // act=search is sent even though no argument supplies it.
        answer("/api/Agent/frozenAll", (l, e) -> action.frozenAll("ag1", "100", "200", 2, 0, "t6", l, e),
                "act=search", "search_num_one=100", "search_num_two=200", "card_type=2", "search_baoyue=0", "id=t6");
        // Only tdId is checked, because autoHb renames the trader id that frozenAll sends as id.
        answer("/api/Agent/autoHb", (l, e) -> action.autoHb("ag1", "100", "200", 2, 1, "t6", l, e), "tdId=t6");
        answer("/api/Agent/getAgentAd", (l, e) -> action.getAgentAd("ag1", "c1", "p1", l, e),
                "remit_cardnum=c1", "remit_cardpwd=p1");
    }

    @Test
    public void agentsMerchants() throws Exception {
        // agent_id here is the argument a2, not Configure.agent_id, so the AGENT constant is not
        // used.
        answer("/api/Agent/addTrader", (l, e) -> action.addTrader("ag1", "Tea", "139", "clip", "8", "a2", "app1", "key1", "food", l, e),
                "trader_name=Tea", "phone=139", "commission=8", "agent_id=a2", "appId=app1", "appKey=key1", "cat_name=food");
        answer("/api/Agent/getTraderSettleInfo", (l, e) -> action.getTraderSettleInfo("ag1", l, e));
        // The order number travels as rec_id.
        answer("/api/Agent/auditTraderSettle", (l, e) -> action.auditTraderSettle("ag1", "r5", 2, "ok", l, e),
                "rec_id=r5", "status=2", "audit_remark=ok");
    }

    @Test
    public void signMadeWithAnotherKeyIsRefused() throws Exception {
        String key = Configure.sign_key;
        // Signing with a key the backend does not hold must yield BAD_SIGN, which shows the key is
        // read from Configure when the call is made.
        Configure.sign_key = "another-key";
        try {
            // Bare await, because answer() would fail on the non-good code this test expects.
            JSONObject answer = (JSONObject) await((l, e) -> action.Login(PHONE, "pw", l, e));
            assertEquals(BackendStandIn.BAD_SIGN, answer.getInt("code"));
        } finally {
            // Restored in finally so that a failed assertion cannot leave later tests signing with
            // the wrong key.
            Configure.sign_key = key;
        }
    }

    @Test
    public void failedRequestReachesTheErrorListener() throws Exception {
        // With the backend stopped before the call, the request cannot complete, so the error
        // listener fires.
        backend.stop();
        assertTrue(await((l, e) -> action.AccountQuery(l, e)) instanceof VolleyError);
    }
}
