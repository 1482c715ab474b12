/*
 * Fills a RecyclerView with one article row per ArticleListBean, in list order. onCreateViewHolder
 * inflates item_article and makes the adapter the row's click listener. onBindViewHolder stores
 * the position in the row's tag, fills the expert, article and match views, and sets handlers that
 * open the expert page, or the article page, or login. The adapter's own onClick reads the tag
 * back and hands view and position to the listener set through setOnItemClickListener, if one is
 * set.
 */
package com.velroto.goodmaterial.activity.main.home;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.activity.login.LoginActivity;
import com.velroto.goodmaterial.activity.main.home.article.ArticleDetailActivity;
import com.velroto.goodmaterial.activity.main.home.article.ArticleSaleDetailActivity;
import com.velroto.goodmaterial.activity.main.home.experts.ExpertsDetailActivity;
import com.velroto.goodmaterial.domain.main.ArticleListBean;
import com.velroto.goodmaterial.utils.PreferenceUtil;
import com.velroto.goodmaterial.utils.StringDesignUtil;
import com.velroto.goodmaterial.utils.xUtilsImageUtils;

import java.util.ArrayList;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * Kept by reference, not copied, so row count and contents follow the caller's list; positions
     * index straight into it.
     */
    private ArrayList<ArticleListBean> mDataList;
    /**
     * Null until setOnItemClickListener is called; onClick checks for that before calling it.
     */
    private OnItemClickListener mOnItemClickListener;

    public ArticleAdapter(Context mContext, ArrayList<ArticleListBean> mDataList) {
        this.mDataList = mDataList;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_article, parent, false);
        // One listener, the adapter itself, serves every row; rows are told apart by the tag
        // written in onBindViewHolder.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ArticleListBean dataBean = mDataList.get(position);
        // Rewritten on every bind because a recycled view may now show a different position;
        // onClick unboxes it as an int.
        holder.itemView.setTag(position);
        // For a null item nothing below runs, so the recycled row keeps whatever it last showed.
        if (dataBean != null) {
            // A fresh listener is set on each bind, replacing the one from the row's previous
            // item, so the click carries this item's expert id.
            holder.rlBtnExperts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent();
                    it.setClass(mContext, ExpertsDetailActivity.class);
                    it.putExtra("id", dataBean.getExpert_id());
                    mContext.startActivity(it);
                }
            });
            xUtilsImageUtils.display(holder.ivArticleIcon, dataBean.getExpert_img(), true);
            // Shown or hidden on every bind, so a recycled holder never keeps the guest icon of
            // the row it showed before. The select icon below does the same.
            if ("1".equals(dataBean.getExpert_label())) {  //是否为嘉宾
                holder.ivGuestIcon.setVisibility(View.VISIBLE);
            } else {
                holder.ivGuestIcon.setVisibility(View.GONE);
            }

            String title = dataBean.getExpert_name()==null?"":dataBean.getExpert_name();
            holder.tvArticleName.setText(title);
            // For example, expert_red 3 gives "3连红" and is shown because 3 > 2; at 2 or below it
            // goes INVISIBLE, which keeps its space in the layout, unlike GONE.
            holder.tvRed.setText(dataBean.getExpert_red() + "连红");
            // For example, expert_red_article 9 gives "近15中9" and is shown; 8 or below hides it
            // but keeps its space.
            holder.tvCount.setText("近15中" + dataBean.getExpert_red_article());
            //连红
            if (dataBean.getExpert_red() > 2) {
                holder.tvRed.setVisibility(View.VISIBLE);
            } else {
                holder.tvRed.setVisibility(View.INVISIBLE);
            }
            //连中
            if (dataBean.getExpert_red_article() > 8) {
                holder.tvCount.setVisibility(View.VISIBLE);
            } else {
                holder.tvCount.setVisibility(View.INVISIBLE);
            }
            //精选
            if (dataBean.getTop() == 1) {
                holder.ivSelectIcon.setVisibility(View.VISIBLE);
            } else {
                holder.ivSelectIcon.setVisibility(View.GONE);
            }
            String type = "【单关】" + dataBean.getTitle();
            // The span runs from index 0 to 4, the length of the 【单关】 prefix, so only that label
            // is coloured main_blue and the title keeps its normal colour.
            SpannableStringBuilder style = StringDesignUtil.getSpannableStringBuilder(type, mContext.getColor(R.color.main_blue), 0, 4);
            holder.tvArticleTitle.setText(style);

            //条目的点击事件
            holder.llBtnArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent();
                    // Login state is read when the row is clicked, not when it was bound, so
                    // logging in takes effect on the next click without a rebind.
                    boolean flag = PreferenceUtil.getBoolean(mContext, "hasLogin");
                    if (flag) {
                        // Payment 1 opens the article detail page; any other value opens the sale
                        // page. The id is passed only to these two pages, never to login.
                        if (dataBean.getPayment() == 1) {
                            it.setClass(mContext, ArticleDetailActivity.class);    //跳转到文章详情界面
                        } else {
                            it.setClass(mContext, ArticleSaleDetailActivity.class);     //跳转到文章检出界面
                        }
                        it.putExtra("id", dataBean.getId());
                    } else {
                        //跳转到登录界面
                        it.setClass(mContext, LoginActivity.class);
                    }
                    mContext.startActivity(it);
                }
            });
            // Keeps the text before the first space: "x y" becomes "x", and a value with no space
            // is kept whole.
            String mtime = dataBean.getMatch().getMtime().split(" ")[0];
            holder.tvArticleMtime.setText(mtime==null?"":mtime);
            holder.tvArticlePname.setText(dataBean.getMatch().getPname()==null?"":dataBean.getMatch().getPname());
            holder.tvArticleSimpleleague.setText(dataBean.getMatch().getSimpleleague()==null?"":dataBean.getMatch().getSimpleleague());
            // Home and away names are joined as "home vs away".
            String x_name = dataBean.getMatch().getHomesxname() + " vs " + dataBean.getMatch().getAwaysxname();
            holder.tvArticleXname.setText(x_name);
            holder.tvArticleTime.setText(dataBean.getCreated_at()==null?"":dataBean.getCreated_at());
            holder.tvArticlePrice.setText(dataBean.getPrice() + "" != null ? dataBean.getPrice() + "" : "");
        }
    }


    @Override
    public int getItemCount() {
        // Read from the shared list each time, so the count reflects the list as it is when
        // RecyclerView asks.
        return mDataList.size();
    }

    /**
     * Each field is filled by ButterKnife.bind in the constructor through
     * ArticleAdapter$ViewHolder_ViewBinding, which throws if an id is missing.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_btn_experts)
        RelativeLayout rlBtnExperts;
        @BindView(R.id.iv_article_icon)
        ImageView ivArticleIcon;
        @BindView(R.id.iv_guest_icon)
        ImageView ivGuestIcon;
        @BindView(R.id.tv_article_name)
        TextView tvArticleName;
        @BindView(R.id.tv_red)
        TextView tvRed;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_select_icon)
        ImageView ivSelectIcon;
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
        @BindView(R.id.ll_btn_article)
        LinearLayout llBtnArticle;
        @BindView(R.id.tv_article_time)
        TextView tvArticleTime;
        @BindView(R.id.tv_article_type)
        TextView tvArticleType;
        @BindView(R.id.tv_article_price)
        TextView tvArticlePrice;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Only rows made by onCreateViewHolder and then bound carry the Integer tag that this
        // unboxes.
        int position = (int) v.getTag();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, position);
        }
    }

    /**
     * Gets the clicked row view and its adapter position as stored in the tag at bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
