/*
 * Describes an image display as an immutable set of settings (request, loader, scaling, alpha,
 * color filter, clipping and description) and turns it into a cx2 node that draws through a Coil
 * AsyncImagePainter. i() builds a fresh node with a new painter. j() hands an existing node to
 * updateNode, which reconfigures that node's own painter in place and triggers follow-up calls
 * only for what changed. equals and hashCode cover all thirteen fields, so two elements built from
 * equal settings compare equal.
 */
package unnamed;

import coil3.compose.AsyncImagePainter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContentPainterElement extends fm8 {
    public final bw5 request;
    public final tv5 imageLoader;
    public final pu modelEqualityDelegate;
    public final Function1 transform;
    public final Function1 onState;
    public final int filterQuality;
    public final va alignment;
    public final ex2 contentScale;
    public final float alpha;
    public final gg1 colorFilter;
    public final boolean clipToBounds;
    public final coil3.compose.c previewHandler;
    public final String contentDescription;

    /**
     * hashCode dereferences request, imageLoader, modelEqualityDelegate, transform, alignment and
     * contentScale directly, so these must be non-null. onState, colorFilter, previewHandler and
     * contentDescription may be null.
     */
    public ContentPainterElement(bw5 request, tv5 imageLoader, pu modelEqualityDelegate, Function1 transform, Function1 onState, int filterQuality, va alignment, ex2 contentScale, float alpha, gg1 colorFilter, boolean clipToBounds, coil3.compose.c previewHandler, String contentDescription) {
        this.request = request;
        this.imageLoader = imageLoader;
        this.modelEqualityDelegate = modelEqualityDelegate;
        this.transform = transform;
        this.onState = onState;
        this.filterQuality = filterQuality;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.clipToBounds = clipToBounds;
        this.previewHandler = previewHandler;
        this.contentDescription = contentDescription;
    }

    /**
     * The marker argument is ignored; this overload only forwards to the main constructor.
     */
    public ContentPainterElement(bw5 request, tv5 imageLoader, pu modelEqualityDelegate, Function1 transform, Function1 onState, int filterQuality, va alignment, ex2 contentScale, float alpha, gg1 colorFilter, boolean clipToBounds, coil3.compose.c previewHandler, String contentDescription, DefaultConstructorMarker marker) {
        this(request, imageLoader, modelEqualityDelegate, transform, onState, filterQuality, alignment, contentScale, alpha, colorFilter, clipToBounds, previewHandler, contentDescription);
    }

    @Override
    public void j(ul8.c node) {
        // The cast is unchecked, so the node passed in must be a cx2, such as the one i() creates.
        updateNode((cx2) node);
    }

    @Override
    public cx2 i() {
        qv2 resolver;
        AsyncImagePainter.b input = new AsyncImagePainter.b(this.imageLoader, this.request, this.modelEqualityDelegate);
        AsyncImagePainter asyncImagePainter = new AsyncImagePainter(input);
        asyncImagePainter.J(this.transform);
        asyncImagePainter.E(this.onState);
        asyncImagePainter.B(this.contentScale);
        asyncImagePainter.D(this.filterQuality);
        asyncImagePainter.G(this.previewHandler);
        // Every setter runs before K(input), so the painter already holds the transform, state
        // callback, scaling, quality and preview handler when it receives the request input.
        asyncImagePainter.K(input);
        // A resolver is set only when the request's x() value is a qv2; any other value, including
        // null, leaves it null.
        vbd x = this.request.x();
        if (x instanceof qv2) {
            resolver = (qv2) x;
        } else {
            resolver = null;
        }
        return new cx2(asyncImagePainter, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.clipToBounds, this.contentDescription, resolver);
    }

    public void updateNode(cx2 node) {
        qv2 resolver;
        // Size and resolver are read before the painter is reconfigured, because the checks
        // further down compare them with the values after the update.
        long previousSize = node.w2().l();
        qv2 previousResolver = node.u2();
        AsyncImagePainter.b input = new AsyncImagePainter.b(this.imageLoader, this.request, this.modelEqualityDelegate);
        // The existing painter is reused rather than replaced, so whatever state it holds carries
        // over between updates.
        AsyncImagePainter painter = node.w2();
        painter.J(this.transform);
        painter.E(this.onState);
        painter.B(this.contentScale);
        painter.D(this.filterQuality);
        painter.G(this.previewHandler);
        painter.K(input);
        // ibd.f compares the size captured above with the painter's size after K(input) has
        // applied the new request.
        boolean sizeUnchanged = ibd.f(previousSize, painter.l());
        node.y2(this.alignment);
        vbd x = this.request.x();
        if (x instanceof qv2) {
            resolver = (qv2) x;
        } else {
            resolver = null;
        }
        node.A2(resolver);
        node.C2(this.contentScale);
        node.f(this.alpha);
        node.g(this.colorFilter);
        node.z2(this.clipToBounds);
        // The description is compared null-safely; only a changed description is stored and
        // followed by xqb.d on the node, and an equal one skips both steps.
        if (!Intrinsics.areEqual(node.v2(), this.contentDescription)) {
            node.B2(this.contentDescription);
            xqb.d(node);
        }
        boolean resolverUnchanged = Intrinsics.areEqual(previousResolver, node.u2());
        // Re-measure only when the size or the resolver changed
        if (!sizeUnchanged || !resolverUnchanged) {
            km6.b(node);
        }
        // Runs after every update, whether or not anything changed.
        cy3.a(node);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentPainterElement)) {
            return false;
        }
        ContentPainterElement contentPainterElement = (ContentPainterElement) obj;
        // filterQuality goes through pu4.d rather than ==, and alpha uses Float.compare, so 0.0f
        // and -0.0f differ while NaN equals NaN.
        if (!Intrinsics.areEqual(this.request, contentPainterElement.request) || !Intrinsics.areEqual(this.imageLoader, contentPainterElement.imageLoader) || !Intrinsics.areEqual(this.modelEqualityDelegate, contentPainterElement.modelEqualityDelegate) || !Intrinsics.areEqual(this.transform, contentPainterElement.transform) || !Intrinsics.areEqual(this.onState, contentPainterElement.onState) || !pu4.d(this.filterQuality, contentPainterElement.filterQuality) || !Intrinsics.areEqual(this.alignment, contentPainterElement.alignment) || !Intrinsics.areEqual(this.contentScale, contentPainterElement.contentScale) || Float.compare(this.alpha, contentPainterElement.alpha) != 0 || !Intrinsics.areEqual(this.colorFilter, contentPainterElement.colorFilter) || this.clipToBounds != contentPainterElement.clipToBounds || !Intrinsics.areEqual(this.previewHandler, contentPainterElement.previewHandler) || !Intrinsics.areEqual(this.contentDescription, contentPainterElement.contentDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the fields in declaration order. The four nullable fields
        // contribute 0 when null, and alpha contributes its float bits, which matches the
        // Float.compare used in equals.
        int hash = ((((this.request.hashCode() * 31 + this.imageLoader.hashCode()) * 31 + this.modelEqualityDelegate.hashCode()) * 31) + this.transform.hashCode()) * 31;
        Function1 onState = this.onState;
        int hash2 = (((((hash + (onState == null ? 0 : onState.hashCode())) * 31 + pu4.e(this.filterQuality)) * 31 + this.alignment.hashCode()) * 31 + this.contentScale.hashCode()) * 31 + Float.floatToIntBits(this.alpha)) * 31;
        gg1 colorFilter = this.colorFilter;
        int hash3 = ((hash2 + (colorFilter == null ? 0 : colorFilter.hashCode())) * 31 + Boolean.hashCode(this.clipToBounds)) * 31;
        coil3.compose.c previewHandler = this.previewHandler;
        int hash4 = (hash3 + (previewHandler == null ? 0 : previewHandler.hashCode())) * 31;
        String contentDescription = this.contentDescription;
        return hash4 + (contentDescription != null ? contentDescription.hashCode() : 0);
    }

    @Override
    public String toString() {
        // filterQuality is printed through pu4.f rather than as a raw int.
        return "ContentPainterElement(request=" + this.request + ", imageLoader=" + this.imageLoader + ", modelEqualityDelegate=" + this.modelEqualityDelegate + ", transform=" + this.transform + ", onState=" + this.onState + ", filterQuality=" + pu4.f(this.filterQuality) + ", alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ", clipToBounds=" + this.clipToBounds + ", previewHandler=" + this.previewHandler + ", contentDescription=" + this.contentDescription + ")";
    }
}
