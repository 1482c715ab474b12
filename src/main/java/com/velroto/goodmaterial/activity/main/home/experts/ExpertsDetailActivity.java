/*
 * Shows one expert's profile page: header, up to four leagues, a 15-point line chart, articles on
 * sale and past articles, all loaded from the expert id passed in the intent. onCreate binds views
 * and registers with EventBus, initView sets up the lists and their click routing, and onResume
 * fires the detail and history requests through ServiceExperts. Each callback refills its list in
 * place and notifies its adapter. The follow button, sale and history items send users who are not
 * logged in to LoginActivity, and the next onResume reloads everything.
 */
package com.velroto.goodmaterial.activity.main.home.experts;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velroto.goodmaterial.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.velroto.goodmaterial.AAChartCoreLib.AAChartCreator.AAChartView;
import com.velroto.goodmaterial.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.activity.login.LoginActivity;
import com.velroto.goodmaterial.activity.main.home.article.ArticleDetailActivity;
import com.velroto.goodmaterial.activity.main.home.article.ArticleSaleDetailActivity;
import com.velroto.goodmaterial.base.BaseActivity;
import com.velroto.goodmaterial.domain.BaseListBack;
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.domain.main.ArticleListBean;
import com.velroto.goodmaterial.domain.main.ExpertsDetailBean;
import com.velroto.goodmaterial.domain.main.ExpertsHistoryBean;
import com.velroto.goodmaterial.net.https.ServiceABase;
import com.velroto.goodmaterial.net.https.ServiceExperts;
import com.velroto.goodmaterial.utils.PreferenceUtil;
import com.velroto.goodmaterial.utils.ToastUtils;
import com.velroto.goodmaterial.utils.xUtilsImageUtils;
import com.velroto.goodmaterial.widget.AlertDialog;
import com.velroto.goodmaterial.widget.MyDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

