/*
 * Shows the plans of followed experts. It fetches the list through ServiceExperts, copies the
 * reply into numberLists, hands that same list to the adapter and switches between the list and an
 * empty-state view. A fetch runs when the view is created, when the fragment is shown again after
 * being hidden, and on pull-to-refresh. Tapping a row opens one of two detail screens, chosen by
 * the row's payment flag. onDestroyView unbinds the views, so the success callback checks
 * rlListview for null before touching any view.
 */
package com.velroto.goodmaterial.activity.main.home.experts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.activity.main.home.article.ArticleDetailActivity;
import com.velroto.goodmaterial.activity.main.home.article.ArticleSaleDetailActivity;
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.domain.main.ExpertsPlanBean;
import com.velroto.goodmaterial.net.https.ServiceABase;
import com.velroto.goodmaterial.net.https.ServiceExperts;
import com.velroto.goodmaterial.utils.ToastUtils;
import com.velroto.goodmaterial.widget.RefreshListView;

import java.util.ArrayList;

public class FocusExpertsPlanFragment extends Fragment {
    @BindView(R.id.rl_listview)
    RefreshListView rlListview;
    @BindView(R.id.nodataview)
    LinearLayout nodataview;
    /**
     * Set by ButterKnife.bind in onCreateView; unbinding it sets rlListview and nodataview back to
     * null.
     */
    private Unbinder unbinder;
    private Activity activity;
    private FocusExpertsPlanListAdapter adapter = null;
    /**
     * This is the same list object the adapter reads after setData, so clearing or refilling it
     * changes what the adapter shows. It stays null until the first successful reply.
     */
    private ArrayList<ExpertsPlanBean.DataBean> numberLists;
    /**
     * Set in initdata, and initForList dereferences it, so initdata must run before any
     * pull-to-refresh request.
     */
    private ServiceExperts service;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //绑定视图
        View view = inflater.inflate(R.layout.focus_list, container, false);
        activity = getActivity();
        // Binding must come before initView, which uses rlListview. activity is read first because
        // the adapter and the click handler need it.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initdata();
        return view;
    }

    /**
     * fragment隐藏被显示
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Refetches each time the fragment becomes visible again, and not when it is hidden.
        if (!hidden) {
            initdata();
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * 设置监听
     */
    private void initView(View view) {
        adapter = new FocusExpertsPlanListAdapter(activity);
        rlListview.onRefreshComplete(false);
        rlListview.setAdapter(adapter);

        rlListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                // Payment 1 opens the free article screen, and any other value, e.g. 2, opens the
                // paid one. Position i indexes numberLists directly.
                if (numberLists.get(i).getPayment() == 1) {
                    //免费的
                    intent.setClass(activity, ArticleDetailActivity.class);
                } else {
                    //收费的
                    intent.setClass(activity, ArticleSaleDetailActivity.class);
                }
                // Both screens receive the plan id under the key "id".
                intent.putExtra("id", numberLists.get(i).getId());
                activity.startActivity(intent);
            }
        });

        //下拉刷新的设置
        rlListview.setOnRefreshListener(new RefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //这里面的处理和开始的时候的那个效果是一样的，没有区别
                requestDataFromServer();
            }

            private void requestDataFromServer() {
                // Empties the shared list and redraws at once, so the old rows disappear while the
                // new request is in flight.
                if (numberLists != null) {
                    numberLists.clear();
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                initForList();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    /**
     * 初始化
     */
    private void initdata() {
        service = ServiceExperts.getInstance();
        initForList();
    }

    private void initForList() {
        service.getExpertsPlanList(activity, new ServiceABase.CallBack<ExpertsPlanBean>() {
            @Override
            public void onSuccess(ExpertsPlanBean bean) {
                // Nothing to show once onDestroyView has unbound the views before the reply.
                if (rlListview == null) {
                    return;
                }
                ArrayList<ExpertsPlanBean.DataBean> datas = bean.getData();
                //如果集合为空，就new
                if (numberLists == null) {
                    numberLists = new ArrayList<>();
                }
                // Clearing and then adding replaces the contents in place, which keeps the list
                // object the adapter already holds.
                numberLists.clear();
                numberLists.addAll(datas);

                // An empty reply shows nodataview and hides the list: 0 items gives nodataview
                // VISIBLE and rlListview GONE.
                if (numberLists.size() == 0) {
                    nodataview.setVisibility(View.VISIBLE);
                    rlListview.setVisibility(View.GONE);
                } else {
                    nodataview.setVisibility(View.GONE);
                    rlListview.setVisibility(View.VISIBLE);
                }

                //设置适配器
                adapter.setData(numberLists);
                // setData hands over the same list reference on every success, so only the first
                // call changes what the adapter points to.
                adapter.notifyDataSetChanged();
                //刷新完成
                rlListview.onRefreshComplete(false);
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                // Appending "" turns a null msg.msg into the text "null" instead of passing null
                // to the toast.
                ToastUtils.showShort(activity, msg.msg + "");
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Ends the refresh indicator only while the views are still bound.
                if (rlListview != null) {
                    rlListview.onRefreshComplete(false);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets the bound view fields to null, which both callbacks above check for.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
