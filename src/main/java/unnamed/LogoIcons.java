/*
 * Holds drawable resource ids for five logo images and turns each into an ImageVector during
 * composition. The ids are read once in the static initializer. Every getter does the same thing
 * with a different id: it starts an optional trace section, loads the vector resource through
 * VectorResources, ends the trace and returns the vector.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class LogoIcons {
   public static final LogoIcons INSTANCE = new LogoIcons();
   /**
    * Resource ids copied from Drawables once at class load; the getters read only these copies.
    */
   public static final int DOLBY_VISION_RES;
   public static final int DOLBY_ATMOS_RES;
   public static final int DOLBY_DIGITAL_RES;
   public static final int HDR10_RES;
   public static final int HDR10_PLUS_RES;

   /**
    * Must be called during composition, since the lookup goes through the passed Composer. The
    * changed value is only forwarded to tracing.
    */
   public final ImageVector getDolbyVision(Composer composer, int changed) {
      // Trace start and end are both guarded by isTraceInProgress, so without tracing a getter is
      // just the resource lookup.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1660496057, changed, -1, "top.exampledev.mytv.core.designsystem.Icon.Logo.<get-DolbyVision> (Icon.kt:358)");
      }

      ImageVector icon = VectorResources.vectorResource(ImageVector.Companion, DOLBY_VISION_RES, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return icon;
   }

   public final ImageVector getDolbyAtmos(Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1894739619, changed, -1, "top.exampledev.mytv.core.designsystem.Icon.Logo.<get-DolbyAtmos> (Icon.kt:359)");
      }

      ImageVector icon = VectorResources.vectorResource(ImageVector.Companion, DOLBY_ATMOS_RES, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return icon;
   }

   public final ImageVector getDolbyDigital(Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(782743645, changed, -1, "top.exampledev.mytv.core.designsystem.Icon.Logo.<get-DolbyDigital> (Icon.kt:360)");
      }

      ImageVector icon = VectorResources.vectorResource(ImageVector.Companion, DOLBY_DIGITAL_RES, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return icon;
   }

   public final ImageVector getHdr10(Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-839117455, changed, -1, "top.exampledev.mytv.core.designsystem.Icon.Logo.<get-Hdr10> (Icon.kt:361)");
      }

      ImageVector icon = VectorResources.vectorResource(ImageVector.Companion, HDR10_RES, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return icon;
   }

   public final ImageVector getHdr10Plus(Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(583209445, changed, -1, "top.exampledev.mytv.core.designsystem.Icon.Logo.<get-Hdr10Plus> (Icon.kt:362)");
      }

      ImageVector icon = VectorResources.vectorResource(ImageVector.Companion, HDR10_PLUS_RES, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return icon;
   }

   static {
      // These run after INSTANCE is created, which does not matter here because no constructor
      // code reads the ids.
      DOLBY_VISION_RES = Drawables.logoDolbyVision;
      DOLBY_ATMOS_RES = Drawables.logoDolbyAtmos;
      DOLBY_DIGITAL_RES = Drawables.logoDolbyDigital;
      HDR10_RES = Drawables.logoHdr10;
      HDR10_PLUS_RES = Drawables.logoHdr10Plus;
   }
}
