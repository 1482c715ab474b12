/*
 * RecyclerView adapter that shows each string of the given list as one item_string row holding one
 * text.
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

import java.util.ArrayList;

/**
 * @desc: 擅长的联赛
 */

public class StringAdapter extends RecyclerView.Adapter<StringAdapter.ViewHolder> {

    /**
     * The list is kept by reference, not copied, so changes to the caller's list show up only
     * after a notify call.
     */
    private ArrayList<String> mDataList;
    private Context mContext;

    public StringAdapter(Context context, ArrayList<String> mDataList) {
        this.mDataList = mDataList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching it, so the RecyclerView adds the view
        // itself and the parent's layout params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_string, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // position indexes the list directly; getItemCount returns the list's size, so every index
        // is in range.
        viewHolder.tvName.setText(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds tvName by id within this row's view.
            ButterKnife.bind(this, itemView);
        }
    }
}
