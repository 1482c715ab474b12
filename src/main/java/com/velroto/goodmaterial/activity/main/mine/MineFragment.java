/*
 * Shows the signed-in user's account screen. Each onResume asks ServiceUser for the account
 * detail, fills the name, rice and coupon text views, and caches the reply in mUserBean. Button
 * taps reach onViewClicked through the generated binding and open other screens. The member and
 * safety screens need the cached reply, and fetch it first when it is missing. The inflated view
 * and the EventBus registration live from onCreateView to onDestroyView, and the swipe gesture
 * only checks connectivity before hiding its spinner.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.activity.main.WebActivity;
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.domain.login.UserBean;
import com.velroto.goodmaterial.net.https.ServiceABase;
import com.velroto.goodmaterial.net.https.ServiceUser;
import com.velroto.goodmaterial.utils.NetWorkUtil;
import com.velroto.goodmaterial.utils.ToastUtils;
import com.velroto.goodmaterial.widget.VerticalSwipeRefreshLayout;

import de.greenrobot.event.EventBus;

public class MineFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener{
    private final String mPageName = "MineFragment";
    private View view;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_drill)
    TextView tvDrill;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;

    /**
     * Same view as swipeContainer, found again by id; this is the reference that gets the refresh
     * listener and is cleared in onRefresh.
     */
    private VerticalSwipeRefreshLayout mSwipeLayout;
    private Unbinder unbinder;
    @BindView(R.id.swipe_container)
    VerticalSwipeRefreshLayout swipeContainer;
    /**
     * Last successful account reply; it is null until the first fetch succeeds, and toSafe and
     * toMember will not navigate while it is null.
     */
    private UserBean mUserBean;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered on every onCreateView and unregistered in onDestroyView, so the two calls
        // stay paired when the view is re-created.
        EventBus.getDefault().register(this);
        // Inflation and binding happen only when no view is held; onDestroyView clears view, so a
        // fragment that comes back from the back stack inflates and binds a new one.
        if (view == null) {
            view = inflater.inflate(R.layout.mine_fragment, container, false);
            unbinder = ButterKnife.bind(this, view);
            initView(view);
        }
        // The connectivity check runs each time the view is handed out, including when a held view
        // is reused.
        initData(false);
        return view;
    }

    private void initView(View view) {
        mSwipeLayout = view.findViewById(R.id.swipe_container);
        mSwipeLayout.setOnRefreshListener(this);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    /**
     * 获取数据
     */
    private void getAccountDetail() {
        // The callback writes into the bound text views, so a reply that arrives after
        // onDestroyView has unbound them is dropped.
        ServiceUser.getInstance().getAccountDetail(getActivity(), new ServiceABase.CallBack<UserBean>() {
            @Override
            public void onSuccess(UserBean bean) {
                if (tvUser == null) {
                    return;
                }
                // Cached before the text is updated so that later taps in toSafe and toMember can
                // pass getData() on.
                mUserBean = bean;
                tvUser.setText(bean.getData().getDetail().getNickname());
                // String concatenation turns the rice value into the text passed to setText.
                tvDrill.setText(bean.getData().getDetail().getDetail().getRice()+"");
                tvCard.setText(bean.getData().getDetail().getCoupons_count()+"张");
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                // A failure only shows the server's message, and the text views keep whatever they
                // showed before.
                ToastUtils.showShort(getContext(), msg.msg);
            }
        });
    }

    /**
     * The flag is ignored; the only work is the connectivity check, which toasts and stops when no
     * network is available.
     */
    private void initData(boolean b) {
        if (!NetWorkUtil.isNetworkAvailable(getActivity())) {
            ToastUtils.showShort(getActivity(), "当前网络信号较差，请检查网络设置");
            return;
        }
    }


    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
        ((ViewGroup) view.getParent()).removeAllViews();
        view = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh() {
        initData(true);
        // The spinner is hidden after a fixed 3000 ms whatever the connectivity check found; the
        // gesture itself reloads no data.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeLayout.setRefreshing(false);
            }
        }, 3000);
    }

    /**
     * Translates by the difference between the two points rather than to absolute coordinates, so
     * fromX 100 and toX 300 move the view 200 px right; it lasts 500 ms and holds its end
     * position.
     */
    public TranslateAnimation toPlace(float fromX, float toX, float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(0, toX - fromX, 0, toY - fromY);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        return animation;

    }


    /**
     * Sets the whole window's alpha and adds the dim-behind flag, and returns quietly while the
     * fragment has no activity.
     */
    public void setWindowAlpha(float alpha) {
        if (getActivity() == null) {
            return;
        }
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 3000);
        // Fetching on every resume refreshes the header after the user returns from screens such
        // as recharge or member, and it refills mUserBean.
        getAccountDetail();
    }

    /**
     * Because of the method name, EventBus delivers posted String events here on the main thread;
     * empty messages return early.
     */
    public void onEventMainThread(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }

    }


    /**
     * Every id in this list gets a debounced listener from MineFragment_ViewBinding that calls
     * this method, so a new button needs its id here and a case below.
     */
    @OnClick({R.id.btn_recharge, R.id.btn_gold, R.id.btn_platinum, R.id.btn_diamond, R.id.btn_order, R.id.btn_viporder, R.id.btn_question
            , R.id.btn_pay, R.id.btn_safe, R.id.btn_more, R.id.kefu,R.id.drill,R.id.card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_recharge:
                startActivity(new Intent(getActivity(), RechargeCenterActivity.class));
                break;
            // The three member buttons differ only in the type extra: 1 for gold, 2 for platinum
            // and 3 for diamond.
            case R.id.btn_gold:
                toMember(1);
                break;
            case R.id.btn_platinum:
                toMember(2);
                break;
            case R.id.btn_diamond:
                toMember(3);
                break;
            case R.id.btn_order:
                startActivity(new Intent(getActivity(), OrderListActivity.class));
                break;
            case R.id.btn_viporder:
                startActivity(new Intent(getActivity(), RecordsListActivity.class));
                break;
            case R.id.btn_question:
                // Help pages are local assets shown in WebActivity, and the second argument
                // becomes its activityName extra.
                toWeb("file:///android_asset/question.html", "常见问题");
                break;
            case R.id.btn_pay:
                toWeb("file:///android_asset/text.html", "付费须知");
                break;
            case R.id.btn_safe:
                toSafe();
                break;
            case R.id.btn_more:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.kefu:
                toQQ();
                break;
            case R.id.drill:
                startActivity(new Intent(getActivity(), AccountsActivity.class));
                break;
            case R.id.card:
                startActivity(new Intent(getActivity(), CouponsListActivity.class));
                break;
        }
    }

    /**
     * Opens a custom-scheme chat link with ACTION_VIEW; when no installed app handles it,
     * startActivity throws and the catch shows the not-installed toast instead.
     */
    private void toQQ() {
        try {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            ToastUtils.show(getContext(), "本机未安装QQ", Toast.LENGTH_SHORT);
        }
    }

    private void toSafe() {
       Intent intent = new Intent(getActivity(), SafeCenterActivity.class);
        // Without a cached reply this starts a fetch and asks the user to wait; the tap is not
        // replayed, so the user must tap again after the fetch lands.
        if (mUserBean ==null){
            getAccountDetail();
            ToastUtils.showShort(getContext(),"数据获取中，请稍候");
            return;
        }
        intent.putExtra("bean",mUserBean.getData());
        startActivity(intent);
    }

    private void toMember(int type) {
        Intent intent = new Intent(getActivity(), MemberActivity.class);
        intent.putExtra("type", type);
        // Same guard as in toSafe, so a member screen never opens without the account data; the
        // intent built above is simply dropped.
        if (mUserBean ==null){
            getAccountDetail();
            ToastUtils.showShort(getContext(),"数据获取中，请稍候");
            return;
        }
        intent.putExtra("bean",mUserBean.getData());
        startActivity(intent);
    }

    private void toWeb(String url, String title) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("activityName", title);
        startActivity(intent);
    }
}
