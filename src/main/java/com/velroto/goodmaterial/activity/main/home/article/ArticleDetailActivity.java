/*
 * Shows one article, chosen by an id passed in the launching intent. One detail request is sent,
 * and its success callback fills the header, the expert card, the match odds grid, the picks and
 * the body text. The expert id from the response is kept in a field so the expert card can open
 * that expert's page and the follow button can follow that expert. A scroll listener tints the
 * title bar, and the activity stays subscribed to EventBus from onCreate until onDestroy. Taps on
 * back, the expert card and the follow button reach onViewClicked through the ButterKnife
 * bindings.
 */
package com.velroto.goodmaterial.activity.main.home.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.activity.main.home.experts.ExpertsDetailActivity;
import com.velroto.goodmaterial.base.BaseActivity;
import com.velroto.goodmaterial.domain.BaseListBack;
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.domain.main.ArticleDetailBean;
import com.velroto.goodmaterial.net.https.ServiceABase;
import com.velroto.goodmaterial.net.https.ServiceArticle;
import com.velroto.goodmaterial.net.https.ServiceExperts;
import com.velroto.goodmaterial.utils.StringDesignUtil;
import com.velroto.goodmaterial.utils.ToastUtils;
import com.velroto.goodmaterial.utils.xUtilsImageUtils;

import de.greenrobot.event.EventBus;

public class ArticleDetailActivity extends BaseActivity {

