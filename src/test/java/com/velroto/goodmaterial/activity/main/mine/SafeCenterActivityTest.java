/*
 * Opens the safety page through the Intent that btn_safe starts on the personal page, and checks
 * that it shows the logged-in account's nickname and MOBILE.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.content.Intent;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.velroto.goodmaterial.activity.main.mine.MineFragmentTest.clickOn;
import static com.velroto.goodmaterial.activity.main.mine.MineFragmentTest.openMine;
import static org.junit.Assert.assertEquals;

/** The safety page, opened from btn_safe on the personal page. */
public class SafeCenterActivityTest extends ServerTest {

    @Test
    public void showsTheAccountsNicknameAndMobile() {
        logIn();
        Intent intent = clickOn(openMine().get(), R.id.btn_safe);
        assertEquals(SafeCenterActivity.class.getName(), intent.getComponent().getClassName());
        // The activity is built from the captured Intent, as the system would start it.
        SafeCenterActivity safe = Robolectric.buildActivity(SafeCenterActivity.class, intent).setup().get();
        assertEquals("好料用户", text(safe, R.id.tv_name));
        assertEquals(MOBILE, text(safe, R.id.tv_mobile));
    }
}
