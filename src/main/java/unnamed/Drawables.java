package unnamed;

import top.fenvevik.mytv.tv.R;

/** Drawable ids of the logo icons (LogoIcons), as R.drawable ids. */
public final class Drawables {
    public static final int logoDolbyVision = R.drawable.logo_dolby_vision;
    public static final int logoDolbyAtmos = R.drawable.logo_dolby_atmos;
    public static final int logoDolbyDigital = R.drawable.logo_dolby_digital;
    public static final int logoHdr10 = R.drawable.logo_hdr10;
    public static final int logoHdr10Plus = R.drawable.logo_hdr10_plus;

    private Drawables() {
    }
}
