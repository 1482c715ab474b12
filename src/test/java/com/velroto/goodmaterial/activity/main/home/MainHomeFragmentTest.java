/*
 * Exercises the home tab of MainActivity against the stub server: loading banners, ticker and
 * articles, reloading them by a pull, showing saved data once the server is stopped, and where
 * each banner, icon and article row leads, logged out and logged in. open fills the view fields
 * from a new activity, and start then waits for all three sources to arrive. tapBanner, row and
 * opened find a view and return the intent its tap started, which assertOpens checks for a screen
 * and an id extra.
 */
package com.velroto.goodmaterial.activity.main.home;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.activity.MainActivity;
import com.velroto.goodmaterial.activity.login.LoginActivity;
import com.velroto.goodmaterial.activity.main.WebActivity;
import com.velroto.goodmaterial.activity.main.home.article.ArticleDetailActivity;
import com.velroto.goodmaterial.activity.main.home.article.ArticleSaleDetailActivity;
import com.velroto.goodmaterial.activity.main.home.experts.ExpertsDetailActivity;
import com.velroto.goodmaterial.activity.main.home.experts.ExpertsListActivity;
import com.velroto.goodmaterial.activity.main.home.experts.FocusListActivity;
import com.velroto.goodmaterial.activity.main.home.kits.KitsListActivity;
import com.velroto.goodmaterial.activity.main.mine.RechargeCenterActivity;
import com.velroto.goodmaterial.db.MyDbUtils;
import com.velroto.goodmaterial.domain.BaseListBack;
import com.velroto.goodmaterial.domain.main.HomeAdsData;
import com.velroto.goodmaterial.net.https.ServiceArticle;
import com.velroto.goodmaterial.widget.ImageCycleView;
import com.velroto.goodmaterial.widget.LooperTextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: data from the server and the db, pull to refresh, and every route off it. */
public class MainHomeFragmentTest extends ServerTest {
    private MainActivity activity;
    private RecyclerView articles;
    private LooperTextView ticker;
    private ImageCycleView ads;
    private ViewPager banners;

