/*
 * Shows the user's kits orders in a pull-to-refresh list fetched from ServiceKits.getKitsOrders,
 * with an empty-state view when none come back. initView hands numberLists to the adapter and adds
 * the tap and refresh listeners. Only then does it start the first fetch, and every fetch refills
 * numberLists in place. A tap opens KitsDetailActivity for that row's id, and back finishes the
 * activity.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.activity.main.home.kits.KitsDetailActivity;
import com.velroto.goodmaterial.activity.main.home.kits.KitsOrderListAdapter;
import com.velroto.goodmaterial.base.BaseActivity;
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.domain.main.KitsOrderBean;
import com.velroto.goodmaterial.net.https.ServiceABase;
import com.velroto.goodmaterial.net.https.ServiceKits;
import com.velroto.goodmaterial.utils.ToastUtils;
import com.velroto.goodmaterial.widget.RefreshListView;

import java.util.ArrayList;

/**
 * 锦囊订单
 */
public class RecordsListActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_listview)
    RefreshListView rlListview;
    @BindView(R.id.nodataview)
    LinearLayout nodataview;
    /**
     * Created once and refilled in place; it is given to the adapter through setData in initView.
     */
    private ArrayList<KitsOrderBean.DataBean> numberLists = new ArrayList<>();
    private KitsOrderListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText("锦囊订单");
        adapter = new KitsOrderListAdapter(this);
        adapter.setData(numberLists);
        rlListview.onRefreshComplete(false);
        rlListview.setAdapter(adapter);
        rlListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Orders always open KitsDetailActivity, whatever the kit's state.
                Intent intent = new Intent(mContext, KitsDetailActivity.class);
                // position indexes numberLists directly, so rows must map one to one to it.
                intent.putExtra("id", numberLists.get(position).getId());
                startActivity(intent);
            }
        });
        rlListview.setOnRefreshListener(new RefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                numberLists.clear();
                adapter.notifyDataSetChanged();
                initForList();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // The first fetch runs last, after the adapter and listeners exist, so its result finds
        // the list fully set up.
        initForList();
    }

    private void initForList() {
        // The 0 is passed as it is to getKitsOrders; this screen never sends another value.
        ServiceKits.getInstance().getKitsOrders(mContext, 0, new ServiceABase.CallBack<KitsOrderBean>() {
            @Override
            public void onSuccess(KitsOrderBean result) {
                // Clearing and then calling addAll replaces the rows without swapping out the list
                // handed to setData.
                numberLists.clear();
                numberLists.addAll(result.getData());
                // An empty result shows nodataview and hides the list; otherwise the reverse.
                if (numberLists.size() == 0) {
                    nodataview.setVisibility(View.VISIBLE);
                    rlListview.setVisibility(View.GONE);
                } else {
                    nodataview.setVisibility(View.GONE);
                    rlListview.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                rlListview.onRefreshComplete(false);
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                ToastUtils.showShort(mContext, msg.msg + "");
                // The pull-to-refresh state is also reset after an error.
                rlListview.onRefreshComplete(false);
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
