/*
 * Shows one kits list from ServiceKits, chosen by the type passed to the constructor, in a
 * pull-to-refresh list with an empty-state view. onCreateView binds the views, sets up the adapter
 * and listeners, then starts the first fetch. Showing the hidden fragment again and pulling down
 * both fetch again. Each successful fetch refills numberLists, hands it to the adapter and
 * switches between the list and nodataview. Item taps read the same list to pick the id for the
 * detail screen.
 */
package com.velroto.goodmaterial.activity.main.home.kits;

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
import com.velroto.goodmaterial.domain.main.KitsBean;
import com.velroto.goodmaterial.net.https.ServiceABase;
import com.velroto.goodmaterial.net.https.ServiceKits;
import com.velroto.goodmaterial.utils.ToastUtils;
import com.velroto.goodmaterial.widget.RefreshListView;

import java.util.ArrayList;

/**
 * 锦囊列表：0 在售，1 历史
 */
public class KitsFragment extends Fragment {
    @BindView(R.id.rl_listview)
    RefreshListView rlListview;
    @BindView(R.id.nodataview)
    LinearLayout nodataview;
    private Unbinder unbinder;
    private Activity activity;
    private KitsListAdapter adapter = null;
    /**
     * Null until the first successful fetch creates it; the refresh and tap code both read it.
     */
    private ArrayList<KitsBean.DataBean> numberLists;
    /**
     * Sent to getKitsList as the list type. When it is 0, taps open KitsOnSaleDetailActivity; any
     * other value opens KitsDetailActivity.
     */
    private int mType;

    public KitsFragment(int type) {
        mType = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.focus_list, container, false);
        activity = getActivity();
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initForList();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Becoming visible again refetches, so a fragment that was hidden and then shown displays
        // current data.
        if (!hidden) {
            initForList();
        }
        super.onHiddenChanged(hidden);
    }

    private void initView(View view) {
        adapter = new KitsListAdapter(activity);
        rlListview.onRefreshComplete(false);
        rlListview.setAdapter(adapter);
        rlListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 在售进入购买页，历史直接看详情
                Intent intent = new Intent(activity, mType == 0 ? KitsOnSaleDetailActivity.class : KitsDetailActivity.class);
                // The tap position is used directly as an index into numberLists, so the rows must
                // line up one to one with that list.
                intent.putExtra("id", numberLists.get(position).getId());
                startActivity(intent);
            }
        });
        //下拉刷新的设置
        rlListview.setOnRefreshListener(new RefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull before the first success finds numberLists still null, hence the check.
                if (numberLists != null) {
                    numberLists.clear();
                }
                adapter.notifyDataSetChanged();
                initForList();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    /**
     * 获得锦囊列表
     */
    private void initForList() {
        ServiceKits.getInstance().getKitsList(activity, mType, new ServiceABase.CallBack<KitsBean>() {
            @Override
            public void onSuccess(KitsBean result) {
                if (numberLists == null) {
                    numberLists = new ArrayList<>();
                }
                // Clearing before addAll makes each fetch a full replacement rather than an
                // append.
                numberLists.clear();
                numberLists.addAll(result.getData());
                // An empty result hides the list and shows nodataview; any rows reverse that.
                if (numberLists.size() == 0) {
                    nodataview.setVisibility(View.VISIBLE);
                    rlListview.setVisibility(View.GONE);
                } else {
                    nodataview.setVisibility(View.GONE);
                    rlListview.setVisibility(View.VISIBLE);
                }
                adapter.setData(numberLists);
                adapter.notifyDataSetChanged();
                rlListview.onRefreshComplete(false);
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                // Concatenating with an empty string turns a null msg.msg into the text null
                // instead of passing null.
                ToastUtils.showShort(activity, msg.msg + "");
                if (rlListview != null) {
                    rlListview.onRefreshComplete(false);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // unbinder is null if onCreateView never ran, so the guard avoids calling it.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
