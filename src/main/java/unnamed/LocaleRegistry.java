/*
 * Maps locale name strings to av9 objects, built once when the class initializes, and looks them
 * up by exact key. Each value comes from the m() method of its own class. Most keys are bare
 * language codes. Some region or script variants, such as en_GB, es_419, pt_PT, sr_Latn and zh_TW,
 * are written with an underscore.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class LocaleRegistry {
   /**
    * A raw map with no type arguments, so getLocale casts each value it reads to av9.
    */
   public static final Map LOCALES;

   static {
      // Every m() call below runs in this static initializer the first time the class is
      // initialized, so an exception from any of them fails class initialization.
      LOCALES = new HashMap();
      LOCALES.put("af", mvf.m());
      LOCALES.put("am", nvf.m());
      LOCALES.put("ar", ovf.m());
      LOCALES.put("az", pvf.m());
      LOCALES.put("be", tvf.m());
      LOCALES.put("bg", uvf.m());
      LOCALES.put("bn", vvf.m());
      LOCALES.put("bs", wvf.m());
      LOCALES.put("ca", xvf.m());
      LOCALES.put("cs", yvf.m());
      LOCALES.put("da", zvf.m());
      LOCALES.put("de", awf.m());
      LOCALES.put("el", bwf.m());
      LOCALES.put("en", cwf.m());
      LOCALES.put("en_GB", dwf.m());
      LOCALES.put("es", ewf.m());
      LOCALES.put("es_419", fwf.m());
      LOCALES.put("es_US", gwf.m());
      LOCALES.put("et", hwf.m());
      LOCALES.put("eu", iwf.m());
      LOCALES.put("fa", jwf.m());
      LOCALES.put("fi", kwf.m());
      LOCALES.put("fil", lwf.m());
      LOCALES.put("fr", mwf.m());
      LOCALES.put("fr_CA", nwf.m());
      LOCALES.put("gl", owf.m());
      LOCALES.put("gu", pwf.m());
      LOCALES.put("hi", rwf.m());
      LOCALES.put("hr", swf.m());
      LOCALES.put("hu", twf.m());
      LOCALES.put("hy", uwf.m());
      LOCALES.put("id", vwf.m());
      LOCALES.put("is", wwf.m());
      LOCALES.put("it", xwf.m());
      // Hebrew is keyed by the legacy code iw, and no he key exists, so a lookup with he returns
      // null.
      LOCALES.put("iw", ywf.m());
      LOCALES.put("ja", zwf.m());
      LOCALES.put("ka", bxf.m());
      LOCALES.put("kk", cxf.m());
      LOCALES.put("km", dxf.m());
      LOCALES.put("kn", exf.m());
      LOCALES.put("ko", fxf.m());
      LOCALES.put("ky", gxf.m());
      LOCALES.put("lo", hxf.m());
      LOCALES.put("lt", ixf.m());
      LOCALES.put("lv", jxf.m());
      LOCALES.put("mk", kxf.m());
      LOCALES.put("ml", lxf.m());
      LOCALES.put("mn", mxf.m());
      LOCALES.put("mr", nxf.m());
      LOCALES.put("ms", oxf.m());
      LOCALES.put("my", pxf.m());
      LOCALES.put("ne", qxf.m());
      LOCALES.put("nl", rxf.m());
      LOCALES.put("no", sxf.m());
      LOCALES.put("pa", txf.m());
      LOCALES.put("pl", uxf.m());
      LOCALES.put("pt", vxf.m());
      LOCALES.put("pt_PT", wxf.m());
      LOCALES.put("ro", xxf.m());
      LOCALES.put("ru", yxf.m());
      LOCALES.put("si", zxf.m());
      LOCALES.put("sk", ayf.m());
      LOCALES.put("sl", byf.m());
      LOCALES.put("sq", cyf.m());
      LOCALES.put("sr", dyf.m());
      LOCALES.put("sr_Latn", eyf.m());
      LOCALES.put("sv", fyf.m());
      LOCALES.put("sw", gyf.m());
      LOCALES.put("ta", hyf.m());
      LOCALES.put("te", iyf.m());
      LOCALES.put("th", jyf.m());
      LOCALES.put("tr", kyf.m());
      LOCALES.put("uk", lyf.m());
      LOCALES.put("ur", myf.m());
      LOCALES.put("uz", nyf.m());
      LOCALES.put("vi", oyf.m());
      // Chinese has only region keys here, so plain zh is absent.
      LOCALES.put("zh_CN", pyf.m());
      LOCALES.put("zh_HK", qyf.m());
      LOCALES.put("zh_TW", ryf.m());
      LOCALES.put("zu", syf.m());
   }

   /**
    * The lookup is exact and case-sensitive. A missing key such as en_US or de_DE returns null and
    * does not fall back to the base language entry. A null name also returns null, because HashMap
    * accepts null keys.
    */
   public static av9 getLocale(String localeName) {
      return (av9)LOCALES.get(localeName);
   }
}
