package ir.quarivik.rahinopassenger;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ir.quarivik.rahinopassenger";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "18.14020717";
  public static final int VERSION_CODE = 18;
}
