/*
 * Binds a category header row. It shows the title, picks an icon by matching the title against
 * four fixed strings, and makes the "more" area open ActHottestPhoneRemmended for that category.
 * The title-to-stuId mapping here ("1" to "4") is what that activity sends in its list requests.
 * The titles must therefore match these strings exactly.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class PhoneCategoryViewHolder extends PhoneBetterViewHolder {
    private TextView titleText;
    private ImageView icon;
    private LinearLayout more_ly;
    private Context mContext;

    public PhoneCategoryViewHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
        titleText = (TextView) itemView.findViewById(R.id.title);
        icon = (ImageView) itemView.findViewById(R.id.icon);
        more_ly =(LinearLayout) itemView.findViewById(R.id.more_ly);

    }

    @Override
    public void bindItem(PhoneVisitable visitable) {

        // The cast relies on the factory giving this holder only to the category layout, which
        // only PhoneCategory items return as their type.
        final PhoneCategory category = (PhoneCategory) visitable;
        titleText.setText(category.title);

        // The four checks are independent; a title matching none leaves whatever icon the view
        // already shows, from the layout or a previously bound item.
        if(category.title.equals("平台热推")){

            icon.setImageResource(R.mipmap.tag);
        }
        if(category.title.equals("会员热推")){

            icon.setImageResource(R.mipmap.user);
        }
        if(category.title.equals("最热推荐")){

            icon.setImageResource(R.mipmap.fire);
        }
        if(category.title.equals("最新推荐")){

            icon.setImageResource(R.mipmap.zuinew);
        }
        // A new listener is set on each bind, replacing the previous item's, so clicks always use
        // the category bound last.
        more_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // For a title outside the four, no extras are added, so the opened activity reads
                // null for both stuId and title.
                Intent intent = new Intent(mContext, ActHottestPhoneRemmended.class);

                if(category.title.equals("平台热推")){
                    intent.putExtra("title","平台热推");
                    intent.putExtra("stuId","1");
                }
                if(category.title.equals("会员热推")){
                    intent.putExtra("title","会员热推");
                    intent.putExtra("stuId","2");

                }
                if(category.title.equals("最热推荐")){
                    intent.putExtra("title","最热推荐");
                    intent.putExtra("stuId","3");

                }
                if(category.title.equals("最新推荐")){
                    intent.putExtra("title","最新推荐");
                    intent.putExtra("stuId","4");

                }
                mContext.startActivity(intent);
            }
        });

    }
}
