/*
 * Shows articles in a ListView, one row per entry of the list passed to the constructor, reusing
 * row views with their holders. For each non-null entry it loads the expert image and sets the
 * title with a highlighted prefix. It also splits the match time at its first space into a date
 * part and a time part for two separate fields. Event name, league, team names and price come
 * straight from the article and its match.
 */
package com.velroto.goodmaterial.activity.main.home.kits;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.domain.main.ArticleListBean;
import com.velroto.goodmaterial.utils.StringDesignUtil;
import com.velroto.goodmaterial.utils.xUtilsImageUtils;

import java.util.ArrayList;

public class NewMessageAdapter extends BaseAdapter {

    /**
     * Kept by reference and read without a null check, so the constructor needs a non-null list.
     * getCount reads its size on every call.
     */
    private ArrayList<ArticleListBean> mDatas;
    private Context mContext;

    public NewMessageAdapter(Context context,ArrayList<ArticleListBean> list) {
        mContext = context;
        mDatas = list;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(null == convertView){
            // Inflates against the parent with attachToRoot false, so the item's layout params fit
            // the list while the list adds the view itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_article,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        ArticleListBean bean = mDatas.get(position);
        if(bean != null){
            //头像
            xUtilsImageUtils.display(holder.ivArticleIcon, bean.getExpert_img(),true);
            //游客显示VIP标志
            holder.ivGuestIcon.setVisibility(View.VISIBLE);
            //专家名字（标题为空时不显示）
            String expert_name = bean.getTitle();
            if(expert_name == null){
                expert_name = "";
            } else {
                expert_name = bean.getExpert_name();
            }
            holder.tvArticleName.setText(expert_name);
            //显示标签
            holder.ivSelectIcon.setVisibility(View.VISIBLE);
            //设置内容
            String title = "【单关】"+bean.getTitle();
            // The prefix is four characters long, and the range 0 to 4 passed here covers exactly
            // those. Changing the prefix means changing the range too.
            holder.tvArticleTitle.setText(StringDesignUtil.getSpannableStringBuilder(title,mContext.getColor(R.color.main_blue),0,4));

            // A new empty listener is set on every bind. It makes the plan area take taps itself,
            // so taps there are not passed on to the row.
            holder.llPlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击暂不处理
                }
            });

            // Keeps the text before the first space, e.g. "x y" gives "x". A value with no space
            // is used whole.
            String mtime = bean.getMatch().getMtime().split(" ")[0];
            if(mtime == null){
                mtime = "";
            }

            //开赛时间（年月日）
            holder.tvArticleMtime.setText(mtime);
            //赛事名称
            String pname = bean.getMatch().getPname();
            if(pname == null){
                pname = "";
            }
            holder.tvArticlePname.setText(pname);
            //简联赛
            String simpleleague = bean.getMatch().getSimpleleague();
            if(simpleleague == null){
                simpleleague = "";
            }
            holder.tvArticleSimpleleague.setText(simpleleague);
            //主队 VS 客队
            String xName = bean.getMatch().getHomesxname() + " vs " + bean.getMatch().getAwaysxname();
            holder.tvArticleXname.setText(xName);
            //开赛时间（时分秒）
            String time = bean.getMatch().getMtime().substring(bean.getMatch().getMtime().indexOf(" ") + 1);
            if(time == null){
                time = "";
            }
            holder.tvArticleTime.setText(time);
            //足球竞猜
            holder.tvArticleType.setText("竞足");
            //价格
            String s = "" + bean.getPrice();
            holder.tvArticlePrice.setText(s);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_article_icon)
        ImageView ivArticleIcon;
        @BindView(R.id.iv_guest_icon)
        ImageView ivGuestIcon;
        @BindView(R.id.tv_article_name)
        TextView tvArticleName;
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
        @BindView(R.id.ll_plan)
        LinearLayout llPlan;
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
