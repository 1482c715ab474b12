/*
 * Lists ArticleListBean entries as rows of the item_experts_detail layout, showing match details
 * and a status icon for each article, and reports taps on rows. Rows are inflated in
 * onCreateViewHolder with the adapter as their click listener. onBindViewHolder fills the bound
 * fields from the bean at a position and tags the row with that position. onClick later hands that
 * position to the OnItemClickListener set by setOnItemClickListener. Unlike ExpertsArticleAdapter,
 * it shows no creation time or price.
 */
package com.velroto.goodmaterial.activity.main.home.experts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.domain.main.ArticleListBean;

import java.util.ArrayList;

/**
 * @desc: 文章历史
 */

public class ExpertsArticleHistoryListAdapter extends RecyclerView.Adapter<ExpertsArticleHistoryListAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * The caller's list, kept by reference; getItemCount and onBindViewHolder read its current
     * contents.
     */
    private ArrayList<ArticleListBean> mDataList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public ExpertsArticleHistoryListAdapter(Context context, ArrayList<ArticleListBean> mDataList) {
        this.mDataList = mDataList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_experts_detail, viewGroup, false);
        // All rows share the adapter as their click listener; the row's tag tells onClick which
        // position was tapped.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ArticleListBean bean = mDataList.get(position);
        // The position is stored on every bind, so a recycled row always reports its latest
        // position rather than the one it had when first created.
        viewHolder.itemView.setTag(position);
        if (bean != null) {
            viewHolder.tvArticleTitle.setText(bean.getTitle());
            // A null mtime, pname or simpleleague is shown as empty text.
            viewHolder.tvArticleMtime.setText(bean.getMatch().getMtime() == null ? "" : bean.getMatch().getMtime());
            viewHolder.tvArticlePname.setText(bean.getMatch().getPname() == null ? "" : bean.getMatch().getPname());
            viewHolder.tvArticleSimpleleague.setText(bean.getMatch().getSimpleleague() == null ? "" : bean.getMatch().getSimpleleague());
            String xname = bean.getMatch().getHomesxname() + " vs " + bean.getMatch().getAwaysxname();
            viewHolder.tvArticleXname.setText(xname);
            // The same fixed type label appears on every row, whatever the bean holds.
            viewHolder.tvArticleType.setText("竞足");
            // 1 红，其余 黑
            if(bean.getStatus() == 1){
                // An icon is set on both branches, so a recycled row never keeps the previous
                // article's icon; for example, status 0 and status 2 both give ic_black.
                viewHolder.ivStatus.setImageResource(R.mipmap.ic_red);
            }else{
                viewHolder.ivStatus.setImageResource(R.mipmap.ic_black);
            }

        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_article_title)
        TextView tvArticleTitle;
        @BindView(R.id.tv_article_mtime)
        TextView tvArticleMtime;
        @BindView(R.id.tv_article_pname)
        TextView tvArticlePname;
        @BindView(R.id.tv_article_simpleleague)
        TextView tvArticleSimpleleague;
        @BindView(R.id.tv_article_xname)
        TextView tvArticleXname;
        @BindView(R.id.tv_article_type)
        TextView tvArticleType;
        @BindView(R.id.iv_status)
        ImageView ivStatus;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        // The tag read here is the Integer position written in onBindViewHolder.
        int pos = (int) view.getTag();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, pos);
        }
    }

    /**
     * Callback that receives the tapped row view and the position the row was last bound to.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
