/*
 * Abstract Conductor controller that binds ButterKnife fields for each view and holds one RxJava
 * CompositeSubscription for the controller's whole life. onCreateView runs in a fixed order:
 * ensure the subscription set, capture the activity, let the subclass inflate, bind the fields,
 * then call the onViewBound hook. onDestroyView releases the binding, and onDestroy clears the
 * subscriptions. It also provides a helper that shows all messages through one reused toast.
 */
package cc.calraria.ct.activity.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bluelinelabs.conductor.Controller;

import rx.subscriptions.CompositeSubscription;

@Deprecated
public abstract class BaseControllerA extends Controller {

    /**
     * Holds the binding for the current view only. It is set in onCreateView and nulled in
     * onDestroyView.
     */
    private Unbinder unbinder = null;
    protected CompositeSubscription mCompositeSubscription = null;

    protected Activity mActivity = null;
    protected Toast mToast = null;


    protected BaseControllerA() {
        super();
    }

    protected BaseControllerA(Bundle args) {
        super(args);
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {

        // The set is created with the first view and kept across views. It is cleared only in onDestroy.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mActivity = getActivity();
        View view = inflateView(inflater, container);
        // Binding must follow inflation so that the annotated fields resolve against this view.
        unbinder = ButterKnife.bind(this, view);
        onViewBound(view);
        return view;
    }

    protected abstract View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container);

    /**
     * Called after binding and before the view is returned, so bound fields are already usable
     * here.
     */
    protected void onViewBound(View view) {
        // Setting up views and/or other initialization because view is now available.
    }

    @Override
    protected void onDestroyView(@NonNull View view) {

        super.onDestroyView(view);
        // Unbinding releases the field references to the destroyed view. A new binding is made
        // when the next view is created.
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        if (mCompositeSubscription != null) {
            // clear unsubscribes every member but leaves the set usable.
            mCompositeSubscription.clear();
        }
    }

    @SuppressLint("ShowToast")
    protected void showOnlyOneToast(String info) {

        // Throws on the first call, while mToast is null, and the catch builds the toast. Later
        // calls only swap the text.
        try {
            mToast.getView().isShown();
            mToast.setText(info);
        }
        catch (Exception e) {
            mToast = Toast.makeText(mActivity, info, Toast.LENGTH_LONG);
        }
        mToast.show();
    }
}
