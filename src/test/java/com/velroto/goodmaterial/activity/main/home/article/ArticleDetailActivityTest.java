/*
 * Logs in, credits the seed user and buys article 1, then opens its detail screen and checks each
 * field the server's data fills. Tapping follow must turn the button to 已关注 and disable it. A
 * second screen opened on the same article must show it already followed, so the state comes back
 * from the server.
 */
package com.velroto.goodmaterial.activity.main.home.article;

import android.content.Intent;
import android.widget.TextView;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.domain.BaseListBack;
import com.velroto.goodmaterial.net.https.ServiceArticle;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A bought article's detail, and following its expert. */
public class ArticleDetailActivityTest extends ServerTest {

    private ArticleDetailActivity open(int id) {
        ArticleDetailActivity activity = Robolectric.buildActivity(ArticleDetailActivity.class,
                new Intent(context, ArticleDetailActivity.class).putExtra("id", id)).setup().get();
        // Waits for the content text to fill, taken as the sign that the detail answer has been
        // bound.
        waitFor(() -> text(activity, R.id.tv_content).length() > 0);
        return activity;
    }

    @Test
    public void boughtArticleShowsItsDetailAndFollowingTheExpertSticks() {
        logIn();
        server.credit(MOBILE, 18);
        Answer<BaseListBack> buy = new Answer<>();
        ServiceArticle.getInstance().getBuyArticle(context, 1, 0, buy);
        assertNull(buy.await().error);

        ArticleDetailActivity activity = open(1);
        assertEquals("【情报】曼城主场稳胜", text(activity, R.id.tv_title));
        assertEquals("老马说球", text(activity, R.id.tv_name));
        assertEquals("竞足 周三001 英超 2024-05-01 20:00", text(activity, R.id.tv_time));
        assertEquals("曼城 2:0 热刺", text(activity, R.id.tv_home) + " " + text(activity, R.id.tv_score) + " " + text(activity, R.id.tv_away));
        // Each odds field holds its label, a line break and the odds; the three are joined with
        // spaces for one comparison.
        assertEquals("主队\n1.50 平\n3.80 客队\n5.20", text(activity, R.id.tv_home_result) + " "
                + text(activity, R.id.tv_draw_result) + " " + text(activity, R.id.tv_away_result));
        assertEquals("曼城主场十连胜，热刺客场防守松散，看好主胜。", text(activity, R.id.tv_content));
        assertTrue(activity.findViewById(R.id.fl_home).isSelected());

        TextView focus = activity.findViewById(R.id.tv_focus);
        assertEquals("+关注", focus.getText().toString());
        click(focus);
        waitFor(() -> "已关注".equals(focus.getText().toString()));
        assertFalse(focus.isEnabled());
        // A fresh screen on the same article reads the followed state anew instead of reusing the
        // first screen's button.
        assertEquals("已关注", text(open(1), R.id.tv_focus));
    }
}
