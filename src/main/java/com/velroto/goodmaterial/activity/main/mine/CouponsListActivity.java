/*
 * Lists the user's coupons in one pull-to-refresh list, merging the three groups the server
 * returns into a single sequence with a state flag on each entry. onCreate sets the layout,
 * registers with the default EventBus, binds the views and calls initView. initView sets the
 * title, starts the first request through initdata and wires the adapter and the refresh listener.
 * initForList fetches the coupons and on success rebuilds numberLists and passes it to
 * CouponsListAdapter; a refresh empties the rows first and repeats the request. The back view
 * finishes the activity.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.base.BaseActivity;
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.domain.mine.CouponsBean;
import com.velroto.goodmaterial.net.https.ServiceABase;
import com.velroto.goodmaterial.net.https.ServiceUser;
import com.velroto.goodmaterial.utils.ToastUtils;
import com.velroto.goodmaterial.widget.RefreshListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class CouponsListActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_listview)
    RefreshListView rlListview;
    @BindView(R.id.nodataview)
    LinearLayout nodataview;
    private Context context;
    private ServiceUser service;
    private ArrayList<CouponsBean.DataBean.CouponsDetailBean> numberLists;
    private CouponsListAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons_list);
        // Registration here is paired with unregister in onDestroy; while registered, the default
        // EventBus hands each posted String to onEventMainThread.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        context = this;
        initView();
    }

    private void initView() {
        title.setText("我的畅读卡");
        initdata();

        adapter = new CouponsListAdapter(this);
        rlListview.onRefreshComplete(false);
        rlListview.setAdapter(adapter);
        rlListview.setOnRefreshListener(new RefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 向Server端请求数据
                requestDataFromServer();
            }

            @Override
            public void onLoadMore() {
            }

            // The adapter keeps the same list object it got from setData, so clearing numberLists
            // also empties the shown rows, and the notify redraws them empty until the reply
            // arrives.
            private void requestDataFromServer() {
                //请求数据时，重置成员变量numberLists集合的数据
                if (numberLists != null) {
                    numberLists.clear();
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                initForList();
            }
        });
    }

    /**
     * Called on the main thread for String events; the action is compared only after the empty
     * check.
     */
    public void onEventMainThread(String action) {
        if (!TextUtils.isEmpty(action)) {
            if ("updateAdds".equals(action)) {
            }
        }
    }

    private void initdata() {
        service = ServiceUser.getInstance();
        initForList();
    }

    private void initForList() {

        service.getCoupons(context, new ServiceABase.CallBack<CouponsBean>() {
            @Override
            public void onSuccess(CouponsBean result) {
                // Entries are tagged with useState 0 from getUsefull, 1 from getUsed and 2 from
                // getExpired, and appended in that order; for example two usable, one used and no
                // expired coupons give a list of three with states 0, 0, 1.
                ArrayList<CouponsBean.DataBean.CouponsDetailBean> oldList = new ArrayList<>();
                oldList.clear();
                for (CouponsBean.DataBean.CouponsDetailBean u : result.getData().getUsefull()) {
                    u.setUseState(0);
                    oldList.add(u);
                }
                for (CouponsBean.DataBean.CouponsDetailBean u : result.getData().getUsed()) {
                    u.setUseState(1);
                    oldList.add(u);
                }
                for (CouponsBean.DataBean.CouponsDetailBean u : result.getData().getExpired()) {
                    u.setUseState(2);
                    oldList.add(u);
                }
                if (null == numberLists) {
                    numberLists = new ArrayList<CouponsBean.DataBean.CouponsDetailBean>();
                }
                // The list is cleared and refilled instead of replaced, so the adapter, which
                // holds this same list, sees the new rows.
                numberLists.clear();
                numberLists.addAll(oldList);
                // With no coupons in any group the placeholder replaces the list; otherwise the
                // list is shown and the placeholder hidden.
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
                // On failure the message is shown as a toast and the rows already loaded are kept.
                ToastUtils.showShort(context, msg.msg + "");
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                if (rlListview != null)
                    rlListview.onRefreshComplete(false);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
