/*
 * Lite protocol buffer message and enum types describing visual styles, from edge widths, borders
 * and fonts up to the full Style record and stacks of style ids. Every message class keeps one
 * DEFAULT_INSTANCE, built and frozen with makeImmutable when the class initializes, that its parse
 * methods and builders start from, plus a PARSER created lazily under the class lock. Optional
 * fields record presence in a bitField0_ int and oneof pairs in a case number, and writeTo and
 * getSerializedSize test the same bits so the counted size matches the written bytes. Parsing goes
 * through dynamicMethod, whose MERGE_FROM_STREAM case dispatches on wire tags, while builders call
 * copyOnWrite before they reach an instance's private mutators.
 */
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
import com.google.protobuf.Internal;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import com.google.protobuf.AbstractMessageLite;

/**
 * Holds all the message, builder and enum types as nested members; the private constructor below
 * keeps the holder itself from being instantiated, so it only serves as a namespace for them.
 */
public final class StylesProto {
  private StylesProto() {}
  /**
   * The body is empty, so calling this leaves the supplied registry exactly as it was; no
   * extension is declared in this holder for it to add.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by Borders and Borders.Builder, so code can inspect either a built
   * message or a builder through one type; extending ExtendableMessageOrBuilder also brings in the
   * extension getters for Borders.
   */
  public interface BordersOrBuilder extends
      GeneratedMessageLite.
          ExtendableMessageOrBuilder<
                Borders, Borders.Builder> {

    /**
     * Each has method reports a presence bit, while the matching getter returns the stored int,
     * which is 0 both when the field is unset and when it was explicitly set to 0; check the has
     * method to tell those two states apart.
     */
    boolean hasColor();
    int getColor();

    boolean hasWidth();
    int getWidth();

    /**
     * The deprecated per-edge getters do not return null in Borders: an edge that was never set
     * reads as Border.getDefaultInstance(), so hasTop and its siblings are the only way to detect
     * absence.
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
     * bitmask is a plain int32 with its own presence bit; nothing in this interface or in Borders
     * limits which bits may be set.
     */
    boolean hasBitmask();
    int getBitmask();
  }

