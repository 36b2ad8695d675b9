/*
 * Binds image-text entries to cards in a layout of its own: a cover picture, a name, a remark, a
 * time, a view count and a hidden pin marker. The owner hands over the list with setData and must
 * then ask for a redraw. onCreateViewHolder keeps the parent's context, which onBindViewHolder
 * later uses to read a dimension and to start the detail screen. Each bind also sets the card's
 * margins by position, so that neighbouring cards in a row get a shared half gap between them.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

/**
 * Image-text cards with a cover, a name, a remark, a time and a view count; tapping a card opens
 * the post.
 */
public class DynamicProductsAdapter extends RecyclerView.Adapter<DynamicProductsAdapter.ProductViewHolder> {

    /**
     * Set from the parent on the first onCreateViewHolder call, so it is null until a holder has
     * been created.
     */
    private Context context;
    /**
     * Can be null, and getItemCount then reports 0 items.
     */
    private List<DynamicProduct.ResultEntity> products;

    /**
     * Only stores the reference; the caller must trigger any redraw.
     */
    public void setData(List<DynamicProduct.ResultEntity> products) {
        this.products = products;
    }

    /**
     * Looks up each child view once per inflated card so that binds can reuse the references.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView cover;
        TextView title;
        TextView title_number;
        TextView title_time;
        TextView content;
        /**
         * Typed as a plain View because it is only ever shown or hidden.
         */
        View zhiding;

        ProductViewHolder(View itemView) {
            super(itemView);
            cover = (SimpleDraweeView) itemView.findViewById(R.id.cover);
            title = (TextView) itemView.findViewById(R.id.title);
            title_number = (TextView) itemView.findViewById(R.id.title_number);
            title_time = (TextView) itemView.findViewById(R.id.title_time);
            content = (TextView) itemView.findViewById(R.id.content);
            zhiding = itemView.findViewById(R.id.zhiding);
        }
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept in a field because both the click listener and the margin lookup need a context
        // that the holder itself does not store.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_list_item_dynamic, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        final DynamicProduct.ResultEntity product = products.get(position);
        // An empty or null image name falls back to the local default picture instead of building
        // a URL from nothing.
        if (!TextUtils.isEmpty(product.getImgImage())) {
            holder.cover.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl(product.getImgImage())));
        } else {
            holder.cover.setImageResource(R.drawable.temp_image_default);
        }
        holder.title.setText(product.getImgName());
        holder.content.setText(product.getImgRemark());
        holder.title_time.setText(product.getImgCreateTime());
        // The view count comes from the page-view field of the entry.
        holder.title_number.setText(product.getImgPageView());
        // Pinning belongs to an institution's own list, never to the channel.
        holder.zhiding.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this position's entry, so a recycled card that is bound
                // again gets a new listener with the new entry.
                Intent itent = new Intent(context, ActDynameicDetails.class);
                // The entry's image id travels under the "roomid" key, which the detail screen
                // reads.
                itent.putExtra("roomid", product.getImgId());
                context.startActivity(itent);
            }
        });

        // New params are built on every bind, so margins from an earlier position never carry over
        // to a recycled card.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin_horizontal = context.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
        // Even positions get the full margin on the left and half on the right; odd positions get
        // the reverse. With a 16px default padding, an even card gets 16,8,8,8 and an odd card
        // gets 8,8,16,8 (left, top, right, bottom), so two cards side by side are 16px apart, the
        // same as their outer edges.
        if (position % 2 == 0) {
            lp.setMargins(margin_horizontal, margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2);
        } else {
            lp.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal, margin_horizontal / 2);
        }
        holder.itemView.setLayoutParams(lp);
    }

    @Override
    public int getItemCount() {
        return products != null ? products.size() : 0;
    }
}
