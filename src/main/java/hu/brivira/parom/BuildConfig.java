package hu.brivira.parom;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "hu.brivira.parom";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 18;

  public static final String VERSION_NAME = "1.0";

  public static final String BaseUrl = "https://mgw.ferryservice.example/api/";
}
