/*
 * Runs the app's home tab: a banner carousel, a scrolling broadcast line, shortcut icons and an
 * article list, all inside one outer ScrollView with pull-to-refresh. Banner and broadcast data
 * come from one server call, and the locally saved copy is shown when that call fails or when a
 * "updateAds" EventBus string arrives. The article list is requested again on every onResume.
 * onCreateView registers with EventBus and binds the views; onDestroyView unbinds them and
 * unregisters, so the callbacks that can arrive later check the bound views for null. Clicks on
 * banners, broadcasts and icons open other activities or switch the host MainActivity's view.
 */
package com.velroto.goodmaterial.activity.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.activity.MainActivity;
import com.velroto.goodmaterial.activity.login.LoginActivity;
import com.velroto.goodmaterial.activity.main.WebActivity;
import com.velroto.goodmaterial.activity.main.home.experts.ExpertsDetailActivity;
import com.velroto.goodmaterial.activity.main.home.experts.ExpertsListActivity;
import com.velroto.goodmaterial.activity.main.home.experts.FocusListActivity;
import com.velroto.goodmaterial.activity.main.home.kits.KitsListActivity;
import com.velroto.goodmaterial.activity.main.mine.RechargeCenterActivity;
import com.velroto.goodmaterial.db.MyDbUtils;
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.domain.main.ArticleListBean;
import com.velroto.goodmaterial.domain.main.BannerBeanInfo;
import com.velroto.goodmaterial.domain.main.BroadcastBeanInfo;
import com.velroto.goodmaterial.domain.main.HomeAdsData;
import com.velroto.goodmaterial.domain.main.HomeArticleData;
import com.velroto.goodmaterial.net.https.ServiceABase;
import com.velroto.goodmaterial.net.https.ServiceMain;
import com.velroto.goodmaterial.utils.NetWorkUtil;
import com.velroto.goodmaterial.utils.PreferenceUtil;
import com.velroto.goodmaterial.utils.ToastUtils;
import com.velroto.goodmaterial.widget.ImageCycleView;
import com.velroto.goodmaterial.widget.LooperTextView;
import com.velroto.goodmaterial.widget.VerticalSwipeRefreshLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * Serves as the refresh listener for swipeContainer, so a pull-down gesture calls onRefresh.
 */
