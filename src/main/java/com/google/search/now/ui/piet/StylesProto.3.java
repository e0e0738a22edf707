package com.google.search.now.ui.piet;

public final class StylesProto {

  public interface BorderOrBuilder extends
      com.google.protobuf.GeneratedMessageLite.
          ExtendableMessageOrBuilder<
              Border, Border.Builder> {

    boolean hasColor();

    int getColor();

    boolean hasWidth();

    int getWidth();
  }

  /**
   * Color and width of one border, each with its own presence bit so an unset field can be told
   * apart from one set to 0.
   */
  public  static final class Border extends
      com.google.protobuf.GeneratedMessageLite.ExtendableMessage<
          Border, Border.Builder> implements
      BorderOrBuilder {
    private Border() {
    }
    private int bitField0_;
    public static final int COLOR_FIELD_NUMBER = 1;
    private int color_;
    private byte memoizedIsInitialized = -1;

    @java.lang.Override
    public boolean hasColor() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @java.lang.Override
    public int getColor() {
      return color_;
    }

    private void clearColor() {
      // Clearing drops the presence bit and resets the value, so getColor() reports 0 and writeTo
      // skips the field.
      bitField0_ = (bitField0_ & ~0x00000001);
      color_ = 0;
    }

    private void setColor(int value) {
      // Bit 0 tracks color presence, so a color set to 0 still counts as present and is written.
      bitField0_ |= 0x00000001;
      color_ = value;
    }

    public static final int WIDTH_FIELD_NUMBER = 2;
    private int width_;

    @java.lang.Override
    public boolean hasWidth() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @java.lang.Override
    public int getWidth() {
      return width_;
    }

    private void clearWidth() {
      bitField0_ = (bitField0_ & ~0x00000002);
      width_ = 0;
    }

    private void setWidth(int value) {
      bitField0_ |= 0x00000002;
      width_ = value;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      com.google.protobuf.GeneratedMessageLite.ExtendableMessage<Border, Builder>.ExtensionWriter
          extensionWriter = newExtensionWriter();
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        output.writeFixed32(1, color_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        output.writeInt32(2, width_);
      }
      // 536870912 is 2^29, one past the largest legal field number, so every extension that is set
      // gets written after the regular fields.
      extensionWriter.writeUntil(536870912, output);
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet. The cache relies on fields not changing
      // afterwards; the mutators are private and the builder copies before writing.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        // Fixed32 always costs 5 bytes here (one tag byte plus four), even when the high bits of
        // the color are set; as int32 such a negative value would cost 11.
        size += com.google.protobuf.CodedOutputStream.computeFixed32Size(1, color_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        // Int32 is a varint: a width of 3 costs 2 bytes, but any negative width is sign-extended
        // and costs 11 bytes.
        size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, width_);
      }
      size += extensionsSerializedSize();
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static com.google.search.now.ui.piet.StylesProto.Border parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.search.now.ui.piet.StylesProto.Border parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.search.now.ui.piet.StylesProto.Border parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.search.now.ui.piet.StylesProto.Border parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.search.now.ui.piet.StylesProto.Border parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.search.now.ui.piet.StylesProto.Border parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.search.now.ui.piet.StylesProto.Border parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.search.now.ui.piet.StylesProto.Border parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.search.now.ui.piet.StylesProto.Border parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.search.now.ui.piet.StylesProto.Border parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.google.search.now.ui.piet.StylesProto.Border prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    // Static accessors to the private mutators, for use from the builder.
    static void clearColorOf(Border border) {
      border.clearColor();
    }

    static void clearWidthOf(Border border) {
      border.clearWidth();
    }

    static void setColorOf(Border border, int value) {
      border.setColor(value);
    }

    static void setWidthOf(Border border, int value) {
      border.setWidth(value);
    }

    static Border defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.ExtendableBuilder<
          com.google.search.now.ui.piet.StylesProto.Border, Builder> implements
        com.google.search.now.ui.piet.StylesProto.BorderOrBuilder {
      // Construct using com.google.search.now.ui.piet.StylesProto.Border.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public boolean hasColor() {
        return instance.hasColor();
      }

      @java.lang.Override
      public int getColor() {
        return instance.getColor();
      }

      public Builder setColor(int value) {
        // copyOnWrite runs before every mutation so a message already handed out by this builder
        // is not changed through it.
        copyOnWrite();
        instance.setColor(value);
        return this;
      }

      public Builder clearColor() {
        copyOnWrite();
        instance.clearColor();
        return this;
      }

      @java.lang.Override
      public boolean hasWidth() {
        return instance.hasWidth();
      }

      @java.lang.Override
      public int getWidth() {
        return instance.getWidth();
      }

      public Builder setWidth(int value) {
        copyOnWrite();
        instance.setWidth(value);
        return this;
      }

      public Builder clearWidth() {
        copyOnWrite();
        instance.clearWidth();
        return this;
      }
    }

