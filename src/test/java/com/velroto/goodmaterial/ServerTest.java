package com.velroto.goodmaterial;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.domain.login.UserLogin;
import com.velroto.goodmaterial.net.https.ServiceABase;
import com.velroto.goodmaterial.net.https.ServiceUser;
import com.velroto.goodmaterial.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that talk to the stub server: starts it in-process on the port that the
 * server_url setting names, and waits for xUtils' answers on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    public static final String MOBILE = "13800138000";
    public static final String PASSWORD = "123456";

    protected StubServer server;
    protected HttpServer htmlServer;
    protected Context context;

    @Before
    public void startServer() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The stub server listens on the port that the app itself calls, so the app's requests
        // reach it with no other setup.
        server = StubServer.start(Uri.parse(context.getString(R.string.server_url)).getPort());
    }

    @After
    public void stopServer() {
        // Runs what the last answers posted to the main looper while this test's screens and
        // server still exist.
        shadowOf(Looper.getMainLooper()).idle();
        // Only one server holds the port at a time: once htmlServer exists, the stub server is
        // already stopped.
        if (htmlServer != null) {
            htmlServer.stop(0);
        } else {
            server.stop();
        }
    }

    /**
     * Puts in the stub server's place a server that answers every request with this status and an
     * HTML page, as a proxy in front of the API does when the API is down.
     */
    protected void htmlServer(int status) throws IOException {
        if (htmlServer != null) {
            htmlServer.stop(0);
        } else {
            server.stop();
        }
        int port = Uri.parse(context.getString(R.string.server_url)).getPort();
        // Binds the same port, which is free only because the previous server was stopped just
        // above. A backlog of 0 takes the system default.
        htmlServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        htmlServer.createContext("/", exchange -> {
            byte[] page = "<html><body>Bad Gateway</body></html>".getBytes(StandardCharsets.UTF_8);
            // The length is given up front, and the status is whatever the test asks for.
            exchange.sendResponseHeaders(status, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        htmlServer.start();
    }

    /** Logs the seed user in by password, as the login screen does. */
    protected void logIn() {
        Answer<UserLogin> login = new Answer<>();
        ServiceUser.getInstance().login(context, MOBILE, PASSWORD, login);
        assertNull(login.await().error);
        // Screens read hasLogin, so it is set here as the login screen does after a successful
        // answer.
        PreferenceUtil.putBoolean(context, "hasLogin", true);
    }

    /**
     * Taps a view and runs what the tap posted: ButterKnife drops a click until the main looper has
     * run the re-arm that it posted for the last one.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the TextView with that id under the view or in the activity. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Idles the main looper until the condition holds, within ten seconds. */
    public static void waitFor(Condition condition) {
        // The condition is checked before each idle, so one that already holds returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.holds()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Answers come in on other threads and are posted to the main looper. The pause
                // gives them time to arrive between idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Runs what the answer posted after the condition came to hold.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the steps while the stub server keeps its answers back (it handles one request at a
     * time, under its own lock), so that every answer to them arrives after the steps.
     */
    protected void holdingAnswers(Steps steps) throws Exception {
        // Any request sent inside the steps blocks on this lock in the stub server until the steps
        // return.
        synchronized (server) {
            steps.run();
        }
    }

    /** Idles the main looper for a second, time enough for a late answer, and checks that no toast showed. */
    public static void assertNoToastForASecond() {
        long later = System.currentTimeMillis() + 1000;
        // waitFor idles the looper, so a late answer is handled within the second, and any toast
        // it raises is caught below.
        waitFor(() -> System.currentTimeMillis() > later);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    public interface Condition {
        boolean holds();
    }

    public interface Steps {
        void run() throws Exception;
    }

    /** A CallBack that keeps the answer of one service call. */
    public static class Answer<T> implements ServiceABase.CallBack<T> {
        public T value;
        public ErrorMsg error;
        public int failures;

        @Override
        public void onSuccess(T t) {
            value = t;
        }

        @Override
        public void onFailure(ErrorMsg errorMsg) {
            // Every failure is counted, but error keeps the first, so later failures cannot hide
            // it.
            failures++;
            if (error == null) {
                error = errorMsg;
            }
        }

        public Answer<T> await() {
            // A success that carries null counts as no answer, and after ten seconds waitFor
            // fails.
            waitFor(() -> value != null || error != null);
            return this;
        }
    }
}
