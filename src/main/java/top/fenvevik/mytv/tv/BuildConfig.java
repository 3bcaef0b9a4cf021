package top.fenvevik.mytv.tv;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.github.mytv.android";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "original";
  public static final int VERSION_CODE = 97;
  public static final String VERSION_NAME = "1.0.2.97";
  public static final String SENTRY_DSN = "YOUR_SENTRY_DSN";
}