public class MainHomeFragment extends Fragment implements AdapterView.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * The bound fields are filled by MainHomeFragment_ViewBinding and set back to null by its
     * unbind in onDestroyView.
     */
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ad_view)
    ImageCycleView adView;
    @BindView(R.id.looperview)
    LooperTextView looperview;
    @BindView(R.id.lv_home_news)
    RecyclerView lvHomeNews;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.swipe_container)
    VerticalSwipeRefreshLayout swipeContainer;

    private View view;
    private Unbinder unbinder;
    private final String mPageName = "MainHomeFragment";
    private ArticleAdapter mMessageAdapter;
    private Context mContext;
    //广告
    private HomeAdsData homeInfos = null;
    //广告
    private ArrayList<BannerBeanInfo> adsList = null;
    //广播
    private ArrayList<BroadcastBeanInfo> informations = null;
    /**
     * Passed unchanged to adView.setImageResources each time the banners are set.
     */
    public int stype = 1;

    /**
     * The adapter is given this same list, so new articles must be written into it in place and
     * then announced with notifyDataSetChanged.
     */
    private ArrayList<ArticleListBean> newsDatas = new ArrayList<>();
    /**
     * Sent with every article request and not changed here, so each request asks for page 1 with
     * at most 100 items.
     */
    int page = 1;
    int limit = 100;
    /**
     * Compared against requestCode in onActivityResult; LOGIN is not checked there.
     */
    public static final int TOPERSONAL = 0;
    public static final int LOGIN = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every view creation and is matched by the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        mContext = getContext();
        // view is null on first creation and again after onDestroyView clears it, so the layout is
        // inflated and bound each time.
        if (view == null) {
            view = inflater.inflate(R.layout.home_fragment, container, false);
            unbinder = ButterKnife.bind(this, view);
            initView(view);
        }
        // The server request for banners and broadcasts runs on every view creation, not only the
        // first.
        initData(true);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        PreferenceUtil.getBoolean(getActivity(), "hasLogin");
    }

    private void initView(View view) {
        swipeContainer.setOnRefreshListener(this);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) adView.getLayoutParams();
        params.width = screenWidth;
        // Keeps the banner at width/2.16; for example, a 1080 px wide screen gives a height of
        // (int)(1080 / 2.16) = 500 px.
        params.height = (int) (screenWidth / 2.16);
        adView.setLayoutParams(params);

        scrollview.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Refresh is only allowed at the very top, so dragging down in scrolled content
                // scrolls the page instead of starting a refresh.
                swipeContainer.setEnabled(scrollview.getScrollY() == 0);
            }
        });
        // Starts the page 20 px down, which by the listener above leaves refresh disabled until
        // the user scrolls back to the top.
        scrollview.smoothScrollTo(0, 20);

        title.setText("聚好料");
        // The clicked broadcast's value i goes to ExpertsDetailActivity as the "id" extra;
        // setInformation gives the looper view each broadcast's getId alongside its text.
        looperview.setLooperTextViewListener(new LooperTextView.LooperTextViewListener() {
            @Override
            public void onImageClick(int i, View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, ExpertsDetailActivity.class);
                intent.putExtra("id", i);
                startActivity(intent);
            }
        });

        mMessageAdapter = new ArticleAdapter(getActivity(), newsDatas);
        // With vertical scrolling turned off, the list lays out all its rows and the outer
        // ScrollView scrolls them together with the rest of the page.
        LinearLayoutManager linear = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        lvHomeNews.setLayoutManager(linear);
        lvHomeNews.setAdapter(mMessageAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    /**
     * A missing network only shows a toast; the request still goes ahead and its failure path
     * falls back to saved data.
     */
    private void initData(boolean onLine) {
        if (!NetWorkUtil.isNetworkAvailable(getActivity())) {
            ToastUtils.showShort(getActivity(), "当前网络信号较差，请检查网络设置");
        }
        initHomeAds(onLine);
    }

    /**
     * With onLine false, banner and broadcast data come from the local database and nothing is
     * shown if no banner data was saved. With onLine true, both come from one server call, and
     * the saved data is shown when that call fails.
     */
    private void initHomeAds(boolean onLine) {
        if (!onLine) {
            HomeAdsData saveHome = MyDbUtils.getHomeAdsData();
            HomeAdsData homeBroadCast = MyDbUtils.getHomeBroadcastData();
            if (saveHome != null) {
                homeInfos = saveHome;
                setAds();
                informations = homeBroadCast.getData().getBroadcast();
                setInformation();
            }
        } else {
            ServiceMain.getInstance().getArticleIndex(getActivity(), new ServiceABase.CallBack<HomeAdsData>() {
                @Override
                public void onSuccess(HomeAdsData data) {
                    homeInfos = data;
                    setAds();
                    informations = data.getData().getBroadcast();
                    setInformation();
                }

                @Override
                public void onFailure(ErrorMsg msg) {
                    ToastUtils.showShort(getActivity(), msg.msg);
                    // The offline branch never calls the server, so a failure falls back to saved
                    // data once and does not loop.
                    initHomeAds(false);
                }
            });
        }
    }

    /**
     * Converts the banner list into parallel url and title lists in the same order, so the
     * carousel's click position indexes adsList directly; for example, three banners give
     * positions 0 to 2.
     */
    public void setAds() {
        // adView is null once onDestroyView has unbound it before a reply arrives.
        if (homeInfos != null && adView != null) {
            // Kept in a field because mAdCycleViewListener looks up the clicked banner here.
            adsList = homeInfos.getData().getBanner();
            ArrayList<String> urls = new ArrayList<>();
            ArrayList<String> titles = new ArrayList<>();
            // A null or empty banner list hides the carousel instead of showing it empty.
            if (adsList == null || adsList.size() == 0) {
                adView.setVisibility(View.GONE);
            } else {
                adView.setVisibility(View.VISIBLE);
                for (int i = 0; i < adsList.size(); i++) {
                    urls.add(adsList.get(i).getImg());
                    titles.add(adsList.get(i).getTitle());
                }
                adView.setImageResources(urls, titles, mAdCycleViewListener, stype, false);
            }
        }
    }

    /**
     * Only a non-empty reply replaces the shown articles; a null or empty reply, or a failure,
     * keeps what is already listed.
     */
    private void initMessageData() {
        ServiceMain.getInstance().getArticleList(getActivity(), page, limit, new ServiceABase.CallBack<HomeArticleData>() {
            @Override
            public void onSuccess(HomeArticleData data) {
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    newsDatas.clear();
                    newsDatas.addAll(data.getData());
                    mMessageAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                ToastUtils.showShort(getActivity(), msg.msg);
            }
        });
    }

    /**
     * The EventBus used here calls onEventMainThread on the main thread for every posted String
     * while the fragment is registered.
     */
    public void onEventMainThread(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            if ("updateAds".equals(msg)) {
                // Reloads the banner and broadcast data from the local database, not from the
                // server.
                initHomeAds(false);
            }
            if ("clearSign".equals(msg)) {
                PreferenceUtil.getBoolean(getActivity(), "hasLogin");
            }
        }
    }

    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {
        @Override
        public void onImageClick(int position, View imageView) {
            // position is an index into the adsList that the most recent setAds call stored.
            BannerBeanInfo info = adsList.get(position);
            Intent intent = new Intent();
            // Type 1 opens recharge, type 3 opens the param as a URL, and type 4 parses the param
            // as an integer expert id. Any other type opens nothing.
            switch (info.getType()) {
                case 1://进入充值页
                    intent.setClass(getContext(), RechargeCenterActivity.class);
                    break;
                case 3://进入内置浏览器
                    intent.setClass(getContext(), WebActivity.class);
                    intent.putExtra("url", info.getParam());
                    break;
                case 4://进入大佬详情
                    intent.setClass(mContext, ExpertsDetailActivity.class);
                    // The param must be a decimal integer; otherwise Integer.valueOf throws
                    // NumberFormatException.
                    intent.putExtra("id", Integer.valueOf(info.getParam()));
                    break;
                default:
                    return;
            }
            startActivity(intent);

        }
    };

    @Override
    public void onDestroyView() {
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroyView();
        ((ViewGroup) view.getParent()).removeAllViews();
        view = null;
        // Unregistering here stops later EventBus strings from reaching the unbound views.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code TOPERSONAL switches the host to view 4, whatever the result code; the
        // cast needs the host to be MainActivity.
        if (requestCode == TOPERSONAL) {
            ((MainActivity) getActivity()).setView(4);
        }
    }

    @Override
    public void onRefresh() {
        // Refreshes only the banner and broadcast data; the article list reloads in onResume.
        initData(true);
        // The refresh spinner always stops after 3 s, whether or not the request has finished,
        // unless the view has been unbound by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (swipeContainer != null) {
                    swipeContainer.setRefreshing(false);
                }
            }
        }, 3000);
    }

    /**
     * Moves a view by the difference between the two points; for example, x1 = 10 and x2 = 110
     * slide it 100 px right over 500 ms, and fillAfter keeps it at the end position.
     */
    public TranslateAnimation toPlace(float x1, float x2, float y1, float y2) {
        TranslateAnimation translateAnimation = new TranslateAnimation(0, x2 - x1, 0, y2 - y1);
        translateAnimation.setDuration(500);
        // 设置动画结束后的保持状态
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return translateAnimation;
    }

    /**
     * 广播
     */
    public void setInformation() {
        // Builds texts and ids as parallel lists, so index i in both belongs to the same
        // broadcast; a null list or an unbound view leaves the ticker unchanged.
        if (informations != null && looperview != null) {
            ArrayList<String> urls = new ArrayList<>();
            ArrayList<Integer> types = new ArrayList<>();
            for (int i = 0; i < informations.size(); i++) {
                urls.add(informations.get(i).getText());
                types.add(informations.get(i).getId());
            }
            looperview.setType(0);
            looperview.setTipList(urls, types);
        }
    }

    /**
     * Changes the alpha of the whole host window and sets FLAG_DIM_BEHIND; does nothing once the
     * fragment is detached from its activity.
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
        // Runs on every resume, so returning from another screen requests the articles again.
        initMessageData();
    }

    @OnClick({R.id.icon1, R.id.icon2, R.id.icon3, R.id.icon4, R.id.iv_voucher, R.id.iv_lottery, R.id.btn_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon1:
            case R.id.iv_voucher:
                toNext();
                break;
            case R.id.iv_lottery:
                ToastUtils.show(getContext(), "持续开发中", Toast.LENGTH_SHORT);
                break;
            case R.id.icon3:
                if (PreferenceUtil.getBoolean(mContext, "hasLogin")) {
                    startActivity(new Intent(mContext, FocusListActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.icon4:
                ((MainActivity) getActivity()).setView(3);
                break;
            case R.id.icon2:
            case R.id.btn_more:
                startActivity(new Intent(mContext, ExpertsListActivity.class));
                break;
        }
    }

    private void toNext() {
        startActivity(new Intent(mContext, KitsListActivity.class));
    }
}
