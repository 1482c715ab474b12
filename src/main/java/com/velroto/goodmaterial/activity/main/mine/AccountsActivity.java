/*
 * A screen shell whose only content is an AccountsListFragment, added to the fl_content container
 * at creation. The back view finishes the activity.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.base.BaseActivity;

/**
 * 红钻明细：标题栏下放 AccountsListFragment
 */
public class AccountsActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accounts);
        // Binding must follow setContentView, since the title view exists only after the layout is
        // set.
        ButterKnife.bind(this);
        title.setText("红钻明细");
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, new AccountsListFragment()).commit();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
