package unnamed;

import top.fenvevik.mytv.tv.R;

/**
 * Drawable ids of the QR shape sets (MaterialShapeQrStateKt), as R.drawable ids: first 1x1 cells, second the
 * semicircle cap, third 2x2 and fourth 3x3 squares (the last three also finder centres), fifth the 7x7 finder frame,
 * sixth horizontal bars, seventh half capsules, eighth vertical bars (lengths 2 and 3).
 */
public final class QrShapeDrawables {
    public static final int firstSetShape1 = R.drawable.qr_shape_square;
    public static final int firstSetShape2 = R.drawable.qr_shape_circle;
    public static final int firstSetShape3 = R.drawable.qr_shape_rounded;
    public static final int secondSetShape = R.drawable.qr_shape_semicircle;
    public static final int thirdSetShape1 = R.drawable.qr_shape_square;
    public static final int thirdSetShape2 = R.drawable.qr_shape_circle;
    public static final int thirdSetShape3 = R.drawable.qr_shape_rounded;
    public static final int thirdSetShape4 = R.drawable.qr_shape_leaf;
    public static final int thirdSetShape5 = R.drawable.qr_shape_leaf_mirrored;
    public static final int fourthSetShape1 = R.drawable.qr_shape_square;
    public static final int fourthSetShape2 = R.drawable.qr_shape_circle;
    public static final int fourthSetShape3 = R.drawable.qr_shape_rounded;
    public static final int fourthSetShape4 = R.drawable.qr_shape_leaf;
    public static final int fourthSetShape5 = R.drawable.qr_shape_leaf_mirrored;
    public static final int fifthSetShape = R.drawable.qr_shape_finder_frame;
    public static final int sixthSetShape1 = R.drawable.qr_shape_capsule;
    public static final int sixthSetShape2 = R.drawable.qr_shape_capsule;
    public static final int seventhSetShape1 = R.drawable.qr_shape_half_capsule;
    public static final int seventhSetShape2 = R.drawable.qr_shape_half_capsule;
    public static final int eighthSetShape1 = R.drawable.qr_shape_capsule;
    public static final int eighthSetShape2 = R.drawable.qr_shape_capsule;
}