    // Dispatches the operations the lite runtime requests from generated messages.
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.search.now.ui.piet.StylesProto.Border();
        }
        case IS_INITIALIZED: {
          // memoizedIsInitialized has three states: -1 not yet checked, 0 known uninitialized, 1
          // known initialized. A non-null return means initialized, null means not.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) {
            return DEFAULT_INSTANCE;
          }
          if (isInitialized == 0) {
            return null;
          }
          // The result is cached only when the caller asks for it through arg0.
          boolean shouldMemoize = (java.lang.Boolean) arg0;
          // Border declares no required fields, so only its extensions can make it uninitialized.
          if (!extensionsAreInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          com.google.search.now.ui.piet.StylesProto.Border other =
              (com.google.search.now.ui.piet.StylesProto.Border) arg1;
          color_ = visitor.visitInt(hasColor(), color_, other.hasColor(), other.color_);
          width_ = visitor.visitInt(hasWidth(), width_, other.hasWidth(), other.width_);
          // Only a merge ORs the presence bits, so a field set in either message stays set; other
          // visitors leave bitField0_ unchanged.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 marks the end of the input.
                case 0:
                  done = true;
                  break;
                // Tag 13 is field 1 with wire type 5, since (1 << 3) | 5 = 13, so color is read as
                // four fixed bytes, matching writeFixed32 in writeTo.
                case 13: {
                  bitField0_ |= 0x00000001;
                  color_ = input.readFixed32();
                  break;
                }
                // Tag 16 is field 2 with wire type 0, since (2 << 3) | 0 = 16, so width is read as
                // a varint, matching writeInt32 in writeTo.
                case 16: {
                  bitField0_ |= 0x00000002;
                  width_ = input.readInt32();
                  break;
                }
                default: {
                  // Unrecognized fields and extensions are kept rather than dropped; a false
                  // return, as on an end-group tag, also ends this message.
                  if (!parseUnknownField(getDefaultInstanceForType(), input, extensionRegistry, tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // The partly parsed message is attached so the caller can see what was read before
              // the failure.
              throw new java.lang.RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new java.lang.RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(e.getMessage())
                      .setUnfinishedMessage(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          // Double-checked locking on a volatile field: at most one parser is created, and a
          // thread that sees PARSER non-null sees it fully built.
          com.google.protobuf.Parser<com.google.search.now.ui.piet.StylesProto.Border> parser = PARSER;
          if (parser == null) {
            synchronized (com.google.search.now.ui.piet.StylesProto.Border.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
      // GET_DEFAULT_INSTANCE and MERGE_FROM_STREAM break out of the switch and reach this return.
      return DEFAULT_INSTANCE;
    }

    private static final com.google.search.now.ui.piet.StylesProto.Border DEFAULT_INSTANCE;
    static {
      // Made immutable before any builder copies from it, so newBuilder() always starts from an
      // unset template that cannot change.
      DEFAULT_INSTANCE = new Border();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.google.search.now.ui.piet.StylesProto.Border getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Border> PARSER;

    public static com.google.protobuf.Parser<Border> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface BordersOrBuilder extends
      com.google.protobuf.GeneratedMessageLite.
          ExtendableMessageOrBuilder<
              Borders, Borders.Builder> {

    @java.lang.Deprecated boolean hasTop();

    @java.lang.Deprecated com.google.search.now.ui.piet.StylesProto.Border getTop();

    @java.lang.Deprecated boolean hasStart();

    @java.lang.Deprecated com.google.search.now.ui.piet.StylesProto.Border getStart();

    @java.lang.Deprecated boolean hasEnd();

    @java.lang.Deprecated com.google.search.now.ui.piet.StylesProto.Border getEnd();

    @java.lang.Deprecated boolean hasBottom();

    @java.lang.Deprecated com.google.search.now.ui.piet.StylesProto.Border getBottom();

    boolean hasBitmask();

    int getBitmask();

    boolean hasColor();

    int getColor();

    boolean hasWidth();

    int getWidth();
  }

  public  static final class Borders extends
      com.google.protobuf.GeneratedMessageLite.ExtendableMessage<
          Borders, Borders.Builder> implements
      BordersOrBuilder {
    /**
     * Border edges; the values are powers of two so they can be combined into a bitmask.
     */
    public enum Edges
        implements com.google.protobuf.Internal.EnumLite {
      EDGES_UNSPECIFIED(0),
      START(1),
      TOP(2),
      END(4),
      BOTTOM(8),
      ;

      public static final int EDGES_UNSPECIFIED_VALUE = 0;
      public static final int START_VALUE = 1;
      public static final int TOP_VALUE = 2;
      public static final int END_VALUE = 4;
      public static final int BOTTOM_VALUE = 8;

      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static Edges valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for any number without a constant, including combined masks: START | BOTTOM =
       * 1 | 8 = 9, and forNumber(9) is null, so a bitmask has to be tested bit by bit.
       */
      public static Edges forNumber(int value) {
        switch (value) {
          case 0: return EDGES_UNSPECIFIED;
          case 1: return START;
          case 2: return TOP;
          case 4: return END;
          case 8: return BOTTOM;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Edges>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Edges> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Edges>() {
              @java.lang.Override
              public Edges findValueByNumber(int number) {
                return Edges.forNumber(number);
              }
            };

      private final int value;

      private Edges(int value) {
        this.value = value;
      }
    }
  }

}
