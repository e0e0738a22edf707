/*
 * Defines a protocol buffer lite message, ShardingControl, carrying four optional int32 values: a
 * start and end slice and a list start and end. Each value has a bit in bitField0_ recording
 * whether it was set, and that bit decides whether the has methods, getSerializedSize and writeTo
 * treat the field as present. Callers build instances through Builder, which changes a copied
 * instance through the message's private setters, and read either form through
 * ShardingControlOrBuilder. The static parseFrom overloads hand parsing to the library, which
 * calls back into dynamicMethod to create instances and read tags from the stream.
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

public final class PietAndroidSupport {

  private PietAndroidSupport() {}

  /**
   * Has an empty body, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  public static final class ShardingControl
      extends GeneratedMessageLite<ShardingControl, ShardingControl.Builder>
      implements ShardingControlOrBuilder {
    private ShardingControl() {}

    /**
     * Presence bits: 0x1 startSlice, 0x2 endSlice, 0x4 listStart, 0x8 listEnd. Bit order follows
     * the field numbers, not the order the fields are declared in.
     */
    private int bitField0_;
    public static final int LIST_START_FIELD_NUMBER = 3;
    private int listStart_;

    public int getListStart() {
      return listStart_;
    }

    /**
     * Private, so only the Builder changes a message. Setting the bit as well as the value means
     * an explicit 0 is still reported by hasListStart and still written out.
     */
    private void setListStart(int value) {
      bitField0_ |= 0x00000004;
      listStart_ = value;
    }

    /**
     * Drops the presence bit and resets the value, so the getter returns 0 and the field is left
     * out of the serialized form.
     */
    private void clearListStart() {
      bitField0_ = (bitField0_ & ~0x00000004);
      listStart_ = 0;
    }

    public static final int END_SLICE_FIELD_NUMBER = 2;
    private int endSlice_;

    public int getEndSlice() {
      return endSlice_;
    }

    private void setEndSlice(int value) {
      bitField0_ |= 0x00000002;
      endSlice_ = value;
    }

    private void clearEndSlice() {
      bitField0_ = (bitField0_ & ~0x00000002);
      endSlice_ = 0;
    }

    public static final int LIST_END_FIELD_NUMBER = 4;
    private int listEnd_;

    public int getListEnd() {
      return listEnd_;
    }

    private void setListEnd(int value) {
      bitField0_ |= 0x00000008;
      listEnd_ = value;
    }

    private void clearListEnd() {
      bitField0_ = (bitField0_ & ~0x00000008);
      listEnd_ = 0;
    }

    public static final int START_SLICE_FIELD_NUMBER = 1;
    private int startSlice_;

    public int getStartSlice() {
      return startSlice_;
    }

    private void setStartSlice(int value) {
      bitField0_ |= 0x00000001;
      startSlice_ = value;
    }

    private void clearStartSlice() {
      bitField0_ = (bitField0_ & ~0x00000001);
      startSlice_ = 0;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype to the library, which
     * builds a new message through dynamicMethod. Malformed input raises
     * InvalidProtocolBufferException.
     */
    public static ShardingControl parseFrom(
        CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static ShardingControl parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public int getSerializedSize() {
      // A value of -1 means the size has not been computed yet. After the first call the result is
      // cached, which holds only because a built message is not changed afterwards.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Each field costs one tag byte plus its varint. For example, startSlice 5 takes 2 bytes
        // and startSlice 300 takes 3. A negative int32 is sign-extended and always takes 10 bytes
        // for the value.
        size += CodedOutputStream.computeInt32Size(1, startSlice_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeInt32Size(2, endSlice_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeInt32Size(3, listStart_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.computeInt32Size(4, listEnd_);
      }
      // Unknown fields kept from parsing are counted, so a parse and write round trip keeps them.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Writes only fields whose bit is set, in field number order. The checks must match
      // getSerializedSize, or the precomputed size will not match the bytes written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, startSlice_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, endSlice_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, listStart_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, listEnd_);
      }
      unknownFields.writeTo(output);
    }

    public static ShardingControl parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static ShardingControl parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public boolean hasListStart() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public boolean hasEndSlice() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public boolean hasListEnd() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public boolean hasStartSlice() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public static ShardingControl parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static ShardingControl parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ShardingControl parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static ShardingControl parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from the same stream.
     */
    public static ShardingControl parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ShardingControl parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts the builder from the empty default instance, so no field is set.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ShardingControl prototype) {
      // Copies every field that is set in prototype into the new builder; fields unset in
      // prototype stay unset.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ShardingControl, Builder>
        implements ShardingControlOrBuilder {
      // Construct using ShardingControl.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasStartSlice() {
        return instance.hasStartSlice();
      }

      public int getStartSlice() {
        return instance.getStartSlice();
      }

      public Builder setStartSlice(int value) {
        // Copies the shared instance before changing it, so a message already returned by this
        // builder is not altered afterwards.
        copyOnWrite();
        instance.setStartSlice(value);
        return this;
      }

      public Builder clearStartSlice() {
        copyOnWrite();
        instance.clearStartSlice();
        return this;
      }

      public boolean hasEndSlice() {
       return instance.hasEndSlice();
      }

      public int getEndSlice() {
        return instance.getEndSlice();
      }

      public Builder setEndSlice(int value) {
        copyOnWrite();
        instance.setEndSlice(value);
        return this;
      }

      public Builder clearEndSlice() {
        copyOnWrite();
        instance.clearEndSlice();
        return this;
      }

      public boolean hasListStart() {
        return instance.hasListStart();
      }

      public int getListStart() {
        return instance.getListStart();
      }

      public Builder setListStart(int value) {
        copyOnWrite();
        instance.setListStart(value);
        return this;
      }

      public Builder clearListStart() {
        copyOnWrite();
        instance.clearListStart();
        return this;
      }

      public boolean hasListEnd() {
        return instance.hasListEnd();
      }

      public int getListEnd() {
        return instance.getListEnd();
      }

      public Builder setListEnd(int value) {
        copyOnWrite();
        instance.setListEnd(value);
        return this;
      }

      public Builder clearListEnd() {
        copyOnWrite();
        instance.clearListEnd();
        return this;
      }
    }
    /**
     * The lite runtime dispatches its generic operations here: creating instances, merging,
     * parsing, and supplying the default instance and parser.
     */
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ShardingControl();
        }
        case IS_INITIALIZED: {
          // There are no required fields, so this case runs no check and just returns a non-null
          // value.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Every field is a primitive int, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ShardingControl other = (ShardingControl) arg1;
          // visitInt receives both presence flags with both values. When merging, the other
          // message's value replaces this one only where the other has it set.
          startSlice_ = visitor.visitInt(hasStartSlice(), startSlice_,
              other.hasStartSlice(), other.startSlice_);
          endSlice_ = visitor.visitInt(hasEndSlice(), endSlice_,
              other.hasEndSlice(), other.endSlice_);
          listStart_ = visitor.visitInt(hasListStart(), listStart_,
              other.hasListStart(), other.listStart_);
          listEnd_ = visitor.visitInt(hasListEnd(), listEnd_,
              other.hasListEnd(), other.listEnd_);
          // Presence bits are combined only when merging. For other visitors the bits of this
          // message stay as they were.
          if (visitor == MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A tag is the field number shifted left by 3, combined with the wire type. A tag of
              // 0 means the end of the input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognised fields are stored among the unknown fields. A false return, for
                  // example at an end-group tag, stops the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with varint wire type 0, since 1<<3|0 = 8. Likewise 16, 24 and
                // 32 select fields 2, 3 and 4. A repeated tag overwrites the earlier value.
                case 8: {
                  bitField0_ |= 0x00000001;
                  startSlice_ = input.readInt32();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  endSlice_ = input.readInt32();
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  listStart_ = input.readInt32();
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000008;
                  listEnd_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so the error is wrapped.
            // setUnfinishedMessage attaches the partly parsed message to it.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // A plain IOException is first turned into an InvalidProtocolBufferException, so
            // callers see a single exception type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // The stream case has no return of its own, so after its loop ends control falls through
        // to this case and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking creates the parser lazily and only once. Because PARSER is
          // volatile, other threads see a fully built parser.
          if (PARSER == null) {    synchronized (ShardingControl.class) {     if (PARSER == null) {        PARSER = new DefaultInstanceBasedParser(            DEFAULT_INSTANCE);      }    }  }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final ShardingControl DEFAULT_INSTANCE;
    static {
      // Frozen at class load time, so every builder and parser can share it as an empty prototype.
      DEFAULT_INSTANCE = new ShardingControl();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ShardingControl getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ShardingControl> PARSER;

    public static Parser<ShardingControl> parser() {
      // Reaches the GET_PARSER case of dynamicMethod through the library, so the parser is created
      // on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Implemented by both the message and its Builder, so read-only code can accept either of them.
   */
  public interface ShardingControlOrBuilder
      extends MessageLiteOrBuilder {

    boolean hasStartSlice();
    int getStartSlice();

    boolean hasEndSlice();
    int getEndSlice();

    boolean hasListStart();
    int getListStart();

    boolean hasListEnd();
    int getListEnd();
  }
}
