/*
 * Gives each test a new backend and a known user, and turns Volley's asynchronous callbacks into a
 * return value. startBackend runs before every test and stopBackend after it. await drives the
 * main looper until a callback fills the result. answer builds on await by checking the echoed
 * path, the sign code and the named parameters.
 */
package com.talsalia.vtshxtxia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Response;
import com.talsalia.vtshxtxia.entity.Configure;
import com.talsalia.vtshxtxia.entity.UserConfig;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** Starts the backend stand-in, points the proxy at it, and waits for the answers of the app's calls. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendCase {
    /**
     * The phone every test starts with, which calls that read UserConfig send in place of an
     * argument.
     */
    protected static final String PHONE = "13800138000";
    protected BackendStandIn backend;

    /**
     * Adapts any AppAction method, or a raw queue request, to a single shape that await can drive.
     */
    public interface Call {
        void make(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);
    }

    @Before
    public void startBackend() throws Exception {
        // The backend gets 0 as its port and the same sign key, agent id and news key as the app,
        // so signs match unless a test changes Configure; the port in use is read back through
        // port().
        backend = new BackendStandIn(0, Configure.sign_key, Configure.agent_id, Configure.news_app_key);
        System.setProperty("http.proxyPort", String.valueOf(backend.port()));
        // Resets the shared singleton because tests flip isJD and IsDL; without this, a flag set
        // in one test would change the paths chosen in the next.
        UserConfig config = UserConfig.instance();
        config.phone = PHONE;
        config.isJD = false;
        config.IsDL = false;
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Makes the call and returns what reaches its listener or its error listener. */
    protected static Object await(Call call) throws InterruptedException {
        Object[] result = new Object[1];
        // Both listeners write the same slot, and whichever fires first ends the wait; an answer
        // that was null itself would look like no answer and end in the timeout.
        call.make(answer -> result[0] = answer, error -> result[0] = error);
        // Waits up to 10000 ms in total, sleeping 5 ms between checks.
        for (long end = System.currentTimeMillis() + 10000; result[0] == null; Thread.sleep(5)) {
            if (System.currentTimeMillis() > end) fail("no answer");
            // Volley posts its callbacks to the main looper, and Robolectric runs them only when
            // the looper is idled, so without this the slot never fills.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }

    /** Makes the call, checks that the backend got it at the path, well signed and with the parameters. */
    protected static JSONObject answer(String path, Call call, String... params) throws Exception {
        Object answer = await(call);
        // An error-listener result becomes an AssertionError that carries the error's text.
        if (!(answer instanceof JSONObject)) throw new AssertionError("error: " + answer);
        JSONObject json = (JSONObject) answer;
        assertEquals(path, json.getString("path"));
        // The backend reports in code whether the sign matched its key, so every call checked here
        // must be signed correctly.
        assertEquals(BackendStandIn.GOOD_SIGN, json.getInt("code"));
        JSONObject got = json.getJSONObject("params");
        for (String param : params) {
            // A limit of 2 keeps any later '=' in the value, so "a=b=c" expects a to be "b=c", and
            // "num=" expects num to be present and empty.
            String[] nameValue = param.split("=", 2);
            assertEquals(param, nameValue[1], got.getString(nameValue[0]));
        }
        return json;
    }
}
