/*
 * Feeds a ListView with kit order rows from the list given to setData, reusing row views and their
 * holders. Each row shows a title and team names when the order has a match, team logos through
 * xUtilsImageUtils, a status marker chosen by the numeric status, and the price text on the look
 * button. setData only swaps the reference and does not notify the list, so the caller must do
 * that for new data to show.
 */
package com.velroto.goodmaterial.activity.main.home.kits;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.domain.main.KitsOrderBean;
import com.velroto.goodmaterial.utils.xUtilsImageUtils;

import java.util.ArrayList;

/**
 * List adapter for kit orders; the list stays empty until setData is called.
 */
public class KitsOrderListAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so later changes the caller makes to this list appear on the
     * next redraw.
     */
    private ArrayList<KitsOrderBean.DataBean> dataBeans;
    private Activity activity;
    //裁图
    private int defaultBit;

    public KitsOrderListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(ArrayList<KitsOrderBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    @Override
    public int getCount() {
        if (dataBeans==null){
            return 0;
        }else {
            return dataBeans.size();
        }
    }

    @Override
    public KitsOrderBean.DataBean getItem(int position) {
        // Returns null while no data is set. With data, an out-of-range position throws from
        // ArrayList.get.
        if(dataBeans==null){
            return null;
        }else {
            return dataBeans.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // getCount reports 0 while no data is set, so the list asks for no rows and this lookup
        // has data to read.
        KitsOrderBean.DataBean dataBean = dataBeans.get(position);
        // Only a fresh row is inflated and given a holder; a reused row takes the holder from its
        // tag. That is why every view below is set or reset on each call.
        if(convertView==null){
            convertView = View.inflate(activity, R.layout.item_kits_order,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // With no match, the title and team names are cleared, not left from a recycled row.
        if (dataBean.getMatch() != null ) {
            // Joins match time and league with one space, e.g. "A" and "B" give "A B".
            String title = dataBean.getMatch().getMtime() + " " + dataBean.getMatch().getSimpleleague();
            holder.tvTitle.setText(title);
            holder.tvHome.setText(dataBean.getMatch().getHomesxname());
            holder.tvAway.setText(dataBean.getMatch().getAwaysxname());
        } else {
            holder.tvTitle.setText("");
            holder.tvHome.setText("");
            holder.tvAway.setText("");
        }
        // Both views are reset first, so a recycled row shows only its own status. Values other
        // than 0, 1 and 2 show neither.
        holder.tvState.setVisibility(View.GONE);
        holder.ivRed.setImageDrawable(null);
        // For example, status 1 shows the red icon with the state text hidden, and status 0 shows
        // the state text with no icon.
        if (dataBean.getStatus()==0){
            holder.tvState.setVisibility(View.VISIBLE);
        }
        if (dataBean.getStatus()==1){
            holder.ivRed.setImageResource(R.mipmap.ic_kits_red);
        }
        if (dataBean.getStatus()==2){
            holder.ivRed.setImageResource(R.mipmap.ic_kits_black);
        }
        xUtilsImageUtils.display(holder.ivHome,defaultBit,dataBean.getHome_logo());
        xUtilsImageUtils.display(holder.ivAway,defaultBit,dataBean.getAway_logo());
        holder.btnLook.setText(dataBean.getPrice_str());
        return convertView;
    }
    /**
     * Bound in its constructor, so one holder is made per inflated row and then kept in the row's
     * tag.
     */
    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_red)
        ImageView ivRed;
        @BindView(R.id.iv_home)
        ImageView ivHome;
        @BindView(R.id.tv_home)
        TextView tvHome;
        @BindView(R.id.iv_away)
        ImageView ivAway;
        @BindView(R.id.tv_away)
        TextView tvAway;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.btn_look)
        TextView btnLook;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
