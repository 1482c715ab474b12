/*
 * Covers the kit orders list: how it is reached from a kit on sale and from the personal page, how
 * each row shows the order's result and price, and the empty view. Kits are bought through
 * ServiceKits before the list opens, and mark, from KitsListActivityTest, is compared against the
 * result mipmaps.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.activity.MainActivity;
import com.velroto.goodmaterial.activity.main.home.kits.KitsDetailActivity;
import com.velroto.goodmaterial.activity.main.home.kits.KitsOnSaleDetailActivity;
import com.velroto.goodmaterial.domain.BaseListBack;
import com.velroto.goodmaterial.net.https.ServiceKits;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.velroto.goodmaterial.activity.main.home.kits.KitsListActivityTest.mark;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class RecordsListActivityTest extends ServerTest {

    private void buy(int id, int coupon) {
        Answer<BaseListBack> buy = new Answer<>();
        ServiceKits.getInstance().getBuyKits(context, id, coupon, buy);
        // Each purchase here must succeed with its message, unlike MineFragmentTest.buy, which
        // checks only that there is no error.
        assertEquals("操作成功", buy.await().value.getMessage());
    }

    private RecordsListActivity open() {
        return Robolectric.buildActivity(RecordsListActivity.class).setup().get();
    }

    private static String opened(android.app.Activity activity) {
        // Throws if the click started nothing, since getNextStartedActivity then answers null.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void kitOnSaleAndAccountPageOpenTheOrders() {
        logIn();
        Intent intent = new Intent(context, KitsOnSaleDetailActivity.class).putExtra("id", 1);
        KitsOnSaleDetailActivity kit = Robolectric.buildActivity(KitsOnSaleDetailActivity.class, intent).setup().get();
        click(kit.findViewById(R.id.btn_order));
        assertEquals(RecordsListActivity.class.getName(), opened(kit));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_mine));
        // Idling lets the personal page settle before btn_viporder is clicked.
        shadowOf(getMainLooper()).idle();
        click(main.findViewById(R.id.btn_viporder));
        assertEquals(RecordsListActivity.class.getName(), opened(main));
    }

    @Test
    public void listsTheOrdersWithStateAndPriceAndOpensTheirDetail() {
        logIn();
        server.credit(MOBILE, 36);
        buy(1, 0);
        buy(3, 0);
        // The 36 credited pays for kits 1 and 3 at 18 each; kit 4 is paid with the coupon whose id
        // giveCoupon returns.
        buy(4, server.giveCoupon(MOBILE, 1, "2099-01-01"));
        RecordsListActivity activity = open();
        final ListView list = activity.findViewById(R.id.rl_listview);
        waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals(3, list.getAdapter().getCount());
        // Rows run newest first: kit 4 (black), kit 3 (red), then kit 1 (still pending).
        View black = list.getAdapter().getView(0, null, list), red = list.getAdapter().getView(1, null, list),
                pending = list.getAdapter().getView(2, null, list);
        assertEquals("2024-05-02 19:30 西甲", text(black, R.id.tv_title));
        assertEquals("皇马", text(black, R.id.tv_home));
        // A coupon purchase shows 畅读卡 where a paid one shows its price, as 18红钻 on the red row.
        assertEquals("畅读卡", text(black, R.id.btn_look));
        assertEquals(R.mipmap.ic_kits_black, mark(black));
        assertEquals(View.GONE, black.findViewById(R.id.tv_state).getVisibility());
        assertEquals(R.mipmap.ic_kits_red, mark(red));
        assertEquals("18红钻", text(red, R.id.btn_look));
        assertEquals(View.VISIBLE, pending.findViewById(R.id.tv_state).getVisibility());
        // rows recycled between a pending and a settled order show only their own state
        list.getAdapter().getView(0, pending, list);
        assertEquals(View.GONE, pending.findViewById(R.id.tv_state).getVisibility());
        assertEquals(R.mipmap.ic_kits_black, mark(pending));
        // Binding the black row's view to the pending order must clear the result image left over
        // from the settled row.
        list.getAdapter().getView(2, black, list);
        assertNull(((ImageView) black.findViewById(R.id.iv_red)).getDrawable());

        // Clicking the red row opens KitsDetailActivity with that kit's id, 3.
        list.performItemClick(red, 1, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(KitsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("id", 0));
    }

    @Test
    public void noOrdersShowsTheEmptyView() {
        logIn();
        final RecordsListActivity activity = open();
        // With no purchases, nodataview is shown and the list is hidden once the answer arrives.
        waitFor(() -> activity.findViewById(R.id.nodataview).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_listview).getVisibility());
    }
}
