/*
 * Adapts the merged coupon list for a ListView, drawing each row from its useState, type, name and
 * expiry date. setData stores the caller's list by reference, so changes the caller makes to that
 * list appear after notifyDataSetChanged. Rows are recycled: a new row is inflated and given a
 * ViewHolder stored as its tag, while a reused row takes its holder back from that tag.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.domain.mine.CouponsBean;

import java.util.ArrayList;

public class CouponsListAdapter extends BaseAdapter {

    private Activity activity;
    private int defaultBit;
    private ArrayList<CouponsBean.DataBean.CouponsDetailBean> dataBeans;

    public CouponsListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(ArrayList<CouponsBean.DataBean.CouponsDetailBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    @Override
    public int getCount() {
        // Before setData is called the list is null and the adapter reports no rows.
        if (dataBeans == null)
            return 0;
        return dataBeans.size();
    }

    @Override
    public CouponsBean.DataBean.CouponsDetailBean getItem(int position) {
        if (dataBeans == null)
            return null;
        return dataBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // getView is only asked for positions below getCount, and getCount is nonzero only once
        // dataBeans has been set.
        CouponsBean.DataBean.CouponsDetailBean item = dataBeans.get(position);
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_coupons, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // State 0 marks the frame selected and shows the usable icon; states 1 and 2 clear the
        // selection and show the used or the expired icon.
        if (item.getUseState() == 0){
            holder.item.setSelected(true);
            holder.ivUse.setImageResource(R.mipmap.ic_coupons_use);
        }
        if (item.getUseState() == 1){
            holder.item.setSelected(false);
            holder.ivUse.setImageResource(R.mipmap.ic_coupons_used);
        }
        if (item.getUseState() == 2){
            holder.item.setSelected(false);
            holder.ivUse.setImageResource(R.mipmap.ic_coupons_expired);
        }

        holder.tvName.setText(item.getCoupon_name());
        holder.tvTime.setText("有效期至"+item.getExpire());

        // Type 0 gets the first two-line title; any other type value gets the second.
        if (item.getType() == 0)
            holder.tvTitle.setText("好料\n畅读卡");
        else
            holder.tvTitle.setText("锦囊\n畅读卡");
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_use)
        ImageView ivUse;
        @BindView(R.id.item)
        FrameLayout item;

        /**
         * Binding fills the five view fields through the matching ViewHolder binding class.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
