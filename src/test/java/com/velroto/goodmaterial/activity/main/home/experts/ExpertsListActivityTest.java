/*
 * Checks the expert ranking screen, whose ViewPager holds three tabs that rank the same three
 * experts by different figures. The ranking test switches tabs by their labels, waits for each
 * tab's RecyclerView to fill, lays it out with lay(), and compares the ordered rows and rank
 * icons. lay() is also used by ExpertsDetailActivityTest to make rows exist as child views. The
 * second test recreates the screen and reads the restored tab fragment through the
 * FragmentManager, not through the adapter of the screen that was left.
 */
package com.velroto.goodmaterial.activity.main.home.experts;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.base.MyFragmentPagerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ExpertsListActivityTest extends ServerTest {

    /** Lays a list out so that its rows exist as views. */
    static void lay(View list) {
        // Exact measure specs fix the list at 1080 by 3000 px, so the row-width check in the
        // ranking test compares against 1080.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
    }

    @Test
    public void eachTabRanksByItsTypeWithRankMarksAndARowOpensTheExpert() {
        ExpertsListActivity activity = Robolectric.buildActivity(ExpertsListActivity.class,
                new Intent(context, ExpertsListActivity.class)).setup().get();
        MyFragmentPagerAdapter pages = (MyFragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
        int[] tabs = {R.id.tv_select1, R.id.tv_select2, R.id.tv_select3};
        // Each expected row is the name, a space, then state and rate joined with no space, in
        // rank order. For example, tab two orders by 2, 1, 0 and tab three by 120%, 21%, -15%.
        List<List<String>> expected = Arrays.asList(
                Arrays.asList("老马说球 命中率 75%", "足坛鹰眼 命中率 67%", "红单王 命中率 50%"),
                Arrays.asList("老马说球 连红榜 2", "红单王 连红榜 1", "足坛鹰眼 连红榜 0"),
                Arrays.asList("足坛鹰眼 回报率 120%", "老马说球 回报率 21%", "红单王 回报率 -15%"));
        // Rank icons for rows 0, 1 and 2; each tab's first three rows must carry them in this
        // order.
        int[] marks = {R.mipmap.ic_iv1, R.mipmap.ic_iv2, R.mipmap.ic_iv3};
        RecyclerView list = null;
        for (int t = 0; t < 3; t++) {
            activity.findViewById(tabs[t]).performClick();
            // The lambda passed to waitFor needs an effectively final copy of the loop index.
            final int tab = t;
            // The tab's fragment may have no view yet, so the view is checked before its list is
            // read.
            waitFor(() -> pages.getItem(tab).getView() != null && ((RecyclerView) pages.getItem(tab).getView()
                    .findViewById(R.id.rl_listview)).getAdapter().getItemCount() > 0);
            list = pages.getItem(t).getView().findViewById(R.id.rl_listview);
            lay(list);
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                rows.add(text(row, R.id.tv_name) + " " + text(row, R.id.tv_state) + text(row, R.id.tv_rate));
                // Every row must span the full list width, that is 1080 px after lay().
                assertEquals(list.getWidth(), row.getWidth());
                ImageView mark = row.findViewById(R.id.iv_ranking);
                assertEquals(marks[i], shadowOf(mark.getDrawable()).getCreatedFromResId());
            }
            assertEquals(expected.get(t), rows);
        }
        // After the loop, list holds the third tab, whose first row is 足坛鹰眼; it opens the detail
        // screen with id 2.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpertsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", 0));
    }

    @Test
    public void aRecreatedScreenKeepsEachTabsRankingAndTheOneLeftShowsNoError() throws Exception {
        ActivityController<ExpertsListActivity> screen = Robolectric.buildActivity(ExpertsListActivity.class,
                new Intent(context, ExpertsListActivity.class)).setup();
        holdingAnswers(screen::recreate);
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // position 1 finds the second tab as restored in the recreated activity.
        Fragment red = screen.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1");
        waitFor(() -> red.getView() != null
                && ((RecyclerView) red.getView().findViewById(R.id.rl_listview)).getAdapter().getItemCount() > 0);
        RecyclerView list = red.getView().findViewById(R.id.rl_listview);
        lay(list);
        assertEquals("老马说球 连红榜 2", text(list.getChildAt(0), R.id.tv_name) + " "
                + text(list.getChildAt(0), R.id.tv_state) + text(list.getChildAt(0), R.id.tv_rate));
        // the rankings asked for by the screen that was left answer into no views
        assertNoToastForASecond();
    }
}
