/*
 * Feeds a RecyclerView with ranked experts. Each row shows a medal image for the first five
 * positions, the avatar, the nickname, and one statistic chosen by the ranking type given at
 * construction. The list is held by reference, so a caller that refills it and calls
 * notifyDataSetChanged changes the rows. The adapter itself is every row's click listener: it
 * reads the position stored in the row's tag during binding and passes it to the registered
 * OnItemClickListener.
 */
package com.velroto.goodmaterial.activity.main.home.experts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.domain.main.ExpertsBack;
import com.velroto.goodmaterial.utils.xUtilsImageUtils;

import java.util.ArrayList;

public class ExpertsSortListAdapter extends RecyclerView.Adapter<ExpertsSortListAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;

    private OnItemClickListener mOnItemClickListener;

    /**
     * Ranking key that onBindViewHolder switches on. A key other than the three cases leaves the
     * label and value views as the layout has them.
     */
    private String type;

    public ExpertsSortListAdapter(Context mContext, ArrayList<ExpertsBack> list, String type) {
        mDataList = list;
        this.mContext = mContext;
        this.type = type;
    }

    /**
     * Shared with the caller rather than copied; getItemCount follows its current size.
     */
    private ArrayList<ExpertsBack> mDataList;

    @Override
    public ExpertsSortListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_experts_sort_list, parent, false);
        // Clicks on the row go to onClick below, which depends on the tag that onBindViewHolder
        // sets.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExpertsSortListAdapter.ViewHolder vh, int position) {
        ExpertsBack dataBean = mDataList.get(position);
        // A holder marked non-recyclable is not reused for another position, so each bound row
        // keeps the views set for its own position.
        vh.setIsRecyclable(false);
        // Stores the bind-time position; onClick unboxes it back to an int.
        vh.itemView.setTag(position);
        if (dataBean != null) {
            // Positions 0 to 4 get ic_iv1 to ic_iv5; from position 5 on, no ranking image is set
            // here.
            if(position==0){
                vh.ivRanking.setImageResource(R.mipmap.ic_iv1);
            }
            if(position==1){
                vh.ivRanking.setImageResource(R.mipmap.ic_iv2);
            }
            if(position==2){
                vh.ivRanking.setImageResource(R.mipmap.ic_iv3);
            }
            if(position==3){
                vh.ivRanking.setImageResource(R.mipmap.ic_iv4);
            }
            if(position==4){
                vh.ivRanking.setImageResource(R.mipmap.ic_iv5);
            }

            xUtilsImageUtils.display(vh.ivIcon, dataBean.getImg(), true);
            vh.tvName.setText(dataBean.getNickname());

            // Example: with type "red_article" and a hit_percent of 85, the row shows "命中率 " and
            // "85%"; with "red" and a red value of 6, it shows "连红榜 " and "6".
            switch (type) {
                //推荐类型：命中率
                case "red_article":
                    vh.tvState.setText("命中率 ");
                    vh.tvRate.setText(dataBean.getHit_percent() + "%");
                    break;
                //推荐类型：连红榜
                case "red":
                    vh.tvState.setText("连红榜 ");
                    vh.tvRate.setText(dataBean.getRed() + "");
                    break;
                //推荐类型：回报率
                case "rate_of_return":
                    vh.tvState.setText("回报率 ");
                    vh.tvRate.setText(dataBean.getRate_of_return() + "%");
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, position);
        }
    }

    /**
     * Its five view fields are filled by ButterKnife.bind, which uses the matching
     * ViewHolder_ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_ranking)
        ImageView ivRanking;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_rate)
        TextView tvRate;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
