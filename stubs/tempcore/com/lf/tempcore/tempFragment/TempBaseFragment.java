package com.lf.tempcore.tempFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Stands in for the maker's base library (com.lf.tempcore): the base of the app's fragments.
 * onCreateView takes the view of initViews, binds ButterKnife to it, then runs setListeners and bundleValues.
 */
public abstract class TempBaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initViews(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        setListeners();
        bundleValues();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    protected abstract View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void setListeners();

    protected abstract void bundleValues();

    protected abstract void OnViewClicked(View v);

    public void showToast(String message) {
        if (getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
