/*
 * Adapts a list of followed experts for a ListView, showing each expert's avatar, nickname and fan
 * count followed by "粉丝". The list arrives through setData and is held by reference. The
 * fragment's later clear, addAll and notifyDataSetChanged are therefore enough to refresh the
 * rows. getView reuses recycled row views and keeps each row's ViewHolder in the view's tag.
 */
package com.velroto.goodmaterial.activity.main.home.experts;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.domain.main.ExpertsBean;
import com.velroto.goodmaterial.utils.xUtilsImageUtils;

import java.util.ArrayList;

/**
 * ListView adapter for followed experts. It has no rows until setData supplies a list.
 */
public class FocusExpertsListAdapter extends BaseAdapter {

    private Activity _this;
    private ArrayList<ExpertsBean.DataBean> dataBeans;
    private int defaultBit;

    public FocusExpertsListAdapter(Activity activity) {
        this._this = activity;
    }

    public void setData(ArrayList<ExpertsBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    @Override
    public int getCount() {
        return dataBeans == null ? 0 : dataBeans.size();
    }

    @Override
    public ExpertsBean.DataBean getItem(int position) {
        return dataBeans == null ? null : dataBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list contents shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // getView is asked only for positions below getCount, which is 0 while dataBeans is null,
        // so dataBeans is set here.
        ExpertsBean.DataBean dataBean = dataBeans.get(position);
        // A new row is inflated and given a holder through its tag; a recycled row reuses the
        // holder stored earlier.
        if (convertView == null) {
            convertView = View.inflate(_this, R.layout.item_experts, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        xUtilsImageUtils.display(holder.ivIcon, dataBean.getImg(), true);
        holder.tvTitle.setText(dataBean.getNickname());
        // Example: a fans_count of 12 shows "12粉丝".
        holder.tvFocus.setText(dataBean.getFans_count() + "粉丝");

        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_focus)
        TextView tvFocus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