    /**
     * Holds this activity, set in onCreate; used as the context for the detail and follow requests
     * and for the toast in toFocus's failure callback.
     */
    private Context _this;

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sc)
    ScrollView sc;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_article_time)
    TextView tvArticleTime;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_away)
    TextView tvAway;
    @BindView(R.id.tv_home_result)
    TextView tvHomeResult;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.fl_home)
    FrameLayout flHome;
    @BindView(R.id.tv_draw_result)
    TextView tvDrawResult;
    @BindView(R.id.iv_draw)
    ImageView ivDraw;
    @BindView(R.id.fl_draw)
    FrameLayout flDraw;
    @BindView(R.id.tv_away_result)
    TextView tvAwayResult;
    @BindView(R.id.iv_away)
    ImageView ivAway;
    @BindView(R.id.fl_away)
    FrameLayout flAway;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    /**
     * Article id read from the "id" intent extra; it is 0 when the extra is absent, and it is sent
     * as is to getArticleDetail.
     */
    private int id;
    private ServiceArticle service;
    /**
     * Expert id taken from the detail response; it stays 0 until onSuccess runs, so a tap on the
     * expert card or the follow button before the response arrives uses 0.
     */
    private int expertsId;
    /**
     * Set from the detail response, true only when expert_fans is 1; decides whether a tap on the
     * follow button sends a request.
     */
    private boolean isFocus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        // 注册订阅者
        EventBus.getDefault().register(this);
        // Must come after setContentView, because the binding looks up every view in the window's
        // decor view and throws when a required id is missing.
        ButterKnife.bind(this);
        _this = this;
        // Runs after bind because it uses sc, back, title and llTitle.
        initView();
    }

    private void initView() {
        // The header turns opaque once the content scrolls more than 5 px down and goes
        // transparent again at 5 or less.
        sc.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > 5) {
                llTitle.setBackgroundResource(R.color.main_red);
            } else {
                llTitle.setBackgroundResource(R.color.transparent);
            }
        });
        id = getIntent().getIntExtra("id", 0);
        back.setVisibility(View.VISIBLE);
        title.setText("方案详情");
        // Until the detail callback arrives, every view shows its layout defaults.
        setViews();
    }

    private void setViews() {
        // Only the DetailBean inside the response reaches this callback. getExpert(), getMatch()
        // and getWinner() are read without null checks, so the response has to carry all three.
        ServiceArticle.getInstance().getArticleDetail(_this, id, new ServiceABase.CallBack<ArticleDetailBean.DataBean.DetailBean>() {
            @Override
            public void onSuccess(ArticleDetailBean.DataBean.DetailBean data) {
                String text = "【情报】" + data.getTitle();
                // The prefix "【情报】" is four characters, so the span from 0 to 4 colours just that
                // bracketed tag in main_red and leaves the title in the default colour.
                tvTitle.setText(StringDesignUtil.getSpannableStringBuilder(text, mContext.getColor(R.color.main_red), 0, 4));
                tvArticleTime.setText(data.getCreated_at());
                // Status 0 hides the badge but keeps its space; 1, 2 and 3 each pick one badge
                // image; any other value leaves the layout's image as it is.
                switch (data.getStatus()) {
                    case 0:
                        ivStatus.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        ivStatus.setImageResource(R.mipmap.ic_red);
                        break;
                    case 2:
                        ivStatus.setImageResource(R.mipmap.ic_black);
                        break;
                    case 3:
                        ivStatus.setImageResource(R.mipmap.ic_exit);
                        break;
                }
                expertsId = data.getExpert().getId();
                xUtilsImageUtils.display(ivIcon, data.getExpert().getImg(), true);
                tvName.setText(data.getExpert().getNickname());
                tvRed.setText(data.getExpert().getRed() + "连红");
                tvCount.setText("近15中" + data.getExpert().getRed_article());
                // The streak label is made visible only for values above 2, and the hit count only
                // above 8; nothing here hides them, so in other cases the layout decides.
                if (data.getExpert().getRed() > 2) {
                    tvRed.setVisibility(View.VISIBLE);
                }
                if (data.getExpert().getRed_article() > 8) {
                    tvCount.setVisibility(View.VISIBLE);
                }
                // Only the value 1 counts as followed; in that state the button is disabled so it
                // shows "已关注" and ignores taps.
                if (data.getExpert_fans() == 1) {
                    tvFocus.setText("已关注");
                    tvFocus.setEnabled(false);
                    isFocus = true;
                } else {
                    tvFocus.setEnabled(true);
                    tvFocus.setText("+关注");
                    isFocus = false;
                }
                tvDescription.setText(data.getExpert().getDescription());

                String time;
                String text_time;
                // rq == 1 selects the rqspf market for the odds, picks and winner and labels the
                // line "让球"; any other value uses spf and "竞足". Both branches build the same time
                // string.
                if (data.getRq() == 1) {
                    time = data.getMatch().getPname() + " " + data.getMatch().getSimpleleague() + " " + data.getMatch().getMtime();
                    text_time = "让球 " + time;
                    tvHomeResult.setText("主队\n" + data.getMatch().getRqspf().getSp().getHome());
                    tvDrawResult.setText("平\n" + data.getMatch().getRqspf().getSp().getDraw());
                    tvAwayResult.setText("客队\n" + data.getMatch().getRqspf().getSp().getAway());

                    // Only the first order entry is read, and only when there is one.
                    // Each result "0", "1" or "2" selects the home, draw or away cell, so more
                    // than one cell can end up selected.
                    if (data.getOrder_info() != null && !data.getOrder_info().isEmpty()) {
                        for (int i = 0; i < data.getOrder_info().get(0).getRqspf().size(); i++) {
                            switch (data.getOrder_info().get(0).getRqspf().get(i).getResult()) {
                                case "0":
                                    flHome.setSelected(true);
                                    break;
                                case "1":
                                    flDraw.setSelected(true);
                                    break;
                                case "2":
                                    flAway.setSelected(true);
                                    break;
                            }
                        }
                    }

                    // TextUtils.isEmpty is true for both null and "", so without a winner all
                    // three icons stay unchanged; only "home", "draw" or "away" mark a cell.
                    if (!TextUtils.isEmpty(data.getWinner().getRqspf())) {
                        switch (data.getWinner().getRqspf()) {
                            case "home":
                                ivHome.setImageResource(R.mipmap.ic_article_chose);
                                break;
                            case "draw":
                                ivDraw.setImageResource(R.mipmap.ic_article_chose);
                                break;
                            case "away":
                                ivAway.setImageResource(R.mipmap.ic_article_chose);
                                break;
                        }
                    }
                } else {
                    time = data.getMatch().getPname() + " " + data.getMatch().getSimpleleague() + " " + data.getMatch().getMtime();
                    text_time = "竞足 " + time;
                    tvHomeResult.setText("主队\n" + data.getMatch().getSpf().getSp().getHome());
                    tvDrawResult.setText("平\n" + data.getMatch().getSpf().getSp().getDraw());
                    tvAwayResult.setText("客队\n" + data.getMatch().getSpf().getSp().getAway());
                    // Applies the same selection rule as the handicap branch, reading from the
                    // first order entry's spf list.
                    if (data.getOrder_info() != null && !data.getOrder_info().isEmpty()) {
                        for (int i = 0; i < data.getOrder_info().get(0).getSpf().size(); i++) {
                            switch (data.getOrder_info().get(0).getSpf().get(i).getResult()) {
                                case "0":
                                    flHome.setSelected(true);
                                    break;
                                case "1":
                                    flDraw.setSelected(true);
                                    break;
                                case "2":
                                    flAway.setSelected(true);
                                    break;
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(data.getWinner().getSpf())) {
                        switch (data.getWinner().getSpf()) {
                            case "home":
                                ivHome.setImageResource(R.mipmap.ic_article_chose);
                                break;
                            case "draw":
                                ivDraw.setImageResource(R.mipmap.ic_article_chose);
                                break;
                            case "away":
                                ivAway.setImageResource(R.mipmap.ic_article_chose);
                                break;
                        }
                    }
                }
                // Both labels are two characters followed by a space, so the span from 0 to 2
                // colours only the label.
                tvTime.setText(StringDesignUtil.getSpannableStringBuilder(text_time, mContext.getColor(R.color.main_red), 0, 2));
                tvHome.setText(data.getMatch().getHomesxname());
                // A null or empty score shows the vs image as the background instead of a score
                // text.
                if (TextUtils.isEmpty(data.getMatch().getScore())) {
                    tvScore.setBackgroundResource(R.mipmap.vs);
                } else {
                    tvScore.setText(data.getMatch().getScore());
                }
                tvAway.setText(data.getMatch().getAwaysxname());
                tvContent.setText(data.getContent());
            }

            @Override
            public void onFailure(ErrorMsg error) {
                // On failure only the server message is shown; the views keep their layout
                // defaults.
                ToastUtils.show(mContext, error.msg, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * EventBus接收响应事件
     */
    public void onEventMainThread(String event) {
        // Called by EventBus on the main thread for each String posted while this activity is
        // registered; null and empty strings are skipped.
        if (!TextUtils.isEmpty(event)) {
            if ("updateAdds".equals(event)) {

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reached through the debounced listeners that the binding installs on these three ids.
     */
    @OnClick({R.id.back, R.id.rl_btn_experts, R.id.tv_focus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_btn_experts:
                Intent intent = new Intent();
                intent.setClass(mContext, ExpertsDetailActivity.class);
                // Passes the expert id from the last detail response to ExpertsDetailActivity
                // under the same "id" extra key that this screen reads.
                intent.putExtra("id", expertsId);
                startActivity(intent);
                break;
            case R.id.tv_focus:
                // If the expert is already followed, the tap only keeps the button disabled;
                // otherwise a follow request is sent.
                if (isFocus) {
                    tvFocus.setEnabled(false);
                } else {
                    toFocus();
                }
                break;
        }
    }

    /**
     * Converts dp to pixels using the current display density and truncates the result; for
     * example, 10 dp at density 2.0 gives 20 px, and 1 dp at density 1.5 gives 1 px.
     */
    private int dp2px(int idp) { //dp转px
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, idp, getResources().getDisplayMetrics());
    }

    /**
     * Sends a follow request for expertsId. On success the button is disabled and its text is
     * switched; on failure only the server message is shown as a toast.
     */
    private void toFocus() {
        ServiceExperts.getInstance().getExpertsFocus(_this, expertsId, new ServiceABase.CallBack<BaseListBack>() {
            @Override
            public void onSuccess(BaseListBack baseListBack) {
                tvFocus.setEnabled(false);
                tvFocus.setText("已关注");
            }

            @Override
            public void onFailure(ErrorMsg error) {
                ToastUtils.showShort(_this, error.msg);
            }
        });
    }
}
