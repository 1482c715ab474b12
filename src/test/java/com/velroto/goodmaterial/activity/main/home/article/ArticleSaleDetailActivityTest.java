/*
 * Opens the sale screen of article 5, priced at 28 红钻, as the logged-in seed user, taps pay and
 * confirms the dialog. Without credit the dialog reports too little balance, and its button leads
 * to recharge. After crediting 30 it asks for confirmation, buys the article, hands over to its
 * detail screen and leaves a balance of 2.
 */
package com.velroto.goodmaterial.activity.main.home.article;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.activity.main.mine.RechargeCenterActivity;
import com.velroto.goodmaterial.domain.login.UserBean;
import com.velroto.goodmaterial.net.https.ServiceUser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An article on sale: too little balance leads to recharge, enough buys it. */
public class ArticleSaleDetailActivityTest extends ServerTest {

    @Before
    public void login() {
        logIn();
    }

    /** Opens article 5 (28 红钻), taps pay and answers the dialog's positive button. */
    private ArticleSaleDetailActivity payAndConfirm(String msg, String button) {
        ArticleSaleDetailActivity activity = Robolectric.buildActivity(ArticleSaleDetailActivity.class,
                new Intent(context, ArticleSaleDetailActivity.class).putExtra("id", 5)).setup().get();
        TextView pay = activity.findViewById(R.id.btn_pay);
        // The pay button shows the price only once the article has loaded, so waiting for it puts
        // the tap after the data.
        waitFor(() -> "28 红钻  查看".equals(pay.getText().toString()));
        assertEquals("阿森纳主场取胜", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        click(pay);
        // The dialog the tap showed is the latest one; its message and positive button text tell
        // which case the balance led to.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(msg, ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
        TextView positive = dialog.findViewById(R.id.btn_pos);
        assertEquals(button, positive.getText().toString());
        positive.performClick();
        return activity;
    }

    @Test
    public void tooLittleBalanceOffersRecharge() {
        ArticleSaleDetailActivity activity = payAndConfirm("余额不足", "去充值");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RechargeCenterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void enoughBalanceBuysItOpensTheDetailAndLowersTheBalance() {
        server.credit(MOBILE, 30);
        ArticleSaleDetailActivity activity = payAndConfirm("确认购买此方案？", "确定");
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("id", 0));

        Answer<UserBean> account = new Answer<>();
        ServiceUser.getInstance().getAccountDetail(context, account);
        // The expected 2 is the 30 credited less the 28 the article costs.
        assertEquals(2, account.await().value.getData().getDetail().getDetail().getRice());
    }
}
