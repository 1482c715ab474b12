/*
 * Shows the detail of one on-sale kit and lets the user buy it. initView reads the "id" extra and
 * asks ServiceKits for the detail; the success callback fills the match views, star row and pay
 * button and stores price, rice and coupon_id. A tap on the pay button runs toShunt, which picks
 * between a recharge dialog and a purchase dialog from those stored values. Confirming the
 * purchase calls buyKits, which opens KitsDetailActivity for the same id and closes this screen
 * when the server answers with the expected message.
 */
package com.velroto.goodmaterial.activity.main.home.kits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.activity.main.WebActivity;
import com.velroto.goodmaterial.activity.main.mine.RechargeCenterActivity;
import com.velroto.goodmaterial.activity.main.mine.RecordsListActivity;
import com.velroto.goodmaterial.base.BaseActivity;
import com.velroto.goodmaterial.domain.BaseListBack;
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.domain.main.KitsDetailBean;
import com.velroto.goodmaterial.net.https.ServiceABase;
import com.velroto.goodmaterial.net.https.ServiceKits;
import com.velroto.goodmaterial.utils.ToastUtils;
import com.velroto.goodmaterial.utils.xUtilsImageUtils;
import com.velroto.goodmaterial.widget.AlertDialog;

import de.greenrobot.event.EventBus;

//在售锦囊的详情
public class KitsOnSaleDetailActivity extends BaseActivity {

