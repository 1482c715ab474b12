/*
 * Drives the expert detail screen against the test server and checks what it shows and where its
 * rows and buttons lead. open() starts the screen for an expert id and waits until the trend chart
 * model and the history list are both filled, so each test reads a loaded page. rows() and click()
 * lay a list out first, then read or tap its child views. The same taps lead to the login screen
 * until logIn() is called; after that, the screen a plan row opens depends on whether the plan is
 * bought or played. Follow state is checked on the server through followed(), not only on screen.
 */
package com.velroto.goodmaterial.activity.main.home.experts;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.activity.login.LoginActivity;
import com.velroto.goodmaterial.activity.main.home.article.ArticleDetailActivity;
import com.velroto.goodmaterial.activity.main.home.article.ArticleSaleDetailActivity;
import com.velroto.goodmaterial.domain.BaseListBack;
import com.velroto.goodmaterial.domain.main.ExpertsBean;
import com.velroto.goodmaterial.net.https.ServiceArticle;
import com.velroto.goodmaterial.net.https.ServiceExperts;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.velroto.goodmaterial.activity.main.home.experts.ExpertsListActivityTest.lay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExpertsDetailActivityTest extends ServerTest {

    private ActivityController<ExpertsDetailActivity> open(int id) {
        ActivityController<ExpertsDetailActivity> controller = Robolectric.buildActivity(ExpertsDetailActivity.class,
                new Intent(context, ExpertsDetailActivity.class).putExtra("id", id)).setup();
        ExpertsDetailActivity activity = controller.get();
        RecyclerView history = activity.findViewById(R.id.rv_history);
        // The wait checks both the chart model and the history adapter, because a set chart model
        // alone does not show that the history rows have arrived, and the first test reads both.
        waitFor(() -> activity.aaChartModel != null && history.getAdapter().getItemCount() > 0);
        return controller;
    }

    /**
     * Returns one string per child row, read from the view with id field in that row. Child views
     * exist only after lay(), and only as many as fit in its 3000 px height.
     */
    private static List<String> rows(ExpertsDetailActivity activity, int list, int field) {
        RecyclerView rv = activity.findViewById(list);
        lay(rv);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(text(rv.getChildAt(i), field));
        }
        return rows;
    }

    /** Clicks the first row of the list and returns the screen it opened, with the id it carries. */
    private static String click(ExpertsDetailActivity activity, int list) {
        RecyclerView rv = activity.findViewById(list);
        lay(rv);
        // The id extra is read with a default of 0, so a screen started without one, such as the
        // login screen, comes back as "LoginActivity 0"; the login case below relies on this.
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName() + " " + next.getIntExtra("id", 0);
    }

    @Test
    public void pageShowsTheExpertLeaguesTrendSaleAndHistory() {
        ExpertsDetailActivity activity = open(1).get();
        View page = activity.getWindow().getDecorView();
        assertEquals("老马说球", text(page, R.id.tv_name));
        assertEquals("近15中3", text(page, R.id.tv_count));
        // The count text is filled in, but its view stays hidden.
        assertEquals(View.GONE, page.findViewById(R.id.tv_count).getVisibility());
        assertEquals("粉丝0", text(page, R.id.tv_fans));
        assertEquals("十年英超跟踪，专注主胜方向", text(page, R.id.tv_introduce));
        assertEquals(Arrays.asList("英超", "西甲", "德甲", "意甲"), rows(activity, R.id.rv_good, R.id.tv_name));
        // The fifteen chart points hold three 1.0 entries, the same 15 and 3 that appear in the
        // hidden count text above.
        assertEquals(Arrays.asList(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 1.0, 1.0),
                Arrays.asList(activity.aaChartModel.series[0].data));
        assertEquals("在售方案(1)", text(page, R.id.tv_sale));
        assertEquals(Collections.singletonList("阿森纳主场取胜"), rows(activity, R.id.rv_sale, R.id.tv_article_title));
        assertEquals(Arrays.asList("尤文客场受让", "拜仁德比不败", "皇马拿下三分", "曼城主场稳胜"),
                rows(activity, R.id.rv_history, R.id.tv_article_title));
        // Only the third history row (index 2) is checked for its status mark, ic_black.
        ImageView black = ((RecyclerView) activity.findViewById(R.id.rv_history)).getChildAt(2).findViewById(R.id.iv_status);
        assertEquals(R.mipmap.ic_black, shadowOf(black.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void rowsOpenTheArticleByWhetherItIsOpenAndLoginWhenLoggedOut() {
        ActivityController<ExpertsDetailActivity> controller = open(1);
        ExpertsDetailActivity activity = controller.get();
        String login = LoginActivity.class.getName() + " 0";
        // While logged out, both the sale list and the history list send the user to login, with
        // no id carried.
        assertEquals(login, click(activity, R.id.rv_sale));
        assertEquals(login, click(activity, R.id.rv_history));

        logIn();
        // Once logged in, the unplayed sale plan (id 5) opens its purchase page, and the played
        // history plan (id 4) opens the article itself.
        assertEquals(ArticleSaleDetailActivity.class.getName() + " 5", click(activity, R.id.rv_sale));
        assertEquals(ArticleDetailActivity.class.getName() + " 4", click(activity, R.id.rv_history));
        // a played plan is open without buying
        ArticleDetailActivity played = Robolectric.buildActivity(ArticleDetailActivity.class,
                new Intent(context, ArticleDetailActivity.class).putExtra("id", 4)).setup().get();
        waitFor(() -> text(played, R.id.tv_content).length() > 0);
        assertEquals("国米轮换，尤文防守反击有优势，看好受让客胜。", text(played, R.id.tv_content));

        // A credit of 28 funds the purchase of plan 5, which is made through ServiceArticle
        // directly rather than through the screen.
        server.credit(MOBILE, 28);
        Answer<BaseListBack> buy = new Answer<>();
        ServiceArticle.getInstance().getBuyArticle(context, 5, 0, buy);
        assertNull(buy.await().error);
        // Clearing the model before pause/resume means the next wait passes only after the resumed
        // screen has loaded again. If the model were left set, the wait would return at once with
        // the old, unbought rows.
        activity.aaChartModel = null;
        controller.pause().resume();
        waitFor(() -> activity.aaChartModel != null);
        // Now that plan 5 is bought, the same sale row opens the article page instead of the
        // purchase page.
        assertEquals(ArticleDetailActivity.class.getName() + " 5", click(activity, R.id.rv_sale));
    }

    /**
     * Asks the server for the logged-in user's followed experts and returns their ids in the order
     * received; the follow test compares this with what the button shows.
     */
    private List<Integer> followed() {
        Answer<ExpertsBean> focus = new Answer<>();
        ServiceExperts.getInstance().getFocusExpertsList(context, focus);
        List<Integer> ids = new ArrayList<>();
        for (ExpertsBean.DataBean e : focus.await().value.getData()) {
            ids.add(e.getId());
        }
        return ids;
    }

    @Test
    public void followOpensLoginWhenLoggedOutAndTogglesWithTheServerWhenLoggedIn() throws Exception {
        ExpertsDetailActivity activity = open(2).get();
        View focus = activity.findViewById(R.id.tv_focus);
        // A logged-out tap on follow starts the login screen instead of reaching the server.
        click(focus);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        logIn();
        click(focus);
        // Each tap flips the label between 取关 and +关注. The server list is read after each flip to
        // confirm the change reached it: first [2], then empty.
        waitFor(() -> "取关".equals(text(focus.getRootView(), R.id.tv_focus)));
        assertEquals(Collections.singletonList(2), followed());
        click(focus);
        waitFor(() -> "+关注".equals(text(focus.getRootView(), R.id.tv_focus)));
        assertTrue(followed().isEmpty());
    }

    @Test
    public void explanationDialogOpensAndItsCloseControlClosesIt() throws Exception {
        ExpertsDetailActivity activity = open(1).get();
        // Tapping iv_wh shows a dialog, and the control with id no inside it closes that dialog
        // again.
        click(activity.findViewById(R.id.iv_wh));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
    }
}
