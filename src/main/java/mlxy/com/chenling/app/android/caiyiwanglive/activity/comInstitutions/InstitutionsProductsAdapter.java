/*
 * RecyclerView adapter that draws institution entries as two-column cards, each with a logo, name
 * and details text. Tapping a card's phone_ly area opens the detail screen. The data list is
 * replaced through setData. The context captured in onCreateViewHolder is later used to bind cards
 * and to start activities.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions;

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

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

public class InstitutionsProductsAdapter extends RecyclerView.Adapter<InstitutionsProductsAdapter.ProductViewHolder> {

    private Context context;
    private List<InstitutionsProduct.ResultEntity> products;

    /**
     * The adapter is not notified here, so the caller must trigger a refresh after replacing the
     * data.
     */
    public void setData(List<InstitutionsProduct.ResultEntity> products) {
        this.products = products;
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        LinearLayout phone_ly;
        SimpleDraweeView cover;
        TextView title;
        TextView title_number;

        ProductViewHolder(View itemView) {
            super(itemView);
            phone_ly = (LinearLayout) itemView.findViewById(R.id.phone_ly);
            cover = (SimpleDraweeView) itemView.findViewById(R.id.cover);
            title = (TextView) itemView.findViewById(R.id.title);
            title_number = (TextView) itemView.findViewById(R.id.title_number);
        }
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // onBindViewHolder relies on this context, so binding only works after at least one holder
        // has been created.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_list_item_institutions_product_two, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        final InstitutionsProduct.ResultEntity product = products.get(position);

        // An empty or null logo falls back to the default drawable instead of building a request
        // for a blank file name.
        if (!TextUtils.isEmpty(product.getOrgLogo())) {
            String url = BaseUriConfig.makeImageUrl("http://www.files.example/app/common/file/download.do?storeFileName=" + product.getOrgLogo());
            // Decoding is capped near 400x400 pixels, so large logos are not decoded at full size
            // for small cards.
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .setResizeOptions(new ResizeOptions(400, 400))
                    .setAutoRotateEnabled(true);
            // Passing the old controller lets Fresco reuse it when the holder is recycled.
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(holder.cover.getController())
                    .setImageRequest(builder.build())
                    .build();
            holder.cover.setController(controller);
        } else {
            holder.cover.setImageResource(R.drawable.temp_image_default);
        }
        holder.title.setText(product.getOrgName());
        holder.title_number.setText(product.getOrgDetailsare());
        holder.phone_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent itent = new Intent(context, ActInstitutionsDetail.class);
                // The org id travels as the "roomid" extra, the same key
                // ActInstitutionsRecommended uses.
                itent.putExtra("roomid", product.getOrgId());
                context.startActivity(itent);
            }
        });

        // Fresh params on every bind, so margins from a recycled holder's earlier position are not
        // carried over.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin_horizontal = context.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
        // With a default padding of 16px, an even position gets margins left 16, top 8, right 8
        // and bottom 8, and an odd position gets left 8 and right 16. The two columns then meet
        // with a 16px gap, matching the outer edges.
        if (position % 2 == 0) {
            lp.setMargins(margin_horizontal, margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2);
        } else {
            lp.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal, margin_horizontal / 2);
        }
        holder.itemView.setLayoutParams(lp);
    }

    @Override
    public int getItemCount() {
        // Before setData is called, or if it is given null, the list shows zero items.
        return products != null ? products.size() : 0;
    }
}
