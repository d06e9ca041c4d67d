package com.tallavel.library.widget.wjb_lrecycleview.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** List view of the order, invoice and recharge screens; for now a plain RecyclerView. */
public class LuRecyclerView extends RecyclerView {
    public LuRecyclerView(Context context) {
        super(context);
    }

    public LuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
