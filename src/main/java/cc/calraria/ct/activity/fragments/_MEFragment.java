package cc.calraria.ct.activity.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import rx.subscriptions.CompositeSubscription;

/**
 * Base of the newer page fragments. The subclass names its layout (setContentView), which is
 * inflated and bound here. A page of a ViewPager2 is resumed only while it is the page shown, so
 * its requests start on resume (startRequest) and stop on pause (stopRequest); the subscriptions
 * live until the fragment is destroyed.
 */
public abstract class _MEFragment extends Fragment {

    public CompositeSubscription mCompositeSubscription = null;
    private Unbinder unbinder = null;

    /**
     * @return the layout of the page
     */
    public abstract int setContentView();

    public abstract void startRequest();

    public abstract void stopRequest();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setContentView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        startRequest();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopRequest();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCompositeSubscription.clear();
    }
}
