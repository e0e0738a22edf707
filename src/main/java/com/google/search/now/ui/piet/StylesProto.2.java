package com.google.search.now.ui.piet;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Holder for style messages; the only type here is Borders, with its read interface and Builder.
 */
public final class StylesProto {

  /**
   * Read accessors shared by Borders and its Builder, so callers can read either one without
   * building first.
   */
  public
  interface BordersOrBuilder extends
      com.google.protobuf.GeneratedMessageLite.
          ExtendableMessageOrBuilder<
          Borders, Borders.Builder> {

    /**
     * For message fields, has* reports the presence bit; the matching get* never returns null and
     * falls back to Border's default instance when unset.
     */
    @java.lang.Deprecated boolean hasTop();
    @java.lang.Deprecated Border getTop();

    @java.lang.Deprecated boolean hasBottom();
    @java.lang.Deprecated Border getBottom();

    @java.lang.Deprecated boolean hasStart();
    @java.lang.Deprecated Border getStart();

    @java.lang.Deprecated boolean hasEnd();
    @java.lang.Deprecated Border getEnd();

    /**
     * For scalar fields, has* tells an explicit value apart from an unset one, since get* returns
     * 0 in both cases.
     */
    boolean hasBitmask();
    int getBitmask();

    boolean hasColor();
    int getColor();

    boolean hasWidth();
    int getWidth();
  }

