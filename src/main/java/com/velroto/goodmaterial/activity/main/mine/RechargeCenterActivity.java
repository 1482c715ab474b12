/*
 * Lets the user pick a recharge amount from a server-supplied list and a payment type, then
 * submits both through ServiceUser. getRechargeList builds one selectable TextView per amount into
 * llMoney. Tapping one stores its value in money and marks only that view selected. Taps on
 * tv_alipay and tv_wechat set type to 1 or 2 and swap their selected state. btn_pay runs recharge,
 * which refuses while money is still 0 and otherwise shows the server's message.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.base.BaseActivity;
import com.velroto.goodmaterial.domain.BaseBack;
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.domain.mine.RechargeListBean;
import com.velroto.goodmaterial.net.https.ServiceABase;
import com.velroto.goodmaterial.net.https.ServiceUser;
import com.velroto.goodmaterial.utils.ToastUtils;

/**
 * 充值中心：选金额、选支付方式（1 支付宝，2 微信），再充值
 */
public class RechargeCenterActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    /**
     * 选中的金额，0 为未选
     */
    private int money;
    /**
     * Starts at 1 to match tvAlipay being selected in onCreate; only the two payment-view taps
     * change it.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_center);
        ButterKnife.bind(this);
        title.setText("充值中心");
        tvAlipay.setSelected(true);
        getRechargeList();
    }

    private void getRechargeList() {
        ServiceUser.getInstance().getRechargeList(mContext, new ServiceABase.CallBack<RechargeListBean>() {
            @Override
            public void onSuccess(RechargeListBean bean) {
                // Removing the old children first keeps a repeated load from stacking duplicate
                // amount views.
                llMoney.removeAllViews();
                for (RechargeListBean.DataBean item : bean.getData()) {
                    // Copied into a final local so that each click listener keeps its own amount.
                    final int value = item.getMoney();
                    TextView tv = new TextView(mContext);
                    tv.setText(value + "元");
                    tv.setGravity(Gravity.CENTER);
                    // setPadding takes pixels, so the row height varies with screen density.
                    tv.setPadding(0, 30, 0, 30);
                    tv.setBackgroundResource(R.drawable.bg_selectable);
                    // A color state list lets the text color follow each view's selected state.
                    tv.setTextColor(getResources().getColorStateList(R.color.text_selectable));
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            money = value;
                            // Selection is exclusive by identity. With amounts 10, 50 and 100,
                            // tapping the second sets money to 50 and marks only that child
                            // selected.
                            for (int i = 0; i < llMoney.getChildCount(); i++) {
                                llMoney.getChildAt(i).setSelected(llMoney.getChildAt(i) == v);
                            }
                        }
                    });
                    llMoney.addView(tv);
                }
            }

            @Override
            public void onFailure(ErrorMsg errorMsg) {
                ToastUtils.showShort(mContext, errorMsg.msg);
            }
        });
    }

    private void recharge() {
        // 0 marks no selection, so nothing is sent until an amount has been tapped.
        if (money == 0) {
            ToastUtils.showShort(mContext, "请选择充值金额");
            return;
        }
        ServiceUser.getInstance().recharge(mContext, type, money, new ServiceABase.CallBack<BaseBack>() {
            @Override
            public void onSuccess(BaseBack back) {
                // Success only shows the returned message; money and type keep their values.
                ToastUtils.showShort(mContext, back.getMessage());
            }

            @Override
            public void onFailure(ErrorMsg errorMsg) {
                ToastUtils.showShort(mContext, errorMsg.msg);
            }
        });
    }

    @OnClick({R.id.back, R.id.tv_alipay, R.id.tv_wechat, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_alipay:
                type = 1;
                tvAlipay.setSelected(true);
                tvWechat.setSelected(false);
                break;
            case R.id.tv_wechat:
                type = 2;
                tvAlipay.setSelected(false);
                tvWechat.setSelected(true);
                break;
            case R.id.btn_pay:
                recharge();
                break;
        }
    }
}
