/*
 * Checks the coupon list's order and row states. Three coupons are set up on the server: one
 * already expired, one used up by buying article 1, and one unused. The list must show them as
 * usable, used, expired, whatever order they were given in. assertRow reads a row's title, expiry
 * text, selected state and status icon. With no coupons, the empty view replaces the list.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static com.velroto.goodmaterial.activity.main.mine.MineFragmentTest.buy;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Coupons (畅读卡): usable, used and expired, in that order, each in its state. */
public class CouponsListActivityTest extends ServerTest {

    /**
     * Only the usable row is expected to be selected; the icon is checked by the resource it was
     * created from.
     */
    private void assertRow(View row, String title, String time, boolean selected, int icon) {
        assertEquals(title, ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(time, ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(selected, row.findViewById(R.id.item).isSelected());
        assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.iv_use)).getDrawable()).getCreatedFromResId());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void usableUsedAndExpiredInThatOrder() {
        logIn();
        // The expired kit coupon is given first, the article coupon is spent on article 1, and the
        // unused kit coupon is given last, yet the unused one must be listed first.
        server.giveCoupon(MOBILE, 1, "2000-01-01");
        buy(context, false, 1, server.giveCoupon(MOBILE, 0, "2099-01-01"));
        server.giveCoupon(MOBILE, 1, "2099-12-31");
        CouponsListActivity coupons = Robolectric.buildActivity(CouponsListActivity.class).setup().get();
        ListView list = coupons.findViewById(R.id.rl_listview);
        // the rows as the list lays them out at phone size
        waitFor(() -> list.getChildCount() == 3);
        assertRow(list.getChildAt(0), "锦囊\n畅读卡", "有效期至2099-12-31", true, R.mipmap.ic_coupons_use);
        assertRow(list.getChildAt(1), "好料\n畅读卡", "有效期至2099-01-01", false, R.mipmap.ic_coupons_used);
        assertRow(list.getChildAt(2), "锦囊\n畅读卡", "有效期至2000-01-01", false, R.mipmap.ic_coupons_expired);
    }

    @Test
    public void noCouponsShowTheEmptyView() {
        logIn();
        CouponsListActivity coupons = Robolectric.buildActivity(CouponsListActivity.class).setup().get();
        waitFor(() -> coupons.findViewById(R.id.nodataview).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, coupons.findViewById(R.id.rl_listview).getVisibility());
    }
}
