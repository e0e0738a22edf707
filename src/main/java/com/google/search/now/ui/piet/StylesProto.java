package com.google.search.now.ui.piet;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder for the generated message types. The private constructor keeps it from being
 * instantiated.
 */
public final class StylesProto {
  private StylesProto() {}
  /**
   * This file declares no extensions, so there is nothing to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * The builder type extends ExtendableMessageOrBuilder, so Borders can carry extensions on top of
   * the fields listed here.
   */
  public interface BordersOrBuilder extends
      GeneratedMessageLite.
          ExtendableMessageOrBuilder<
                Borders, Borders.Builder> {

    boolean hasColor();
    int getColor();

    boolean hasWidth();
    int getWidth();

    @java.lang.Deprecated boolean hasTop();
    @java.lang.Deprecated Border getTop();

    @java.lang.Deprecated boolean hasBottom();
    @java.lang.Deprecated Border getBottom();

    @java.lang.Deprecated boolean hasStart();
    @java.lang.Deprecated Border getStart();

    @java.lang.Deprecated boolean hasEnd();
    @java.lang.Deprecated Border getEnd();

    boolean hasBitmask();
    int getBitmask();
  }

  /**
   * Four optional uint32 fields, numbered 1 to 4, each with explicit presence.
   */
  public static final class EdgeWidths extends
      GeneratedMessageLite<EdgeWidths, EdgeWidths.Builder> implements
      EdgeWidthsOrBuilder {
    public static final int TOP_FIELD_NUMBER = 1;
    public static final int BOTTOM_FIELD_NUMBER = 2;
    public static final int START_FIELD_NUMBER = 3;
    public static final int END_FIELD_NUMBER = 4;
    private static volatile Parser<EdgeWidths> PARSER;
    /**
     * DEFAULT_INSTANCE is shared by every newBuilder and parse call, so it must stay immutable.
     */
    private static final EdgeWidths DEFAULT_INSTANCE = new EdgeWidths();
    // Presence bits: top 0x1, bottom 0x2, start 0x4, end 0x8.
    private int bitField0_;
    private int top_;
    private int bottom_;
    private int start_;
    private int end_;

    static {
      // This must run after DEFAULT_INSTANCE is assigned. Static initializers run in source order.
      DEFAULT_INSTANCE.makeImmutable();
    }

    private EdgeWidths() {
    }

    @java.lang.Override
    public boolean hasTop() {
      // Presence is tracked apart from the value, so a field explicitly set to 0 still reports
      // true, while an unset field reads as 0.
      return (bitField0_ & 0x00000001) == 0x00000001;
    }
    @java.lang.Override
    public int getTop() {
      return top_;
    }
    private void setTop(int value) {
      bitField0_ |= 0x00000001;
      top_ = value;
    }
    private void clearTop() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // The value is reset to 0 along with the bit, so after a clear the getter returns the same
      // value as for a field that was never set.
      top_ = 0;
    }

    @java.lang.Override
    public boolean hasBottom() {
      return (bitField0_ & 0x00000002) == 0x00000002;
    }
    @java.lang.Override
    public int getBottom() {
      return bottom_;
    }
    private void setBottom(int value) {
      bitField0_ |= 0x00000002;
      bottom_ = value;
    }
    private void clearBottom() {
      bitField0_ = (bitField0_ & ~0x00000002);
      bottom_ = 0;
    }

    @java.lang.Override
    public boolean hasStart() {
      return (bitField0_ & 0x00000004) == 0x00000004;
    }
    @java.lang.Override
    public int getStart() {
      return start_;
    }
    private void setStart(int value) {
      bitField0_ |= 0x00000004;
      start_ = value;
    }
    private void clearStart() {
      bitField0_ = (bitField0_ & ~0x00000004);
      start_ = 0;
    }

