/*
 * Binds each row of the list to a card with a title, a "more" label, a three-tab strip and a
 * nested two-column grid. Each bind resets the row's stored tab selection to 0. It then builds a
 * fresh grid adapter filled with the platform list and installs a tab listener that swaps the
 * grid's data to the platform, good or newX list for tab 0, 1 or 2. The selection stored on the
 * data item is what the "more" callback reports. Taps on grid items are passed up with the outer
 * row position through the child listener.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.test.BeanFragHome1;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseHotPushVideoList;
import mlxy.com.chenling.app.android.caiyiwanglive.widget.PagerSlidingTabStrip;

public class DynamicAdapter extends ListBaseAdapter<BeanFragHome1> {

    /**
     * Receives taps on the row's "more" label; while it is null those taps are ignored.
     */
    private OnClickMoreListener mOnClickMoreListener;
    /**
     * Receives taps on grid items; while it is null those taps are ignored.
     */
    private OnClickChildListener mOnClickChildListener;


    /**
     * Tab labels, added in array order by initTab, so tab index 0, 1 and 2 line up with the
     * platform, good and newX cases in the tab listener.
     */
    private String titles[] = {"平台热推", "最热推荐", "最新推荐"};
    private String types0[] = {"图文专区", "视频专区", "相册专区", "机构专区"};
    /**
     * Indexed by row position, not by tab, so the data list must hold no more than four rows for
     * onBindItemHolder to find a label.
     */
    private String mores[] = {"更多图文 >", "更多视频 >", "更多相册 >", "更多机构 >"};

    private int titleIndex = 0;
    /**
     * Layout for each tab view; as long as it is non-zero, initTab never uses its fallback layout.
     */
    private int layoutId = R.layout.tab_item;
    TextView more;

    /**
     * Kept for the nested grid's layout manager and adapter built in initRcv.
     */
    Context context;

    public DynamicAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public int getLayoutId() {
        return R.layout.frag_view_pager;

    }

    /**
     * Rebuilding the tabs, selection and grid on every bind keeps a recycled row from showing the
     * previous row's tab or data; as a result, a tab chosen earlier is forgotten when the row is
     * bound again.
     */
    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final String name = getDataList().get(position).getTitle();
        final PagerSlidingTabStrip pager_tabstrip = holder.getView(R.id.pager_tabstrip);
        TextView titleText = holder.getView(R.id.title);

        TextView item_more = holder.getView(R.id.item_more);
        holder.getView(R.id.more_ly).setVisibility(View.GONE);
        RecyclerView recycler = holder.getView(R.id.recycler);
        titleText.setText(name);
        item_more.setText(mores[position]);
        item_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickMoreListener != null) {
                    // Reads the selection at click time, so it reports the tab last chosen since
                    // this bind; for example, row 1 after tapping tab 2 reports onMoreClick(1, 2).
                    mOnClickMoreListener.onMoreClick(position, getDataList().get(position).getIsSelect());
                }
            }
        });
        // initTab removes old tabs first, so rebinding a recycled row does not stack duplicate
        // tabs.
        initTab(pager_tabstrip, titles);
        pager_tabstrip.setCurrentPosition(0);
        // Keeps the data item in step with the strip that was just reset to tab 0.
        getDataList().get(position).setSelect(0);
        // getList() must not return null here or this line throws; the result itself may be null,
        // and initRcv and the tab listener both check it before reading any list.
        final ResponseHotPushVideoList.ResultEntity resultEntity = getDataList().get(position).getList().getResult();

        // The tab listener captures this adapter, so tab switches act on the grid built in this
        // bind.
        final  TempBaseAdapter<ResponseHotPushVideoList.ResultEntity.GoodEntity> adapter=initRcv(recycler, resultEntity,position);

        pager_tabstrip.setOnClickTabListener(new PagerSlidingTabStrip.OnClickTabListener() {
            @Override
            public void onClickTab(View tab, int index) {

                // Tapping the tab already shown does nothing, so the same data is not cleared and
                // refilled.
                if (pager_tabstrip.getCurrentPosition() != index) {
                    // Clearing first means a null or empty list for the chosen tab leaves the grid
                    // empty instead of showing the previous tab's items.
                    adapter.clear();
                    getDataList().get(position).setSelect(index);
                    pager_tabstrip.setCurrentPosition(index);
                    if (resultEntity != null) {
                        if (resultEntity != null) {
                            switch (index) {
                                case 0:

                                    if (resultEntity.getPlatform() != null
                                            && resultEntity.getPlatform().size() != 0) {
                                        adapter.setDataList(resultEntity.getPlatform());
                                    }

                                    break;
                                case 1:

                                    if (resultEntity.getGood() != null
                                            && resultEntity.getGood().size() != 0) {
                                        adapter.setDataList(resultEntity.getGood());
                                    }
                                    break;
                                case 2:
                                    if (resultEntity.getNewX() != null
                                            && resultEntity.getNewX().size() != 0) {
                                        adapter.setDataList(resultEntity.getNewX());
                                    }
                                    break;
                            }
                        }
                    }
                }


            }
        });


    }

    /**
     * Sets up the nested grid for one row and returns its adapter. The outer position is captured
     * to pick the item layout, to set the visibility of phone_ly and jigou_ly, and to tag child
     * clicks. The grid starts with the platform list, matching tab 0.
     */
    private TempBaseAdapter<ResponseHotPushVideoList.ResultEntity.GoodEntity> initRcv(RecyclerView recycler, ResponseHotPushVideoList.ResultEntity list, final int position) {
        recycler.setLayoutManager(new GridLayoutManager(context, 2));
        recycler.setPadding(10, 10, 10, 0);
        // Turning off nested scrolling leaves scroll gestures to the outer list.
        recycler.setNestedScrollingEnabled(false);

        TempBaseAdapter<ResponseHotPushVideoList.ResultEntity.GoodEntity> mAdapter = new TempBaseAdapter<ResponseHotPushVideoList.ResultEntity.GoodEntity>(context) {

            @Override
            public int getLayoutId() {
                // position here is the outer row, so every item in row 0 uses the type layout and
                // every item in any other row uses the second layout.
                return position == 0 ? R.layout.layout_list_item_dynamic_type : R.layout.layout_list_item_dynamic_1;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position1) {
                holder.getView(R.id.layout_list_item_dynamic).setBackgroundColor(Color.parseColor("#f4f4f4"));
                ResponseHotPushVideoList.ResultEntity.GoodEntity product = getDataList().get(position1);
                final SimpleDraweeView cover = holder.getView(R.id.cover);

                // An empty or null image name falls back to the default drawable.
                if (!TextUtils.isEmpty(product.getImage())) {
                    ImageRequestBuilder requestBuilder = ImageRequestBuilder
                            .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl("http://files.example/common/file/download.do?storeFileName=" + product.getImage())))
                            .setResizeOptions(new ResizeOptions(400, 400))
                            .setAutoRotateEnabled(true);
                    // Passing the old controller lets Fresco reuse it when a recycled cell loads a
                    // new image.
                    PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder().setOldController(cover.getController());
                    PipelineDraweeController controller = (PipelineDraweeController) controllerBuilder.setImageRequest(requestBuilder.build()).build();
                    cover.setController(controller);
                } else {
                    cover.setImageResource(R.drawable.temp_image_default);
                }
                TextView title = holder.getView(R.id.title);
                title.setText(product.getTitle());

                TextView title_time = holder.getView(R.id.title_time);
                title_time.setText(product.getCreateTime());

                ((TextView) holder.getView(R.id.title_number)).setText(product.getSaleNum());
                ((TextView) holder.getView(R.id.title_look_number)).setText(product.getAddress());
                ((TextView) holder.getView(R.id.content)).setText(product.getAddress());

                LinearLayout phone = holder.getView(R.id.phone_ly);
                LinearLayout jigou_ly = holder.getView(R.id.jigou_ly);

                if (position == 0) {
                    jigou_ly.setVisibility(View.GONE);
                }
                // Net effect on visibility: only row 3 shows jigou_ly and hides phone_ly, while
                // every other row, row 0 included, shows phone_ly and hides jigou_ly.
                if (position == 3) {
                    phone.setVisibility(View.GONE);
                    jigou_ly.setVisibility(View.VISIBLE);
                } else {
                    phone.setVisibility(View.VISIBLE);
                    jigou_ly.setVisibility(View.GONE);
                }
            }
        };

        mAdapter.setOnItemClickListener(new TempBaseAdapter.OnItemClickListener<ResponseHotPushVideoList.ResultEntity.GoodEntity>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, ResponseHotPushVideoList.ResultEntity.GoodEntity resultEntity, int childindex) {
                if (mOnClickChildListener != null) {
                    // Reports the outer row position, not the item's index within the grid,
                    // together with the tapped entry.
                    mOnClickChildListener.onChildClick(position, resultEntity);
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, ResponseHotPushVideoList.ResultEntity.GoodEntity resultEntity, int i) {
                // Returning false leaves long presses unhandled.
                return false;
            }


        });
        recycler.setAdapter(mAdapter);
        // If the result or its platform list is null, the grid starts empty.
        if (list != null && list.getPlatform() != null) {
            mAdapter.setDataList(list.getPlatform());
        }
        return mAdapter;
    }

    /**
     * Builds one tab view per title in array order, so tab indices follow the title indices.
     */
    private void initTab(PagerSlidingTabStrip tab, String[] titles) {
        tab.removeAllTab();
        for (String title : titles) {
            View v;
            if (layoutId != 0) {
                v = LayoutInflater.from(mContext).inflate(layoutId, null, false);
            } else {
                v = LayoutInflater.from(mContext).inflate(R.layout.base_viewpage_fragment_tab_item, null, false);
            }
            TextView titleText = (TextView) v.findViewById(R.id.tab_title);
            titleText.setText(title);
            tab.addTab(v);
        }
    }

    public void setOnClickMoreListener(OnClickMoreListener onClickMoreListener) {
        mOnClickMoreListener = onClickMoreListener;
    }

    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        mOnClickChildListener = onClickChildListener;
    }

    /**
     * Called with the outer row position and the grid entry that was tapped.
     */
    public interface OnClickChildListener {
        public void onChildClick(int index, ResponseHotPushVideoList.ResultEntity.GoodEntity product);
    }

    public interface OnClickMoreListener {
        /**
         * select is the tab index last stored on the data item. It is reset to 0 whenever the row
         * is bound.
         */
        public void onMoreClick(int index, int select);
    }


}
