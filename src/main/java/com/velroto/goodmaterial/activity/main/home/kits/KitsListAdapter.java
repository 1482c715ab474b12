/*
 * Adapts a list of KitsBean.DataBean to rows inflated from item_kits, each showing match time and
 * league, team names, two team logos, a read count and a status icon. Rows are recycled through a
 * ViewHolder kept in the view's tag, and each shown text and icon is set on every call so nothing
 * carries over from a recycled row.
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
import com.velroto.goodmaterial.domain.main.KitsBean;
import com.velroto.goodmaterial.utils.xUtilsImageUtils;

import java.util.ArrayList;

/**
 * List adapter for kit rows. Until setData is called, it reports zero rows.
 */
public class KitsListAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<KitsBean.DataBean> dataBeans;
    /**
     * Passed to display for both logos; nothing in this class assigns it, so it holds 0.
     */
    private int defaultBit;

    public KitsListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Stores the caller's list itself, not a copy, and does not notify the attached list view of
     * the change.
     */
    public void setData(ArrayList<KitsBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    @Override
    public int getCount() {
        return dataBeans == null ? 0 : dataBeans.size();
    }

    @Override
    public KitsBean.DataBean getItem(int position) {
        // Returns null before setData; with data, an index outside the list throws from
        // ArrayList.get.
        return dataBeans == null ? null : dataBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getView assumes setData has been called. It is only reached when getCount is positive.
        KitsBean.DataBean dataBean = dataBeans.get(position);
        ViewHolder holder;

        // A row is inflated and given a holder only when there is no view to recycle; a recycled
        // view already carries its holder as its tag.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_kits, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // With a null match, the text views are cleared, not left from a recycled row.
        if (dataBean.getMatch() != null) {
            // Match time and short league name are joined by a single space.
            String s = dataBean.getMatch().getMtime() + " " + dataBean.getMatch().getSimpleleague();
            holder.tvTitle.setText(s);
            holder.tvHome.setText(dataBean.getMatch().getHomesxname());
            holder.tvAway.setText(dataBean.getMatch().getAwaysxname());
        } else {
            holder.tvTitle.setText("");
            holder.tvHome.setText("");
            holder.tvAway.setText("");
        }

        // Status 1 gets the red icon and every other value the black one; setting an icon in both
        // branches keeps a recycled row from showing its previous icon.
        if (dataBean.getStatus() == 1) {
            holder.ivRed.setImageResource(R.mipmap.ic_kits_red);
        } else {
            holder.ivRed.setImageResource(R.mipmap.ic_kits_black);
        }

        xUtilsImageUtils.display(holder.ivHome, defaultBit, dataBean.getHome_logo());
        xUtilsImageUtils.display(holder.ivAway, defaultBit, dataBean.getAway_logo());

        // Prefixing "" makes the value a String, so setText shows it as text; an int passed
        // directly would be read as a resource id.
        holder.tvRead.setText("" + dataBean.getRead());

        return convertView;
    }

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
        @BindView(R.id.tv_read)
        TextView tvRead;
        @BindView(R.id.btn_look)
        TextView btnLook;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
