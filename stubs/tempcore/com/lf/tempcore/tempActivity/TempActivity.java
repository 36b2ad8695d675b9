package com.lf.tempcore.tempActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.lf.tempcore.comApp.AppManager;

import butterknife.ButterKnife;

/**
 * Stands in for the maker's base library (com.lf.tempcore): the base of the app's screens.
 * onCreate runs the hooks in this order: the layout of getLayoutId (when not 0), setContentView(Bundle),
 * returnBack, findViews, setListeners, bindValues. ButterKnife binds the screen as soon as a layout is set,
 * so the @Bind fields can be used from setContentView(Bundle) on.
 */
public abstract class TempActivity extends AppCompatActivity {
    private ProgressDialog mProgressDialog;
    private boolean mKeyboardAutoHide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        setContentView(savedInstanceState);
        returnBack();
        findViews();
        setListeners();
        bindValues();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    /**
     * The layout onCreate sets before setContentView(Bundle); 0 leaves it to setContentView(Bundle).
     */
    protected int getLayoutId() {
        return 0;
    }

    protected abstract void setContentView(Bundle savedInstanceState);

    protected abstract void findViews();

    protected abstract void setListeners();

    protected abstract void bindValues();

    protected abstract void OnViewClicked(View v);

    /**
     * The navigation icon of the layout's toolbar_top finishes the screen.
     */
    protected void returnBack() {
        View view = findViewById(getResources().getIdentifier("toolbar_top", "id", getPackageName()));
        if (view instanceof Toolbar) {
            ((Toolbar) view).setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog(boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("加载中...");
        }
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.setCanceledOnTouchOutside(cancelable);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * With true, a touch outside the focused text field hides the soft keyboard.
     */
    public void setKeyboardAutoHide(boolean autoHide) {
        mKeyboardAutoHide = autoHide;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mKeyboardAutoHide && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                Rect rect = new Rect();
                focus.getGlobalVisibleRect(rect);
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
