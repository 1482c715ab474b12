/*
 * Shows the records returned by getPlayerCashLog as a pull-to-refresh list inside a fragment, with
 * an empty-state view when the reply has no rows. onCreateView binds the views, wires the adapter
 * and listeners in initView, then initdata takes the ServiceUser instance and calls initForList.
 * On success initForList copies the reply into numberLists and hands that list to the adapter.
 * Pull-to-refresh and showing the fragment again both repeat the same request, and tapping a row
 * opens a detail screen chosen by the row's type.
 */
package com.velroto.goodmaterial.activity.main.mine;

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
import com.velroto.goodmaterial.activity.main.home.kits.KitsDetailActivity;
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.domain.mine.AccountsListBean;
import com.velroto.goodmaterial.net.https.ServiceABase;
import com.velroto.goodmaterial.net.https.ServiceUser;
import com.velroto.goodmaterial.utils.ToastUtils;
import com.velroto.goodmaterial.widget.RefreshListView;

import java.util.ArrayList;

public class AccountsListFragment extends Fragment {

    private Unbinder unbinder;
    @BindView(R.id.rl_listview)
    RefreshListView rlListview;
    @BindView(R.id.nodataview)
    LinearLayout nodataview;
    private Activity activity;
    /**
     * Holds the rows from the latest successful reply; it is created on the first success, so it
     * stays null until then and the refresh handler checks for that.
     */
    private ArrayList<AccountsListBean.DataBean> numberLists;
    private ServiceUser service;


    private AccountsListAdapter adapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.focus_list, container, false);
        activity = getActivity();
        // Binding has to come before initView, which uses rlListview right away; the returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initdata();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads each time the fragment is shown again after being hidden, for example through a
        // show transaction; hiding it starts no request.
        if (!hidden) {
            initdata();
        }
        super.onHiddenChanged(hidden);
    }

    private void initView(View view) {
        adapter = new AccountsListAdapter(activity);
        rlListview.onRefreshComplete(false);
        rlListview.setAdapter(adapter);
        rlListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Types 2 and 3 open ArticleDetailActivity and types 5 and 6 open
                // KitsDetailActivity, both passing the row's article_id under the extra key "id";
                // a row of any other type, say 4, starts nothing. position indexes numberLists
                // directly.
                if (numberLists.get(position).getType() == 2 ||
                        numberLists.get(position).getType() == 3) {
                    Intent intent = new Intent();
                    intent.setClass(activity, ArticleDetailActivity.class);
                    intent.putExtra("id", numberLists.get(position).getArticle_id());
                    startActivity(intent);
                }

                if (numberLists.get(position).getType() == 5 ||
                        numberLists.get(position).getType() == 6) {
                    Intent intent = new Intent();
                    intent.setClass(activity, KitsDetailActivity.class);
                    intent.putExtra("id", numberLists.get(position).getArticle_id());
                    startActivity(intent);
                }
            }
        });
        rlListview.setOnRefreshListener(new RefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 向Server端请求数据
                requestDataFromServer();
            }

            @Override
            public void onLoadMore() {
            }

            // Empties the current rows and redraws before fetching, so stale entries are not left
            // on screen while the new reply is pending.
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

    private void initdata() {
        // initForList relies on service being set here, so initdata has to run before any refresh
        // can reach initForList.
        service = ServiceUser.getInstance();
        initForList();
    }

    private void initForList() {

        service.getPlayerCashLog(activity, new ServiceABase.CallBack<AccountsListBean>() {
            @Override
            public void onSuccess(AccountsListBean result) {
                // Nothing to show once onDestroyView has unbound the views before the reply.
                if (rlListview == null) {
                    return;
                }
                ArrayList<AccountsListBean.DataBean> data = result.getData();
                if (null == numberLists) {
                    numberLists = new ArrayList<AccountsListBean.DataBean>();
                }
                // Clearing before addAll replaces the rows instead of appending, so repeated
                // refreshes never duplicate entries.
                numberLists.clear();
                numberLists.addAll(data);
                // An empty reply swaps the list for the placeholder: zero records give nodataview
                // VISIBLE and rlListview GONE, and one or more records give the reverse.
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
                // The error text is shown as a toast, and the rows already loaded stay as they
                // were.
                ToastUtils.showShort(activity, msg.msg + "");
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                // Checked because the reply can arrive after onDestroyView has cleared the bound
                // views.
                if (rlListview != null)
                    rlListview.onRefreshComplete(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets rlListview and nodataview to null, which is what the network callbacks
        // test before touching the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

}
