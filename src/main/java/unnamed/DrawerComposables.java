/*
 * Holds static lambdas, each wrapped by az1.b under its own integer key, that nest into one
 * another. Label lambdas pass literal text to pce.e, drawer lambdas hand a label or content lambda
 * to DrawerKt.Drawer with a DrawerPosition, and wrapper lambdas pass a drawer lambda to
 * PreviewFrameKt.PreviewFrame. Every lambda follows one shape: ask the composer through q whether
 * to run the body, bracket the body with qp2.m and qp2.l while qp2.j is true, otherwise call M,
 * then return ove.a. Each field that a lambda reads is declared above that lambda's own field.
 */
package unnamed;

public final class DrawerComposables {
    /**
     * Shared instance, assigned by the static block at the end of the class, which runs after
     * every field initializer above it.
     */
    public static final DrawerComposables instance;

    /**
     * Its run branch contains only the trace calls, so it emits nothing of its own. The composer's
     * q chooses between running and skipping: flags 2 give (2 & 3) == 2, so the first argument is
     * false; flags 3 give a first argument of true and a second argument of 1.
     */
    public static f85 emptyDrawer = az1.b(-489810306, false, (f85) (s, c) -> { ep2 $composer = (ep2) s;  int $force = ((Integer) c).intValue();  if ($composer.q(($force & 3) != 2, $force & 1)) {
        // Both qp2.m at entry and qp2.l at exit are guarded by qp2.j. Each lambda passes its own
        // az1.b key, its flags, -1 and a source label to qp2.m.
        if (qp2.j()) {
            qp2.m(-489810306, $force, -1, "example.maker.mytv.tv.ui.material.ComposableSingletons$DrawerKt.lambda$-489810306.<anonymous> (Drawer.kt:38)"); }
        if (qp2.j()) {
            qp2.l();
        }
    } else {
        // Reached when q returns false: the composer's M runs instead of the body, and the lambda
        // still returns normally.
        $composer.M();
    }
        // Every lambda in this class returns this same ove.a value, whichever branch ran.
        return ove.a;
    });
    /**
     * Label used by startDrawer. It passes the literal "Header" to pce.e, with the other value
     * arguments null, zero or false, followed by the composer and fixed trailing ints.
     */
    public static f85 headerLabel = az1.b(-1791836154, false, (f85) (s, c) -> { ep2 $composer = (ep2) s;  int $force = ((Integer) c).intValue();  if ($composer.q(($force & 3) != 2, $force & 1)) {
        if (qp2.j()) {
            qp2.m(-1791836154, $force, -1, "example.maker.mytv.tv.ui.material.ComposableSingletons$DrawerKt.lambda$-1791836154.<anonymous> (Drawer.kt:112)"); }
        pce.e("Header", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
        if (qp2.j()) {
            qp2.l();
        }
    } else {
        $composer.M();
    }
        return ove.a;
    });
    /**
     * Start-side drawer: DrawerKt.Drawer gets DrawerPosition.Start and headerLabel in the eighth
     * slot, while the first three arguments are null, the three floats are 0 and the ninth slot is
     * null.
     */
    public static f85 startDrawer = az1.b(-335551189, false, (f85) (s, c) -> { ep2 $composer = (ep2) s;  int $force = ((Integer) c).intValue();  if ($composer.q(($force & 3) != 2, $force & 1)) {
        if (qp2.j()) {
            qp2.m(-335551189, $force, -1, "example.maker.mytv.tv.ui.material.ComposableSingletons$DrawerKt.lambda$-335551189.<anonymous> (Drawer.kt:110)"); }
        // The trailing 12585984 and 375 are the same in every Drawer call here that fills only the
        // eighth slot. Calls that also fill, or only fill, the ninth slot pass other values.
        DrawerKt.Drawer(null, null, null, DrawerPosition.Start, 0.0F, 0.0F, 0.0F, headerLabel, null, $composer, 12585984, 375);
        if (qp2.j()) {
            qp2.l();
        }
    } else {
        $composer.M();
    }
        return ove.a;
    });
    /**
     * Wraps startDrawer by passing it as the second argument to PreviewFrameKt.PreviewFrame, with
     * a null first argument and trailing 48 and 1, as every wrapper here does.
     */
    public static f85 startDrawerWrapped = az1.b(-430027410, false, (f85) (s, c) -> { ep2 $composer = (ep2) s;  int $force = ((Integer) c).intValue();  if ($composer.q(($force & 3) != 2, $force & 1)) {
        if (qp2.j()) {
            qp2.m(-430027410, $force, -1, "example.maker.mytv.tv.ui.material.ComposableSingletons$DrawerKt.lambda$-430027410.<anonymous> (Drawer.kt:109)"); }
        PreviewFrameKt.PreviewFrame(null, startDrawer, $composer, 48, 1);
        if (qp2.j()) {
            qp2.l();
        }
    } else {
        $composer.M();
    }
        return ove.a;
    });
    /**
     * Same body as headerLabel but with its own az1.b key and trace label. It is used only by
     * endDrawer.
     */
    public static f85 headerTopLabel = az1.b(-1947133459, false, (f85) (s, c) -> { ep2 $composer = (ep2) s;  int $force = ((Integer) c).intValue();  if ($composer.q(($force & 3) != 2, $force & 1)) {
        if (qp2.j()) {
            qp2.m(-1947133459, $force, -1, "example.maker.mytv.tv.ui.material.ComposableSingletons$DrawerKt.lambda$-1947133459.<anonymous> (Drawer.kt:125)"); }
        pce.e("Header", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
        if (qp2.j()) {
            qp2.l();
        }
    } else {
        $composer.M();
    }
        return ove.a;
    });
    /**
     * End-side drawer built like startDrawer, with DrawerPosition.End and headerTopLabel in the
     * eighth slot.
     */
    public static f85 endDrawer = az1.b(-1784724398, false, (f85) (s, c) -> { ep2 $composer = (ep2) s;  int $force = ((Integer) c).intValue();  if ($composer.q(($force & 3) != 2, $force & 1)) {
        if (qp2.j()) {
            qp2.m(-1784724398, $force, -1, "example.maker.mytv.tv.ui.material.ComposableSingletons$DrawerKt.lambda$-1784724398.<anonymous> (Drawer.kt:123)"); }
        DrawerKt.Drawer(null, null, null, DrawerPosition.End, 0.0F, 0.0F, 0.0F, headerTopLabel, null, $composer, 12585984, 375);
        if (qp2.j()) {
            qp2.l();
        }
    } else {
        $composer.M();
    }
        return ove.a;
    });
    /**
     * Wrapper whose PreviewFrame content is endDrawer.
     */
    public static f85 endDrawerWrapped = az1.b(1576067413, false, (f85) (s, c) -> { ep2 $composer = (ep2) s;  int $force = ((Integer) c).intValue();  if ($composer.q(($force & 3) != 2, $force & 1)) {
        if (qp2.j()) {
            qp2.m(1576067413, $force, -1, "example.maker.mytv.tv.ui.material.ComposableSingletons$DrawerKt.lambda$1576067413.<anonymous> (Drawer.kt:122)"); }
        PreviewFrameKt.PreviewFrame(null, endDrawer, $composer, 48, 1);
        if (qp2.j()) {
            qp2.l();
        }
    } else {
        $composer.M();
    }
        return ove.a;
    });
    /**
     * "Header" label read only by topDrawer.
     */
    public static f85 headerInnerLabel = az1.b(-1845696845, false, (f85) (s, c) -> { ep2 $composer = (ep2) s;  int $force = ((Integer) c).intValue();  if ($composer.q(($force & 3) != 2, $force & 1)) {
        if (qp2.j()) {
            qp2.m(-1845696845, $force, -1, "example.maker.mytv.tv.ui.material.ComposableSingletons$DrawerKt.lambda$-1845696845.<anonymous> (Drawer.kt:138)"); }
        pce.e("Header", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
        if (qp2.j()) {
            qp2.l();
        }
    } else {
        $composer.M();
    }
        return ove.a;
    });
    /**
     * Top drawer, with DrawerPosition.Top and headerInnerLabel in the eighth slot.
     */
    public static f85 topDrawer = az1.b(-1683287784, false, (f85) (s, c) -> { ep2 $composer = (ep2) s;  int $force = ((Integer) c).intValue();  if ($composer.q(($force & 3) != 2, $force & 1)) {
        if (qp2.j()) {
            qp2.m(-1683287784, $force, -1, "example.maker.mytv.tv.ui.material.ComposableSingletons$DrawerKt.lambda$-1683287784.<anonymous> (Drawer.kt:136)"); }
        DrawerKt.Drawer(null, null, null, DrawerPosition.Top, 0.0F, 0.0F, 0.0F, headerInnerLabel, null, $composer, 12585984, 375);
        if (qp2.j()) {
            qp2.l();
        }
    } else {
        $composer.M();
    }
        return ove.a;
    });
    /**
     * Wrapper whose PreviewFrame content is topDrawer.
     */
    public static f85 topDrawerWrapped = az1.b(1677504027, false, (f85) (s, c) -> { ep2 $composer = (ep2) s;  int $force = ((Integer) c).intValue();  if ($composer.q(($force & 3) != 2, $force & 1)) {
        if (qp2.j()) {
            qp2.m(1677504027, $force, -1, "example.maker.mytv.tv.ui.material.ComposableSingletons$DrawerKt.lambda$1677504027.<anonymous> (Drawer.kt:135)"); }
        PreviewFrameKt.PreviewFrame(null, topDrawer, $composer, 48, 1);
        if (qp2.j()) {
            qp2.l();
        }
    } else {
        $composer.M();
    }
        return ove.a;
    });
    /**
     * "Header" label read only by bottomDrawer.
     */
    public static f85 headerMiddleLabel = az1.b(1005749595, false, (f85) (s, c) -> { ep2 $composer = (ep2) s;  int $force = ((Integer) c).intValue();  if ($composer.q(($force & 3) != 2, $force & 1)) {
        if (qp2.j()) {
            qp2.m(1005749595, $force, -1, "example.maker.mytv.tv.ui.material.ComposableSingletons$DrawerKt.lambda$1005749595.<anonymous> (Drawer.kt:151)"); }
        pce.e("Header", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
        if (qp2.j()) {
            qp2.l();
        }
    } else {
        $composer.M();
    }
        return ove.a;
    });
    /**
     * Bottom drawer, with DrawerPosition.Bottom and headerMiddleLabel in the eighth slot.
     */
    public static f85 bottomDrawer = az1.b(-1094056746, false, (f85) (s, c) -> { ep2 $composer = (ep2) s;  int $force = ((Integer) c).intValue();  if ($composer.q(($force & 3) != 2, $force & 1)) {
        if (qp2.j()) {
            qp2.m(-1094056746, $force, -1, "example.maker.mytv.tv.ui.material.ComposableSingletons$DrawerKt.lambda$-1094056746.<anonymous> (Drawer.kt:149)"); }
        DrawerKt.Drawer(null, null, null, DrawerPosition.Bottom, 0.0F, 0.0F, 0.0F, headerMiddleLabel, null, $composer, 12585984, 375);
        if (qp2.j()) {
            qp2.l();
        }
    } else {
        $composer.M();
    }
        return ove.a;
    });
    /**
     * Despite its name, this lambda shows no text: like the other wrappers, it passes bottomDrawer
     * to PreviewFrame.
     */
    public static f85 contentLabel = az1.b(272147699, false, (f85) (s, c) -> { ep2 $composer = (ep2) s;  int $force = ((Integer) c).intValue();  if ($composer.q(($force & 3) != 2, $force & 1)) {
        if (qp2.j()) {
            qp2.m(272147699, $force, -1, "example.maker.mytv.tv.ui.material.ComposableSingletons$DrawerKt.lambda$272147699.<anonymous> (Drawer.kt:148)"); }
        PreviewFrameKt.PreviewFrame(null, bottomDrawer, $composer, 48, 1);
        if (qp2.j()) {
            qp2.l();
        }
    } else {
        $composer.M();
    }
        return ove.a;
    });
    /**
     * "Header" label read only by centerDrawer.
     */
    public static f85 headerCenterLabel = az1.b(534208113, false, (f85) (s, c) -> { ep2 $composer = (ep2) s;  int $force = ((Integer) c).intValue();  if ($composer.q(($force & 3) != 2, $force & 1)) {
        if (qp2.j()) {
            qp2.m(534208113, $force, -1, "example.maker.mytv.tv.ui.material.ComposableSingletons$DrawerKt.lambda$534208113.<anonymous> (Drawer.kt:164)"); }
        pce.e("Header", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
        if (qp2.j()) {
            qp2.l();
        }
    } else {
        $composer.M();
    }
        return ove.a;
    });
    /**
     * Center drawer, with DrawerPosition.Center and headerCenterLabel in the eighth slot.
     */
    public static f85 centerDrawer = az1.b(-1565598228, false, (f85) (s, c) -> { ep2 $composer = (ep2) s;  int $force = ((Integer) c).intValue();  if ($composer.q(($force & 3) != 2, $force & 1)) {
        if (qp2.j()) {
            qp2.m(-1565598228, $force, -1, "example.maker.mytv.tv.ui.material.ComposableSingletons$DrawerKt.lambda$-1565598228.<anonymous> (Drawer.kt:162)"); }
        DrawerKt.Drawer(null, null, null, DrawerPosition.Center, 0.0F, 0.0F, 0.0F, headerCenterLabel, null, $composer, 12585984, 375);
        if (qp2.j()) {
            qp2.l();
        }
    } else {
        $composer.M();
    }
        return ove.a;
    });
    /**
     * Wrapper whose PreviewFrame content is centerDrawer.
     */
    public static f85 bottomContentDrawer = az1.b(-199393783, false, (f85) (s, c) -> { ep2 $composer = (ep2) s;  int $force = ((Integer) c).intValue();  if ($composer.q(($force & 3) != 2, $force & 1)) {
        if (qp2.j()) {
            qp2.m(-199393783, $force, -1, "example.maker.mytv.tv.ui.material.ComposableSingletons$DrawerKt.lambda$-199393783.<anonymous> (Drawer.kt:161)"); }
        PreviewFrameKt.PreviewFrame(null, centerDrawer, $composer, 48, 1);
        if (qp2.j()) {
            qp2.l();
        }
    } else {
        $composer.M();
    }
        return ove.a;
    });
    /**
     * Passes the literal "Content" instead of "Header". It is read only by startDrawer2, in the
     * ninth slot.
     */
    public static f85 bottomContentDrawer2 = az1.b(-798349234, false, (f85) (s, c) -> { ep2 $composer = (ep2) s;  int $force = ((Integer) c).intValue();  if ($composer.q(($force & 3) != 2, $force & 1)) {
        if (qp2.j()) {
            qp2.m(-798349234, $force, -1, "example.maker.mytv.tv.ui.material.ComposableSingletons$DrawerKt.lambda$-798349234.<anonymous> (Drawer.kt:178)"); }
        pce.e("Content", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
        if (qp2.j()) {
            qp2.l();
        }
    } else {
        $composer.M();
    }
        return ove.a;
    });
    /**
     * DrawerPosition.Bottom drawer whose eighth slot is null and whose ninth slot holds
     * bottomContentDrawer2, so it has content and no header. Its trailing ints therefore differ
     * from those of the header-only drawers.
     */
    public static f85 startDrawer2 = az1.b(1993942472, false, (f85) (s, c) -> { ep2 $composer = (ep2) s;  int $force = ((Integer) c).intValue();  if ($composer.q(($force & 3) != 2, $force & 1)) {
        if (qp2.j()) {
            qp2.m(1993942472, $force, -1, "example.maker.mytv.tv.ui.material.ComposableSingletons$DrawerKt.lambda$1993942472.<anonymous> (Drawer.kt:175)"); }
        DrawerKt.Drawer(null, null, null, DrawerPosition.Bottom, 0.0F, 0.0F, 0.0F, null, bottomContentDrawer2, $composer, 100666368, 247);
        if (qp2.j()) {
            qp2.l();
        }
    } else {
        $composer.M();
    }
        return ove.a;
    });
    /**
     * Wrapper whose PreviewFrame content is startDrawer2.
     */
    public static f85 bottomDrawer2 = az1.b(191387877, false, (f85) (s, c) -> { ep2 $composer = (ep2) s;  int $force = ((Integer) c).intValue();  if ($composer.q(($force & 3) != 2, $force & 1)) {
        if (qp2.j()) {
            qp2.m(191387877, $force, -1, "example.maker.mytv.tv.ui.material.ComposableSingletons$DrawerKt.lambda$191387877.<anonymous> (Drawer.kt:174)"); }
        PreviewFrameKt.PreviewFrame(null, startDrawer2, $composer, 48, 1);
        if (qp2.j()) {
            qp2.l();
        }
    } else {
        $composer.M();
    }
        return ove.a;
    });
    /**
     * "Header" label read by drawerSlotContent in the eighth slot.
     */
    public static f85 headerSecondLabel = az1.b(958343438, false, (f85) (s, c) -> { ep2 $composer = (ep2) s;  int $force = ((Integer) c).intValue();  if ($composer.q(($force & 3) != 2, $force & 1)) {
        if (qp2.j()) {
            qp2.m(958343438, $force, -1, "example.maker.mytv.tv.ui.material.ComposableSingletons$DrawerKt.lambda$958343438.<anonymous> (Drawer.kt:191)"); }
        pce.e("Header", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
        if (qp2.j()) {
            qp2.l();
        }
    } else {
        $composer.M();
    }
        return ove.a;
    });
    /**
     * "Content" label read by drawerSlotContent in the ninth slot.
     */
    public static f85 contentSecondLabel = az1.b(1201880301, false, (f85) (s, c) -> { ep2 $composer = (ep2) s;  int $force = ((Integer) c).intValue();  if ($composer.q(($force & 3) != 2, $force & 1)) {
        if (qp2.j()) {
            qp2.m(1201880301, $force, -1, "example.maker.mytv.tv.ui.material.ComposableSingletons$DrawerKt.lambda$1201880301.<anonymous> (Drawer.kt:193)"); }
        pce.e("Content", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
        if (qp2.j()) {
            qp2.l();
        }
    } else {
        $composer.M();
    }
        return ove.a;
    });
    /**
     * h85 lambda that takes a scope and a callback before the composer and flags. zq.D in
     * drawerSheet receives it.
     */
    public static h85 drawerSlotContent = az1.b(-1880338893, false, (h85) (scope, callback, s, c) -> {
        // Calling getClass on scope and callback throws NullPointerException if either is null,
        // before anything is composed.
        scope.getClass();
        callback.getClass();

        ep2 $composer = (ep2) s;
        int $force = ((Integer) c).intValue();

        // The skip test masks with 0x81 instead of 3. For example, flags 128 give 128 & 0x81 ==
        // 128, so the first argument is false. Flags 129 give 129, so it is true with a second
        // argument of 1, and flags 0 give true with a second argument of 0.
        if ($composer.q(($force & 0x81) != 128, $force & 1)) {
            if (qp2.j()) {
                qp2.m(-1880338893, $force, -1, "example.maker.mytv.tv.ui.material.ComposableSingletons$DrawerKt.lambda$-1880338893.<anonymous> (Drawer.kt:189)");
            }
            // The only Drawer call here that fills both the eighth and the ninth slots, with
            // headerSecondLabel and contentSecondLabel, at DrawerPosition.End.
            DrawerKt.Drawer(
                null,
                null,
                null,
                DrawerPosition.End,
                0.0F,
                0.0F,
                0.0F,
                headerSecondLabel,
                contentSecondLabel,
                $composer,
                113249280,
                119
            );

            if (qp2.j()) {
                qp2.l();
            }
        } else {
            $composer.M();
        }

        return ove.a;
    });

    /**
     * Passes drawerSlotContent as the eighth argument of zq.D. The earlier arguments are null or
     * false, followed by trailing 12582912 and 127.
     */
    public static f85 drawerSheet = az1.b(-259676642, false, (f85) (s, c) -> { ep2 $composer = (ep2) s;  int $force = ((Integer) c).intValue();  if ($composer.q(($force & 3) != 2, $force & 1)) {
        if (qp2.j()) {
            qp2.m(-259676642, $force, -1, "example.maker.mytv.tv.ui.material.ComposableSingletons$DrawerKt.lambda$-259676642.<anonymous> (Drawer.kt:188)"); }
        zq.D(null, null, null, null, false, false, null, drawerSlotContent, $composer, 12582912, 127);
        if (qp2.j()) {
            qp2.l();
        }
    } else {
        $composer.M();
    }
        return ove.a;
    });

    /**
     * The only accessor in the class. Every other lambda is read directly through its public
     * static field.
     */
    public final f85 getEmptyDrawer() {
        return emptyDrawer;
    }

    static {
        DrawerComposables drawerComposables = new DrawerComposables();
        instance = drawerComposables;
    }
}
