/*
 * Before BaseActivity.onCreate runs, reads the presenter and model classes from the subclass's
 * generic superclass, creates each with its no-argument constructor and attaches the model and
 * this page to the presenter. As a result, initView and initData can already use mPresenter.
 */
package com.tallavel.base;

import android.os.Bundle;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVP页面：按泛型参数创建Presenter与Model，并把本页面作为View交给Presenter
 */
public abstract class BaseMvpActivity<P extends BasePresenter, M> extends BaseActivity {
    protected P mPresenter;
    protected M mModel;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        // The subclass must extend this class directly with concrete type arguments, or this cast
        // fails outside the try.
        Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        try {
            mPresenter = ((Class<P>) types[0]).newInstance();
            mModel = ((Class<M>) types[1]).newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create the presenter and model of " + getClass(), e);
        }
        mPresenter.attach(mModel, this);
        super.onCreate(savedInstanceState);
    }
}
