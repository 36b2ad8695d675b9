/*
 * Binds a category header. It sets the title and picks an icon by matching the title against four
 * fixed strings. Its more area opens ActDynameicRecommended with that title and a matching stuId
 * from "1" to "4".
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

/**
 * 分类
 */

public class DynamicCategoryViewHolder extends DynameicBetterViewHolder {


    /**
     * Used to start the activity from the click listener.
     */
    private Context mContext;
    private TextView titleText;
    private ImageView icon;
    private LinearLayout more_ly;

    public DynamicCategoryViewHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;

        titleText = (TextView) itemView.findViewById(R.id.title);
        icon = (ImageView) itemView.findViewById(R.id.icon);
        more_ly = (LinearLayout) itemView.findViewById(R.id.more_ly);
    }

    /**
     * The title must be non-null, since equals is called on it; a title that matches none of the
     * four strings leaves the icon as it was.
     */
    @Override
    public void bindItem(DynameicVisitable visitable) {
        final DynamicCategory category = (DynamicCategory) visitable;
        titleText.setText(category.title);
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
        // The listener is replaced on each bind, so it always reads the category bound last.
        more_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For an unmatched title the activity still starts, but with neither extra set;
                // for example, the third title string sends stuId "3".
                Intent intent = new Intent(mContext, ActDynameicRecommended.class);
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
                mContext.startActivity(intent);
            }
        });
    }
}
