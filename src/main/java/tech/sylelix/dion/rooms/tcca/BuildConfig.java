package tech.sylelix.dion.rooms.tcca;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String APPLICATION_ID = "tech.sylelix.dion.rooms.tcca";

  public static final String BUILD_TYPE = "debug";

  public static final int VERSION_CODE = 607;

  public static final String VERSION_NAME = "release-2024-08-20.607";
}
