/*
 * Logs in, opens the 我的 tab of MainActivity and taps its two help buttons in turn. For each tap,
 * assertHelpPage builds WebActivity from the intent the tap started. It then checks the title bar,
 * the URL loaded into the WebView, and that the bundled asset behind that URL carries the same
 * title in its <title> tag.
 */
package com.velroto.goodmaterial.activity.main;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The two help pages of 我的, each in WebActivity under its title. */
public class WebActivityTest extends ServerTest {

    private void assertHelpPage(MainActivity main, int button, String title, String url) throws Exception {
        click(main.findViewById(button));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), open.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        assertEquals(title, ((TextView) web.findViewById(R.id.title)).getText().toString());
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        // the page is in the package that the app runs from
        try (InputStream page = web.getAssets().open(url.substring("file:///android_asset/".length()))) {
            // The \A delimiter makes the whole stream one token, so next() returns the full page
            // text.
            assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("<title>" + title + "</title>"));
        }
    }

    @Test
    public void questionsAndPaymentNoticeOpenUnderTheirTitles() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_mine));
        // Both pages are checked from one MainActivity; getNextStartedActivity consumes each
        // intent, so the second call sees only the second tap.
        assertHelpPage(main, R.id.btn_question, "常见问题", "file:///android_asset/question.html");
        assertHelpPage(main, R.id.btn_pay, "付费须知", "file:///android_asset/text.html");
    }
}
