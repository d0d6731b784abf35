/*
 * Holds the dashboard fragment's views in final fields. The constructor sets each field once from
 * its arguments and does no lookups or null checks. Three arguments are stored under two names
 * each, so both names of a pair always refer to one object: bottomAdContainer and adContainer,
 * topAdContainer and dashBoardNative1, drawer and drawerLayout. Anything done through one name,
 * such as adding an ad view, shows through the other.
 */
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
    public final CardView premiumCard;
    public final FrameLayout bottomAdContainer;
    public final FrameLayout adContainer;
    public final ConstraintLayout contentLayout;
    public final FrameLayout topAdContainer;
    public final FrameLayout dashBoardNative1;
    public final DrawerLayout drawer;
    public final DrawerLayout drawerLayout;
    public final CardView fourgCard;
    /**
     * A MenuBinding whose view fields are public and non-final, so they stay null until the
     * building code fills them; reading menu.item1 before that gives null.
     */
    public final MenuBinding menu;
    public final LottieAnimationView animationView;
    public final NavigationView navigationView;
    public final ImageView premiumButton;
    public final CardView howToUseCard;
    public final ImageView sideMenuButton;
    public final CardView signalCard;
    public final CardView simCard;
    public final CardView speedTestCard;

    /**
     * root and drawer arrive as separate arguments, and nothing here ties them to one view, so it
     * is the caller that decides whether they are the same DrawerLayout.
     */
    public DashBoardBinding(DrawerLayout root, CardView premiumCard, FrameLayout bottomAdContainer, ConstraintLayout contentLayout, FrameLayout topAdContainer, DrawerLayout drawer, CardView fourgCard, MenuBinding menu, LottieAnimationView animationView, NavigationView navigationView, ImageView premiumButton, CardView howToUseCard, ImageView sideMenuButton, CardView signalCard, CardView simCard, CardView speedTestCard) {
        this.root = root;
        this.premiumCard = premiumCard;
        this.bottomAdContainer = bottomAdContainer;
        this.adContainer = bottomAdContainer;
        this.contentLayout = contentLayout;
        this.topAdContainer = topAdContainer;
        this.dashBoardNative1 = topAdContainer;
        this.drawer = drawer;
        this.drawerLayout = drawer;
        this.fourgCard = fourgCard;
        this.menu = menu;
        this.animationView = animationView;
        this.navigationView = navigationView;
        this.premiumButton = premiumButton;
        this.howToUseCard = howToUseCard;
        this.sideMenuButton = sideMenuButton;
        this.signalCard = signalCard;
        this.simCard = simCard;
        this.speedTestCard = speedTestCard;
    }
}