    @java.lang.Override
    public boolean hasEnd() {
      return (bitField0_ & 0x00000008) == 0x00000008;
    }
    @java.lang.Override
    public int getEnd() {
      return end_;
    }
    private void setEnd(int value) {
      bitField0_ |= 0x00000008;
      end_ = value;
    }
    private void clearEnd() {
      bitField0_ = (bitField0_ & ~0x00000008);
      end_ = 0;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Fields are written in ascending field number and only when their presence bit is set.
      // getSerializedSize must test the same bits, or the size will not match the bytes written.
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        // The int is written as an unsigned 32-bit varint. -1 goes out as 4294967295 in 5 bytes
        // and is read back as -1 by readUInt32.
        output.writeUInt32(1, top_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        output.writeUInt32(2, bottom_);
      }
      if ((bitField0_ & 0x00000004) == 0x00000004) {
        output.writeUInt32(3, start_);
      }
      if ((bitField0_ & 0x00000008) == 0x00000008) {
        output.writeUInt32(4, end_);
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means the size has not been computed yet. After the first call the cached value is
      // returned, so it is only right while the fields stay unchanged.
      if (size != -1) return size;

      size = 0;
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        // The size is 1 tag byte plus the varint. top_ = 300 takes 1 + 2 = 3 bytes, and top_ = -1
        // takes 1 + 5 = 6 bytes.
        size += CodedOutputStream.computeUInt32Size(1, top_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        size += CodedOutputStream.computeUInt32Size(2, bottom_);
      }
      if ((bitField0_ & 0x00000004) == 0x00000004) {
        size += CodedOutputStream.computeUInt32Size(3, start_);
      }
      if ((bitField0_ & 0x00000008) == 0x00000008) {
        size += CodedOutputStream.computeUInt32Size(4, end_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static EdgeWidths parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EdgeWidths parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EdgeWidths parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EdgeWidths parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EdgeWidths parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EdgeWidths parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EdgeWidths parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EdgeWidths parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EdgeWidths parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EdgeWidths parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EdgeWidths.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static EdgeWidths.Builder newBuilder(EdgeWidths prototype) {
      // The prototype is merged onto a copy of the default instance, so only the fields present in
      // the prototype are set.
      return ((EdgeWidths.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    // Static accessors through which the builder mutates its instance.
    static void clearBottomOf(EdgeWidths widths) {
      widths.clearBottom();
    }
    static void clearEndOf(EdgeWidths widths) {
      widths.clearEnd();
    }
    static void clearStartOf(EdgeWidths widths) {
      widths.clearStart();
    }
    static void clearTopOf(EdgeWidths widths) {
      widths.clearTop();
    }
    static void setBottomOf(EdgeWidths widths, int value) {
      widths.setBottom(value);
    }
    static void setEndOf(EdgeWidths widths, int value) {
      widths.setEnd(value);
    }
    static void setStartOf(EdgeWidths widths, int value) {
      widths.setStart(value);
    }
    static void setTopOf(EdgeWidths widths, int value) {
      widths.setTop(value);
    }
    static EdgeWidths defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          EdgeWidths, EdgeWidths.Builder> implements
        EdgeWidthsOrBuilder {
      private Builder() {
        super(EdgeWidths.defaultInstance());
      }

      @java.lang.Override
      public boolean hasTop() {
        return instance.hasTop();
      }
      @java.lang.Override
      public int getTop() {
        return instance.getTop();
      }
      public EdgeWidths.Builder setTop(int value) {
        // copyOnWrite must come before the mutation, so a message already returned by build is
        // never changed.
        copyOnWrite();
        EdgeWidths.setTopOf(instance, value);
        return this;
      }
      public EdgeWidths.Builder clearTop() {
        copyOnWrite();
        EdgeWidths.clearTopOf(instance);
        return this;
      }

      @java.lang.Override
      public boolean hasBottom() {
        return instance.hasBottom();
      }
      @java.lang.Override
      public int getBottom() {
        return instance.getBottom();
      }
      public EdgeWidths.Builder setBottom(int value) {
        copyOnWrite();
        EdgeWidths.setBottomOf(instance, value);
        return this;
      }
      public EdgeWidths.Builder clearBottom() {
        copyOnWrite();
        EdgeWidths.clearBottomOf(instance);
        return this;
      }

      @java.lang.Override
      public boolean hasStart() {
        return instance.hasStart();
      }
      @java.lang.Override
      public int getStart() {
        return instance.getStart();
      }
      public EdgeWidths.Builder setStart(int value) {
        copyOnWrite();
        EdgeWidths.setStartOf(instance, value);
        return this;
      }
      public EdgeWidths.Builder clearStart() {
        copyOnWrite();
        EdgeWidths.clearStartOf(instance);
        return this;
      }

      @java.lang.Override
      public boolean hasEnd() {
        return instance.hasEnd();
      }
      @java.lang.Override
      public int getEnd() {
        return instance.getEnd();
      }
      public EdgeWidths.Builder setEnd(int value) {
        copyOnWrite();
        EdgeWidths.setEndOf(instance, value);
        return this;
      }
      public EdgeWidths.Builder clearEnd() {
        copyOnWrite();
        EdgeWidths.clearEndOf(instance);
        return this;
      }
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new EdgeWidths();
        }
        // Any non-null result reports the message as initialized. EdgeWidths has no required
        // fields to check.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // There are no repeated or map fields to freeze, so there is nothing to do.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new EdgeWidths.Builder();
        }
        case VISIT: {
          // VISIT is used for merging and for other visitors. Each visitInt call receives both
          // presence flags and both values.
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          EdgeWidths other = (EdgeWidths) arg1;
          top_ = visitor.visitInt(hasTop(), top_, other.hasTop(), other.top_);
          bottom_ = visitor.visitInt(hasBottom(), bottom_, other.hasBottom(), other.bottom_);
          start_ = visitor.visitInt(hasStart(), start_, other.hasStart(), other.start_);
          end_ = visitor.visitInt(hasEnd(), end_, other.hasEnd(), other.end_);
          // Presence bits are OR-ed only on merge. Other visitors leave presence unchanged, and a
          // merge never clears a bit this instance already has.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                // readTag returns 0 at the end of the input, which ends the loop.
                case 0:
                  done = true;
                  break;
                // Each tag is (field number << 3) | wire type, and varints use wire type 0. So
                // field 1 gives 8, field 2 gives 16, field 3 gives 24 and field 4 gives 32. A
                // field sent with any other wire type falls to the default branch as an unknown
                // field.
                case 8: {
                  bitField0_ |= 0x00000001;
                  top_ = input.readUInt32();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  bottom_ = input.readUInt32();
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  start_ = input.readUInt32();
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000008;
                  end_ = input.readUInt32();
                  break;
                }
                default: {
                  // Unknown tags are kept in unknownFields so they can be written out again. A
                  // false return, such as on an end-group tag, stops parsing at that point.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so parse errors leave it wrapped in
              // a RuntimeException. setUnfinishedMessage attaches the fields read before the
              // failure.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain I/O errors are turned into InvalidProtocolBufferException, so callers only
              // ever see one parse exception type.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          // This is double-checked locking on the volatile PARSER, so at most one parser is
          // published and the lock is skipped once it is set.
          if (PARSER == null) {
            synchronized (EdgeWidths.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
      // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE break out of the switch and end here.
      return DEFAULT_INSTANCE;
    }

    public static EdgeWidths getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<EdgeWidths> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface EdgeWidthsOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasTop();
    int getTop();

    boolean hasBottom();
    int getBottom();

    boolean hasStart();
    int getStart();

    boolean hasEnd();
    int getEnd();
  }

  /**
   * Sub-message fields 1 to 4 are deprecated in favour of color (6), width (7) and bitmask (5).
   */
  public static final class Borders extends
      GeneratedMessageLite.ExtendableMessage<
          Borders, Borders.Builder> implements
      BordersOrBuilder {
    private Borders() {
    }
    // Presence bits: bitmask 0x1, color 0x2, width 0x4, top 0x8, bottom 0x10, start 0x20, end 0x40.
    private int bitField0_;
    /**
     * -1 marks the initialization check as not yet computed.
     */
    private byte memoizedIsInitialized = -1;

    public static final int COLOR_FIELD_NUMBER = 6;
    private int color_;
    private void setColor(int value) {
      bitField0_ |= 0x00000002;
      color_ = value;
    }
    private void clearColor() {
      bitField0_ = (bitField0_ & ~0x00000002);
      color_ = 0;
    }

    public static final int WIDTH_FIELD_NUMBER = 7;
    private int width_;
    private void setWidth(int value) {
      bitField0_ |= 0x00000004;
      width_ = value;
    }
    private void clearWidth() {
      bitField0_ = (bitField0_ & ~0x00000004);
      width_ = 0;
    }

    public static final int TOP_FIELD_NUMBER = 1;
    private Border top_;
    private void setTop(Border value) {
      // getClass throws NullPointerException on null before the field or its bit changes.
      value.getClass();
      top_ = value;
      bitField0_ |= 0x00000008;
    }
    private void clearTop() {
      top_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }
    private void mergeTop(Border value) {
      // When the field is absent or holds the default instance, the argument is stored by
      // reference. Otherwise the two are merged field by field, and buildPartial skips the
      // initialization check. Either way the presence bit ends up set.
      if (top_ != null &&
          top_ != Border.getDefaultInstance()) {
        top_ =
          Border.newBuilder(top_).mergeFrom(value).buildPartial();
      } else {
        top_ = value;
      }
      bitField0_ |= 0x00000008;
    }

    public static final int BOTTOM_FIELD_NUMBER = 2;
    private Border bottom_;
    private void setBottom(Border value) {
      value.getClass();
      bottom_ = value;
      bitField0_ |= 0x00000010;
    }
    private void clearBottom() {
      bottom_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }
    private void mergeBottom(Border value) {
      if (bottom_ != null &&
          bottom_ != Border.getDefaultInstance()) {
        bottom_ =
          Border.newBuilder(bottom_).mergeFrom(value).buildPartial();
      } else {
        bottom_ = value;
      }
      bitField0_ |= 0x00000010;
    }

    public static final int START_FIELD_NUMBER = 3;
    private Border start_;
    private void setStart(Border value) {
      value.getClass();
      start_ = value;
      bitField0_ |= 0x00000020;
    }
    private void clearStart() {
      start_ = null;
      bitField0_ = (bitField0_ & ~0x00000020);
    }
    private void mergeStart(Border value) {
      if (start_ != null &&
          start_ != Border.getDefaultInstance()) {
        start_ =
          Border.newBuilder(start_).mergeFrom(value).buildPartial();
      } else {
        start_ = value;
      }
      bitField0_ |= 0x00000020;
    }

    public static final int END_FIELD_NUMBER = 4;
    private Border end_;
    private void setEnd(Border value) {
      value.getClass();
      end_ = value;
      bitField0_ |= 0x00000040;
    }
    private void clearEnd() {
      end_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }
    private void mergeEnd(Border value) {
      if (end_ != null &&
          end_ != Border.getDefaultInstance()) {
        end_ =
          Border.newBuilder(end_).mergeFrom(value).buildPartial();
      } else {
        end_ = value;
      }
      bitField0_ |= 0x00000040;
    }

    /**
     * Field 5 takes presence bit 0x1, so bit positions do not follow field numbers. Keep them in
     * step with the comment above bitField0_.
     */
    public static final int BITMASK_FIELD_NUMBER = 5;
    private int bitmask_;
    private void setBitmask(int value) {
      bitField0_ |= 0x00000001;
      bitmask_ = value;
    }
    private void clearBitmask() {
      bitField0_ = (bitField0_ & ~0x00000001);
      bitmask_ = 0;
    }

    public static Borders parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Borders parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Borders.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * DEFAULT_INSTANCE has to be declared before the static block below, which calls makeImmutable
     * on it.
     */
    private static final Borders DEFAULT_INSTANCE = new Borders();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Borders getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Borders> PARSER;

    public static Parser<Borders> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
