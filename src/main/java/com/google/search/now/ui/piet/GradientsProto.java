/*
 * Defines three Protocol Buffers lite messages that describe a paint: ColorStop pairs a fixed32
 * color with a position value, LinearGradient holds an ordered list of stops plus an optional
 * direction, and Fill holds either one color or one LinearGradient. Each message keeps its data in
 * private fields that only its nested Builder changes. Each Builder mutation first calls
 * copyOnWrite, so messages already built stay as they were. Bytes come in through the static
 * parseFrom methods, which hand a shared frozen default instance to the library; the library then
 * calls dynamicMethod with MERGE_FROM_STREAM, whose tag loop fills the fields. Output goes through
 * writeTo and getSerializedSize, which emit only present fields in field-number order, followed by
 * any unknown fields kept from parsing.
 */
package com.google.search.now.ui.piet;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Groups the three messages and their read-only interfaces as static nested types; the holder
 * itself keeps no state.
 */
public final class GradientsProto {
  /**
   * Private so the holder cannot be instantiated and serves only as a namespace.
   */
  private GradientsProto() {
  }

  /**
   * None of the messages declare extensions, so there is nothing to add and the body is empty.
   * Callers may still pass any registry to the parse methods.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * One gradient stop made of two optional 32-bit values. Each value has its own presence bit, so
   * a stop can tell an explicit zero apart from an unset field.
   */
  public  static final class ColorStop extends
      GeneratedMessageLite<ColorStop, ColorStop.Builder> implements
      ColorStopOrBuilder {
    private ColorStop() {
    }
    /**
     * Presence bits: 0x1 marks color_ as set and 0x2 marks positionPercent_ as set. For example,
     * after setColor(0) alone the field is 0x1, so hasColor() is true even though getColor()
     * returns 0.
     */
    private int bitField0_;
    public static final int COLOR_FIELD_NUMBER = 1;
    private int color_;
    public boolean hasColor() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getColor() {
      return color_;
    }
    /**
     * Private and reached only through Builder.setColor, which copies the instance first. Setting
     * the bit and the value together keeps hasColor and writeTo in step.
     */
    private void setColor(int value) {
      bitField0_ |= 0x00000001;
      color_ = value;
    }
    /**
     * Clears the bit and resets the value to 0, so an unset field reads as 0 and writeTo leaves it
     * out.
     */
    private void clearColor() {
      bitField0_ = (bitField0_ & ~0x00000001);
      color_ = 0;
    }

    public static final int POSITION_PERCENT_FIELD_NUMBER = 2;
    private int positionPercent_;
    public boolean hasPositionPercent() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getPositionPercent() {
      return positionPercent_;
    }
    /**
     * Same pattern as setColor but with bit 0x2. Any int is accepted; no range check is made here.
     */
    private void setPositionPercent(int value) {
      bitField0_ |= 0x00000002;
      positionPercent_ = value;
    }
    private void clearPositionPercent() {
      bitField0_ = (bitField0_ & ~0x00000002);
      positionPercent_ = 0;
    }

    /**
     * Writes only fields whose presence bit is set, each as fixed32 (four value bytes regardless
     * of size). It then replays unknown fields captured while parsing, so they survive a
     * read-write round trip.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeFixed32(1, color_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeFixed32(2, positionPercent_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * The total is cached in memoizedSerializedSize, where -1 means not yet computed. Each present
     * field costs one tag byte plus four value bytes, so a stop with both fields and no unknown
     * fields is 5 + 5 = 10 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeFixed32Size(1, color_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeFixed32Size(2, positionPercent_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parse overload delegates to the library with DEFAULT_INSTANCE as the prototype. The
     * library creates a fresh mutable instance and fills it through
     * dynamicMethod(MERGE_FROM_STREAM); malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static com.google.search.now.ui.piet.GradientsProto.ColorStop parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.google.search.now.ui.piet.GradientsProto.ColorStop parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.search.now.ui.piet.GradientsProto.ColorStop parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.google.search.now.ui.piet.GradientsProto.ColorStop parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.search.now.ui.piet.GradientsProto.ColorStop parseFrom(java.io.InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.search.now.ui.piet.GradientsProto.ColorStop parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.search.now.ui.piet.GradientsProto.ColorStop parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.search.now.ui.piet.GradientsProto.ColorStop parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several stops
     * can be read back to back from one stream.
     */
    public static com.google.search.now.ui.piet.GradientsProto.ColorStop parseDelimitedFrom(java.io.InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.search.now.ui.piet.GradientsProto.ColorStop parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default instance. The cast holds because NEW_BUILDER in dynamicMethod
     * returns this class's Builder.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into an empty builder, so every field present in prototype is copied along
     * with its presence bit.
     */
    public static Builder newBuilder(com.google.search.now.ui.piet.GradientsProto.ColorStop prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable view used to assemble a ColorStop. It wraps a private instance and forwards reads
     * straight to it, while each setter or clearer calls copyOnWrite first, so a message returned
     * by an earlier build() is not altered.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.google.search.now.ui.piet.GradientsProto.ColorStop, Builder>
        implements
        com.google.search.now.ui.piet.GradientsProto.ColorStopOrBuilder {
      /**
       * Seeds the wrapped instance from DEFAULT_INSTANCE; copyOnWrite replaces it with a private
       * copy before the first change.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasColor() {
        return instance.hasColor();
      }
      public int getColor() {
        return instance.getColor();
      }
      /**
       * Returns this so calls can be chained, for example
       * newBuilder().setColor(c).setPositionPercent(50).build().
       */
      public Builder setColor(int value) {
        copyOnWrite();
        instance.setColor(value);
        return this;
      }
      public Builder clearColor() {
        copyOnWrite();
        instance.clearColor();
        return this;
      }

      public boolean hasPositionPercent() {
        return instance.hasPositionPercent();
      }
      public int getPositionPercent() {
        return instance.getPositionPercent();
      }
      public Builder setPositionPercent(int value) {
        copyOnWrite();
        instance.setPositionPercent(value);
        return this;
      }
      public Builder clearPositionPercent() {
        copyOnWrite();
        instance.clearPositionPercent();
        return this;
      }
    }
    /**
     * Single entry point the library calls for construction, merging, parsing and parser lookup.
     * The switch picks the operation from method, and arg0 and arg1 carry that operation's inputs.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.search.now.ui.piet.GradientsProto.ColorStop();
        }
        // The library treats any non-null answer as initialized. ColorStop has no required fields,
        // so the check always passes.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing needs freezing because both fields are primitives.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Used for both merging and equality. With MergeFromVisitor, a field present in other
        // overwrites the one here, and the presence bits are then ORed so a field set on either
        // side stays set; other visitors leave bitField0_ unchanged.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.google.search.now.ui.piet.GradientsProto.ColorStop other = (com.google.search.now.ui.piet.GradientsProto.ColorStop) arg1;
          color_ = visitor.visitInt(hasColor(), color_,
              other.hasColor(), other.color_);
          positionPercent_ = visitor.visitInt(hasPositionPercent(), positionPercent_,
              other.hasPositionPercent(), other.positionPercent_);
          if (visitor == MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tag by tag until end of input (tag 0) or an end-group tag. Each tag packs field
        // number and wire type as (number << 3) | type.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 13 = (1 << 3) | 5, which is field 1 with wire type fixed32. A repeated
                // occurrence simply overwrites the earlier value.
                case 13: {
                  bitField0_ |= 0x00000001;
                  color_ = input.readFixed32();
                  break;
                }
                // 21 = (2 << 3) | 5, which is field 2 as fixed32.
                case 21: {
                  bitField0_ |= 0x00000002;
                  positionPercent_ = input.readFixed32();
                  break;
                }
                // Unrecognized tags are stored as unknown fields so writeTo can emit them again.
                // parseUnknownField returns false on an end-group tag, which ends this message.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Wraps the failure in a RuntimeException that carries the partly filled message,
              // for the library's parse methods to unwrap.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              // Plain I/O errors are first converted to InvalidProtocolBufferException, so callers
              // see a single exception type.
              throw new RuntimeException(new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // When the stream loop finishes, control falls through from MERGE_FROM_STREAM into this
        // case. That operation therefore returns DEFAULT_INSTANCE, while the parsed data stays in
        // this.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Creates one shared parser lazily using double-checked locking. PARSER is volatile, so a
        // thread that sees it non-null also sees it fully constructed.
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (com.google.search.now.ui.piet.GradientsProto.ColorStop.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }

    /**
     * Shared, frozen empty ColorStop. It is the prototype for parsing and for builders, and it is
     * what a caller gets for a stop that was never set.
     */
    private static final com.google.search.now.ui.piet.GradientsProto.ColorStop DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ColorStop();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.google.search.now.ui.piet.GradientsProto.ColorStop getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ColorStop> PARSER;

    /**
     * Goes through getParserForType, which reaches GET_PARSER, so every caller gets the same
     * cached parser.
     */
    public static com.google.protobuf.Parser<ColorStop> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read-only accessors shared by ColorStop and its Builder, so code can read either one without
   * caring which it holds.
   */
  public interface ColorStopOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasColor();
    int getColor();

    boolean hasPositionPercent();
    int getPositionPercent();
  }
  /**
   * A gradient described as an ordered list of ColorStop messages plus an optional direction. The
   * list order is the order in which stops are written and read back.
   */
  public  static final class LinearGradient extends
      GeneratedMessageLite<LinearGradient, LinearGradient.Builder> implements
      LinearGradientOrBuilder {
    /**
     * Starts with the shared immutable empty list; a writable copy is made only on the first
     * change.
     */
    private LinearGradient() {
      stops_ = emptyProtobufList();
    }
    public static final int STOPS_FIELD_NUMBER = 1;
    /**
     * This list may be immutable: either the shared empty list or a list frozen by MAKE_IMMUTABLE.
     * Every private mutator therefore calls ensureStopsIsMutable before writing.
     */
    private Internal.ProtobufList<com.google.search.now.ui.piet.GradientsProto.ColorStop> stops_;
    /**
     * Returns the backing list itself rather than a copy; the Builder's getStopsList wraps it as
     * unmodifiable.
     */
    public java.util.List<com.google.search.now.ui.piet.GradientsProto.ColorStop> getStopsList() {
      return stops_;
    }
    public java.util.List<? extends com.google.search.now.ui.piet.GradientsProto.ColorStopOrBuilder> 
        getStopsOrBuilderList() {
      return stops_;
    }
    public int getStopsCount() {
      return stops_.size();
    }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getStopsCount() - 1, as List.get
     * does.
     */
    public com.google.search.now.ui.piet.GradientsProto.ColorStop getStops(int index) {
      return stops_.get(index);
    }
    public com.google.search.now.ui.piet.GradientsProto.ColorStopOrBuilder getStopsOrBuilder(
        int index) {
      return stops_.get(index);
    }
    /**
     * Swaps in a writable copy when the current list cannot be changed. This keeps the shared
     * empty list and the frozen lists of built messages from being modified.
     */
    private void ensureStopsIsMutable() {
      if (!stops_.isModifiable()) {
        stops_ =
            GeneratedMessageLite.mutableCopy(stops_);
       }
    }

    /**
     * Rejects null with NullPointerException before anything changes. The index must already
     * exist, as List.set requires.
     */
    private void setStops(
        int index, com.google.search.now.ui.piet.GradientsProto.ColorStop value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureStopsIsMutable();
      stops_.set(index, value);
    }
    /**
     * Builds the given builder and stores the result, so later changes to that builder do not
     * reach this list.
     */
    private void setStops(
        int index, com.google.search.now.ui.piet.GradientsProto.ColorStop.Builder builderForValue) {
      ensureStopsIsMutable();
      stops_.set(index, builderForValue.build());
    }
    /**
     * Appends to the end, so the order of calls becomes the order of stops when written.
     */
    private void addStops(com.google.search.now.ui.piet.GradientsProto.ColorStop value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureStopsIsMutable();
      stops_.add(value);
    }
    /**
     * Inserts at index and shifts later stops to the right; an index equal to the size appends.
     */
    private void addStops(
        int index, com.google.search.now.ui.piet.GradientsProto.ColorStop value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureStopsIsMutable();
      stops_.add(index, value);
    }
    private void addStops(
        com.google.search.now.ui.piet.GradientsProto.ColorStop.Builder builderForValue) {
      ensureStopsIsMutable();
      stops_.add(builderForValue.build());
    }
    private void addStops(
        int index, com.google.search.now.ui.piet.GradientsProto.ColorStop.Builder builderForValue) {
      ensureStopsIsMutable();
      stops_.add(index, builderForValue.build());
    }
    /**
     * Adds the values after the existing stops, in iteration order, using the library's addAll
     * helper.
     */
    private void addAllStops(
        Iterable<? extends com.google.search.now.ui.piet.GradientsProto.ColorStop> values) {
      ensureStopsIsMutable();
      AbstractMessageLite.addAll(
          values, stops_);
    }
    /**
     * Points at the shared empty list instead of clearing in place. This leaves untouched a frozen
     * list that a built message may still share.
     */
    private void clearStops() {
      stops_ = emptyProtobufList();
    }
    /**
     * Removes one stop and shifts the later stops to the left.
     */
    private void removeStops(int index) {
      ensureStopsIsMutable();
      stops_.remove(index);
    }

    /**
     * Only bit 0x1 is used, for directionDeg_. The list needs no presence bit because an empty
     * list already means no stops.
     */
    private int bitField0_;
    public static final int DIRECTION_DEG_FIELD_NUMBER = 2;
    private int directionDeg_;
    public boolean hasDirectionDeg() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getDirectionDeg() {
      return directionDeg_;
    }
    /**
     * Any int is stored here, with no range enforced.
     */
    private void setDirectionDeg(int value) {
      bitField0_ |= 0x00000001;
      directionDeg_ = value;
    }
    private void clearDirectionDeg() {
      bitField0_ = (bitField0_ & ~0x00000001);
      directionDeg_ = 0;
    }

    /**
     * Writes each stop as a length-delimited field 1 in list order. It then writes directionDeg_
     * as a varint field 2 when present, and finally the unknown fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < stops_.size(); i++) {
        output.writeMessage(1, stops_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(2, directionDeg_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached like ColorStop's size. For example, two full stops cost 1 tag + 1 length + 10 = 12
     * bytes each, and a direction of 90 costs 1 tag + 1 varint byte, for a total of 24 + 2 = 26. A
     * direction of 180 needs a two-byte varint (27 total), and a negative value read as unsigned
     * takes five varint bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < stops_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, stops_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt32Size(2, directionDeg_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Same delegation as ColorStop.parseFrom. Nested stops are parsed with ColorStop's parser from
     * inside MERGE_FROM_STREAM.
     */
    public static com.google.search.now.ui.piet.GradientsProto.LinearGradient parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.google.search.now.ui.piet.GradientsProto.LinearGradient parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.search.now.ui.piet.GradientsProto.LinearGradient parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.google.search.now.ui.piet.GradientsProto.LinearGradient parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.search.now.ui.piet.GradientsProto.LinearGradient parseFrom(java.io.InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.search.now.ui.piet.GradientsProto.LinearGradient parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.search.now.ui.piet.GradientsProto.LinearGradient parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.search.now.ui.piet.GradientsProto.LinearGradient parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed read, so several gradients can follow one another in a single stream.
     */
    public static com.google.search.now.ui.piet.GradientsProto.LinearGradient parseDelimitedFrom(java.io.InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.search.now.ui.piet.GradientsProto.LinearGradient parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merging into the empty default copies the direction when it is set and appends prototype's
     * stops to an empty list, which yields an equal list.
     */
    public static Builder newBuilder(com.google.search.now.ui.piet.GradientsProto.LinearGradient prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every change first calls copyOnWrite, so a LinearGradient built earlier keeps its own stops
     * list.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.google.search.now.ui.piet.GradientsProto.LinearGradient, Builder>
        implements
        com.google.search.now.ui.piet.GradientsProto.LinearGradientOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * Wrapped as unmodifiable so callers cannot change the list behind copyOnWrite's back.
       */
      public java.util.List<com.google.search.now.ui.piet.GradientsProto.ColorStop> getStopsList() {
        return java.util.Collections.unmodifiableList(
            instance.getStopsList());
      }
      public int getStopsCount() {
        return instance.getStopsCount();
      }
      public com.google.search.now.ui.piet.GradientsProto.ColorStop getStops(int index) {
        return instance.getStops(index);
      }
      public Builder setStops(
          int index, com.google.search.now.ui.piet.GradientsProto.ColorStop value) {
        copyOnWrite();
        instance.setStops(index, value);
        return this;
      }
      public Builder setStops(
          int index, com.google.search.now.ui.piet.GradientsProto.ColorStop.Builder builderForValue) {
        copyOnWrite();
        instance.setStops(index, builderForValue);
        return this;
      }
      public Builder addStops(com.google.search.now.ui.piet.GradientsProto.ColorStop value) {
        copyOnWrite();
        instance.addStops(value);
        return this;
      }
      public Builder addStops(
          int index, com.google.search.now.ui.piet.GradientsProto.ColorStop value) {
        copyOnWrite();
        instance.addStops(index, value);
        return this;
      }
      public Builder addStops(
          com.google.search.now.ui.piet.GradientsProto.ColorStop.Builder builderForValue) {
        copyOnWrite();
        instance.addStops(builderForValue);
        return this;
      }
      public Builder addStops(
          int index, com.google.search.now.ui.piet.GradientsProto.ColorStop.Builder builderForValue) {
        copyOnWrite();
        instance.addStops(index, builderForValue);
        return this;
      }
      public Builder addAllStops(
          Iterable<? extends com.google.search.now.ui.piet.GradientsProto.ColorStop> values) {
        copyOnWrite();
        instance.addAllStops(values);
        return this;
      }
      public Builder clearStops() {
        copyOnWrite();
        instance.clearStops();
        return this;
      }
      /**
       * Throws IndexOutOfBoundsException for an index outside the list, after copyOnWrite has
       * already run.
       */
      public Builder removeStops(int index) {
        copyOnWrite();
        instance.removeStops(index);
        return this;
      }

      public boolean hasDirectionDeg() {
        return instance.hasDirectionDeg();
      }
      public int getDirectionDeg() {
        return instance.getDirectionDeg();
      }
      public Builder setDirectionDeg(int value) {
        copyOnWrite();
        instance.setDirectionDeg(value);
        return this;
      }
      public Builder clearDirectionDeg() {
        copyOnWrite();
        instance.clearDirectionDeg();
        return this;
      }
    }
    /**
     * Same dispatch as ColorStop.dynamicMethod; the differences are the list handling in
     * MAKE_IMMUTABLE, VISIT and tag 10.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.search.now.ui.piet.GradientsProto.LinearGradient();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Freezes the stops list so a built message cannot change it. The next builder edit then
        // gets a fresh copy through ensureStopsIsMutable.
        case MAKE_IMMUTABLE: {
          stops_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.google.search.now.ui.piet.GradientsProto.LinearGradient other = (com.google.search.now.ui.piet.GradientsProto.LinearGradient) arg1;
          // On merge, visitList appends other's stops after these, so merging [A] with [B] gives
          // [A, B]. directionDeg_ follows the same rule as ColorStop's fields.
          stops_= visitor.visitList(stops_, other.stops_);
          directionDeg_ = visitor.visitInt(hasDirectionDeg(), directionDeg_,
              other.hasDirectionDeg(), other.directionDeg_);
          if (visitor == MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 10 = (1 << 3) | 2, which is field 1 as length-delimited; each occurrence appends
                // one parsed ColorStop, so three such records give three stops in stream order.
                // The list is copied first because a fresh instance starts with the shared
                // immutable empty list.
                case 10: {
                  if (!stops_.isModifiable()) {
                    stops_ =
                        GeneratedMessageLite.mutableCopy(stops_);
                  }
                  stops_.add(
                      input.readMessage(com.google.search.now.ui.piet.GradientsProto.ColorStop.parser(), extensionRegistry));
                  break;
                }
                // 16 = (2 << 3) | 0, which is field 2 as a varint; the last occurrence wins.
                case 16: {
                  bitField0_ |= 0x00000001;
                  directionDeg_ = input.readUInt32();
                  break;
                }
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Same wrapping as in ColorStop: the partly parsed gradient travels with the
              // exception.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Reached by fall-through at the end of MERGE_FROM_STREAM as well as directly.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (com.google.search.now.ui.piet.GradientsProto.LinearGradient.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }

    /**
     * Frozen empty gradient. Fill.getLinearGradient also returns it when the fill holds no
     * gradient.
     */
    private static final com.google.search.now.ui.piet.GradientsProto.LinearGradient DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LinearGradient();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.google.search.now.ui.piet.GradientsProto.LinearGradient getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LinearGradient> PARSER;

    public static com.google.protobuf.Parser<LinearGradient> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read side of LinearGradient shared with its Builder. The list returned may not be modifiable.
   */
  public interface LinearGradientOrBuilder extends
      MessageLiteOrBuilder {

    java.util.List<com.google.search.now.ui.piet.GradientsProto.ColorStop> 
        getStopsList();
    com.google.search.now.ui.piet.GradientsProto.ColorStop getStops(int index);
    int getStopsCount();

    boolean hasDirectionDeg();
    int getDirectionDeg();
  }
  /**
   * Holds either a color or a linear gradient as a oneof. fillTypeCase_ records which member
   * fillType_ currently holds, and setting one member replaces the other.
   */
  public  static final class Fill extends
      GeneratedMessageLite<Fill, Fill.Builder> implements
      FillOrBuilder {
    private Fill() {
    }
    private int bitField0_;
    /**
     * 0 means nothing is set, 1 means fillType_ holds a boxed Integer color, and 2 means it holds
     * a LinearGradient. These numbers match the field numbers and the FillTypeCase values.
     */
    private int fillTypeCase_ = 0;
    private Object fillType_;
    /**
     * Names the stored case number; getNumber maps each constant back to that same number.
     */
    public enum FillTypeCase
        implements Internal.EnumLite {
      COLOR(1),
      LINEAR_GRADIENT(2),
      FILLTYPE_NOT_SET(0);
      private final int value;
      private FillTypeCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static FillTypeCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for any number other than 0, 1 or 2. The shown code stores only those three,
       * so getFillTypeCase does not yield null here.
       */
      public static FillTypeCase forNumber(int value) {
        switch (value) {
          case 1: return COLOR;
          case 2: return LINEAR_GRADIENT;
          case 0: return FILLTYPE_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public FillTypeCase
    getFillTypeCase() {
      return FillTypeCase.forNumber(
          fillTypeCase_);
    }

    /**
     * Resets both the case and the value, whichever member was set.
     */
    private void clearFillType() {
      fillTypeCase_ = 0;
      fillType_ = null;
    }

    public static final int COLOR_FIELD_NUMBER = 1;
    public boolean hasColor() {
      return fillTypeCase_ == 1;
    }
    /**
     * Returns 0 when the fill is a gradient or unset, so use hasColor to tell an explicit 0 apart.
     */
    public int getColor() {
      if (fillTypeCase_ == 1) {
        return (Integer) fillType_;
      }
      return 0;
    }
    /**
     * Boxes value and switches the case to 1, discarding any gradient held before.
     */
    private void setColor(int value) {
      fillTypeCase_ = 1;
      fillType_ = value;
    }
    /**
     * Clears only when color is the active member; if a gradient is set, the call does nothing.
     */
    private void clearColor() {
      if (fillTypeCase_ == 1) {
        fillTypeCase_ = 0;
        fillType_ = null;
      }
    }

    public static final int LINEAR_GRADIENT_FIELD_NUMBER = 2;
    public boolean hasLinearGradient() {
      return fillTypeCase_ == 2;
    }
    /**
     * Falls back to the shared empty LinearGradient rather than null when the fill is not a
     * gradient.
     */
    public com.google.search.now.ui.piet.GradientsProto.LinearGradient getLinearGradient() {
      if (fillTypeCase_ == 2) {
         return (com.google.search.now.ui.piet.GradientsProto.LinearGradient) fillType_;
      }
      return com.google.search.now.ui.piet.GradientsProto.LinearGradient.getDefaultInstance();
    }
    /**
     * Null is rejected before fillType_ changes, so a failed call leaves the fill as it was.
     */
    private void setLinearGradient(com.google.search.now.ui.piet.GradientsProto.LinearGradient value) {
      if (value == null) {
        throw new NullPointerException();
      }
      fillType_ = value;
      fillTypeCase_ = 2;
    }
    private void setLinearGradient(
        com.google.search.now.ui.piet.GradientsProto.LinearGradient.Builder builderForValue) {
      fillType_ = builderForValue.build();
      fillTypeCase_ = 2;
    }
    /**
     * If a gradient other than the shared default is already held, value is merged into a copy of
     * it; otherwise value replaces whatever was held, including a color. For example, held stops
     * [A] with direction 90 merged with stops [B] and no direction give stops [A, B] and keep
     * direction 90.
     */
    private void mergeLinearGradient(com.google.search.now.ui.piet.GradientsProto.LinearGradient value) {
      if (fillTypeCase_ == 2 &&
          fillType_ != com.google.search.now.ui.piet.GradientsProto.LinearGradient.getDefaultInstance()) {
        fillType_ = com.google.search.now.ui.piet.GradientsProto.LinearGradient.newBuilder((com.google.search.now.ui.piet.GradientsProto.LinearGradient) fillType_)
            .mergeFrom(value).buildPartial();
      } else {
        fillType_ = value;
      }
      fillTypeCase_ = 2;
    }
    /**
     * Acts only when a gradient is the active member, leaving a held color alone.
     */
    private void clearLinearGradient() {
      if (fillTypeCase_ == 2) {
        fillTypeCase_ = 0;
        fillType_ = null;
      }
    }

    /**
     * At most one branch runs because the case holds a single value. The color is unboxed and
     * written as fixed32.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (fillTypeCase_ == 1) {
        output.writeFixed32(
            1, (int)((Integer) fillType_));
      }
      if (fillTypeCase_ == 2) {
        output.writeMessage(2, (com.google.search.now.ui.piet.GradientsProto.LinearGradient) fillType_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached like the others. For example, a color fill is 1 tag + 4 bytes = 5, and a fill
     * wrapping the 26-byte gradient above is 1 tag + 1 length + 26 = 28.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (fillTypeCase_ == 1) {
        size += CodedOutputStream
          .computeFixed32Size(1, (int)((Integer) fillType_));
      }
      if (fillTypeCase_ == 2) {
        size += CodedOutputStream
          .computeMessageSize(2, (com.google.search.now.ui.piet.GradientsProto.LinearGradient) fillType_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Same delegation as the other messages. Unknown tags outside fields 1 and 2 are kept for
     * writeTo.
     */
    public static com.google.search.now.ui.piet.GradientsProto.Fill parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.google.search.now.ui.piet.GradientsProto.Fill parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.search.now.ui.piet.GradientsProto.Fill parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.google.search.now.ui.piet.GradientsProto.Fill parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.search.now.ui.piet.GradientsProto.Fill parseFrom(java.io.InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.search.now.ui.piet.GradientsProto.Fill parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.search.now.ui.piet.GradientsProto.Fill parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.search.now.ui.piet.GradientsProto.Fill parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.search.now.ui.piet.GradientsProto.Fill parseDelimitedFrom(java.io.InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.search.now.ui.piet.GradientsProto.Fill parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies prototype's member through the oneof merge. An empty prototype leaves the builder
     * unset.
     */
    public static Builder newBuilder(com.google.search.now.ui.piet.GradientsProto.Fill prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for Fill. Setting either member through it switches the case, so the last setter
     * called decides the fill.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.google.search.now.ui.piet.GradientsProto.Fill, Builder>
        implements
        com.google.search.now.ui.piet.GradientsProto.FillOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public FillTypeCase
           getFillTypeCase() {
        return instance.getFillTypeCase();
      }

      public Builder clearFillType() {
        copyOnWrite();
        instance.clearFillType();
        return this;
      }

      public boolean hasColor() {
        return instance.hasColor();
      }
      public int getColor() {
        return instance.getColor();
      }
      public Builder setColor(int value) {
        copyOnWrite();
        instance.setColor(value);
        return this;
      }
      public Builder clearColor() {
        copyOnWrite();
        instance.clearColor();
        return this;
      }

      public boolean hasLinearGradient() {
        return instance.hasLinearGradient();
      }
      public com.google.search.now.ui.piet.GradientsProto.LinearGradient getLinearGradient() {
        return instance.getLinearGradient();
      }
      public Builder setLinearGradient(com.google.search.now.ui.piet.GradientsProto.LinearGradient value) {
        copyOnWrite();
        instance.setLinearGradient(value);
        return this;
      }
      public Builder setLinearGradient(
          com.google.search.now.ui.piet.GradientsProto.LinearGradient.Builder builderForValue) {
        copyOnWrite();
        instance.setLinearGradient(builderForValue);
        return this;
      }
      /**
       * Unlike setLinearGradient, this combines value with a gradient already held instead of
       * replacing it.
       */
      public Builder mergeLinearGradient(com.google.search.now.ui.piet.GradientsProto.LinearGradient value) {
        copyOnWrite();
        instance.mergeLinearGradient(value);
        return this;
      }
      public Builder clearLinearGradient() {
        copyOnWrite();
        instance.clearLinearGradient();
        return this;
      }
    }
    /**
     * Same dispatch as the other messages; the oneof needs its own handling in VISIT and in the
     * stream loop.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.search.now.ui.piet.GradientsProto.Fill();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Dispatches on other's case. On merge, when both hold a gradient the two are merged, and
        // an int from other overwrites; when this holds a different member or nothing, other's
        // value simply replaces it.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.google.search.now.ui.piet.GradientsProto.Fill other = (com.google.search.now.ui.piet.GradientsProto.Fill) arg1;
          switch (other.getFillTypeCase()) {
            case COLOR: {
              fillType_ = visitor.visitOneofInt(
                  fillTypeCase_ == 1, fillType_, other.fillType_);
              break;
            }
            case LINEAR_GRADIENT: {
              fillType_ = visitor.visitOneofMessage(
                  fillTypeCase_ == 2, fillType_, other.fillType_);
              break;
            }
            case FILLTYPE_NOT_SET: {
              visitor.visitOneofNotSet(fillTypeCase_ != 0);
              break;
            }
          }

          // The case number is copied only when other has a member set, so merging an empty fill
          // keeps this fill's member. The visit above has already placed the matching value in
          // fillType_.
          if (visitor == MergeFromVisitor.INSTANCE) {
            int otherFillTypeCase = other.fillTypeCase_;
              if (otherFillTypeCase != 0) {
                fillTypeCase_ = otherFillTypeCase;
              }
              bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 13 is field 1 as fixed32. The color replaces whatever member came before, so the
                // last oneof field in the stream wins.
                case 13: {
                  fillTypeCase_ = 1;
                  fillType_ = input.readFixed32();
                  break;
                }
                case 18: {
                  // Merge into an already present gradient instead of replacing it
                  com.google.search.now.ui.piet.GradientsProto.LinearGradient.Builder subBuilder = null;
                  // For example, field 2 appearing twice, first with stops [A] and then with stops
                  // [B], ends as stops [A, B]. A color read in between would have reset the case
                  // to 1, so the second gradient would replace it and [A] would be gone.
                  if (fillTypeCase_ == 2) {
                    subBuilder = ((com.google.search.now.ui.piet.GradientsProto.LinearGradient) fillType_).toBuilder();
                  }
                  fillType_ =
                      input.readMessage(com.google.search.now.ui.piet.GradientsProto.LinearGradient.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((com.google.search.now.ui.piet.GradientsProto.LinearGradient) fillType_);
                    fillType_ = subBuilder.buildPartial();
                  }
                  // The case is set only after the read succeeds, so if reading throws, fillType_
                  // and the case still describe the previous member.
                  fillTypeCase_ = 2;
                  break;
                }
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Reached by fall-through from MERGE_FROM_STREAM as well as directly.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (com.google.search.now.ui.piet.GradientsProto.Fill.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }

    /**
     * Frozen fill with no member set; every getter on it returns the fallback values.
     */
    private static final com.google.search.now.ui.piet.GradientsProto.Fill DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Fill();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.google.search.now.ui.piet.GradientsProto.Fill getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Fill> PARSER;

    public static com.google.protobuf.Parser<Fill> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read side of Fill shared with its Builder. getFillTypeCase tells which of the two getters
   * returns real data rather than a fallback.
   */
  public interface FillOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasColor();
    int getColor();

    boolean hasLinearGradient();
    com.google.search.now.ui.piet.GradientsProto.LinearGradient getLinearGradient();

    public com.google.search.now.ui.piet.GradientsProto.Fill.FillTypeCase getFillTypeCase();
  }
}
