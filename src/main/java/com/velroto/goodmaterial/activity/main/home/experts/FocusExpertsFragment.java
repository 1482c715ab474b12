/*
 * Lists the experts the user follows in a pull-to-refresh list, fetched through
 * ServiceExperts.getFocusExpertsList. onCreateView only binds the views and sets up the adapter.
 * Data is requested in onResume, when the fragment is shown again after being hidden, and on
 * pull-to-refresh. Each successful reply refills numberLists, passes it to the adapter, switches
 * between the list and the empty view, and ends the refresh state. A row tap opens
 * ExpertsDetailActivity with the tapped expert's id.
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
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.domain.main.ExpertsBean;
import com.velroto.goodmaterial.net.https.ServiceABase;
import com.velroto.goodmaterial.net.https.ServiceExperts;
import com.velroto.goodmaterial.utils.ToastUtils;
import com.velroto.goodmaterial.widget.RefreshListView;

import java.util.ArrayList;

/**
 * 用单例的数据获取类  封装方法
 */
public class FocusExpertsFragment extends Fragment {


    private Unbinder unbinder;
    private Activity _this;
    @BindView(R.id.rl_listview)
    RefreshListView rlListview;
    @BindView(R.id.nodataview)
    LinearLayout nodataview;
    private ServiceExperts service;
    private FocusExpertsListAdapter adapter = null;
    /**
     * 总的条目
     */
    private ArrayList<ExpertsBean.DataBean> numberLists;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.focus_list, container, false);
        _this = getActivity();
        unbinder = ButterKnife.bind(this, contentView);
        initView(contentView);
        // No request starts here; onResume, which follows, makes the first load.
        return contentView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Covers show/hide transactions, which reload here because they do not trigger
            // onResume.
            initdata();
        }
        super.onHiddenChanged(hidden);
    }

    private void initView(View view) {
        adapter = new FocusExpertsListAdapter(_this);

        //结束刷新状态
        rlListview.onRefreshComplete(false);
        rlListview.setAdapter(adapter);
        rlListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(_this, ExpertsDetailActivity.class);
                // Rows exist only after setData has passed numberLists to the adapter, and this is
                // the list indexed here.
                intent.putExtra("id", numberLists.get(position).getId());
                startActivity(intent);
            }
        });
        //设置刷新的接口
        rlListview.setOnRefreshListener(new RefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestDataFromServer();
            }

            @Override
            public void onLoadMore() {

            }

            /**
             * 刷新数据, 从服务器获得数据
             */
            private void requestDataFromServer() {
                // Empties the displayed list before the new request, so the rows clear while it is
                // in flight; before the first reply, numberLists is still null.
                if (numberLists != null) {
                    numberLists.clear();
                }
                if (null != adapter) {
                    adapter.notifyDataSetChanged();
                }
                initForList();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreateView, so returning to the
        // screen reloads the followed experts.
        initdata();
    }

    private void initdata() {

        service = ServiceExperts.getInstance();
        initForList();
    }

    /**
     * 获得关注的专家列表
     */
    private void initForList() {
        service.getFocusExpertsList(_this, new ServiceABase.CallBack<ExpertsBean>() {

            @Override
            public void onSuccess(ExpertsBean result) {
                // Nothing to show once onDestroyView has unbound the views before the reply.
                if (rlListview == null) {
                    return;
                }
                ArrayList<ExpertsBean.DataBean> dataBean = result.getData();
                if (numberLists == null) {
                    numberLists = new ArrayList<>();
                }
                // Refilling in place keeps the adapter's list current; setData below covers the
                // first reply, when the adapter holds no list yet.
                numberLists.clear();
                numberLists.addAll(dataBean);
                // Example: an empty reply shows nodataview and hides the list; a reply with 2
                // experts shows the two rows.
                if (numberLists.size() == 0) {
                    nodataview.setVisibility(View.VISIBLE);
                    rlListview.setVisibility(View.GONE);
                } else {
                    nodataview.setVisibility(View.GONE);
                    rlListview.setVisibility(View.VISIBLE);
                }
                //设置数据，并刷新
                adapter.setData(numberLists);
                adapter.notifyDataSetChanged();
                // Ends the refresh indicator whether the request came from a pull, onResume or an
                // unhide.
                rlListview.onRefreshComplete(false);
            }

            @Override
            public void onFailure(ErrorMsg errorMsg) {
                ToastUtils.showShort(_this, errorMsg.msg + "");
                // On failure numberLists is not changed, so the rows shown before stay.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Guarded because the views may already have been unbound when the reply arrives.
                if (rlListview != null) {
                    rlListview.onRefreshComplete(false);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // unbind nulls rlListview; the check in onSuccess depends on this.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
