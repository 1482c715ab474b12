/*
 * Shows ArticleListBean entries as rows of the item_experts_sale layout in a RecyclerView and
 * reports taps on rows. onCreateViewHolder inflates a row, registers the adapter itself as its
 * click listener and wraps it in a ViewHolder whose fields are bound from the layout.
 * onBindViewHolder fills those fields from the bean at a position and stores that position as the
 * row's tag. onClick reads the tag back and passes it to the listener set through
 * setOnItemClickListener, if one is set.
 */
package com.velroto.goodmaterial.activity.main.home.experts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.domain.main.ArticleListBean;

import java.util.ArrayList;

/**
 * @desc: 文章
 */

public class ExpertsArticleAdapter extends RecyclerView.Adapter<ExpertsArticleAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * The caller's list, kept as the same reference; row count and row contents are read from it
     * on every call.
     */
    private ArrayList<ArticleListBean> mDataList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public ExpertsArticleAdapter(Context context, ArrayList<ArticleListBean> mDataList) {
        this.mDataList = mDataList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_experts_sale, viewGroup, false);
        // One listener, the adapter itself, serves all rows; which row was tapped is known only
        // from the view's tag.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ArticleListBean bean = mDataList.get(position);
        // The tag is rewritten on every bind, so a recycled row reports the position it was last
        // bound to; for example, a row rebound from position 2 to position 7 reports 7 when
        // clicked.
        viewHolder.itemView.setTag(position);
        // A null entry still counts as a row, but its views are left with whatever text they
        // showed when last bound.
        if (bean != null) {
            viewHolder.tvArticleTitle.setText(bean.getTitle());
            viewHolder.tvArticleMtime.setText(bean.getMatch().getMtime() == null ? "" : bean.getMatch().getMtime());
            viewHolder.tvArticlePname.setText(bean.getMatch().getPname() == null ? "" : bean.getMatch().getPname());
            viewHolder.tvArticleSimpleleague.setText(bean.getMatch().getSimpleleague() == null ? "" : bean.getMatch().getSimpleleague());
            String xname = bean.getMatch().getHomesxname() + " vs " + bean.getMatch().getAwaysxname();
            viewHolder.tvArticleXname.setText(xname);
            viewHolder.tvArticleTime.setText(bean.getCreated_at() == null ? "" : bean.getCreated_at());
            // The type label is the same fixed text on every row and does not depend on the bean.
            viewHolder.tvArticleType.setText("竞足");
            viewHolder.tvArticlePrice.setText("" + bean.getPrice() != null ? ("" + bean.getPrice()) : "");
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
        @BindView(R.id.tv_article_time)
        TextView tvArticleTime;
        @BindView(R.id.tv_article_type)
        TextView tvArticleType;
        @BindView(R.id.tv_article_price)
        TextView tvArticlePrice;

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
        // The cast relies on the Integer tag set in onBindViewHolder; a click that arrives while
        // no listener is set is ignored.
        int pos = (int) view.getTag();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, pos);
        }
    }

    /**
     * Callback that receives the tapped row view and the position the row was bound to.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
