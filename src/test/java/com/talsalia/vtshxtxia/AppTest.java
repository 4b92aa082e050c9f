/*
 * Checks under Robolectric that the host application is App and that its shared queue carries a
 * real GET to the test backend, which echoes the request back.
 */
package com.talsalia.vtshxtxia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppTest extends BackendCase {
    @Test
    public void hostCreatesAppWhoseQueueReachesTheBackend() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        JSONObject answer = (JSONObject) await((listener, errorListener) -> App.getRequestQueue().add(
                new JsonObjectRequest(Request.Method.GET, "http://203.0.113.10/api/App/ping?a=1", null, listener, errorListener)));
        // The echo splits the URL into path and query, so "a=1" comes back as the string "1".
        assertEquals("/api/App/ping", answer.getString("path"));
        assertEquals("1", answer.getJSONObject("params").getString("a"));
    }
}
