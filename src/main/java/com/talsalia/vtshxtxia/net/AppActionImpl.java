/*
 * Builds the app's HTTP calls to its API server and hands them to Volley. Every method follows the
 * same path. It appends a route and query parameters to a StringBuffer and adds a sign value that
 * MD5.toMD5 computes from an action name, an identity and Configure.sign_key. It then prefixes the
 * server base, wraps the URL in a bodiless JsonObjectRequest with a 15 second timeout and one
 * retry, and adds it to the shared queue. No method returns data; replies arrive later through the
 * listener or errorListener passed in. User routes identify by config.phone plus
 * Configure.agent_id, while Trader and Agent routes sign with a login name and may switch base
 * path on config.IsDL or config.isJD.
 */
package com.talsalia.vtshxtxia.net;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.talsalia.vtshxtxia.App;
import com.talsalia.vtshxtxia.entity.Configure;
import com.talsalia.vtshxtxia.entity.UserConfig;
import com.talsalia.vtshxtxia.tools.MD5;

import java.io.File;

import org.feezu.liuli.timeselector.Utils.TextUtil;
import org.json.JSONObject;

/**
 * One instance can serve any number of calls. Each method builds a fresh StringBuffer and request,
 * so nothing carries over between calls except what lives in config and the queue. Inputs are not
 * checked here. A null String argument becomes the four letters null in the query, as Java string
 * concatenation does: a null phone gives phone=null.
 */
public class AppActionImpl implements AppAction {
    /**
     * Queue shared with the rest of the app, taken from App.getRequestQueue(). Every method ends
     * by adding its request here. Volley then runs the request on its own worker threads, so the
     * calling method returns before any network traffic happens.
     */
    RequestQueue requestQueue;
    /**
     * Holder of the current user's values. Its phone, isJD and IsDL fields are read each time a
     * method runs, not copied at construction, so a change made to this object later shapes the
     * next request built.
     */
    private UserConfig config;

    /**
     * The context argument is not stored. Only the shared queue and the UserConfig instance are
     * captured, and both are read again on every call.
     */
    public AppActionImpl(Context context) {
        requestQueue = App.getRequestQueue();
        config = UserConfig.instance();
    }

    /**
     * Registration call to User/userReg. Unlike most user routes it signs with the phone argument
     * instead of config.phone, so it does not rely on any phone stored beforehand. The pwd and
     * vcode arguments go into the query exactly as passed.
     */
    @Override
    public void Register(String phone, String pwd, String vcode, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // A fresh buffer per call keeps concurrent calls from mixing their parameters; the final
        // modifier only stops the local from being reassigned.
        final StringBuffer buffer = new StringBuffer();
        buffer.append("User/userReg?phone=" + phone);
        buffer.append("&pwd=" + pwd);
        buffer.append("&vcode=" + vcode);
        buffer.append("&agent_id=" + Configure.agent_id);
        // The sign input joins the action name, the phone, the key and the agent id with no
        // separators. With phone 5550100 and agent id 7, the hashed text starts userReg5550100 and
        // ends with 7. The other query values are not part of the hashed text.
        buffer.append("&sign=" + MD5.toMD5("userReg" + phone + Configure.sign_key + Configure.agent_id));

        // The relative route is appended to the server base. The route already carries the ? that
        // opens the query, so nothing else is inserted between them.
        String url = "http://203.0.113.10/api/" + buffer.toString();
        // POST with a null JSON body, so every value rides in the query string and the request
        // body stays empty. Volley parses the reply as a JSONObject. A reply that is not a JSON
        // object reaches errorListener as a parse error instead of reaching listener.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        // DefaultRetryPolicy(15000, 1, 1.0F) allows one retry. The first attempt times out after
        // 15000 ms. The retry grows the timeout by itself times the multiplier, 15000 + 15000 ×
        // 1.0 = 30000 ms, so an unreachable server is reported after about 45 seconds in total.
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        // Queuing is the last step. From here the request runs asynchronously, and with Volley's
        // default delivery the listener or errorListener is called on the main thread.
        requestQueue.add(request);
    }

