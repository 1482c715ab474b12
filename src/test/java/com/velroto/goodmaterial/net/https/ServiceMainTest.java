package com.velroto.goodmaterial.net.https;

import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.db.MyDbUtils;
import com.velroto.goodmaterial.domain.main.ArticleListBean;
import com.velroto.goodmaterial.domain.main.HomeAdsData;
import com.velroto.goodmaterial.domain.main.HomeArticleData;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ServiceMainTest extends ServerTest {

    @Test
    public void articleIndexGivesBannersAndBroadcastsAndKeepsThemInTheDb() {
        Answer<HomeAdsData> index = new Answer<>();
        ServiceMain.getInstance().getArticleIndex(context, index);
        HomeAdsData.DataBean data = index.await().value.getData();
        assertEquals(3, data.getBanner().size());
        assertEquals(4, data.getBanner().get(2).getType());
        assertEquals("1", data.getBanner().get(2).getParam());
        assertEquals("老马说球 近4中3，新方案已发布", data.getBroadcast().get(0).getText());
        assertEquals(3, MyDbUtils.getHomeAdsData().getData().getBanner().size());
        assertEquals(2, MyDbUtils.getHomeBroadcastData().getData().getBroadcast().size());
    }

    private List<ArticleListBean> page(int page, int limit) {
        Answer<HomeArticleData> list = new Answer<>();
        ServiceMain.getInstance().getArticleList(context, page, limit, list);
        return list.await().value.getData();
    }

    @Test
    public void articleListIsPagedNewestFirst() {
        List<ArticleListBean> all = new ArrayList<>(page(1, 5));
        all.addAll(page(2, 5));
        all.addAll(page(3, 5));
        assertEquals(12, all.size());
        assertEquals(5, all.get(0).getId());
        for (int i = 1; i < all.size(); i++) {
            assertTrue(all.get(i - 1).getCreated_at().compareTo(all.get(i).getCreated_at()) >= 0);
        }
        assertTrue(page(4, 5).isEmpty());
    }

    @Test
    public void bannersAnsweredByAnHtmlPageFailOnceWithTheGenericMessage() throws Exception {
        htmlServer(502);
        Answer<HomeAdsData> error = new Answer<>();
        ServiceMain.getInstance().getArticleIndex(context, error);
        assertEquals("502", error.await().error.code);
        assertEquals("请求失败，请稍后再试", error.error.msg);

        htmlServer(200);
        Answer<HomeAdsData> unreadable = new Answer<>();
        ServiceMain.getInstance().getArticleIndex(context, unreadable);
        assertEquals(1, unreadable.await().failures);
    }
}
