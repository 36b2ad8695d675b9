/*
 * Search screen built on TempListActivity: it reads the text field, asks TempAction.getSearch for
 * a page of ten results in the chosen category, and fills the list from each reply in
 * OnLoadDataSuccess. The category lives in choose, a code string set from a popup menu, and the
 * same code later decides which detail activity an item tap opens. Typing an empty field,
 * clearing, sending and changing category all call the inherited onRefreshView, while the base
 * class tracks paging through mCurrentPage and totalPage.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comSearch;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.OnClick;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.TempRVDividerDecoration;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActNewVideoDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ActPhoneDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.ActSearchListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseSearchRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.util.SimpleTextWatcher;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class ActSearch extends TempListActivity<ResponseSearchRoomList.ResultEntity.SourceEntity, ResponseSearchRoomList> {
    /**
     * Category code sent as the first argument of getSearch and tested in the item click handler;
     * the codes are "1" to "4", and "3", the default, opens the video detail screen.
     */
    private String choose = "3";

    private PopupWindow mPopupWindow;

    @Override
    protected ListBaseAdapter<ResponseSearchRoomList.ResultEntity.SourceEntity> getListAdapter() {
        return new ActSearchListAdapter(this);
    }

    @Override
    public Observable<ResponseSearchRoomList> sendRequestData() {
        if (mSearchEt != null) {
            key = mSearchEt.getText().toString();
        }
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).getSearch(choose, key, mCurrentPage, 10);
    }


    @Override
    protected void setContentView(Bundle savedInstanceState) {
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void bindValues() {
    }

    @Override
    protected void initLayoutManager() {
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
            mRecyclerView.addItemDecoration(new TempRVDividerDecoration(Color.parseColor("#00000000"), 2));
        }
        line_one.setVisibility(View.VISIBLE);
        line_other.setVisibility(View.VISIBLE);
        search_ly.setVisibility(View.VISIBLE);
        toolbarTop.setVisibility(View.GONE);
        // mSearchEt is dereferenced without a check, so it must already be bound here; the watcher
        // field is initialised at construction and is therefore non-null.
        mSearchEt.addTextChangedListener(mUserNameWatcher);
    }

    /**
     * Keeps the send button in step with the text: a non-empty field gets the send-enabled
     * background, and emptying the field restores the plain one and reruns the search with an
     * empty key.
     */
    private final TextWatcher mUserNameWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                mSearchSend.setBackgroundResource(R.drawable.corners_search_cansend);
            } else {
                mSearchSend.setBackgroundResource(R.drawable.corners_search_send);
                onRefreshView();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // INVISIBLE rather than GONE keeps the icon's space, so the layout around it does not
            // shift as it toggles.
            mIvClearSearch.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
        }
    };
    /**
     * Last search text read by sendRequestData; starts empty.
     */
    String key = "";

    @Override
    public void OnLoadDataSuccess(ResponseSearchRoomList data) {
        // totalPage is overwritten from the response's getSize value on every reply.
        totalPage = data.getResult().getSize();
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 replaces whatever the list held, so rows from an older query or category are
        // dropped; any later page is appended, so page 2 adds its rows after those of page 1.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data.getResult().getSource());
        } else {
            mListAdapter.addAll(data.getResult().getSource());
        }
        if (mListAdapter.getItemCount() == 0) {
        }
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
    }

    @Override
    protected void initOnItemClickManager() {
        // The tapped row's getSearId is passed as the "roomid" extra; since choose holds one code
        // at a time, at most one activity starts per tap, and a code outside "1" to "4" starts
        // none.
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // "3" opens ActNewVideoDetails; the branches below map "2", "1" and "4" to the
                // photo, institution and dynamic detail screens.
                if (choose.equals("3")) {
                    Intent intent2 = new Intent(ActSearch.this, ActNewVideoDetails.class);
                    intent2.putExtra("roomid", mListAdapter.getDataList().get(position).getSearId());
                    startActivity(intent2);
                }
                //相册
                if (choose.equals("2")) {
                    Intent intent2 = new Intent(ActSearch.this, ActPhoneDetail.class);
                    intent2.putExtra("roomid", mListAdapter.getDataList().get(position).getSearId());
                    startActivity(intent2);
                }
                //机构
                if (choose.equals("1")) {
                    Intent intent2 = new Intent(ActSearch.this, ActInstitutionsDetail.class);
                    intent2.putExtra("roomid", mListAdapter.getDataList().get(position).getSearId());
                    startActivity(intent2);
                }
                //动态
                if (choose.equals("4")) {
                    Intent intent2 = new Intent(ActSearch.this, ActDynameicDetails.class);
                    intent2.putExtra("roomid", mListAdapter.getDataList().get(position).getSearId());
                    startActivity(intent2);
                }
            }
        });
        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    @Override
    @OnClick({R.id.back, R.id.pop_ly, R.id.iv_clear_search, R.id.dialog_search_send})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.pop_ly://点击搜索弹出框
                testPopupWindowType();
                break;
            case R.id.iv_clear_search:
                // Clearing the text also fires the watcher's empty-text branch, which restores the
                // send button background before the refresh below.
                mSearchEt.getText().clear();
                mSearchEt.requestFocus();
                onRefreshView();
                break;
            case R.id.dialog_search_send://搜索
                // The text is not read here; sendRequestData takes it from mSearchEt.
                onRefreshView();
                break;
            default:
                break;
        }
    }

    /**
     * Creates a new focusable popup on each tap, sized to its content and shown below searc_view;
     * mPopupWindow keeps the latest one so the menu listener can dismiss it.
     */
    private void testPopupWindowType() {
        final View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Giving the popup a background, even an empty ColorDrawable, lets touches outside it
        // dismiss it on older platform versions.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mPopupWindow.showAsDropDown(searc_view);
    }

    /**
     * Inflates the menu without a parent and gives all four menu items one listener that maps the
     * tapped label to a category code.
     */
    private View getPopupWindowContentView() {
        int layoutId = R.layout.popup_content_layout;// 设置内容区域。
        final View contentView = LayoutInflater.from(this).inflate(layoutId, null);
        View.OnClickListener menuItemOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each item must be a TextView because its text is read through a cast; a label
                // matching none of the four strings leaves choose unchanged but still updates
                // xianshi_tv and refreshes.
                if ((((TextView) v).getText()).equals("视频")) {
                    choose = "3";
                }
                if ((((TextView) v).getText()).equals("机构")) {
                    choose = "1";
                }
                if ((((TextView) v).getText()).equals("相册")) {
                    choose = "2";
                }
                if ((((TextView) v).getText()).equals("图文")) {
                    choose = "4";
                }
                // The chosen label is copied to xianshi_tv and the search rerun with the new code
                // before the popup closes.
                xianshi_tv.setText(((TextView) v).getText());
                onRefreshView();  //刷新下数据
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        };
        contentView.findViewById(R.id.menu_item1).setOnClickListener(menuItemOnClickListener);
        contentView.findViewById(R.id.menu_item2).setOnClickListener(menuItemOnClickListener);
        contentView.findViewById(R.id.menu_item3).setOnClickListener(menuItemOnClickListener);
        contentView.findViewById(R.id.menu_item4).setOnClickListener(menuItemOnClickListener);
        return contentView;
    }
}
