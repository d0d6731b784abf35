package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;

/**
 * View binding of the dashboard (layout 2131558507), built by DashBoard.onCreateView. The root is
 * also the drawer; the helpers name it drawerLayout, the top ad container dashBoardNative1 and the
 * bottom one adContainer.
 */
public final class DashBoardBinding {
    public final DrawerLayout root;
    public final CardView cardView;
    public final FrameLayout bottomAdContainer;
    public final FrameLayout adContainer;
    public final ConstraintLayout contentLayout;
    public final FrameLayout topAdContainer;
    public final FrameLayout dashBoardNative1;
    public final DrawerLayout drawer;
    public final DrawerLayout drawerLayout;
    public final CardView cardView2;
    public final MenuBinding menu;
    public final LottieAnimationView animationView;
    public final NavigationView navigationView;
    public final ImageView imageView;
    public final CardView cardView3;
    public final ImageView imageView2;
    public final CardView cardView4;
    public final CardView cardView5;
    public final CardView cardView6;

    public DashBoardBinding(DrawerLayout root, CardView cardView, FrameLayout bottomAdContainer, ConstraintLayout contentLayout, FrameLayout topAdContainer, DrawerLayout drawer, CardView cardView2, MenuBinding menu, LottieAnimationView animationView, NavigationView navigationView, ImageView imageView, CardView cardView3, ImageView imageView2, CardView cardView4, CardView cardView5, CardView cardView6) {
        this.root = root;
        this.cardView = cardView;
        this.bottomAdContainer = bottomAdContainer;
        this.adContainer = bottomAdContainer;
        this.contentLayout = contentLayout;
        this.topAdContainer = topAdContainer;
        this.dashBoardNative1 = topAdContainer;
        this.drawer = drawer;
        this.drawerLayout = drawer;
        this.cardView2 = cardView2;
        this.menu = menu;
        this.animationView = animationView;
        this.navigationView = navigationView;
        this.imageView = imageView;
        this.cardView3 = cardView3;
        this.imageView2 = imageView2;
        this.cardView4 = cardView4;
        this.cardView5 = cardView5;
        this.cardView6 = cardView6;
    }
}
