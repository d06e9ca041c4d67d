/*
 * Holds a model and a view, both set by attach, which must run before any presenter call.
 */
package com.tallavel.base;

/**
 * MVP中的Presenter：持有Model与View
 */
public abstract class BasePresenter<M, V> {
    protected M mModel;
    protected V mView;

    public void attach(M model, V view) {
        mModel = model;
        mView = view;
    }
}
