/*
 * Returning 0 makes BaseActivity skip inflating, swipe-back and view binding.
 */
package com.tallavel.base;

/**
 * 没有布局的MVP页面
 */
public abstract class BaseMvpEmptyActivity<P extends BasePresenter, M> extends BaseMvpActivity<P, M> {

    @Override
    protected int initLayout() {
        return 0;
    }
}