    private Context activity;
    /**
     * Kit id from the launching intent, 0 when the extra is absent; sent with both the detail and
     * the buy request.
     */
    private int forecast_id;
    /**
     * price, rice and coupon_id stay 0 until the detail callback fills them, and are read by
     * toShunt and the dialog's confirm button.
     */
    private int price;
    private int rice;
    private int coupon_id;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_away)
    TextView tvAway;
    @BindView(R.id.iv_away)
    ImageView ivAway;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_star1)
    ImageView ivStar1;
    @BindView(R.id.iv_star2)
    ImageView ivStar2;
    @BindView(R.id.iv_star3)
    ImageView ivStar3;
    @BindView(R.id.iv_star4)
    ImageView ivStar4;
    @BindView(R.id.iv_star5)
    ImageView ivStar5;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    private ServiceKits service;

    /**
     * Mode codes for toShow, compared only with ==, so they matter only in being distinct.
     */
    private final int RECHARGE = 2;
    private final int BUY = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kits_on_sale_detail);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        activity = this;
        initView();
    }

    private void initView() {
        forecast_id = getIntent().getIntExtra("id", 0);
        service = ServiceKits.getInstance();

        service.getKitsDetail(activity, forecast_id, new ServiceABase.CallBack<KitsDetailBean>() {
            @Override
            public void onSuccess(KitsDetailBean kitsDetailBean) {
                // Expects data, detail, user_details and match all present in the response, since
                // each getter chain is followed without checks.
                coupon_id = kitsDetailBean.getData().getDetail().getUser_details().getCoupon_id();
                price = kitsDetailBean.getData().getDetail().getPrice();
                rice = kitsDetailBean.getData().getDetail().getUser_details().getRice();
                tvTime.setText(kitsDetailBean.getData().getDetail().getMatch().getMtime());
                tvHome.setText(kitsDetailBean.getData().getDetail().getMatch().getHomesxname());
                tvAway.setText(kitsDetailBean.getData().getDetail().getMatch().getAwaysxname());
                tvType.setText(kitsDetailBean.getData().getDetail().getMatch().getSimpleleague());

                xUtilsImageUtils.display(ivHome, 0, kitsDetailBean.getData().getDetail().getHome_logo());
                xUtilsImageUtils.display(ivAway, 0, kitsDetailBean.getData().getDetail().getAway_logo());
                // The label is the price followed by a fixed suffix; a price of 30 gives "30 红钻
                // 查看".
                btnPay.setText(kitsDetailBean.getData().getDetail().getPrice() + " 红钻  查看");

                // The cases fall through, so star n sets ic_star_c on stars n+1 through 5: 1
                // changes stars 2 to 5, 3 changes stars 4 and 5, 4 changes only star 5; star 1 is
                // never changed, and values outside 1 to 4 change nothing.
                switch (kitsDetailBean.getData().getDetail().getStar()) {
                    case 1:
                        ivStar2.setImageResource(R.mipmap.ic_star_c);
                    case 2:
                        ivStar3.setImageResource(R.mipmap.ic_star_c);
                    case 3:
                        ivStar4.setImageResource(R.mipmap.ic_star_c);
                        ivStar5.setImageResource(R.mipmap.ic_star_c);
                    case 4:
                        ivStar5.setImageResource(R.mipmap.ic_star_c);
                }
            }

            @Override
            public void onFailure(ErrorMsg errorMsg) {
                // On failure only the server message is shown as a short toast; the views keep
                // their layout values.
                ToastUtils.showShort(activity, errorMsg.msg);
            }
        });
    }

    public void onEventMainThread(String msg) {
        if (!TextUtils.isEmpty(msg)) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so EventBus stops holding this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * One handler for four clickable ids, with the click wiring done by ButterKnife.
     */
    @OnClick({R.id.back, R.id.btn_order, R.id.btn_question, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_order:
                Intent intent = new Intent(activity, RecordsListActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_question:
                toWeb("file:///android_asset/question.html", "常见问题");
                break;
            case R.id.btn_pay:
                toShunt();//balance 跳转支付
                break;
        }
    }

    /**
     * 点击查看之后的分流
     */
    private void toShunt() {
        // With coupon_id 0, price 30 and rice 20 this picks RECHARGE, while rice 30 picks BUY
        // because equal amounts pass; any nonzero coupon_id skips the comparison and goes straight
        // to BUY.
        if (coupon_id == 0) {
            if (price > rice) {//没红钻  跳到充值中心
                toShow(RECHARGE);
            } else {
                toShow(BUY);
            }
        } else {
            toShow(BUY);
        }
    }

    /**
     * way is final so the button listener can read it; RECHARGE and BUY each set their own message
     * and button text.
     */
    private void toShow(final int way) {
        String msg = "";
        String btnMsg = "";
        if (way == RECHARGE) {
            msg = "余额不足";
            btnMsg = "去充值";
        }
        if (way == BUY) {
            msg = "确认购买此锦囊？";
            btnMsg = "确定";
        }
        new AlertDialog(activity).builder().setTitle("温馨提示").setMsg(msg)
                .setPositiveButton(btnMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Recharge opens RechargeCenterActivity and finishes this screen, so going
                        // back from the recharge screen does not return here.
                        if (way == RECHARGE) {
                            Intent intent = new Intent(activity, RechargeCenterActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            // Passes the stored fields, so the coupon_id from the detail response
                            // goes with the purchase.
                            buyKits(forecast_id, coupon_id);
                        }
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    /**
     * The parameters shadow the fields of the same names; forecast_id is final because the success
     * callback reads it.
     */
    private void buyKits(final int forecast_id, int coupon_id) {
        service.getBuyKits(activity, forecast_id, coupon_id, new ServiceABase.CallBack<BaseListBack>() {
            @Override
            public void onSuccess(BaseListBack back) {
                // Only this exact message leads to KitsDetailActivity; any other successful reply
                // leaves the screen open without feedback.
                if ("操作成功".equals(back.getMessage())) {
                    Intent intent = new Intent();
                    intent.setClass(activity, KitsDetailActivity.class);
                    intent.putExtra("id", forecast_id);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(ErrorMsg errorMsg) {
                ToastUtils.showShort(activity, errorMsg.msg);
            }
        });
    }

    /**
     * Starts WebActivity with the address under "url" and the page name under "activityName".
     */
    private void toWeb(String url, String page) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("activityName", page);
        startActivity(intent);
    }
}