    /**
     * Sets up a new MainActivity and refreshes every field; tests that reopen the screen call this
     * again, so the fields point at the new views.
     */
    private void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        articles = activity.findViewById(R.id.lv_home_news);
        ticker = activity.findViewById(R.id.looperview);
        ads = activity.findViewById(R.id.ad_view);
        banners = (ViewPager) ads.getChildAt(0);
    }

    private void start() {
        open();
        // Waits for articles in the adapter, pages in the banner pager and text in the ticker,
        // since the three answers arrive separately.
        waitFor(() -> articles.getAdapter().getItemCount() > 0 && banners.getAdapter().getCount() > 0 && ticker.length() > 0);
    }

    private void assertShown() {
        assertEquals(3, banners.getAdapter().getCount());
        assertEquals("老马说球 近4中3，新方案已发布", ticker.getText().toString());
    }

    private void clearAds() {
        // Empties the banner and the ticker, so that seeing them filled again afterwards can only
        // come from the reload.
        ads.setImageResources(new ArrayList<>(), new ArrayList<>(), null, 1, false);
        ticker.setTipList(new ArrayList<>(), new ArrayList<>());
        assertEquals(0, banners.getAdapter().getCount());
    }

    private Intent opened(View view) {
        click(view);
        // Returns null when the tap started nothing, which the tests use to check that a view
        // leads nowhere.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertOpens(Class<? extends Activity> screen, int id, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The -1 default makes a missing id extra fail the check instead of reading as zero.
        assertEquals(id, intent.getIntExtra("id", -1));
    }

    private View row(String title) {
        // Only rows currently laid out are searched, and titles are matched with the 【单关】 prefix
        // the list shows.
        for (int i = 0; i < articles.getChildCount(); i++) {
            View row = articles.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_article_title)).getText().toString().equals("【单关】" + title)) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Taps the banner at that position, as the pager shows it. */
    private Intent tapBanner(int position) {
        // Jumping without smooth scrolling and then measuring and laying out the pager at its own
        // size places each page at a left edge of its position times the width; in a 1080-pixel
        // pager, page 2 sits at 2160, and that child is the one tapped.
        banners.setCurrentItem(position, false);
        int w = banners.getWidth(), h = banners.getHeight();
        banners.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        banners.layout(0, 0, w, h);
        for (int i = 0; i < banners.getChildCount(); i++) {
            if (banners.getChildAt(i).getLeft() == position * w) {
                return opened(banners.getChildAt(i));
            }
        }
        throw new AssertionError("no banner " + position);
    }

    /** Pulls the page down and runs the layout's listener, as the end of the spinner does. */
    private void pull() throws Exception {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_container);
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Moves from y 10 down to 1500 in 40-pixel steps over two seconds, far enough for the
        // release to start refreshing, as the assertion after it confirms.
        for (int y = 50; y <= 1500; y += 40) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, 1500, 0));
        assertTrue(swipe.isRefreshing());
        // the spinner's end calls the layout's listener; Robolectric draws no frames to end it
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void aPullReloadsTheServersData() throws Exception {
        start();
        clearAds();
        pull();
        // Only banners and ticker are awaited, because clearAds left the articles in place.
        waitFor(() -> banners.getAdapter().getCount() > 0 && ticker.length() > 0);
        assertShown();
    }

    @Test
    public void leavingBeforeTheAnswersAndTheSpinnersEndDoesNotCrash() throws Exception {
        // Inside holdingAnswers the stub server keeps every answer back, so the activity is set
        // up, pulled and destroyed before any request is answered.
        holdingAnswers(() -> {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            activity = main.get();
            pull();
            main.pause().stop().destroy();
        });
        // The late answers then reach a destroyed activity; no toast may appear, and idling three
        // more seconds of looper time runs any delayed work the pull posted, so a crash there
        // fails the test.
        assertNoToastForASecond();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void offlineTheBannersAndTickerSavedOnlineShow() {
        start();
        assertShown();
        // With the server stopped after a full start, the banners and ticker must come from what
        // the first load saved, while the article list stays empty.
        server.stop();
        open();
        waitFor(() -> banners.getAdapter().getCount() > 0 && ticker.length() > 0);
        assertShown();
        assertEquals(0, articles.getAdapter().getItemCount());
    }

    @Test
    public void bannersAndTickerOpenTheirPages() {
        start();
        assertEquals(RechargeCenterActivity.class.getName(), tapBanner(0).getComponent().getClassName());
        Intent web = tapBanner(1);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("file:///android_asset/question.html", web.getStringExtra("url"));
        assertOpens(ExpertsDetailActivity.class, 1, tapBanner(2));
        assertOpens(ExpertsDetailActivity.class, 1, opened(ticker));

        // offline, a saved banner of a type the app has no page for opens nothing
        String saved = new Gson().toJson(MyDbUtils.getHomeAdsData()).replace("\"type\":1", "\"type\":2");
        MyDbUtils.saveHomeAdsData(new Gson().fromJson(saved, HomeAdsData.class));
        server.stop();
        open();
        waitFor(() -> banners.getAdapter().getCount() > 0);
        assertNull(tapBanner(0));
    }

    @Test
    public void iconsAndRowsLoggedOutOpenTheirPagesOrLogin() {
        start();
        // Logged out, the kits and experts entries open their lists, icon3 and an article's button
        // lead to login, and the lottery icon only toasts.
        assertEquals(KitsListActivity.class.getName(), opened(activity.findViewById(R.id.icon1)).getComponent().getClassName());
        assertEquals(KitsListActivity.class.getName(), opened(activity.findViewById(R.id.iv_voucher)).getComponent().getClassName());
        assertEquals(ExpertsListActivity.class.getName(), opened(activity.findViewById(R.id.icon2)).getComponent().getClassName());
        assertEquals(ExpertsListActivity.class.getName(), opened(activity.findViewById(R.id.btn_more)).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), opened(activity.findViewById(R.id.icon3)).getComponent().getClassName());
        assertNull(opened(activity.findViewById(R.id.iv_lottery)));
        assertEquals("持续开发中", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), opened(row("巴黎主胜免费看").findViewById(R.id.ll_btn_article)).getComponent().getClassName());
    }

    @Test
    public void rowsLoggedInOpenTheBoughtOrFreeArticleTheSaleOrTheExpert() {
        // Logs in, credits the seed user and buys article 1 through the service, so its row counts
        // as bought before the home tab loads.
        logIn();
        server.credit(MOBILE, 18);
        Answer<BaseListBack> buy = new Answer<>();
        ServiceArticle.getInstance().getBuyArticle(context, 1, 0, buy);
        assertNull(buy.await().error);
        start();
        assertEquals(FocusListActivity.class.getName(), opened(activity.findViewById(R.id.icon3)).getComponent().getClassName());
        // The bought article and the free one open their detail, the unbought article on sale
        // opens the sale screen, and the expert part of a row opens that expert.
        assertOpens(ArticleDetailActivity.class, 1, opened(row("曼城主场稳胜").findViewById(R.id.ll_btn_article)));
        assertOpens(ArticleDetailActivity.class, 9, opened(row("巴黎主胜免费看").findViewById(R.id.ll_btn_article)));
        assertOpens(ArticleSaleDetailActivity.class, 5, opened(row("阿森纳主场取胜").findViewById(R.id.ll_btn_article)));
        assertOpens(ExpertsDetailActivity.class, 2, opened(row("巴黎主胜免费看").findViewById(R.id.rl_btn_experts)));
    }

    @Test
    public void aRowRecycledFromAFeaturedGuestsArticleShowsNeitherMark() {
        start();
        RecyclerView.Adapter adapter = articles.getAdapter();
        // One holder is bound to two rows in turn, as recycling does: first to a row showing both
        // marks, then to one showing neither, so the second bind must hide both marks the first
        // one showed.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(articles, 0);
        adapter.bindViewHolder(holder, articles.getChildAdapterPosition(row("阿森纳主场取胜")));
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.iv_guest_icon).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.iv_select_icon).getVisibility());
        adapter.bindViewHolder(holder, articles.getChildAdapterPosition(row("巴黎主胜免费看")));
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.iv_guest_icon).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.iv_select_icon).getVisibility());
    }
}
