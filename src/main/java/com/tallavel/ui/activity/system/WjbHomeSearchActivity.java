/*
 * Binds the search text, the two clear controls and the two search lists from wjb_home_search. No
 * adapter, layout manager or listener is set here, and a RecyclerView without a layout manager
 * lays out no items.
 */
package com.tallavel.ui.activity.system;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tallavel.R;
import com.tallavel.base.BaseActivity;

/**
 * Search screen: the search box, the popular searches and the local search history.
 */
public class WjbHomeSearchActivity extends BaseActivity {
    @BindView(R.id.wjb_search_text)
    TextView wjbSearchText;
    @BindView(R.id.wjb_clean)
    TextView wjbClean;
    @BindView(R.id.wjb_clean_local)
    ImageView wjbCleanLocal;
    @BindView(R.id.wjb_search_many)
    RecyclerView wjbSearchMany;
    @BindView(R.id.wjb_search_local)
    RecyclerView wjbSearchLocal;

    @Override
    protected int initLayout() {
        return R.layout.wjb_home_search;
    }
}
