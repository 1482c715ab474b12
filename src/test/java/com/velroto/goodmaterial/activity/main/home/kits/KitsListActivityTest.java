/*
 * Checks the kit list screen's two tabs, on sale at pager position 0 and history at position 1,
 * each a fragment holding a ListView that list() finds by its pager tag. Rows are built straight
 * from the adapter and their result marks are read with mark(). Clicks lead to the on-sale
 * purchase screen or to the plain detail screen. Switching tabs is checked three ways: the pager's
 * current item, each label's colour, and the end position of the underline animation read by
 * marker().
 */
package com.velroto.goodmaterial.activity.main.home.kits;

import android.content.Intent;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class KitsListActivityTest extends ServerTest {

    /**
     * Returns the resource id that a row's iv_red drawable was created from. It is public so tests
     * elsewhere can read the same mark.
     */
    public static int mark(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.iv_red)).getDrawable()).getCreatedFromResId();
    }

    private ListView list(KitsListActivity activity, int tab) {
        // The fragment is found by the FragmentPagerAdapter tag "android:switcher:<pager
        // id>:<position>".
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab);
        final ListView list = fragment.getView().findViewById(R.id.rl_listview);
        waitFor(() -> list.getAdapter().getCount() > 0);
        return list;
    }

    /** 下划线动画结束时的横向位置 */
    private float marker(KitsListActivity activity) {
        Animation slide = activity.findViewById(R.id.iv_bottom_line1).getAnimation();
        // Initializing with zero sizes and a start time of 0 makes getTransformation(1000)
        // evaluate the animation 1000 ms after it started. MTRANS_X then reads the horizontal
        // translation from the resulting matrix.
        slide.initialize(0, 0, 0, 0);
        slide.setStartTime(0);
        Transformation t = new Transformation();
        slide.getTransformation(1000, t);
        float[] v = new float[9];
        t.getMatrix().getValues(v);
        return v[Matrix.MTRANS_X];
    }

    @Test
    public void tabsListOnSaleAndHistoryKitsAndOpenTheirDetails() {
        KitsListActivity activity = Robolectric.buildActivity(KitsListActivity.class).setup().get();
        ListView onSale = list(activity, 0);
        assertEquals(2, onSale.getAdapter().getCount());
        View row = onSale.getAdapter().getView(0, null, onSale);
        assertEquals("2030-06-01 20:00 英超", text(row, R.id.tv_title));
        assertEquals("阿森纳", text(row, R.id.tv_home));
        assertEquals("切尔西", text(row, R.id.tv_away));
        assertEquals("120", text(row, R.id.tv_read));
        assertEquals(R.mipmap.ic_kits_black, mark(row));
        // The click is made with position 0 and id 0. On-sale kit 1 opens the purchase screen.
        onSale.performItemClick(row, 0, 0);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(KitsOnSaleDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("id", 0));

        TextView tab1 = activity.findViewById(R.id.tv_select1), tab2 = activity.findViewById(R.id.tv_select2);
        tab2.performClick();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        // Selecting the second tab moves the underline by half the screen width; on a 1080 px wide
        // screen, that is 540.
        int half = activity.getResources().getDisplayMetrics().widthPixels / 2;
        assertEquals(half, marker(activity), 0);
        // The selected label turns white and the other takes hintcolor; the check is repeated
        // after switching back.
        int white = activity.getResources().getColor(R.color.white), hint = activity.getResources().getColor(R.color.hintcolor);
        assertEquals(hint, tab1.getCurrentTextColor());
        assertEquals(white, tab2.getCurrentTextColor());
        ListView history = list(activity, 1);
        View red = history.getAdapter().getView(0, null, history);
        assertEquals("2024-05-01 20:00 英超", text(red, R.id.tv_title));
        // The first history row (kit 3) has the red mark and the second has the black one.
        assertEquals(R.mipmap.ic_kits_red, mark(red));
        assertEquals(R.mipmap.ic_kits_black, mark(history.getAdapter().getView(1, null, history)));
        history.performItemClick(red, 0, 0);
        open = shadowOf(activity).getNextStartedActivity();
        assertEquals(KitsDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getIntExtra("id", 0));

        tab1.performClick();
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(0, marker(activity), 0);
        assertEquals(white, tab1.getCurrentTextColor());
        assertEquals(hint, tab2.getCurrentTextColor());
    }
}
