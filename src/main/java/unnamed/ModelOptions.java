/*
 * Protocol buffer lite message holding detector options, settings, an int value and presence bits.
 * Its single default instance is created and registered with GeneratedMessageLite when the class
 * loads, and dynamicMethod answers the runtime's requests for metadata, instances and builders.
 */
package unnamed;

public final class ModelOptions extends GeneratedMessageLite {

  private static final ModelOptions DEFAULT_INSTANCE;

  private int bitField;

  private DetectorOptions detectorOptions;

  private Settings settings;

  private int value;

  static {
    ModelOptions defaultInstance = new ModelOptions();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ModelOptions.class, defaultInstance);
  }

  // Returns the initialized flag, message info, a new instance, a builder or the default instance.
  @Override
  public final Object dynamicMethod(int method) {
    // Method numbers are shifted down by one before the switch: 1 returns the initialized flag, 3
    // the message info, 4 a new message, 5 a builder and 6 the default instance; any other number
    // throws a NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {
            "", "", "", KeyImpl.DEFAULT_KEY, ""
        };
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ModelOptions();
      case 4:
        return new ModelOptionsBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
