/*
 * Switches the window to draw under a transparent status bar and shifts the toolbar down by the
 * status bar's height. It then watches the app bar's offset and swaps the status bar between
 * transparent and statusColor as the header collapses and expands. The offset listener shares the
 * window and the colour with the setup code through captured finals.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.statusUtil;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar for screens with a collapsing header: the header image runs up behind a transparent
 * status bar, the toolbar sits just below it, and once the header has collapsed the status bar
 * takes statusColor.
 */
public class StatusBarCompat2 {

    public static void setStatusBarColorForCollapsingToolbar(Activity activity, AppBarLayout appBarLayout,
                                                             final CollapsingToolbarLayout collapsingToolbarLayout,
                                                             Toolbar toolbar, final int statusColor) {
        // Window.setStatusBarColor exists only from Lollipop on, so older devices are left as they
        // are.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        final Window window = activity.getWindow();
        // Clearing the translucent flag and adding the system-bar-backgrounds flag are both needed
        // for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets the header draw behind the status bar, and LAYOUT_STABLE keeps
        // insets fixed as system bars change.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);

        // Content now starts at the top of the screen, so the top margin keeps the toolbar clear
        // of the status bar; other layout params types are left untouched.
        if (toolbar != null && toolbar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            lp.topMargin = getStatusBarHeight(activity);
            toolbar.setLayoutParams(lp);
        }
        if (collapsingToolbarLayout != null) {
            // The collapsing layout paints this scrim colour under the status bar once its scrim
            // is shown.
            collapsingToolbarLayout.setStatusBarScrimColor(statusColor);
        }
        if (appBarLayout != null && collapsingToolbarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBar, int verticalOffset) {
                    // Visible height is height plus the (negative) offset. With height 600, offset
                    // -450 and a trigger of 200, 150 <= 200 gives statusColor; at offset -300, 300
                    // > 200 keeps it transparent.
                    boolean collapsed = collapsingToolbarLayout.getHeight() + verticalOffset
                            <= collapsingToolbarLayout.getScrimVisibleHeightTrigger();
                    window.setStatusBarColor(collapsed ? statusColor : Color.TRANSPARENT);
                }
            });
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        // Looks up the platform's status bar height dimension by name; if it is not found, 0 is
        // returned and the toolbar gets no margin.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }
}
