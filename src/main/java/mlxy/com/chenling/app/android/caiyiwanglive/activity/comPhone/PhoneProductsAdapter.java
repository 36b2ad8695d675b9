/*
 * Binds album entries into cards for a RecyclerView and sends taps to the album detail screen. The
 * list comes in through setData and is read on each bind. The Context is taken from the parent in
 * onCreateViewHolder, and the bind step reuses it for the click intent and the margin dimension.
 * Each bind also sets the card's margins by whether its position is even or odd.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone;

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
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ActPhoneDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

/**
 * Album cards with a cover, a name, a time and a view count; tapping a card opens the album.
 */
public class PhoneProductsAdapter extends RecyclerView.Adapter<PhoneProductsAdapter.ProductViewHolder> {

    private Context context;
    /**
     * Null until setData is called; getItemCount reports zero meanwhile.
     */
    private List<PhoneProduct.ResultEntity> products;

    /**
     * Only stores the reference; the caller must trigger any redraw.
     */
    public void setData(List<PhoneProduct.ResultEntity> products) {
        this.products = products;
    }

    /**
     * Finds the four child views once per inflated row, so binding needs no lookups.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView cover;
        TextView title;
        TextView title_number;
        TextView title_time;

        ProductViewHolder(View itemView) {
            super(itemView);
            cover = (SimpleDraweeView) itemView.findViewById(R.id.cover);
            title = (TextView) itemView.findViewById(R.id.title);
            title_number = (TextView) itemView.findViewById(R.id.title_number);
            title_time = (TextView) itemView.findViewById(R.id.title_time);
        }
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwritten on every holder creation; the bind step below reads this field, so it
        // depends on a holder having been created first.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_list_item_product, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        final PhoneProduct.ResultEntity product = products.get(position);
        // A null or empty path falls back to the default drawable, so a recycled card never keeps
        // an earlier cover.
        if (!TextUtils.isEmpty(product.getPhotoImg())) {
            holder.cover.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl(product.getPhotoImg())));
        } else {
            holder.cover.setImageResource(R.drawable.temp_image_default);
        }
        holder.title.setText(product.getPhotoName());
        holder.title_time.setText(product.getPhotoCreateTime());
        holder.title_number.setText(product.getPhotoBrowse());
        // A new listener on each bind captures this position's product, so a recycled card opens
        // the album it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent itent = new Intent(context, ActPhoneDetail.class);
                // The detail screen receives the album id under the key "roomid".
                itent.putExtra("roomid", product.getPhotoId());
                context.startActivity(itent);
            }
        });

        // New params on every bind replace the inflated ones, so a recycled card never keeps the
        // other parity's margins.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin_horizontal = context.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
        // With a margin of 16px, even positions get 16,8,8,8 (left, top, right, bottom) and odd
        // positions get 8,8,16,8. Two cards side by side are then 8+8=16 apart, the same as their
        // outer edges.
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
