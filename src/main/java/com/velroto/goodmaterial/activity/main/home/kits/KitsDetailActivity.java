/*
 * Loads one kit's detail by the intent's id and fills in the match time, league, teams, team
 * logos, star rating and content; back closes the screen. Every view is filled inside the success
 * callback, so views keep their layout defaults until it returns. A failure only shows a toast.
 */
package com.velroto.goodmaterial.activity.main.home.kits;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.base.BaseActivity;
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.domain.main.KitsDetailBean;
import com.velroto.goodmaterial.net.https.ServiceABase;
import com.velroto.goodmaterial.net.https.ServiceKits;
import com.velroto.goodmaterial.utils.ToastUtils;
import com.velroto.goodmaterial.utils.xUtilsImageUtils;

//已购买、历史锦囊的详情
public class KitsDetailActivity extends BaseActivity {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_away)
    TextView tvAway;
    @BindView(R.id.iv_away)
    ImageView ivAway;
    /**
     * Five star images in layout order, so index i is star i + 1.
     */
    @BindViews({R.id.iv_star1, R.id.iv_star2, R.id.iv_star3, R.id.iv_star4, R.id.iv_star5})
    ImageView[] ivStars;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kits_detail);
        ButterKnife.bind(this);
        // A missing id extra sends 0.
        ServiceKits.getInstance().getKitsDetail(mContext, getIntent().getIntExtra("id", 0), new ServiceABase.CallBack<KitsDetailBean>() {
            @Override
            public void onSuccess(KitsDetailBean kitsDetailBean) {
                KitsDetailBean.DetailBean detail = kitsDetailBean.getData().getDetail();
                tvTime.setText(detail.getMatch().getMtime());
                tvType.setText(detail.getMatch().getSimpleleague());
                tvHome.setText(detail.getMatch().getHomesxname());
                tvAway.setText(detail.getMatch().getAwaysxname());
                xUtilsImageUtils.display(ivHome, 0, detail.getHome_logo());
                xUtilsImageUtils.display(ivAway, 0, detail.getAway_logo());
                // star 颗亮星，其余换成暗星
                for (int i = detail.getStar(); i < ivStars.length; i++) {
                    ivStars[i].setImageResource(R.mipmap.ic_star_c);
                }
                tvContent.setText(detail.getContent());
            }

            @Override
            public void onFailure(ErrorMsg errorMsg) {
                ToastUtils.showShort(mContext, errorMsg.msg);
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        finish();
    }
}
