/*
 * Shows one expert ranking list for a type kept in the fragment arguments under "type". Every
 * request asks ServiceExperts for page 1 with a limit of 100. onCreateView restores the type,
 * binds the views, builds the adapter over numberLists and starts a request; showing the fragment
 * again after it was hidden repeats the request. The success callback refills numberLists in
 * place, toggles between the list and the empty view, and notifies the adapter, which holds that
 * same list. Tapping a row opens ExpertsDetailActivity with the expert's id.
 */
package com.velroto.goodmaterial.activity.main.home.experts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.domain.main.ExpertsBack;
import com.velroto.goodmaterial.domain.main.ExpertsSortListBean;
import com.velroto.goodmaterial.net.https.ServiceABase;
import com.velroto.goodmaterial.net.https.ServiceExperts;
import com.velroto.goodmaterial.utils.ToastUtils;

import java.util.ArrayList;

/**
 * Shows one ranking list for the ranking type given in the constructor (kept in the arguments),
 * fetching up to 100 experts in a single page.
 */
public class ExpertsSortListFragment extends Fragment {

    private Unbinder unbinder;
    private Activity _this;
    @BindView(R.id.rl_listview)
    RecyclerView rlListview;
    @BindView(R.id.nodataview)
    LinearLayout nodataview;
    private ServiceExperts service;
    private ExpertsSortListAdapter adapter = null;
    /**
     * This instance is handed to the adapter, so replies must clear and refill it rather than
     * replace it.
     */
    private ArrayList<ExpertsBack> numberLists = new ArrayList<>();
    /**
     * page and limit are never changed here, so every request asks for the first 100 entries.
     */
    private int page = 1;
    private int limit = 100;
    private String mType;

    /**
     * The framework re-creates the fragment through this one; the type comes back from the
     * arguments.
     */
    public ExpertsSortListFragment() {
    }

    /**
     * Sets the field for immediate use and also stores the type in the arguments, which
     * onCreateView reads back.
     */
    public ExpertsSortListFragment( String type) {
        mType=type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_experts_list, container, false);
        // Precondition: the arguments must hold "type", as the one-argument constructor sets them.
        mType = getArguments().getString("type");
        _this = getActivity();
        // Binding must come before initView, which uses rlListview.
        unbinder = ButterKnife.bind(this, contentView);
        initView(contentView);
        // The request starts only after initView has created the adapter that both callbacks
        // notify.
        initdata();
        return contentView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads when a hide/show transaction shows this fragment again; the reply just replaces
        // the list contents.
        if (!hidden) {
            initdata();
        }
        super.onHiddenChanged(hidden);
    }

    private void initView(View view) {
        adapter = new ExpertsSortListAdapter(_this,numberLists,mType);
        //禁止列表自身纵向滚动
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rlListview.setLayoutManager(layoutManager);
        rlListview.setAdapter(adapter);
        adapter.setOnItemClickListener(new ExpertsSortListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(_this, ExpertsDetailActivity.class);
                // The position comes from the row tag and indexes numberLists, the same list the
                // adapter displays.
                intent.putExtra("id", numberLists.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Called from onCreateView and on unhide; each call sends a new request.
     */
    private void initdata() {
        service = ServiceExperts.getInstance();
        initForList();
    }

    /**
     * 获得专家排行列表
     */
    private void initForList() {
        service.getExpertsSort(_this,mType, page, limit,new ServiceABase.CallBack<ExpertsSortListBean>() {
            @Override
            public void onSuccess(ExpertsSortListBean result) {
                // The views are unbound once onDestroyView has run before the reply arrives.
                if (nodataview == null) {
                    return;
                }
                ArrayList<ExpertsBack> dataBean = result.getData();
                if (numberLists == null) {
                    numberLists = new ArrayList<>();
                }
                // Clearing and refilling keeps the adapter's reference to this list valid.
                numberLists.clear();
                numberLists.addAll(dataBean);
                // Example: a reply with 0 experts shows nodataview and hides the list; a reply
                // with 3 does the reverse.
                if (numberLists.size() == 0) {
                    nodataview.setVisibility(View.VISIBLE);
                    rlListview.setVisibility(View.GONE);
                } else {
                    nodataview.setVisibility(View.GONE);
                    rlListview.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ErrorMsg errorMsg) {
                ToastUtils.showShort(_this, errorMsg.msg + "");
                // numberLists is left untouched on failure, so the previous rows stay on screen.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // unbind nulls rlListview and nodataview; the null check in onSuccess relies on this.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
