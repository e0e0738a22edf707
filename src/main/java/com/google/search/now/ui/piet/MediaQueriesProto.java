/*
 * Defines immutable protobuf-lite messages that describe media-query conditions: an orientation, a
 * dark/light mode, a frame width paired with a comparison operator, and a wrapper that holds at
 * most one of these three as a oneof. Each message keeps its values in private fields plus
 * presence bits or a case number, offers read-only getters, and changes only through its nested
 * Builder, which copies before it writes. Bytes come in through static parseFrom methods that hand
 * a shared default instance to the library, which then calls the class's dynamicMethod switch to
 * create an instance and fill it in a tag-reading loop. Output goes through writeTo and
 * getSerializedSize, which emit only fields whose presence bit or oneof case is set, followed by
 * any unknown fields kept from parsing.
 */
package com.google.search.now.ui.piet;

/**
 * Holder for the message types and the shared comparison enum; its private constructor keeps it
 * from being instantiated.
 */
public final class MediaQueriesProto {
  /**
   * Read-only view shared by OrientationCondition and its Builder, so code can read the
   * orientation from either one.
   */
  public interface OrientationConditionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional OrientationCondition.Orientation orientation = 1;</code>
     */
    boolean hasOrientation();
    /**
     * <code>optional OrientationCondition.Orientation orientation = 1;</code>
     */
    MediaQueriesProto.OrientationCondition.Orientation getOrientation();
  }
  /**
   * Message with one optional enum field, orientation, with field number 1. Presence is tracked
   * apart from the value, so an explicit UNSPECIFIED can be told apart from a field that was never
   * set.
   */
  public static final class OrientationCondition extends
      com.google.protobuf.GeneratedMessageLite<
          OrientationCondition, OrientationCondition.Builder> implements
      OrientationConditionOrBuilder {
    /**
     * Private, so in this code instances are created only by the static initializer and the
     * NEW_MUTABLE_INSTANCE case of dynamicMethod.
     */
    private OrientationCondition() {
    }
    /**
     * Wire numbers for the orientation field; each constant stores its number, and forNumber does
     * the reverse lookup when bytes are read.
     */
    public enum Orientation
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>UNSPECIFIED = 0;</code>
       */
      UNSPECIFIED(0),
      /**
       * <code>PORTRAIT = 1;</code>
       */
      PORTRAIT(1),
      /**
       * <code>LANDSCAPE = 2;</code>
       */
      LANDSCAPE(2),
      ;

      /**
       * <code>UNSPECIFIED = 0;</code>
       */
      public static final int UNSPECIFIED_VALUE = 0;
      /**
       * <code>PORTRAIT = 1;</code>
       */
      public static final int PORTRAIT_VALUE = 1;
      /**
       * <code>LANDSCAPE = 2;</code>
       */
      public static final int LANDSCAPE_VALUE = 2;


      /**
       * Returns the number sent on the wire; for example, LANDSCAPE gives 2, which setOrientation
       * stores in orientation_.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static Orientation valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Maps a wire number back to a constant. Any number outside 0–2 gives null instead of
       * throwing, and callers treat that null as an unknown value, as the parse loop and
       * getOrientation both do.
       */
      public static Orientation forNumber(int value) {
        switch (value) {
          case 0: return UNSPECIFIED;
          case 1: return PORTRAIT;
          case 2: return LANDSCAPE;
          default: return null;
        }
      }

      /**
       * Exposes the number-to-constant lookup in the EnumLiteMap form that the protobuf runtime
       * accepts.
       */
      public static com.google.protobuf.Internal.EnumLiteMap<Orientation>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * One shared map instance whose lookup just calls forNumber, so both lookup paths agree on
       * which numbers are known.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Orientation> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Orientation>() {
              @java.lang.Override
              public Orientation findValueByNumber(int number) {
                return Orientation.forNumber(number);
              }
            };

      /**
       * Wire number fixed when the constant is constructed.
       */
      private final int value;

      private Orientation(int value) {
        this.value = value;
      }
    }

    /**
     * Presence bits: 0x1 is set once orientation is assigned by the setter, a parse or a merge,
     * and clearOrientation removes it.
     */
    private int bitField0_;
    public static final int ORIENTATION_FIELD_NUMBER = 1;
    /**
     * Holds the raw wire number instead of the enum so writeTo can emit it directly; it is 0 when
     * unset.
     */
    private int orientation_;
    /**
     * <code>optional OrientationCondition.Orientation orientation = 1;</code>
     */
    @java.lang.Override
    public boolean hasOrientation() {
      // Reads only the presence bit, so it returns true after setOrientation(UNSPECIFIED) even
      // though the stored number is 0.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional OrientationCondition.Orientation orientation = 1;</code>
     */
    @java.lang.Override
    public MediaQueriesProto.OrientationCondition.Orientation getOrientation() {
      // An unset field reads as UNSPECIFIED because orientation_ is 0. A number forNumber does not
      // know, such as 7, also reads as UNSPECIFIED through the fallback on the next line.
      MediaQueriesProto.OrientationCondition.Orientation result = MediaQueriesProto.OrientationCondition.Orientation.forNumber(orientation_);
      return result == null ? MediaQueriesProto.OrientationCondition.Orientation.UNSPECIFIED : result;
    }
    /**
     * <code>optional OrientationCondition.Orientation orientation = 1;</code>
     */
    private void setOrientation(MediaQueriesProto.OrientationCondition.Orientation value) {
      // Null is rejected before any state changes, so a failed call leaves the bit and the value
      // as they were.
      if (value == null) {
        throw new NullPointerException();
      }
      // Marks the field present, so writeTo emits it even when the value is UNSPECIFIED (0).
      bitField0_ |= 0x00000001;
      orientation_ = value.getNumber();

    }
    /**
     * <code>optional OrientationCondition.Orientation orientation = 1;</code>
     */
    private void clearOrientation() {
      // Drops the bit and resets the number to 0, so the message serializes as if the field had
      // never been set.
      bitField0_ = (bitField0_ & ~0x00000001);
      orientation_ = 0;
    }

    /**
     * Writes orientation only when its presence bit is set, then appends the unknown fields kept
     * from parsing, so unrecognised enum numbers read earlier are written back out.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, orientation_);
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSerializedSize holds -1 until the size is first computed. Later calls return the
      // cached value, which depends on the message not changing after that point.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // With LANDSCAPE, computeEnumSize(1, 2) is one tag byte plus one varint byte, so 2 bytes
        // in all.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, orientation_);
      }
      // Unknown fields count toward the size, which keeps the total in step with what writeTo
      // emits.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library as the prototype. The library
     * makes a new instance and fills it through the MERGE_FROM_STREAM case.
     */
    public static MediaQueriesProto.OrientationCondition parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed on to the library, but this message's MERGE_FROM_STREAM case never
     * reads it.
     */
    public static MediaQueriesProto.OrientationCondition parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaQueriesProto.OrientationCondition parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MediaQueriesProto.OrientationCondition parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message; use parseDelimitedFrom when several messages
     * share a stream.
     */
    public static MediaQueriesProto.OrientationCondition parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaQueriesProto.OrientationCondition parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can be read in turn from one stream.
     */
    public static MediaQueriesProto.OrientationCondition parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaQueriesProto.OrientationCondition parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from a CodedInputStream the caller already holds, so a decode that has already started
     * can continue.
     */
    public static MediaQueriesProto.OrientationCondition parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaQueriesProto.OrientationCondition parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so every field begins unset.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's set fields into a new builder through mergeFrom; fields unset in the
     * prototype stay unset.
     */
    public static Builder newBuilder(MediaQueriesProto.OrientationCondition prototype) {
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Mutable front for the message. Reads go to the wrapped instance, and every write calls
     * copyOnWrite first, so a message already returned by build() does not change when the builder
     * is edited later.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MediaQueriesProto.OrientationCondition, Builder> implements
        MediaQueriesProto.OrientationConditionOrBuilder {
      // Construct using MediaQueriesProto.OrientationCondition.newBuilder()
      private Builder() {
        // Passes the default instance as the prototype for the instance this builder edits. The
        // constructor is private, so builders come from newBuilder or toBuilder.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional OrientationCondition.Orientation orientation = 1;</code>
       */
      @java.lang.Override
      public boolean hasOrientation() {
        return instance.hasOrientation();
      }
      /**
       * <code>optional OrientationCondition.Orientation orientation = 1;</code>
       */
      @java.lang.Override
      public MediaQueriesProto.OrientationCondition.Orientation getOrientation() {
        return instance.getOrientation();
      }
      /**
       * <code>optional OrientationCondition.Orientation orientation = 1;</code>
       */
      public Builder setOrientation(MediaQueriesProto.OrientationCondition.Orientation value) {
        // copyOnWrite runs before the setter, so the change lands on an instance that no built
        // message shares.
        copyOnWrite();
        // The private setter throws NullPointerException on null, after copyOnWrite has already
        // run.
        instance.setOrientation(value);
        return this;
      }
      /**
       * <code>optional OrientationCondition.Orientation orientation = 1;</code>
       */
      public Builder clearOrientation() {
        copyOnWrite();
        instance.clearOrientation();
        return this;
      }
    }
    /**
     * Single entry point the protobuf-lite runtime calls to create instances, builders and parsers
     * and to merge, parse and freeze. Each MethodToInvoke value picks one branch, and branches
     * that break drop through to the shared return of DEFAULT_INSTANCE at the end.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Fresh, empty instance used as the target for parsing and copying.
          return new MediaQueriesProto.OrientationCondition();
        }
        case IS_INITIALIZED: {
          // Any non-null result tells the runtime the message is initialized; with no required
          // fields there is nothing to check.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // The only field is an int, so freezing has nothing to do.
          return null;
        }
        case NEW_BUILDER: {
          // The Builder constructor is private, so this branch is how builders are created.
          return new Builder();
        }
        case VISIT: {
          // arg0 is the visitor and arg1 is the message being compared with or merged from.
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          MediaQueriesProto.OrientationCondition other = (MediaQueriesProto.OrientationCondition) arg1;
          // visitInt gets both presence flags and both values. Under the merge visitor, the other
          // message's number replaces this one only when the other has the field set.
          orientation_ = visitor.visitInt(hasOrientation(), orientation_,
              other.hasOrientation(), other.orientation_);
          // Only a merge takes on the other message's presence bits; other visitors leave this
          // message's bits alone.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          boolean done = false;
          // Reads tags until the input ends, which readTag reports as 0, or until
          // parseUnknownField returns false for an end-group tag.
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 8 is field 1 with the varint wire type: (1 << 3) | 0.
                case 8: {
                  int rawValue = input.readEnum();
                  MediaQueriesProto.OrientationCondition.Orientation value =
                      MediaQueriesProto.OrientationCondition.Orientation.forNumber(rawValue);
                  // A number outside 0–2, such as 5, is kept as a varint for field 1 among the
                  // unknown fields. It leaves orientation_ and its presence bit as they were, and
                  // writeTo sends it out again.
                  if (value == null) {
                    // Unknown enum numbers are kept as unknown fields.
                    super.mergeVarintField(1, rawValue);
                  } else {
                    // A known number sets the bit and the value. A later tag 8 overwrites an
                    // earlier one, so the last value in the bytes wins.
                    bitField0_ |= 0x00000001;
                    orientation_ = rawValue;
                  }
                  break;
                }
                // Tags this message does not define are kept among the unknown fields instead of
                // being dropped.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so the error is wrapped in a
              // RuntimeException; setUnfinishedMessage attaches this partly filled instance.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              // Plain I/O failures become an InvalidProtocolBufferException with the same message,
              // so callers see one failure type.
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          // Breaks out to the shared return below, which gives DEFAULT_INSTANCE.
          break;
        }
        case GET_PARSER: {
          // Reads the volatile field once into a local; the class lock and the second check below
          // make concurrent first calls end up with one parser.
          com.google.protobuf.Parser<MediaQueriesProto.OrientationCondition> parser = PARSER;
          if (parser == null) {
            synchronized (MediaQueriesProto.OrientationCondition.class) {
              parser = PARSER;
              if (parser == null) {
                // DefaultInstanceBasedParser uses DEFAULT_INSTANCE as the prototype for every
                // parse.
                parser =
                    new DefaultInstanceBasedParser<MediaQueriesProto.OrientationCondition>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          // Any method value without a branch here is rejected.
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }


    /**
     * Shared, frozen, empty message. It is the prototype for parsing and builders, and
     * MediaQueryCondition.getOrientation returns it when orientation is not the active member.
     */
    private static final MediaQueriesProto.OrientationCondition DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OrientationCondition();
      // Frozen before getDefaultInstance or any other code can reach it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MediaQueriesProto.OrientationCondition getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by the GET_PARSER branch; being volatile, any thread that sees it non-null
     * also sees the finished parser.
     */
    private static volatile com.google.protobuf.Parser<OrientationCondition> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER branch and its cached PARSER.
     */
    public static com.google.protobuf.Parser<OrientationCondition> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read-only view of the mode field, shared by DarkLightCondition and its Builder.
   */
  public interface DarkLightConditionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional DarkLightCondition.DarkLightMode mode = 1;</code>
     */
    boolean hasMode();
    /**
     * <code>optional DarkLightCondition.DarkLightMode mode = 1;</code>
     */
    MediaQueriesProto.DarkLightCondition.DarkLightMode getMode();
  }
  /**
   * Message with one optional enum field, mode, with field number 1. It is laid out like
   * OrientationCondition: presence bit 0x1 plus a raw int value.
   */
  public static final class DarkLightCondition extends
      com.google.protobuf.GeneratedMessageLite<
          DarkLightCondition, DarkLightCondition.Builder> implements
      DarkLightConditionOrBuilder {
    private DarkLightCondition() {
    }
    /**
     * Wire numbers 0–2 for the mode; forNumber reverses them and returns null for any other
     * number.
     */
    public enum DarkLightMode
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>UNSPECIFIED = 0;</code>
       */
      UNSPECIFIED(0),
      /**
       * <code>LIGHT = 1;</code>
       */
      LIGHT(1),
      /**
       * <code>DARK = 2;</code>
       */
      DARK(2),
      ;

      /**
       * <code>UNSPECIFIED = 0;</code>
       */
      public static final int UNSPECIFIED_VALUE = 0;
      /**
       * <code>LIGHT = 1;</code>
       */
      public static final int LIGHT_VALUE = 1;
      /**
       * <code>DARK = 2;</code>
       */
      public static final int DARK_VALUE = 2;


      /**
       * DARK gives 2, the number stored in mode_ and written to the wire.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static DarkLightMode valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returning null for unknown numbers lets the parse loop move them to unknown fields instead
       * of failing.
       */
      public static DarkLightMode forNumber(int value) {
        switch (value) {
          case 0: return UNSPECIFIED;
          case 1: return LIGHT;
          case 2: return DARK;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<DarkLightMode>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lookup map handed to the protobuf runtime; it calls forNumber, so there is a single
       * mapping.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          DarkLightMode> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<DarkLightMode>() {
              @java.lang.Override
              public DarkLightMode findValueByNumber(int number) {
                return DarkLightMode.forNumber(number);
              }
            };

      private final int value;

      private DarkLightMode(int value) {
        this.value = value;
      }
    }

    /**
     * Bit 0x1 records whether mode has been set.
     */
    private int bitField0_;
    public static final int MODE_FIELD_NUMBER = 1;
    /**
     * Stored as the wire number. It is 0 both when unset and when set to UNSPECIFIED, which is why
     * hasMode reads the bit instead.
     */
    private int mode_;
    /**
     * <code>optional DarkLightCondition.DarkLightMode mode = 1;</code>
     */
    @java.lang.Override
    public boolean hasMode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional DarkLightCondition.DarkLightMode mode = 1;</code>
     */
    @java.lang.Override
    public MediaQueriesProto.DarkLightCondition.DarkLightMode getMode() {
      // An unset mode reads as UNSPECIFIED, the same as an explicit UNSPECIFIED; use hasMode to
      // tell the two apart.
      MediaQueriesProto.DarkLightCondition.DarkLightMode result = MediaQueriesProto.DarkLightCondition.DarkLightMode.forNumber(mode_);
      return result == null ? MediaQueriesProto.DarkLightCondition.DarkLightMode.UNSPECIFIED : result;
    }
    /**
     * <code>optional DarkLightCondition.DarkLightMode mode = 1;</code>
     */
    private void setMode(MediaQueriesProto.DarkLightCondition.DarkLightMode value) {
      // Null is refused before the presence bit is touched.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      mode_ = value.getNumber();

    }
    /**
     * <code>optional DarkLightCondition.DarkLightMode mode = 1;</code>
     */
    private void clearMode() {
      // Masks out only bit 0x1, leaving any other bits as they are, and resets the value to 0.
      bitField0_ = (bitField0_ & ~0x00000001);
      mode_ = 0;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      // Mode is emitted only when present, even if its value is 0.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, mode_);
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Cached size; -1 means it has not been computed yet.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // For DARK this adds 2 bytes: one tag byte for field 1 as a varint and one byte for the
        // value 2.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, mode_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static MediaQueriesProto.DarkLightCondition parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parses a ByteString by passing the default instance to the library as the prototype.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MediaQueriesProto.DarkLightCondition parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaQueriesProto.DarkLightCondition parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MediaQueriesProto.DarkLightCondition parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaQueriesProto.DarkLightCondition parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaQueriesProto.DarkLightCondition parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed form for streams that hold several messages in a row.
     */
    public static MediaQueriesProto.DarkLightCondition parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaQueriesProto.DarkLightCondition parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MediaQueriesProto.DarkLightCondition parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaQueriesProto.DarkLightCondition parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * New builder with mode unset.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Builder that starts with whatever the prototype has set.
     */
    public static Builder newBuilder(MediaQueriesProto.DarkLightCondition prototype) {
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Builder for DarkLightCondition: setMode and clearMode copy the instance before writing,
     * while hasMode and getMode read straight through.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MediaQueriesProto.DarkLightCondition, Builder> implements
        MediaQueriesProto.DarkLightConditionOrBuilder {
      // Construct using MediaQueriesProto.DarkLightCondition.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional DarkLightCondition.DarkLightMode mode = 1;</code>
       */
      @java.lang.Override
      public boolean hasMode() {
        return instance.hasMode();
      }
      /**
       * <code>optional DarkLightCondition.DarkLightMode mode = 1;</code>
       */
      @java.lang.Override
      public MediaQueriesProto.DarkLightCondition.DarkLightMode getMode() {
        return instance.getMode();
      }
      /**
       * <code>optional DarkLightCondition.DarkLightMode mode = 1;</code>
       */
      public Builder setMode(MediaQueriesProto.DarkLightCondition.DarkLightMode value) {
        // Keeps the edit from reaching a message already returned by build().
        copyOnWrite();
        instance.setMode(value);
        return this;
      }
      /**
       * <code>optional DarkLightCondition.DarkLightMode mode = 1;</code>
       */
      public Builder clearMode() {
        copyOnWrite();
        instance.clearMode();
        return this;
      }
    }
    /**
     * Dispatch for the protobuf-lite runtime, with the same branches as OrientationCondition's,
     * applied to the mode field.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MediaQueriesProto.DarkLightCondition();
        }
        case IS_INITIALIZED: {
          // A non-null result means initialized; there are no required fields.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // The only field is an int, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          MediaQueriesProto.DarkLightCondition other = (MediaQueriesProto.DarkLightCondition) arg1;
          // Under the merge visitor, the other message's mode replaces this one only when the
          // other has it set.
          mode_ = visitor.visitInt(hasMode(), mode_, other.hasMode(), other.mode_);
          // Presence bits are combined only for merges.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 8 is field 1 with the varint wire type.
                case 8: {
                  int rawValue = input.readEnum();
                  MediaQueriesProto.DarkLightCondition.DarkLightMode value =
                      MediaQueriesProto.DarkLightCondition.DarkLightMode.forNumber(rawValue);
                  // Unknown mode numbers such as 9 are kept as a varint for field 1 among the
                  // unknown fields, leaving mode_ and its bit unchanged.
                  if (value == null) {
                    // Unknown enum numbers are kept as unknown fields.
                    super.mergeVarintField(1, rawValue);
                  } else {
                    // Known value: mark it present and store it. A repeated tag overwrites, so the
                    // last one wins.
                    bitField0_ |= 0x00000001;
                    mode_ = rawValue;
                  }
                  break;
                }
                default: {
                  // Unrecognised tags are stored; a false result means an end-group tag, which
                  // ends the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Rethrown unchecked, with the partly parsed message attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          // Creates the parser lazily, once per class, re-checking under the class lock.
          com.google.protobuf.Parser<MediaQueriesProto.DarkLightCondition> parser = PARSER;
          if (parser == null) {
            synchronized (MediaQueriesProto.DarkLightCondition.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MediaQueriesProto.DarkLightCondition>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }


    /**
     * Frozen, empty DarkLightCondition shared by parsing, builders and
     * MediaQueryCondition.getDarkLight when dark/light is not the active member.
     */
    private static final MediaQueriesProto.DarkLightCondition DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DarkLightCondition();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MediaQueriesProto.DarkLightCondition getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Filled in lazily by GET_PARSER.
     */
    private static volatile com.google.protobuf.Parser<DarkLightCondition> PARSER;

    public static com.google.protobuf.Parser<DarkLightCondition> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read-only view over width and condition, shared by the message and its Builder.
   */
  public interface FrameWidthConditionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 width = 1;</code>
     */
    boolean hasWidth();
    /**
     * <code>optional int32 width = 1;</code>
     */
    int getWidth();

    /**
     * <code>optional ComparisonCondition condition = 2;</code>
     */
    boolean hasCondition();
    /**
     * <code>optional ComparisonCondition condition = 2;</code>
     */
    MediaQueriesProto.ComparisonCondition getCondition();
  }
  /**
   * Condition on the width of the frame.
   */
  public static final class FrameWidthCondition extends
      com.google.protobuf.GeneratedMessageLite<
          FrameWidthCondition, FrameWidthCondition.Builder> implements
      FrameWidthConditionOrBuilder {
    /**
     * Private; instances come from the static initializer and the NEW_MUTABLE_INSTANCE branch.
     */
    private FrameWidthCondition() {
    }
    /**
     * Bit 0x1 marks width present and bit 0x2 marks condition present; the two are set and cleared
     * separately.
     */
    private int bitField0_;
    public static final int WIDTH_FIELD_NUMBER = 1;
    /**
     * Plain int32 that is 0 when unset. It may be negative, since nothing here limits the range.
     */
    private int width_;
    /**
     * <code>optional int32 width = 1;</code>
     */
    @java.lang.Override
    public boolean hasWidth() {
      // True once setWidth or a parse has set bit 0x1, even for a width of 0.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 width = 1;</code>
     */
    @java.lang.Override
    public int getWidth() {
      // Returns 0 when unset; check hasWidth to tell an unset width from an explicit 0.
      return width_;
    }
    /**
     * <code>optional int32 width = 1;</code>
     */
    private void setWidth(int value) {
      // No checks: any int, including a negative one, is accepted and marked present.
      bitField0_ |= 0x00000001;
      width_ = value;
    }
    /**
     * <code>optional int32 width = 1;</code>
     */
    private void clearWidth() {
      // Clears only bit 0x1, so condition stays present if it was set.
      bitField0_ = (bitField0_ & ~0x00000001);
      width_ = 0;
    }

    public static final int CONDITION_FIELD_NUMBER = 2;
    /**
     * Raw ComparisonCondition number; 0 when unset.
     */
    private int condition_;
    /**
     * <code>optional ComparisonCondition condition = 2;</code>
     */
    @java.lang.Override
    public boolean hasCondition() {
      // Tests bit 0x2, which is separate from width's bit.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional ComparisonCondition condition = 2;</code>
     */
    @java.lang.Override
    public MediaQueriesProto.ComparisonCondition getCondition() {
      // Numbers outside 0–4 read as UNSPECIFIED through the fallback below. An unset field reads
      // the same way because condition_ is then 0.
      MediaQueriesProto.ComparisonCondition result = MediaQueriesProto.ComparisonCondition.forNumber(condition_);
      return result == null ? MediaQueriesProto.ComparisonCondition.UNSPECIFIED : result;
    }
    /**
     * <code>optional ComparisonCondition condition = 2;</code>
     */
    private void setCondition(MediaQueriesProto.ComparisonCondition value) {
      // Null is rejected before bit 0x2 is set.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      condition_ = value.getNumber();

    }
    /**
     * <code>optional ComparisonCondition condition = 2;</code>
     */
    private void clearCondition() {
      // Masks out only bit 0x2, leaving width's presence as it was.
      bitField0_ = (bitField0_ & ~0x00000002);
      condition_ = 0;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      // Fields go out in field-number order, width first and then condition, each only when
      // present.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // writeInt32 encodes a negative width as a ten-byte varint.
        output.writeInt32(1, width_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, condition_);
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // A width of 300 takes 3 bytes: one tag byte plus a two-byte varint, since 300 needs 9
        // bits. A width of -1 takes 11 bytes, because negative int32 values are sign-extended to
        // ten varint bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, width_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // LESS_THAN adds 2 bytes: the tag for field 2 plus the value 3 in one byte. With a width
        // of 300 the total is 5 bytes before unknown fields.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, condition_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * All the static parse entry points pass DEFAULT_INSTANCE as the prototype.
     */
    public static MediaQueriesProto.FrameWidthCondition parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MediaQueriesProto.FrameWidthCondition parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaQueriesProto.FrameWidthCondition parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MediaQueriesProto.FrameWidthCondition parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaQueriesProto.FrameWidthCondition parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaQueriesProto.FrameWidthCondition parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MediaQueriesProto.FrameWidthCondition parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaQueriesProto.FrameWidthCondition parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MediaQueriesProto.FrameWidthCondition parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaQueriesProto.FrameWidthCondition parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder with both fields unset.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies only the prototype's fields that are present; unset ones stay unset.
     */
    public static Builder newBuilder(MediaQueriesProto.FrameWidthCondition prototype) {
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Condition on the width of the frame.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MediaQueriesProto.FrameWidthCondition, Builder> implements
        MediaQueriesProto.FrameWidthConditionOrBuilder {
      // Construct using MediaQueriesProto.FrameWidthCondition.newBuilder()
      private Builder() {
        // Passes the default instance as the prototype. The constructor is private, so builders
        // come from newBuilder or toBuilder.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 width = 1;</code>
       */
      @java.lang.Override
      public boolean hasWidth() {
        return instance.hasWidth();
      }
      /**
       * <code>optional int32 width = 1;</code>
       */
      @java.lang.Override
      public int getWidth() {
        return instance.getWidth();
      }
      /**
       * <code>optional int32 width = 1;</code>
       */
      public Builder setWidth(int value) {
        // Copies first so built messages stay unchanged, then stores the value and marks it
        // present.
        copyOnWrite();
        instance.setWidth(value);
        return this;
      }
      /**
       * <code>optional int32 width = 1;</code>
       */
      public Builder clearWidth() {
        // Clears width on the builder's own copy; condition is not affected.
        copyOnWrite();
        instance.clearWidth();
        return this;
      }

      /**
       * <code>optional ComparisonCondition condition = 2;</code>
       */
      @java.lang.Override
      public boolean hasCondition() {
        return instance.hasCondition();
      }
      /**
       * <code>optional ComparisonCondition condition = 2;</code>
       */
      @java.lang.Override
      public MediaQueriesProto.ComparisonCondition getCondition() {
        return instance.getCondition();
      }
      /**
       * <code>optional ComparisonCondition condition = 2;</code>
       */
      public Builder setCondition(MediaQueriesProto.ComparisonCondition value) {
        // Copies first; the private setter then throws NullPointerException on null.
        copyOnWrite();
        instance.setCondition(value);
        return this;
      }
      /**
       * <code>optional ComparisonCondition condition = 2;</code>
       */
      public Builder clearCondition() {
        copyOnWrite();
        instance.clearCondition();
        return this;
      }
    }
    /**
     * Runtime dispatch for FrameWidthCondition. Unlike the single-field messages, it visits and
     * parses two fields, each with its own presence bit.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MediaQueriesProto.FrameWidthCondition();
        }
        case IS_INITIALIZED: {
          // Returns non-null unconditionally, so the initialization check never depends on field
          // contents.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only int fields, so nothing needs freezing.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          MediaQueriesProto.FrameWidthCondition other = (MediaQueriesProto.FrameWidthCondition) arg1;
          // Each field merges on its own: the other message's width wins only if the other has a
          // width, whatever condition holds.
          width_ = visitor.visitInt(hasWidth(), width_, other.hasWidth(), other.width_);
          condition_ = visitor.visitInt(hasCondition(), condition_,
              other.hasCondition(), other.condition_);
          // Merging combines the presence bits, so a field set on either side ends up set.
          // Example: this message has only width (0x1) and the other has only condition (0x2), so
          // the result has 0x3.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 8 is field 1 with the varint wire type. Any int32 is accepted, so unlike the
                // enum field there is no routing to unknown fields.
                case 8: {
                  bitField0_ |= 0x00000001;
                  width_ = input.readInt32();
                  break;
                }
                // Tag 16 is field 2 with the varint wire type: (2 << 3) | 0.
                case 16: {
                  int rawValue = input.readEnum();
                  MediaQueriesProto.ComparisonCondition value =
                      MediaQueriesProto.ComparisonCondition.forNumber(rawValue);
                  // Comparison numbers outside 0–4, such as 7, are kept as unknown field 2 and do
                  // not set bit 0x2.
                  if (value == null) {
                    // Unknown enum numbers are kept as unknown fields.
                    super.mergeVarintField(2, rawValue);
                  } else {
                    // Known number: mark it present and store it. A repeated tag 16 overwrites, so
                    // the last one wins.
                    bitField0_ |= 0x00000002;
                    condition_ = rawValue;
                  }
                  break;
                }
                default: {
                  // Other tags are kept as unknown fields; a false result ends the loop at an
                  // end-group tag.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Wrapped unchecked, with the partial message attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          // Creates the per-class parser lazily, re-checking under the class lock.
          com.google.protobuf.Parser<MediaQueriesProto.FrameWidthCondition> parser = PARSER;
          if (parser == null) {
            synchronized (MediaQueriesProto.FrameWidthCondition.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MediaQueriesProto.FrameWidthCondition>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }


    /**
     * Frozen, empty FrameWidthCondition. MediaQueryCondition.getFrameWidth returns it when frame
     * width is not active, and mergeFrameWidth compares against it by identity.
     */
    private static final MediaQueriesProto.FrameWidthCondition DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FrameWidthCondition();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MediaQueriesProto.FrameWidthCondition getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Set once by GET_PARSER.
     */
    private static volatile com.google.protobuf.Parser<FrameWidthCondition> PARSER;

    public static com.google.protobuf.Parser<FrameWidthCondition> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read-only view over the three oneof members and the active case, shared by the message and its
   * Builder.
   */
  public interface MediaQueryConditionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional FrameWidthCondition frame_width = 1;</code>
     */
    boolean hasFrameWidth();
    /**
     * <code>optional FrameWidthCondition frame_width = 1;</code>
     */
    MediaQueriesProto.FrameWidthCondition getFrameWidth();

    /**
     * <code>optional OrientationCondition orientation = 2;</code>
     */
    boolean hasOrientation();
    /**
     * <code>optional OrientationCondition orientation = 2;</code>
     */
    MediaQueriesProto.OrientationCondition getOrientation();

    /**
     * <code>optional DarkLightCondition dark_light = 3;</code>
     */
    boolean hasDarkLight();
    /**
     * <code>optional DarkLightCondition dark_light = 3;</code>
     */
    MediaQueriesProto.DarkLightCondition getDarkLight();

    /**
     * Reports which of the three members is active, or CONDITION_NOT_SET when none is.
     */
    public MediaQueriesProto.MediaQueryCondition.ConditionCase getConditionCase();
  }
  /**
   * Wrapper holding at most one of a frame-width, orientation or dark/light condition as a oneof:
   * a single Object slot plus a case number saying which type it holds. Setting any member
   * replaces the others, and getters for inactive members return that type's default instance
   * instead of null.
   */
  public static final class MediaQueryCondition extends
      com.google.protobuf.GeneratedMessageLite<
          MediaQueryCondition, MediaQueryCondition.Builder> implements
      MediaQueryConditionOrBuilder {
    /**
     * Private; instances come from the static initializer and the NEW_MUTABLE_INSTANCE branch.
     */
    private MediaQueryCondition() {
    }

    /**
     * Active oneof member by field number, with 0 for none; its numbers match both conditionCase_
     * and the wire field numbers.
     */
    public enum ConditionCase
        implements com.google.protobuf.Internal.EnumLite {
      FRAME_WIDTH(1),
      ORIENTATION(2),
      DARK_LIGHT(3),
      /**
       * Listed last but numbered 0. This is the value conditionCase_ holds on a fresh instance and
       * after any clear.
       */
      CONDITION_NOT_SET(0);
      private final int value;
      private ConditionCase(int value) {
        this.value = value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static ConditionCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Maps 0–3 to a case and anything else to null. This code only ever assigns 0–3 to
       * conditionCase_, so getConditionCase never sees null.
       */
      public static ConditionCase forNumber(int value) {
        switch (value) {
          case 1: return FRAME_WIDTH;
          case 2: return ORIENTATION;
          case 3: return DARK_LIGHT;
          case 0: return CONDITION_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    private int bitField0_;
    /**
     * Holds the active member's message and is cast back by case number; it is null while no
     * member is set.
     */
    private Object condition_;
    /**
     * From 0 to 3, says which member condition_ holds. Every read of condition_ checks this first,
     * since the slot's static type is Object.
     */
    private int conditionCase_ = 0;

    @java.lang.Override
    public ConditionCase getConditionCase() {
      return ConditionCase.forNumber(conditionCase_);
    }

    public static final int FRAME_WIDTH_FIELD_NUMBER = 1;
    /**
     * <code>optional FrameWidthCondition frame_width = 1;</code>
     */
    @java.lang.Override
    public boolean hasFrameWidth() {
      // Looks only at the case, so a member whose own fields are all unset still counts as
      // present.
      return conditionCase_ == 1;
    }
    /**
     * <code>optional FrameWidthCondition frame_width = 1;</code>
     */
    @java.lang.Override
    public MediaQueriesProto.FrameWidthCondition getFrameWidth() {
      // The cast holds because case 1 is only ever paired with a FrameWidthCondition in the slot.
      if (conditionCase_ == 1) {
         return (MediaQueriesProto.FrameWidthCondition) condition_;
      }
      // An inactive member reads as the empty default instance, never null, so callers can chain
      // calls: getFrameWidth().getWidth() then gives 0.
      return MediaQueriesProto.FrameWidthCondition.getDefaultInstance();
    }
    /**
     * <code>optional FrameWidthCondition frame_width = 1;</code>
     */
    private void setFrameWidth(MediaQueriesProto.FrameWidthCondition value) {
      // Null is rejected before the slot changes, so the previous member stays if the call fails.
      if (value == null) {
        throw new NullPointerException();
      }
      // Overwrites whichever member was active; an orientation set earlier is dropped here.
      condition_ = value;
      conditionCase_ = 1;
    }
    /**
     * <code>optional FrameWidthCondition frame_width = 1;</code>
     */
    private void setFrameWidth(
        MediaQueriesProto.FrameWidthCondition.Builder builderForValue) {
      // Stores builderForValue.build(), a snapshot, so later edits to that builder do not reach
      // this message. A null builder fails at the build() call.
      condition_ = builderForValue.build();
      conditionCase_ = 1;
    }
    /**
     * <code>optional FrameWidthCondition frame_width = 1;</code>
     */
    private void mergeFrameWidth(MediaQueriesProto.FrameWidthCondition value) {
      // Merges field by field only when frame width is already active and is not the shared
      // default instance (compared by identity); otherwise value just replaces the slot. Example:
      // an active width of 300 merged with {condition LESS_THAN} gives width 300 with LESS_THAN;
      // if orientation was active, value replaces it.
      if (conditionCase_ == 1 &&
          condition_ != MediaQueriesProto.FrameWidthCondition.getDefaultInstance()) {
        // buildPartial makes the merged copy without an initialization check, and the message
        // already in the slot is not modified.
        condition_ = MediaQueriesProto.FrameWidthCondition.newBuilder((MediaQueriesProto.FrameWidthCondition) condition_)
            .mergeFrom(value).buildPartial();
      } else {
        condition_ = value;
      }
      // Both paths set the case, which switches the oneof to frame width.
      conditionCase_ = 1;
    }
    /**
     * <code>optional FrameWidthCondition frame_width = 1;</code>
     */
    private void clearFrameWidth() {
      // Clears only when frame width is the active member; if another member is active, nothing
      // happens.
      if (conditionCase_ == 1) {
        conditionCase_ = 0;
        condition_ = null;
      }
    }

    public static final int ORIENTATION_FIELD_NUMBER = 2;
    /**
     * <code>optional OrientationCondition orientation = 2;</code>
     */
    @java.lang.Override
    public boolean hasOrientation() {
      // True only while orientation is the active member.
      return conditionCase_ == 2;
    }
    /**
     * <code>optional OrientationCondition orientation = 2;</code>
     */
    @java.lang.Override
    public MediaQueriesProto.OrientationCondition getOrientation() {
      if (conditionCase_ == 2) {
         return (MediaQueriesProto.OrientationCondition) condition_;
      }
      // Returns the default OrientationCondition, whose getOrientation gives UNSPECIFIED, when
      // another member or none is active.
      return MediaQueriesProto.OrientationCondition.getDefaultInstance();
    }
    /**
     * <code>optional OrientationCondition orientation = 2;</code>
     */
    private void setOrientation(MediaQueriesProto.OrientationCondition value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Replaces any active member with the orientation.
      condition_ = value;
      conditionCase_ = 2;
    }
    /**
     * <code>optional OrientationCondition orientation = 2;</code>
     */
    private void setOrientation(
        MediaQueriesProto.OrientationCondition.Builder builderForValue) {
      // Stores a snapshot of the builder's current state; later builder edits are not seen.
      condition_ = builderForValue.build();
      conditionCase_ = 2;
    }
    /**
     * <code>optional OrientationCondition orientation = 2;</code>
     */
    private void mergeOrientation(MediaQueriesProto.OrientationCondition value) {
      // Same merge rule as mergeFrameWidth: combine only with an active, non-default orientation,
      // otherwise replace.
      if (conditionCase_ == 2 &&
          condition_ != MediaQueriesProto.OrientationCondition.getDefaultInstance()) {
        condition_ = MediaQueriesProto.OrientationCondition.newBuilder((MediaQueriesProto.OrientationCondition) condition_)
            .mergeFrom(value).buildPartial();
      } else {
        condition_ = value;
      }
      conditionCase_ = 2;
    }
    /**
     * <code>optional OrientationCondition orientation = 2;</code>
     */
    private void clearOrientation() {
      // Does nothing unless orientation is active, so other members are left alone.
      if (conditionCase_ == 2) {
        conditionCase_ = 0;
        condition_ = null;
      }
    }

    public static final int DARK_LIGHT_FIELD_NUMBER = 3;
    /**
     * <code>optional DarkLightCondition dark_light = 3;</code>
     */
    @java.lang.Override
    public boolean hasDarkLight() {
      // True only while dark/light is the active member.
      return conditionCase_ == 3;
    }
    /**
     * <code>optional DarkLightCondition dark_light = 3;</code>
     */
    @java.lang.Override
    public MediaQueriesProto.DarkLightCondition getDarkLight() {
      if (conditionCase_ == 3) {
         return (MediaQueriesProto.DarkLightCondition) condition_;
      }
      // Returns the default DarkLightCondition, whose mode reads as UNSPECIFIED, when dark/light
      // is not active.
      return MediaQueriesProto.DarkLightCondition.getDefaultInstance();
    }
    /**
     * <code>optional DarkLightCondition dark_light = 3;</code>
     */
    private void setDarkLight(MediaQueriesProto.DarkLightCondition value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Replaces any active member with the dark/light condition.
      condition_ = value;
      conditionCase_ = 3;
    }
    /**
     * <code>optional DarkLightCondition dark_light = 3;</code>
     */
    private void setDarkLight(
        MediaQueriesProto.DarkLightCondition.Builder builderForValue) {
      // Stores a built snapshot; a null builder fails at build().
      condition_ = builderForValue.build();
      conditionCase_ = 3;
    }
    /**
     * <code>optional DarkLightCondition dark_light = 3;</code>
     */
    private void mergeDarkLight(MediaQueriesProto.DarkLightCondition value) {
      // Combines with an active, non-default dark/light condition, otherwise replaces the slot and
      // switches the case to 3.
      if (conditionCase_ == 3 &&
          condition_ != MediaQueriesProto.DarkLightCondition.getDefaultInstance()) {
        condition_ = MediaQueriesProto.DarkLightCondition.newBuilder((MediaQueriesProto.DarkLightCondition) condition_)
            .mergeFrom(value).buildPartial();
      } else {
        condition_ = value;
      }
      conditionCase_ = 3;
    }
    /**
     * <code>optional DarkLightCondition dark_light = 3;</code>
     */
    private void clearDarkLight() {
      // Does nothing unless dark/light is active.
      if (conditionCase_ == 3) {
        conditionCase_ = 0;
        condition_ = null;
      }
    }

    /**
     * Resets the oneof whichever member was active; the Builder's clearCondition calls this.
     */
    private void clearCondition() {
      conditionCase_ = 0;
      condition_ = null;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      // At most one of these three branches runs, because conditionCase_ holds a single number.
      // Each one writes its member as a length-delimited sub-message.
      if (conditionCase_ == 1) {
        output.writeMessage(1, (MediaQueriesProto.FrameWidthCondition) condition_);
      }
      if (conditionCase_ == 2) {
        output.writeMessage(2, (MediaQueriesProto.OrientationCondition) condition_);
      }
      if (conditionCase_ == 3) {
        output.writeMessage(3, (MediaQueriesProto.DarkLightCondition) condition_);
      }
      // Unknown fields are appended after the active member.
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // For a frame width of 300 with LESS_THAN, the inner message is 5 bytes, so this adds 1 tag
      // byte + 1 length byte + 5 = 7 bytes.
      if (conditionCase_ == 1) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, (MediaQueriesProto.FrameWidthCondition) condition_);
      }
      if (conditionCase_ == 2) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, (MediaQueriesProto.OrientationCondition) condition_);
      }
      // For dark/light set to DARK, the inner message is 2 bytes, so this adds 1 + 1 + 2 = 4
      // bytes.
      if (conditionCase_ == 3) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, (MediaQueriesProto.DarkLightCondition) condition_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parse entry point passes DEFAULT_INSTANCE as the prototype; the bytes are read in the
     * MERGE_FROM_STREAM branch.
     */
    public static MediaQueriesProto.MediaQueryCondition parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MediaQueriesProto.MediaQueryCondition parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaQueriesProto.MediaQueryCondition parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MediaQueriesProto.MediaQueryCondition parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaQueriesProto.MediaQueryCondition parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaQueriesProto.MediaQueryCondition parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MediaQueriesProto.MediaQueryCondition parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaQueriesProto.MediaQueryCondition parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MediaQueriesProto.MediaQueryCondition parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaQueriesProto.MediaQueryCondition parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * New builder with no member active.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Builder that starts with the prototype's active member, merged in through the VISIT branch.
     */
    public static Builder newBuilder(MediaQueriesProto.MediaQueryCondition prototype) {
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Builder for the oneof wrapper: every setter, merge and clear copies first and then calls the
     * message's private method of the same name, so the one-member rule is kept in one place.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MediaQueriesProto.MediaQueryCondition, Builder> implements
        MediaQueriesProto.MediaQueryConditionOrBuilder {
      // Construct using MediaQueriesProto.MediaQueryCondition.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public ConditionCase getConditionCase() {
        return instance.getConditionCase();
      }

      /**
       * Drops whichever member is active.
       */
      public Builder clearCondition() {
        copyOnWrite();
        instance.clearCondition();
        return this;
      }


      /**
       * <code>optional FrameWidthCondition frame_width = 1;</code>
       */
      @java.lang.Override
      public boolean hasFrameWidth() {
        return instance.hasFrameWidth();
      }
      /**
       * <code>optional FrameWidthCondition frame_width = 1;</code>
       */
      @java.lang.Override
      public MediaQueriesProto.FrameWidthCondition getFrameWidth() {
        return instance.getFrameWidth();
      }
      /**
       * <code>optional FrameWidthCondition frame_width = 1;</code>
       */
      public Builder setFrameWidth(MediaQueriesProto.FrameWidthCondition value) {
        // Makes frame width the active member and discards any other.
        copyOnWrite();
        instance.setFrameWidth(value);
        return this;
      }
      /**
       * <code>optional FrameWidthCondition frame_width = 1;</code>
       */
      public Builder setFrameWidth(
          MediaQueriesProto.FrameWidthCondition.Builder builderForValue) {
        copyOnWrite();
        // Stores a built snapshot of builderForValue.
        instance.setFrameWidth(builderForValue);
        return this;
      }
      /**
       * <code>optional FrameWidthCondition frame_width = 1;</code>
       */
      public Builder mergeFrameWidth(MediaQueriesProto.FrameWidthCondition value) {
        // Combines with an active frame width, otherwise replaces; see the message's
        // mergeFrameWidth.
        copyOnWrite();
        instance.mergeFrameWidth(value);
        return this;
      }
      /**
       * <code>optional FrameWidthCondition frame_width = 1;</code>
       */
      public Builder clearFrameWidth() {
        // Does nothing when another member is active.
        copyOnWrite();
        instance.clearFrameWidth();
        return this;
      }

      /**
       * <code>optional OrientationCondition orientation = 2;</code>
       */
      @java.lang.Override
      public boolean hasOrientation() {
        return instance.hasOrientation();
      }
      /**
       * <code>optional OrientationCondition orientation = 2;</code>
       */
      @java.lang.Override
      public MediaQueriesProto.OrientationCondition getOrientation() {
        return instance.getOrientation();
      }
      /**
       * <code>optional OrientationCondition orientation = 2;</code>
       */
      public Builder setOrientation(MediaQueriesProto.OrientationCondition value) {
        // Makes orientation the active member and discards any other.
        copyOnWrite();
        instance.setOrientation(value);
        return this;
      }
      /**
       * <code>optional OrientationCondition orientation = 2;</code>
       */
      public Builder setOrientation(
          MediaQueriesProto.OrientationCondition.Builder builderForValue) {
        copyOnWrite();
        instance.setOrientation(builderForValue);
        return this;
      }
      /**
       * <code>optional OrientationCondition orientation = 2;</code>
       */
      public Builder mergeOrientation(MediaQueriesProto.OrientationCondition value) {
        // Combines with an active orientation, otherwise replaces it.
        copyOnWrite();
        instance.mergeOrientation(value);
        return this;
      }
      /**
       * <code>optional OrientationCondition orientation = 2;</code>
       */
      public Builder clearOrientation() {
        // Does nothing unless orientation is active.
        copyOnWrite();
        instance.clearOrientation();
        return this;
      }

      /**
       * <code>optional DarkLightCondition dark_light = 3;</code>
       */
      @java.lang.Override
      public boolean hasDarkLight() {
        return instance.hasDarkLight();
      }
      /**
       * <code>optional DarkLightCondition dark_light = 3;</code>
       */
      @java.lang.Override
      public MediaQueriesProto.DarkLightCondition getDarkLight() {
        return instance.getDarkLight();
      }
      /**
       * <code>optional DarkLightCondition dark_light = 3;</code>
       */
      public Builder setDarkLight(MediaQueriesProto.DarkLightCondition value) {
        // Makes dark/light the active member and discards any other.
        copyOnWrite();
        instance.setDarkLight(value);
        return this;
      }
      /**
       * <code>optional DarkLightCondition dark_light = 3;</code>
       */
      public Builder setDarkLight(
          MediaQueriesProto.DarkLightCondition.Builder builderForValue) {
        copyOnWrite();
        instance.setDarkLight(builderForValue);
        return this;
      }
      /**
       * <code>optional DarkLightCondition dark_light = 3;</code>
       */
      public Builder mergeDarkLight(MediaQueriesProto.DarkLightCondition value) {
        // Combines with an active dark/light condition, otherwise replaces it.
        copyOnWrite();
        instance.mergeDarkLight(value);
        return this;
      }
      /**
       * <code>optional DarkLightCondition dark_light = 3;</code>
       */
      public Builder clearDarkLight() {
        // Does nothing unless dark/light is active.
        copyOnWrite();
        instance.clearDarkLight();
        return this;
      }
    }
    /**
     * Runtime dispatch for the oneof wrapper. VISIT and MERGE_FROM_STREAM work on the single slot
     * and the case number instead of presence bits.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MediaQueriesProto.MediaQueryCondition();
        }
        case IS_INITIALIZED: {
          // Returns non-null unconditionally; there are no required fields to check.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Returns without changing anything.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          MediaQueriesProto.MediaQueryCondition other = (MediaQueriesProto.MediaQueryCondition) arg1;
          // Switches on the other message's case, so only the other's active member is visited.
          switch (other.getConditionCase()) {
            case FRAME_WIDTH: {
              // The flag tells the visitor whether this message holds the same member; under a
              // merge, that lets the two sub-messages be combined instead of one replacing the
              // other.
              condition_ = visitor.visitOneofMessage(
                  conditionCase_ == 1, condition_, other.condition_);
              break;
            }
            case ORIENTATION: {
              condition_ = visitor.visitOneofMessage(
                  conditionCase_ == 2, condition_, other.condition_);
              break;
            }
            case DARK_LIGHT: {
              condition_ = visitor.visitOneofMessage(
                  conditionCase_ == 3, condition_, other.condition_);
              break;
            }
            case CONDITION_NOT_SET: {
              // The other message has no member; the visitor is only told whether this one has
              // one.
              visitor.visitOneofNotSet(conditionCase_ != 0);
              break;
            }
            default: {
              break;
            }
          }
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            // The case is copied only when the other message has a member, so merging an empty
            // message keeps this one's member. Example: this holds orientation and the other holds
            // frame width, so condition_ now holds the other's frame width and the case becomes 1.
            if (other.conditionCase_ != 0) {
              conditionCase_ = other.conditionCase_;
            }
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          // Unlike the single-field messages, this branch reads the registry from arg1 and passes
          // it to the nested readMessage calls.
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2.
                case 10: {
                  MediaQueriesProto.FrameWidthCondition.Builder subBuilder = null;
                  // If frame width is already active, it is captured so the newly read sub-message
                  // can be merged into it.
                  if (conditionCase_ == 1) {
                    subBuilder = ((MediaQueriesProto.FrameWidthCondition) condition_).toBuilder();
                  }
                  // Reads the length-prefixed bytes with FrameWidthCondition's parser and puts the
                  // result in the slot for now.
                  condition_ =
                      input.readMessage(MediaQueriesProto.FrameWidthCondition.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    // Merge into the value already held by this oneof case.
                    subBuilder.mergeFrom((MediaQueriesProto.FrameWidthCondition) condition_);
                    // Example: an earlier record with width 300 and a later one with only
                    // condition GREATER_THAN end up as one message holding both.
                    condition_ = subBuilder.buildPartial();
                  }
                  // If another member was active, it is dropped: the last member in the bytes
                  // wins.
                  conditionCase_ = 1;
                  break;
                }
                // Tag 18 is field 2, length-delimited: (2 << 3) | 2. It follows the same
                // merge-or-replace steps as frame width.
                case 18: {
                  MediaQueriesProto.OrientationCondition.Builder subBuilder = null;
                  if (conditionCase_ == 2) {
                    subBuilder = ((MediaQueriesProto.OrientationCondition) condition_).toBuilder();
                  }
                  condition_ =
                      input.readMessage(MediaQueriesProto.OrientationCondition.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((MediaQueriesProto.OrientationCondition) condition_);
                    condition_ = subBuilder.buildPartial();
                  }
                  conditionCase_ = 2;
                  break;
                }
                // Tag 26 is field 3, length-delimited: (3 << 3) | 2. It merges into an active
                // dark/light condition, otherwise replaces the slot.
                case 26: {
                  MediaQueriesProto.DarkLightCondition.Builder subBuilder = null;
                  if (conditionCase_ == 3) {
                    subBuilder = ((MediaQueriesProto.DarkLightCondition) condition_).toBuilder();
                  }
                  condition_ =
                      input.readMessage(MediaQueriesProto.DarkLightCondition.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((MediaQueriesProto.DarkLightCondition) condition_);
                    condition_ = subBuilder.buildPartial();
                  }
                  conditionCase_ = 3;
                  break;
                }
                default: {
                  // Other tags are kept as unknown fields; a false result ends the loop at an
                  // end-group tag.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Wrapped unchecked, with the partly parsed wrapper attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          // Creates the per-class parser lazily, re-checking under the class lock.
          com.google.protobuf.Parser<MediaQueriesProto.MediaQueryCondition> parser = PARSER;
          if (parser == null) {
            synchronized (MediaQueriesProto.MediaQueryCondition.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MediaQueriesProto.MediaQueryCondition>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }


    /**
     * Frozen, empty wrapper with no member active; the prototype for parsing and builders.
     */
    private static final MediaQueriesProto.MediaQueryCondition DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MediaQueryCondition();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MediaQueriesProto.MediaQueryCondition getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Set once by GET_PARSER.
     */
    private static volatile com.google.protobuf.Parser<MediaQueryCondition> PARSER;

    public static com.google.protobuf.Parser<MediaQueryCondition> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  /**
   * Top-level enum for FrameWidthCondition's condition field, numbered 0–4. The code here only
   * stores and carries the value and never compares it against a width.
   */
  public enum ComparisonCondition
      implements com.google.protobuf.Internal.EnumLite {
    UNSPECIFIED(0),
    EQUALS(1),
    NOT_EQUALS(2),
    LESS_THAN(3),
    GREATER_THAN(4),
    ;

    /**
     * <code>UNSPECIFIED = 0;</code>
     */
    public static final int UNSPECIFIED_VALUE = 0;
    /**
     * <code>EQUALS = 1;</code>
     */
    public static final int EQUALS_VALUE = 1;
    /**
     * <code>NOT_EQUALS = 2;</code>
     */
    public static final int NOT_EQUALS_VALUE = 2;
    /**
     * <code>LESS_THAN = 3;</code>
     */
    public static final int LESS_THAN_VALUE = 3;
    /**
     * <code>GREATER_THAN = 4;</code>
     */
    public static final int GREATER_THAN_VALUE = 4;


    /**
     * GREATER_THAN gives 4, the number stored in condition_.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ComparisonCondition valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Reverse lookup used during parsing; numbers outside 0–4 give null, which the parse loop
     * turns into an unknown field.
     */
    public static ComparisonCondition forNumber(int value) {
      switch (value) {
        case 0: return UNSPECIFIED;
        case 1: return EQUALS;
        case 2: return NOT_EQUALS;
        case 3: return LESS_THAN;
        case 4: return GREATER_THAN;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ComparisonCondition>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup handed to the runtime; it calls forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ComparisonCondition> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ComparisonCondition>() {
            @java.lang.Override
            public ComparisonCondition findValueByNumber(int number) {
              return ComparisonCondition.forNumber(number);
            }
          };

    private final int value;

    private ComparisonCondition(int value) {
      this.value = value;
    }
  }


  /**
   * Private, because the outer class only groups the nested types.
   */
  private MediaQueriesProto() {}
  /**
   * Has an empty body because none of these types declares extensions, so the registry is left
   * unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
