/*
 * Tests NetTool's post and get against the server from Game.server(), and against a local port
 * with nothing serving, as well as UserDataEventTool's report. Every answer arrives asynchronously
 * into answers and is awaited with Game.idleUntil before being checked.
 */
package com.hn.union.hnu.spg.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.ellefen.zsd.xcoi.sdg.Game;
import com.hn.union.hnu.spg.intface.IHNUserDataEventResultListener;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetToolTest {
    private final List<String> answers = new ArrayList<>();

    /**
     * Posts an empty JSON object and records what parseData makes of the reply, or the
     * JSONException message, so a refusal shows up as text in answers.
     */
    private void post(String url) throws InterruptedException {
        NetTool.postCommon(url, "{}", content -> {
            try {
                answers.add(NetTool.parseData(content).toString());
            } catch (JSONException e) {
                answers.add(e.getMessage());
            }
        });
        Game.idleUntil(() -> !answers.isEmpty());
    }

    @Test
    public void serverRefusalsAndNetworkErrorsAnswerAsFailures() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Game.server();
        post(NetTool.serverUrl(context, "nothing"));
        // The refusal for an unknown path reaches the callback as the text "unknown path nothing".
        assertEquals(List.of("unknown path nothing"), answers);
        answers.clear();
        int closedPort;
        // Binding port 0 picks a free port. Closing the socket at the end of the try leaves
        // nothing listening there, so the post meets a refused connection, reported as "network
        // error".
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        post("http://localhost:" + closedPort + "/event");
        assertEquals(List.of("network error"), answers);
    }

    @Test
    public void getAnswersTheServerOrNullOnNetworkError() throws Exception {
        Game.server().setCustomData(new org.json.JSONObject().put("level", 3));
        NetTool.get(NetTool.serverUrl(RuntimeEnvironment.getApplication(), "custom"), List.of(new NetTool.Header("Accept", "application/json")), answers::add);
        Game.idleUntil(() -> !answers.isEmpty());
        assertEquals("{\"level\":3}", NetTool.parseData(answers.get(0)).toString());
        // Whether the get reaches this socket before the try closes it or not, it cannot complete,
        // and a failed get answers the callback with null rather than throwing.
        try (ServerSocket socket = new ServerSocket(0)) {
            NetTool.get("http://localhost:" + socket.getLocalPort() + "/custom", 1000, 1000, answers::add);
        }
        Game.idleUntil(() -> answers.size() == 2);
        assertNull(answers.get(1));
    }

    @Test
    public void userDataEventReportsToItsListener() throws Exception {
        Game.server();
        // Reports a role id; the server accepts it, so the listener gets onSuccess.
        UserDataEventTool.userDataEvent(RuntimeEnvironment.getApplication(), new org.json.JSONObject().put("roleId", "r-1"),
                new IHNUserDataEventResultListener() {
                    @Override
                    public void onSuccess() {
                        answers.add("success");
                    }

                    @Override
                    public void onFailure(String msg) {
                        answers.add(msg);
                    }
                });
        Game.idleUntil(() -> !answers.isEmpty());
        assertEquals(List.of("success"), answers);
    }
}
