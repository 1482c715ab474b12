/*
 * Opens the recharge screen with 10 credited, reads the amount buttons the server supplies, and
 * pays the second amount with the tv_wechat option.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.domain.login.UserBean;
import com.velroto.goodmaterial.net.https.ServiceUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Recharge: the amounts from the server; billing is a stand-in, so a recharge stays unpaid. */
public class RechargeCenterActivityTest extends ServerTest {

    @Test
    public void listsTheAmountsAndARechargeAnswersUnpaidWithoutCredit() {
        logIn();
        server.credit(MOBILE, 10);
        RechargeCenterActivity recharge = Robolectric.buildActivity(RechargeCenterActivity.class).setup().get();
        LinearLayout amounts = recharge.findViewById(R.id.ll_money);
        // The amount buttons are added only after the server answers, so the row is empty until
        // then.
        waitFor(() -> amounts.getChildCount() > 0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < amounts.getChildCount(); i++) {
            shown.add(((TextView) amounts.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("6元", "30元", "68元", "128元", "328元", "648元"), shown);

        // Index 1 selects the 30元 button.
        click(amounts.getChildAt(1));
        click(recharge.findViewById(R.id.tv_wechat));
        click(recharge.findViewById(R.id.btn_pay));
        // The recharge ends with the unpaid-order toast, and a fresh account query still shows the
        // 10 credited, so creating an order adds nothing to the balance.
        waitFor(() -> "订单已创建，尚未支付".equals(ShadowToast.getTextOfLatestToast()));
        Answer<UserBean> account = new Answer<>();
        ServiceUser.getInstance().getAccountDetail(context, account);
        assertEquals(10, account.await().value.getData().getDetail().getDetail().getRice());
    }
}
