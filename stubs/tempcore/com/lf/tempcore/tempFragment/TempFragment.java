package com.lf.tempcore.tempFragment;

/**
 * Stands in for the maker's base library (com.lf.tempcore): a fragment with the hooks of TempBaseFragment
 * (initViews, setListeners, bundleValues, OnViewClicked, showToast).
 */
public abstract class TempFragment extends TempBaseFragment {
}
