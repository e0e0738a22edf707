package com.google.search.now.ui.piet;

/**
 * Holds the style enums. Each enum keeps its numbers in three places that must agree: the
 * constructor argument, the matching _VALUE constant, and the case in forNumber.
 */
public final class StylesProto {

  /**
   * RELATIVE_SIZE_UNDEFINED is both listed first and numbered 0, so it is what an unset field
   * yields.
   */
  public enum RelativeSize implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>RELATIVE_SIZE_UNDEFINED = 0;</code>
     */
    RELATIVE_SIZE_UNDEFINED(0),
    /**
     * <code>FIT_CONTENT = 1;</code>
     */
    FIT_CONTENT(1),
    /**
     * <code>FILL_PARENT = 2;</code>
     */
    FILL_PARENT(2),
    /**
     * Adding a constant needs an unused number, a matching _VALUE constant and a new case in
     * forNumber. Without the case, forNumber returns null for it.
     */
    ;

    /**
     * <code>RELATIVE_SIZE_UNDEFINED = 0;</code>
     */
    public static final int RELATIVE_SIZE_UNDEFINED_VALUE = 0;
    /**
     * <code>FIT_CONTENT = 1;</code>
     */
    public static final int FIT_CONTENT_VALUE = 1;
    /**
     * <code>FILL_PARENT = 2;</code>
     */
    public static final int FILL_PARENT_VALUE = 2;

    /**
     * Returns the declared wire number, not ordinal(). The two match only while the constants stay
     * listed in numeric order, so use this for serialisation and comparisons with stored numbers.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static RelativeSize valueOf(int value) {
      // Retained only for older callers. It behaves exactly like forNumber, including returning
      // null for unknown numbers.
      return forNumber(value);
    }

    /**
     * Maps a wire number to a constant. Any number outside 0..2, negatives included, returns null
     * rather than throwing. A value sent by a newer peer therefore arrives as null, and callers
     * must check for it before use.
     */
    public static RelativeSize forNumber(int value) {
      switch (value) {
        case 0:
          return RELATIVE_SIZE_UNDEFINED;
        case 1:
          return FIT_CONTENT;
        case 2:
          return FILL_PARENT;
        default:
          return null;
      }
    }

    /**
     * Used by the protobuf runtime, which works with numbers rather than constants.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<RelativeSize> internalGetValueMap() {
      return internalValueMap;
    }

    /**
     * The protobuf runtime resolves enum fields through this map. Because it delegates to
     * forNumber, an unrecognised number is reported as absent (null) instead of raising an error.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<RelativeSize> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<RelativeSize>() {
          @Override
          public RelativeSize findValueByNumber(int number) {
            return RelativeSize.forNumber(number);
          }
        };

    private final int value;

    private RelativeSize(int value) {
      this.value = value;
    }
  }

  /**
   * GRAVITY_HORIZONTAL_UNSPECIFIED is numbered 0 and is the default when the field is unset.
   */
  public enum GravityHorizontal implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>GRAVITY_HORIZONTAL_UNSPECIFIED = 0;</code>
     */
    GRAVITY_HORIZONTAL_UNSPECIFIED(0),
    /**
     * <code>GRAVITY_START = 1;</code>
     */
    GRAVITY_START(1),
    /**
     * <code>GRAVITY_END = 2;</code>
     */
    GRAVITY_END(2),
    /**
     * <code>GRAVITY_CENTER = 3;</code>
     */
    GRAVITY_CENTER(3),
    ;