//专家页面详情
public class ExpertsDetailActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sc)
    NestedScrollView sc;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.rv_good)
    RecyclerView rvGood;
    @BindView(R.id.AAChartView)
    AAChartView AAChartView;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.rv_sale)
    RecyclerView rvSale;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    AAChartModel aaChartModel;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    /**
     * Chart categories and values, rebuilt with exactly 15 entries on each successful detail load.
     */
    String [] times;
    Double [] datas;
    private StringAdapter leagueAdapter;
    /**
     * Lists behind the three adapters; callbacks refill them in place with clear and addAll, then
     * notify the adapter.
     */
    private ArrayList<String> leagueList = new ArrayList<>();
    private ArrayList<ArticleListBean> saleList = new ArrayList<>();
    private ArrayList<ArticleListBean> historyList = new ArrayList<>();
    private ExpertsArticleAdapter saleAdapter;
    private ExpertsArticleHistoryListAdapter historyAdapter;
    /**
     * True when the current user follows this expert; set from the server on each load and
     * inverted locally after a successful follow request.
     */
    private boolean focusStatus;
    private ServiceExperts service;
    /**
     * Read from the intent extra "id", falling back to 0 when absent; that value is still sent to
     * both requests.
     */
    private  int id;//专家id
    /**
     * Passed unchanged to every history request; nothing here advances the page.
     */
    private int page = 1;
    private int limit = 100;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experts_detail);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        context = this;
        id = getIntent().getIntExtra("id",0);
        initView();

    }

    private void initView() {
        // The fake status bar is hidden on API 21 and 22 and shown on every other level.
        if(Build.VERSION.SDK_INT == 22 || Build.VERSION.SDK_INT == 21){
            fakeStatusBar.setVisibility(View.GONE);
        }else {
            fakeStatusBar.setVisibility(View.VISIBLE);
        }
        // NestedScrollView's own listener works on every level, 21 and 22 included.
        sc.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past 5 px of scroll the title bar turns red; at 5 or less it goes back to
                // transparent.
                if(scrollY>5){
                    llTitle.setBackgroundResource(R.color.main_red);
                }else {
                    llTitle.setBackgroundResource(R.color.transparent);
                }
            }
        });
        title.setText("专家主页");
        leagueAdapter = new StringAdapter(context,leagueList);
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        rvGood.setLayoutManager(manager);
        rvGood.setAdapter(leagueAdapter);

        saleAdapter = new ExpertsArticleAdapter(context,saleList);
        LinearLayoutManager manager1 = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rvSale.setLayoutManager(manager1);
        rvSale.setAdapter(saleAdapter);

        saleAdapter.setOnItemClickListener(new ExpertsArticleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                if(PreferenceUtil.getBoolean(mContext,"hasLogin")){
                    // A payment of 0 opens ArticleSaleDetailActivity, any other value opens
                    // ArticleDetailActivity; both get the article id.
                    if(saleList.get(position).getPayment()==0){
                        intent.setClass(mContext, ArticleSaleDetailActivity.class);
                    }else {
                        intent.setClass(mContext, ArticleDetailActivity.class);
                    }
                    intent.putExtra("id",saleList.get(position).getId());
                }else {
                    // Not logged in: the login screen opens with no id, and the reload in onResume
                    // refreshes the page on return.
                    intent.setClass(mContext, LoginActivity.class);
                }
                mContext.startActivity(intent);
            }
        });

        historyAdapter = new  ExpertsArticleHistoryListAdapter(context,historyList);
        LinearLayoutManager manager2 = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rvHistory.setLayoutManager(manager2);
        rvHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new ExpertsArticleHistoryListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                if(PreferenceUtil.getBoolean(mContext,"hasLogin")){
                    // History items always open ArticleDetailActivity, whatever their payment
                    // value.
                    intent.setClass(mContext, ArticleDetailActivity.class);
                    intent.putExtra("id",historyList.get(position).getId());
                }else {
                    intent.setClass(mContext, LoginActivity.class);
                }
                mContext.startActivity(intent);
            }
        });
        // Set here so it exists before onResume first calls initData, since onCreate always runs
        // before onResume.
        service = ServiceExperts.getInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the follow state and lists after returning from
        // login or an article page.
        initData();
    }

    private void initData() {
        // Detail and history requests run independently; either callback may arrive first and each
        // touches only its own views.
        service.getExpertsDetail(context,id, new ServiceABase.CallBack<ExpertsDetailBean>() {
            @Override
            public void onSuccess(ExpertsDetailBean expertsDetailBean) {
                xUtilsImageUtils.display(ivIcon,expertsDetailBean.getData().getInfo().getImg(),true);
                tvName.setText(expertsDetailBean.getData().getInfo().getNickname());
                tvCount.setText("近15中"+expertsDetailBean.getData().getInfo().getRed_article());
                // Only ever made visible, when the count is above 8; nothing here hides it, so
                // otherwise its visibility comes from the layout.
                if(expertsDetailBean.getData().getInfo().getRed_article()>8){
                    tvCount.setVisibility(View.VISIBLE);
                }
                tvFans.setText("粉丝"+expertsDetailBean.getData().getInfo().getFans_count());
                // A fans value of 1 means following; any other value means not following.
                if(expertsDetailBean.getData().getInfo().getFans() == 1){
                    focusStatus = true;
                }else {
                    focusStatus = false;
                }
                setFocus(focusStatus);
                tvIntroduce.setText(expertsDetailBean.getData().getInfo().getDescription());
                leagueList.clear();
                // At most four leagues are kept: with 6, subList(0,4) keeps indices 0 to 3; with
                // 3, all three are added.
                if(expertsDetailBean.getData().getInfo().getLeague().size()>4){
                    leagueList.addAll(expertsDetailBean.getData().getInfo().getLeague().subList(0,4));
                }else {
                    leagueList.addAll(expertsDetailBean.getData().getInfo().getLeague());
                }
                leagueAdapter.notifyDataSetChanged();
                times = new String[15];
                datas = new Double[15];
                // times[i] is 15 - i, so categories run "15", "14" ... "1" left to right; datas[i]
                // parses the i-th red_article_sort entry through toString, so that list needs at
                // least 15 entries that print as numbers or the loop throws.
                for (int i = 0;i<15;i++){
                    times[i] = String.valueOf(15-i);
                    datas[i] = Double.parseDouble(expertsDetailBean.getData().getInfo().getRed_article_sort().get(i).toString()) ;
                }
                // Line chart with the y axis fixed from 0 to 1 and tooltip, legend and point
                // labels off.
                aaChartModel = new AAChartModel()
                        //图表标题
                        .title("")
                        //副标题
                        .subtitle("")
                        .yAxisTitle("")
                        .chartType("line")
                        .backgroundColor("#ffffff")
                        //图表内容
                        .categories(times)
                        //图表横轴的间隔
                        .xAxisTickInterval(1)
                        //是否显示悬浮提示
                        .tooltipEnabled(false)
                        //角标是否允许显示
                        .legendEnabled(false)
                        .yAxisVisible(true)
                        .yAxisMin(0f)
                        .yAxisMax(1f)
                        .xAxisLabelsEnabled(true)
                        .yAxisLabelsEnabled(true)
                        //设置是否显示折线数据上的数字
                        .dataLabelsEnabled(false)
                        .series(new AASeriesElement[]{
                                new AASeriesElement()
                                        .name("")
                                        .data(datas)
                        });
                // Overrides the yAxisLabelsEnabled(true) in the chain above; the last call wins,
                // so y labels are hidden.
                aaChartModel.yAxisLabelsEnabled(false);
                AAChartView.aa_drawChartWithChartModel(aaChartModel);

                // The count in the heading is the size of the same articles list shown below it.
                tvSale.setText("在售方案("+expertsDetailBean.getData().getInfo().getArticles().size()+")");
                saleList.clear();
                saleList.addAll(expertsDetailBean.getData().getInfo().getArticles());
                saleAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ErrorMsg errorMsg) {
                // On failure only a toast appears; views keep whatever they showed before.
                ToastUtils.showShort(context,errorMsg.msg);
            }
        });

        service.getExpertsHistory(context,id,page, limit, new ServiceABase.CallBack<ExpertsHistoryBean>() {

            @Override
            public void onSuccess(ExpertsHistoryBean expertsHistoryBean) {
                historyList.clear();
                // Replaces, not appends: each resume shows page 1 afresh.
                historyList.addAll(expertsHistoryBean.getData());
                historyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ErrorMsg errorMsg) {
                ToastUtils.showShort(context,errorMsg.msg);
            }
        });
    }

    private void setFocus(boolean focusStatus) {
        if(focusStatus){
            // Changes only the label; the follow state itself lives in focusStatus.
            tvFocus.setText("取关");
        }else {
            tvFocus.setText("+关注");
        }
    }

    /**
     * The onEventMainThread name makes EventBus deliver posted String events on the main thread.
     */
    public void onEventMainThread(String eventbus){
        if(!TextUtils.isEmpty(eventbus)){

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    private void toShow(int i) {
        // 弹出提示框
        new AlertDialog(context).builder().setTitle("温馨提示")
                .setMsg("")
                .setPositiveButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        }).show();
    }
    @OnClick({R.id.back, R.id.tv_focus, R.id.iv_wh})
    public void onViewClicked(View view) {
        // One handler serves back, follow and help, dispatched by view id.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_focus:
                // Following needs a login; otherwise the login screen opens and onResume reloads
                // the state afterwards.
                if(PreferenceUtil.getBoolean(mContext,"hasLogin")){
                    toFocus();
                }else {
                    startActivity(new Intent(mContext,LoginActivity.class));
                }

                break;
            case R.id.iv_wh:
                // The help dialog's no-button dismisses it through the listener set here.
                MyDialog myDialog = new MyDialog(mContext, R.style.MyDialog);
                myDialog.setNoOnclickListener(new MyDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        myDialog.dismiss();
                    }
                });
                myDialog.show();
                break;

        }
    }
    /**
     * The result is truncated to int: at density 2.0, 10 dp gives 20 px; at 1.5, 3 dp gives 4.5
     * and returns 4.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    private void toFocus() {
        // The request carries only the expert id, no wanted state; on success the local flag is
        // inverted, so false becomes true and the label switches to the unfollow text.
        service.getExpertsFocus(context,id, new ServiceABase.CallBack<BaseListBack>() {
            @Override
            public void onSuccess(BaseListBack baseListBack) {
                focusStatus = !focusStatus;
                setFocus(focusStatus);
            }

            @Override
            public void onFailure(ErrorMsg errorMsg) {
                ToastUtils.showShort(context,errorMsg.msg);
            }
        });
    }

}
