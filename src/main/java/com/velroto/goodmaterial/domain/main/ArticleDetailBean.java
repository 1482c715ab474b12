/*
 * Detail of an article that can be read in full: the text and result status, the author expert,
 * the match with its odds for both plays, the expert's picks and the match outcome. rq decides
 * which of the two parallel plays applies, so the rqspf fields are read together when rq is 1 and
 * the spf fields otherwise.
 */
package com.velroto.goodmaterial.domain.main;

import java.util.List;

/**
 * 文章详情（已购或免费）
 */
public class ArticleDetailBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private DetailBean detail;

        public DetailBean getDetail() { return detail; }

        public static class DetailBean {
            private String title;
            private String created_at;
            private String content;
            // 0 未开奖，1 红，2 黑，3 走
            private int status;
            // 1 让球（rqspf），其余 竞足（spf）
            private int rq;
            private int expert_fans;
            private ExpertBean expert;
            private MatchBean match;
            private List<OrderInfoBean> order_info;
            private WinnerBean winner;

            public String getTitle() { return title; }
            public String getCreated_at() { return created_at; }
            public String getContent() { return content; }
            public int getStatus() { return status; }
            public int getRq() { return rq; }
            public int getExpert_fans() { return expert_fans; }
            public ExpertBean getExpert() { return expert; }
            public MatchBean getMatch() { return match; }
            public List<OrderInfoBean> getOrder_info() { return order_info; }
            public WinnerBean getWinner() { return winner; }
        }
    }

    public static class ExpertBean {
        private int id;
        private String img;
        private String nickname;
        private String description;
        private int red;
        private int red_article;

        public int getId() { return id; }
        public String getImg() { return img; }
        public String getNickname() { return nickname; }
        public String getDescription() { return description; }
        public int getRed() { return red; }
        public int getRed_article() { return red_article; }
    }

    /**
     * Adds the score and per-play odds to the inherited match time, league and team names.
     */
    public static class MatchBean extends ArticleListBean.MatchBean {
        private String score;
        private PlayBean rqspf;
        private PlayBean spf;

        public String getScore() { return score; }
        public PlayBean getRqspf() { return rqspf; }
        public PlayBean getSpf() { return spf; }
    }

    /**
     * 玩法赔率
     */
    public static class PlayBean {
        private SpBean sp;

        public SpBean getSp() { return sp; }
    }

    /**
     * Odds are kept as strings, one per outcome; a pick of "0", "1" or "2" lines up with home,
     * draw and away here, and with the winner's "home", "draw" or "away".
     */
    public static class SpBean {
        private String home;
        private String draw;
        private String away;

        public String getHome() { return home; }
        public String getDraw() { return draw; }
        public String getAway() { return away; }
    }

    /**
     * 专家的推荐：result "0" 主胜，"1" 平，"2" 客胜
     */
    public static class OrderInfoBean {
        /**
         * Each play holds a list, so one order can carry several picks for the same play.
         */
        private List<ResultBean> rqspf;
        private List<ResultBean> spf;

        public List<ResultBean> getRqspf() { return rqspf; }
        public List<ResultBean> getSpf() { return spf; }
    }

    public static class ResultBean {
        private String result;

        public String getResult() { return result; }
    }

    /**
     * 赛果："home"、"draw"、"away"
     */
    public static class WinnerBean {
        private String rqspf;
        private String spf;

        public String getRqspf() { return rqspf; }
        public String getSpf() { return spf; }
    }
}
