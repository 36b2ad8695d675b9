/*
 * Binds a category header: it sets the title and picks an icon by exact title match. It wires the
 * "more" area to open ActInstitutionsRecommended for that category. The four known titles each map
 * to one icon and to stuId "1" through "4". The context given in the constructor is used to start
 * the activity.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class InstitutionsCategoryViewHolder extends InstitutionsBetterViewHolder {
    private TextView titleText;//标题
    private Context mContext;
    private ImageView icon;
    private LinearLayout more_ly;

    public InstitutionsCategoryViewHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
        titleText = (TextView) itemView.findViewById(R.id.title);
        icon = (ImageView) itemView.findViewById(R.id.icon);
        more_ly = (LinearLayout) itemView.findViewById(R.id.more_ly);
    }

    @Override
    public void bindItem(InstitutionsVisitable visitable) {
        // The cast throws ClassCastException if any other visitable is bound to this holder.
        final InstitutionsCategory category = (InstitutionsCategory) visitable;
        titleText.setText(category.title);
        // A title matching none of the four leaves the icon untouched, so a recycled holder may
        // keep a previous header's icon.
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
        more_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a title matching none of the four, no extras are added, and the opened
                // screen reads null for both stuId and title.
                Intent intent = new Intent(mContext, ActInstitutionsRecommended.class);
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
                // mContext must be able to start activities; it is the context the factory passed
                // in.
                mContext.startActivity(intent);
            }
        });
    }
}
