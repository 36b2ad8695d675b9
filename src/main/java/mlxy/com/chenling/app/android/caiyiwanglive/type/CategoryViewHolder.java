/*
 * Binds a section header of the video channel. bindItem casts the item to Category, writes its
 * title and picks one of four icons by exact title match. It then installs a click listener on
 * more_ly that builds an intent for ActHottestRecommended with the matching title and stuId
 * extras. The view lookups happen once in the constructor, and each bind reuses them and replaces
 * the previous listener.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.type;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActHottestRecommended;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.Category;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.Visitable;

/**
 * 分类: a section title of the video channel; its "more" opens ActHottestRecommended for the
 * section.
 */
public class CategoryViewHolder extends BetterViewHolder {

    /**
     * The context passed in at construction; used only to build and start the intent, and kept for
     * the holder's lifetime.
     */
    private Context mContext;
    private TextView titleText;
    private ImageView icon;
    private LinearLayout more_ly;

    /**
     * The item layout must contain the title, icon and more_ly ids; if one is missing, that field
     * stays null and bindItem fails when it touches it.
     */
    public CategoryViewHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        titleText = (TextView) itemView.findViewById(R.id.title);
        icon = (ImageView) itemView.findViewById(R.id.icon);
        more_ly = (LinearLayout) itemView.findViewById(R.id.more_ly);
    }

    @Override
    public void bindItem(Visitable visitable) {
        // Any item that is not a Category throws ClassCastException here, and final lets the click
        // listener capture it. title must be non-null, because the equals calls below are made on
        // it.
        final Category category = (Category) visitable;
        titleText.setText(category.title);
        // Titles are matched exactly, for example 最热推荐 sets R.mipmap.fire; a title outside these
        // four leaves the icon as it is.
        if (category.title.equals("平台热推")) {
            icon.setImageResource(R.mipmap.tag);
        }
        if (category.title.equals("会员热推")) {
            icon.setImageResource(R.mipmap.user);
        }
        if (category.title.equals("最热推荐")) {
            icon.setImageResource(R.mipmap.fire);
        }
        if (category.title.equals("最新推荐")) {
            icon.setImageResource(R.mipmap.zuinew);
        }
        // Set anew on every bind, so the listener reflects the category last bound to this holder.
        more_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stuId is "1" to "4" by title, as ActHottestRecommended sends it.
                Intent intent = new Intent(mContext, ActHottestRecommended.class);
                if (category.title.equals("平台热推")) {
                    intent.putExtra("title", "平台热推");
                    intent.putExtra("stuId", "1");
                }
                if (category.title.equals("会员热推")) {
                    intent.putExtra("title", "会员热推");
                    intent.putExtra("stuId", "2");
                }
                if (category.title.equals("最热推荐")) {
                    intent.putExtra("title", "最热推荐");
                    intent.putExtra("stuId", "3");
                }
                if (category.title.equals("最新推荐")) {
                    intent.putExtra("title", "最新推荐");
                    intent.putExtra("stuId", "4");
                }
                // With an unmatched title, the intent carries no title or stuId extras and the
                // activity still starts.
                mContext.startActivity(intent);
            }
        });
    }
}
