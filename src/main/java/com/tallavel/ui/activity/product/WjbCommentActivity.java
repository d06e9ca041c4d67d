/*
 * Binds a title, a sliding tab strip and a ViewPager from the comment layout, and closes the
 * screen when back is tapped. This class sets up no pager adapter and no tabs.
 */
package com.tallavel.ui.activity.product;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallavel.R;
import com.tallavel.base.BaseActivity;
import com.tallavel.library.widget.tablayout.SlidingTabLayout;

/**
 * Comments of a product, one tab per kind of comment.
 */
public class WjbCommentActivity extends BaseActivity {
    @BindView(R.id.wjb_title)
    TextView wjbTitle;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected int initLayout() {
        return R.layout.wjb_comment;
    }

    @OnClick(R.id.wjb_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wjb_back:
                finish();
                break;
            default:
                break;
        }
    }
}
