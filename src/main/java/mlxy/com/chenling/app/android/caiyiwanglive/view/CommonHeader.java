package mlxy.com.chenling.app.android.caiyiwanglive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A screen's header area; the live room keeps one as a field.
 */
public class CommonHeader extends LinearLayout {

    public CommonHeader(Context context) {
        super(context);
    }

    public CommonHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
