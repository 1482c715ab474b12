/*
 * Shows the membership purchase screen: it reads a starting tier and a user record from the
 * launching intent, fills in the user's current membership, then fetches the tier price table from
 * the server. Taps on the three tier badges call choseMember, which swaps the card images and,
 * once the price table has arrived, refreshes the three prices and the level to buy. Taps on the
 * duration rows set month_index, and the open button sends level and month_index to buyVip. The
 * fields memberBean, level, type and month_index carry this state between the network callbacks
 * and the click handler.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.activity.MainActivity;
import com.velroto.goodmaterial.base.BaseActivity;
import com.velroto.goodmaterial.db.MyDbUtils;
import com.velroto.goodmaterial.domain.BaseListBack;
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.domain.login.UserBean;
import com.velroto.goodmaterial.domain.mine.MemberBean;
import com.velroto.goodmaterial.net.https.ServiceABase;
import com.velroto.goodmaterial.net.https.ServiceUser;
import com.velroto.goodmaterial.utils.PreferenceUtil;
import com.velroto.goodmaterial.utils.ToastUtils;

import de.greenrobot.event.EventBus;

public class MemberActivity extends BaseActivity {

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_member)
    ImageView ivMember;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.ll_item1)
    LinearLayout llItem1;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.ll_item2)
    LinearLayout llItem2;
    @BindView(R.id.tv_price3)
    TextView tvPrice3;
    @BindView(R.id.ll_item3)
    LinearLayout llItem3;
    @BindView(R.id.iv_card1)
    ImageView ivCard1;
    @BindView(R.id.iv_card2)
    ImageView ivCard2;
    @BindView(R.id.rb_gold)
    ImageView rbGold;
    @BindView(R.id.rb_platinum)
    ImageView rbPlatinum;
    @BindView(R.id.rb_diamond)
    ImageView rbDiamond;
    /**
     * Context handed to the vipList request; set to this in onCreate before initView runs.
     */
    private Context _this;
    /**
     * User record from the intent extra "bean"; initView reads nickname, current vip tier and
     * expiry from its nested detail objects, so the extra must be present.
     */
    private UserBean.DataBean bean;
    /**
     * Chosen duration, 1 to 3 from the three item rows; 0 means none chosen yet and makes buyVip
     * stop with a toast.
     */
    private int month_index;
    /**
     * Server level of the selected tier, copied from the price table; stays 0 until a table with
     * three tiers and enough prices has been read.
     */
    private int level;
    /**
     * Tier from the intent extra "type", 1 to 3 matching the gold, platinum and diamond badges;
     * vipList indexes the table with type - 1, so type 1 reads entry 0.
     */
    private int type;
    /**
     * Price table from the last successful vipList call; null until that response arrives.
     */
    private MemberBean memberBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);
        // Registered here so onEventMainThread receives String events; the matching unregister is
        // in onDestroy.
        EventBus.getDefault().register(this);
        // Binding must happen before initView, which writes to the bound views.
        ButterKnife.bind(this);
        _this = this;
        initView();

    }

    private void initView() {
        title.setText("开通会员");
        type = getIntent().getIntExtra("type", 0);
        bean = getIntent().getParcelableExtra("bean");
        tvName.setText(bean.getDetail().getNickname());
        int vip = bean.getDetail().getDetail().getVip();
        // vip values 1 to 3 pick a badge and label; any other value leaves both as laid out.
        switch (vip) {
            case 1:
                ivMember.setImageResource(R.mipmap.golds);
                tvVip.setText("黄金会员");
                break;
            case 2:
                ivMember.setImageResource(R.mipmap.platinums);
                tvVip.setText("铂金会员");
                break;
            case 3:
                ivMember.setImageResource(R.mipmap.diamonds);
                tvVip.setText("钻石会员");
                break;
            default:
                break;
        }
        tvTime.setText(bean.getDetail().getDetail().getVip_expire() + " - ");
        // Gold is shown selected first; the switch below overrides this for types 2 and 3.
        rbGold.setImageResource(R.mipmap.ic_gold_s);
        rbPlatinum.setImageResource(R.mipmap.ic_platinum_n);
        rbDiamond.setImageResource(R.mipmap.ic_diamond_n);
        // memberBean is still null here, so this call only sets the card images; prices are filled
        // in later by vipList.
        choseMember(type);
        switch (type) {
            case 1:
                rbGold.setImageResource(R.mipmap.ic_gold_s);
                rbPlatinum.setImageResource(R.mipmap.ic_platinum_n);
                rbDiamond.setImageResource(R.mipmap.ic_diamond_n);
                break;
            case 2:
                rbGold.setImageResource(R.mipmap.ic_gold_n);
                rbPlatinum.setImageResource(R.mipmap.ic_platinum_s);
                rbDiamond.setImageResource(R.mipmap.ic_diamond_n);
                break;
            case 3:
                rbGold.setImageResource(R.mipmap.ic_gold_n);
                rbPlatinum.setImageResource(R.mipmap.ic_platinum_n);
                rbDiamond.setImageResource(R.mipmap.ic_diamond_s);
                break;
            default:
                break;
        }
        vipList();
    }


    public void onEventMainThread(String type) {
        if (!TextUtils.isEmpty(type)) {
            if ("updateAdds".equals(type)) {
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches the price table and stores it in memberBean. Prices are shown only if there are
     * exactly three tiers and the entry for type holds more than three prices; indices 1, 2 and 3
     * are shown. Example: type 2 with prices [p0, p1, p2, p3] shows p1, p2 and p3 and takes entry
     * 1's level, while a list of three prices shows nothing new.
     */
    private void vipList() {
        ServiceUser.getInstance().vipList(_this, new ServiceABase.CallBack<MemberBean>() {
            @Override
            public void onSuccess(MemberBean memberBean) {
                MemberActivity.this.memberBean = memberBean;
                if (memberBean.getData() != null && memberBean.getData().size() == 3) {
                    if (memberBean.getData().get(type - 1).getPrice().size() > 3) {
                        tvPrice1.setText("" + memberBean.getData().get(type - 1).getPrice().get(1));
                        tvPrice2.setText("" + memberBean.getData().get(type - 1).getPrice().get(2));
                        tvPrice3.setText("" + memberBean.getData().get(type - 1).getPrice().get(3));
                        level = MemberActivity.this.memberBean.getData().get(type - 1).getLevel();
                    }
                }
            }

            @Override
            public void onFailure(ErrorMsg errorMsg) {
                // memberBean stays null on failure, so later tier taps change only the card
                // images.
                ToastUtils.showShort(mContext, errorMsg.msg);
            }
        });
    }


    /**
     * 清除数据
     */
    public void Clear() {
        MyDbUtils.removeLoginAll();
        PreferenceUtil.clearLoginAll(this);
    }

    /**
     * 获取当前应用的版本
     */
    public String getCurrentVersionName() {
        // Fallback returned when the package lookup throws.
        String versionName = "1.0";
        try {
            versionName = mContext.getPackageManager().getPackageInfo(
                    mContext.getPackageName(), 0).versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;

    }


    @OnClick({R.id.back, R.id.ll_item1, R.id.ll_item2, R.id.ll_item3, R.id.rb_gold, R.id.rb_platinum, R.id.rb_diamond, R.id.btn_open})
    public void onViewClicked(View view) {
        // Each tier tap resets all three badge images so exactly one shows its selected state,
        // then calls choseMember with 1, 2 or 3; duration taps do the same for the three rows
        // through setSelected.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rb_gold:
                rbGold.setImageResource(R.mipmap.ic_gold_s);
                rbPlatinum.setImageResource(R.mipmap.ic_platinum_n);
                rbDiamond.setImageResource(R.mipmap.ic_diamond_n);
                choseMember(1);
                break;
            case R.id.rb_platinum:
                rbGold.setImageResource(R.mipmap.ic_gold_n);
                rbPlatinum.setImageResource(R.mipmap.ic_platinum_s);
                rbDiamond.setImageResource(R.mipmap.ic_diamond_n);
                choseMember(2);
                break;
            case R.id.rb_diamond:
                rbGold.setImageResource(R.mipmap.ic_gold_n);
                rbPlatinum.setImageResource(R.mipmap.ic_platinum_n);
                rbDiamond.setImageResource(R.mipmap.ic_diamond_s);
                choseMember(3);
                break;
            case R.id.ll_item1:
                month_index = 1;
                llItem1.setSelected(true);
                llItem2.setSelected(false);
                llItem3.setSelected(false);
                break;
            case R.id.ll_item2:
                month_index = 2;
                llItem1.setSelected(false);
                llItem2.setSelected(true);
                llItem3.setSelected(false);
                break;
            case R.id.ll_item3:
                month_index = 3;
                llItem1.setSelected(false);
                llItem2.setSelected(false);
                llItem3.setSelected(true);
                break;
            case R.id.btn_open:
                buyVip();
                break;
        }
    }

    private void buyVip() {
        // 0 is the initial value, so a duration tap is needed first; a tier tap alone does not set
        // it.
        if (month_index == 0) {
            ToastUtils.show(mContext, "请选择要购买的时长", Toast.LENGTH_SHORT);
            return;
        }
        // level comes from the last tier whose prices were read. After success the main screen is
        // started with hasLogin set to "yes"; this activity does not call finish here.
        ServiceUser.getInstance().buyVip(mContext, level, month_index, new ServiceABase.CallBack<BaseListBack>() {
            @Override
            public void onSuccess(BaseListBack baseListBack) {
                ToastUtils.showShort(mContext, baseListBack.getMessage());
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("hasLogin", "yes");
                startActivity(intent);
            }

            @Override
            public void onFailure(ErrorMsg errorMsg) {
                ToastUtils.showShort(mContext, errorMsg.msg);
            }
        });

    }

    /**
     * Reads prices under the same tier count and price list length checks as vipList.
     */
    private void choseMember(int type) {
        // Unlike vipList this also checks memberBean for null, because initView calls it before
        // any response; type here is the parameter, which shadows the field.
        if (memberBean != null && memberBean.getData() != null && memberBean.getData().size() == 3
                && memberBean.getData().get(type - 1).getPrice().size() > 3) {
            tvPrice1.setText("" + memberBean.getData().get(type - 1).getPrice().get(1));
            tvPrice2.setText("" + memberBean.getData().get(type - 1).getPrice().get(2));
            tvPrice3.setText("" + memberBean.getData().get(type - 1).getPrice().get(3));
            level = memberBean.getData().get(type - 1).getLevel();
        }
        // Card images change even when no price table is loaded; values outside 1 to 3 change
        // nothing.
        switch (type) {
            case 1:
                ivCard1.setImageResource(R.mipmap.ic_gold_card1);
                ivCard2.setImageResource(R.mipmap.ic_gold_card2);
                break;
            case 2:
                ivCard1.setImageResource(R.mipmap.ic_platinum_card1);
                ivCard2.setImageResource(R.mipmap.ic_platinum_card2);
                break;
            case 3:
                ivCard1.setImageResource(R.mipmap.ic_diamond_card1);
                ivCard2.setImageResource(R.mipmap.ic_diamond_card2);
                break;
            default:
                break;
        }
    }

}
