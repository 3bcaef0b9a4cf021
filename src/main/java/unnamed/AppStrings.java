package unnamed;

import top.fenvevik.mytv.tv.R;

/** String ids by the names the favourites screen uses, as R.string ids. */
public final class AppStrings {
    public static final int favoritesScreenTitle = R.string.favorites_screen_title;
    public static final int allFavoritesGroupName = R.string.favorites_all_group;

    private AppStrings() {
    }
}