  /**
   * Four optional unsigned 32-bit edge values, top, bottom, start and end, written as varint
   * fields 1 to 4; Style uses this same type for both its margins and its padding, so a change
   * here affects both.
   */
  public static final class EdgeWidths extends
      GeneratedMessageLite<EdgeWidths, EdgeWidths.Builder> implements
      EdgeWidthsOrBuilder {
    /**
     * Field numbers fix the wire tags read in MERGE_FROM_STREAM: a varint field's tag is its
     * number shifted left by three with wire type 0, so fields 1 to 4 arrive as tags 8, 16, 24 and
     * 32.
     */
    public static final int TOP_FIELD_NUMBER = 1;
    public static final int BOTTOM_FIELD_NUMBER = 2;
    public static final int START_FIELD_NUMBER = 3;
    public static final int END_FIELD_NUMBER = 4;
    /**
     * Created on first request in GET_PARSER; volatile lets the double-checked locking there
     * publish a fully built parser to other threads without taking the lock on every later call.
     */
    private static volatile Parser<EdgeWidths> PARSER;
    /**
     * Shared empty prototype: the parse methods hand it to GeneratedMessageLite as the template
     * for new instances, and newBuilder starts from it. It must not change once published, hence
     * makeImmutable in the static block.
     */
    private static final EdgeWidths DEFAULT_INSTANCE = new EdgeWidths();
    // Presence bits: top 0x1, bottom 0x2, start 0x4, end 0x8.
    private int bitField0_;
    /**
     * Stored as Java ints but written as uint32, so a negative value round-trips bit for bit while
     * its varint encoding takes the full five bytes.
     */
    private int top_;
    private int bottom_;
    private int start_;
    private int end_;

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Private so instances come only from DEFAULT_INSTANCE, from NEW_MUTABLE_INSTANCE in
     * dynamicMethod, or through a builder.
     */
    private EdgeWidths() {
    }

    @java.lang.Override
    public boolean hasTop() {
      // Presence is read from bit 0x1 rather than from top_, because 0 is both the unset default
      // and a legitimate explicit value.
      return (bitField0_ & 0x00000001) == 0x00000001;
    }
    @java.lang.Override
    public int getTop() {
      return top_;
    }
    /**
     * Sets the presence bit together with the value so hasTop and getTop stay consistent.
     * Builder.setTop reaches this through setTopOf after copyOnWrite.
     */
    private void setTop(int value) {
      bitField0_ |= 0x00000001;
      top_ = value;
    }
    private void clearTop() {
      // Clearing resets the value as well as the bit, so a cleared field reads back as 0, exactly
      // like one that was never set, and is left out of writeTo and getSerializedSize.
      bitField0_ = (bitField0_ & ~0x00000001);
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

    /**
     * Emits only fields whose presence bit is set, in field-number order, followed by the unknown
     * fields kept from parsing; an instance with nothing set writes only those unknown bytes,
     * which may be none at all.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        // Example: top_ = 10 writes the tag byte 8 and the value byte 10, two bytes in all; top_ =
        // -1 writes tag 8 followed by five value bytes, because uint32 treats it as 4294967295.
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
      // -1 marks a size not yet computed; any other cached value is returned as is, which relies
      // on the instance not changing after it has been measured.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        // computeUInt32Size counts the tag and the varint together: top_ = 10 gives 1 + 1 = 2
        // bytes, top_ = 300 gives 1 + 2 = 3 bytes, matching what writeTo emits for the same value.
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
      // Unknown fields are counted too, because writeTo writes them after the known ones; leaving
      // them out would make the memoized size smaller than the bytes actually emitted.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The parseFrom overloads hand DEFAULT_INSTANCE to GeneratedMessageLite, which creates a fresh
     * instance through dynamicMethod and fills it via MERGE_FROM_STREAM; malformed input surfaces
     * as InvalidProtocolBufferException.
     */
    public static EdgeWidths parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed down to stream parsing, but EdgeWidths' own MERGE_FROM_STREAM never
     * consults it, so unrecognized tags land in unknown fields whether or not a registry is given.
     */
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
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages
     * written one after another can be read back from the same stream in sequence.
     */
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

    /**
     * toBuilder on the default instance goes through NEW_BUILDER in dynamicMethod, so the new
     * builder starts with every field unset.
     */
    public static EdgeWidths.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merging the prototype into a fresh builder copies the fields it has set, with their presence
     * bits; fields it lacks stay unset in the builder.
     */
    public static EdgeWidths.Builder newBuilder(EdgeWidths prototype) {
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
    /**
     * Lets the Builder constructor reach the shared default without touching the private field
     * name.
     */
    static EdgeWidths defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Mutable front for EdgeWidths: getters read the wrapped instance, and every setter or clear
     * first calls copyOnWrite so a message already returned from build keeps its values.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          EdgeWidths, EdgeWidths.Builder> implements
        EdgeWidthsOrBuilder {
      private Builder() {
        // The base builder keeps the default instance as its template and works on its own copy,
        // so builder changes never reach DEFAULT_INSTANCE.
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
      /**
       * Setting 0 still marks the field present: after setTop(0), hasTop() is true and writeTo
       * emits the two bytes 8 and 0.
       */
      public EdgeWidths.Builder setTop(int value) {
        copyOnWrite();
        EdgeWidths.setTopOf(instance, value);
        return this;
      }
      /**
       * Clears both value and presence bit on the builder's own copy; calling it when top was
       * never set leaves the fields as they were.
       */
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

    /**
     * Single entry point the lite runtime calls for instance creation, initialization checks,
     * freezing, builder creation, visiting, stream parsing and parser lookup, chosen by the
     * MethodToInvoke value.
     */
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new EdgeWidths();
        }
        // No field is tested, so the answer here is always non-null, which the runtime reads as
        // initialized.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze: all four fields are primitive ints, so there are no lists or
        // sub-messages to lock.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new EdgeWidths.Builder();
        }
        // visitInt picks, per field, between this value and the other's using both presence flags;
        // during a merge the other's value wins where it is present. Example: this has top 5,
        // other has bottom 7, so afterwards this holds top 5 and bottom 7.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          EdgeWidths other = (EdgeWidths) arg1;
          top_ = visitor.visitInt(hasTop(), top_, other.hasTop(), other.top_);
          bottom_ = visitor.visitInt(hasBottom(), bottom_, other.hasBottom(), other.bottom_);
          start_ = visitor.visitInt(hasStart(), start_, other.hasStart(), other.start_);
          end_ = visitor.visitInt(hasEnd(), end_, other.hasEnd(), other.end_);
          // Only the merge visitor ORs the presence bits, so a field present in either message
          // ends up present; in the example above the bits become 0x1 | 0x2 = 0x3.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tag after tag until the end of input, signalled by tag 0, or until
        // parseUnknownField reports that no more fields follow. A field that appears twice keeps
        // the later value.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 8 is field 1 with wire type 0 (varint); 16, 24 and 32 follow the same rule
                // for fields 2 to 4.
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
                // Any other tag is stored in unknown fields so writeTo can emit it again; a false
                // return means the enclosing group has ended, so parsing stops.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Failures are wrapped in RuntimeException because dynamicMethod cannot declare
              // checked exceptions; setUnfinishedMessage attaches this partly filled instance so
              // the caller can see what was read before the error.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain I/O failures are turned into InvalidProtocolBufferException first, so both
              // kinds leave dynamicMethod in the same wrapped form.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          // Breaks to the trailing return, which yields DEFAULT_INSTANCE; MERGE_FROM_STREAM ends
          // the same way after a complete parse.
          break;
        }
        case GET_PARSER: {
          // Double-checked locking: the first test skips the lock once PARSER exists, and the
          // second, inside the class lock, stops two threads from each creating a parser.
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
          // Any MethodToInvoke not handled above is rejected here.
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }

    public static EdgeWidths getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * getParserForType calls dynamicMethod with GET_PARSER, so this returns the same lazily
     * created PARSER on every call.
     */
    public static Parser<EdgeWidths> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read side common to EdgeWidths and its Builder, so margins and padding can be inspected
   * without caring which one is at hand.
   */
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
   * Extendable message for a border: color and width that apply to the whole border, four
   * deprecated per-edge Border sub-messages, and a bitmask. Presence bits do not follow field
   * numbers, so check the bit table above before changing any mask.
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
     * Cached result of IS_INITIALIZED: -1 not yet checked, 0 uninitialized, 1 initialized; it is
     * written only when the caller asks for memoization.
     */
    private byte memoizedIsInitialized = -1;

    public static final int COLOR_FIELD_NUMBER = 6;
    private int color_;
    /**
     * Color uses presence bit 0x2 although it is field 6; the mask, not the field number, decides
     * presence and whether writeTo emits it.
     */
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
      // getClass() on a null value throws NullPointerException before anything is assigned, so a
      // failed call leaves top_ and its presence bit untouched.
      value.getClass();
      top_ = value;
      bitField0_ |= 0x00000008;
    }
    private void clearTop() {
      top_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }
    /**
     * Merge rather than replace: when a non-default top already exists, the incoming Border's set
     * fields are laid over a copy of it; otherwise the incoming value is stored as is. Example:
     * existing color 5 merged with width 2 gives a Border holding both.
     */
    private void mergeTop(Border value) {
      if (top_ != null &&
          top_ != Border.getDefaultInstance()) {
        // buildPartial skips the initialization check, so a merged Border whose extensions are not
        // initialized is still stored.
        top_ =
          Border.newBuilder(top_).mergeFrom(value).buildPartial();
      } else {
        // Here top_ is null or the shared default, so there is nothing worth keeping and the
        // incoming value replaces it outright.
        top_ = value;
      }
      // The bit is set on both paths, so merging even an empty Border makes hasTop() true.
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
     * bitmask is field 5 but owns presence bit 0x1; it is written with writeInt32, so a negative
     * mask costs ten value bytes on the wire.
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

    /**
     * Delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the template; malformed bytes
     * raise InvalidProtocolBufferException.
     */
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
     * Static initializers run in textual order, so this field and the freezing block below finish
     * when Borders initializes, before any builder or parser can use them.
     */
    private static final Borders DEFAULT_INSTANCE = new Borders();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Borders getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Lazily filled by GET_PARSER; volatile makes the double-checked publication there visible to
     * other threads.
     */
    private static volatile Parser<Borders> PARSER;

    public static Parser<Borders> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    @java.lang.Override
    @java.lang.Deprecated public boolean hasTop() {
      // Presence for top lives in bit 0x8, the same mask that setTop, clearTop and mergeTop
      // maintain.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @java.lang.Override
    @java.lang.Deprecated public com.google.search.now.ui.piet.StylesProto.Border getTop() {
      // Never returns null: an unset or cleared top reads as Border.getDefaultInstance(), so
      // callers must use hasTop to tell absence from an empty Border.
      return top_ == null ? com.google.search.now.ui.piet.StylesProto.Border.getDefaultInstance() : top_;
    }
    private void setTop(
        com.google.search.now.ui.piet.StylesProto.Border.Builder builderForValue) {
      // build() is used here, unlike mergeTop's buildPartial, so a Border builder that fails its
      // initialization check throws instead of being stored.
      top_ = builderForValue.build();
      bitField0_ |= 0x00000008;
    }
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
    /**
     * bitmask presence is bit 0x1, the lowest bit, even though bitmask is the fifth field.
     */
    @java.lang.Override
    public boolean hasBitmask() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @java.lang.Override
    public int getBitmask() {
      return bitmask_;
    }
    @java.lang.Override
    public boolean hasColor() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @java.lang.Override
    public int getColor() {
      return color_;
    }
    @java.lang.Override
    public boolean hasWidth() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @java.lang.Override
    public int getWidth() {
      return width_;
    }

    /**
     * Writes sub-messages 1 to 4, then bitmask, color and width, then extensions, then unknown
     * fields; each regular field only when its presence bit is set.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // The extension writer walks the stored extensions in field-number order; writeUntil below
      // emits all those below the bound it is given.
      GeneratedMessageLite.ExtendableMessage<Borders, Borders.Builder>.ExtensionWriter extensionWriter =
          newExtensionWriter();
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // writeMessage emits the tag, a length prefix and the nested Border's bytes, so the nested
        // size is computed before its body is written.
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
        // Example: bitmask 5 costs two bytes (tag 40 and value 5); a negative bitmask costs
        // eleven, because int32 varints sign-extend to ten bytes.
        output.writeInt32(5, bitmask_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // fixed32 always takes four value bytes, so color costs five bytes with its tag whatever
        // the value, 0 and 0xFF000000 alike.
        output.writeFixed32(6, color_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(7, width_);
      }
      // 536870912 is 2^29, one above the largest legal field number, so every stored extension is
      // written here.
      extensionWriter.writeUntil(536870912, output);
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // -1 means the size has not been computed; a cached value is returned without walking fields
      // or extensions again.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // computeMessageSize counts tag, length varint and body: a top Border holding only a color
        // has a 5-byte body, so 1 + 1 + 5 = 7 bytes.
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
        size += CodedOutputStream.computeFixed32Size(6, color_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeInt32Size(7, width_);
      }
      // Extension bytes are added so the total matches what the extension writer emits in writeTo.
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
      // Unqualified, this resolves to the inherited static parseDelimitedFrom of
      // GeneratedMessageLite, since no overload of this class takes three arguments.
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
     * Copies the prototype's set fields into a fresh builder; the cast is needed because toBuilder
     * is declared with the generic builder type.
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

    /**
     * Gives the Builder constructor the shared default to start from.
     */
    static Borders accessDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Builder for Borders. ExtendableBuilder adds extension setters; the field methods below copy
     * the instance first and then go through Borders' static access methods.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.ExtendableBuilder<
          com.google.search.now.ui.piet.StylesProto.Borders, Builder> implements
        com.google.search.now.ui.piet.StylesProto.BordersOrBuilder {
      private Builder() {
        // Starts from the shared default; copyOnWrite makes a private copy before the first
        // change, so the default is never touched.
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
      /**
       * Passing null throws NullPointerException inside setTop after copyOnWrite has already run,
       * leaving the builder's fields unchanged.
       */
      @java.lang.Deprecated public Builder setTop(com.google.search.now.ui.piet.StylesProto.Border value) {
        copyOnWrite();
        Borders.accessSetTop(instance, value);
        return this;
        }
      /**
       * Builds the nested builder at this moment; later changes to builderForValue do not reach
       * the stored top.
       */
      @java.lang.Deprecated public Builder setTop(
          com.google.search.now.ui.piet.StylesProto.Border.Builder builderForValue) {
        copyOnWrite();
        Borders.accessSetTopBuilder(instance, builderForValue);
        return this;
      }
      /**
       * Overlays the set fields of value on the existing top, or simply stores value when top is
       * unset or default; top is present afterwards either way.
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
       * Any int is accepted; nothing here restricts which bits the mask may carry.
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
      /**
       * color is written as fixed32, so any 32-bit pattern, negative ints included, round-trips
       * unchanged.
       */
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
     * Runtime dispatch for Borders; unlike EdgeWidths it checks nested messages and extensions for
     * initialization and recognizes extensions while parsing.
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
        // Reuses a cached verdict when one exists, so repeated checks on the same message do no
        // work.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        // arg0 says whether the verdict may be cached; when it is false the check still runs but
        // memoizedIsInitialized stays as it was.
        boolean shouldMemoize = ((java.lang.Boolean) arg0).booleanValue();
        // A nested Border counts only when present, so an unset edge never fails the check; the
        // first failing edge returns null at once and later edges are not examined.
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
        // Extensions are checked last, so a Borders whose edges all pass but which carries an
        // uninitialized message extension is still reported uninitialized.
        if (!extensionsAreInitialized()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (shouldMemoize) {
          memoizedIsInitialized = 1;
        }
        // Non-null means initialized; DEFAULT_INSTANCE serves only as a convenient non-null
        // marker.
        return DEFAULT_INSTANCE;
      }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new com.google.search.now.ui.piet.StylesProto.Borders.Builder();
        }
        // Scalars go through visitInt with presence flags; the four Border sub-messages go through
        // visitMessage, which during a merge combines two present messages instead of replacing
        // one with the other.
        case VISIT: {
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
          // Presence bits are combined only for the merge visitor, so any field present in either
          // message is present afterwards.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Unlike EdgeWidths, the try wraps the whole loop, and the registry from arg1 lets
        // extension fields of Borders be recognized while parsing.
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
                case 0:
                  done = true;
                  break;
                // The default label comes first, but a Java switch matches by value, so the
                // specific tag cases below are still chosen for their own tags.
                default: {
                  // Passing the default instance and registry lets registered Borders extensions
                  // be parsed as extensions; other tags go to unknown fields, and a false return
                  // ends the loop.
                  if (!parseUnknownField(
                      getDefaultInstanceForType(),
                      input, extensionRegistry, tag)) {

                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2 (length-delimited). If top was already read
                // earlier in the stream, the two occurrences are merged, so a message split across
                // the input combines rather than the last one winning.
                case 10: {
                  com.google.search.now.ui.piet.StylesProto.Border.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    // toBuilder captures the earlier value before readMessage overwrites top_, so
                    // nothing read before is lost.
                    subBuilder = top_.toBuilder();
                  }
                  top_ = input.readMessage(com.google.search.now.ui.piet.StylesProto.Border.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(top_);
                    top_ = subBuilder.buildPartial();
                  }
                  // The bit is set only after readMessage returns; a failed read throws first, and
                  // top is never marked present.
                  bitField0_ |= 0x00000008;
                  break;
                }
                // Tags 18, 26 and 34 repeat the same pattern for fields 2, 3 and 4: (2<<3)|2 = 18,
                // (3<<3)|2 = 26, (4<<3)|2 = 34.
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
                // Tag 40 is (5<<3)|0: bitmask read as a varint int32.
                case 40: {
                  bitField0_ |= 0x00000001;
                  bitmask_ = input.readInt32();
                  break;
                }
                // Tag 53 is (6<<3)|5: color read as fixed32, four little-endian bytes.
                case 53: {
                  bitField0_ |= 0x00000002;
                  color_ = input.readFixed32();
                  break;
                }
                // Tag 56 is (7<<3)|0: width read as a varint int32.
                case 56: {
                  bitField0_ |= 0x00000004;
                  width_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // A finished MERGE_FROM_STREAM has no break and arrives here too, so both return
        // DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation of the single parser for Borders, guarded by the class lock.
          if (PARSER == null) {    synchronized (com.google.search.now.ui.piet.StylesProto.Borders.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<Borders>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Any method not matched by a case above lands here.
      throw new UnsupportedOperationException();
    }
    /**
     * Border edges; the values are powers of two so they can be combined into a bitmask.
     */
    public enum Edges
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * Example: START | BOTTOM = 1 | 8 = 9, yet forNumber(9) returns null, because only the
       * single values map to constants; combined masks have to be tested bit by bit.
       */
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
       * Maps exactly 0, 1, 2, 4 and 8; any other number, including combinations such as 3 or 12,
       * gives null, so callers must handle null.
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
      /**
       * Runtime lookup table; it delegates to forNumber, so it answers null for the same unmapped
       * numbers.
       */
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

  /**
   * Read side shared by Border and Border.Builder.
   */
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
   * Extendable message with two optional fields: color, written as fixed32 field 1 under presence
   * bit 0x1, and width, written as int32 field 2 under bit 0x2.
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
    /**
     * Cached IS_INITIALIZED verdict: -1 unknown, 0 no, 1 yes.
     */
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
      // Resets bit and value together, so a cleared color reads 0 and is not written.
      bitField0_ = (bitField0_ & ~0x00000001);
      color_ = 0;
    }

    private void setColor(int value) {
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
      // Regular fields are written before extensions, and the extension bound below is the same
      // 2^29 used by Borders, so every stored extension is written.
      com.google.protobuf.GeneratedMessageLite.ExtendableMessage<Border, Builder>.ExtensionWriter
          extensionWriter = newExtensionWriter();
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        // Example: a set color writes tag 13 plus four bytes, five bytes in total whatever its
        // value.
        output.writeFixed32(1, color_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        // Example: width 2 writes tag 16 and the byte 2; width -1 needs ten value bytes, because
        // int32 varints sign-extend.
        output.writeInt32(2, width_);
      }
      extensionWriter.writeUntil(536870912, output);
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Memoized size, -1 meaning not computed yet. Example: color set and width 2 give 5 + 2 = 7
      // bytes before extensions and unknown fields are added.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        size += com.google.protobuf.CodedOutputStream.computeFixed32Size(1, color_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, width_);
      }
      // Extensions and unknown fields are added last, in the same order writeTo emits them.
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
      // Resolves to the inherited static helper of GeneratedMessageLite, because its argument list
      // differs from this class's own one-argument overload.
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
      // The cast is needed because toBuilder is declared with the generic builder type.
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

    /**
     * Builder for Border; being nested, it calls Border's private setters directly on its instance
     * after copyOnWrite, without static forwarders.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.ExtendableBuilder<
          com.google.search.now.ui.piet.StylesProto.Border, Builder> implements
        com.google.search.now.ui.piet.StylesProto.BorderOrBuilder {
      // Construct using com.google.search.now.ui.piet.StylesProto.Border.newBuilder()
      private Builder() {
        // Starts from DEFAULT_INSTANCE; the first mutation copies it so the default stays as it
        // is.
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
        // copyOnWrite must come before the change; otherwise a Border already returned by build
        // would be altered through this builder.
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
      // Dispatch for Border; IS_INITIALIZED has only extensions to check, since color and width
      // are plain ints.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.search.now.ui.piet.StylesProto.Border();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) {
            return DEFAULT_INSTANCE;
          }
          if (isInitialized == 0) {
            return null;
          }
          // arg0 carries the memoization flag as a Boolean and is unboxed here.
          boolean shouldMemoize = (java.lang.Boolean) arg0;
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
        // Merges or compares color and width through visitInt; OR-ing the bits afterwards happens
        // only for the merge visitor.
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          com.google.search.now.ui.piet.StylesProto.Border other =
              (com.google.search.now.ui.piet.StylesProto.Border) arg1;
          color_ = visitor.visitInt(hasColor(), color_, other.hasColor(), other.color_);
          width_ = visitor.visitInt(hasWidth(), width_, other.hasWidth(), other.width_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until 0 or until parseUnknownField reports the end; extensions of Border are
        // recognized through the registry in arg1.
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
                case 0:
                  done = true;
                  break;
                // Tag 13 is (1<<3)|5: color as fixed32.
                case 13: {
                  bitField0_ |= 0x00000001;
                  color_ = input.readFixed32();
                  break;
                }
                // Tag 16 is (2<<3)|0: width as a varint int32.
                case 16: {
                  bitField0_ |= 0x00000002;
                  width_ = input.readInt32();
                  break;
                }
                default: {
                  if (!parseUnknownField(getDefaultInstanceForType(), input, extensionRegistry, tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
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
        // Reads the volatile field once into a local and, inside the lock, once more; the local
        // avoids a second volatile read on the fast path.
        case GET_PARSER: {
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
      // Reached by MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE through their breaks.
      return DEFAULT_INSTANCE;
    }

    private static final com.google.search.now.ui.piet.StylesProto.Border DEFAULT_INSTANCE;
    static {
      // Assigned and frozen in one static block, before any other code can obtain it.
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

  /**
   * Read side shared by Font and Font.Builder.
   */
  public interface FontOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * @return Whether the size field is set.
     */
    boolean hasSize();
    /**
     * @return The size.
     */
    int getSize();

    /**
     * @return Whether the lineHeightRatio field is set.
     */
    @java.lang.Deprecated boolean hasLineHeightRatio();
    /**
     * @return The lineHeightRatio.
     */
    @java.lang.Deprecated float getLineHeightRatio();

    /**
     * @return Whether the weight field is set.
     */
    @java.lang.Deprecated boolean hasWeight();
    /**
     * @return The weight.
     */
    @java.lang.Deprecated Font.FontWeight getWeight();

    /**
     * @return Whether the italic field is set.
     */
    boolean hasItalic();
    /**
     * @return The italic.
     */
    boolean getItalic();

    /**
     * @return Whether the letterSpacing field is set.
     */
    @java.lang.Deprecated boolean hasLetterSpacing();
    /**
     * @return The letterSpacing.
     */
    @java.lang.Deprecated float getLetterSpacing();

    /**
     * @return A list containing the typefaces.
     */
    @java.lang.Deprecated java.util.List<String>
        getTypefacesList();
    /**
     * @return The count of typefaces.
     */
    @java.lang.Deprecated int getTypefacesCount();
    /**
     * @param index The index of the element to return.
     * @return The typefaces at the given index.
     */
    @java.lang.Deprecated String getTypefaces(int index);
    /**
     * @param index The index of the value to return.
     * @return The bytes of the typefaces at the given index.
     */
    @java.lang.Deprecated com.google.protobuf.ByteString
        getTypefacesBytes(int index);

    /**
     * @return Whether the lineHeight field is set.
     */
    boolean hasLineHeight();
    /**
     * @return The lineHeight.
     */
    int getLineHeight();

    /**
     * Typeface sub-messages in insertion order; the indexed getters read from the same list.
     */
    java.util.List<Typeface> 
        getTypefaceList();
    Typeface getTypeface(int index);
    int getTypefaceCount();

    /**
     * @return Whether the letterSpacingDp field is set.
     */
    boolean hasLetterSpacingDp();
    /**
     * @return The letterSpacingDp.
     */
    float getLetterSpacingDp();
  }

  /**
   * Font settings: size, line height and ratio, weight, italic, two letter spacings, and two
   * repeated typeface lists, one of strings and one of Typeface messages. Presence masks do not
   * follow field numbers; lineHeight, field 7, uses bit 0x4.
   */
  public  static final class Font extends
      com.google.protobuf.GeneratedMessageLite<
          Font, Font.Builder> implements
      FontOrBuilder {
    private static volatile Parser<Font> PARSER;
    /**
     * Created before the static block freezes it; the constructor has already put the shared empty
     * list in both repeated fields.
     */
    private static final Font DEFAULT_INSTANCE = new Font();

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Both repeated lists start as the shared empty list, which is not modifiable, so the
     * ensure-mutable helpers copy it before the first add.
     */
    private Font() {
      typefaces_ = emptyProtobufList();
      typeface_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int SIZE_FIELD_NUMBER = 1;
    private int size_;
    private void clearSize() {
      bitField0_ = (bitField0_ & ~0x00000001);
      size_ = 0;
    }

    public static final int LINE_HEIGHT_RATIO_FIELD_NUMBER = 2;
    /**
     * Default 1.2 rather than 0, so getLineHeightRatio returns 1.2 when unset, and
     * clearLineHeightRatio restores 1.2 instead of 0.
     */
    private float lineHeightRatio_ = 1.2F;
    private void clearLineHeightRatio() {
      bitField0_ = (bitField0_ & ~0x00000002);
      lineHeightRatio_ = 1.2F;
    }

    public static final int WEIGHT_FIELD_NUMBER = 3;
    /**
     * Default 3, which FontWeight maps to REGULAR, so an unset weight reads as REGULAR;
     * clearWeight restores 3 as well.
     */
    private int weight_ = 3;

    public static final int ITALIC_FIELD_NUMBER = 4;
    private boolean italic_;
    private void clearItalic() {
      bitField0_ = (bitField0_ & ~0x00000010);
      italic_ = false;
    }

    /**
     * letterSpacing uses bit 0x20 and clearing restores 0F.
     */
    public static final int LETTER_SPACING_FIELD_NUMBER = 5;
    private float letterSpacing_;
    private void clearLetterSpacing() {
      bitField0_ = (bitField0_ & ~0x00000020);
      letterSpacing_ = 0F;
    }

    public static final int TYPEFACES_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.ProtobufList<String> typefaces_;
    /**
     * @param value The typefaces to add.
     */
    private void addTypefaces(
        String value) {
      // The null check through getClass() throws before the list is touched.
      value.getClass();
  ensureTypefacesIsMutable();
      typefaces_.add(value);
    }
    /**
     * @param values The typefaces to add.
     */
    private void addAllTypefaces(
        Iterable<String> values) {
      ensureTypefacesIsMutable();
      // Makes the list modifiable first, then appends all values in iteration order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, typefaces_);
    }
    private void clearTypefaces() {
      // Resets to the shared empty list instead of clearing in place, so a list still referenced
      // by another instance is not emptied.
      typefaces_ = emptyProtobufList();
    }
    /**
     * @param value The bytes of the typefaces to add.
     */
    private void addTypefacesBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      ensureTypefacesIsMutable();
      // The bytes are decoded as UTF-8 and stored as a String, so getTypefacesBytes later encodes
      // them again.
      typefaces_.add(value.toStringUtf8());
    }

    public static final int LINE_HEIGHT_FIELD_NUMBER = 7;
    /**
     * lineHeight is field 7 but uses bit 0x4, and it is written as uint32.
     */
    private int lineHeight_;
    private void clearLineHeight() {
      bitField0_ = (bitField0_ & ~0x00000004);
      lineHeight_ = 0;
    }

    public static final int TYPEFACE_FIELD_NUMBER = 8;
    private com.google.protobuf.Internal.ProtobufList<Typeface> typeface_;
    private void addTypeface(Typeface value) {
      value.getClass();
  ensureTypefaceIsMutable();
      typeface_.add(value);
    }
    private void addAllTypeface(
        Iterable<? extends Typeface> values) {
      ensureTypefaceIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, typeface_);
    }
    private void clearTypeface() {
      // Replacing rather than clearing in place leaves lists shared with other instances intact.
      typeface_ = emptyProtobufList();
    }

    public static final int LETTER_SPACING_DP_FIELD_NUMBER = 9;
    /**
     * letterSpacingDp, field 9, uses bit 0x40 and clears to 0F.
     */
    private float letterSpacingDp_;
    private void clearLetterSpacingDp() {
      bitField0_ = (bitField0_ & ~0x00000040);
      letterSpacingDp_ = 0F;
    }
    @java.lang.Override
    public boolean hasSize() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @java.lang.Override
    public int getSize() {
      return size_;
    }
    private void setSize(int value) {
      bitField0_ |= 0x00000001;
      size_ = value;
    }
    @java.lang.Override
    @java.lang.Deprecated public boolean hasLineHeightRatio() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @java.lang.Override
    @java.lang.Deprecated public float getLineHeightRatio() {
      return lineHeightRatio_;
    }
    private void setLineHeightRatio(float value) {
      bitField0_ |= 0x00000002;
      lineHeightRatio_ = value;
    }
    @java.lang.Override
    public boolean hasLineHeight() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @java.lang.Override
    public int getLineHeight() {
      return lineHeight_;
    }
    private void setLineHeight(int value) {
      bitField0_ |= 0x00000004;
      lineHeight_ = value;
    }
    @java.lang.Override
    @java.lang.Deprecated public boolean hasWeight() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @java.lang.Override
    @java.lang.Deprecated public com.google.search.now.ui.piet.StylesProto.Font.FontWeight getWeight() {
      // Maps the stored number back to the enum; numbers FontWeight does not know fall back to
      // REGULAR. Example: weight_ 5 gives BOLD.
      com.google.search.now.ui.piet.StylesProto.Font.FontWeight result = com.google.search.now.ui.piet.StylesProto.Font.FontWeight.forNumber(weight_);
      return result == null ? com.google.search.now.ui.piet.StylesProto.Font.FontWeight.REGULAR : result;
    }
    private void setWeight(com.google.search.now.ui.piet.StylesProto.Font.FontWeight value) {
      // Rejects null before weight_ or its bit changes.
      if (value == null) {
        throw new NullPointerException();
      }
      weight_ = value.getNumber();
      bitField0_ |= 0x00000008;
    }
    private void clearWeight() {
      bitField0_ = (bitField0_ & ~0x00000008);
      weight_ = 3;
    }
    @java.lang.Override
    public boolean hasItalic() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    @java.lang.Override
    public boolean getItalic() {
      return italic_;
    }
    private void setItalic(boolean value) {
      bitField0_ |= 0x00000010;
      italic_ = value;
    }
    @java.lang.Override
    @java.lang.Deprecated public boolean hasLetterSpacing() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    @java.lang.Override
    @java.lang.Deprecated public float getLetterSpacing() {
      return letterSpacing_;
    }
    private void setLetterSpacing(float value) {
      bitField0_ |= 0x00000020;
      letterSpacing_ = value;
    }
    @java.lang.Override
    public boolean hasLetterSpacingDp() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    @java.lang.Override
    public float getLetterSpacingDp() {
      return letterSpacingDp_;
    }
    private void setLetterSpacingDp(float value) {
      bitField0_ |= 0x00000040;
      letterSpacingDp_ = value;
    }
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.List<String>
        getTypefacesList() {
      // Returns the internal list itself; once MAKE_IMMUTABLE has run it can no longer be modified
      // through this reference.
      return typefaces_;
    }
    @java.lang.Override
    @java.lang.Deprecated
    public int getTypefacesCount() {
      return typefaces_.size();
    }
    @java.lang.Override
    @java.lang.Deprecated
    public String getTypefaces(int index) {
      return typefaces_.get(index);
    }
    @java.lang.Override
    @java.lang.Deprecated
    public com.google.protobuf.ByteString
        getTypefacesBytes(int index) {
      // Encodes the string to UTF-8 on every call; no byte form is cached.
      return com.google.protobuf.ByteString.copyFromUtf8(typefaces_.get(index));
    }
    private void ensureTypefacesIsMutable() {
      // isModifiable is false for the shared empty list and for lists frozen by MAKE_IMMUTABLE;
      // mutableCopy then gives this instance its own list.
      com.google.protobuf.Internal.ProtobufList<String> tmp = typefaces_;
      if (!tmp.isModifiable()) {
        typefaces_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setTypefaces(
        int index, String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTypefacesIsMutable();
      // index must address an existing element; set replaces it and does not insert.
      typefaces_.set(index, value);
    }
    @java.lang.Override
    public java.util.List<com.google.search.now.ui.piet.StylesProto.Typeface> getTypefaceList() {
      return typeface_;
    }
    /**
     * Same list object as getTypefaceList, only typed for read-only OrBuilder access.
     */
    public java.util.List<? extends com.google.search.now.ui.piet.StylesProto.TypefaceOrBuilder> 
        getTypefaceOrBuilderList() {
      return typeface_;
    }
    @java.lang.Override
    public int getTypefaceCount() {
      return typeface_.size();
    }
    @java.lang.Override
    public com.google.search.now.ui.piet.StylesProto.Typeface getTypeface(int index) {
      return typeface_.get(index);
    }
    public com.google.search.now.ui.piet.StylesProto.TypefaceOrBuilder getTypefaceOrBuilder(
        int index) {
      return typeface_.get(index);
    }
    private void ensureTypefaceIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.google.search.now.ui.piet.StylesProto.Typeface> tmp = typeface_;
      if (!tmp.isModifiable()) {
        typeface_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setTypeface(
        int index, com.google.search.now.ui.piet.StylesProto.Typeface value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTypefaceIsMutable();
      typeface_.set(index, value);
    }
    /**
     * Builds the builder now; later changes to builderForValue do not affect the stored element.
     */
    private void setTypeface(
        int index, com.google.search.now.ui.piet.StylesProto.Typeface.Builder builderForValue) {
      ensureTypefaceIsMutable();
      typeface_.set(index, builderForValue.build());
    }
    /**
     * Inserts at index and shifts later elements up; index may equal the current size to append.
     */
    private void addTypeface(
        int index, com.google.search.now.ui.piet.StylesProto.Typeface value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTypefaceIsMutable();
      typeface_.add(index, value);
    }
    private void addTypeface(
        com.google.search.now.ui.piet.StylesProto.Typeface.Builder builderForValue) {
      ensureTypefaceIsMutable();
      typeface_.add(builderForValue.build());
    }
    private void addTypeface(
        int index, com.google.search.now.ui.piet.StylesProto.Typeface.Builder builderForValue) {
      ensureTypefaceIsMutable();
      typeface_.add(index, builderForValue.build());
    }
    private void removeTypeface(int index) {
      ensureTypefaceIsMutable();
      // Removes one element and shifts the rest down by one.
      typeface_.remove(index);
    }

    /**
     * Writes in field-number order, 1 through 9, so the masks are tested out of numeric order:
     * lineHeight's 0x4 is checked after the field-6 list.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        output.writeInt32(1, size_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        output.writeFloat(2, lineHeightRatio_);
      }
      if ((bitField0_ & 0x00000008) == 0x00000008) {
        // Writes the stored number as a varint enum; for example BOLD writes tag 24 and the value
        // 5.
        output.writeEnum(3, weight_);
      }
      if ((bitField0_ & 0x00000010) == 0x00000010) {
        output.writeBool(4, italic_);
      }
      if ((bitField0_ & 0x00000020) == 0x00000020) {
        output.writeFloat(5, letterSpacing_);
      }
      // Each string gets its own tag, so a list of n entries writes n tagged fields and an empty
      // list writes nothing.
      for (int i = 0; i < typefaces_.size(); i++) {
        output.writeString(6, typefaces_.get(i));
      }
      if ((bitField0_ & 0x00000004) == 0x00000004) {
        output.writeUInt32(7, lineHeight_);
      }
      for (int i = 0; i < typeface_.size(); i++) {
        output.writeMessage(8, typeface_.get(i));
      }
      if ((bitField0_ & 0x00000040) == 0x00000040) {
        output.writeFloat(9, letterSpacingDp_);
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        size += CodedOutputStream.computeInt32Size(1, size_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        size += CodedOutputStream.computeFloatSize(2, lineHeightRatio_);
      }
      if ((bitField0_ & 0x00000008) == 0x00000008) {
        size += CodedOutputStream.computeEnumSize(3, weight_);
      }
      if ((bitField0_ & 0x00000010) == 0x00000010) {
        size += CodedOutputStream.computeBoolSize(4, italic_);
      }
      if ((bitField0_ & 0x00000020) == 0x00000020) {
        size += CodedOutputStream.computeFloatSize(5, letterSpacing_);
      }
      // Example: typefaces ["a", "bc"] give dataSize (1 + 1) + (1 + 2) = 5, and the line below
      // adds two tag bytes for 7 in all.
      int dataSize = 0;
      for (int i = 0; i < typefaces_.size(); i++) {
        dataSize += CodedOutputStream.computeStringSizeNoTag(typefaces_.get(i));
      }
      // Each repeated string entry carries a one-byte tag.
      size += dataSize + 1 * getTypefacesList().size();
      if ((bitField0_ & 0x00000004) == 0x00000004) {
        size += CodedOutputStream.computeUInt32Size(7, lineHeight_);
      }
      // Each Typeface is sized with its tag and length prefix, the same way writeMessage writes
      // it.
      for (int i = 0; i < typeface_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(8, typeface_.get(i));
      }
      if ((bitField0_ & 0x00000040) == 0x00000040) {
        size += CodedOutputStream.computeFloatSize(9, letterSpacingDp_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Font parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Font parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Font parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Font parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Font parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Font parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Font parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Font parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Font parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Font parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Font prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.search.now.ui.piet.StylesProto.Font();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Freezes both lists so a built Font cannot be changed through its list getters; the
        // scalar fields need no freezing.
        case MAKE_IMMUTABLE: {
          typefaces_.makeImmutable();
          typeface_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Scalars merge through the visitor with presence flags; during a merge, visitList appends
        // the other message's entries after this message's own.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.google.search.now.ui.piet.StylesProto.Font other = (com.google.search.now.ui.piet.StylesProto.Font) arg1;
          size_ = visitor.visitInt(hasSize(), size_,
              other.hasSize(), other.size_);
          lineHeightRatio_ = visitor.visitFloat(hasLineHeightRatio(), lineHeightRatio_,
              other.hasLineHeightRatio(), other.lineHeightRatio_);
          lineHeight_ = visitor.visitInt(hasLineHeight(), lineHeight_,
              other.hasLineHeight(), other.lineHeight_);
          weight_ = visitor.visitInt(hasWeight(), weight_,
              other.hasWeight(), other.weight_);
          italic_ = visitor.visitBoolean(hasItalic(), italic_,
              other.hasItalic(), other.italic_);
          letterSpacing_ = visitor.visitFloat(hasLetterSpacing(), letterSpacing_,
              other.hasLetterSpacing(), other.letterSpacing_);
          letterSpacingDp_ = visitor.visitFloat(hasLetterSpacingDp(), letterSpacingDp_,
              other.hasLetterSpacingDp(), other.letterSpacingDp_);
          typefaces_= visitor.visitList(typefaces_, other.typefaces_);
          typeface_= visitor.visitList(typeface_, other.typeface_);
          // Bits are OR-ed only for the merge visitor; the two lists carry no presence bits.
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
            // The loop ends on tag 0 or when parseUnknownField reports the end; a scalar that
            // appears twice keeps its last value.
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 8 is (1<<3)|0: size as int32.
                case 8: {
                  bitField0_ |= 0x00000001;
                  size_ = input.readInt32();
                  break;
                }
                // Tag 21 is (2<<3)|5: lineHeightRatio as a four-byte float.
                case 21: {
                  bitField0_ |= 0x00000002;
                  lineHeightRatio_ = input.readFloat();
                  break;
                }
                // Tag 24 is (3<<3)|0: weight as an enum varint.
                case 24: {
                  int rawValue = input.readEnum();
                  // Unknown enum numbers are kept as unknown varint fields.
                  if (com.google.search.now.ui.piet.StylesProto.Font.FontWeight.forNumber(rawValue) == null) {
                    // Example: raw value 9 is not a FontWeight, so it is kept with the unknown
                    // fields, hasWeight stays false, and writeTo still emits it with the unknown
                    // bytes.
                    super.mergeVarintField(3, rawValue);
                  } else {
                    bitField0_ |= 0x00000008;
                    weight_ = rawValue;
                  }
                  break;
                }
                // Tag 32 is (4<<3)|0: italic as bool.
                case 32: {
                  bitField0_ |= 0x00000010;
                  italic_ = input.readBool();
                  break;
                }
                // Tag 45 is (5<<3)|5: letterSpacing as float.
                case 45: {
                  bitField0_ |= 0x00000020;
                  letterSpacing_ = input.readFloat();
                  break;
                }
                // Tag 50 is (6<<3)|2: one typeface string per occurrence, appended after copying
                // the list if it is still the shared or frozen one.
                case 50: {
                  String s = input.readString();

                  com.google.protobuf.Internal.ProtobufList<String> tmp = typefaces_;
                  if (!tmp.isModifiable()) {
                    typefaces_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
                    }
                  typefaces_.add(s);
                  break;
                }
                // Tag 56 is (7<<3)|0: lineHeight as uint32.
                case 56: {
                  bitField0_ |= 0x00000004;
                  lineHeight_ = input.readUInt32();
                  break;
                }
                // Tag 66 is (8<<3)|2: each occurrence parses one Typeface and appends it; entries
                // are not merged with earlier ones.
                case 66: {
                  if (!typeface_.isModifiable()) {
                    typeface_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(typeface_);
                  }
                  typeface_.add(
                      input.readMessage(com.google.search.now.ui.piet.StylesProto.Typeface.parser(), extensionRegistry));
                  break;
                }
                // Tag 77 is (9<<3)|5: letterSpacingDp as float.
                case 77: {
                  bitField0_ |= 0x00000040;
                  letterSpacingDp_ = input.readFloat();
                  break;
                }
                default: {
                  // Font is not extendable, so unknown tags are kept without consulting the
                  // registry.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new java.lang.RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new java.lang.RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
          // Breaks to the final return of DEFAULT_INSTANCE.
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.google.search.now.ui.piet.StylesProto.Font.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<Font>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
      return DEFAULT_INSTANCE;
    }

    public static com.google.search.now.ui.piet.StylesProto.Font getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<Font> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    /**
     * Weight values 0 to 6; Font's default weight_ of 3 corresponds to REGULAR.
     */
    public enum FontWeight
        implements Internal.EnumLite {
      FONT_WEIGHT_UNSPECIFIED(0),
      THIN(1),
      LIGHT(2),
      REGULAR(3),
      MEDIUM(4),
      BOLD(5),
      BLACK(6),
      ;
      public static final int FONT_WEIGHT_UNSPECIFIED_VALUE = 0;
      public static final int THIN_VALUE = 1;
      public static final int LIGHT_VALUE = 2;
      public static final int REGULAR_VALUE = 3;
      public static final int MEDIUM_VALUE = 4;
      public static final int BOLD_VALUE = 5;
      public static final int BLACK_VALUE = 6;


      @Override
      public final int getNumber() {
        return value;
      }

      /** @deprecated Use {@link #forNumber(int)} instead. */
      @Deprecated
      public static FontWeight valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Only 0 to 6 map; anything else returns null, which Font.getWeight turns into REGULAR and
       * Font's parser sends to unknown fields.
       */
      public static FontWeight forNumber(int value) {
        switch (value) {
          case 0: return FONT_WEIGHT_UNSPECIFIED;
          case 1: return THIN;
          case 2: return LIGHT;
          case 3: return REGULAR;
          case 4: return MEDIUM;
          case 5: return BOLD;
          case 6: return BLACK;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<FontWeight>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          FontWeight> internalValueMap =
            new Internal.EnumLiteMap<FontWeight>() {
              @Override
              public FontWeight findValueByNumber(int number) {
                return FontWeight.forNumber(number);
              }
            };

      private final int value;

      private FontWeight(int value) {
        this.value = value;
      }
    }

    /** The builder, used to construct an immutable Font. */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Font, Builder> implements
        FontOrBuilder {
      /**
       * Starts from DEFAULT_INSTANCE; each mutating method below copies first.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      @Deprecated
      public List<String>
          getTypefacesList() {
        // Unmodifiable view, so callers cannot change the builder's list except through its
        // methods and their copyOnWrite.
        return Collections.unmodifiableList(
            instance.getTypefacesList());
      }

      @Override
      @Deprecated
      public int getTypefacesCount() {
        return instance.getTypefacesCount();
      }

      @Override
      @Deprecated
      public String getTypefaces(int index) {
        return instance.getTypefaces(index);
      }

      @Override
      @Deprecated
      public ByteString
          getTypefacesBytes(int index) {
        return instance.getTypefacesBytes(index);
      }

      /**
       * Replaces the element at index, which must already exist.
       */
      @Deprecated
      public Builder setTypefaces(
          int index, String value) {
        copyOnWrite();
        instance.setTypefaces(index, value);
        return this;
      }

      @Deprecated
      public Builder addTypefaces(
          String value) {
        copyOnWrite();
        Font.addTypefaces(instance, value);
        return this;
      }

      @Deprecated
      public Builder addAllTypefaces(
          Iterable<String> values) {
        copyOnWrite();
        Font.addAllTypefaces(instance, values);
        return this;
      }

      @Deprecated
      public Builder clearTypefaces() {
        copyOnWrite();
        Font.clearTypefaces(instance);
        return this;
      }

      @Deprecated
      public Builder addTypefacesBytes(
          ByteString value) {
        copyOnWrite();
        Font.addTypefacesBytes(instance, value);
        return this;
      }

       @Override
       @Deprecated
      public boolean hasWeight() {
        return instance.hasWeight();
      }

       @Override
       @Deprecated
      public Font.FontWeight getWeight() {
        return instance.getWeight();
      }

      /**
       * Weight is taken as an enum, so this path stores only numbers that FontWeight knows.
       */
      @Deprecated
      public Builder setWeight(Font.FontWeight value) {
        copyOnWrite();
        Font.setWeight(instance, value);
        return this;
      }

      @Deprecated
      public Builder clearWeight() {
        copyOnWrite();
        Font.clearWeight(instance);
        return this;
      }

       @Override
      public boolean hasItalic() {
        return instance.hasItalic();
      }

       @Override
      public boolean getItalic() {
        return instance.getItalic();
      }

      /**
       * Sets the value and its presence bit, so setItalic(false) still makes hasItalic() true and
       * the field is written.
       */
      public Builder setItalic(boolean value) {
        copyOnWrite();
        Font.setItalic(instance, value);
        return this;
      }

      public Builder clearItalic() {
        copyOnWrite();
        Font.clearItalic(instance);
        return this;
      }

       @Override
      public boolean hasSize() {
        return instance.hasSize();
      }

       @Override
      public int getSize() {
        return instance.getSize();
      }

      public Builder setSize(int value) {
        copyOnWrite();
        Font.setSize(instance, value);
        return this;
      }

      public Builder clearSize() {
        copyOnWrite();
        Font.clearSize(instance);
        return this;
      }

       @Override
       @Deprecated
      public boolean hasLineHeightRatio() {
        return instance.hasLineHeightRatio();
      }

       @Override
       @Deprecated
      public float getLineHeightRatio() {
        return instance.getLineHeightRatio();
      }

      @Deprecated
      public Builder setLineHeightRatio(float value) {
        copyOnWrite();
        Font.setLineHeightRatio(instance, value);
        return this;
      }

      @Deprecated
      public Builder clearLineHeightRatio() {
        copyOnWrite();
        Font.clearLineHeightRatio(instance);
        return this;
      }

       @Override
      public boolean hasLineHeight() {
        return instance.hasLineHeight();
      }

       @Override
      public int getLineHeight() {
        return instance.getLineHeight();
      }

      public Builder setLineHeight(int value) {
        copyOnWrite();
        Font.setLineHeight(instance, value);
        return this;
      }

      public Builder clearLineHeight() {
        copyOnWrite();
        Font.clearLineHeight(instance);
        return this;
      }

       @Override
       @Deprecated
      public boolean hasLetterSpacing() {
        return instance.hasLetterSpacing();
      }

       @Override
       @Deprecated
      public float getLetterSpacing() {
        return instance.getLetterSpacing();
      }

      @Deprecated
      public Builder setLetterSpacing(float value) {
        copyOnWrite();
        Font.setLetterSpacing(instance, value);
        return this;
      }

      @Deprecated
      public Builder clearLetterSpacing() {
        copyOnWrite();
        Font.clearLetterSpacing(instance);
        return this;
      }

       @Override
      public boolean hasLetterSpacingDp() {
        return instance.hasLetterSpacingDp();
      }

       @Override
      public float getLetterSpacingDp() {
        return instance.getLetterSpacingDp();
      }

      public Builder setLetterSpacingDp(float value) {
        copyOnWrite();
        Font.setLetterSpacingDp(instance, value);
        return this;
      }

      public Builder clearLetterSpacingDp() {
        copyOnWrite();
        Font.clearLetterSpacingDp(instance);
        return this;
      }

       @Override
      public int getTypefaceCount() {
        return instance.getTypefaceCount();
      }

       /**
        * Read-only view of the typeface list.
        */
       @Override
      public List<Typeface> getTypefaceList() {
        return Collections.unmodifiableList(
            instance.getTypefaceList());
      }

       @Override
      public Typeface getTypeface(int index) {
        return instance.getTypeface(index);
      }

      public Builder addTypeface(
          Typeface value) {
        copyOnWrite();
        Font.addTypeface(instance, value);
        return this;
      }

      public Builder addAllTypeface(
          Iterable<? extends Typeface> values) {
        copyOnWrite();
        Font.addAllTypeface(instance, values);
        return this;
      }

      public Builder clearTypeface() {
        copyOnWrite();
        Font.clearTypeface(instance);
        return this;
      }

      /**
       * index must address an existing element.
       */
      public Builder removeTypeface(int index) {
        copyOnWrite();
        Font.removeTypeface(instance, index);
        return this;
      }

      public Builder setTypeface(
          int index, Typeface value) {
        copyOnWrite();
        instance.setTypeface(index, value);
        return this;
      }

      public Builder setTypeface(
          int index, Typeface.Builder builderForValue) {
        copyOnWrite();
        instance.setTypeface(index, builderForValue);
        return this;
      }

      public Builder addTypeface(
          Typeface.Builder builderForValue) {
        copyOnWrite();
        Font.addTypeface(instance, builderForValue);
        return this;
      }

      public Builder addTypeface(
          int index, Typeface value) {
        copyOnWrite();
        instance.addTypeface(index, value);
        return this;
      }

      public Builder addTypeface(
          int index, Typeface.Builder builderForValue) {
        copyOnWrite();
        instance.addTypeface(index, builderForValue);
        return this;
      }
    }
  }

  /**
   * Names a typeface in one of two mutually exclusive ways: a CommonTypeface enum value (field 1)
   * or a custom typeface string (field 2). typefaceSpecifierCase_ records which one
   * typefaceSpecifier_ currently holds.
   */
  public  static final class Typeface extends
      com.google.protobuf.GeneratedMessageLite<
          Typeface, Typeface.Builder> implements
      TypefaceOrBuilder {
    private static volatile Parser<Typeface> PARSER;
    private static final Typeface DEFAULT_INSTANCE = new Typeface();

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    private Typeface() {
    }
    private int bitField0_;
    /**
     * 0 when neither variant is set, otherwise the field number, 1 or 2, of the variant held in
     * typefaceSpecifier_.
     */
    private int typefaceSpecifierCase_ = 0;
    /**
     * Holds a boxed Integer when the case is 1 and a String when it is 2; the getters cast
     * according to the case.
     */
    private Object typefaceSpecifier_;
    /**
     * Maps the stored case number to a constant; the number equals the field number of the active
     * variant.
     */
    public enum TypefaceSpecifierCase
        implements com.google.protobuf.Internal.EnumLite {
      COMMON_TYPEFACE(1),
      CUSTOM_TYPEFACE(2),
      TYPEFACESPECIFIER_NOT_SET(0);
      private final int value;
      private TypefaceSpecifierCase(int value) {
        this.value = value;
      }
      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static TypefaceSpecifierCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for numbers other than 0, 1 and 2.
       */
      public static TypefaceSpecifierCase forNumber(int value) {
        switch (value) {
          case 1: return COMMON_TYPEFACE;
          case 2: return CUSTOM_TYPEFACE;
          case 0: return TYPEFACESPECIFIER_NOT_SET;
          default: return null;
        }
      }
      @java.lang.Override
      public int getNumber() {
        return this.value;
      }
    };

    @java.lang.Override
    public TypefaceSpecifierCase
    getTypefaceSpecifierCase() {
      // Converts the raw case number to its enum constant.
      return TypefaceSpecifierCase.forNumber(
          typefaceSpecifierCase_);
    }

    private void clearTypefaceSpecifier() {
      // Clears whichever variant is held, together with its value.
      typefaceSpecifierCase_ = 0;
      typefaceSpecifier_ = null;
    }

    /**
     * Known common typefaces; forNumber maps 0 to 5 and returns null for anything else.
     */
    public enum CommonTypeface
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>UNDEFINED = 0;</code>
       */
      UNDEFINED(0),
      /**
       * <code>PLATFORM_DEFAULT_LIGHT = 1;</code>
       */
      PLATFORM_DEFAULT_LIGHT(1),
      /**
       * <code>PLATFORM_DEFAULT_REGULAR = 2;</code>
       */
      PLATFORM_DEFAULT_REGULAR(2),
      /**
       * <code>PLATFORM_DEFAULT_MEDIUM = 3;</code>
       */
      PLATFORM_DEFAULT_MEDIUM(3),
      /**
       * <code>GOOGLE_SANS_REGULAR = 4;</code>
       */
      GOOGLE_SANS_REGULAR(4),
      /**
       * <code>GOOGLE_SANS_MEDIUM = 5;</code>
       */
      GOOGLE_SANS_MEDIUM(5),
      ;

      /**
       * <code>UNDEFINED = 0;</code>
       */
      public static final int UNDEFINED_VALUE = 0;
      /**
       * <code>PLATFORM_DEFAULT_LIGHT = 1;</code>
       */
      public static final int PLATFORM_DEFAULT_LIGHT_VALUE = 1;
      /**
       * <code>PLATFORM_DEFAULT_REGULAR = 2;</code>
       */
      public static final int PLATFORM_DEFAULT_REGULAR_VALUE = 2;
      /**
       * <code>PLATFORM_DEFAULT_MEDIUM = 3;</code>
       */
      public static final int PLATFORM_DEFAULT_MEDIUM_VALUE = 3;
      /**
       * <code>GOOGLE_SANS_REGULAR = 4;</code>
       */
      public static final int GOOGLE_SANS_REGULAR_VALUE = 4;
      /**
       * <code>GOOGLE_SANS_MEDIUM = 5;</code>
       */
      public static final int GOOGLE_SANS_MEDIUM_VALUE = 5;


      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static CommonTypeface valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static CommonTypeface forNumber(int value) {
        switch (value) {
          case 0: return UNDEFINED;
          case 1: return PLATFORM_DEFAULT_LIGHT;
          case 2: return PLATFORM_DEFAULT_REGULAR;
          case 3: return PLATFORM_DEFAULT_MEDIUM;
          case 4: return GOOGLE_SANS_REGULAR;
          case 5: return GOOGLE_SANS_MEDIUM;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<CommonTypeface>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          CommonTypeface> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<CommonTypeface>() {
              @java.lang.Override
              public CommonTypeface findValueByNumber(int number) {
                return CommonTypeface.forNumber(number);
              }
            };

      private final int value;

      private CommonTypeface(int value) {
        this.value = value;
      }
    }

    public static final int COMMON_TYPEFACE_FIELD_NUMBER = 1;
    /**
     * @return Whether the commonTypeface field is set.
     */
    @java.lang.Override
    public boolean hasCommonTypeface() {
      // Presence of a oneof member is the case number, not a bit in bitField0_.
      return typefaceSpecifierCase_ == 1;
    }
    /**
     * @return The commonTypeface.
     */
    @java.lang.Override
    public Typeface.CommonTypeface getCommonTypeface() {
      if (typefaceSpecifierCase_ == 1) {
        // The stored value is a boxed number; numbers CommonTypeface does not know fall back to
        // UNDEFINED, as does a specifier that is unset or holds a custom string.
        Typeface.CommonTypeface result = Typeface.CommonTypeface.forNumber(
            (Integer) typefaceSpecifier_);
        return result == null ? Typeface.CommonTypeface.UNDEFINED : result;
      }
      return Typeface.CommonTypeface.UNDEFINED;
    }
    /**
     * @param value The commonTypeface to set.
     */
    private void setCommonTypeface(Typeface.CommonTypeface value) {
      // Replaces any custom string held before, because the oneof keeps one value; a null argument
      // fails at getNumber() before anything changes.
      typefaceSpecifier_ = value.getNumber();
      typefaceSpecifierCase_ = 1;
    }
    private void clearCommonTypeface() {
      // Clears only if the common variant is active; a custom string stays untouched.
      if (typefaceSpecifierCase_ == 1) {
        typefaceSpecifierCase_ = 0;
        typefaceSpecifier_ = null;
      }
    }

    public static final int CUSTOM_TYPEFACE_FIELD_NUMBER = 2;
    /**
     * @return Whether the customTypeface field is set.
     */
    @java.lang.Override
    public boolean hasCustomTypeface() {
      return typefaceSpecifierCase_ == 2;
    }
    /**
     * @return The customTypeface.
     */
    @java.lang.Override
    public String getCustomTypeface() {
      if (typefaceSpecifierCase_ == 2) {
         // Case 2 is set only together with a String value by the setters and the parser here.
         return (String) typefaceSpecifier_;
      }
      // Empty string when the custom variant is not active, including when the common variant is
      // set.
      return "";
    }
    /**
     * @return The bytes for customTypeface.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCustomTypefaceBytes() {
      // Encodes the current custom string, or the empty string, as UTF-8 on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(
          typefaceSpecifierCase_ == 2
             ? (String) typefaceSpecifier_ : "");
    }
    /**
     * @param value The customTypeface to set.
     */
    private void setCustomTypeface(
        String value) {
      // Null check first; then the case switches to 2, replacing a common typeface if one was
      // held.
      value.getClass();
  typefaceSpecifierCase_ = 2;
      typefaceSpecifier_ = value;
    }
    private void clearCustomTypeface() {
      if (typefaceSpecifierCase_ == 2) {
        typefaceSpecifierCase_ = 0;
        typefaceSpecifier_ = null;
      }
    }
    /**
     * @param value The bytes for customTypeface to set.
     */
    private void setCustomTypefaceBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
  typefaceSpecifierCase_ = 2;
      // The bytes are decoded as UTF-8 into a String before being stored.
      typefaceSpecifier_ = value.toStringUtf8();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // At most one of the two branches runs, because the case field holds a single value.
      if (typefaceSpecifierCase_ == 1) {
        // The Integer is unboxed and written as a varint enum; for example GOOGLE_SANS_MEDIUM
        // writes tag 8 and the value 5.
        output.writeEnum(1, (Integer) typefaceSpecifier_);
      }
      if (typefaceSpecifierCase_ == 2) {
        output.writeString(2, getCustomTypeface());
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (typefaceSpecifierCase_ == 1) {
        // Same case tests as writeTo, so the counted bytes match the written ones.
        size += CodedOutputStream.computeEnumSize(1, (Integer) typefaceSpecifier_);
      }
      if (typefaceSpecifierCase_ == 2) {
        size += CodedOutputStream.computeStringSize(2, getCustomTypeface());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Typeface parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Typeface parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Typeface parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Typeface parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Typeface parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Typeface parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Typeface parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Typeface parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Typeface parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Typeface parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Typeface prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Typeface getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Typeface> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    // Static hooks through which the Builder mutates its private instance.
    static void accessClearCommonTypeface(Typeface typeface) {
      typeface.clearCommonTypeface();
    }

    static void accessClearCustomTypeface(Typeface typeface) {
      typeface.clearCustomTypeface();
    }

    static void accessClearTypefaceSpecifier(Typeface typeface) {
      typeface.clearTypefaceSpecifier();
    }

    static void accessSetCommonTypeface(Typeface typeface, CommonTypeface value) {
      typeface.setCommonTypeface(value);
    }

    static void accessSetCustomTypeface(Typeface typeface, String value) {
      typeface.setCustomTypeface(value);
    }

    static void accessSetCustomTypefaceBytes(Typeface typeface, ByteString value) {
      typeface.setCustomTypefaceBytes(value);
    }

    static Typeface accessDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    // Lite runtime entry point: instance creation, merging, stream parsing and parser lookup.
    @java.lang.Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Dispatch for Typeface; no field needs an initialization check and there are no lists to
      // freeze.
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new Typeface();
        case IS_INITIALIZED:
          return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
          return null;
        case NEW_BUILDER:
          return new Builder();
        // Visits only the variant the other message holds: visitOneofInt or visitOneofString is
        // told whether this message holds the same variant and returns the value to keep. When
        // other holds none, visitOneofNotSet is called.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          Typeface other = (Typeface) arg1;
          switch (other.getTypefaceSpecifierCase()) {
            case COMMON_TYPEFACE:
              typefaceSpecifier_ = visitor.visitOneofInt(
                  typefaceSpecifierCase_ == 1, typefaceSpecifier_, other.typefaceSpecifier_);
              break;
            case CUSTOM_TYPEFACE:
              typefaceSpecifier_ = visitor.visitOneofString(
                  typefaceSpecifierCase_ == 2, typefaceSpecifier_, other.typefaceSpecifier_);
              break;
            case TYPEFACESPECIFIER_NOT_SET:
              visitor.visitOneofNotSet(typefaceSpecifierCase_ != 0);
              break;
            default:
              break;
          }
          // On merge, a set variant in other replaces this one's case, so merging a custom string
          // over a common typeface leaves the custom string.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            if (other.typefaceSpecifierCase_ != 0) {
              typefaceSpecifierCase_ = other.typefaceSpecifierCase_;
            }
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads until tag 0 or until parseUnknownField returns false; each handled tag continues
        // the loop, and falling out of the if sets done.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              if (tag != 0) {
                // Tag 8 is (1<<3)|0: the common typeface enum.
                if (tag == 8) {
                  int rawValue = input.readEnum();
                  // Unknown enum numbers are kept as unknown varints and do not change the current
                  // variant.
                  if (CommonTypeface.forNumber(rawValue) == null) {
                    super.mergeVarintField(1, rawValue);
                    continue;
                  }
                  // A later occurrence of either variant overrides an earlier one, so the last
                  // such field in the input decides the case.
                  typefaceSpecifierCase_ = 1;
                  typefaceSpecifier_ = rawValue;
                  continue;
                }
                // Tag 18 is (2<<3)|2: the custom typeface string.
                if (tag == 18) {
                  String value = input.readString();
                  typefaceSpecifierCase_ = 2;
                  typefaceSpecifier_ = value;
                  continue;
                }
                if (parseUnknownField(tag, input)) {
                  continue;
                }
              }
              // Reached for tag 0 or when an unknown field reports the end.
              done = true;
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // Ends the parse; the trailing return yields DEFAULT_INSTANCE.
          break;
        }
        case GET_DEFAULT_INSTANCE:
          break;
        case GET_PARSER:
          if (PARSER == null) {
            synchronized (Typeface.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<Typeface, Typeface.Builder> implements
        TypefaceOrBuilder {
      /**
       * Starts from the shared default through the static accessor.
       */
      private Builder() {
        super(Typeface.accessDefaultInstance());
      }

      @java.lang.Override
      public TypefaceSpecifierCase getTypefaceSpecifierCase() {
        return instance.getTypefaceSpecifierCase();
      }

      /**
       * Drops whichever variant is set on the builder's copy.
       */
      public Builder clearTypefaceSpecifier() {
        copyOnWrite();
        Typeface.accessClearTypefaceSpecifier(instance);
        return this;
      }

      @java.lang.Override
      public boolean hasCommonTypeface() {
        return instance.hasCommonTypeface();
      }

      @java.lang.Override
      public Typeface.CommonTypeface getCommonTypeface() {
        return instance.getCommonTypeface();
      }

      /**
       * Switches the oneof to the common variant, discarding any custom string.
       */
      public Builder setCommonTypeface(Typeface.CommonTypeface value) {
        copyOnWrite();
        Typeface.accessSetCommonTypeface(instance, value);
        return this;
      }

      public Builder clearCommonTypeface() {
        copyOnWrite();
        Typeface.accessClearCommonTypeface(instance);
        return this;
      }

      @java.lang.Override
      public boolean hasCustomTypeface() {
        return instance.hasCustomTypeface();
      }

      @java.lang.Override
      public String getCustomTypeface() {
        return instance.getCustomTypeface();
      }

      @java.lang.Override
      public ByteString getCustomTypefaceBytes() {
        return instance.getCustomTypefaceBytes();
      }

      public Builder setCustomTypeface(String value) {
        copyOnWrite();
        Typeface.accessSetCustomTypeface(instance, value);
        return this;
      }

      public Builder clearCustomTypeface() {
        copyOnWrite();
        Typeface.accessClearCustomTypeface(instance);
        return this;
      }

      public Builder setCustomTypefaceBytes(ByteString value) {
        copyOnWrite();
        Typeface.accessSetCustomTypefaceBytes(instance, value);
        return this;
      }
    }

  }

  /**
   * Read side shared by Typeface and its Builder.
   */
  public interface TypefaceOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * @return Whether the commonTypeface field is set.
     */
    boolean hasCommonTypeface();
    /**
     * @return The commonTypeface.
     */
    Typeface.CommonTypeface getCommonTypeface();

    /**
     * @return Whether the customTypeface field is set.
     */
    boolean hasCustomTypeface();
    /**
     * @return The customTypeface.
     */
    String getCustomTypeface();
    /**
     * @return The bytes for customTypeface.
     */
    com.google.protobuf.ByteString
        getCustomTypefaceBytes();

    /**
     * Tells which oneof variant is set, or TYPEFACESPECIFIER_NOT_SET.
     */
    Typeface.TypefaceSpecifierCase getTypefaceSpecifierCase();
  }
  /**
   * Four optional style fields: a fixed32 color (field 1), a background Fill (field 2), image
   * loading settings (field 4) and a scale type enum (field 5), with presence bits 0x1, 0x2, 0x4
   * and 0x8 in that order.
   */
  public  static final class BoundStyle extends
      GeneratedMessageLite<
          BoundStyle, BoundStyle.Builder> implements
      BoundStyleOrBuilder {
    private BoundStyle() {
    }
    private int bitField0_;
    /**
     * Cached IS_INITIALIZED verdict: -1 unknown, 0 no, 1 yes.
     */
    private byte memoizedIsInitialized = -1;

    public static final int COLOR_FIELD_NUMBER = 1;
    private int color_;
    @java.lang.Override
    public int getColor() {
      return color_;
    }
    @java.lang.Override
    public boolean hasColor() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    private void setColor(int value) {
      bitField0_ |= 0x00000001;
      this.color_ = value;
    }
    private void clearColor() {
      bitField0_ = (bitField0_ & ~0x00000001);
      color_ = 0;
    }

    public static final int BACKGROUND_FIELD_NUMBER = 2;
    private GradientsProto.Fill background_;
    @java.lang.Override
    public GradientsProto.Fill getBackground() {
      // Never null: returns Fill's default instance when unset or cleared.
      return background_ == null ? GradientsProto.Fill.getDefaultInstance() : background_;
    }
    @java.lang.Override
    public boolean hasBackground() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    private void setBackground(GradientsProto.Fill value) {
      // Rejects null before the field or its bit changes.
      if (value == null) {
    throw new NullPointerException();
  }
  this.background_ = value;
      bitField0_ |= 0x00000002;
      }
    private void setBackground(
        GradientsProto.Fill.Builder builderForValue) {
      this.background_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * Overlays value on an existing non-default background, otherwise stores value as is; bit 0x2
     * is set either way.
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeBackground(GradientsProto.Fill value) {
      if (background_ != null &&
          background_ != GradientsProto.Fill.getDefaultInstance()) {
        background_ =
          GradientsProto.Fill.newBuilder(background_).mergeFrom(value).buildPartial();
      } else {
        background_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * Nulls the reference and clears bit 0x2; getBackground then returns the default Fill.
     */
    private void clearBackground() {  background_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int IMAGE_LOADING_SETTINGS_FIELD_NUMBER = 4;
    private ImageLoadingSettings imageLoadingSettings_;
    @java.lang.Override
    public ImageLoadingSettings getImageLoadingSettings() {
      return imageLoadingSettings_ == null ? ImageLoadingSettings.getDefaultInstance() : imageLoadingSettings_;
    }
    @java.lang.Override
    public boolean hasImageLoadingSettings() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    private void setImageLoadingSettings(ImageLoadingSettings value) {
      if (value == null) {
    throw new NullPointerException();
  }
  this.imageLoadingSettings_ = value;
      bitField0_ |= 0x00000004;
      }
    private void setImageLoadingSettings(
        ImageLoadingSettings.Builder builderForValue) {
      this.imageLoadingSettings_ = builderForValue.build();
      bitField0_ |= 0x00000004;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeImageLoadingSettings(ImageLoadingSettings value) {
      if (imageLoadingSettings_ != null &&
          imageLoadingSettings_ != ImageLoadingSettings.getDefaultInstance()) {
        imageLoadingSettings_ =
          ImageLoadingSettings.newBuilder(imageLoadingSettings_).mergeFrom(value).buildPartial();
      } else {
        imageLoadingSettings_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearImageLoadingSettings() {  imageLoadingSettings_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int SCALE_TYPE_FIELD_NUMBER = 5;
    private int scaleType_;
    @java.lang.Override
    public ImagesProto.Image.ScaleType getScaleType() {
      // Numbers ScaleType does not know fall back to SCALE_TYPE_UNSPECIFIED; an unset field holds
      // 0.
      ImagesProto.Image.ScaleType result = ImagesProto.Image.ScaleType.forNumber(scaleType_);
      return result == null ? ImagesProto.Image.ScaleType.SCALE_TYPE_UNSPECIFIED : result;
    }
    @java.lang.Override
    public boolean hasScaleType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    private void setScaleType(ImagesProto.Image.ScaleType value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bit and number are set together from the enum.
  bitField0_ |= 0x00000008;
      scaleType_ = value.getNumber();
    }
    private void clearScaleType() {
      bitField0_ = (bitField0_ & ~0x00000008);
      scaleType_ = 0;
    }

    /**
     * Writes fields 1, 2, 4 and 5 in that order, each only when its bit is set, then the unknown
     * fields.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // fixed32 color: tag 13 plus four bytes.
        output.writeFixed32(1, color_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getBackground());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(4, getImageLoadingSettings());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeEnum(5, scaleType_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Memoized, -1 meaning not computed; for example a BoundStyle with only a color set measures 5
     * bytes.
     */
    @java.lang.Override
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
          .computeMessageSize(2, getBackground());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(4, getImageLoadingSettings());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeEnumSize(5, scaleType_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static BoundStyle parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BoundStyle parseFrom(byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BoundStyle parseFrom(ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BoundStyle parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BoundStyle parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BoundStyle parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BoundStyle parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BoundStyle parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BoundStyle parseFrom(
        CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BoundStyle parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BoundStyle prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for BoundStyle; being nested, it calls the instance's private setters directly after
     * copyOnWrite.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          BoundStyle, Builder> implements
        BoundStyleOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getColor() {
        return instance.getColor();
      }
      @java.lang.Override
      public boolean hasColor() {
        return instance.hasColor();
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

      @java.lang.Override
      public GradientsProto.Fill getBackground() {
        return instance.getBackground();
      }
      @java.lang.Override
      public boolean hasBackground() {
        return instance.hasBackground();
      }
      public Builder setBackground(GradientsProto.Fill value) {
        copyOnWrite();
        instance.setBackground(value);
        return this;
        }
      /**
       * Builds now; later changes to builderForValue do not reach the stored background.
       */
      public Builder setBackground(
          GradientsProto.Fill.Builder builderForValue) {
        copyOnWrite();
        instance.setBackground(builderForValue);
        return this;
      }
      public Builder mergeBackground(GradientsProto.Fill value) {
        copyOnWrite();
        instance.mergeBackground(value);
        return this;
      }
      public Builder clearBackground() {
        copyOnWrite();
        instance.clearBackground();
        return this;
      }

      @java.lang.Override
      public ImageLoadingSettings getImageLoadingSettings() {
        return instance.getImageLoadingSettings();
      }
      @java.lang.Override
      public boolean hasImageLoadingSettings() {
        return instance.hasImageLoadingSettings();
      }
      public Builder setImageLoadingSettings(ImageLoadingSettings value) {
        copyOnWrite();
        instance.setImageLoadingSettings(value);
        return this;
        }
      public Builder setImageLoadingSettings(
          ImageLoadingSettings.Builder builderForValue) {
        copyOnWrite();
        instance.setImageLoadingSettings(builderForValue);
        return this;
      }
      public Builder mergeImageLoadingSettings(ImageLoadingSettings value) {
        copyOnWrite();
        instance.mergeImageLoadingSettings(value);
        return this;
      }
      public Builder clearImageLoadingSettings() {
        copyOnWrite();
        instance.clearImageLoadingSettings();
        return this;
      }

      @java.lang.Override
      public ImagesProto.Image.ScaleType getScaleType() {
        return instance.getScaleType();
      }
      @java.lang.Override
      public boolean hasScaleType() {
        return instance.hasScaleType();
      }
      public Builder setScaleType(ImagesProto.Image.ScaleType value) {
        copyOnWrite();
        instance.setScaleType(value);
        return this;
      }
      public Builder clearScaleType() {
        copyOnWrite();
        instance.clearScaleType();
        return this;
      }
    }
    /**
     * Dispatch for BoundStyle; only the image loading settings can make it uninitialized.
     */
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BoundStyle();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0);
          // ImageLoadingSettings is checked only when present; an unset one never fails the check.
          if (hasImageLoadingSettings()) {
            if (!getImageLoadingSettings().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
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
        // color and scaleType merge through visitInt with presence flags; background and
        // imageLoadingSettings through visitMessage, which combines two present messages.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          BoundStyle other = (BoundStyle) arg1;
          color_ = visitor.visitInt(hasColor(), color_,
              other.hasColor(), other.color_);
          background_ = (GradientsProto.Fill) visitor.visitMessage(background_, other.background_);
          imageLoadingSettings_ = (ImageLoadingSettings) visitor.visitMessage(imageLoadingSettings_, other.imageLoadingSettings_);
          scaleType_ = visitor.visitInt(hasScaleType(), scaleType_,
              other.hasScaleType(), other.scaleType_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Parses until tag 0 or the end of a group; BoundStyle is not extendable, so unknown tags
        // are kept without the registry, though nested messages receive it.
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
                // Listed first, but Java picks the case by value, so tags 13, 18, 34 and 40 still
                // reach their own cases.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 13 is (1<<3)|5: color as fixed32.
                case 13: {
                  bitField0_ |= 0x00000001;
                  color_ = input.readFixed32();
                  break;
                }
                // Tag 18 is (2<<3)|2: background Fill; a repeated occurrence merges into the
                // earlier one.
                case 18: {
                    GradientsProto.Fill.Builder subBuilder = null;
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                      subBuilder = (GradientsProto.Fill.Builder) background_.toBuilder();
                    }
                    background_ = input.readMessage(
                        GradientsProto.Fill.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(background_);
                      background_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 0x00000002;
                  break;
                }
                // Tag 34 is (4<<3)|2: image loading settings, merged with any earlier occurrence.
                case 34: {
                    ImageLoadingSettings.Builder subBuilder = null;
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                      subBuilder = (ImageLoadingSettings.Builder) imageLoadingSettings_.toBuilder();
                    }
                    imageLoadingSettings_ = input.readMessage(
                        ImageLoadingSettings.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(imageLoadingSettings_);
                      imageLoadingSettings_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 0x00000004;
                  break;
                }
                // Tag 40 is (5<<3)|0: scale type enum.
                case 40: {
                  int rawValue = input.readEnum();
                  // Unrecognized enum numbers are kept as unknown fields.
                  if (ImagesProto.Image.ScaleType.forNumber(rawValue) == null) {
                    super.mergeVarintField(5, rawValue);
                  } else {
                    bitField0_ |= 0x00000008;
                    scaleType_ = rawValue;
                  }
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // Falls through to return the default instance.
        }
        // MERGE_FROM_STREAM reaches this case after its loop ends, so both return
        // DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {              synchronized (BoundStyle.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for a method no case covers.
      throw new UnsupportedOperationException();
    }


    /**
     * Statics initialize in textual order, so DEFAULT_INSTANCE is set and frozen when BoundStyle
     * initializes, even though it is declared below the methods that read it.
     */
    private static final BoundStyle DEFAULT_INSTANCE = new BoundStyle();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static BoundStyle getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BoundStyle> PARSER;

    public static com.google.protobuf.Parser<BoundStyle> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read side shared by BoundStyle and its Builder.
   */
  public interface BoundStyleOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getColor();
    boolean hasColor();

    GradientsProto.Fill getBackground();
    boolean hasBackground();

    ImageLoadingSettings getImageLoadingSettings();
    boolean hasImageLoadingSettings();

    ImagesProto.Image.ScaleType getScaleType();
    boolean hasScaleType();
  }

  /**
   * Full style record covering text, box, image and condition settings, plus two oneofs that
   * choose either an absolute or a relative width and height. Being extendable, it also carries
   * extensions, which count toward its initialization check.
   */
  public static final class Style extends
      GeneratedMessageLite.ExtendableMessage<Style, Style.Builder> implements StyleOrBuilder {
    /**
     * Constants are listed alphabetically; the field numbers set the tags in MERGE_FROM_STREAM,
     * e.g. conditions, field 16, arrive as (16<<3)|2 = 130.
     */
    public static final int BACKGROUND_FIELD_NUMBER = 3;
    public static final int BORDERS_FIELD_NUMBER = 6;
    public static final int COLOR_FIELD_NUMBER = 2;
    public static final int CONDITIONS_FIELD_NUMBER = 16;
    public static final int FONT_FIELD_NUMBER = 4;
    public static final int GRAVITY_HORIZONTAL_FIELD_NUMBER = 19;
    public static final int GRAVITY_VERTICAL_FIELD_NUMBER = 20;
    public static final int HEIGHT_FIELD_NUMBER = 9;
    public static final int IMAGE_LOADING_SETTINGS_FIELD_NUMBER = 17;
    public static final int MARGINS_FIELD_NUMBER = 5;
    public static final int MAX_LINES_FIELD_NUMBER = 11;
        public static final int MIN_HEIGHT_FIELD_NUMBER = 10;
        public static final int OPACITY_FIELD_NUMBER = 13;
        public static final int PADDING_FIELD_NUMBER = 7;
        public static final int RELATIVE_HEIGHT_FIELD_NUMBER = 24;
        public static final int RELATIVE_WIDTH_FIELD_NUMBER = 23;
        public static final int ROUNDED_CORNERS_FIELD_NUMBER = 12;
        public static final int SCALE_TYPE_FIELD_NUMBER = 18;
        public static final int SHADOW_FIELD_NUMBER = 14;
        public static final int STYLE_ID_FIELD_NUMBER = 1;
        public static final int TEXT_ALIGNMENT_HORIZONTAL_FIELD_NUMBER = 21;
        public static final int TEXT_ALIGNMENT_VERTICAL_FIELD_NUMBER = 22;
        public static final int WIDTH_FIELD_NUMBER = 8;

        private static final Style DEFAULT_INSTANCE;

        static {
            // Built and frozen in the static block, so every builder and parser sees the same
            // immutable default.
            Style defaultInstance = new Style();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * Presence bits for the non-oneof fields; the masks follow no field-number order, e.g.
         * minHeight, field 10, uses 0x4000.
         */
        private int bitField0_;
        private EdgeWidths padding_;

        private Style() {
        }

        /**
         * Drops either height variant, absolute or relative.
         */
        private void clearHeightSpec() {
            heightSpecCase_ = 0;
            heightSpec_ = null;
        }

        private void clearHeight() {
            // Clears only when the absolute height (case 9) is active; a relative height stays.
            if (heightSpecCase_ == 9) {
                heightSpecCase_ = 0;
                heightSpec_ = null;
            }
        }

        private void clearRelativeHeight() {
            // Clears only when the relative height (case 24) is active.
            if (heightSpecCase_ == 24) {
                heightSpecCase_ = 0;
                heightSpec_ = null;
            }
        }

        private void clearMinHeight() {
            // minHeight uses bit 0x4000 and resets to 0.
            bitField0_ = (bitField0_ & ~0x00004000);
            minHeight_ = 0;
        }

        private void clearPadding() {
            // Nulls padding and clears bit 0x200.
            padding_ = null;
            bitField0_ = (bitField0_ & ~0x00000200);
        }

        private void clearImageLoadingSettings() {
            imageLoadingSettings_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        private void clearConditions() {
            // Replaced with the shared empty list rather than cleared, so a list shared with
            // another instance is not emptied.
            conditions_ = emptyProtobufList();
        }

        private void clearTextAlignmentHorizontal() {
            // Resets to 1, which TextAlignmentHorizontal maps to TEXT_ALIGNMENT_START, matching
            // the field initializer rather than 0.
            bitField0_ = (bitField0_ & ~0x00000020);
            textAlignmentHorizontal_ = 1;
        }

        private void clearTextAlignmentVertical() {
            // Resets to 1, TEXT_ALIGNMENT_TOP, matching the field initializer.
            bitField0_ = (bitField0_ & ~0x00000040);
            textAlignmentVertical_ = 1;
        }

        private void clearOpacity() {
            // Opacity resets to 1.0, its initializer, not to 0.
            bitField0_ = (bitField0_ & ~0x00020000);
            opacity_ = 1F;
        }

        private void clearStyleId() {
            // Copies the default instance's id back, so a cleared id reads exactly like one never
            // set.
            bitField0_ = (bitField0_ & ~0x00000001);
            styleId_ = getDefaultInstance().getStyleId();
        }

        private void clearScaleType() {
            // Resets scale type to 1, the field initializer, not 0.
            bitField0_ = (bitField0_ & ~0x00080000);
            scaleType_ = 1;
        }

        private void setMargins(EdgeWidths value) {
            // Null check through getClass() before the assignment.
            value.getClass();
            margins_ = value;
            bitField0_ |= 0x00000080;
        }

        private void mergeShadow(ShadowsProto.Shadow value) {
            // Overlays value on an existing non-default shadow, otherwise stores it; bit 0x40000
            // is set either way.
            if (shadow_ != null &&
                    shadow_ != ShadowsProto.Shadow.getDefaultInstance()) {
                shadow_ =
                        ShadowsProto.Shadow.newBuilder(shadow_).mergeFrom(value).buildPartial();
            } else {
                shadow_ = value;
            }
            bitField0_ |= 0x00040000;
        }

        private void clearShadow() {
            shadow_ = null;
            bitField0_ = (bitField0_ & ~0x00040000);
        }

        private void setStyleIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            styleId_ = value.toStringUtf8();
        }

        private void clearRoundedCorners() {
            // Nulls the corners reference and clears 0x10000.
            roundedCorners_ = null;
            bitField0_ = (bitField0_ & ~0x00010000);
        }

        private void mergeBackground(GradientsProto.Fill value) {
            // Same overlay-or-replace rule as the other merge methods, here with bit 0x4.
            if (background_ != null &&
                    background_ != GradientsProto.Fill.getDefaultInstance()) {
                background_ =
                        GradientsProto.Fill.newBuilder(background_).mergeFrom(value).buildPartial();
            } else {
                background_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        private void clearBackground() {
            background_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        private void ensureConditionsIsMutable() {
            // Copies the list only when it is the shared empty list or frozen, so repeated adds
            // reuse one mutable list.
            if (!conditions_.isModifiable()) {
                conditions_ =
                        mutableCopy(conditions_);
            }
        }

        private void removeConditions(int index) {
            // index must address an existing condition; the later ones shift down.
            ensureConditionsIsMutable();
            conditions_.remove(index);
        }

        private void setFont(Font value) {
            // Null check before assignment; bit 0x10 marks the font present.
            value.getClass();
            font_ = value;
            bitField0_ |= 0x00000010;
        }

        private void clearRelativeWidth() {
            // Clears only when the relative width (case 23) is active.
            if (widthSpecCase_ == 23) {
                widthSpecCase_ = 0;
                widthSpec_ = null;
            }
        }

        private void setOpacity(
                float value) {
            // Any float is accepted, including values outside 0 to 1; nothing here checks the
            // range.
            bitField0_ |= 0x00020000;
            opacity_ = value;
        }

        public static Style getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<Style> PARSER;

        public static Style parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        private void setWidth(int value) {
            // Switches the width oneof to absolute (case 8), discarding any relative width; the
            // int is boxed into widthSpec_.
            widthSpecCase_ = 8;
            widthSpec_ = value;
        }

        private void setRelativeHeight(RelativeSize value) {
            // Null rejected; then the height oneof switches to relative (case 24) and stores the
            // enum's number.
            if (value == null) {
                throw new NullPointerException();
            }
            heightSpecCase_ = 24;
            heightSpec_ = value.getNumber();
        }

        private void setStyleId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            styleId_ = value;
        }

        private void setConditions(int index, MediaQueriesProto.MediaQueryCondition value) {
            // index must address an existing element.
            value.getClass();
            ensureConditionsIsMutable();
            conditions_.set(index, value);
        }

        private void setMinHeight(int value) {
            // Bit 0x4000 marks minHeight present, so setting 0 still counts as present.
            bitField0_ |= 0x00004000;
            minHeight_ = value;
        }

        private void addAllConditions(
                Iterable<? extends MediaQueriesProto.MediaQueryCondition> values) {
            ensureConditionsIsMutable();
            // Appends all values in order after making the list modifiable.
            AbstractMessageLite.addAll(values, conditions_);
        }

        private void addConditions(MediaQueriesProto.MediaQueryCondition value) {
            // Null rejected with NullPointerException before the list changes.
            Objects.requireNonNull(value);
            ensureConditionsIsMutable();
            conditions_.add(value);
        }

        private void clearBorders() {
            // Nulls borders and clears 0x100.
            borders_ = null;
            bitField0_ = (bitField0_ & ~0x00000100);
        }

        private void clearColor() {
            bitField0_ = (bitField0_ & ~0x00000002);
            color_ = 0;
        }

        private void clearFont() {
            font_ = null;
            bitField0_ = (bitField0_ & ~0x00000010);
        }

        private void clearGravityHorizontal() {
            // Resets to 0, GRAVITY_HORIZONTAL_UNSPECIFIED.
            bitField0_ = (bitField0_ & ~0x00100000);
            gravityHorizontal_ = 0;
        }

        private void clearGravityVertical() {
            bitField0_ = (bitField0_ & ~0x00200000);
            gravityVertical_ = 0;
        }

        private void clearMargins() {
            margins_ = null;
            bitField0_ = (bitField0_ & ~0x00000080);
        }

        private void clearMaxLines() {
            bitField0_ = (bitField0_ & ~0x00008000);
            maxLines_ = 0;
        }

        private void clearWidth() {
            // Clears only if the absolute width (case 8) is active.
            if (widthSpecCase_ == 8) {
                widthSpecCase_ = 0;
                widthSpec_ = null;
            }
        }

        private void clearWidthSpec() {
            // Drops either width variant.
            widthSpecCase_ = 0;
            widthSpec_ = null;
        }

        private void mergeBorders(Borders value) {
            // Overlay-or-replace merge for borders with bit 0x100; merging into unset borders
            // stores value as is.
            if (borders_ != null &&
                    borders_ != Borders.getDefaultInstance()) {
                borders_ =
                        Borders.newBuilder(borders_).mergeFrom(value).buildPartial();
            } else {
                borders_ = value;
            }
            bitField0_ |= 0x00000100;
        }

        private void mergeFont(Font value) {
            // Combines an existing non-default font with value through mergeFrom, which also
            // appends value's typeface list entries after the existing ones.
            if (font_ != null &&
                    font_ != Font.getDefaultInstance()) {
                font_ =
                        Font.newBuilder(font_).mergeFrom(value).buildPartial();
            } else {
                font_ = value;
            }
            bitField0_ |= 0x00000010;
        }

        private void mergeImageLoadingSettings(ImageLoadingSettings value) {
            // Same rule for image loading settings, bit 0x8.
            if (imageLoadingSettings_ != null &&
                    imageLoadingSettings_ != ImageLoadingSettings.getDefaultInstance()) {
                imageLoadingSettings_ =
                        ImageLoadingSettings.newBuilder(imageLoadingSettings_).mergeFrom(value).buildPartial();
            } else {
                imageLoadingSettings_ = value;
            }
            bitField0_ |= 0x00000008;
        }

        private void mergeMargins(EdgeWidths value) {
            // Same rule for margins, bit 0x80. Example: margins with top 4 merged with one holding
            // bottom 2 give top 4 and bottom 2.
            if (margins_ != null &&
                    margins_ != EdgeWidths.getDefaultInstance()) {
                margins_ =
                        EdgeWidths.newBuilder(margins_).mergeFrom(value).buildPartial();
            } else {
                margins_ = value;
            }
            bitField0_ |= 0x00000080;
        }

        private void mergePadding(EdgeWidths value) {
            // Same rule for padding, bit 0x200.
            if (padding_ != null &&
                    padding_ != EdgeWidths.getDefaultInstance()) {
                padding_ =
                        EdgeWidths.newBuilder(padding_).mergeFrom(value).buildPartial();
            } else {
                padding_ = value;
            }
            bitField0_ |= 0x00000200;
        }

        private void mergeRoundedCorners(RoundedCornersProto.RoundedCorners value) {
            // Same rule for rounded corners, bit 0x10000.
            if (roundedCorners_ != null &&
                    roundedCorners_ != RoundedCornersProto.RoundedCorners.getDefaultInstance()) {
                roundedCorners_ =
                        RoundedCornersProto.RoundedCorners.newBuilder(roundedCorners_).mergeFrom(value).buildPartial();
            } else {
                roundedCorners_ = value;
            }
            bitField0_ |= 0x00010000;
        }

        public static Style.Builder newBuilder() {
            // Starts from the empty default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Style parseDelimitedFrom(InputStream stream)
                throws InvalidProtocolBufferException {
            // Reads a length prefix, then one Style of that many bytes.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static Parser<Style> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setBackground(GradientsProto.Fill value) {
            // requireNonNull throws before the field or bit changes; the same check guards the
            // other object setters below.
            Objects.requireNonNull(value);
            background_ = value;
            bitField0_ |= 0x00000004;
        }

        private void setBorders(Borders value) {
            Objects.requireNonNull(value);
            borders_ = value;
            bitField0_ |= 0x00000100;
        }

        private void setColor(int value) {
            // Color is written as fixed32 (tag 21), so any int round-trips unchanged.
            bitField0_ |= 0x00000002;
            color_ = value;
        }

        private void setGravityHorizontal(GravityHorizontal value) {
            // Stores the enum's number and sets 0x100000.
            Objects.requireNonNull(value);
            bitField0_ |= 0x00100000;
            gravityHorizontal_ = value.getNumber();
        }

        private void setGravityVertical(GravityVertical value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00200000;
            gravityVertical_ = value.getNumber();
        }

        private void setHeight(int value) {
            // Switches the height oneof to absolute (case 9), discarding any relative height.
            heightSpecCase_ = 9;
            heightSpec_ = value;
        }

        private void setImageLoadingSettings(ImageLoadingSettings value) {
            Objects.requireNonNull(value);
            imageLoadingSettings_ = value;
            bitField0_ |= 0x00000008;
        }

        private void setMaxLines(int value) {
            bitField0_ |= 0x00008000;
            maxLines_ = value;
        }

        private void setPadding(EdgeWidths value) {
            Objects.requireNonNull(value);
            padding_ = value;
            bitField0_ |= 0x00000200;
        }

        private void setRelativeWidth(RelativeSize value) {
            // Switches the width oneof to relative (case 23), discarding any absolute width.
            Objects.requireNonNull(value);
            widthSpecCase_ = 23;
            widthSpec_ = value.getNumber();
        }

        private void setRoundedCorners(RoundedCornersProto.RoundedCorners value) {
            Objects.requireNonNull(value);
            roundedCorners_ = value;
            bitField0_ |= 0x00010000;
        }

        private void setScaleType(ImagesProto.Image.ScaleType value) {
            // Stores the enum's number under bit 0x80000.
            Objects.requireNonNull(value);
            bitField0_ |= 0x00080000;
            scaleType_ = value.getNumber();
        }

        private void setShadow(ShadowsProto.Shadow value) {
            Objects.requireNonNull(value);
            shadow_ = value;
            bitField0_ |= 0x00040000;
        }

        private void setTextAlignmentHorizontal(TextAlignmentHorizontal value) {
            // Stores the number under bit 0x20.
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000020;
            textAlignmentHorizontal_ = value.getNumber();
        }

        private void setTextAlignmentVertical(TextAlignmentVertical value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000040;
            textAlignmentVertical_ = value.getNumber();
        }

        /**
         * Message-typed fields are null until set; their getters substitute default instances.
         */
        private EdgeWidths margins_;
        private ShadowsProto.Shadow shadow_;
        private RoundedCornersProto.RoundedCorners roundedCorners_;
        private GradientsProto.Fill background_;
        private int minHeight_;
        private ImageLoadingSettings imageLoadingSettings_;
        private Borders borders_;
        private Object heightSpec_;
        private Font font_;
        /**
         * Starts empty; hasStyleId separates an explicitly set empty id from no id.
         */
        private String styleId_ = "";
        private int color_;
        /**
         * Several defaults differ from zero: opacity 1.0, scale type 1 and both text alignments 1,
         * so unset fields read as those values.
         */
        private float opacity_ = 1.0F;
        private int scaleType_ = 1;
        private int gravityHorizontal_;
        private int gravityVertical_;
        private int maxLines_;
        /**
         * Holds a boxed Integer for both variants: the width itself for case 8, or the
         * RelativeSize number for case 23.
         */
        private Object widthSpec_;
        // Field number of the width/height variant currently held, 0 when none is set.
        private int widthSpecCase_ = 0;
        /**
         * Same scheme for height: 9 absolute, 24 relative, 0 unset.
         */
        private int heightSpecCase_ = 0;
        /**
         * Cached IS_INITIALIZED verdict: -1 unknown, 0 no, 1 yes.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Starts as the shared empty list and is copied on first modification.
         */
        private Internal.ProtobufList<MediaQueriesProto.MediaQueryCondition> conditions_ =
                GeneratedMessageLite.emptyProtobufList();
        private int textAlignmentHorizontal_ = 1;
        private int textAlignmentVertical_ = 1;

    /**
     * Numbers equal the field numbers of the height variants, 9 and 24, or 0 when unset.
     */
    public enum HeightSpecCase implements Internal.EnumLite {
      HEIGHT(9),
      RELATIVE_HEIGHT(24),
      HEIGHTSPEC_NOT_SET(0);

      private final int value;

      HeightSpecCase(int value) {
        this.value = value;
      }

      /**
       * Null for numbers other than 9, 24 and 0.
       */
      public static HeightSpecCase forNumber(int value) {
        switch (value) {
          case 9:
            return HEIGHT;
          case 24:
            return RELATIVE_HEIGHT;
          case 0:
            return HEIGHTSPEC_NOT_SET;
          default:
            return null;
        }
      }

      @Override
      public int getNumber() {
        return value;
      }

      @Deprecated
      public static HeightSpecCase valueOf(int value) {
        return forNumber(value);
      }
    }

    /**
     * Dispatch for Style. The local done is shared across cases: VISIT reads it while it is still
     * false, and MERGE_FROM_STREAM uses it to end its loop.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
      boolean done = false;
      switch (invoke) {
        case NEW_MUTABLE_INSTANCE:
          return new Style();
        case IS_INITIALIZED:
          {
            // A cached verdict skips all nested checks.
            byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
              return DEFAULT_INSTANCE;
            }
            if (memoizedIsInitialized == 0) {
              return null;
            }
            boolean shouldMemoize = (Boolean) arg0;
            // Only image loading settings, borders and rounded corners, plus extensions, are
            // checked, each only when present; the first failure returns null.
            if (hasImageLoadingSettings() && !getImageLoadingSettings().isInitialized()) {
              if (shouldMemoize) {
                this.memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasBorders() && !getBorders().isInitialized()) {
              if (shouldMemoize) {
                this.memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasRoundedCorners() && !getRoundedCorners().isInitialized()) {
              if (shouldMemoize) {
                this.memoizedIsInitialized = 0;
              }
              return null;
            }
            if (!extensionsAreInitialized()) {
              if (shouldMemoize) {
                this.memoizedIsInitialized = 0;
              }
              return null;
            }
            if (shouldMemoize) {
              this.memoizedIsInitialized = 1;
            }
            return DEFAULT_INSTANCE;
          }
        // Freezes the conditions list; no other field of Style is a list.
        case MAKE_IMMUTABLE:
          conditions_.makeImmutable();
          return null;
        case NEW_BUILDER:
          return new Style.Builder();
        // Merges or compares field by field: scalars through visit calls with presence flags,
        // sub-messages through visitMessage, and conditions through visitList, which appends on
        // merge.
        case VISIT:
          {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            Style style = (Style) arg1;
            styleId_ = visitor.visitString(hasStyleId(), styleId_, style.hasStyleId(), style.styleId_);
            conditions_ = visitor.visitList(conditions_, style.conditions_);
            color_ = visitor.visitInt(hasColor(), color_, style.hasColor(), style.color_);
            background_ = visitor.visitMessage(background_, style.background_);
            imageLoadingSettings_ = visitor.visitMessage(imageLoadingSettings_, style.imageLoadingSettings_);
            font_ = visitor.visitMessage(font_, style.font_);
            textAlignmentHorizontal_ = visitor.visitInt(hasTextAlignmentHorizontal(),
                textAlignmentHorizontal_, style.hasTextAlignmentHorizontal(),
                style.textAlignmentHorizontal_);
            textAlignmentVertical_ = visitor.visitInt(hasTextAlignmentVertical(), textAlignmentVertical_,
                style.hasTextAlignmentVertical(), style.textAlignmentVertical_);
            margins_ = visitor.visitMessage(margins_, style.margins_);
            borders_ = visitor.visitMessage(borders_, style.borders_);
            padding_ = visitor.visitMessage(padding_, style.padding_);
            minHeight_ = visitor.visitInt(hasMinHeight(), minHeight_, style.hasMinHeight(),
                style.minHeight_);
            maxLines_ = visitor.visitInt(hasMaxLines(), maxLines_, style.hasMaxLines(), style.maxLines_);
            roundedCorners_ = visitor.visitMessage(roundedCorners_, style.roundedCorners_);
            opacity_ = visitor.visitFloat(hasOpacity(), opacity_, style.hasOpacity(), style.opacity_);
            shadow_ = visitor.visitMessage(shadow_, style.shadow_);
            scaleType_ = visitor.visitInt(hasScaleType(), scaleType_, style.hasScaleType(),
                style.scaleType_);
            gravityHorizontal_ = visitor.visitInt(hasGravityHorizontal(), gravityHorizontal_,
                style.hasGravityHorizontal(), style.gravityHorizontal_);
            gravityVertical_ = visitor.visitInt(hasGravityVertical(), gravityVertical_,
                style.hasGravityVertical(), style.gravityVertical_);
            // Visits only the width variant other holds; the boolean tells the visitor whether
            // this message holds the same variant.
            switch (style.getWidthSpecCase()) {
              case WIDTH:
                widthSpec_ = visitor.visitOneofInt(this.widthSpecCase_ == 8, widthSpec_,
                    style.widthSpec_);
                break;
              case RELATIVE_WIDTH:
                widthSpec_ = visitor.visitOneofInt(this.widthSpecCase_ == 23, widthSpec_,
                    style.widthSpec_);
                break;
              case WIDTHSPEC_NOT_SET:
                visitor.visitOneofNotSet(this.widthSpecCase_ != 0);
                break;
              default:
                break;
            }
            switch (style.getHeightSpecCase()) {
              case HEIGHT:
                // done is still false here, so each ternary reduces to the plain case comparison.
                heightSpec_ = visitor.visitOneofInt(this.heightSpecCase_ == 9 ? true : done, heightSpec_,
                    style.heightSpec_);
                break;
              case RELATIVE_HEIGHT:
                heightSpec_ = visitor.visitOneofInt(this.heightSpecCase_ == 24 ? true : done, heightSpec_,
                    style.heightSpec_);
                break;
              case HEIGHTSPEC_NOT_SET:
                visitor.visitOneofNotSet(this.heightSpecCase_ != 0 ? true : done);
                break;
              default:
                break;
            }
            // On merge, a set variant in other replaces this case, and presence bits combine by
            // OR. Example: this has width 100, other has relative width FILL_PARENT; afterwards
            // the relative width is active.
            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
              int widthSpecCase_ = style.widthSpecCase_;
              if (widthSpecCase_ != 0) {
                this.widthSpecCase_ = widthSpecCase_;
              }
              int heightSpecCase_ = style.heightSpecCase_;
              if (heightSpecCase_ != 0) {
                this.heightSpecCase_ = heightSpecCase_;
              }
              bitField0_ |= style.bitField0_;
            }
            return this;
          }
        case MERGE_FROM_STREAM:
          {
            // Parses until tag 0 or until an unknown field reports the end; handled tags continue
            // the loop directly, and the other outcomes fall to done = true.
            CodedInputStream stream = (CodedInputStream) arg0;
            ExtensionRegistryLite lite = (ExtensionRegistryLite) arg1;
            while (!done) {
              try {
                try {
                  if (false) {
                    throw (InvalidProtocolBufferException) null;
                  }
                  // Each tag is (field number << 3) | wire type; 0 marks the end of input.
                  int readTag = stream.readTag();
                  switch (readTag) {
                    case 0:
                      // Breaks out of the switch to the done = true below, ending the loop.
                      break;
                    // Tag 10 is field 1, length-delimited: the style id string.
                    case 10:
                      {
                        String value = stream.readString();
                        bitField0_ |= 1;
                        styleId_ = value;
                        continue;
                      }
                    // Tag 21 is (2<<3)|5: color as fixed32.
                    case 21:
                      bitField0_ |= 2;
                      color_ = stream.readFixed32();
                      continue;
                    // Tag 26 is (3<<3)|2: background; a repeated occurrence merges into the
                    // earlier value through its builder.
                    case 26:
                      {
                        GeneratedMessageLite.Builder builder;
                        if ((bitField0_ & 4) == 4) {
                          builder = (GradientsProto.Fill.Builder) background_.toBuilder();
                        } else {
                          builder = null;
                        }
                        // The freshly read message is stored first and then, if an earlier one
                        // existed, merged over it by the builder.
                        GradientsProto.Fill fill = background_ = stream.readMessage(GradientsProto.Fill.parser(),
                            lite);
                        if (builder != null) {
                          builder.mergeFrom(fill);
                          background_ = (GradientsProto.Fill) builder.buildPartial();
                        }
                        bitField0_ |= 4;
                        continue;
                      }
                    // Tag 34 is (4<<3)|2: font, merged with any earlier font.
                    case 34:
                      {
                        GeneratedMessageLite.Builder builder;
                        if ((bitField0_ & 0x10) == 16) {
                          builder = (Font.Builder) font_.toBuilder();
                        } else {
                          builder = null;
                        }
                        Font font = font_ = stream.readMessage(Font.parser(), lite);
                        if (builder != null) {
                          builder.mergeFrom(font);
                          font_ = (Font) builder.buildPartial();
                        }
                        bitField0_ |= 0x10;
                        continue;
                      }
                    // Tag 42 is (5<<3)|2: margins.
                    case 42:
                      {
                        GeneratedMessageLite.Builder builder;
                        if ((bitField0_ & 0x80) == 128) {
                          builder = (EdgeWidths.Builder) margins_.toBuilder();
                        } else {
                          builder = null;
                        }
                        EdgeWidths widths = margins_ = stream.readMessage(EdgeWidths.parser(),
                            lite);
                        if (builder != null) {
                          builder.mergeFrom(widths);
                          margins_ = (EdgeWidths) builder.buildPartial();
                        }
                        bitField0_ |= 0x80;
                        continue;
                      }
                    // Tag 50 is (6<<3)|2: borders.
                    case 50:
                      {
                        Borders.Builder builder;
                        if ((bitField0_ & 0x100) == 256) {
                          builder = borders_.toBuilder();
                        } else {
                          builder = null;
                        }
                        Borders borders = borders_ = stream.readMessage(Borders.parser(), lite);
                        if (builder != null) {
                          builder.mergeFrom(borders);
                          borders_ = builder.buildPartial();
                        }
                        bitField0_ |= 0x100;
                        continue;
                      }
                    // Tag 58 is (7<<3)|2: padding.
                    case 58:
                      {
                        GeneratedMessageLite.Builder builder;
                        if ((bitField0_ & 0x200) == 512) {
                          builder = (EdgeWidths.Builder) padding_.toBuilder();
                        } else {
                          builder = null;
                        }
                        EdgeWidths widths = padding_ = stream.readMessage(EdgeWidths.parser(),
                            lite);
                        if (builder != null) {
                          builder.mergeFrom(widths);
                          padding_ = (EdgeWidths) builder.buildPartial();
                        }
                        bitField0_ |= 0x200;
                        continue;
                      }
                    // Tag 64 is (8<<3)|0: absolute width; switches the width oneof, replacing a
                    // relative width read earlier.
                    case 64:
                      this.widthSpecCase_ = 8;
                      widthSpec_ = stream.readUInt32();
                      continue;
                    // Tag 72 is (9<<3)|0: absolute height.
                    case 72:
                      this.heightSpecCase_ = 9;
                      heightSpec_ = stream.readUInt32();
                      continue;
                    // Tag 80 is (10<<3)|0: minHeight as uint32.
                    case 80:
                      bitField0_ |= 0x4000;
                      minHeight_ = stream.readUInt32();
                      continue;
                    // Tag 88 is (11<<3)|0: maxLines as uint32.
                    case 88:
                      bitField0_ |= 0x8000;
                      maxLines_ = stream.readUInt32();
                      continue;
                    // Tag 98 is (12<<3)|2: rounded corners, merged with an earlier value.
                    case 98:
                      {
                        RoundedCornersProto.RoundedCorners.Builder builder;
                        if ((bitField0_ & 0x10000) == 65536) {
                          builder = roundedCorners_.toBuilder();
                        } else {
                          builder = null;
                        }
                        RoundedCornersProto.RoundedCorners corners = roundedCorners_ = stream.readMessage(RoundedCornersProto.RoundedCorners.parser(),
                            lite);
                        if (builder != null) {
                          builder.mergeFrom(corners);
                          roundedCorners_ = builder.buildPartial();
                        }
                        bitField0_ |= 0x10000;
                        continue;
                      }
                    // Tag 109 is (13<<3)|5: opacity as float.
                    case 109:
                      bitField0_ |= 0x20000;
                      opacity_ = stream.readFloat();
                      continue;
                    // Tag 114 is (14<<3)|2: shadow.
                    case 114:
                      {
                        GeneratedMessageLite.Builder builder;
                        if ((bitField0_ & 0x40000) == 262144) {
                          builder = (ShadowsProto.Shadow.Builder) shadow_.toBuilder();
                        } else {
                          builder = null;
                        }
                        ShadowsProto.Shadow shadow = shadow_ = stream.readMessage(ShadowsProto.Shadow.parser(),
                            lite);
                        if (builder != null) {
                          builder.mergeFrom(shadow);
                          shadow_ = (ShadowsProto.Shadow) builder.buildPartial();
                        }
                        bitField0_ |= 0x40000;
                        continue;
                      }
                    // Tag 130 is (16<<3)|2; from field 16 on, tags need two varint bytes. Each
                    // occurrence appends one condition.
                    case 130:
                      {
                        if (!conditions_.isModifiable()) {
                          conditions_ = GeneratedMessageLite.mutableCopy(conditions_);
                        }
                        conditions_.add(stream.readMessage(MediaQueriesProto.MediaQueryCondition.parser(),
                            lite));
                        continue;
                      }
                    // Tag 138 is (17<<3)|2: image loading settings.
                    case 138:
                      {
                        GeneratedMessageLite.Builder builder;
                        if ((bitField0_ & 8) == 8) {
                          builder = (ImageLoadingSettings.Builder) imageLoadingSettings_.toBuilder();
                        } else {
                          builder = null;
                        }
                        ImageLoadingSettings settings = imageLoadingSettings_ = stream.readMessage(ImageLoadingSettings.parser(),
                            lite);
                        if (builder != null) {
                          builder.mergeFrom(settings);
                          imageLoadingSettings_ = (ImageLoadingSettings) builder.buildPartial();
                        }
                        bitField0_ |= 8;
                        continue;
                      }
                    // Tag 144 is (18<<3)|0: scale type; unknown numbers go to unknown fields under
                    // field 18.
                    case 144:
                      {
                        int readEnum = stream.readEnum();
                        if (ImagesProto.Image.ScaleType.forNumber(readEnum) == null) {
                          super.mergeVarintField(18, readEnum);
                          continue;
                        }
                        bitField0_ |= 0x80000;
                        scaleType_ = readEnum;
                        continue;
                      }
                    // Tag 152 is (19<<3)|0: horizontal gravity.
                    case 152:
                      {
                        int readEnum = stream.readEnum();
                        if (GravityHorizontal.forNumber(readEnum) == null) {
                          super.mergeVarintField(19, readEnum);
                          continue;
                        }
                        bitField0_ |= 0x100000;
                        gravityHorizontal_ = readEnum;
                        continue;
                      }
                    // Tag 160 is (20<<3)|0: vertical gravity.
                    case 160:
                      {
                        int readEnum = stream.readEnum();
                        if (GravityVertical.forNumber(readEnum) == null) {
                          super.mergeVarintField(20, readEnum);
                          continue;
                        }
                        bitField0_ |= 0x200000;
                        gravityVertical_ = readEnum;
                        continue;
                      }
                    // Tag 168 is (21<<3)|0: horizontal text alignment.
                    case 168:
                      {
                        int readEnum = stream.readEnum();
                        if (TextAlignmentHorizontal.forNumber(readEnum) == null) {
                          super.mergeVarintField(21, readEnum);
                          continue;
                        }
                        bitField0_ |= 0x20;
                        textAlignmentHorizontal_ = readEnum;
                        continue;
                      }
                    // Tag 176 is (22<<3)|0: vertical text alignment.
                    case 176:
                      {
                        int readEnum = stream.readEnum();
                        if (TextAlignmentVertical.forNumber(readEnum) == null) {
                          super.mergeVarintField(22, readEnum);
                          continue;
                        }
                        bitField0_ |= 0x40;
                        textAlignmentVertical_ = readEnum;
                        continue;
                      }
                    // Tag 184 is (23<<3)|0: relative width; an unknown RelativeSize number leaves
                    // the width oneof unchanged.
                    case 184:
                      {
                        int readEnum = stream.readEnum();
                        if (RelativeSize.forNumber(readEnum) == null) {
                          super.mergeVarintField(23, readEnum);
                          continue;
                        }
                        this.widthSpecCase_ = 23;
                        widthSpec_ = readEnum;
                        continue;
                      }
                    // Tag 192 is (24<<3)|0: relative height, with the same handling of unknown
                    // numbers.
                    case 192:
                      {
                        int readEnum = stream.readEnum();
                        if (RelativeSize.forNumber(readEnum) == null) {
                          super.mergeVarintField(24, readEnum);
                          continue;
                        }
                        this.heightSpecCase_ = 24;
                        heightSpec_ = readEnum;
                        continue;
                      }
                    default:
                      // Style is extendable, so the default instance and registry let registered
                      // extensions be parsed; a false return ends the loop.
                      if (!parseUnknownField(getDefaultInstanceForType(), stream, lite, readTag)) {
                        break;
                      }
                      continue;
                  }
                  // Reached only for tag 0 or an end-of-group result.
                  done = true;
                } catch (InvalidProtocolBufferException e) {
                  throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                  throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                      .setUnfinishedMessage(this));
                }
              } catch (Throwable e) {
                throw e;
              }
            }
            break;
          }
        // Breaks to the final return of DEFAULT_INSTANCE; MERGE_FROM_STREAM also breaks there.
        case GET_DEFAULT_INSTANCE:
          break;
        case GET_PARSER:
          if (PARSER == null) {
            synchronized (Style.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }

    @Override
    public GradientsProto.Fill getBackground() {
      // Reads the field once into a local and returns the default Fill when it is null.
      GradientsProto.Fill background_ = this.background_;
      return background_ == null ? GradientsProto.Fill.getDefaultInstance() : background_;
    }

    @Override
    public Borders getBorders() {
      Borders borders_ = this.borders_;
      return borders_ == null ? Borders.getDefaultInstance() : borders_;
    }

    @Override
    public int getColor() {
      return color_;
    }

    @Override
    public MediaQueriesProto.MediaQueryCondition getConditions(int i) {
      // i must lie between 0 and getConditionsCount() - 1.
      return conditions_.get(i);
    }

    @Override
    public int getConditionsCount() {
      return conditions_.size();
    }

    @Override
    public List<MediaQueriesProto.MediaQueryCondition> getConditionsList() {
      // Returns the internal list; it is frozen once MAKE_IMMUTABLE has run.
      return conditions_;
    }

    public MediaQueriesProto.MediaQueryConditionOrBuilder getConditionsOrBuilder(int i) {
      return conditions_.get(i);
    }

    public List<? extends MediaQueriesProto.MediaQueryConditionOrBuilder> getConditionsOrBuilderList() {
      return conditions_;
    }

    @Override
    public Font getFont() {
      Font font_ = this.font_;
      return font_ == null ? Font.getDefaultInstance() : font_;
    }

    @Override
    public GravityHorizontal getGravityHorizontal() {
      // Unknown numbers fall back to GRAVITY_HORIZONTAL_UNSPECIFIED.
      GravityHorizontal horizontal = GravityHorizontal.forNumber(gravityHorizontal_);
      return horizontal == null ? GravityHorizontal.GRAVITY_HORIZONTAL_UNSPECIFIED : horizontal;
    }

    @Override
    public GravityVertical getGravityVertical() {
      GravityVertical vertical = GravityVertical.forNumber(gravityVertical_);
      return vertical == null ? GravityVertical.GRAVITY_VERTICAL_UNSPECIFIED : vertical;
    }

    @Override
    public int getHeight() {
      // 0 unless the absolute height is the active variant, for example when a relative height is
      // set.
      if (heightSpecCase_ == 9) {
        return (Integer) heightSpec_;
      }
      return 0;
    }

    @Override
    public HeightSpecCase getHeightSpecCase() {
      // Converts the raw case number to its constant.
      return HeightSpecCase.forNumber(heightSpecCase_);
    }

    @Override
    public ImageLoadingSettings getImageLoadingSettings() {
      ImageLoadingSettings imageLoadingSettings_ = this.imageLoadingSettings_;
      return imageLoadingSettings_ == null ? ImageLoadingSettings.getDefaultInstance() : imageLoadingSettings_;
    }

    @Override
    public WidthSpecCase getWidthSpecCase() {
      return WidthSpecCase.forNumber(widthSpecCase_);
    }

    @Override
    public boolean hasStyleId() {
      // Presence of the non-oneof fields comes from bitField0_, each with its own mask.
      return (bitField0_ & 0x00000001) == 0x00000001;
    }

    @Override
    public boolean hasColor() {
      return (bitField0_ & 0x00000002) == 0x00000002;
    }

    @Override
    public boolean hasTextAlignmentHorizontal() {
      return (bitField0_ & 0x00000020) == 0x00000020;
    }

    @Override
    public boolean hasTextAlignmentVertical() {
      return (bitField0_ & 0x00000040) == 0x00000040;
    }

    @Override
    public boolean hasMinHeight() {
      return (bitField0_ & 0x00004000) == 0x00004000;
    }

    @Override
    public boolean hasMaxLines() {
      return (bitField0_ & 0x00008000) == 0x00008000;
    }

    @Override
    public boolean hasOpacity() {
      return (bitField0_ & 0x00020000) == 0x00020000;
    }

    @Override
    public boolean hasScaleType() {
      return (bitField0_ & 0x00080000) == 0x00080000;
    }

    @Override
    public boolean hasGravityHorizontal() {
      return (bitField0_ & 0x00100000) == 0x00100000;
    }

    @Override
    public boolean hasGravityVertical() {
      return (bitField0_ & 0x00200000) == 0x00200000;
    }

    // Static entry points through which Builder reaches Style's private mutators.
    static void accessSetImageLoadingSettings(Style style, ImageLoadingSettings settings) {
      style.setImageLoadingSettings(settings);
    }

    /**
     * Builds the condition now and inserts it at index i, shifting later ones; i may equal the
     * size to append.
     */
    static void accessAddConditions(Style style, int i, MediaQueriesProto.MediaQueryCondition.Builder builder) {
      style.ensureConditionsIsMutable();
      style.conditions_.add(i, builder.build());
    }

    static void accessSetMargins(Style style, EdgeWidths.Builder builder) {
      style.setMargins(builder);
    }

    static void accessAddConditions(Style style, int i, MediaQueriesProto.MediaQueryCondition condition) {
      style.addConditions(i, condition);
    }

    static void accessSetMargins(Style style, EdgeWidths widths) {
      style.setMargins(widths);
    }

    static void accessAddConditions(Style style, MediaQueriesProto.MediaQueryCondition.Builder builder) {
      style.addConditions(builder);
    }

    static void accessSetMaxLines(Style style, int i) {
      style.setMaxLines(i);
    }

    static void accessAddConditions(Style style, MediaQueriesProto.MediaQueryCondition condition) {
      style.addConditions(condition);
    }

    static void accessSetMinHeight(Style style, int i) {
      style.setMinHeight(i);
    }

    static void accessClearBackground(Style style) {
      style.clearBackground();
    }

    static void accessSetOpacity(Style style, float f) {
      style.setOpacity(f);
    }

    static void accessClearBorders(Style style) {
      style.clearBorders();
    }

    static void accessSetPadding(Style style, EdgeWidths.Builder builder) {
      style.setPadding(builder);
    }

    static void accessClearColor(Style style) {
      style.clearColor();
    }

    static void accessSetColor(Style style, int value) {
      style.setColor(value);
    }

    static void accessSetPadding(Style style, EdgeWidths widths) {
      style.setPadding(widths);
    }

    static void accessClearConditions(Style style) {
      style.clearConditions();
    }

    static void accessSetRelativeHeight(Style style, RelativeSize size) {
      style.setRelativeHeight(size);
    }

    static void accessClearFont(Style style) {
      style.clearFont();
    }

    static void accessSetRelativeWidth(Style style, RelativeSize size) {
      style.setRelativeWidth(size);
    }

    static void accessClearGravityHorizontal(Style style) {
      style.clearGravityHorizontal();
    }

    static void accessSetRoundedCorners(Style style, RoundedCornersProto.RoundedCorners.Builder builder) {
      style.setRoundedCorners(builder);
    }

    static void accessClearGravityVertical(Style style) {
      style.clearGravityVertical();
    }

    static void accessSetRoundedCorners(Style style, RoundedCornersProto.RoundedCorners corners) {
      style.setRoundedCorners(corners);
    }

    static void accessClearHeight(Style style) {
      style.clearHeight();
    }

    static void accessSetScaleType(Style style, ImagesProto.Image.ScaleType type) {
      style.setScaleType(type);
    }

    static void accessClearHeightSpec(Style style) {
      style.clearHeightSpec();
    }

    static void accessSetShadow(Style style, ShadowsProto.Shadow.Builder builder) {
      style.setShadow(builder);
    }

    static void accessClearImageLoadingSettings(Style style) {
      style.clearImageLoadingSettings();
    }

    static void accessSetShadow(Style style, ShadowsProto.Shadow shadow) {
      style.setShadow(shadow);
    }

    static void accessClearMargins(Style style) {
      style.clearMargins();
    }

    static void accessSetStyleId(Style style, String s) {
      style.setStyleId(s);
    }

    static void accessClearMaxLines(Style style) {
      style.clearMaxLines();
    }

    static void accessSetStyleIdBytes(Style style, ByteString string) {
      style.setStyleIdBytes(string);
    }

    static void accessClearMinHeight(Style style) {
      style.clearMinHeight();
    }

    static void accessSetTextAlignmentHorizontal(Style style, TextAlignmentHorizontal horizontal) {
      style.setTextAlignmentHorizontal(horizontal);
    }

    static void accessClearOpacity(Style style) {
      style.clearOpacity();
    }

    static void accessSetTextAlignmentVertical(Style style, TextAlignmentVertical vertical) {
      style.setTextAlignmentVertical(vertical);
    }

    static void accessClearPadding(Style style) {
      style.clearPadding();
    }

    static void accessSetWidth(Style style, int i) {
      style.setWidth(i);
    }

    static void accessClearRelativeHeight(Style style) {
      style.clearRelativeHeight();
    }

    static Style defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    static void accessClearRelativeWidth(Style style) {
      style.clearRelativeWidth();
    }

    static void accessClearRoundedCorners(Style style) {
      style.clearRoundedCorners();
    }

    static void accessClearScaleType(Style style) {
      style.clearScaleType();
    }

    static void accessClearShadow(Style style) {
      style.clearShadow();
    }

    static void accessClearStyleId(Style style) {
      style.clearStyleId();
    }

    /**
     * Builder for Style; mutating methods copy the instance first and then go through Style's
     * static access methods.
     */
    public static final class Builder extends
        GeneratedMessageLite.ExtendableBuilder<
          Style, Builder> implements StyleOrBuilder {
      private Builder() {
        super(Style.defaultInstance());
      }
      @Override
      public HeightSpecCase getHeightSpecCase() {
        return instance.getHeightSpecCase();
      }
      /**
       * Drops either height variant.
       */
      public Builder clearHeightSpec() {
        copyOnWrite();
        Style.accessClearHeightSpec(instance);
        return this;
      }
      @Override
      public WidthSpecCase getWidthSpecCase() {
        return instance.getWidthSpecCase();
      }
      public Builder clearWidthSpec() {
        copyOnWrite();
        Style.accessClearWidthSpec(instance);
        return this;
      }
      @Override
      public boolean hasStyleId() {
        return instance.hasStyleId();
      }
      @Override
      public String getStyleId() {
        return instance.getStyleId();
      }
      @Override
      public ByteString
          getStyleIdBytes() {
        return instance.getStyleIdBytes();
      }
      public Builder setStyleId(
          String value) {
        copyOnWrite();
        Style.accessSetStyleId(instance, value);
        return this;
      }
      public Builder clearStyleId() {
        copyOnWrite();
        Style.accessClearStyleId(instance);
        return this;
      }
      public Builder setStyleIdBytes(
          ByteString value) {
        copyOnWrite();
        Style.accessSetStyleIdBytes(instance, value);
        return this;
      }

      @Override
      public boolean hasColor() {
        return instance.hasColor();
      }
      @Override
      public int getColor() {
        return instance.getColor();
      }
      public Builder setColor(int value) {
        copyOnWrite();
        Style.accessSetColor(instance, value);
        return this;
      }
      public Builder clearColor() {
        copyOnWrite();
        Style.accessClearColor(instance);
        return this;
      }

      @Override
      public boolean hasBackground() {
        return instance.hasBackground();
      }
      @Override
      public GradientsProto.Fill getBackground() {
        return instance.getBackground();
      }

      public Builder setBackground(
          GradientsProto.Fill value) {
        copyOnWrite();
        Style.accessSetBackground(instance, value);
        return this;
      }

      public Builder setBackground(
          GradientsProto.Fill.Builder builderForValue) {
        copyOnWrite();
        Style.accessSetBackground(instance, builderForValue);
        return this;
      }

      public Builder mergeBackground(GradientsProto.Fill value) {
        copyOnWrite();
        Style.accessMergeBackground(instance, value);
        return this;
      }

      public Builder clearBackground() {
        copyOnWrite();
        Style.accessClearBackground(instance);
        return this;
      }

      @Override
      public boolean hasFont() {
        return instance.hasFont();
      }
      @Override
      public Font getFont() {
        return instance.getFont();
      }

      public Builder setFont(
          Font value) {
        copyOnWrite();
        Style.accessSetFont(instance, value);
        return this;
      }
      public Builder setFont(
          Font.Builder builderForValue) {
        copyOnWrite();
        Style.accessSetFont(instance, builderForValue);
        return this;
      }

      public Builder mergeFont(Font value) {
        copyOnWrite();
        Style.accessMergeFont(instance, value);
        return this;
      }

      public Builder clearFont() {
        copyOnWrite();
        Style.accessClearFont(instance);
        return this;
      }

      @Override
      public boolean hasRoundedCorners() {
        return instance.hasRoundedCorners();
      }
      @Override
      public RoundedCornersProto.RoundedCorners getRoundedCorners() {
        return instance.getRoundedCorners();
      }

      public Builder setRoundedCorners(
          RoundedCornersProto.RoundedCorners value) {
        copyOnWrite();
        Style.accessSetRoundedCorners(instance, value);
        return this;
      }

      public Builder setRoundedCorners(
          RoundedCornersProto.RoundedCorners.Builder builderForValue) {
        copyOnWrite();
        Style.accessSetRoundedCorners(instance, builderForValue);
        return this;
      }

      public Builder mergeRoundedCorners(RoundedCornersProto.RoundedCorners value) {
        copyOnWrite();
        Style.accessMergeRoundedCorners(instance, value);
        return this;
      }

      public Builder clearRoundedCorners() {
        copyOnWrite();
        Style.accessClearRoundedCorners(instance);
        return this;
      }

      @Override
      public boolean hasBorders() {
        return instance.hasBorders();
      }
      @Override
      public StylesProto.Borders getBorders() {
        return instance.getBorders();
      }

      public Builder setBorders(StylesProto.Borders value) {
        copyOnWrite();
        Style.accessSetBorders(instance, value);
        return this;
      }
      public Builder setBorders(
          StylesProto.Borders.Builder builderForValue) {
        copyOnWrite();
        Style.accessSetBorders(instance, builderForValue);
        return this;
      }

      public Builder mergeBorders(StylesProto.Borders value) {
        copyOnWrite();
        Style.accessMergeBorders(instance, value);
        return this;
      }

      public Builder clearBorders() {
        copyOnWrite();
        Style.accessClearBorders(instance);
        return this;
      }

      @Override
      public boolean hasMargins() {
        return instance.hasMargins();
      }
      @Override
      public EdgeWidths getMargins() {
        return instance.getMargins();
      }

      public Builder setMargins(EdgeWidths value) {
        copyOnWrite();
        Style.accessSetMargins(instance, value);
        return this;
      }

      public Builder setMargins(
          EdgeWidths.Builder builderForValue) {
        copyOnWrite();
        Style.accessSetMargins(instance, builderForValue);
        return this;
      }

      public Builder mergeMargins(EdgeWidths value) {
        copyOnWrite();
        Style.accessMergeMargins(instance, value);
        return this;
      }

      public Builder clearMargins() {
        copyOnWrite();
        Style.accessClearMargins(instance);
        return this;
      }

      @Override
      public boolean hasPadding() {
        return instance.hasPadding();
      }
      @Override
      public EdgeWidths getPadding() {
        return instance.getPadding();
      }

      public Builder setPadding(EdgeWidths value) {
        copyOnWrite();
        Style.accessSetPadding(instance, value);
        return this;
      }

      public Builder setPadding(
          EdgeWidths.Builder builderForValue) {
        copyOnWrite();
        Style.accessSetPadding(instance, builderForValue);
        return this;
      }

      public Builder mergePadding(EdgeWidths value) {
        copyOnWrite();
        Style.accessMergePadding(instance, value);
        return this;
      }

      public Builder clearPadding() {
        copyOnWrite();
        Style.accessClearPadding(instance);
        return this;
      }

      @Override
      public boolean hasHeight() {
        return instance.hasHeight();
      }
      @Override
      public int getHeight() {
        return instance.getHeight();
      }

      /**
       * Setting an absolute height discards a relative one held before.
       */
      public Builder setHeight(int value) {
        copyOnWrite();
        Style.accessSetHeight(instance, value);
        return this;
      }
      public Builder clearHeight() {
        copyOnWrite();
        Style.accessClearHeight(instance);
        return this;
      }
      @Override
      public boolean hasWidth() {
        return instance.hasWidth();
      }
      @Override
      public int getWidth() {
        return instance.getWidth();
      }
      public Builder setWidth(int value) {
        copyOnWrite();
        Style.accessSetWidth(instance, value);
        return this;
      }
      public Builder clearWidth() {
        copyOnWrite();
        Style.accessClearWidth(instance);
        return this;
      }

      @Override
      public boolean hasMaxLines() {
        return instance.hasMaxLines();
      }
      @Override
      public int getMaxLines() {
        return instance.getMaxLines();
      }
      public Builder setMaxLines(int value) {
        copyOnWrite();
        Style.accessSetMaxLines(instance, value);
        return this;
      }
      public Builder clearMaxLines() {
        copyOnWrite();
        Style.accessClearMaxLines(instance);
        return this;
      }

      @Override
      public boolean hasRelativeHeight() {
        return instance.hasRelativeHeight();
      }
      @Override
      public RelativeSize getRelativeHeight() {
        return instance.getRelativeHeight();
      }
      /**
       * Discards any absolute height; a null value is rejected by the instance setter.
       */
      public Builder setRelativeHeight(RelativeSize value) {
        copyOnWrite();
        Style.accessSetRelativeHeight(instance, value);
        return this;
      }
      public Builder clearRelativeHeight() {
        copyOnWrite();
        Style.accessClearRelativeHeight(instance);
        return this;
      }
      @Override
      public boolean hasRelativeWidth() {
        return instance.hasRelativeWidth();
      }
      @Override
      public RelativeSize getRelativeWidth() {
        return instance.getRelativeWidth();
      }
      /**
       * Replaces any absolute width.
       */
      public Builder setRelativeWidth(RelativeSize value) {
        copyOnWrite();
        Style.accessSetRelativeWidth(instance, value);
        return this;
      }
      public Builder clearRelativeWidth() {
        copyOnWrite();
        Style.accessClearRelativeWidth(instance);
        return this;
      }
      @Override
      public boolean hasMinHeight() {
        return instance.hasMinHeight();
      }
      @Override
      public int getMinHeight() {
        return instance.getMinHeight();
      }
      public Builder setMinHeight(int value) {
        copyOnWrite();
        Style.accessSetMinHeight(instance, value);
        return this;
      }
      public Builder clearMinHeight() {
        copyOnWrite();
        Style.accessClearMinHeight(instance);
        return this;
      }

      @Override
      public boolean hasImageLoadingSettings() {
        return instance.hasImageLoadingSettings();
      }
      @Override
      public ImageLoadingSettings getImageLoadingSettings() {
        return instance.getImageLoadingSettings();
      }

      public Builder setImageLoadingSettings(
          ImageLoadingSettings value) {
        copyOnWrite();
        Style.accessSetImageLoadingSettings(instance, value);
        return this;
      }
      public Builder setImageLoadingSettings(
          ImageLoadingSettings.Builder builderForValue) {
        copyOnWrite();
        Style.accessSetImageLoadingSettings(instance, builderForValue);
        return this;
      }
      public Builder mergeImageLoadingSettings(ImageLoadingSettings value) {
        copyOnWrite();
        Style.accessMergeImageLoadingSettings(instance, value);
        return this;
      }
      public Builder clearImageLoadingSettings() {
        copyOnWrite();
        Style.accessClearImageLoadingSettings(instance);
        return this;
      }

      /**
       * Read-only view of the current conditions.
       */
      @Override
      public List<MediaQueriesProto.MediaQueryCondition> getConditionsList() {
        return Collections.unmodifiableList(
            instance.getConditionsList());
      }
      @Override
      public int getConditionsCount() {
        return instance.getConditionsCount();
      }
      @Override
      public MediaQueriesProto.MediaQueryCondition getConditions(int index) {
        return instance.getConditions(index);
      }
      /**
       * index must address an existing condition.
       */
      public Builder setConditions(
          int index, MediaQueriesProto.MediaQueryCondition value) {
        copyOnWrite();
        Style.accessSetConditions(instance, index, value);
        return this;
      }
      public Builder setConditions(
          int index, MediaQueriesProto.MediaQueryCondition.Builder builderForValue) {
        copyOnWrite();
        Style.accessSetConditions(instance, index, builderForValue);
        return this;
      }
      /**
       * A null value is rejected before the list changes.
       */
      public Builder addConditions(MediaQueriesProto.MediaQueryCondition value) {
        copyOnWrite();
        Style.accessAddConditions(instance, value);
        return this;
      }
      public Builder addConditions(
          int index, MediaQueriesProto.MediaQueryCondition value) {
        copyOnWrite();
        Style.accessAddConditions(instance, index, value);
        return this;
      }
      public Builder addConditions(
          MediaQueriesProto.MediaQueryCondition.Builder builderForValue) {
        copyOnWrite();
        Style.accessAddConditions(instance, builderForValue);
        return this;
      }
      public Builder addConditions(
          int index, MediaQueriesProto.MediaQueryCondition.Builder builderForValue) {
        copyOnWrite();
        Style.accessAddConditions(instance, index, builderForValue);
        return this;
      }
      public Builder addAllConditions(
          Iterable<? extends MediaQueriesProto.MediaQueryCondition> values) {
        copyOnWrite();
        Style.accessAddAllConditions(instance, values);
        return this;
      }
      public Builder clearConditions() {
        copyOnWrite();
        Style.accessClearConditions(instance);
        return this;
      }
      public Builder removeConditions(int index) {
        copyOnWrite();
        Style.accessRemoveConditions(instance, index);
        return this;
      }

      @Override
      public boolean hasGravityHorizontal() {
        return instance.hasGravityHorizontal();
      }
      @Override
      public GravityHorizontal getGravityHorizontal() {
        return instance.getGravityHorizontal();
      }
      public Builder setGravityHorizontal(GravityHorizontal value) {
        copyOnWrite();
        Style.accessSetGravityHorizontal(instance, value);
        return this;
      }
      public Builder clearGravityHorizontal() {
        copyOnWrite();
        Style.accessClearGravityHorizontal(instance);
        return this;
      }

      @Override
      public boolean hasGravityVertical() {
        return instance.hasGravityVertical();
      }
      @Override
      public GravityVertical getGravityVertical() {
        return instance.getGravityVertical();
      }
      public Builder setGravityVertical(GravityVertical value) {
        copyOnWrite();
        Style.accessSetGravityVertical(instance, value);
        return this;
      }
      public Builder clearGravityVertical() {
        copyOnWrite();
        Style.accessClearGravityVertical(instance);
        return this;
      }

      @Override
      public boolean hasShadow() {
        return instance.hasShadow();
      }
      @Override
      public ShadowsProto.Shadow getShadow() {
        return instance.getShadow();
      }

      public Builder setShadow(ShadowsProto.Shadow value) {
        copyOnWrite();
        Style.accessSetShadow(instance, value);
        return this;
      }
      public Builder setShadow(
          ShadowsProto.Shadow.Builder builderForValue) {
        copyOnWrite();
        Style.accessSetShadow(instance, builderForValue);
        return this;
      }
      public Builder mergeShadow(ShadowsProto.Shadow value) {
        copyOnWrite();
        Style.accessMergeShadow(instance, value);
        return this;
      }
      public Builder clearShadow() {
        copyOnWrite();
        Style.accessClearShadow(instance);
        return this;
      }

      @Override
      public boolean hasTextAlignmentHorizontal() {
        return instance.hasTextAlignmentHorizontal();
      }
      @Override
      public TextAlignmentHorizontal getTextAlignmentHorizontal() {
        return instance.getTextAlignmentHorizontal();
      }
      public Builder setTextAlignmentHorizontal(TextAlignmentHorizontal value) {
        copyOnWrite();
        Style.accessSetTextAlignmentHorizontal(instance, value);
        return this;
      }
      public Builder clearTextAlignmentHorizontal() {
        copyOnWrite();
        Style.accessClearTextAlignmentHorizontal(instance);
        return this;
      }

      @Override
      public boolean hasTextAlignmentVertical() {
        return instance.hasTextAlignmentVertical();
      }
      @Override
      public TextAlignmentVertical getTextAlignmentVertical() {
        return instance.getTextAlignmentVertical();
      }
      public Builder setTextAlignmentVertical(TextAlignmentVertical value) {
        copyOnWrite();
        Style.accessSetTextAlignmentVertical(instance, value);
        return this;
      }
      public Builder clearTextAlignmentVertical() {
        copyOnWrite();
        Style.accessClearTextAlignmentVertical(instance);
        return this;
      }

      @Override
      public boolean hasScaleType() {
        return instance.hasScaleType();
      }
      @Override
      public ImagesProto.Image.ScaleType getScaleType() {
        return instance.getScaleType();
      }
      public Builder setScaleType(ImagesProto.Image.ScaleType value) {
        copyOnWrite();
        Style.accessSetScaleType(instance, value);
        return this;
      }
      public Builder clearScaleType() {
        copyOnWrite();
        Style.accessClearScaleType(instance);
        return this;
      }

      @Override
      public boolean hasOpacity() {
        return instance.hasOpacity();
      }
      @Override
      public float getOpacity() {
        return instance.getOpacity();
      }
      /**
       * No range check is made on opacity.
       */
      public Builder setOpacity(float value) {
        copyOnWrite();
        Style.accessSetOpacity(instance, value);
        return this;
      }
      public Builder clearOpacity() {
        copyOnWrite();
        Style.accessClearOpacity(instance);
        return this;
      }
    }

    /**
     * Numbers equal the field numbers of the width variants, 8 and 23, or 0 when unset.
     */
    public enum WidthSpecCase implements Internal.EnumLite {
      WIDTH(8),
      RELATIVE_WIDTH(23),
      WIDTHSPEC_NOT_SET(0);

      private final int value;

      WidthSpecCase(int value) {
        this.value = value;
      }

      /**
       * Null for numbers other than 8, 23 and 0.
       */
      public static WidthSpecCase forNumber(int value) {
        switch (value) {
          case 8:
            return WIDTH;
          case 23:
            return RELATIVE_WIDTH;
          case 0:
            return WIDTHSPEC_NOT_SET;
          default:
            return null;
        }
      }

      @Override
      public int getNumber() {
        return value;
      }

      @Deprecated
      public static WidthSpecCase valueOf(int value) {
        return forNumber(value);
      }
    }
  }

  /**
   * Image loading options: an optional fade-in flag (field 1, bit 1) and a oneof preload holding
   * either a Fill (field 2) or an Image (field 3).
   */
  public static final class ImageLoadingSettings extends
      GeneratedMessageLite<ImageLoadingSettings, ImageLoadingSettings.Builder> implements
      ImageLoadingSettingsOrBuilder {

    private static final ImageLoadingSettings DEFAULT_INSTANCE;
    public static final int FADE_IN_IMAGE_ON_LOAD_FIELD_NUMBER = 1;
    public static final int PRE_LOAD_FILL_FIELD_NUMBER = 2;
    public static final int PRE_LOAD_IMAGE_FIELD_NUMBER = 3;
    private static volatile Parser<ImageLoadingSettings> PARSER;
    private int bitField0_;
    private boolean fadeInImageOnLoad_;
    private Object preload_;
    /**
     * 0 when no preload is set, otherwise 2 or 3, the field number of the variant held in
     * preload_.
     */
    private int preloadCase_ = 0;
    /**
     * Cached IS_INITIALIZED verdict: -1 unknown, 0 no, 1 yes.
     */
    private byte memoizedIsInitialized = -1;

    public enum PreloadCase implements Internal.EnumLite {
      PRE_LOAD_FILL(2),
      PRE_LOAD_IMAGE(3),
      PRELOAD_NOT_SET(0);

      private final int value;

      private PreloadCase(int value2) {
        this.value = value2;
      }

      /**
       * Maps 2 and 3 to their variants and 0 to not set; any other number gives null.
       */
      public static PreloadCase forNumber(int value2) {
        if (value2 == 2) {
          return PRE_LOAD_FILL;
        }
        if (value2 == 3) {
          return PRE_LOAD_IMAGE;
        }
        if (value2 != 0) {
          return null;
        }
        return PRELOAD_NOT_SET;
      }

      @Override
      public int getNumber() {
        return this.value;
      }

      @Deprecated
      public static PreloadCase valueOf(int value2) {
        return forNumber(value2);
      }
    }

    private ImageLoadingSettings() {
    }

    @Override
    public boolean hasFadeInImageOnLoad() {
      // Bit 1 marks fadeInImageOnLoad present.
      return (this.bitField0_ & 1) == 1;
    }

    @Override
    public boolean getFadeInImageOnLoad() {
      return this.fadeInImageOnLoad_;
    }

    private void setFadeInImageOnLoad(boolean value) {
      this.bitField0_ |= 1;
      this.fadeInImageOnLoad_ = value;
    }

    private void clearFadeInImageOnLoad() {
      // -2 is all ones except bit 0, so the AND clears only the presence bit.
      this.bitField0_ &= -2;
      this.fadeInImageOnLoad_ = false;
    }

    @Override
    public PreloadCase getPreloadCase() {
      return PreloadCase.forNumber(this.preloadCase_);
    }

    private void clearPreload() {
      // Drops whichever preload variant is held.
      this.preloadCase_ = 0;
      this.preload_ = null;
    }

    @Override
    public boolean hasPreLoadFill() {
      return this.preloadCase_ == 2;
    }

    @Override
    public GradientsProto.Fill getPreLoadFill() {
      if (this.preloadCase_ == 2) {
        // The cast matches case 2; when the image variant or nothing is set, the default Fill is
        // returned.
        return (GradientsProto.Fill) this.preload_;
      }
      return GradientsProto.Fill.getDefaultInstance();
    }

    private void setPreLoadFill(GradientsProto.Fill value) {
      // Null rejected; setting a fill discards an image preload.
      Objects.requireNonNull(value);
      this.preload_ = value;
      this.preloadCase_ = 2;
    }

    private void setPreLoadFill(GradientsProto.Fill.Builder builderForValue) {
      this.preload_ = builderForValue.build();
      this.preloadCase_ = 2;
    }

    private void mergePreLoadFill(GradientsProto.Fill value) {
      // Replaces when no fill is held, for example while an image is set, or when the held fill is
      // the default; otherwise overlays value on a copy of the held fill.
      if (this.preloadCase_ != 2 || this.preload_ == GradientsProto.Fill.getDefaultInstance()) {
        this.preload_ = value;
      } else {
        this.preload_ = GradientsProto.Fill.newBuilder((GradientsProto.Fill) this.preload_).mergeFrom(value).buildPartial();
      }
      this.preloadCase_ = 2;
    }

    private void clearPreLoadFill() {
      // Clears only when the fill variant is active.
      if (this.preloadCase_ == 2) {
        this.preloadCase_ = 0;
        this.preload_ = null;
      }
    }

    @Override
    public boolean hasPreLoadImage() {
      return this.preloadCase_ == 3;
    }

    @Override
    public ImagesProto.Image getPreLoadImage() {
      if (this.preloadCase_ == 3) {
        return (ImagesProto.Image) this.preload_;
      }
      return ImagesProto.Image.getDefaultInstance();
    }

    private void setPreLoadImage(ImagesProto.Image value) {
      // Null rejected; setting an image discards a fill preload.
      Objects.requireNonNull(value);
      this.preload_ = value;
      this.preloadCase_ = 3;
    }

    private void setPreLoadImage(ImagesProto.Image.Builder builderForValue) {
      this.preload_ = builderForValue.build();
      this.preloadCase_ = 3;
    }

    private void mergePreLoadImage(ImagesProto.Image value) {
      // Same rule as mergePreLoadFill, applied to the image variant.
      if (this.preloadCase_ != 3 || this.preload_ == ImagesProto.Image.getDefaultInstance()) {
        this.preload_ = value;
      } else {
        this.preload_ = ImagesProto.Image.newBuilder((ImagesProto.Image) this.preload_).mergeFrom(value).buildPartial();
      }
      this.preloadCase_ = 3;
    }

    private void clearPreLoadImage() {
      if (this.preloadCase_ == 3) {
        this.preloadCase_ = 0;
        this.preload_ = null;
      }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Writes fields only when present; at most one preload branch runs, because the case holds
      // one value.
      if ((this.bitField0_ & 1) == 1) {
        output.writeBool(1, this.fadeInImageOnLoad_);
      }
      if (this.preloadCase_ == 2) {
        output.writeMessage(2, (GradientsProto.Fill) this.preload_);
      }
      if (this.preloadCase_ == 3) {
        output.writeMessage(3, (ImagesProto.Image) this.preload_);
      }
      this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      // size2 collects the field sizes; the leading 0 + does not change the sum.
      int size2 = 0;
      if ((this.bitField0_ & 1) == 1) {
        size2 = 0 + CodedOutputStream.computeBoolSize(1, this.fadeInImageOnLoad_);
      }
      if (this.preloadCase_ == 2) {
        size2 += CodedOutputStream.computeMessageSize(2, (GradientsProto.Fill) this.preload_);
      }
      if (this.preloadCase_ == 3) {
        size2 += CodedOutputStream.computeMessageSize(3, (ImagesProto.Image) this.preload_);
      }
      // Unknown fields are added last, then the total is cached.
      int computeMessageSize = size2 + this.unknownFields.getSerializedSize();
      this.memoizedSerializedSize = computeMessageSize;
      return computeMessageSize;
    }

    public static ImageLoadingSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImageLoadingSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImageLoadingSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImageLoadingSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImageLoadingSettings parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageLoadingSettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImageLoadingSettings parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageLoadingSettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImageLoadingSettings parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageLoadingSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ImageLoadingSettings prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Dispatch for ImageLoadingSettings; the arguments are copied to locals first with no other
     * effect.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      GeneratedMessageLite.MethodToInvoke methodToInvoke = method;
      Object obj = arg0;
      Object obj2 = arg1;
      switch (methodToInvoke) {
        case NEW_MUTABLE_INSTANCE:
          return new ImageLoadingSettings();
        case IS_INITIALIZED:
          byte isInitialized = this.memoizedIsInitialized;
          if (isInitialized == 1) {
            return DEFAULT_INSTANCE;
          }
          if (isInitialized == 0) {
            return null;
          }
          boolean shouldMemoize = ((Boolean) obj).booleanValue();
          // Initialized unless an Image preload is present and itself uninitialized; a Fill
          // preload is not checked.
          if (!hasPreLoadImage() || getPreLoadImage().isInitialized()) {
            if (shouldMemoize) {
              this.memoizedIsInitialized = 1;
            }
            return DEFAULT_INSTANCE;
          }
          if (shouldMemoize) {
            this.memoizedIsInitialized = 0;
          }
          return null;
        case MAKE_IMMUTABLE:
          return null;
        case NEW_BUILDER:
          return new Builder();
        // fadeIn merges through visitBoolean; the preload oneof is visited by the other message's
        // variant, and on merge the other's set case replaces this one.
        case VISIT:
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
          ImageLoadingSettings other2 = (ImageLoadingSettings) obj2;
          this.fadeInImageOnLoad_ = visitor.visitBoolean(hasFadeInImageOnLoad(), this.fadeInImageOnLoad_, other2.hasFadeInImageOnLoad(), other2.fadeInImageOnLoad_);
          switch (other2.getPreloadCase()) {
            case PRE_LOAD_FILL:
              this.preload_ = visitor.visitOneofMessage(this.preloadCase_ == 2, this.preload_, other2.preload_);
              break;
            case PRE_LOAD_IMAGE:
              this.preload_ = visitor.visitOneofMessage(this.preloadCase_ == 3, this.preload_, other2.preload_);
              break;
            case PRELOAD_NOT_SET:
              visitor.visitOneofNotSet(this.preloadCase_ != 0);
              break;
            default:
              break;
          }
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            if (other2.preloadCase_ != 0) {
              this.preloadCase_ = other2.preloadCase_;
            }
            this.bitField0_ |= other2.bitField0_;
          }
          return this;
        // If-else chain over tags until tag 0 or the end of a group; each recognized tag is
        // handled and the loop reads the next one.
        case MERGE_FROM_STREAM:
          CodedInputStream input = (CodedInputStream) obj;
          ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              if (tag == 0) {
                done = true;
              } else if (tag == 8) {
                // Tag 8 is (1<<3)|0: fadeIn as bool.
                this.bitField0_ |= 1;
                this.fadeInImageOnLoad_ = input.readBool();
              } else if (tag == 18) {
                // Tag 18 is (2<<3)|2: fill preload; merged only when the fill variant was already
                // active, so a fill after an image replaces it.
                GradientsProto.Fill.Builder subBuilder = null;
                if (this.preloadCase_ == 2) {
                  subBuilder = (GradientsProto.Fill.Builder) ((GradientsProto.Fill) this.preload_).toBuilder();
                }
                this.preload_ = input.readMessage(GradientsProto.Fill.parser(), extensionRegistryLite);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((GradientsProto.Fill) this.preload_);
                  this.preload_ = subBuilder.buildPartial();
                }
                this.preloadCase_ = 2;
              } else if (tag == 26) {
                // Tag 26 is (3<<3)|2: image preload, following the same rule.
                ImagesProto.Image.Builder subBuilder2 = null;
                if (this.preloadCase_ == 3) {
                  subBuilder2 = ((ImagesProto.Image) this.preload_).toBuilder();
                }
                this.preload_ = input.readMessage(ImagesProto.Image.parser(), extensionRegistryLite);
                if (subBuilder2 != null) {
                  subBuilder2.mergeFrom((ImagesProto.Image) this.preload_);
                  this.preload_ = subBuilder2.buildPartial();
                }
                this.preloadCase_ = 3;
              } else if (!parseUnknownField(tag, input)) {
                done = true;
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e2) {
              InvalidProtocolBufferException cause = new InvalidProtocolBufferException(e2.getMessage());
              throw new RuntimeException(cause.setUnfinishedMessage(this));
            } catch (Throwable th) {
              throw th;
            }
          }
          // Breaks to the final return.
          break;
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          if (PARSER == null) {
            synchronized (ImageLoadingSettings.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }

    static {
      // This static block sits after dynamicMethod but, as static initialization, still runs
      // before the class can be used.
      ImageLoadingSettings defaultInstance = new ImageLoadingSettings();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    public static ImageLoadingSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<ImageLoadingSettings> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Builder for ImageLoadingSettings; mutating methods copy first and then call the static For
     * helpers below.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ImageLoadingSettings, Builder> implements ImageLoadingSettingsOrBuilder {
      private Builder() {
        super(ImageLoadingSettings.defaultInstance());
      }

      @Override
      public boolean hasFadeInImageOnLoad() {
        return this.instance.hasFadeInImageOnLoad();
      }

      @Override
      public boolean getFadeInImageOnLoad() {
        return this.instance.getFadeInImageOnLoad();
      }

      public Builder setFadeInImageOnLoad(boolean value) {
        copyOnWrite();
        ImageLoadingSettings.setFadeInImageOnLoadFor(this.instance, value);
        return this;
      }

      public Builder clearFadeInImageOnLoad() {
        copyOnWrite();
        ImageLoadingSettings.clearFadeInImageOnLoadFor(this.instance);
        return this;
      }

      @Override
      public PreloadCase getPreloadCase() {
        return this.instance.getPreloadCase();
      }

      public Builder clearPreload() {
        copyOnWrite();
        ImageLoadingSettings.clearPreloadFor(this.instance);
        return this;
      }

      @Override
      public boolean hasPreLoadFill() {
        return this.instance.hasPreLoadFill();
      }

      @Override
      public GradientsProto.Fill getPreLoadFill() {
        return this.instance.getPreLoadFill();
      }

      public Builder setPreLoadFill(GradientsProto.Fill value) {
        copyOnWrite();
        ImageLoadingSettings.setPreLoadFillFor(this.instance, value);
        return this;
      }

      public Builder setPreLoadFill(GradientsProto.Fill.Builder builderForValue) {
        copyOnWrite();
        ImageLoadingSettings.setPreLoadFillBuilderFor(this.instance, builderForValue);
        return this;
      }

      public Builder mergePreLoadFill(GradientsProto.Fill value) {
        copyOnWrite();
        ImageLoadingSettings.mergePreLoadFillFor(this.instance, value);
        return this;
      }

      public Builder clearPreLoadFill() {
        copyOnWrite();
        ImageLoadingSettings.clearPreLoadFillFor(this.instance);
        return this;
      }

      @Override
      public boolean hasPreLoadImage() {
        return this.instance.hasPreLoadImage();
      }

      @Override
      public ImagesProto.Image getPreLoadImage() {
        return this.instance.getPreLoadImage();
      }

      public Builder setPreLoadImage(ImagesProto.Image value) {
        copyOnWrite();
        ImageLoadingSettings.setPreLoadImageFor(this.instance, value);
        return this;
      }

      public Builder setPreLoadImage(ImagesProto.Image.Builder builderForValue) {
        copyOnWrite();
        ImageLoadingSettings.setPreLoadImageBuilderFor(this.instance, builderForValue);
        return this;
      }

      public Builder mergePreLoadImage(ImagesProto.Image value) {
        copyOnWrite();
        ImageLoadingSettings.mergePreLoadImageFor(this.instance, value);
        return this;
      }

      public Builder clearPreLoadImage() {
        copyOnWrite();
        ImageLoadingSettings.clearPreLoadImageFor(this.instance);
        return this;
      }
    }

    /**
     * Static helpers through which the builder reaches the private mutators.
     */
    static void setFadeInImageOnLoadFor(ImageLoadingSettings settings, boolean value) {
      settings.setFadeInImageOnLoad(value);
    }

    static void clearFadeInImageOnLoadFor(ImageLoadingSettings settings) {
      settings.clearFadeInImageOnLoad();
    }

    static void clearPreloadFor(ImageLoadingSettings settings) {
      settings.clearPreload();
    }

    static void setPreLoadFillFor(ImageLoadingSettings settings, GradientsProto.Fill value) {
      settings.setPreLoadFill(value);
    }

    static void setPreLoadFillBuilderFor(ImageLoadingSettings settings, GradientsProto.Fill.Builder builderForValue) {
      settings.setPreLoadFill(builderForValue);
    }

    static void mergePreLoadFillFor(ImageLoadingSettings settings, GradientsProto.Fill value) {
      settings.mergePreLoadFill(value);
    }

    static void clearPreLoadFillFor(ImageLoadingSettings settings) {
      settings.clearPreLoadFill();
    }

    static void setPreLoadImageFor(ImageLoadingSettings settings, ImagesProto.Image value) {
      settings.setPreLoadImage(value);
    }

    static void setPreLoadImageBuilderFor(ImageLoadingSettings settings, ImagesProto.Image.Builder builderForValue) {
      settings.setPreLoadImage(builderForValue);
    }

    static void mergePreLoadImageFor(ImageLoadingSettings settings, ImagesProto.Image value) {
      settings.mergePreLoadImage(value);
    }

    static void clearPreLoadImageFor(ImageLoadingSettings settings) {
      settings.clearPreLoadImage();
    }

    static ImageLoadingSettings defaultInstance() {
      return DEFAULT_INSTANCE;
    }
  }

  /**
   * Read side shared by ImageLoadingSettings and its Builder.
   */
  public interface ImageLoadingSettingsOrBuilder extends MessageLiteOrBuilder {
    boolean getFadeInImageOnLoad();

    GradientsProto.Fill getPreLoadFill();

    ImagesProto.Image getPreLoadImage();

    ImageLoadingSettings.PreloadCase getPreloadCase();

    boolean hasFadeInImageOnLoad();

    boolean hasPreLoadFill();

    boolean hasPreLoadImage();
  }

  /**
   * Read side shared by Style and Style.Builder; in Style the message getters return default
   * instances rather than null.
   */
  public interface StyleOrBuilder extends
      GeneratedMessageLite.ExtendableMessageOrBuilder<
          Style, Style.Builder> {

    boolean hasStyleId();

    java.lang.String getStyleId();

    com.google.protobuf.ByteString
        getStyleIdBytes();

    boolean hasWidth();

    int getWidth();

    boolean hasRelativeWidth();

    StylesProto.RelativeSize getRelativeWidth();

    boolean hasHeight();

    int getHeight();

    boolean hasRelativeHeight();

    StylesProto.RelativeSize getRelativeHeight();

    boolean hasMinHeight();

    int getMinHeight();

    boolean hasMaxLines();

    int getMaxLines();

    boolean hasMargins();

    StylesProto.EdgeWidths getMargins();

    boolean hasPadding();

    StylesProto.EdgeWidths getPadding();

    boolean hasRoundedCorners();

    RoundedCornersProto.RoundedCorners getRoundedCorners();

    boolean hasColor();

    int getColor();

    boolean hasShadow();

    ShadowsProto.Shadow getShadow();

    boolean hasBorders();

    Borders getBorders();

    boolean hasFont();

    Font getFont();

    boolean hasBackground();

    GradientsProto.Fill getBackground();

    boolean hasGravityHorizontal();

    StylesProto.GravityHorizontal getGravityHorizontal();

    boolean hasGravityVertical();

    StylesProto.GravityVertical getGravityVertical();

    boolean hasTextAlignmentHorizontal();

    StylesProto.TextAlignmentHorizontal getTextAlignmentHorizontal();

    boolean hasTextAlignmentVertical();

    StylesProto.TextAlignmentVertical getTextAlignmentVertical();

    boolean hasOpacity();

    float getOpacity();

    java.util.List<MediaQueriesProto.MediaQueryCondition> 
        getConditionsList();

    MediaQueriesProto.MediaQueryCondition getConditions(int index);

    int getConditionsCount();

    boolean hasScaleType();

    ImagesProto.Image.ScaleType getScaleType();

    boolean hasImageLoadingSettings();

    ImageLoadingSettings getImageLoadingSettings();

    public StylesProto.Style.WidthSpecCase getWidthSpecCase();

    public StylesProto.Style.HeightSpecCase getHeightSpecCase();
  }

  /**
   * Extendable message with a repeated list of style id strings (field 1) and an optional
   * StyleBindingRef (field 2) under presence bit 0x1.
   */
  public static final class StyleIdsStack extends
      GeneratedMessageLite.ExtendableMessage<StyleIdsStack, StyleIdsStack.Builder> implements StyleIdsStackOrBuilder {
    private StyleIdsStack() {}

    private int bitField0_;
    public static final int STYLE_IDS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared empty list and is copied on first change.
     */
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> styleIds_ =
        GeneratedMessageLite.emptyProtobufList();
    /**
     * <code>repeated string style_ids = 1;</code>
     */
    public java.util.List<java.lang.String>
        getStyleIdsList() {
      // Internal list; frozen by MAKE_IMMUTABLE.
      return styleIds_;
    }
    /**
     * <code>repeated string style_ids = 1;</code>
     */
    public int getStyleIdsCount() {
      return styleIds_.size();
    }
    /**
     * <code>repeated string style_ids = 1;</code>
     */
    public java.lang.String getStyleIds(int index) {
      return styleIds_.get(index);
    }
    /**
     * <code>repeated string style_ids = 1;</code>
     */
    public com.google.protobuf.ByteString
        getStyleIdsBytes(int index) {
      // Encodes the element to UTF-8 on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(styleIds_.get(index));
    }

    private void ensureStyleIdsIsMutable() {
      // Copies only when the list is not modifiable.
      if (!styleIds_.isModifiable()) {
        styleIds_ =
            GeneratedMessageLite.mutableCopy(styleIds_);
      }
    }

    private void setStyleIds(
        int index, String value) {
      // Null rejected before the list changes; index must exist.
      Objects.requireNonNull(value);
      ensureStyleIdsIsMutable();
      styleIds_.set(index, value);
    }

    private void addStyleIds(
        String value) {
      Objects.requireNonNull(value);
      ensureStyleIdsIsMutable();
      styleIds_.add(value);
    }

    private void addAllStyleIds(
        Iterable<String> values) {
      ensureStyleIdsIsMutable();
      AbstractMessageLite.addAll(
          values, styleIds_);
    }

    private void clearStyleIds() {
      // Replaced with the shared empty list rather than cleared in place.
      styleIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addStyleIdsBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      ensureStyleIdsIsMutable();
      // The bytes are decoded as UTF-8.
      styleIds_.add(value.toStringUtf8());
    }

    public static final int STYLE_BINDING_FIELD_NUMBER = 2;
    private BindingRefsProto.StyleBindingRef styleBinding_;
    /**
     * <code>optional .StyleBindingRef style_binding = 2;</code>
     */
    public boolean hasStyleBinding() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .StyleBindingRef style_binding = 2;</code>
     */
    public BindingRefsProto.StyleBindingRef getStyleBinding() {
      // Never null: the default StyleBindingRef when unset.
      return styleBinding_ == null ? BindingRefsProto.StyleBindingRef.getDefaultInstance() : styleBinding_;
    }

    private void setStyleBinding(BindingRefsProto.StyleBindingRef value) {
      Objects.requireNonNull(value);
      styleBinding_ = value;
      bitField0_ |= 0x00000001;
    }

    private void setStyleBinding(
        BindingRefsProto.StyleBindingRef.Builder builderForValue) {
      styleBinding_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }

    private void mergeStyleBinding(BindingRefsProto.StyleBindingRef value) {
      // Overlay-or-replace merge, as for the other message fields, with bit 0x1.
      if (styleBinding_ != null &&
          styleBinding_ != BindingRefsProto.StyleBindingRef.getDefaultInstance()) {
        styleBinding_ =
            BindingRefsProto.StyleBindingRef.newBuilder(styleBinding_).mergeFrom(value).buildPartial();
      } else {
        styleBinding_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    private void clearStyleBinding() {
      styleBinding_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * Writes ids in list order, then the binding, then extensions and unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      GeneratedMessageLite.ExtendableMessage<StyleIdsStack, StyleIdsStack.Builder>.ExtensionWriter
          extensionWriter = newExtensionWriter();
      for (int i = 0; i < styleIds_.size(); i++) {
        output.writeString(1, styleIds_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(2, getStyleBinding());
      }
      extensionWriter.writeUntil(536870912, output);
      unknownFields.writeTo(output);
    }

    /**
     * Memoized. Example: ids ["x", "yz"] give string bodies (1 + 1) + (1 + 2) = 5 plus two
     * one-byte tags, 7 bytes before the binding and extensions.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < styleIds_.size(); i++) {
          dataSize += CodedOutputStream
              .computeStringSizeNoTag(styleIds_.get(i));
        }
        size += dataSize;
        // Tag 10 fits in one byte, so each id adds exactly one tag byte.
        size += 1 * getStyleIdsList().size();
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
            .computeMessageSize(2, getStyleBinding());
      }
      size += extensionsSerializedSize();
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static StyleIdsStack parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static StyleIdsStack parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StyleIdsStack parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static StyleIdsStack parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StyleIdsStack parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static StyleIdsStack parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StyleIdsStack parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static StyleIdsStack parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StyleIdsStack parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static StyleIdsStack parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts empty.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(StyleIdsStack prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    // Static entry points through which the Builder reaches the private mutators.
    static void accessAddAllStyleIds(StyleIdsStack stack, Iterable<String> values) {
      stack.addAllStyleIds(values);
    }

    static void accessAddStyleIds(StyleIdsStack stack, String value) {
      stack.addStyleIds(value);
    }

    static void accessAddStyleIdsBytes(StyleIdsStack stack, ByteString value) {
      stack.addStyleIdsBytes(value);
    }

    static void accessClearStyleBinding(StyleIdsStack stack) {
      stack.clearStyleBinding();
    }

    static void accessClearStyleIds(StyleIdsStack stack) {
      stack.clearStyleIds();
    }

    static void accessMergeStyleBinding(StyleIdsStack stack, BindingRefsProto.StyleBindingRef value) {
      stack.mergeStyleBinding(value);
    }

    static void accessSetStyleBindingBuilder(StyleIdsStack stack,
        BindingRefsProto.StyleBindingRef.Builder builderForValue) {
      stack.setStyleBinding(builderForValue);
    }

    static void accessSetStyleBinding(StyleIdsStack stack, BindingRefsProto.StyleBindingRef value) {
      stack.setStyleBinding(value);
    }

    static void accessSetStyleIds(StyleIdsStack stack, int index, String value) {
      stack.setStyleIds(index, value);
    }

    static StyleIdsStack accessDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Builder for StyleIdsStack; mutating methods copy first and call the static access helpers.
     */
    public static final class Builder extends
        GeneratedMessageLite.ExtendableBuilder<
          StyleIdsStack, Builder> implements
        StyleIdsStackOrBuilder {
      private Builder() {
        super(StyleIdsStack.accessDefaultInstance());
      }

      /**
       * <code>repeated string style_ids = 1;</code>
       */
      public java.util.List<java.lang.String>
          getStyleIdsList() {
        // Read-only view of the ids.
        return Collections.unmodifiableList(
            instance.getStyleIdsList());
      }
      /**
       * <code>repeated string style_ids = 1;</code>
       */
      public int getStyleIdsCount() {
        return instance.getStyleIdsCount();
      }
      /**
       * <code>repeated string style_ids = 1;</code>
       */
      public java.lang.String getStyleIds(int index) {
        return instance.getStyleIds(index);
      }
      /**
       * <code>repeated string style_ids = 1;</code>
       */
      public com.google.protobuf.ByteString
          getStyleIdsBytes(int index) {
        return instance.getStyleIdsBytes(index);
      }
      public Builder setStyleIds(
          int index, String value) {
        copyOnWrite();
        StyleIdsStack.accessSetStyleIds(instance, index, value);
        return this;
      }
      public Builder addStyleIds(
          String value) {
        copyOnWrite();
        StyleIdsStack.accessAddStyleIds(instance, value);
        return this;
      }
      public Builder addAllStyleIds(
          Iterable<String> values) {
        copyOnWrite();
        StyleIdsStack.accessAddAllStyleIds(instance, values);
        return this;
      }
      public Builder clearStyleIds() {
        copyOnWrite();
        StyleIdsStack.accessClearStyleIds(instance);
        return this;
      }
      public Builder addStyleIdsBytes(
          ByteString value) {
        copyOnWrite();
        StyleIdsStack.accessAddStyleIdsBytes(instance, value);
        return this;
      }

      public boolean hasStyleBinding() {
        return instance.hasStyleBinding();
      }
      public BindingRefsProto.StyleBindingRef getStyleBinding() {
        return instance.getStyleBinding();
      }
      public Builder setStyleBinding(BindingRefsProto.StyleBindingRef value) {
        copyOnWrite();
        StyleIdsStack.accessSetStyleBinding(instance, value);
        return this;
      }
      public Builder setStyleBinding(
          BindingRefsProto.StyleBindingRef.Builder builderForValue) {
        copyOnWrite();
        StyleIdsStack.accessSetStyleBindingBuilder(instance, builderForValue);
        return this;
      }
      public Builder mergeStyleBinding(BindingRefsProto.StyleBindingRef value) {
        copyOnWrite();
        StyleIdsStack.accessMergeStyleBinding(instance, value);
        return this;
      }
      public Builder clearStyleBinding() {
        copyOnWrite();
        StyleIdsStack.accessClearStyleBinding(instance);
        return this;
      }
    }

    /**
     * Cached IS_INITIALIZED verdict: -1 unknown, 0 no, 1 yes.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new StyleIdsStack();
        }
        // Only extensions are checked; the binding is not.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return StyleIdsStack.DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          if (!extensionsAreInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }

          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return StyleIdsStack.DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the id list.
          styleIds_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // visitList appends other's ids on merge; the binding merges through visitMessage.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          StyleIdsStack other = (StyleIdsStack) arg1;
          styleIds_= visitor.visitList(styleIds_, other.styleIds_);
          styleBinding_ = visitor.visitMessage(styleBinding_, other.styleBinding_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads until tag 0 or the end of a group; the registry lets StyleIdsStack extensions be
        // recognized.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(
                      getDefaultInstanceForType(), input, extensionRegistry, tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is (1<<3)|2: one style id per occurrence, appended in input order.
                case 10: {
                  String s =
                      input.readString();
                  if (!styleIds_.isModifiable()) {
                    styleIds_ =
                        GeneratedMessageLite.mutableCopy(styleIds_);
                  }
                  styleIds_.add(s);
                  break;
                }
                // Tag 18 is (2<<3)|2: binding, merged with an earlier occurrence.
                case 18: {
                  BindingRefsProto.StyleBindingRef.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = styleBinding_.toBuilder();
                  }
                  styleBinding_ =
                      input.readMessage(BindingRefsProto.StyleBindingRef.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(styleBinding_);
                    styleBinding_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // MERGE_FROM_STREAM falls into this case after its loop, so both return DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (StyleIdsStack.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<StyleIdsStack>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached for methods not listed above.
      throw new UnsupportedOperationException();
    }


    private static final StyleIdsStack DEFAULT_INSTANCE;
    static {
      // Created and frozen in the static block.
      DEFAULT_INSTANCE = new StyleIdsStack();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static StyleIdsStack getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<StyleIdsStack> PARSER;

    public static com.google.protobuf.Parser<StyleIdsStack> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read side shared by StyleIdsStack and its Builder.
   */
  public interface StyleIdsStackOrBuilder extends
      GeneratedMessageLite.ExtendableMessageOrBuilder<
          StyleIdsStack, StyleIdsStack.Builder> {

    /**
     * <code>repeated string style_ids = 1;</code>
     */
    java.util.List<java.lang.String>
        getStyleIdsList();
    /**
     * <code>repeated string style_ids = 1;</code>
     */
    int getStyleIdsCount();
    /**
     * <code>repeated string style_ids = 1;</code>
     */
    java.lang.String getStyleIds(int index);
    /**
     * <code>repeated string style_ids = 1;</code>
     */
    com.google.protobuf.ByteString
        getStyleIdsBytes(int index);

    /**
     * <code>optional .StyleBindingRef style_binding = 2;</code>
     */
    boolean hasStyleBinding();
    /**
     * <code>optional .StyleBindingRef style_binding = 2;</code>
     */
    BindingRefsProto.StyleBindingRef getStyleBinding();
  }

  /**
   * Vertical gravity: 0 unspecified, 1 top, 2 middle, 3 bottom. Style.getGravityVertical falls
   * back to UNSPECIFIED for other numbers.
   */
  public enum GravityVertical
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>GRAVITY_VERTICAL_UNSPECIFIED = 0;</code>
     */
    GRAVITY_VERTICAL_UNSPECIFIED(0),
    /**
     * <code>GRAVITY_TOP = 1;</code>
     */
    GRAVITY_TOP(1),
    /**
     * <code>GRAVITY_MIDDLE = 2;</code>
     */
    GRAVITY_MIDDLE(2),
    /**
     * <code>GRAVITY_BOTTOM = 3;</code>
     */
    GRAVITY_BOTTOM(3),
    ;

    /**
     * <code>GRAVITY_VERTICAL_UNSPECIFIED = 0;</code>
     */
    public static final int GRAVITY_VERTICAL_UNSPECIFIED_VALUE = 0;
    /**
     * <code>GRAVITY_TOP = 1;</code>
     */
    public static final int GRAVITY_TOP_VALUE = 1;
    /**
     * <code>GRAVITY_MIDDLE = 2;</code>
     */
    public static final int GRAVITY_MIDDLE_VALUE = 2;
    /**
     * <code>GRAVITY_BOTTOM = 3;</code>
     */
    public static final int GRAVITY_BOTTOM_VALUE = 3;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static GravityVertical valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps 0 to 3; other numbers give null.
     */
    public static GravityVertical forNumber(int value) {
      switch (value) {
        case 0: return GRAVITY_VERTICAL_UNSPECIFIED;
        case 1: return GRAVITY_TOP;
        case 2: return GRAVITY_MIDDLE;
        case 3: return GRAVITY_BOTTOM;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<GravityVertical>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup table delegating to forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        GravityVertical> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<GravityVertical>() {
            public GravityVertical findValueByNumber(int number) {
              return GravityVertical.forNumber(number);
            }
          };


    private final int value;

    private GravityVertical(int value) {
      this.value = value;
    }
  }

  /**
   * Relative size choice used by Style's width and height oneofs: 0 undefined, 1 fit content, 2
   * fill parent.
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

    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static RelativeSize valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Null for numbers other than 0, 1 and 2; Style's parser then keeps such a number as an
     * unknown field.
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

    public static com.google.protobuf.Internal.EnumLiteMap<RelativeSize> internalGetValueMap() {
      return internalValueMap;
    }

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
   * Horizontal gravity, 0 to 3, numbered like TextAlignmentHorizontal: 1 start, 2 end, 3 center.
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
     * Null for numbers outside 0 to 3.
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
   * Vertical text alignment; here 2 is BOTTOM and 3 MIDDLE, the reverse of GravityVertical, so
   * converting between the two by number would swap middle and bottom.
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
     * Null for numbers outside 0 to 3.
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
   * Horizontal text alignment; Style's field defaults to 1, TEXT_ALIGNMENT_START.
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
     * Null for numbers outside 0 to 3.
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
