package com.velroto.goodmaterial.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.widget.ImageCycleView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start: MainActivity launched as the launcher does, against the stub server. The README's
 * start command runs this test, which prints what the first screen shows.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MainActivityStartTest extends ServerTest {

    @Test
    public void launcherStartShowsTheServersBannersTickerAndArticles() {
        // ACTION_MAIN with CATEGORY_LAUNCHER, so the screen gets the same intent as a start from
        // the launcher.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(context, MainActivity.class);
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = start.get();
        final RecyclerView articles = activity.findViewById(R.id.lv_home_news);
        final TextView ticker = activity.findViewById(R.id.looperview);
        ImageCycleView banner = activity.findViewById(R.id.ad_view);
        // The pager is the ImageCycleView's first child.
        final ViewPager banners = (ViewPager) banner.getChildAt(0);
        // Articles, banners and ticker come from separate requests. Wait until all three have
        // filled their views, in whatever order they answer.
        waitFor(() -> articles.getAdapter() != null && articles.getAdapter().getItemCount() > 0
                && banners.getAdapter().getCount() > 0 && ticker.getText().length() > 0);

        System.out.println("banners: " + banners.getAdapter().getCount());
        System.out.println("ticker: " + ticker.getText());
        for (int i = 0; i < articles.getChildCount(); i++) {
            View row = articles.getChildAt(i);
            System.out.println("article: " + ((TextView) row.findViewById(R.id.tv_article_title)).getText());
        }
        assertEquals(3, banners.getAdapter().getCount());
        assertEquals("老马说球 近4中3，新方案已发布", ticker.getText().toString());
        assertEquals(12, articles.getAdapter().getItemCount());
        // laid out at phone size, the page shows every row across the list's whole width
        assertEquals(12, articles.getChildCount());
        for (int i = 0; i < articles.getChildCount(); i++) {
            // 360dp at xxhdpi (3 px per dp, from the Config qualifiers) is 1080 px.
            assertEquals(1080, articles.getChildAt(i).getWidth());
        }

        // the banner shown decodes the stub server's picture
        final ImageView first = (ImageView) banners.getChildAt(0);
        // The picture decodes after the pager has its count, so wait for a bitmap with a real
        // width.
        waitFor(() -> first.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) first.getDrawable()).getBitmap().getWidth() > 0);

        // back on the first screen finishes the app without a crash
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Tears the screen down before stopServer runs.
        start.pause().stop().destroy();
    }
}
