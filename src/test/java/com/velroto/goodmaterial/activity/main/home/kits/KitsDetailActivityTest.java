/*
 * Opens the kit detail screen for three kits and checks which of them show their tip text. Kit 1
 * is bought first through ServiceKits, after 18 is credited to pay for it. Kit 2 stays unbought
 * and shows empty content, while kit 3 shows its tip without being bought. open() treats a filled
 * tv_time as the sign that the detail has loaded.
 */
package com.velroto.goodmaterial.activity.main.home.kits;

import android.content.Intent;
import android.view.View;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.domain.BaseListBack;
import com.velroto.goodmaterial.net.https.ServiceKits;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class KitsDetailActivityTest extends ServerTest {

    private View open(int id) {
        Intent intent = new Intent(context, KitsDetailActivity.class).putExtra("id", id);
        final View screen = Robolectric.buildActivity(KitsDetailActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(() -> text(screen, R.id.tv_time).length() > 0);
        return screen;
    }

    @Test
    public void aBoughtOrPlayedKitShowsItsTipAndAnUnplayedOneNotBoughtNone() {
        logIn();
        // A credit of 18 matches the price of kit 1 shown on the on-sale screen, so the purchase
        // below succeeds.
        server.credit(MOBILE, 18);
        Answer<BaseListBack> buy = new Answer<>();
        ServiceKits.getInstance().getBuyKits(context, 1, 0, buy);
        assertEquals("操作成功", buy.await().value.getMessage());

        View bought = open(1);
        assertEquals("2030-06-01 20:00", text(bought, R.id.tv_time));
        assertEquals("英超", text(bought, R.id.tv_type));
        assertEquals("阿森纳", text(bought, R.id.tv_home));
        assertEquals("切尔西", text(bought, R.id.tv_away));
        assertEquals("锦囊：阿森纳主胜，比分 2:1", text(bought, R.id.tv_content));

        View other = open(2);
        assertEquals("巴黎", text(other, R.id.tv_home));
        // Kit 2, unbought and not yet played, leaves its content empty.
        assertEquals("", text(other, R.id.tv_content));
        // Kit 3 shows its tip with no purchase.
        assertEquals("锦囊：曼城主胜，比分 2:0", text(open(3), R.id.tv_content));
    }
}
