/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.google.search.now.ui.stream;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import com.google.search.now.ui.action.FeedActionPayloadProto;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class StreamSwipeExtensionProto {
  private StreamSwipeExtensionProto() {
  }

  public static final class SwipeActionExtension extends GeneratedMessageLite<SwipeActionExtension, SwipeActionExtension.Builder>
      implements SwipeActionExtensionOrBuilder {
    /**
     * Shared empty message, frozen in the static block; every parse overload, the parser and each
     * new Builder start from it.
     */
    private static final SwipeActionExtension DEFAULT_INSTANCE = new SwipeActionExtension();
    /**
     * Created lazily under double-checked locking in GET_PARSER; volatile so other threads see a
     * fully built parser.
     */
    private static volatile Parser<SwipeActionExtension> PARSER;
    public static final int SWIPE_ACTION_FIELD_NUMBER = 1;
    /**
     * Number under which this message sits inside a Card; the static block registers it with this
     * same value.
     */
    public static final int SWIPE_ACTION_EXTENSION_FIELD_NUMBER = 196559392;
    public static final GeneratedExtension<StreamStructureProto.Card, SwipeActionExtension> swipeActionExtension;
    /**
     * Bit 0 is the presence flag for swipeAction_; no other bit is used.
     */
    private int bitField0_;
    /**
     * Cache for IS_INITIALIZED: -1 not yet checked, 0 known uninitialized, 1 known initialized.
     */
    private byte memoizedIsInitialized = -1;
    private FeedActionPayloadProto.FeedActionPayload swipeAction_;

    private SwipeActionExtension() {
    }

    public static SwipeActionExtension getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<SwipeActionExtension> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static SwipeActionExtension.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    static SwipeActionExtension getDefaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }

    public static SwipeActionExtension.Builder newBuilder(SwipeActionExtension prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public boolean hasSwipeAction() {
      return (this.bitField0_ & 1) == 1;
    }

    @Override
    public FeedActionPayloadProto.FeedActionPayload getSwipeAction() {
      FeedActionPayloadProto.FeedActionPayload feedActionPayload = this.swipeAction_;
      // An unset payload reads as the default instance rather than null, so callers need
      // hasSwipeAction to tell "unset" from "empty".
      return feedActionPayload == null ? FeedActionPayloadProto.FeedActionPayload.getDefaultInstance() : feedActionPayload;
    }

    private void clearSwipeAction() {
      this.swipeAction_ = null;
      // -2 has every bit set except bit 0, so only the presence flag is cleared.
      this.bitField0_ &= -2;
    }

    private void mergeSwipeAction(FeedActionPayloadProto.FeedActionPayload value) {
      FeedActionPayloadProto.FeedActionPayload feedActionPayload = this.swipeAction_;
      // With nothing or only the default stored, the incoming value replaces it; otherwise the two
      // are merged field by field, and buildPartial keeps missing required fields from throwing.
      if (feedActionPayload == null || feedActionPayload == FeedActionPayloadProto.FeedActionPayload.getDefaultInstance()) {
        this.swipeAction_ = value;
      } else {
        this.swipeAction_ = FeedActionPayloadProto.FeedActionPayload.newBuilder(this.swipeAction_).mergeFrom(value).buildPartial();
      }
      this.bitField0_ |= 1;
    }

    private void setSwipeAction(FeedActionPayloadProto.FeedActionPayload.Builder builderForValue) {
      // build() throws if the builder's message is missing required fields, leaving this message
      // unchanged.
      this.swipeAction_ = builderForValue.build();
      this.bitField0_ |= 1;
    }

    private void setSwipeAction(FeedActionPayloadProto.FeedActionPayload value) {
      // A null value throws NullPointerException before any field or bit is touched.
      Objects.requireNonNull(value);
      this.swipeAction_ = value;
      this.bitField0_ |= 1;
    }

    /**
     * Each parse overload hands DEFAULT_INSTANCE to the runtime as the prototype; the registry
     * variants let extensions inside the nested payload be decoded too.
     */
    public static SwipeActionExtension parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SwipeActionExtension parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SwipeActionExtension parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SwipeActionExtension parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SwipeActionExtension parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SwipeActionExtension parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SwipeActionExtension parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SwipeActionExtension parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SwipeActionExtension parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SwipeActionExtension parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Every mutator calls copyOnWrite first, so a message already handed out by build() is copied
     * rather than changed in place.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SwipeActionExtension, SwipeActionExtension.Builder>
        implements SwipeActionExtensionOrBuilder {
      private Builder() {
        super(SwipeActionExtension.getDefaultInstanceForBuilder());
      }

      @Override
      public boolean hasSwipeAction() {
        return this.instance.hasSwipeAction();
      }

      @Override
      public FeedActionPayloadProto.FeedActionPayload getSwipeAction() {
        return this.instance.getSwipeAction();
      }

      public SwipeActionExtension.Builder setSwipeAction(FeedActionPayloadProto.FeedActionPayload value) {
        copyOnWrite();
        this.instance.setSwipeAction(value);
        return this;
      }

      public SwipeActionExtension.Builder setSwipeAction(FeedActionPayloadProto.FeedActionPayload.Builder builderForValue) {
        copyOnWrite();
        this.instance.setSwipeAction(builderForValue);
        return this;
      }

      public SwipeActionExtension.Builder mergeSwipeAction(FeedActionPayloadProto.FeedActionPayload value) {
        copyOnWrite();
        this.instance.mergeSwipeAction(value);
        return this;
      }

      public SwipeActionExtension.Builder clearSwipeAction() {
        copyOnWrite();
        this.instance.clearSwipeAction();
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      FeedActionPayloadProto.FeedActionPayload.Builder builder;
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new SwipeActionExtension();
        // Answers with a non-null object for "initialized" and null for "not"; arg0 says whether
        // the answer may be cached.
        case IS_INITIALIZED: {
          byte isInitialized = this.memoizedIsInitialized;
          if (isInitialized == 1) {
            return DEFAULT_INSTANCE;
          }
          if (isInitialized == 0) {
            return null;
          }
          boolean shouldMemoize = (Boolean) arg0;
          // The only way to fail is a payload that is present but itself uninitialized.
          if (hasSwipeAction() && !getSwipeAction().isInitialized()) {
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
        // Returns without work; the message has no list or map fields to freeze.
        case MAKE_IMMUTABLE:
          return null;
        case NEW_BUILDER:
          return new Builder();
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SwipeActionExtension other = (SwipeActionExtension) arg1;
          this.swipeAction_ = visitor.visitMessage(this.swipeAction_, other.swipeAction_);
          // On a merge, presence bits are ORed, so a payload set in either message stays marked as
          // set.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            this.bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          // Reads tags until tag 0 (end of input) or until parseUnknownField returns false, which
          // ends a group.
          while (!done) {
            try {
              int tag = input.readTag();
              if (tag != 0) {
                // 10 is field 1 shifted left by three, ORed with wire type 2 (length-delimited): 1
                // << 3 | 2 = 10.
                if (tag == 10) {
                  builder = null;
                  // A second occurrence of field 1 is merged into the payload already read instead
                  // of replacing it, as protobuf requires for message fields.
                  if ((this.bitField0_ & 1) == 1) {
                    builder = this.swipeAction_.toBuilder();
                  }
                  this.swipeAction_ = input.readMessage(FeedActionPayloadProto.FeedActionPayload.parser(), extensionRegistry);
                  if (builder != null) {
                    builder.mergeFrom(this.swipeAction_);
                    this.swipeAction_ = builder.buildPartial();
                  }
                  this.bitField0_ |= 1;
                  continue;
                }
                // Any other tag is stored in unknownFields, so writeTo emits it again unchanged.
                if (parseUnknownField(tag, input)) {
                  continue;
                }
              }
              done = true;
            } catch (InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so parse errors are wrapped;
              // setUnfinishedMessage attaches what was read so far.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain I/O errors are first turned into InvalidProtocolBufferException so callers
              // see a single error type.
              throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          if (PARSER == null) {
            synchronized (SwipeActionExtension.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
      } 
      // Reached for any MethodToInvoke value the switch does not handle.
      throw new UnsupportedOperationException();
    }

    static {
      // Frozen before it is used as the extension's default value below.
      DEFAULT_INSTANCE.makeImmutable();
      // Binds Card as the containing type, this default as both the default value and the message
      // prototype, no enum lookup, and the MESSAGE wire type.
      swipeActionExtension = GeneratedMessageLite.newSingularGeneratedExtension(StreamStructureProto.Card
          .getDefaultInstance(), 
          getDefaultInstance(), 
          getDefaultInstance(), null, 196559392, WireFormat.FieldType.MESSAGE, SwipeActionExtension.class);
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed; caching is valid only because a built message no longer
      // changes.
      int size = this.memoizedSerializedSize;
      if (size != -1)
        return size; 
      size = 0;
      if ((this.bitField0_ & 0x1) == 1)
        size = 0 + CodedOutputStream.computeMessageSize(1, getSwipeAction()); 
      // Unknown fields kept from parsing are part of the size, matching what writeTo emits.
      size += this.unknownFields.getSerializedSize();
      this.memoizedSerializedSize = size;
      return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Writes the same pieces in the same order that getSerializedSize counts.
      if ((this.bitField0_ & 0x1) == 1)
        output.writeMessage(1, getSwipeAction()); 
      this.unknownFields.writeTo(output);
    }
  }

  /**
   * Shared by the message and its Builder, so read-only code can accept either.
   */
  public static interface SwipeActionExtensionOrBuilder extends MessageLiteOrBuilder {
    boolean hasSwipeAction();

    FeedActionPayloadProto.FeedActionPayload getSwipeAction();
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
    // Without this call, the extension's bytes in a parsed Card remain unknown fields instead of a
    // SwipeActionExtension.
    registry.add(SwipeActionExtension.swipeActionExtension);
  }
}
