/*
 * Exercises ServiceExperts against the stub server as a logged-in user: expert detail, settled
 * history pages, rankings, following and search. Helpers await each Answer and unwrap its data;
 * detail and sorted read the value directly and would throw on an error answer. The follow test
 * relies on getExpertsFocus toggling, so the same call made twice follows and then unfollows.
 */
package com.velroto.goodmaterial.net.https;

import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.domain.BaseListBack;
import com.velroto.goodmaterial.domain.main.ArticleListBean;
import com.velroto.goodmaterial.domain.main.ExpertsBack;
import com.velroto.goodmaterial.domain.main.ExpertsBean;
import com.velroto.goodmaterial.domain.main.ExpertsDetailBean;
import com.velroto.goodmaterial.domain.main.ExpertsHistoryBean;
import com.velroto.goodmaterial.domain.main.ExpertsListBean;
import com.velroto.goodmaterial.domain.main.ExpertsPlanBean;
import com.velroto.goodmaterial.domain.main.ExpertsSearchBean;
import com.velroto.goodmaterial.domain.main.ExpertsSortListBean;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ServiceExpertsTest extends ServerTest {
    private final ServiceExperts service = ServiceExperts.getInstance();

    @Before
    public void login() {
        logIn();
    }

    private ExpertsDetailBean.InfoBean detail(int id) {
        Answer<ExpertsDetailBean> detail = new Answer<>();
        service.getExpertsDetail(context, id, detail);
        return detail.await().value.getData().getInfo();
    }

    private List<Integer> ids(List<ExpertsBack> experts) {
        List<Integer> ids = new ArrayList<>();
        for (ExpertsBack e : experts) {
            ids.add(e.getId());
        }
        return ids;
    }

    private List<Integer> sorted(String type) {
        Answer<ExpertsSortListBean> sort = new Answer<>();
        // Page 1 with a page size of 10 covers all three experts in the list.
        service.getExpertsSort(context, type, 1, 10, sort);
        return ids(sort.await().value.getData());
    }

    @Test
    public void expertDetailHasInfoLeaguesTrendAndArticlesOnSale() {
        ExpertsDetailBean.InfoBean info = detail(1);
        assertEquals("老马说球", info.getNickname());
        assertEquals(5, info.getLeague().size());
        assertEquals(15, info.getRed_article_sort().size());
        // Only article 5 is on sale for expert 1.
        assertEquals(1, info.getArticles().size());
        assertEquals(5, info.getArticles().get(0).getId());
        assertEquals(0, info.getFans());
    }

    @Test
    public void historyListsSettledArticlesPaged() {
        Answer<ExpertsHistoryBean> first = new Answer<>();
        // With pages of size 3, page 1 is full and page 2 holds the last article, four in all.
        service.getExpertsHistory(context, 1, 1, 3, first);
        Answer<ExpertsHistoryBean> second = new Answer<>();
        service.getExpertsHistory(context, 1, 2, 3, second);
        List<ArticleListBean> all = new ArrayList<>(first.await().value.getData());
        all.addAll(second.await().value.getData());
        assertEquals(3, first.value.getData().size());
        assertEquals(4, all.size());
        for (ArticleListBean a : all) {
            // History holds settled articles only, and each carries a nonzero status.
            assertTrue(a.getStatus() != 0);
        }
    }

    @Test
    public void rankingsOrderByTheirType() {
        // Each ranking type orders the same three experts differently, so a wrong type parameter
        // changes the order.
        assertEquals(Arrays.asList(1, 2, 3), sorted("red_article"));
        assertEquals(Arrays.asList(1, 3, 2), sorted("red"));
        assertEquals(Arrays.asList(2, 1, 3), sorted("rate_of_return"));
    }

    @Test
    public void followThenUnfollowShowsInTheFollowedListsAndDetail() {
        Answer<BaseListBack> follow = new Answer<>();
        service.getExpertsFocus(context, 2, follow);
        // await holds until the follow completes, before detail reads the fan count.
        follow.await();
        assertEquals(1, detail(2).getFans());
        Answer<ExpertsBean> focus = new Answer<>();
        service.getFocusExpertsList(context, focus);
        assertEquals(2, focus.await().value.getData().get(0).getId());
        Answer<ExpertsPlanBean> plans = new Answer<>();
        service.getExpertsPlanList(context, plans);
        // Following expert 2 brings four plans into the plan list.
        assertEquals(4, plans.await().value.getData().size());

        Answer<BaseListBack> unfollow = new Answer<>();
        // The same call again unfollows, so fans return to 0 and the followed list is empty.
        service.getExpertsFocus(context, 2, unfollow);
        unfollow.await();
        assertEquals(0, detail(2).getFans());
        Answer<ExpertsBean> none = new Answer<>();
        service.getFocusExpertsList(context, none);
        assertTrue(none.await().value.getData().isEmpty());
    }

    @Test
    public void expertsListAndSearchByNickname() {
        Answer<ExpertsListBean.DataBean> list = new Answer<>();
        service.getExpertsList(context, list);
        assertEquals(3, list.await().value.getExperts().size());

        Answer<ExpertsSearchBean> found = new Answer<>();
        service.searchExpertsList(context, "鹰", found);
        // The fragment 鹰 matches only expert 2's nickname; an unknown name gives an empty list,
        // not an error.
        assertEquals(Collections.singletonList(2), ids(found.await().value.getData()));
        Answer<ExpertsSearchBean> none = new Answer<>();
        service.searchExpertsList(context, "无此人", none);
        assertTrue(none.await().value.getData().isEmpty());
    }

    @Test
    public void anHtmlPageInsteadOfJsonFailsOnceWithTheGenericMessage() throws Exception {
        htmlServer(502);
        Answer<ExpertsDetailBean> error = new Answer<>();
        service.getExpertsDetail(context, 1, error);
        // The 502 HTML page yields the status as the code, together with the generic message.
        assertEquals("502", error.await().error.code);
        assertEquals("请求失败，请稍后再试", error.error.msg);

        htmlServer(200);
        Answer<ExpertsDetailBean> unreadable = new Answer<>();
        service.getExpertsDetail(context, 1, unreadable);
        // A 200 HTML page counts as exactly one failure.
        assertEquals(1, unreadable.await().failures);
    }
}
