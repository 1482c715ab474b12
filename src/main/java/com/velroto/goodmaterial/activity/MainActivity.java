/*
 * Hosts the two bottom tabs in one activity, keeping a home fragment and a mine fragment alive and
 * switching between them with hide and show instead of replace. onCreate shows home first and then
 * runs checkLogin on the launch intent. onNewIntent reruns checkLogin on each intent delivered to
 * the running activity, so a login or register screen that restarts it with the extra can jump
 * straight to mine. The stored hasLogin preference decides whether tapping mine opens it or starts
 * LoginActivity. Losing that login drops the mine fragment, so the next login builds a fresh one.
 */
package com.velroto.goodmaterial.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.activity.login.LoginActivity;
import com.velroto.goodmaterial.activity.main.home.MainHomeFragment;
import com.velroto.goodmaterial.activity.main.mine.MineFragment;
import com.velroto.goodmaterial.base.BaseActivity;
import com.velroto.goodmaterial.utils.PreferenceUtil;

/**
 * 主页面：底部栏切换首页和我的
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    /**
     * Each fragment is created lazily on its first setView call and reused afterwards; null means
     * not added yet, or removed by checkLogin.
     */
    private MainHomeFragment homeFragment;
    private MineFragment mineFragment;
    /**
     * The fragment now shown, so setView knows which one to hide; null until the first setView.
     */
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Show home first so a plain launch lands there; checkLogin may then switch to mine.
        setView(0);
        checkLogin(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keep the new intent so later getIntent calls see it instead of the launch intent.
        setIntent(intent);
        checkLogin(intent);
    }

    //登录页返回："yes" 进入我的，"cancel" 停留在当前页；无人登录时（如退出登录后）回到首页，并丢掉上个用户的我的页
    private void checkLogin(Intent intent) {
        if ("yes".equals(intent.getStringExtra("hasLogin"))) {
            setView(4);
        } else if (!PreferenceUtil.getBoolean(this, "hasLogin")) {
            setView(0);
            if (mineFragment != null) {
                // setView(0) above has already hidden mine and made home current, so current never
                // points at the removed fragment.
                getSupportFragmentManager().beginTransaction().remove(mineFragment).commit();
                mineFragment = null;
            }
        }
    }

    /**
     * 0 首页，4 我的；没有对应页面的编号保持当前页
     */
    public void setView(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment next;
        switch (index) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new MainHomeFragment();
                    // The two fragments go into different containers, fl_content and fl_mine, each
                    // added once; later switches only hide and show.
                    ft.add(R.id.fl_content, homeFragment);
                }
                next = homeFragment;
                break;
            case 4:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    ft.add(R.id.fl_mine, mineFragment);
                }
                next = mineFragment;
                break;
            default:
                // Returns before commit, so the begun transaction is dropped and current and the
                // tab highlight stay as they were.
                return;
        }
        // Skip the hide when the same tab is chosen again, e.g. setView(0) while home shows just
        // shows home again.
        if (current != null && current != next) {
            ft.hide(current);
        }
        ft.show(next).commit();
        current = next;
        // Highlight follows the index, e.g. 4 selects tvMine and clears tvHome.
        tvHome.setSelected(index == 0);
        tvMine.setSelected(index == 4);
    }

    @OnClick({R.id.tv_home, R.id.tv_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home:
                setView(0);
                break;
            case R.id.tv_mine:
                //未登录先去登录，登录后由 checkLogin 进入我的
                if (PreferenceUtil.getBoolean(this, "hasLogin")) {
                    setView(4);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
        }
    }
}
