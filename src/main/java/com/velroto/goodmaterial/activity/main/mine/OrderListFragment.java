/*
 * Lists the user's orders of one type from ServiceUser in a pull-to-refresh list, swapping in an
 * empty-state view when there are none. numberLists exists from construction and is passed to
 * NewMessageAdapter in initView. After that the code only refills it in place and calls
 * notifyDataSetChanged. The first fetch starts in onCreateView, and showing the fragment again or
 * pulling down fetches again. A tap opens ArticleDetailActivity with the row's id.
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
import com.velroto.goodmaterial.activity.main.home.kits.NewMessageAdapter;
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.domain.main.ArticleListBean;
import com.velroto.goodmaterial.domain.main.OrderListBean;
import com.velroto.goodmaterial.net.https.ServiceABase;
import com.velroto.goodmaterial.net.https.ServiceUser;
import com.velroto.goodmaterial.utils.ToastUtils;
import com.velroto.goodmaterial.widget.RefreshListView;

import java.util.ArrayList;

/**
 * 好料订单列表：type 0 全部，1 红，2 黑
 */
public class OrderListFragment extends Fragment {

    private Unbinder unbinder;
    @BindView(R.id.rl_listview)
    RefreshListView rlListview;
    @BindView(R.id.nodataview)
    LinearLayout nodataview;
    private Activity activity;
    /**
     * Created here and never reassigned; every fetch refills this same object.
     */
    private ArrayList<ArticleListBean> numberLists = new ArrayList<>();
    private NewMessageAdapter adapter = null;
    /**
     * Sent unchanged to getOrderList; it does not affect what a tap opens.
     */
    private int mType;

    public OrderListFragment(int type) {
        mType = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.focus_list, container, false);
        activity = getActivity();
        unbinder = ButterKnife.bind(this, view);
        initView();
        initForList();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Reappearing after being hidden triggers a fresh fetch.
            initForList();
        }
        super.onHiddenChanged(hidden);
    }

    private void initView() {
        adapter = new NewMessageAdapter(activity, numberLists);
        rlListview.onRefreshComplete(false);
        rlListview.setAdapter(adapter);
        rlListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //已购买的文章，直接看详情
                Intent intent = new Intent(activity, ArticleDetailActivity.class);
                // position indexes numberLists directly, which assumes rows map one to one to that
                // list.
                intent.putExtra("id", numberLists.get(position).getId());
                startActivity(intent);
            }
        });
        rlListview.setOnRefreshListener(new RefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing first empties the visible list until the new fetch arrives.
                numberLists.clear();
                adapter.notifyDataSetChanged();
                initForList();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    private void initForList() {
        ServiceUser.getInstance().getOrderList(activity, mType, new ServiceABase.CallBack<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean result) {
                // Clearing and then calling addAll replaces the contents without swapping out the
                // list object the adapter was built with.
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
                // Stops the refresh state on success, as onFailure does on error.
                rlListview.onRefreshComplete(false);
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                ToastUtils.showShort(activity, msg.msg + "");
                // rlListview becomes null once onDestroyView unbinds, which is why it is checked
                // here.
                if (rlListview != null)
                    rlListview.onRefreshComplete(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Guarded because unbinder is set only after onCreateView has run.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