  /**
   * Immutable once built; changes go through Builder. Field numbers are 1-4 for top, bottom, start
   * and end (Border messages), 5 for bitmask (int32), 6 for color (fixed32) and 7 for width
   * (int32). Extensions are also accepted.
   */
  public  static final class Borders extends
      com.google.protobuf.GeneratedMessageLite.ExtendableMessage<
        Borders, Borders.Builder> implements
      BordersOrBuilder {
    // Presence bits: 0x1 bitmask, 0x2 color, 0x4 width, 0x8 top, 0x10 bottom, 0x20 start, 0x40 end.
    private int bitField0_;
    /**
     * Cache for IS_INITIALIZED: -1 not yet computed, 0 known uninitialized, 1 known initialized.
     */
    private byte memoizedIsInitialized = -1;
    private com.google.search.now.ui.piet.StylesProto.Border top_;
    @java.lang.Override
    @java.lang.Deprecated public boolean hasTop() {
      // Presence is read only from the bit, not from top_ being non-null.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @java.lang.Override
    @java.lang.Deprecated public com.google.search.now.ui.piet.StylesProto.Border getTop() {
      // A null top_ reads as the default Border, so callers never need a null check.
      return top_ == null ? com.google.search.now.ui.piet.StylesProto.Border.getDefaultInstance() : top_;
    }
    /**
     * The Border is built here, so later changes to builderForValue do not reach this message. The
     * presence bit is set even when the built value equals the default.
     */
    private void setTop(
        com.google.search.now.ui.piet.StylesProto.Border.Builder builderForValue) {
      top_ = builderForValue.build();
      bitField0_ |= 0x00000008;
    }

    private com.google.search.now.ui.piet.StylesProto.Border bottom_;
    @java.lang.Override
    @java.lang.Deprecated public boolean hasBottom() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    @java.lang.Override
    @java.lang.Deprecated public com.google.search.now.ui.piet.StylesProto.Border getBottom() {
      return bottom_ == null ? com.google.search.now.ui.piet.StylesProto.Border.getDefaultInstance() : bottom_;
    }
    private void setBottom(
        com.google.search.now.ui.piet.StylesProto.Border.Builder builderForValue) {
      bottom_ = builderForValue.build();
      bitField0_ |= 0x00000010;
    }

    private com.google.search.now.ui.piet.StylesProto.Border start_;
    @java.lang.Override
    @java.lang.Deprecated public boolean hasStart() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    @java.lang.Override
    @java.lang.Deprecated public com.google.search.now.ui.piet.StylesProto.Border getStart() {
      return start_ == null ? com.google.search.now.ui.piet.StylesProto.Border.getDefaultInstance() : start_;
    }
    private void setStart(
        com.google.search.now.ui.piet.StylesProto.Border.Builder builderForValue) {
      start_ = builderForValue.build();
      bitField0_ |= 0x00000020;
    }

    private com.google.search.now.ui.piet.StylesProto.Border end_;
    @java.lang.Override
    @java.lang.Deprecated public boolean hasEnd() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    @java.lang.Override
    @java.lang.Deprecated public com.google.search.now.ui.piet.StylesProto.Border getEnd() {
      return end_ == null ? com.google.search.now.ui.piet.StylesProto.Border.getDefaultInstance() : end_;
    }
    private void setEnd(
        com.google.search.now.ui.piet.StylesProto.Border.Builder builderForValue) {
      end_ = builderForValue.build();
      bitField0_ |= 0x00000040;
    }

    private int bitmask_;
    @java.lang.Override
    public boolean hasBitmask() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @java.lang.Override
    public int getBitmask() {
      return bitmask_;
    }

    private int color_;
    @java.lang.Override
    public boolean hasColor() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @java.lang.Override
    public int getColor() {
      return color_;
    }

    private int width_;
    @java.lang.Override
    public boolean hasWidth() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @java.lang.Override
    public int getWidth() {
      return width_;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
      GeneratedMessageLite.ExtendableMessage<Borders, Borders.Builder>.ExtensionWriter extensionWriter =
          newExtensionWriter();
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(1, getTop());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(2, getBottom());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(3, getStart());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(4, getEnd());
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(5, bitmask_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Color uses fixed32, so it always takes 4 bytes plus a one-byte tag. Large values such as
        // alpha-heavy packed colors never grow to the 5 to 10 bytes a varint would need.
        output.writeFixed32(6, color_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // int32 is written as a varint, so a negative width takes 10 bytes plus the tag.
        output.writeInt32(7, width_);
      }
      // 536870912 is 2^29, one above the largest legal field number (2^29 - 1), so every remaining
      // extension is written.
      extensionWriter.writeUntil(536870912, output);
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Each term is tag plus length prefix plus body. For example, a Border of 3 bytes costs 1
        // + 1 + 3 = 5 bytes.
        size += CodedOutputStream.computeMessageSize(1, getTop());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream.computeMessageSize(2, getBottom());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream.computeMessageSize(3, getStart());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream.computeMessageSize(4, getEnd());
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeInt32Size(5, bitmask_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Always 5 bytes: a one-byte tag (6 << 3 | 5 = 53) and 4 fixed bytes.
        size += CodedOutputStream.computeFixed32Size(6, color_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeInt32Size(7, width_);
      }
      // Extensions and unknown fields are added so the size matches everything writeTo emits.
      size += extensionsSerializedSize();
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static com.google.search.now.ui.piet.StylesProto.Borders parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.search.now.ui.piet.StylesProto.Borders parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.search.now.ui.piet.StylesProto.Borders parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.search.now.ui.piet.StylesProto.Borders parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.search.now.ui.piet.StylesProto.Borders parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.search.now.ui.piet.StylesProto.Borders parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.search.now.ui.piet.StylesProto.Borders parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.search.now.ui.piet.StylesProto.Borders parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from an empty builder and merges prototype in, so unset fields stay unset instead of
     * being copied as defaults.
     */
    public static Builder newBuilder(com.google.search.now.ui.piet.StylesProto.Borders prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    // Static accessors through which the Builder mutates its private instance.
    static void accessClearBitmask(Borders borders) {
      borders.clearBitmask();
    }

    static void accessClearBottom(Borders borders) {
      borders.clearBottom();
    }

    static void accessClearColor(Borders borders) {
      borders.clearColor();
    }

    static void accessClearEnd(Borders borders) {
      borders.clearEnd();
    }

    static void accessClearStart(Borders borders) {
      borders.clearStart();
    }

    static void accessClearTop(Borders borders) {
      borders.clearTop();
    }

    static void accessClearWidth(Borders borders) {
      borders.clearWidth();
    }

    static void accessMergeBottom(Borders borders, com.google.search.now.ui.piet.StylesProto.Border border) {
      borders.mergeBottom(border);
    }

    static void accessMergeEnd(Borders borders, com.google.search.now.ui.piet.StylesProto.Border border) {
      borders.mergeEnd(border);
    }

    static void accessMergeStart(Borders borders, com.google.search.now.ui.piet.StylesProto.Border border) {
      borders.mergeStart(border);
    }

    static void accessMergeTop(Borders borders, com.google.search.now.ui.piet.StylesProto.Border border) {
      borders.mergeTop(border);
    }

    static void accessSetBitmask(Borders borders, int value) {
      borders.setBitmask(value);
    }

    static void accessSetBottomBuilder(Borders borders,
        com.google.search.now.ui.piet.StylesProto.Border.Builder builderForValue) {
      borders.setBottom(builderForValue);
    }

    static void accessSetBottom(Borders borders, com.google.search.now.ui.piet.StylesProto.Border border) {
      borders.setBottom(border);
    }

    static void accessSetColor(Borders borders, int value) {
      borders.setColor(value);
    }

    static void accessSetEndBuilder(Borders borders,
        com.google.search.now.ui.piet.StylesProto.Border.Builder builderForValue) {
      borders.setEnd(builderForValue);
    }

    static void accessSetEnd(Borders borders, com.google.search.now.ui.piet.StylesProto.Border border) {
      borders.setEnd(border);
    }

    static void accessSetStartBuilder(Borders borders,
        com.google.search.now.ui.piet.StylesProto.Border.Builder builderForValue) {
      borders.setStart(builderForValue);
    }

    static void accessSetStart(Borders borders, com.google.search.now.ui.piet.StylesProto.Border border) {
      borders.setStart(border);
    }

    static void accessSetTopBuilder(Borders borders,
        com.google.search.now.ui.piet.StylesProto.Border.Builder builderForValue) {
      borders.setTop(builderForValue);
    }

    static void accessSetTop(Borders borders, com.google.search.now.ui.piet.StylesProto.Border border) {
      borders.setTop(border);
    }

    static void accessSetWidth(Borders borders, int value) {
      borders.setWidth(value);
    }

    static Borders accessDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.ExtendableBuilder<
          com.google.search.now.ui.piet.StylesProto.Borders, Builder> implements
        com.google.search.now.ui.piet.StylesProto.BordersOrBuilder {
      /**
       * Private; builders are obtained through NEW_BUILDER in dynamicMethod or through newBuilder.
       */
      private Builder() {
        super(Borders.accessDefaultInstance());
      }


      @java.lang.Override
      @java.lang.Deprecated public boolean hasTop() {
        return instance.hasTop();
      }
      @java.lang.Override
      @java.lang.Deprecated public com.google.search.now.ui.piet.StylesProto.Border getTop() {
        return instance.getTop();
      }
      @java.lang.Deprecated public Builder setTop(com.google.search.now.ui.piet.StylesProto.Border value) {
        // Copies the backing instance first, so a message already returned from build() is left
        // unchanged. Every mutator below follows the same order.
        copyOnWrite();
        Borders.accessSetTop(instance, value);
        return this;
        }
      @java.lang.Deprecated public Builder setTop(
          com.google.search.now.ui.piet.StylesProto.Border.Builder builderForValue) {
        copyOnWrite();
        Borders.accessSetTopBuilder(instance, builderForValue);
        return this;
      }
      /**
       * Merges value into any existing top instead of replacing it. Fields set in value override;
       * unset ones keep their old value.
       */
      @java.lang.Deprecated public Builder mergeTop(com.google.search.now.ui.piet.StylesProto.Border value) {
        copyOnWrite();
        Borders.accessMergeTop(instance, value);
        return this;
      }
      @java.lang.Deprecated public Builder clearTop() {
        copyOnWrite();
        Borders.accessClearTop(instance);
        return this;
      }

      @java.lang.Override
      @java.lang.Deprecated public boolean hasBottom() {
        return instance.hasBottom();
      }
      @java.lang.Override
      @java.lang.Deprecated public com.google.search.now.ui.piet.StylesProto.Border getBottom() {
        return instance.getBottom();
      }
      @java.lang.Deprecated public Builder setBottom(com.google.search.now.ui.piet.StylesProto.Border value) {
        copyOnWrite();
        Borders.accessSetBottom(instance, value);
        return this;
        }
      @java.lang.Deprecated public Builder setBottom(
          com.google.search.now.ui.piet.StylesProto.Border.Builder builderForValue) {
        copyOnWrite();
        Borders.accessSetBottomBuilder(instance, builderForValue);
        return this;
      }
      @java.lang.Deprecated public Builder mergeBottom(com.google.search.now.ui.piet.StylesProto.Border value) {
        copyOnWrite();
        Borders.accessMergeBottom(instance, value);
        return this;
      }
      @java.lang.Deprecated public Builder clearBottom() {
        copyOnWrite();
        Borders.accessClearBottom(instance);
        return this;
      }

      @java.lang.Override
      @java.lang.Deprecated public boolean hasStart() {
        return instance.hasStart();
      }
      @java.lang.Override
      @java.lang.Deprecated public com.google.search.now.ui.piet.StylesProto.Border getStart() {
        return instance.getStart();
      }
      @java.lang.Deprecated public Builder setStart(com.google.search.now.ui.piet.StylesProto.Border value) {
        copyOnWrite();
        Borders.accessSetStart(instance, value);
        return this;
        }
      @java.lang.Deprecated public Builder setStart(
          com.google.search.now.ui.piet.StylesProto.Border.Builder builderForValue) {
        copyOnWrite();
        Borders.accessSetStartBuilder(instance, builderForValue);
        return this;
      }
      @java.lang.Deprecated public Builder mergeStart(com.google.search.now.ui.piet.StylesProto.Border value) {
        copyOnWrite();
        Borders.accessMergeStart(instance, value);
        return this;
      }
      @java.lang.Deprecated public Builder clearStart() {
        copyOnWrite();
        Borders.accessClearStart(instance);
        return this;
      }

      @java.lang.Override
      @java.lang.Deprecated public boolean hasEnd() {
        return instance.hasEnd();
      }
      @java.lang.Override
      @java.lang.Deprecated public com.google.search.now.ui.piet.StylesProto.Border getEnd() {
        return instance.getEnd();
      }
      @java.lang.Deprecated public Builder setEnd(com.google.search.now.ui.piet.StylesProto.Border value) {
        copyOnWrite();
        Borders.accessSetEnd(instance, value);
        return this;
        }
      @java.lang.Deprecated public Builder setEnd(
          com.google.search.now.ui.piet.StylesProto.Border.Builder builderForValue) {
        copyOnWrite();
        Borders.accessSetEndBuilder(instance, builderForValue);
        return this;
      }
      @java.lang.Deprecated public Builder mergeEnd(com.google.search.now.ui.piet.StylesProto.Border value) {
        copyOnWrite();
        Borders.accessMergeEnd(instance, value);
        return this;
      }
      @java.lang.Deprecated public Builder clearEnd() {
        copyOnWrite();
        Borders.accessClearEnd(instance);
        return this;
      }

      @java.lang.Override
      public boolean hasBitmask() {
        return instance.hasBitmask();
      }
      @java.lang.Override
      public int getBitmask() {
        return instance.getBitmask();
      }
      /**
       * Sets the presence bit even for 0, so hasBitmask() then returns true and the field is
       * serialized.
       */
      public Builder setBitmask(int value) {
        copyOnWrite();
        Borders.accessSetBitmask(instance, value);
        return this;
      }
      public Builder clearBitmask() {
        copyOnWrite();
        Borders.accessClearBitmask(instance);
        return this;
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
        copyOnWrite();
        Borders.accessSetColor(instance, value);
        return this;
      }
      public Builder clearColor() {
        copyOnWrite();
        Borders.accessClearColor(instance);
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
        Borders.accessSetWidth(instance, value);
        return this;
      }
      public Builder clearWidth() {
        copyOnWrite();
        Borders.accessClearWidth(instance);
        return this;
      }
    }
    /**
     * Single dispatch point that the lite runtime calls for construction, initialization checks,
     * merging, parsing and parser lookup.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.search.now.ui.piet.StylesProto.Borders();
        }
        case IS_INITIALIZED: {
        // IS_INITIALIZED returns a non-null value (DEFAULT_INSTANCE) for true and null for false.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        // arg0 decides whether the answer is cached. Only a true arg0 writes
        // memoizedIsInitialized.
        boolean shouldMemoize = ((java.lang.Boolean) arg0).booleanValue();
        // Only present sub-messages are checked. An absent Border never makes this message
        // uninitialized, and the int fields have no requirement.
        if (hasTop() && !getTop().isInitialized()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (hasBottom() && !getBottom().isInitialized()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (hasStart() && !getStart().isInitialized()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (hasEnd() && !getEnd().isInitialized()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        // Checked after the fields, so any uninitialized extension also makes the whole message
        // uninitialized.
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
        // Nothing to freeze: every field is either a primitive or an immutable Border.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new com.google.search.now.ui.piet.StylesProto.Borders.Builder();
        }
        case VISIT: {
          // Shared by merge, equals and hashCode; the visitor decides what each visit does.
          // Scalars pass their presence bits so an unset value in other does not overwrite a set
          // one.
          Visitor visitor = (Visitor) arg0;
          com.google.search.now.ui.piet.StylesProto.Borders other = (com.google.search.now.ui.piet.StylesProto.Borders) arg1;
          bitmask_ = visitor.visitInt(hasBitmask(), bitmask_,
              other.hasBitmask(), other.bitmask_);
          color_ = visitor.visitInt(hasColor(), color_,
              other.hasColor(), other.color_);
          width_ = visitor.visitInt(hasWidth(), width_,
              other.hasWidth(), other.width_);
          top_ = (com.google.search.now.ui.piet.StylesProto.Border) visitor.visitMessage(top_, other.top_);
          bottom_ = (com.google.search.now.ui.piet.StylesProto.Border) visitor.visitMessage(bottom_, other.bottom_);
          start_ = (com.google.search.now.ui.piet.StylesProto.Border) visitor.visitMessage(start_, other.start_);
          end_ = (com.google.search.now.ui.piet.StylesProto.Border) visitor.visitMessage(end_, other.end_);
          // Presence bits are combined only when merging. Other visitors only compare or hash and
          // must not change this instance.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 means the end of input or of the enclosing length-limited message.
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields and extensions are kept so they are written back by writeTo. A
                  // false result means an end-group tag, which ends this message.
                  if (!parseUnknownField(
                      getDefaultInstanceForType(),
                      input, extensionRegistry, tag)) {

                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), the length-delimited top.
                case 10: {
                  com.google.search.now.ui.piet.StylesProto.Border.Builder subBuilder = null;
                  // If top was already present, a repeated occurrence merges into it instead of
                  // replacing it, as the wire format requires for message fields.
                  if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    subBuilder = top_.toBuilder();
                  }
                  top_ = input.readMessage(com.google.search.now.ui.piet.StylesProto.Border.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(top_);
                    // buildPartial skips the initialization check. It is done once for the whole
                    // message, not per occurrence.
                    top_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000008;
                  break;
                }
                case 18: {
                  com.google.search.now.ui.piet.StylesProto.Border.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    subBuilder = bottom_.toBuilder();
                  }
                  bottom_ = input.readMessage(com.google.search.now.ui.piet.StylesProto.Border.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(bottom_);
                    bottom_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000010;
                  break;
                }
                case 26: {
                  com.google.search.now.ui.piet.StylesProto.Border.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    subBuilder = start_.toBuilder();
                  }
                  start_ = input.readMessage(com.google.search.now.ui.piet.StylesProto.Border.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(start_);
                    start_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000020;
                  break;
                }
                case 34: {
                  com.google.search.now.ui.piet.StylesProto.Border.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    subBuilder = end_.toBuilder();
                  }
                  end_ = input.readMessage(com.google.search.now.ui.piet.StylesProto.Border.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(end_);
                    end_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000040;
                  break;
                }
                // Tag 40 is field 5, varint (5 << 3 | 0). A later occurrence of a scalar replaces
                // the earlier value.
                case 40: {
                  bitField0_ |= 0x00000001;
                  bitmask_ = input.readInt32();
                  break;
                }
                // Tag 53 is field 6 with wire type 5 (fixed32). A color sent as a varint would
                // arrive under tag 48 and end up among the unknown fields.
                case 53: {
                  bitField0_ |= 0x00000002;
                  color_ = input.readFixed32();
                  break;
                }
                // Tag 56 is field 7, varint (7 << 3 | 0).
                case 56: {
                  bitField0_ |= 0x00000004;
                  width_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so parse errors are wrapped. The
            // attached unfinished message holds whatever fields were read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O errors are turned into InvalidProtocolBufferException so callers see a
            // single exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // A finished parse falls through to here and returns DEFAULT_INSTANCE. The parsed data is
        // in this instance, not in the return value.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // PARSER is volatile, so the unlocked null check sees a fully built parser. The second
          // check under the lock ensures only one parser is created.
          if (PARSER == null) {    synchronized (com.google.search.now.ui.piet.StylesProto.Borders.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<Borders>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for a MethodToInvoke value this switch does not handle.
      throw new UnsupportedOperationException();
    }

    /**
     * Created lazily on the first GET_PARSER and then shared by all callers.
     */
    private static volatile com.google.protobuf.Parser<Borders> PARSER;

    /**
     * All presence bits are clear. It serves as the parse prototype, the template for new
     * builders, and the value returned on success by IS_INITIALIZED.
     */
    private static final com.google.search.now.ui.piet.StylesProto.Borders DEFAULT_INSTANCE = new Borders();
  }

}
