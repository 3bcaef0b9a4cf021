package unnamed;

/**
 * How a ZoomDrawableAnimator brings its shape in: at once, or scaled up from its centre by a cosine, spring or
 * emphasized curve (the last one also spinning).
 */
public enum AnimationEffect {
    None,
    ZoomIn,
    SpringZoomIn,
    EmphasizedZoomIn,
    RotateEmphasizedZoomIn
}
