/*
 * Shows the detail of a plan the user hasn't bought and lets them pay for it. onCreate loads the
 * detail for the intent's id and keeps price, the user's balance rice and coupon_id. The pay
 * button compares these to choose between a recharge prompt and a purchase confirmation. A
 * confirmed purchase calls the buy service. When the expected message comes back, this screen is
 * replaced by ArticleDetailActivity for the same id.
 */
package com.velroto.goodmaterial.activity.main.home.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.activity.main.mine.RechargeCenterActivity;
import com.velroto.goodmaterial.base.BaseActivity;
import com.velroto.goodmaterial.domain.BaseListBack;
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.domain.main.ArticleSaleDetailBean;
import com.velroto.goodmaterial.net.https.ServiceABase;
import com.velroto.goodmaterial.net.https.ServiceArticle;
import com.velroto.goodmaterial.utils.ToastUtils;
import com.velroto.goodmaterial.utils.xUtilsImageUtils;
import com.velroto.goodmaterial.widget.AlertDialog;

//未购买方案的详情
public class ArticleSaleDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_article_time)
    TextView tvArticleTime;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_match)
    TextView tvMatch;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    /**
     * Plan id from the intent; 0 when the extra is missing. price, rice and coupon_id stay 0 until
     * the detail loads.
     */
    private int id;
    private int price;
    private int rice;
    private int coupon_id;
    /**
     * Modes passed to toShow, choosing the dialog text and the positive action.
     */
    private final int RECHARGE = 2;
    private final int BUY = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_sale_detail);
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("id", 0);
        ServiceArticle.getInstance().getArticleSaleDetail(mContext, id, new ServiceABase.CallBack<ArticleSaleDetailBean.DataBean.DetailBean>() {
            @Override
            public void onSuccess(ArticleSaleDetailBean.DataBean.DetailBean data) {
                coupon_id = data.getUser_details().getCoupon_id();
                price = data.getPrice();
                rice = data.getUser_details().getRice();
                tvTitle.setText(data.getTitle());
                tvArticleTime.setText(data.getCreated_at());
                xUtilsImageUtils.display(ivIcon, data.getExpert_img(), true);
                tvName.setText(data.getExpert_name());
                tvMatch.setText(data.getMatch().getPname() + " " + data.getMatch().getSimpleleague() + " " + data.getMatch().getMtime()
                        + "\n" + data.getMatch().getHomesxname() + " vs " + data.getMatch().getAwaysxname());
                // e.g. price 30 shows "30 红钻  查看".
                btnPay.setText(price + " 红钻  查看");
            }

            @Override
            public void onFailure(ErrorMsg errorMsg) {
                ToastUtils.showShort(mContext, errorMsg.msg);
            }
        });
    }

    @OnClick({R.id.back, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_pay:
                // 没有畅读卡且红钻不足时去充值
                if (coupon_id == 0 && price > rice) {
                    // e.g. coupon_id 0, price 30 and rice 20 go to recharge; any nonzero coupon_id
                    // goes to buy whatever the balance. Before the detail loads all three are 0,
                    // so a tap goes to buy.
                    toShow(RECHARGE);
                } else {
                    toShow(BUY);
                }
                break;
        }
    }

    private void toShow(final int way) {
        // Both texts follow way: RECHARGE gives the low-balance text with a recharge button, and
        // BUY gives a purchase confirmation with an OK button.
        String msg = way == RECHARGE ? "余额不足" : "确认购买此方案？";
        String btnMsg = way == RECHARGE ? "去充值" : "确定";
        new AlertDialog(mContext).builder().setTitle("温馨提示").setMsg(msg)
                .setPositiveButton(btnMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (way == RECHARGE) {
                            startActivity(new Intent(mContext, RechargeCenterActivity.class));
                            // Closes this screen, so it isn't left showing the balance it loaded
                            // before recharging.
                            finish();
                        } else {
                            buyArticle();
                        }
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    private void buyArticle() {
        // Sends the coupon_id loaded with the detail along with the plan id.
        ServiceArticle.getInstance().getBuyArticle(mContext, id, coupon_id, new ServiceABase.CallBack<BaseListBack>() {
            @Override
            public void onSuccess(BaseListBack back) {
                // Only this exact success message opens the bought detail; any other message
                // leaves this screen as it is, with no toast.
                if ("操作成功".equals(back.getMessage())) {
                    Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                    // Drops the unpaid view so back skips past it.
                    finish();
                }
            }

            @Override
            public void onFailure(ErrorMsg errorMsg) {
                ToastUtils.showShort(mContext, errorMsg.msg);
            }
        });
    }
}
