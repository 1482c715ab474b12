/*
 * Feeds the plan list into a ListView. getCount and getItem read the list passed to setData, and
 * getView inflates or reuses a row and fills its TextViews from the plan and its match. Row views
 * are recycled through a ViewHolder stored as the view's tag, so each row view is inflated and
 * bound only once.
 */
package com.velroto.goodmaterial.activity.main.home.experts;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.domain.main.ExpertsPlanBean;

import java.util.ArrayList;

/**
 * 关注的专家的方案列表适配器
 */
public class FocusExpertsPlanListAdapter extends BaseAdapter {
    /**
     * Adapter for the followed experts' plan list. The fragment owns the data and passes it in
     * through setData.
     */
    private Activity activity;
    /**
     * Null until setData is called; meanwhile getCount reports 0 and getItem returns null.
     */
    private ArrayList<ExpertsPlanBean.DataBean> dataBeans;
    private int defaultBit;

    public FocusExpertsPlanListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(ArrayList<ExpertsPlanBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    @Override
    public int getCount() {
        if (dataBeans == null) return 0;
        return dataBeans.size();
    }

    @Override
    public ExpertsPlanBean.DataBean getItem(int i) {
        if (dataBeans == null) return null;
        return dataBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position itself as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ExpertsPlanBean.DataBean data = dataBeans.get(i);
        ViewHolder holder = null;
        // The first use of a row view inflates item_experts_plan and binds a new holder. Recycled
        // views carry their holder in the tag, which avoids repeating the view lookups on every
        // scroll.
        if (view == null) {
            view = View.inflate(activity, R.layout.item_experts_plan, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (data != null) {
            //设置数据
            holder.tvArticleTitle.setText(data.getTitle());
            // Null match fields are replaced by empty strings.
            holder.tvArticleMtime.setText(data.getMatch().getMtime() == null ? "" : data.getMatch().getMtime());
            holder.tvArticlePname.setText(data.getMatch().getPname() == null ? "" : data.getMatch().getPname());
            holder.tvArticleSimpleleague.setText(data.getMatch().getSimpleleague() == null ? "" : data.getMatch().getSimpleleague());
            // Team names are joined as "home vs away"; a null name appears as the text "null",
            // e.g. "A vs null".
            String xnameStr = data.getMatch().getHomesxname() + " vs " + data.getMatch().getAwaysxname();
            holder.tvArticleXname.setText(xnameStr);
            holder.tvArticleTime.setText(data.getCreated_at() == null ? "" : data.getCreated_at());

            holder.tvArticlePrice.setText(data.getPrice() + "" != null ? data.getPrice() + "" : "");
        }
        return view;
    }


    /**
     * Holds one row's TextViews; ButterKnife fills the annotated fields from the row view in the
     * constructor.
     */
    class ViewHolder {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
