/*
 * Checks the orders screen, whose ViewPager holds three fragment pages over the same bought
 * articles: all of them, red results and black results. Articles are bought through
 * MineFragmentTest.buy before the activity opens, and each page's ListView is read from its
 * fragment once that fragment has a view.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.content.Intent;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ListView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.activity.main.home.article.ArticleDetailActivity;
import com.velroto.goodmaterial.domain.main.ArticleListBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.velroto.goodmaterial.activity.main.mine.MineFragmentTest.buy;
import static com.velroto.goodmaterial.activity.main.mine.MineFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Orders: the 全部, 红, 黑 tabs over the bought articles. */
public class OrderListActivityTest extends ServerTest {

    private ListView list(ViewPager pager, int page) {
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        // Fragments create their views lazily, so the list is read only after getItem(page) has a
        // view; the code relies on getItem returning the same fragment on both calls.
        waitFor(() -> adapter.getItem(page).getView() != null);
        return adapter.getItem(page).getView().findViewById(R.id.rl_listview);
    }

    private List<Integer> ids(ViewPager pager, int page) {
        ListView list = list(pager, page);
        // row(list, 0) is called only for its wait until the adapter has rows; the returned view
        // is discarded.
        row(list, 0);
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ids.add(((ArticleListBean) list.getAdapter().getItem(i)).getId());
        }
        return ids;
    }

    /** Where the marker under the tabs ends its slide. */
    private float marker(OrderListActivity orders) {
        Animation slide = orders.findViewById(R.id.iv_bottom_line1).getAnimation();
        Transformation end = new Transformation();
        // Zero sizes and a start time of 0 give a fixed timeline, so evaluating one millisecond
        // past the duration yields the end transform, from which the X translation is read.
        slide.initialize(0, 0, 0, 0);
        slide.setStartTime(0);
        slide.getTransformation(slide.getDuration() + 1, end);
        float[] values = new float[9];
        end.getMatrix().getValues(values);
        return values[Matrix.MTRANS_X];
    }

    @Test
    public void tabsListTheBoughtArticlesOfThatResultAndARowOpensTheArticle() {
        logIn();
        server.credit(MOBILE, 64);
        // The 64 credited covers all three purchases.
        buy(context, false, 1, 0); // 红
        buy(context, false, 2, 0); // 黑
        buy(context, false, 5, 0); // 未开奖
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        ViewPager pager = orders.findViewById(R.id.pager);
        // On a display 1080 pixels wide, third is 360, so the marker must end near 360 under the
        // second tab and near 720 under the third, within one pixel.
        int third = orders.getResources().getDisplayMetrics().widthPixels / 3;
        // The all tab lists the newest purchase first: 5, 2, 1.
        assertEquals(Arrays.asList(5, 2, 1), ids(pager, 0));

        click(orders.findViewById(R.id.tv_select2));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(third, marker(orders), 1);
        assertEquals(Arrays.asList(1), ids(pager, 1));

        click(orders.findViewById(R.id.tv_select3));
        assertEquals(2 * third, marker(orders), 1);
        ListView black = list(pager, 2);
        assertEquals(Arrays.asList(2), ids(pager, 2));
        black.performItemClick(row(black, 0), 0, 0);
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", 0));
    }
}
