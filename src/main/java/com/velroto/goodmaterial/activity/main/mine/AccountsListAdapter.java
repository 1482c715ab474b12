/*
 * Feeds rows to a ListView from a list supplied through setData. It inflates item_accounts only
 * when no recycled row is offered, and caches the row's views in a ViewHolder stored as the view's
 * tag. getView then only rewrites the three texts for the item at that position.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.domain.mine.AccountsListBean;

import java.util.ArrayList;

/**
 * 红钻明细：每行一次余额变动（内容、数额、时间）
 */
public class AccountsListAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<AccountsListBean.DataBean> dataBeans;

    public AccountsListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(ArrayList<AccountsListBean.DataBean> dataBeans) {
        // Keeps the caller's list object itself, so later changes to it appear after
        // notifyDataSetChanged.
        this.dataBeans = dataBeans;
    }

    @Override
    public int getCount() {
        // No data yet counts as zero rows, so no row is requested before setData.
        if (dataBeans == null)
            return 0;
        return dataBeans.size();
    }

    @Override
    public AccountsListBean.DataBean getItem(int position) {
        return dataBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        AccountsListBean.DataBean item = dataBeans.get(position);
        // A null convertView means no recycled row is available. Otherwise the cached holder is
        // reused and only the texts change.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_accounts, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(item.getRemark());
        // Only positive amounts get a plus sign; negatives already carry their own minus. For
        // example, 20 gives +20红钻, -5 gives -5红钻 and 0 gives 0红钻.
        holder.tvMoney.setText((item.getRice() > 0 ? "+" : "") + item.getRice() + "红钻");
        holder.tvTime.setText(item.getCreated_at());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
