/*
 * Holds one static composable lambda for a multiview screen item and nineteen layout previews,
 * each wrapped once through az1.b with its own int key. Every field's lambda casts its untyped
 * arguments and calls a matching static content method, which completes or reads the changed
 * bitmask, runs its body only when composer.q returns true and otherwise calls composer.M. Bodies
 * call MultiViewWidgets.item or MultiViewWidgets.layout and are bracketed by qp2.m and qp2.l only
 * when qp2.j returns true. getMainComposable exposes the item lambda; previews 1 to 10 pass counts
 * 1 to 10, and the Zero previews pass counts 2 to 10 plus an extra 0.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;

public final class MultiViewLayoutSingletons {
    public static final MultiViewLayoutSingletons INSTANCE = new MultiViewLayoutSingletons();

    /**
     * The lambda casts scope to BoxScope, composer to ep2 and index and changed to Integer, so a
     * wrong type throws ClassCastException and a null Integer throws NullPointerException on
     * unboxing. Key 1112867438 is the same one passed to qp2.m in screenItemContent, so change
     * both together.
     */
    public static h85 screenItem = az1.b(1112867438, false,
            (h85) (scope, index, composer, changed) -> screenItemContent((BoxScope) scope, (Integer) index, (ep2) composer, (Integer) changed));

    /**
     * Same pattern with two arguments; each preview field's key equals the qp2.m key in its
     * content method, for example -742107502 here and in layoutPreview1Content.
     */
    public static f85 layoutPreview1 = az1.b(-742107502, false, (f85) (composer, changed) -> layoutPreview1Content((ep2) composer, (Integer) changed));

    public static f85 layoutPreview2 = az1.b(-1183861997, false, (f85) (composer, changed) -> layoutPreview2Content((ep2) composer, (Integer) changed));

    public static f85 layoutPreview3 = az1.b(-1625616492, false, (f85) (composer, changed) -> layoutPreview3Content((ep2) composer, (Integer) changed));

    public static f85 layoutPreview4 = az1.b(-2067370987, false, (f85) (composer, changed) -> layoutPreview4Content((ep2) composer, (Integer) changed));

    public static f85 layoutPreview5 = az1.b(1785841814, false, (f85) (composer, changed) -> layoutPreview5Content((ep2) composer, (Integer) changed));

    public static f85 layoutPreview6 = az1.b(1344087319, false, (f85) (composer, changed) -> layoutPreview6Content((ep2) composer, (Integer) changed));

    public static f85 layoutPreview7 = az1.b(902332824, false, (f85) (composer, changed) -> layoutPreview7Content((ep2) composer, (Integer) changed));

    public static f85 layoutPreview8 = az1.b(460578329, false, (f85) (composer, changed) -> layoutPreview8Content((ep2) composer, (Integer) changed));

    public static f85 layoutPreview9 = az1.b(18823834, false, (f85) (composer, changed) -> layoutPreview9Content((ep2) composer, (Integer) changed));

    /**
     * Previews 1 to 10 differ only in the count they pass to MultiViewWidgets.layout and in their
     * keys.
     */
    public static f85 layoutPreview10 = az1.b(1058704212, false, (f85) (composer, changed) -> layoutPreview10Content((ep2) composer, (Integer) changed));

    /**
     * The Zero fields pair with the layoutPreviewZeroNContent methods, which start at count 2;
     * there is no Zero1 field.
     */
    public static f85 layoutPreviewZero2 = az1.b(-1008385811, false, (f85) (composer, changed) -> layoutPreviewZero2Content((ep2) composer, (Integer) changed));

    public static f85 layoutPreviewZero3 = az1.b(-1961587444, false, (f85) (composer, changed) -> layoutPreviewZero3Content((ep2) composer, (Integer) changed));

    public static f85 layoutPreviewZero4 = az1.b(1380178219, false, (f85) (composer, changed) -> layoutPreviewZero4Content((ep2) composer, (Integer) changed));

    public static f85 layoutPreviewZero5 = az1.b(426976586, false, (f85) (composer, changed) -> layoutPreviewZero5Content((ep2) composer, (Integer) changed));

    public static f85 layoutPreviewZero6 = az1.b(-526225047, false, (f85) (composer, changed) -> layoutPreviewZero6Content((ep2) composer, (Integer) changed));

    public static f85 layoutPreviewZero7 = az1.b(-1479426680, false, (f85) (composer, changed) -> layoutPreviewZero7Content((ep2) composer, (Integer) changed));

    public static f85 layoutPreviewZero8 = az1.b(1862338983, false, (f85) (composer, changed) -> layoutPreviewZero8Content((ep2) composer, (Integer) changed));

    public static f85 layoutPreviewZero9 = az1.b(909137350, false, (f85) (composer, changed) -> layoutPreviewZero9Content((ep2) composer, (Integer) changed));

    /**
     * Within this class only screenItem is read back, by getMainComposable; the preview fields are
     * reached only through their public names.
     */
    public static f85 layoutPreviewZero10 = az1.b(1043097932, false, (f85) (composer, changed) -> layoutPreviewZero10Content((ep2) composer, (Integer) changed));

    /**
     * Renders one item: the changed mask i is completed for num, composer.q decides whether the
     * body runs, and the body hands num and the mask's 0x70 bits to MultiViewWidgets.item with
     * null first and 1 last. Both paths return ove.a.
     */
    public static ove screenItemContent(BoxScope boxScope, int num, ep2 composer, int i) {
        // Copied so the bits filled in below stay local and are the ones the later test and the
        // item call see.
        int i2 = i;
        // getClass is used only for its effect: a null boxScope throws NullPointerException here,
        // before any composer call.
        boxScope.getClass();
        // Bits 0x30 are filled only when the caller left both clear: 32 if composer.c(num) is
        // true, else 16. If either bit was already set, the caller's value is kept as is.
        if ((i2 & 0x30) == 0) {
            i2 |= composer.c(num) ? 32 : 16;
        }
        // 0x91 keeps bits 0, 4 and 7, and the first argument is false only when they read exactly
        // 144, that is bits 7 and 4 set and bit 0 clear. Example: i = 128 with c false gives i2 =
        // 144, so it is false; c true gives 160, and 160 & 0x91 = 128, so it is true. Bit 0 alone
        // is the second argument.
        if (composer.q((i2 & 0x91) != 144, i2 & 1)) {
            // qp2.m and qp2.l are called only inside this check and always as a pair around the
            // body; keep new body code between them.
            if (qp2.j()) {
                qp2.m(1112867438, i2, -1, "top.tvmaker.mytv.tv.ui.screen.multiview.components.ComposableSingletons$MultiViewLayoutKt.lambda$1112867438.<anonymous> (MultiViewLayout.kt:41)");
            }
            // i2 & 0x70 drops bit 0 and bits 7 and up, so only bits 4 to 6 reach item; for example
            // 144 becomes 16.
            MultiViewWidgets.item(null, num, composer, i2 & 0x70, 1);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            // Taken when composer.q returns false; the item call is skipped for this pass.
            composer.M();
        }
        return ove.a;
    }

    /**
     * Preview with count 1: (i & 3) != 2 is false only when the low two bits are exactly 2, so i =
     * 2 or 6 leads to composer.M while 0, 1 or 3 runs the body.
     */
    public static ove layoutPreview1Content(ep2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (qp2.j()) {
                qp2.m(-742107502, i, -1, "top.tvmaker.mytv.tv.ui.screen.multiview.components.ComposableSingletons$MultiViewLayoutKt.lambda$-742107502.<anonymous> (MultiViewLayout.kt:307)");
            }
            // Passes 1 as the second argument with nulls elsewhere, then 48 (0x30) and 29 (binary
            // 11101); every plain preview uses these same two ints.
            MultiViewWidgets.layout(null, 1, null, null, null, composer, 48, 29);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    /**
     * Same gate and qp2 pairing as layoutPreview1Content, with count 2 and key -1183861997.
     */
    public static ove layoutPreview2Content(ep2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (qp2.j()) {
                qp2.m(-1183861997, i, -1, "top.tvmaker.mytv.tv.ui.screen.multiview.components.ComposableSingletons$MultiViewLayoutKt.lambda$-1183861997.<anonymous> (MultiViewLayout.kt:317)");
            }
            MultiViewWidgets.layout(null, 2, null, null, null, composer, 48, 29);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    /**
     * Count 3 variant; key -1625616492 must stay equal to the layoutPreview3 field's key.
     */
    public static ove layoutPreview3Content(ep2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (qp2.j()) {
                qp2.m(-1625616492, i, -1, "top.tvmaker.mytv.tv.ui.screen.multiview.components.ComposableSingletons$MultiViewLayoutKt.lambda$-1625616492.<anonymous> (MultiViewLayout.kt:327)");
            }
            MultiViewWidgets.layout(null, 3, null, null, null, composer, 48, 29);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    /**
     * Count 4 variant with key -2067370987.
     */
    public static ove layoutPreview4Content(ep2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (qp2.j()) {
                qp2.m(-2067370987, i, -1, "top.tvmaker.mytv.tv.ui.screen.multiview.components.ComposableSingletons$MultiViewLayoutKt.lambda$-2067370987.<anonymous> (MultiViewLayout.kt:337)");
            }
            MultiViewWidgets.layout(null, 4, null, null, null, composer, 48, 29);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    /**
     * Count 5 variant; keys are not ordered by count, so match each method to its field by key,
     * here 1785841814.
     */
    public static ove layoutPreview5Content(ep2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (qp2.j()) {
                qp2.m(1785841814, i, -1, "top.tvmaker.mytv.tv.ui.screen.multiview.components.ComposableSingletons$MultiViewLayoutKt.lambda$1785841814.<anonymous> (MultiViewLayout.kt:347)");
            }
            MultiViewWidgets.layout(null, 5, null, null, null, composer, 48, 29);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    /**
     * Count 6 variant with key 1344087319.
     */
    public static ove layoutPreview6Content(ep2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (qp2.j()) {
                qp2.m(1344087319, i, -1, "top.tvmaker.mytv.tv.ui.screen.multiview.components.ComposableSingletons$MultiViewLayoutKt.lambda$1344087319.<anonymous> (MultiViewLayout.kt:357)");
            }
            MultiViewWidgets.layout(null, 6, null, null, null, composer, 48, 29);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    /**
     * Count 7 variant with key 902332824.
     */
    public static ove layoutPreview7Content(ep2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (qp2.j()) {
                qp2.m(902332824, i, -1, "top.tvmaker.mytv.tv.ui.screen.multiview.components.ComposableSingletons$MultiViewLayoutKt.lambda$902332824.<anonymous> (MultiViewLayout.kt:367)");
            }
            MultiViewWidgets.layout(null, 7, null, null, null, composer, 48, 29);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    /**
     * Count 8 variant with key 460578329.
     */
    public static ove layoutPreview8Content(ep2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (qp2.j()) {
                qp2.m(460578329, i, -1, "top.tvmaker.mytv.tv.ui.screen.multiview.components.ComposableSingletons$MultiViewLayoutKt.lambda$460578329.<anonymous> (MultiViewLayout.kt:377)");
            }
            MultiViewWidgets.layout(null, 8, null, null, null, composer, 48, 29);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    /**
     * Count 9 variant with key 18823834.
     */
    public static ove layoutPreview9Content(ep2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (qp2.j()) {
                qp2.m(18823834, i, -1, "top.tvmaker.mytv.tv.ui.screen.multiview.components.ComposableSingletons$MultiViewLayoutKt.lambda$18823834.<anonymous> (MultiViewLayout.kt:387)");
            }
            MultiViewWidgets.layout(null, 9, null, null, null, composer, 48, 29);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    /**
     * Count 10 variant, the last plain preview, with key 1058704212.
     */
    public static ove layoutPreview10Content(ep2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (qp2.j()) {
                qp2.m(1058704212, i, -1, "top.tvmaker.mytv.tv.ui.screen.multiview.components.ComposableSingletons$MultiViewLayoutKt.lambda$1058704212.<anonymous> (MultiViewLayout.kt:397)");
            }
            MultiViewWidgets.layout(null, 10, null, null, null, composer, 48, 29);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    /**
     * Same gate as the plain previews, but layout gets 0 as its fourth argument and the last ints
     * become 3120 and 21: 3120 = 48 + 3072 (0xC00), and 21 = 29 − 8, which clears bit 3. In every
     * shown call these two ints change together with that 0, so keep them in step when editing the
     * arguments.
     */
    public static ove layoutPreviewZero2Content(ep2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (qp2.j()) {
                qp2.m(-1008385811, i, -1, "top.tvmaker.mytv.tv.ui.screen.multiview.components.ComposableSingletons$MultiViewLayoutKt.lambda$-1008385811.<anonymous> (MultiViewLayout.kt:407)");
            }
            MultiViewWidgets.layout(null, 2, null, 0, null, composer, 3120, 21);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    /**
     * Zero variant for count 3 with key -1961587444.
     */
    public static ove layoutPreviewZero3Content(ep2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (qp2.j()) {
                qp2.m(-1961587444, i, -1, "top.tvmaker.mytv.tv.ui.screen.multiview.components.ComposableSingletons$MultiViewLayoutKt.lambda$-1961587444.<anonymous> (MultiViewLayout.kt:417)");
            }
            MultiViewWidgets.layout(null, 3, null, 0, null, composer, 3120, 21);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    /**
     * Zero variant for count 4 with key 1380178219.
     */
    public static ove layoutPreviewZero4Content(ep2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (qp2.j()) {
                qp2.m(1380178219, i, -1, "top.tvmaker.mytv.tv.ui.screen.multiview.components.ComposableSingletons$MultiViewLayoutKt.lambda$1380178219.<anonymous> (MultiViewLayout.kt:427)");
            }
            MultiViewWidgets.layout(null, 4, null, 0, null, composer, 3120, 21);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    /**
     * Zero variant for count 5 with key 426976586.
     */
    public static ove layoutPreviewZero5Content(ep2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (qp2.j()) {
                qp2.m(426976586, i, -1, "top.tvmaker.mytv.tv.ui.screen.multiview.components.ComposableSingletons$MultiViewLayoutKt.lambda$426976586.<anonymous> (MultiViewLayout.kt:437)");
            }
            MultiViewWidgets.layout(null, 5, null, 0, null, composer, 3120, 21);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    /**
     * Zero variant for count 6 with key -526225047.
     */
    public static ove layoutPreviewZero6Content(ep2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (qp2.j()) {
                qp2.m(-526225047, i, -1, "top.tvmaker.mytv.tv.ui.screen.multiview.components.ComposableSingletons$MultiViewLayoutKt.lambda$-526225047.<anonymous> (MultiViewLayout.kt:447)");
            }
            MultiViewWidgets.layout(null, 6, null, 0, null, composer, 3120, 21);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    /**
     * Zero variant for count 7 with key -1479426680.
     */
    public static ove layoutPreviewZero7Content(ep2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (qp2.j()) {
                qp2.m(-1479426680, i, -1, "top.tvmaker.mytv.tv.ui.screen.multiview.components.ComposableSingletons$MultiViewLayoutKt.lambda$-1479426680.<anonymous> (MultiViewLayout.kt:457)");
            }
            MultiViewWidgets.layout(null, 7, null, 0, null, composer, 3120, 21);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    /**
     * Zero variant for count 8 with key 1862338983.
     */
    public static ove layoutPreviewZero8Content(ep2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (qp2.j()) {
                qp2.m(1862338983, i, -1, "top.tvmaker.mytv.tv.ui.screen.multiview.components.ComposableSingletons$MultiViewLayoutKt.lambda$1862338983.<anonymous> (MultiViewLayout.kt:467)");
            }
            MultiViewWidgets.layout(null, 8, null, 0, null, composer, 3120, 21);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    /**
     * Zero variant for count 9 with key 909137350.
     */
    public static ove layoutPreviewZero9Content(ep2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (qp2.j()) {
                qp2.m(909137350, i, -1, "top.tvmaker.mytv.tv.ui.screen.multiview.components.ComposableSingletons$MultiViewLayoutKt.lambda$909137350.<anonymous> (MultiViewLayout.kt:477)");
            }
            MultiViewWidgets.layout(null, 9, null, 0, null, composer, 3120, 21);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    /**
     * Zero variant for count 10 with key 1043097932, the last preview.
     */
    public static ove layoutPreviewZero10Content(ep2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (qp2.j()) {
                qp2.m(1043097932, i, -1, "top.tvmaker.mytv.tv.ui.screen.multiview.components.ComposableSingletons$MultiViewLayoutKt.lambda$1043097932.<anonymous> (MultiViewLayout.kt:487)");
            }
            MultiViewWidgets.layout(null, 10, null, 0, null, composer, 3120, 21);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    /**
     * Reads the static screenItem field at each call, so a reassignment of that public field is
     * seen by later callers.
     */
    public final h85 getMainComposable() {
        return screenItem;
    }
}