    /**
     * Login call to User/userLogin. Like Register it signs with the phone argument rather than
     * config.phone. This class stores nothing from the reply; whatever the caller keeps must be
     * taken from the JSONObject given to listener.
     */
    @Override
    public void Login(String phone, String pwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("User/userLogin?phone=" + phone);
        buffer.append("&pwd=" + pwd);
        buffer.append("&agent_id=" + Configure.agent_id);
        // The action name userLogin is the last segment of the route, the pattern every user route
        // here follows for its sign text.
        buffer.append("&sign=" + MD5.toMD5("userLogin" + phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Call request to Voip/call. The stored config.phone is sent twice, as phone and as caller,
     * and only called comes from the argument. The sign uses the action name call, matching the
     * route's last segment.
     */
    @Override
    public void OutGoingCall(String called, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        // config.phone must be set before this runs. If the field is null, the query carries
        // phone=null and caller=null and the sign text contains null as well.
        buffer.append("Voip/call?phone=" + config.phone);
        buffer.append("&caller=" + config.phone);
        buffer.append("&called=" + called);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("call" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Recharge request to Pay/recharge, built from arguments only, with no read of config. The
     * phone argument fills both phone and to. cardNum, cardPwd, userId and type follow, sent as
     * cardnum, cardpwd, id and type.
     */
    @Override
    public void AccountRecharge(String phone, String cardNum, String cardPwd, String userId, String type, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Pay/recharge?phone=" + phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        // The same phone value is repeated under the name to. A recharge for another number
        // therefore needs that number passed as phone.
        buffer.append("&to=" + phone);
        buffer.append("&cardnum=" + cardNum);
        buffer.append("&cardpwd=" + cardPwd);
        buffer.append("&id=" + userId);
        buffer.append("&type=" + type);
        // The sign covers only the action, the phone, the key and the agent id. The card number,
        // password, id and type are outside it.
        buffer.append("&sign=" + MD5.toMD5("recharge" + phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Fetches the stored user's record from User/getUser, identified only by config.phone. Its
     * sign text equals getUserInfo's because both use the action name getUser; only the route
     * prefix, User versus Fx, tells the two requests apart.
     */
    @Override
    public void AccountQuery(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("User/getUser?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getUser" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);

    }

    /**
     * Requests Ad/getAd with only the standard triple of phone, agent_id and sign. The reply goes
     * to listener untouched.
     */
    @Override
    public void AccountInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Ad/getAd?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getAd" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests More/moreIco with the phone, agent_id and sign triple; the sign action is moreIco.
     */
    @Override
    public void AccountMore(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("More/moreIco?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("moreIco" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Asks Msg/sendMsg about the given phone, signing with that argument rather than config.phone,
     * so it can run before login. The query carries phone, agent_id, sign and time.
     */
    @Override
    public void VerifyCode(String phone, String vcode, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Msg/sendMsg?phone=" + phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("sendMsg" + phone + Configure.sign_key + Configure.agent_id));
        // time comes from Configure.vcode_time and is appended after the sign. The sign text does
        // not include it.
        buffer.append("&time=" + Configure.vcode_time);

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Password recovery through User/findPwd, keyed by the phone argument and the vcode supplied.
     * It signs over that phone, so config.phone need not be set yet.
     */
    @Override
    public void BackPwd(String phone, String vcode, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("User/findPwd?phone=" + phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&vcode=" + vcode);
        buffer.append("&sign=" + MD5.toMD5("findPwd" + phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Password change through User/rePwd for the stored config.phone. newPwd goes out as pwd
     * together with vcode. RePwd, further down, reaches a route with the same action name under
     * Agent or Trader and signs with a login name instead.
     */
    @Override
    public void ReTakePwd(String vcode, String newPwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("User/rePwd?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&pwd=" + newPwd);
        buffer.append("&vcode=" + vcode);
        buffer.append("&sign=" + MD5.toMD5("rePwd" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests More/help with the identity triple; the sign action is help.
     */
    @Override
    public void GetHelpInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("More/help?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("help" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Version check at More/updateApp. model is always android, and v carries the version string
     * exactly as passed, so 1.2.3 gives v=1.2.3. Comparing versions is left to whatever handles
     * the reply.
     */
    @Override
    public void UpdateVersion(String version, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("More/updateApp?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        // The fixed model value is not part of the sign; only updateApp, the phone, the key and
        // the agent id are hashed.
        buffer.append("&model=android");
        buffer.append("&v=" + version);
        buffer.append("&sign=" + MD5.toMD5("updateApp" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests More/aboutUs with the identity triple only.
     */
    @Override
    public void GetAboutInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("More/aboutUs?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("aboutUs" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests Ad/getFindUrl with the identity triple. The sign uses the route's wording
     * getFindUrl, not the method name.
     */
    @Override
    public void GetFoundUrl(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Ad/getFindUrl?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getFindUrl" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests Voip/callbackNum. The route's append ends with ? and the next one begins phone=,
     * producing the same callbackNum?phone= text other routes get from a single append.
     */
    @Override
    public void GetBackNum(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Voip/callbackNum?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("callbackNum" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Pages through Voip/callLog. The page argument goes out as p, and num is sent with an empty
     * value. Because the route ends with ? and the next append starts with &, the query begins
     * callLog?&phone=.
     */
    @Override
    public void loadCallRecord(String page, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Voip/callLog?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&p=" + page);
        buffer.append("&num=");
        buffer.append("&sign=" + MD5.toMD5("callLog" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Category list from Datk/getCate. GetJinDMeua and GetSj_MeuaList use the same sign action
     * getCate, so only the base path separates the three requests.
     */
    @Override
    public void GetTBMenu(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getCate?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getCate" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Goods list from Datk/getGoods. page and pageSize are ints and always print as plain
     * decimals, for example page 2 gives page=2. cateName is sent as search, joined exactly as
     * given, while GetSearchGoods runs its search text through Uri.encode.
     */
    @Override
    public void GetTBCommody(int page, int pageSize, String cateName, String order, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getGoods?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        // The sign sits before the paging fields here; its value does not depend on page, size,
        // search or order, so one sign text serves every page.
        buffer.append("&sign=" + MD5.toMD5("getGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + pageSize);
        buffer.append("&search=" + cateName);
        buffer.append("&order=" + order);

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Search against Datk/getSearchGoods, with type sent as stype. search goes through Uri.encode,
     * so a space becomes %20 and an ampersand becomes %26 instead of splitting the query.
     */
    @Override
    public void GetSearchGoods(int type, int page, int pagesize, String search, String order, boolean isyhq, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getSearchGoods?");
        buffer.append("&stype=" + type);
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getSearchGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&search=" + Uri.encode(search));
        buffer.append("&order=" + order);
        // type 1 selects paged results: page and page_size are sent and isyhq is ignored. Any
        // other type drops paging and sends hasCoupon instead. A boolean concatenates as true or
        // false, so type 2 with isyhq true adds &hasCoupon=true.
        if (type == 1) {
            buffer.append("&page=" + page);
            buffer.append("&page_size=" + pagesize);
        } else {
            buffer.append("&hasCoupon=" + isyhq);
        }
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Same route, same sign and the same first seven fields as GetTBCommody, with one extra type
     * value appended last. A change to one query layout may need mirroring in the other.
     */
    @Override
    public void GetTopCommody(int page, int pageSize, String cateName, String order, String type, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getGoods?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + pageSize);
        buffer.append("&search=" + cateName);
        buffer.append("&order=" + order);
        buffer.append("&type=" + type);

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Detail for one item from Datk/getGoodsDetail, picked by gid, which is appended after the
     * sign. GetJinDGoodsDital signs with the same action name but goes to a different path.
     */
    @Override
    public void GetTBCommodyDital(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getGoodsDetail?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getGoodsDetail" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&gid=" + gid);

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests Datk/tuijGoods with the identity triple; no paging or search values are sent.
     */
    @Override
    public void GetTBRecomment(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/tuijGoods?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("tuijGoods" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Goods for one category from Datk/getCateGoods. cate_id, page, page_size and order follow the
     * sign, and cateId leads the argument list, unlike GetZYTBMenuList.
     */
    @Override
    public void GetTBListCommody(String cateId, int page, int pageSize, String order, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getCateGoods?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getCateGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&cate_id=" + cateId);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + pageSize);
        buffer.append("&order=" + order);

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Fetches Datk/getQuanLink for item gid. GetJinDGoodsquan signs with the same action
     * getQuanLink but sends it under the path chosen by config.isJD.
     */
    @Override
    public void GetTBCoupon(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getQuanLink?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getQuanLink" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&gid=" + gid);

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Order lookup at Datk/getOrderInfo by order_sn. It is one of the two methods here that use
     * GET; with a null body and all values in the URL, the query string is the whole request
     * either way.
     */
    @Override
    public void GetTBListMsg(String orderNum, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getOrderInfo?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getOrderInfo" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&order_sn=" + orderNum);

        String url = "http://203.0.113.10/api/" + buffer.toString();
        // GET rather than POST for this route. Everything else about the request, including the
        // timeout and single retry, matches the POST calls.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Posts order_sn to Datk/receiveOrderPrice. It uses the same field name as GetTBListMsg but
     * POST instead of GET, and a different sign action.
     */
    @Override
    public void GetTBListReward(String orderNum, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/receiveOrderPrice?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("receiveOrderPrice" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&order_sn=" + orderNum);

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Paged list from Datk/getCoupons. The page and pageSize arguments go out as page and
     * page_size.
     */
    @Override
    public void GetMyTbQuan(int page, int pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getCoupons?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getCoupons" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + pageSize);

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Posts to Fx/uploadUserInfo with the name argument as nickname, next to the phone, agent_id
     * and sign triple.
     */
    @Override
    public void UploadFile(String name, File file, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Fx/uploadUserInfo?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("uploadUserInfo" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&nickname=" + name);
        buffer.append("&usericon=" + file);

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Paged log from Pay/payLog, signed with the action payLog.
     */
    @Override
    public void GetCZorder(int page, int pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Pay/payLog?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("payLog" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + pageSize);

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Sends msg as contents to More/feedBack. Uri.encode keeps free text as one parameter: a
     * newline becomes %0A and a ? becomes %3F.
     */
    @Override
    public void postSuggest(String msg, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("More/feedBack?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&contents=" + Uri.encode(msg));
        buffer.append("&sign=" + MD5.toMD5("feedBack" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests Ad/getNews from the app's own server, signed with getNews. GetNews, near the end,
     * calls an outside service instead.
     */
    @Override
    public void getNewsFromServer(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Ad/getNews?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getNews" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests Fx/getUser. Its sign text is identical to AccountQuery's because both use getUser;
     * only the Fx prefix tells the routes apart.
     */
    @Override
    public void getUserInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Fx/getUser?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getUser" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests Datk/getGoodsNum with the identity triple.
     */
    @Override
    public void getGoodsNum(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getGoodsNum?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getGoodsNum" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Sends regId as token to User/bindToken. platform is always 1 in every call from this code,
     * and neither the token nor the platform enters the sign.
     */
    @Override
    public void postToken(String regId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/bindToken?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&token=" + regId);
        buffer.append("&platform=1");
        buffer.append("&sign=" + MD5.toMD5("bindToken" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests User/getRechargeShara. The sign uses exactly the same spelling, getRechargeShara.
     */
    @Override
    public void getCZShare(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/getRechargeShara?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getRechargeShara" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests Ad/getIndexPic with the identity triple.
     */
    @Override
    public void getHomepageAd(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Ad/getIndexPic?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getIndexPic" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Paged list from Datk/getZyGoods. cateName is joined as search exactly as given. No order
     * value is sent here, unlike GetTBCommody.
     */
    @Override
    public void GetMyTBCommody(int page, int pageSize, String cateName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getZyGoods?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getZyGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + pageSize);
        buffer.append("&search=" + cateName);

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Item detail from Datk/getZyGoodsDetail. The value is sent under the key id, not the gid used
     * by GetTBCommodyDital, even though the argument is named gid.
     */
    @Override
    public void GetZYCommodyDital(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getZyGoodsDetail?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getZyGoodsDetail" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&id=" + gid);

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Datk/getZyQuanLink with the item sent as id, the same key GetZYCommodyDital uses.
     */
    @Override
    public void GetZYCoupon(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getZyQuanLink?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getZyQuanLink" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&id=" + gid);

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Categories from Datk/getZyCate. The route ends with ? and phone starts with &, so the query
     * begins getZyCate?&phone=.
     */
    @Override
    public void GetZYTBMenu(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getZyCate?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getZyCate" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Category goods from Datk/getZyCateGoods. The arguments come in the order page, pagesize,
     * cateId, while GetTBListCommody takes cateId first, so swapping one call for the other needs
     * the arguments reordered.
     */
    @Override
    public void GetZYTBMenuList(int page, int pagesize, String cateId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getZyCateGoods?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&cate_id=" + cateId);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + pagesize);
        // Here the sign is the last parameter, after cate_id and the paging values; none of those
        // values is part of the hashed text.
        buffer.append("&sign=" + MD5.toMD5("getZyCateGoods" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Posts to More/jfSignIn with the identity triple. Each call is a separate POST, and because
     * one retry is allowed, a first attempt that times out is sent a second time.
     */
    @Override
    public void GetSignIn(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("More/jfSignIn?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("jfSignIn" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Search across Datk/getAllGoods with search passed through Uri.encode before the sign is
     * appended.
     */
    @Override
    public void GetAllGoods(String search, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getAllGoods?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&search=" + Uri.encode(search));
        buffer.append("&sign=" + MD5.toMD5("getAllGoods" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Fetches Union/getUserInfo with GET, the other GET call beside GetTBListMsg. The sign action
     * is getUserInfo.
     */
    @Override
    public void getUserDeposit(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getUserInfo?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getUserInfo" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests Union/getSystem with the identity triple; the sign action is getSystem.
     */
    @Override
    public void getDepositSetting(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getSystem?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getSystem" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Sends orderSn as order_sn to Union/getOrderUnion, placed between phone and agent_id.
     */
    @Override
    public void getAddDeposit(String orderSn, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getOrderUnion?");
        buffer.append("phone=" + config.phone);
        buffer.append("&order_sn=" + orderSn);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getOrderUnion" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Sends type, account and user to Union/setAccount in that order, after phone and before
     * agent_id. Only the action name, phone, key and agent id are hashed.
     */
    @Override
    public void setAccount(String type, String account, String user, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/setAccount?");
        buffer.append("phone=" + config.phone);
        buffer.append("&type=" + type);
        buffer.append("&account=" + account);
        buffer.append("&user=" + user);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("setAccount" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Sends money as price to Union/applyTx. The string passes through as given, so 10.50 becomes
     * price=10.50; no number formatting happens here.
     */
    @Override
    public void getApplyTx(String money, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/applyTx?");
        buffer.append("phone=" + config.phone);
        buffer.append("&price=" + money);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("applyTx" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Paged log from Union/getCunKuanLog. page and page_size come before agent_id here; in a query
     * string only the names matter, not where each pair sits.
     */
    @Override
    public void getCunKuanLog(int page, int page_size, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getCunKuanLog?");
        buffer.append("phone=" + config.phone);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + page_size);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getCunKuanLog" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Paged log from Union/getLiXiLog, built the same way as getCunKuanLog apart from the route
     * and sign action.
     */
    @Override
    public void getLiXiLog(int page, int page_size, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getLiXiLog?");
        buffer.append("phone=" + config.phone);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + page_size);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getLiXiLog" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Paged log from Union/getShenQinLog, again the same layout as the two log calls above, with
     * the action getShenQinLog.
     */
    @Override
    public void getShenQinLog(int page, int page_size, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getShenQinLog?");
        buffer.append("phone=" + config.phone);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + page_size);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getShenQinLog" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Paged list from Fx/getUserLower. The page_size argument is sent under its own name.
     */
    @Override
    public void getUserLower(int page, int page_size, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Fx/getUserLower?");
        buffer.append("phone=" + config.phone);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + page_size);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getUserLower" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests Union/getLastToUser with the identity triple only.
     */
    @Override
    public void getLastToUser(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getLastToUser?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getLastToUser" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Paged log from Union/getLastCunKuanLog. Here agent_id comes before the paging values, the
     * reverse of getCunKuanLog.
     */
    @Override
    public void getLastCunKuanLog(int page, int page_size, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getLastCunKuanLog?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + page_size);
        buffer.append("&sign=" + MD5.toMD5("getLastCunKuanLog" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Category list from getCate on one of two backends. The route in the buffer has no controller
     * segment; the base chosen below supplies it. The sign text is the same as GetTBMenu's.
     */
    @Override
    public void GetJinDMeua(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getCate?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getCate" + config.phone + Configure.sign_key + Configure.agent_id));

        // url starts empty, but both branches below overwrite it, so the request never goes out
        // with an empty address.
        String url = "";
        // config.isJD is read at call time. true puts the query under Jdk/, false under the other
        // controller, so flipping the flag between a list call and a detail call sends them to
        // different backends.
        if (config.isJD)
            url = "http://203.0.113.10/api/Jdk/" + buffer.toString();
        else
            url = "http://203.0.113.10/api/Pinduoduo/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Category goods from getCateGoods on the backend chosen by config.isJD. It uses the same sign
     * action as GetTBListCommody, so only the path separates them, and it sends order before
     * cate_id.
     */
    @Override
    public void GetJinDMeuaGoods(int page, int page_size, String order, String cateId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getCateGoods?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + page_size);
        buffer.append("&order=" + order);
        buffer.append("&cate_id=" + cateId);
        buffer.append("&sign=" + MD5.toMD5("getCateGoods" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "";
        if (config.isJD)
            url = "http://203.0.113.10/api/Jdk/" + buffer.toString();
        else
            url = "http://203.0.113.10/api/Pinduoduo/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Item detail from getGoodsDetail on the config.isJD backend, with gid placed before the sign.
     */
    @Override
    public void GetJinDGoodsDital(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getGoodsDetail?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&gid=" + gid);
        buffer.append("&sign=" + MD5.toMD5("getGoodsDetail" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "";
        if (config.isJD)
            url = "http://203.0.113.10/api/Jdk/" + buffer.toString();
        else
            url = "http://203.0.113.10/api/Pinduoduo/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Fetches getQuanLink for gid on the config.isJD backend. With the same flag value it reaches
     * the same controller as the detail call above.
     */
    @Override
    public void GetJinDGoodsquan(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getQuanLink?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&gid=" + gid);
        buffer.append("&sign=" + MD5.toMD5("getQuanLink" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "";
        if (config.isJD)
            url = "http://203.0.113.10/api/Jdk/" + buffer.toString();
        else
            url = "http://203.0.113.10/api/Pinduoduo/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Goods search on the config.isJD backend. search goes through Uri.encode, while order is
     * joined as given; page and page_size are ints.
     */
    @Override
    public void GetJDGoods(int page, int page_size, String search, String order, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getGoods?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + page_size);
        buffer.append("&search=" + Uri.encode(search));
        buffer.append("&order=" + order);
        buffer.append("&sign=" + MD5.toMD5("getGoods" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "";
        if (config.isJD)
            url = "http://203.0.113.10/api/Jdk/" + buffer.toString();
        else
            url = "http://203.0.113.10/api/Pinduoduo/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests Datk/getDdqGoods with the identity triple.
     */
    @Override
    public void GetDDQGoods(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getDdqGoods?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getDdqGoods" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests User/lottery, signed with the action lottery.
     */
    @Override
    public void GetChouJiangLink(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("User/lottery?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("lottery" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Trader login, always under the Trader path whatever IsDL holds. It is the first login-name
     * route: the sign is action, loginName and key with no agent id, and no phone or agent_id
     * parameter is sent.
     */
    @Override
    public void TraderLogin(String loginName, String pwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("traderLogin?");
        buffer.append("login_name=" + loginName);
        buffer.append("&pwd=" + pwd);
        // With loginName shop01, the hashed text is traderLogin, then shop01, then the key. The
        // pwd value is not part of it.
        buffer.append("&sign=" + MD5.toMD5("traderLogin" + loginName + Configure.sign_key));

        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Calls getTrader under Agent or Trader, chosen by config.IsDL. The other two getTrader
     * overloads differ: one always uses the Agent path with extra filters, and one is a user route
     * signed with config.phone.
     */
    @Override
    public void GetTrader(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("getTrader?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("getTrader" + loginName + Configure.sign_key));

        String url = "";
        // config.IsDL is read here, not cached, so setting it after login moves every later
        // login-name request to the other controller.
        if (config.IsDL) url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        else url = "http://203.0.113.10/api/Trader/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Password change for a login name under Agent or Trader. The pwd value is sent but not
     * hashed; only rePwd, the login name and the key form the sign.
     */
    @Override
    public void RePwd(String loginName, String pwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("rePwd?");
        buffer.append("login_name=" + loginName);
        buffer.append("&pwd=" + pwd);
        buffer.append("&sign=" + MD5.toMD5("rePwd" + loginName + Configure.sign_key));

        String url = "";
        if (config.IsDL) url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        else url = "http://203.0.113.10/api/Trader/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Card list under Agent or Trader. It pages with p and pageSize, the camel case name used on
     * these routes instead of page_size. is_actived carries the int isActived, and phone is the
     * argument, not config.phone.
     */
    @Override
    public void GetCard(String loginName, int page, int pageSize, int isActived, String phone, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("getCard?");
        buffer.append("login_name=" + loginName);
        buffer.append("&p=" + page);
        buffer.append("&pageSize=" + pageSize);
        buffer.append("&is_actived=" + isActived);
        buffer.append("&phone=" + phone);
        buffer.append("&sign=" + MD5.toMD5("getCard" + loginName + Configure.sign_key));

        String url = "";
        if (config.IsDL) url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        else url = "http://203.0.113.10/api/Trader/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests getCommission for the login name under the config.IsDL path.
     */
    @Override
    public void getCommission(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("getCommission?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("getCommission" + loginName + Configure.sign_key));

        String url = "";
        if (config.IsDL) url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        else url = "http://203.0.113.10/api/Trader/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * The only method that targets a second host, under its Datk2 path, and it ignores IsDL.
     * trader_id goes with login_name, and the sign covers loginName only.
     */
    @Override
    public void getOrderInfo(String loginName, String traderId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("getOrderInfo?");
        buffer.append("login_name=" + loginName);
        buffer.append("&trader_id=" + traderId);
        buffer.append("&sign=" + MD5.toMD5("getOrderInfo" + loginName + Configure.sign_key));

        String url = "http://203.0.113.20/api/Datk2/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Filtered user list under Agent or Trader. The registration window goes out as regtime1 and
     * regtime2, userName as long_name and userID as id. Empty strings still produce their
     * parameters, for example regtime1= with nothing after it.
     */
    @Override
    public void getAllUser(String loginName, int page, int pageSize, String startRegTime, String stopRegTime, String userName, String userID, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("getUser?");
        buffer.append("login_name=" + loginName);
        buffer.append("&p=" + page);
        buffer.append("&pageSize=" + pageSize);
        buffer.append("&regtime1=" + startRegTime);
        buffer.append("&regtime2=" + stopRegTime);
        buffer.append("&long_name=" + userName);
        buffer.append("&id=" + userID);
        buffer.append("&sign=" + MD5.toMD5("getUser" + loginName + Configure.sign_key));

        String url = "";
        if (config.IsDL) url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        else url = "http://203.0.113.10/api/Trader/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Recharge for a user by login name, sending name, account and password as remit_longname,
     * remit_cardnum and remit_cardpwd. remark is always sent empty.
     */
    @Override
    public void RechargeToUser(String loginName, String name, String account, String password, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("RechargeToUser?");
        buffer.append("login_name=" + loginName);
        buffer.append("&remit_longname=" + name);
        buffer.append("&remit_cardnum=" + account);
        buffer.append("&remit_cardpwd=" + password);
        buffer.append("&remark=");
        buffer.append("&sign=" + MD5.toMD5("RechargeToUser" + loginName + Configure.sign_key));

        String url = "";
        if (config.IsDL) url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        else url = "http://203.0.113.10/api/Trader/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests getTraderAd for the login name under the config.IsDL path.
     */
    @Override
    public void getTraderAd(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("getTraderAd?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("getTraderAd" + loginName + Configure.sign_key));

        String url = "";
        if (config.IsDL) url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        else url = "http://203.0.113.10/api/Trader/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Card search under Agent or Trader. act is always search. startTime and stopTime go out as
     * search_num_one and search_num_two, typeId as card_type and isBaoyue as search_baoyue.
     * frozenAll, unfrozenAll and autoHb reuse this layout without paging.
     */
    @Override
    public void getCardSearch(String dlName, int page, int pageSize, String startTime, String stopTime, int typeId, int isBaoyue, String traderID, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("getCardSearch?");
        buffer.append("login_name=" + dlName);
        buffer.append("&p=" + page);
        buffer.append("&pageSize=" + pageSize);
        buffer.append("&act=search");
        buffer.append("&search_num_one=" + startTime);
        buffer.append("&search_num_two=" + stopTime);
        buffer.append("&card_type=" + typeId);
        buffer.append("&search_baoyue=" + isBaoyue);
        buffer.append("&id=" + traderID);
        buffer.append("&sign=" + MD5.toMD5("getCardSearch" + dlName + Configure.sign_key));

        String url = "";
        if (config.IsDL) url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        else url = "http://203.0.113.10/api/Trader/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests getRecharge for the login name under the config.IsDL path.
     */
    @Override
    public void getRecharge(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("getRecharge?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("getRecharge" + loginName + Configure.sign_key));

        String url = "";
        if (config.IsDL) url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        else url = "http://203.0.113.10/api/Trader/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Sends submitSettle with type and orderNum, the latter under the name bill.
     */
    @Override
    public void submitSettle(String loginName, String type, String orderNum, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("submitSettle?");
        buffer.append("login_name=" + loginName);
        buffer.append("&type=" + type);
        buffer.append("&bill=" + orderNum);
        buffer.append("&sign=" + MD5.toMD5("submitSettle" + loginName + Configure.sign_key));

        String url = "";
        if (config.IsDL) url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        else url = "http://203.0.113.10/api/Trader/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Stores settlement details: billCode goes out as account, realName as realname and billName
     * as bank. Only setSettleInfo, the login name and the key are hashed.
     */
    @Override
    public void setSettleInfo(String loginName, String type, String billCode, String realName, String billName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("setSettleInfo?");
        buffer.append("login_name=" + loginName);
        buffer.append("&type=" + type);
        buffer.append("&account=" + billCode);
        buffer.append("&realname=" + realName);
        buffer.append("&bank=" + billName);
        buffer.append("&sign=" + MD5.toMD5("setSettleInfo" + loginName + Configure.sign_key));

        String url = "";
        if (config.IsDL) url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        else url = "http://203.0.113.10/api/Trader/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Reads the settlement details stored by setSettleInfo's route, using the same path choice.
     */
    @Override
    public void getSettleInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("getSettleInfo?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("getSettleInfo" + loginName + Configure.sign_key));

        String url = "";
        if (config.IsDL) url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        else url = "http://203.0.113.10/api/Trader/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Full edit of a trader record: id, phone, commission, appId, appKey and cat_name follow
     * login_name. The path comes from config.IsDL.
     */
    @Override
    public void editTrader(String loginName, String id, String phone, String commission, String appId, String appKey, String cateName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("editTrader?");
        buffer.append("login_name=" + loginName);
        buffer.append("&id=" + id);
        buffer.append("&phone=" + phone);
        buffer.append("&commission=" + commission);
        buffer.append("&appId=" + appId);
        buffer.append("&appKey=" + appKey);
        buffer.append("&cat_name=" + cateName);
        buffer.append("&sign=" + MD5.toMD5("editTrader" + loginName + Configure.sign_key));

        String url = "";
        if (config.IsDL) url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        else url = "http://203.0.113.10/api/Trader/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Same route and sign action as editTrader, but it sends only login_name, id and sign, and
     * always uses the Trader path whatever IsDL holds.
     */
    @Override
    public void geteditTrader(String loginName, String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("editTrader?");
        buffer.append("login_name=" + loginName);
        buffer.append("&id=" + id);
        buffer.append("&sign=" + MD5.toMD5("editTrader" + loginName + Configure.sign_key));

        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Asks delPic on the Trader path to drop one picture of record id. The picture is named by the
     * parameter key, not by its value.
     */
    @Override
    public void delPic(String loginName, String id, String picName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("delPic?");
        buffer.append("login_name=" + loginName);
        buffer.append("&id=" + id);
        // picName becomes a parameter name with value 1, so picName pic2 appends &pic2=1. An empty
        // picName would leave just =1.
        buffer.append("&" + picName + "=1");
        buffer.append("&sign=" + MD5.toMD5("delPic" + loginName + Configure.sign_key));

        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Profile update through uploadTrader on the Trader path: nick_name, description, cat_name,
     * openingTime and servicePhone, plus password when one is given.
     */
    @Override
    public void uploadTrader(String loginName, String id, String name, String description, String password, String openingTime, String servicePhone, String cateName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("uploadTrader?");
        buffer.append("login_name=" + loginName);
        buffer.append("&id=" + id);
        buffer.append("&nick_name=" + name);
        buffer.append("&description=" + description);
        buffer.append("&cat_name=" + cateName);
        // password is appended only when TextUtil.isEmpty says it is not empty. An empty field
        // leaves the key out of the query entirely, rather than sending password=.
        if (!TextUtil.isEmpty(password)) {
            buffer.append("&password=" + password);
        }
        buffer.append("&openingTime=" + openingTime);
        buffer.append("&servicePhone=" + servicePhone);
        buffer.append("&sign=" + MD5.toMD5("uploadTrader" + loginName + Configure.sign_key));

        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Location update through the same uploadTrader route and sign as the profile overload. It
     * sends province, city, address from street, and the coordinates.
     */
    @Override
    public void uploadTrader(String loginName, String id, String province, String city, String street, float lat, float lng, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("uploadTrader?");
        buffer.append("login_name=" + loginName);
        buffer.append("&id=" + id);
        buffer.append("&province=" + province);
        buffer.append("&city=" + city);
        buffer.append("&address=" + street);
        // Floats print through Float.toString, so 31.5f gives lat=31.5. Longitude goes out under
        // the key lnt, as in nearTrader and the other location calls.
        buffer.append("&lat=" + lat);
        buffer.append("&lnt=" + lng);
        buffer.append("&sign=" + MD5.toMD5("uploadTrader" + loginName + Configure.sign_key));

        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Generic edit of ad adId through uploadAd, with two caller-named fields, under Agent or
     * Trader by config.IsDL. setTextMsg and setHostLine use the same route with one fixed field
     * each.
     */
    @Override
    public void editAd(String loginName, String adId, String field1, String value1, String field2, String value2, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("uploadAd?");
        buffer.append("login_name=" + loginName);
        buffer.append("&id=" + adId);
        // Field names come from the arguments, so field1 txt1 with value1 hello appends
        // &txt1=hello. The sign does not change with which fields are sent.
        buffer.append("&" + field1 + "=" + value1);
        buffer.append("&" + field2 + "=" + value2);
        buffer.append("&sign=" + MD5.toMD5("uploadAd" + loginName + Configure.sign_key));

        String url = "";
        if (config.IsDL) url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        else url = "http://203.0.113.10/api/Trader/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Removes ad adId through delAd on the config.IsDL path.
     */
    @Override
    public void delAd(String loginName, String adId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("delAd?");
        buffer.append("login_name=" + loginName);
        buffer.append("&id=" + adId);
        buffer.append("&sign=" + MD5.toMD5("delAd" + loginName + Configure.sign_key));

        String url = "";
        if (config.IsDL) url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        else url = "http://203.0.113.10/api/Trader/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Paged withdrawal list under Agent or Trader, using p and pageSize.
     */
    @Override
    public void getWithdraw(String loginName, int page, int pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("getWithdraw?");
        buffer.append("login_name=" + loginName);
        buffer.append("&p=" + page);
        buffer.append("&pageSize=" + pageSize);
        buffer.append("&sign=" + MD5.toMD5("getWithdraw" + loginName + Configure.sign_key));

        String url = "";
        if (config.IsDL) url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        else url = "http://203.0.113.10/api/Trader/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Paged order list under Agent or Trader, with a string type filter placed before the paging
     * values.
     */
    @Override
    public void getDtkOrder(String loginName, String type, int page, int pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("getDtkOrder?");
        buffer.append("login_name=" + loginName);
        buffer.append("&type=" + type);
        buffer.append("&p=" + page);
        buffer.append("&pageSize=" + pageSize);
        buffer.append("&sign=" + MD5.toMD5("getDtkOrder" + loginName + Configure.sign_key));

        String url = "";
        if (config.IsDL) url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        else url = "http://203.0.113.10/api/Trader/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Paged coupon list on the Trader path. consume is an int filter sent as a plain decimal, for
     * example consume=0.
     */
    @Override
    public void couponList(String loginName, int consume, int page, int pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("couponList?");
        buffer.append("login_name=" + loginName);
        buffer.append("&consume=" + consume);
        buffer.append("&p=" + page);
        buffer.append("&pageSize=" + pageSize);
        buffer.append("&sign=" + MD5.toMD5("couponList" + loginName + Configure.sign_key));

        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Sends number to couponCancel on the Trader path, signed over the login name only.
     */
    @Override
    public void couponCancel(String loginName, String number, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("couponCancel?");
        buffer.append("login_name=" + loginName);
        buffer.append("&number=" + number);
        buffer.append("&sign=" + MD5.toMD5("couponCancel" + loginName + Configure.sign_key));

        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests couponCancelPrice on the Trader path with login_name and sign only.
     */
    @Override
    public void couponCancelPrice(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("couponCancelPrice?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("couponCancelPrice" + loginName + Configure.sign_key));

        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests couponStatus on the Trader path with login_name and sign only.
     */
    @Override
    public void couponStatus(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("couponStatus?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("couponStatus" + loginName + Configure.sign_key));

        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Saves a coupon definition on the Trader path. title, starttime, endtime, price and total are
     * strings passed as given, status is an int, and id comes last. None of them enters the sign.
     */
    @Override
    public void couponSet(String loginName, String title, String startTime, String endTime, String price, String total, int status, String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("couponSet?");
        buffer.append("login_name=" + loginName);
        buffer.append("&title=" + title);
        buffer.append("&starttime=" + startTime);
        buffer.append("&endtime=" + endTime);
        buffer.append("&price=" + price);
        buffer.append("&total=" + total);
        buffer.append("&status=" + status);
        buffer.append("&id=" + id);
        buffer.append("&sign=" + MD5.toMD5("couponSet" + loginName + Configure.sign_key));

        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests couponInfo on the Trader path with login_name and sign only.
     */
    @Override
    public void couponInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("couponInfo?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("couponInfo" + loginName + Configure.sign_key));

        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests getTraderInfo on the Trader path. It always uses that path, unlike getTraderAd,
     * which follows config.IsDL.
     */
    @Override
    public void getTraderInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("getTraderInfo?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("getTraderInfo" + loginName + Configure.sign_key));


        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Posts to whatever URL the caller passes in picUrls, unchanged. No route prefix, identity or
     * sign is added, so the caller supplies the full address.
     */
    @Override
    public void getPddImagList(String picUrls, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, picUrls, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Trader listing through User/listTrader for the stored user. Paging uses p and pageSize,
     * longitude goes out as lnt, and province, city, district, type and cat_name are joined as
     * given.
     */
    @Override
    public void nearTrader(int page, int pageSize, float lng, float lat, String province, String city,
                           String district, String type, String cateName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/listTrader?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&p=" + page);
        buffer.append("&pageSize=" + pageSize);
        // lng is sent before lat here, while the Trader-path location update sends lat first; only
        // the names matter to the query.
        buffer.append("&lnt=" + lng);
        buffer.append("&lat=" + lat);
        buffer.append("&province=" + province);
        buffer.append("&city=" + city);
        buffer.append("&district=" + district);
        buffer.append("&type=" + type);
        buffer.append("&cat_name=" + cateName);
        buffer.append("&sign=" + MD5.toMD5("listTrader" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Same route, sign and query as nearTrader, plus search run through Uri.encode, so identical
     * arguments with an empty search differ only by a trailing search=.
     */
    @Override
    public void SearchTrader(int page, int pageSize, float lng, float lat, String province, String city, String district, String type, String cateName, String search, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/listTrader?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&p=" + page);
        buffer.append("&pageSize=" + pageSize);
        buffer.append("&lnt=" + lng);
        buffer.append("&lat=" + lat);
        buffer.append("&province=" + province);
        buffer.append("&city=" + city);
        buffer.append("&district=" + district);
        buffer.append("&type=" + type);
        buffer.append("&cat_name=" + cateName);
        buffer.append("&search=" + Uri.encode(search));
        buffer.append("&sign=" + MD5.toMD5("listTrader" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * User/hotTrader with the same location and paging fields as nearTrader but no type or
     * category filter.
     */
    @Override
    public void hotTrader(int page, int pageSize, float lng, float lat, String province, String city, String district, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/hotTrader?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&p=" + page);
        buffer.append("&pageSize=" + pageSize);
        buffer.append("&lnt=" + lng);
        buffer.append("&lat=" + lat);
        buffer.append("&province=" + province);
        buffer.append("&city=" + city);
        buffer.append("&district=" + district);
        buffer.append("&sign=" + MD5.toMD5("hotTrader" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * User route to one trader by id, sending the caller's location with it. It signs with
     * config.phone and the agent id, unlike the Agent and Trader overloads of the same name.
     */
    @Override
    public void getTrader(String id, float lng, float lat, String province, String city, String district, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/getTrader?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&id=" + id);
        buffer.append("&lnt=" + lng);
        buffer.append("&lat=" + lat);
        buffer.append("&province=" + province);
        buffer.append("&city=" + city);
        buffer.append("&district=" + district);
        buffer.append("&sign=" + MD5.toMD5("getTrader" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests User/getCoupon for one trader, sending traderId as trader_id before agent_id.
     */
    @Override
    public void getCoupon(String traderId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/getCoupon?");
        buffer.append("phone=" + config.phone);
        buffer.append("&trader_id=" + traderId);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getCoupon" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests User/getCouponList with the identity triple.
     */
    @Override
    public void getCouponList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/getCouponList?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getCouponList" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Agent login, always under the Agent path. Like TraderLogin it sends login_name and pwd and
     * hashes only agentLogin, the login name and the key.
     */
    @Override
    public void AgentLogin(String loginName, String pwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("agentLogin?");
        buffer.append("login_name=" + loginName);
        buffer.append("&pwd=" + pwd);
        buffer.append("&sign=" + MD5.toMD5("agentLogin" + loginName + Configure.sign_key));

        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests getAgent for the login name, always on the Agent path.
     */
    @Override
    public void getAgent(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("getAgent?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("getAgent" + loginName + Configure.sign_key));

        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Trader search on the Agent path, filtered by trader_name, phone and date. The sign text is
     * the same as the IsDL-routed getTrader overload's because both use getTrader with a login
     * name.
     */
    @Override
    public void getTrader(String loginName, String shopName, String phoneNum, String regTime, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("getTrader?");
        buffer.append("login_name=" + loginName);
        buffer.append("&trader_name=" + shopName);
        buffer.append("&phone=" + phoneNum);
        buffer.append("&date=" + regTime);
        buffer.append("&sign=" + MD5.toMD5("getTrader" + loginName + Configure.sign_key));

        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Paged user list on the Agent path with only p and pageSize. It shares the getUser sign
     * action with getAllUser but sends none of its filters.
     */
    @Override
    public void getDlUser(String loginName, int page, int pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("getUser?");
        buffer.append("login_name=" + loginName);
        buffer.append("&p=" + page);
        buffer.append("&pageSize=" + pageSize);
        buffer.append("&sign=" + MD5.toMD5("getUser" + loginName + Configure.sign_key));

        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Applies frozenAll on the Agent path to the cards matched by the same search fields
     * getCardSearch sends, without paging.
     */
    @Override
    public void frozenAll(String loginName, String starttime, String stoptime, int typeId, int isBaoyue, String traderID, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("frozenAll?");
        buffer.append("login_name=" + loginName);
        buffer.append("&act=search");
        buffer.append("&search_num_one=" + starttime);
        buffer.append("&search_num_two=" + stoptime);
        buffer.append("&card_type=" + typeId);
        buffer.append("&search_baoyue=" + isBaoyue);
        buffer.append("&id=" + traderID);
        buffer.append("&sign=" + MD5.toMD5("frozenAll" + loginName + Configure.sign_key));

        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Identical query to frozenAll except the route and sign action unfrozenAll, so both select
     * cards the same way.
     */
    @Override
    public void unfrozenAll(String loginName, String starttime, String stoptime, int typeId, int isBaoyue, String traderID, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("unfrozenAll?");
        buffer.append("login_name=" + loginName);
        buffer.append("&act=search");
        buffer.append("&search_num_one=" + starttime);
        buffer.append("&search_num_two=" + stoptime);
        buffer.append("&card_type=" + typeId);
        buffer.append("&search_baoyue=" + isBaoyue);
        buffer.append("&id=" + traderID);
        buffer.append("&sign=" + MD5.toMD5("unfrozenAll" + loginName + Configure.sign_key));

        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Same search fields as frozenAll, except the trader goes out as tdId rather than id.
     */
    @Override
    public void autoHb(String loginName, String starttime, String stoptime, int typeId, int isBaoyue, String traderID, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("autoHb?");
        buffer.append("login_name=" + loginName);
        buffer.append("&act=search");
        buffer.append("&search_num_one=" + starttime);
        buffer.append("&search_num_two=" + stoptime);
        buffer.append("&card_type=" + typeId);
        buffer.append("&search_baoyue=" + isBaoyue);
        buffer.append("&tdId=" + traderID);
        buffer.append("&sign=" + MD5.toMD5("autoHb" + loginName + Configure.sign_key));

        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Calls getAgentAd on the Agent path, sending cardNum and cardPwd under the same remit_cardnum
     * and remit_cardpwd names RechargeToUser uses.
     */
    @Override
    public void getAgentAd(String loginName, String cardNum, String cardPwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("getAgentAd?");
        buffer.append("login_name=" + loginName);
        buffer.append("&remit_cardnum=" + cardNum);
        buffer.append("&remit_cardpwd=" + cardPwd);
        buffer.append("&sign=" + MD5.toMD5("getAgentAd" + loginName + Configure.sign_key));

        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Creates a trader through addTrader on the Agent path. Here agent_id comes from the agentId
     * argument, not from Configure.agent_id, and it is not hashed.
     */
    @Override
    public void addTrader(String loginName, String nickName, String phone, String clipId, String commission, String agentId, String appId, String appKey, String cateName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("addTrader?");
        buffer.append("login_name=" + loginName);
        buffer.append("&trader_name=" + nickName);
        buffer.append("&phone=" + phone);
        buffer.append("&commission=" + commission);
        buffer.append("&agent_id=" + agentId);
        buffer.append("&appId=" + appId);
        buffer.append("&appKey=" + appKey);
        buffer.append("&cat_name=" + cateName);
        buffer.append("&sign=" + MD5.toMD5("addTrader" + loginName + Configure.sign_key));

        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests getAgentInfo for the login name on the Agent path.
     */
    @Override
    public void getAgentInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("getAgentInfo?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("getAgentInfo" + loginName + Configure.sign_key));

        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests getTraderSettleInfo on the Agent path.
     */
    @Override
    public void getTraderSettleInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("getTraderSettleInfo?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("getTraderSettleInfo" + loginName + Configure.sign_key));

        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Audit of one settlement on the Agent path. orderNum goes out as rec_id, the int status as a
     * decimal, and auditRemark as audit_remark, joined as given.
     */
    @Override
    public void auditTraderSettle(String loginName, String orderNum, int status, String auditRemark, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("auditTraderSettle?");
        buffer.append("login_name=" + loginName);
        buffer.append("&rec_id=" + orderNum);
        buffer.append("&status=" + status);
        buffer.append("&audit_remark=" + auditRemark);
        buffer.append("&sign=" + MD5.toMD5("auditTraderSettle" + loginName + Configure.sign_key));

        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Sets the ad text through uploadAd, sending msg as txt1, the same key editAd can set through
     * its field names. The path follows config.IsDL.
     */
    @Override
    public void setTextMsg(String loginName, String msg, String adId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("uploadAd?");
        buffer.append("login_name=" + loginName);
        buffer.append("&txt1=" + msg);
        // TextUtils.isEmpty is true for both null and an empty string, so either leaves id out of
        // the query; only a non-empty adId is sent.
        if (!TextUtils.isEmpty(adId))
            buffer.append("&id=" + adId);
        buffer.append("&sign=" + MD5.toMD5("uploadAd" + loginName + Configure.sign_key));

        String url = "";
        if (config.IsDL) url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        else url = "http://203.0.113.10/api/Trader/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Same uploadAd route and id rule as setTextMsg, but it sends hotline instead of txt1.
     */
    @Override
    public void setHostLine(String loginName, String hotline, String adId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("uploadAd?");
        buffer.append("login_name=" + loginName);
        buffer.append("&hotline=" + hotline);
        if (!TextUtils.isEmpty(adId))
            buffer.append("&id=" + adId);
        buffer.append("&sign=" + MD5.toMD5("uploadAd" + loginName + Configure.sign_key));

        String url = "";
        if (config.IsDL) url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        else url = "http://203.0.113.10/api/Trader/" + buffer.toString();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * News request to an outside service. The buffer holds the whole absolute URL, with type and
     * the key from Configure.news_app_key. No phone, agent id or sign is added, and the same POST,
     * timeout and retry settings apply.
     */
    @Override
    public void GetNews(String type, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("http://v.juhe.cn/toutiao/index?");
        buffer.append("type=" + type);
        buffer.append("&key=" + Configure.news_app_key);

        // No server base is prefixed here because the buffer already starts with the full scheme
        // and host.
        String url = buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests App/navlist with the identity triple; the sign action is navlist.
     */
    @Override
    public void GetNavList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("App/navlist?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("navlist" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Category list from getCate on the Trader path. Unlike the other Trader routes it sends phone
     * and agent_id and signs with config.phone and the agent id, the user-route scheme.
     */
    @Override
    public void GetSj_MeuaList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("getCate?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getCate" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests App/hottagList with the identity triple.
     */
    @Override
    public void hottagList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("App/hottagList?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("hottagList" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }

    /**
     * Requests App/welcome with the identity triple, signed with the action welcome.
     */
    @Override
    public void getLocalHost(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("App/welcome?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("welcome" + config.phone + Configure.sign_key + Configure.agent_id));

        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        requestQueue.add(request);
    }
}
