/*
 * Checks the followed-list screen for a logged-in user. Tab 0 lists followed experts and tab 1
 * lists plans by those experts. Follows are made through ServiceExperts before open() builds the
 * screen, which then loads them when created. The first test calls open() again after following,
 * because the first screen had loaded an empty state. list() waits for a tab's ListView to fill,
 * and click() taps a position and reports the started screen as its class and id.
 */
package com.velroto.goodmaterial.activity.main.home.experts;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.activity.main.home.article.ArticleDetailActivity;
import com.velroto.goodmaterial.activity.main.home.article.ArticleSaleDetailActivity;
import com.velroto.goodmaterial.base.MyFragmentPagerAdapter;
import com.velroto.goodmaterial.domain.BaseListBack;
import com.velroto.goodmaterial.net.https.ServiceExperts;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FocusListActivityTest extends ServerTest {
    /**
     * Set by open() and read by click(), so open() must run before any click.
     */
    private FocusListActivity activity;
    /**
     * The pager adapter of the most recently opened screen; list() reads tab fragments through it.
     */
    private MyFragmentPagerAdapter pages;

    @Before
    public void logInAsTheLoginScreenDoes() {
        logIn();
    }

    private void open() {
        activity = Robolectric.buildActivity(FocusListActivity.class, new Intent(context, FocusListActivity.class)).setup().get();
        pages = (MyFragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
    }

    private void follow(int id) {
        Answer<BaseListBack> follow = new Answer<>();
        ServiceExperts.getInstance().getExpertsFocus(context, id, follow);
        follow.await();
    }

    private ListView list(int tab) {
        // The condition guards both the fragment's view not yet existing and the list still being
        // empty.
        waitFor(() -> pages.getItem(tab).getView() != null
                && ((ListView) pages.getItem(tab).getView().findViewById(R.id.rl_listview)).getCount() > 0);
        return pages.getItem(tab).getView().findViewById(R.id.rl_listview);
    }

    private String click(ListView list, int position) {
        shadowOf(list).performItemClick(position);
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName() + " " + next.getIntExtra("id", 0);
    }

    @Test
    public void expertsTabShowsTheEmptyViewThenTheFollowedExpertWhoseRowOpensTheExpertPage() {
        open();
        // Before anything is followed, tab 0 shows nodataview instead of rows.
        waitFor(() -> pages.getItem(0).getView() != null
                && pages.getItem(0).getView().findViewById(R.id.nodataview).getVisibility() == View.VISIBLE);

        // A fresh screen is opened after the follow, because the one above had already loaded the
        // empty state.
        follow(2);
        open();
        ListView experts = list(0);
        // The row is built straight from the adapter, without laying out the list, to read its
        // texts.
        View row = experts.getAdapter().getView(0, null, experts);
        assertEquals(1, experts.getCount());
        // One follow, so the expert shows 1 fan.
        assertEquals("足坛鹰眼 1粉丝", text(row, R.id.tv_title) + " " + text(row, R.id.tv_focus));
        assertEquals(ExpertsDetailActivity.class.getName() + " 2", click(experts, 0));
    }

    @Test
    public void plansTabListsTheirArticlesWhoseRowsOpenTheArticle() {
        follow(2);
        follow(3);
        open();
        // tv_select2 switches to the second tab, which is read as index 1.
        activity.findViewById(R.id.tv_select2).performClick();
        ListView plans = list(1);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < plans.getCount(); i++) {
            titles.add(text(plans.getAdapter().getView(i, null, plans), R.id.tv_article_title));
        }
        assertEquals(Arrays.asList("巴黎主胜免费看", "切尔西受让不败", "多特客场爆冷", "拜仁火力全开", "西甲平局冷门",
                "国米主场稳了", "曼城让球能过"), titles);
        // free, unplayed and not bought, played and not bought
        assertEquals(ArticleDetailActivity.class.getName() + " 9", click(plans, 0));
        assertEquals(ArticleSaleDetailActivity.class.getName() + " 12", click(plans, 1));
        assertEquals(ArticleDetailActivity.class.getName() + " 8", click(plans, 2));
    }

    @Test
    public void leavingBeforeBothListsArriveShowsNoError() throws Exception {
        follow(2);
        // The whole lifecycle, down to destroy, runs inside holdingAnswers. The later check then
        // expects no toast from list replies that come back for a destroyed screen.
        holdingAnswers(() -> Robolectric.buildActivity(FocusListActivity.class, new Intent(context, FocusListActivity.class))
                .setup().pause().stop().destroy());
        assertNoToastForASecond();
    }
}
