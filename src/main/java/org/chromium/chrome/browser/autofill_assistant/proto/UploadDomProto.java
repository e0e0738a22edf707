/*
 * Wraps one optional ElementReferenceProto, tree_root, and converts it to and from the protobuf
 * wire format. Presence is tracked in bit 0x1 of bitField0_, and the getter substitutes
 * ElementReferenceProto's default instance for a null field. Builder methods copy the builder's
 * message on write and forward to private setters, a merger and a clearer. Parsing runs in
 * dynamicMethod's MERGE_FROM_STREAM branch, which merges a repeated tree_root into the one already
 * read. writeTo and getSerializedSize emit the field only when its bit is set, then any unknown
 * fields.
 */
package org.chromium.chrome.browser.autofill_assistant.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class UploadDomProto extends
        GeneratedMessageLite<UploadDomProto, UploadDomProto.Builder> implements
        UploadDomProtoOrBuilder {
  private UploadDomProto() {
  }
  private int bitField0_;
  public static final int TREE_ROOT_FIELD_NUMBER = 1;
  /**
   * Null until it is set, merged or parsed, and null again after clearTreeRoot. Reads that need a
   * message go through getTreeRoot.
   */
  private ElementReferenceProto treeRoot_;
  /**
   * <code>optional ElementReferenceProto tree_root = 1;</code>
   */
  @Override
  public boolean hasTreeRoot() {
    // Presence comes from the bit, not from whether treeRoot_ is null.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional ElementReferenceProto tree_root = 1;</code>
   */
  @Override
  public ElementReferenceProto getTreeRoot() {
    // An unset field reads as ElementReferenceProto's default instance instead of null, so calls
    // on the result need no null check.
    return treeRoot_ == null ? ElementReferenceProto.getDefaultInstance() : treeRoot_;
  }
  /**
   * <code>optional ElementReferenceProto tree_root = 1;</code>
   */
  private void setTreeRoot(ElementReferenceProto value) {
    // A null value is rejected. clearTreeRoot is the way to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
  treeRoot_ = value;
  bitField0_ |= 0x00000001;
    }
  /**
   * <code>optional ElementReferenceProto tree_root = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeTreeRoot(ElementReferenceProto value) {
    // Reference comparison with the default instance decides the path. If nothing or only the
    // shared default is stored, value simply replaces it. Otherwise, value's set fields are merged
    // onto a copy of the current message.
    if (treeRoot_ != null &&
        treeRoot_ != ElementReferenceProto.getDefaultInstance()) {
      // buildPartial skips the initialization check that build would run on the combined message.
      treeRoot_ = ElementReferenceProto.newBuilder(treeRoot_).mergeFrom(value).buildPartial();
    } else {
      treeRoot_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>optional ElementReferenceProto tree_root = 1;</code>
   */
  private void setTreeRoot(
      ElementReferenceProto.Builder builderForValue) {
    // There is no explicit null check here. A null builderForValue throws NullPointerException at
    // the build call.
    treeRoot_ = builderForValue.build();
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>optional ElementReferenceProto tree_root = 1;</code>
   */
    private void clearTreeRoot()  {
      // Nulling the field and clearing the bit together make getTreeRoot return the default
      // instance and make serialization skip the field.
      treeRoot_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // When the bit is set, the field is written as a tag, a length prefix and the nested message's
    // bytes.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, getTreeRoot());
    }
    // Unknown fields kept from parsing are appended, so they survive a round trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. Any other value is returned as the cached
    // total.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // computeMessageSize counts the tag byte, the varint length and the nested message's size. A
      // 20-byte nested message costs 1 + 1 + 20 = 22 bytes.
      size += CodedOutputStream
        .computeMessageSize(1, getTreeRoot());
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static UploadDomProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UploadDomProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UploadDomProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UploadDomProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UploadDomProto parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UploadDomProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UploadDomProto parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UploadDomProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UploadDomProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UploadDomProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merges prototype into an empty builder, so tree_root is copied only if prototype has it set.
   */
  public static Builder newBuilder(UploadDomProto prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Getters read the builder's current instance. Each mutator first calls copyOnWrite, so a
   * message already returned from the builder is not altered, and then returns this for chaining.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UploadDomProto, Builder> implements
      UploadDomProtoOrBuilder {
    // Construct using org.chromium.chrome.browser.autofill_assistant.proto.UploadDomProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional ElementReferenceProto tree_root = 1;</code>
     */
    @Override
    public boolean hasTreeRoot() {
      return instance.hasTreeRoot();
    }
    /**
     * <code>optional ElementReferenceProto tree_root = 1;</code>
     */
    @Override
    public ElementReferenceProto getTreeRoot() {
      return instance.getTreeRoot();
    }
    /**
     * <code>optional ElementReferenceProto tree_root = 1;</code>
     */
    public Builder setTreeRoot(ElementReferenceProto value) {
      copyOnWrite();
      instance.setTreeRoot(value);
      return this;
      }
    /**
     * <code>optional ElementReferenceProto tree_root = 1;</code>
     */
    public Builder setTreeRoot(
        ElementReferenceProto.Builder builderForValue) {
      copyOnWrite();
      instance.setTreeRoot(builderForValue);
      return this;
    }
    /**
     * <code>optional ElementReferenceProto tree_root = 1;</code>
     */
    public Builder mergeTreeRoot(ElementReferenceProto value) {
      copyOnWrite();
      instance.mergeTreeRoot(value);
      return this;
    }
    /**
     * <code>optional ElementReferenceProto tree_root = 1;</code>
     */
    public Builder clearTreeRoot() {
      copyOnWrite();
      instance.clearTreeRoot();
      return this;
    }
  }
  /**
   * GeneratedMessageLite routes creation, builders, merging, stream parsing, the default instance
   * and the parser through this method, keyed by method. Any case without a return ends in
   * UnsupportedOperationException.
   */
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UploadDomProto();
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
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        UploadDomProto other = (UploadDomProto) arg1;
        // visitMessage receives both fields, either of which may be null, and its result becomes
        // this message's tree_root.
        treeRoot_ = visitor.visitMessage(treeRoot_, other.treeRoot_);
        // Presence bits are combined only when merging. For example, an unset bit here plus
        // other's 0x1 gives 0x1.
        if (visitor == GeneratedMessageLite.MergeFromVisitor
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
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited nested message.
            // A tag of 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognised tags are kept in unknownFields. A false return ends the loop.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              case 10: {
                ElementReferenceProto.Builder subBuilder = null;
                // If tree_root was already read, the new occurrence is merged into a builder of
                // the earlier one. A field repeated in the stream therefore combines both copies
                // instead of keeping only the last.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                  subBuilder = treeRoot_.toBuilder();
                }
                treeRoot_ = input.readMessage(ElementReferenceProto.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(treeRoot_);
                  treeRoot_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000001;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly read message is attached to the exception, which leaves dynamicMethod
          // inside a RuntimeException because the method declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // I/O failures are wrapped into the same parse exception type, so callers handle one
          // kind of error.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a successful parse, control falls through to here. The parsed data is in this, not
        // in the returned DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UploadDomProto> parser = PARSER;
        // The volatile PARSER is checked once without the lock and again inside it, so concurrent
        // first calls create and store one parser.
        if (parser == null) {
          synchronized (UploadDomProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UploadDomProto>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Has tree_root unset and is frozen by makeImmutable before any builder or parser uses it as a
   * template.
   */
  private static final UploadDomProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UploadDomProto();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UploadDomProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UploadDomProto> PARSER;

  public static com.google.protobuf.Parser<UploadDomProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * These wrappers let code in this package call the private mutators on a given message without a
   * Builder.
   */
  static void clearTreeRootInternal(UploadDomProto instance) {
      instance.clearTreeRoot();
    }
  static void mergeTreeRootInternal(UploadDomProto instance,ElementReferenceProto value) {
      instance.mergeTreeRoot(value);
    }
  static void setTreeRootFromBuilderInternal(UploadDomProto instance,ElementReferenceProto.Builder value) {
      instance.setTreeRoot(value);
    }
  static void setTreeRootInternal(UploadDomProto instance,ElementReferenceProto value) {
      instance.setTreeRoot(value);
    }
  /**
   * Returns the same frozen instance as getDefaultInstance.
   */
  static UploadDomProto defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }
}
