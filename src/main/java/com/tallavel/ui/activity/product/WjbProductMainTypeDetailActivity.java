/*
 * Chooses the product type from the launching intent, sets the title to match, and fills a
 * three-column grid of series names from the matching static list in LocalProductJsonData.
 * SeriesAdapter keeps the chosen position in its selected field. A tap updates that field and the
 * on-screen cells at once, and onBindViewHolder reapplies the field to cells that are bound later.
 */
package com.tallavel.ui.activity.product;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tallavel.LocalProductJsonData;
import com.tallavel.R;
import com.tallavel.base.BaseActivity;
import com.tallavel.library.widget.tablayout.SlidingTabLayout;

import java.util.List;

/**
 * Products of one main type, phones or tablets (Intent extra "productType": "phone" or "ipad",
 * phone when absent). The series filter lists that type's series, 全部 first; a tap chooses one.
 */
public class WjbProductMainTypeDetailActivity extends BaseActivity {
    @BindView(R.id.wjb_title)
    TextView wjbTitle;
    @BindView(R.id.wjb_goods_list_arrow)
    LinearLayout wjbBackNew;
    @BindView(R.id.wjb_sliding_tab_layout)
    LinearLayout wjbSlidingTablayout;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.goods_list_click)
    LinearLayout goodsListSwitch;
    @BindView(R.id.goods_to_list)
    ImageView goodListIcon;
    @BindView(R.id.goods_to_grid)
    ImageView goodGridIcon;
    @BindView(R.id.wjb_sub_type_layout)
    LinearLayout wjbSubTypeLayout;
    @BindView(R.id.wjb_show_img)
    ImageView wjbShowImg;
    @BindView(R.id.wjb_show_type)
    LinearLayout wjbShowType;
    @BindView(R.id.wjb_sub_type_list)
    RecyclerView wjbSubTypeList;
    @BindView(R.id.wjb_sub_type_click_back)
    LinearLayout wjbSubTypeClickBack;
    @BindView(R.id.wjb_series_des)
    LinearLayout wjbSeriesDes;
    @BindView(R.id.wjb_series)
    RecyclerView wjbSeries;

    @Override
    protected int initLayout() {
        return R.layout.wjb_product_main_type_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        wjbSeries.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void initData() {
        // equals is called on the literal, so a missing extra (null) or any value other than ipad
        // falls back to the phone list without a NullPointerException.
        boolean ipad = "ipad".equals(getIntent().getStringExtra("productType"));
        wjbTitle.setText(ipad ? "平板" : "手机");
        // The adapter keeps this static list itself, not a copy, so it reads the list's current
        // contents whenever items are bound.
        wjbSeries.setAdapter(new SeriesAdapter(ipad ? LocalProductJsonData.ipadDesList : LocalProductJsonData.phoneDesList));
    }

    /**
     * One TextView per series description; the chosen one is selected, 全部 at start.
     */
    private class SeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
        private final List<String> desList;
        /**
         * Starts at 0, so position 0 is drawn selected before any tap. The field is written only
         * by onClick and read only by onBindViewHolder.
         */
        private int selected = 0;

        SeriesAdapter(List<String> desList) {
            this.desList = desList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each cell is a TextView built in code with the adapter itself as its click listener,
            // so all cells share one onClick. setPadding takes pixels, not dp, so the padding
            // looks smaller on denser screens.
            TextView textView = new TextView(parent.getContext());
            textView.setPadding(20, 20, 20, 20);
            textView.setTextColor(0xFF333333);
            textView.setBackgroundResource(R.drawable.wjb_choice_bg);
            textView.setOnClickListener(this);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(desList.get(position));
            // Recycled views keep the selected flag of the item they last showed, so every bind
            // must set it again from the selected field.
            textView.setSelected(position == selected);
        }

        @Override
        public int getItemCount() {
            return desList.size();
        }

        @Override
        public void onClick(View view) {
            // getChildAdapterPosition returns NO_POSITION (-1) for a view whose position is not
            // known. In that case no position matches selected when cells are rebound.
            selected = wjbSeries.getChildAdapterPosition(view);
            // Only the attached children are updated directly. Cells scrolled off screen get the
            // new state from selected when onBindViewHolder binds them again.
            for (int i = 0; i < wjbSeries.getChildCount(); i++) {
                wjbSeries.getChildAt(i).setSelected(wjbSeries.getChildAt(i) == view);
            }
        }
    }
}