    /**
     * <code>GRAVITY_HORIZONTAL_UNSPECIFIED = 0;</code>
     */
    public static final int GRAVITY_HORIZONTAL_UNSPECIFIED_VALUE = 0;
    /**
     * <code>GRAVITY_START = 1;</code>
     */
    public static final int GRAVITY_START_VALUE = 1;
    /**
     * <code>GRAVITY_END = 2;</code>
     */
    public static final int GRAVITY_END_VALUE = 2;
    /**
     * <code>GRAVITY_CENTER = 3;</code>
     */
    public static final int GRAVITY_CENTER_VALUE = 3;

    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static GravityHorizontal valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Follows the same contract as RelativeSize.forNumber: 0..3 map to constants and everything
     * else maps to null.
     */
    public static GravityHorizontal forNumber(int value) {
      switch (value) {
        case 0:
          return GRAVITY_HORIZONTAL_UNSPECIFIED;
        case 1:
          return GRAVITY_START;
        case 2:
          return GRAVITY_END;
        case 3:
          return GRAVITY_CENTER;
        default:
          return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<GravityHorizontal> internalGetValueMap() {
      return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<GravityHorizontal>
        internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<GravityHorizontal>() {
              @Override
              public GravityHorizontal findValueByNumber(int number) {
                return GravityHorizontal.forNumber(number);
              }
            };

    private final int value;

    private GravityHorizontal(int value) {
      this.value = value;
    }
  }

  /**
   * TEXT_ALIGNMENT_VERTICAL_UNSPECIFIED is numbered 0 and is the default when the field is unset.
   */
  public enum TextAlignmentVertical implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>TEXT_ALIGNMENT_VERTICAL_UNSPECIFIED = 0;</code>
     */
    TEXT_ALIGNMENT_VERTICAL_UNSPECIFIED(0),
    /**
     * <code>TEXT_ALIGNMENT_TOP = 1;</code>
     */
    TEXT_ALIGNMENT_TOP(1),
    /**
     * <code>TEXT_ALIGNMENT_BOTTOM = 2;</code>
     */
    TEXT_ALIGNMENT_BOTTOM(2),
    /**
     * <code>TEXT_ALIGNMENT_MIDDLE = 3;</code>
     */
    TEXT_ALIGNMENT_MIDDLE(3),
    ;

    /**
     * <code>TEXT_ALIGNMENT_VERTICAL_UNSPECIFIED = 0;</code>
     */
    public static final int TEXT_ALIGNMENT_VERTICAL_UNSPECIFIED_VALUE = 0;
    /**
     * <code>TEXT_ALIGNMENT_TOP = 1;</code>
     */
    public static final int TEXT_ALIGNMENT_TOP_VALUE = 1;
    /**
     * <code>TEXT_ALIGNMENT_BOTTOM = 2;</code>
     */
    public static final int TEXT_ALIGNMENT_BOTTOM_VALUE = 2;
    /**
     * <code>TEXT_ALIGNMENT_MIDDLE = 3;</code>
     */
    public static final int TEXT_ALIGNMENT_MIDDLE_VALUE = 3;

    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static TextAlignmentVertical valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Numbers 0..3 map to constants, and any other number returns null.
     */
    public static TextAlignmentVertical forNumber(int value) {
      switch (value) {
        case 0:
          return TEXT_ALIGNMENT_VERTICAL_UNSPECIFIED;
        case 1:
          return TEXT_ALIGNMENT_TOP;
        case 2:
          return TEXT_ALIGNMENT_BOTTOM;
        case 3:
          return TEXT_ALIGNMENT_MIDDLE;
        default:
          return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TextAlignmentVertical>
        internalGetValueMap() {
      return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<TextAlignmentVertical>
        internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<TextAlignmentVertical>() {
              @Override
              public TextAlignmentVertical findValueByNumber(int number) {
                return TextAlignmentVertical.forNumber(number);
              }
            };

    private final int value;

    private TextAlignmentVertical(int value) {
      this.value = value;
    }
  }

  /**
   * TEXT_ALIGNMENT_HORIZONTAL_UNSPECIFIED is numbered 0 and is the default when the field is
   * unset.
   */
  public enum TextAlignmentHorizontal implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>TEXT_ALIGNMENT_HORIZONTAL_UNSPECIFIED = 0;</code>
     */
    TEXT_ALIGNMENT_HORIZONTAL_UNSPECIFIED(0),
    /**
     * <code>TEXT_ALIGNMENT_START = 1;</code>
     */
    TEXT_ALIGNMENT_START(1),
    /**
     * <code>TEXT_ALIGNMENT_END = 2;</code>
     */
    TEXT_ALIGNMENT_END(2),
    /**
     * <code>TEXT_ALIGNMENT_CENTER = 3;</code>
     */
    TEXT_ALIGNMENT_CENTER(3),
    ;

    /**
     * <code>TEXT_ALIGNMENT_HORIZONTAL_UNSPECIFIED = 0;</code>
     */
    public static final int TEXT_ALIGNMENT_HORIZONTAL_UNSPECIFIED_VALUE = 0;
    /**
     * <code>TEXT_ALIGNMENT_START = 1;</code>
     */
    public static final int TEXT_ALIGNMENT_START_VALUE = 1;
    /**
     * <code>TEXT_ALIGNMENT_END = 2;</code>
     */
    public static final int TEXT_ALIGNMENT_END_VALUE = 2;
    /**
     * <code>TEXT_ALIGNMENT_CENTER = 3;</code>
     */
    public static final int TEXT_ALIGNMENT_CENTER_VALUE = 3;

    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static TextAlignmentHorizontal valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Numbers 0..3 map to constants, and any other number returns null.
     */
    public static TextAlignmentHorizontal forNumber(int value) {
      switch (value) {
        case 0:
          return TEXT_ALIGNMENT_HORIZONTAL_UNSPECIFIED;
        case 1:
          return TEXT_ALIGNMENT_START;
        case 2:
          return TEXT_ALIGNMENT_END;
        case 3:
          return TEXT_ALIGNMENT_CENTER;
        default:
          return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TextAlignmentHorizontal>
        internalGetValueMap() {
      return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<TextAlignmentHorizontal>
        internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<TextAlignmentHorizontal>() {
              @Override
              public TextAlignmentHorizontal findValueByNumber(int number) {
                return TextAlignmentHorizontal.forNumber(number);
              }
            };

    private final int value;

    private TextAlignmentHorizontal(int value) {
      this.value = value;
    }
  }

}
