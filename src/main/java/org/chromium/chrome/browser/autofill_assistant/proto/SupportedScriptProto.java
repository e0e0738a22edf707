/*
 * Defines a message with a text path (field 1) and an optional nested presentation message (field
 * 2), along with that nested type. The nested type holds a name, a precondition message, an
 * initial prompt, an int priority and three boolean flags. Each message records field presence in
 * an int bit mask kept beside the values: the has methods read the mask, the private setters and
 * clearers update mask and value together, and writeTo and getSerializedSize emit only fields
 * whose bit is set. Changes go through a nested Builder, which copies its working instance before
 * each mutation and forwards to the private setters. Parsing, merging, builder creation and parser
 * lookup reach each class through dynamicMethod, which the protobuf lite runtime calls with an
 * operation code, and each class keeps one immutable default instance and a lazily created shared
 * parser.
 */
package org.chromium.chrome.browser.autofill_assistant.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Message with field 1 path and field 2 presentation, whose presence is tracked in bits 0x1 and
 * 0x2 of bitField0_.
 */
public final class SupportedScriptProto extends
    GeneratedMessageLite<
        SupportedScriptProto, SupportedScriptProto.Builder> implements
    SupportedScriptProtoOrBuilder {
  /**
   * Starts path_ as the empty string so getPath does not return null, while hasPath stays false
   * until a setter or the parser sets bit 0x1.
   */
  private SupportedScriptProto() {
    path_ = "";
  }
  /**
   * Presence bits: 0x1 for path and 0x2 for presentation. The has methods, writeTo and
   * getSerializedSize all test this mask, so a value whose bit is clear is neither reported as
   * present nor serialized.
   */
  private int bitField0_;
  /**
   * Combined with the length-delimited wire type 2, field 1 gives the stream tag 1 << 3 | 2 = 10
   * that MERGE_FROM_STREAM matches.
   */
  public static final int PATH_FIELD_NUMBER = 1;
  private java.lang.String path_;
  /**
   * Reports presence rather than content: an explicitly set empty string returns true, while a
   * fresh instance, whose path_ is also empty, returns false.
   */
  public boolean hasPath() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public java.lang.String getPath() {
    return path_;
  }
  public com.google.protobuf.ByteString
      getPathBytes() {
    // Encodes path_ as UTF-8 on each call, so a new ByteString is built every time rather than a
    // stored one returned.
    return com.google.protobuf.ByteString.copyFromUtf8(path_);
  }
  /**
   * Checks for null before touching any state, so a rejected call leaves both the presence bit and
   * the old value as they were. Reached through Builder.setPath.
   */
  private void setPath(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
    path_ = value;
  }
  private void clearPath() {
    // Clears the presence bit and restores the default instance's path, which is the empty string
    // set in the constructor.
    bitField0_ = (bitField0_ & ~0x00000001);
    path_ = getDefaultInstance().getPath();
  }
  private void setPathBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
    // The value is kept as a decoded String, so getPathBytes re-encodes it later rather than
    // returning these bytes.
    path_ = value.toStringUtf8();
  }

  /**
   * Field 2 is length-delimited, so its stream tag is 2 << 3 | 2 = 18.
   */
  public static final int PRESENTATION_FIELD_NUMBER = 2;
  /**
   * Null until set or parsed. getPresentation hides the null by substituting the default instance,
   * and clearPresentation sets it back to null.
   */
  private org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto presentation_;
  public boolean hasPresentation() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * Does not return null: when nothing is stored, the shared immutable default comes back, so
   * callers must use hasPresentation to tell an absent presentation from an empty one.
   */
  public org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto getPresentation() {
    return presentation_ == null ? org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto.getDefaultInstance() : presentation_;
  }
  /**
   * Replaces any stored presentation outright, with no field-by-field merge; mergePresentation is
   * the combining variant.
   */
  private void setPresentation(org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto value) {
    if (value == null) {
      throw new NullPointerException();
    }
    presentation_ = value;

    bitField0_ |= 0x00000002;
  }
  /**
   * Stores the message that builderForValue builds at the time of the call and sets bit 0x2, just
   * as the message overload does.
   */
  @SuppressWarnings("unused")
  private void setPresentation(                    org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto.Builder builderForValue) {
    presentation_ = (org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto) builderForValue.build();

    bitField0_ |= 0x00000002;
  }
  /**
   * When a stored presentation exists and is not the default instance, combines the two through a
   * PresentationProto builder, with fields set in value overriding. Example: stored name "a" and
   * priority 3 merged with a value holding only priority 5 gives name "a" and priority 5.
   * Otherwise value replaces the stored one. The default check is by reference, and the bit is set
   * in both branches.
   */
  private void mergePresentation(org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto value) {
    if (presentation_ != null &&
        presentation_ != org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto.getDefaultInstance()) {
      presentation_ =
        org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto.newBuilder(presentation_).mergeFrom(value).buildPartial();
    } else {
      presentation_ = value;
    }

    bitField0_ |= 0x00000002;
  }
  /**
   * Nulling the reference makes getPresentation fall back to the default instance again.
   */
  private void clearPresentation() {  presentation_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  /**
   * Writes set fields in ascending field number, then the unknown fields kept from parsing, so
   * data this class does not recognize survives a parse and write round trip.
   */
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeString(1, getPath());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeMessage(2, getPresentation());
    }
    unknownFields.writeTo(output);
  }

  /**
   * Caches the total in memoizedSerializedSize, where -1 means not yet computed. The sum must
   * mirror writeTo field for field, since it also gives this message's length when it is nested.
   * Example: path "ab" alone costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getPath());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getPresentation());
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Parse entry points pass the default instance to the runtime, which creates an empty instance
   * and fills it through the MERGE_FROM_STREAM case of dynamicMethod. Malformed bytes surface as
   * InvalidProtocolBufferException.
   */
  public static org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  /**
   * Like the plain ByteString variant, but passes extensionRegistry down to the nested readMessage
   * calls.
   */
  public static org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Parses a whole byte array as exactly one message.
   */
  public static org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Consumes the stream up to its end as one message; parseDelimitedFrom is the variant for
   * streams that carry several messages.
   */
  public static org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then only that many bytes, so length-prefixed messages
   * written back to back can be read one at a time from the same stream.
   */
  public static org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads from the stream's current position until it ends or an end-group tag is met.
   */
  public static org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the immutable default instance, which the builder copies before its first change,
   * so the default itself is not altered.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies each set field of prototype, with its presence bit, into the new builder through the
   * merge path of VISIT.
   */
  public static Builder newBuilder(org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Mutable front end for the message. Reads go straight to the working instance, and each
   * mutating method calls copyOnWrite first so that a message already returned by build() keeps
   * its values.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto, Builder> implements
      org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProtoOrBuilder {
    // Construct using org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.newBuilder()
    private Builder() {
      // The default instance is only a starting point; copyOnWrite replaces it with a private copy
      // before any change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * Read-only accessors skip copyOnWrite because they change nothing.
     */
    public boolean hasPath() {
      return instance.hasPath();
    }
    public java.lang.String getPath() {
      return instance.getPath();
    }
    public com.google.protobuf.ByteString
        getPathBytes() {
      return instance.getPathBytes();
    }
    public Builder setPath(
        java.lang.String value) {
      // The copy must come before the mutation; in the other order the change could land on an
      // instance already handed out by build().
      copyOnWrite();
      instance.setPath(value);
      return this;
    }
    public Builder clearPath() {
      copyOnWrite();
      instance.clearPath();
      return this;
    }
    public Builder setPathBytes(
        com.google.protobuf.ByteString value) {
      // The null check runs in the instance method after the copy, so a null argument still throws
      // NullPointerException without altering any built message.
      copyOnWrite();
      instance.setPathBytes(value);
      return this;
    }

    public boolean hasPresentation() {
      return instance.hasPresentation();
    }
    public org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto getPresentation() {
      return instance.getPresentation();
    }
    /**
     * Null is rejected by the instance method after the working copy is made.
     */
    public Builder setPresentation(org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto value) {
      copyOnWrite();
      instance.setPresentation(value);
      return this;
      }
    public Builder setPresentation(
        org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto.Builder builderForValue) {
      copyOnWrite();
      // Builds builderForValue into a message and stores it in place of any current presentation.
      instance.setPresentation(builderForValue);
      return this;
    }
    /**
     * Repeated calls accumulate: each one folds value into whatever presentation the working
     * instance already holds.
     */
    public Builder mergePresentation(org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto value) {
      copyOnWrite();
      instance.mergePresentation(value);
      return this;
    }
    /**
     * Leaves hasPresentation false and getPresentation returning the default instance.
     */
    public Builder clearPresentation() {  copyOnWrite();
      instance.clearPresentation();
      return this;
    }
  }
  /**
   * Single entry point the protobuf lite runtime calls for operations on this type, selected by
   * method; arg0 and arg1 mean different things in each case. The fallthrough warning is
   * suppressed because MERGE_FROM_STREAM has no return of its own and continues into
   * GET_DEFAULT_INSTANCE.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Uses the private constructor, so the new instance starts with an empty path, a null
        // presentation and no presence bits.
        return new org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // No per-field freezing is needed, since the message holds no repeated fields or maps.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // arg0 is the visitor and arg1 the other message. For the path the visitor sees both
      // presence flags; in a merge a path set in other replaces this one, and a path set only here
      // is kept.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto other = (org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto) arg1;
        path_ = visitor.visitString(hasPath(), path_,
            other.hasPath(), other.path_);
        // Nested messages carry no presence flags; in a merge the visitor combines both
        // presentations when both exist and otherwise keeps whichever one is non-null.
        presentation_ = visitor.visitMessage(presentation_, other.presentation_);
        // Only a merge accumulates presence bits; any other visitor leaves bitField0_ as it was.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        // Reads tag after tag until tag 0, which marks the end of input, or until
        // parseUnknownField returns false at an end-group tag. A tag is the field number shifted
        // left three bits plus the wire type.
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
              // Unrecognized tags, and known fields arriving with an unexpected wire type, are
              // stored in unknownFields rather than dropped. For instance, field 1 sent as a
              // varint has tag 8 and ends up here.
              default: {
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              // If field 1 appears more than once, the last value read wins.
              case 10: {
                String s = input.readString();
              bitField0_ |= 0x00000001;
                path_ = s;
                break;
              }
              // A second occurrence of field 2 is merged into the held presentation rather than
              // replacing it: the current value is turned into a builder before the new one is
              // read, and the newly read message is then merged on top.
              case 18: {
                org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto.Builder subBuilder = null;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                  subBuilder = (org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto.Builder) presentation_.toBuilder();
                }
                presentation_ = input.readMessage(org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(presentation_);
                  presentation_ = (org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto) subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partially filled message is attached before wrapping, so whoever unwraps the
          // RuntimeException can see what was read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O errors are first converted to InvalidProtocolBufferException, so both
          // failures arrive in the same wrapped form.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // Also reached by fall-through when a stream merge finishes, so that case returns
      // DEFAULT_INSTANCE rather than this.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the unlocked check keeps later calls lock-free, and because
        // PARSER is volatile a parser stored under the lock is visible to other threads. At most
        // one parser is created.
        if (PARSER == null) {    synchronized (org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any operation code the switch does not handle.
    throw new UnsupportedOperationException();
  }

  /**
   * Read accessors shared by PresentationProto and its Builder, so code can read either one
   * without knowing which it holds.
   */
  public interface PresentationProtoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasName();
    java.lang.String getName();
    com.google.protobuf.ByteString
        getNameBytes();

    boolean hasPrecondition();
    org.chromium.chrome.browser.autofill_assistant.proto.ScriptPreconditionProto getPrecondition();

    boolean hasInitialPrompt();
    java.lang.String getInitialPrompt();
    com.google.protobuf.ByteString
        getInitialPromptBytes();

    boolean hasPriority();
    int getPriority();

    boolean hasHighlight();
    boolean getHighlight();

    boolean hasAutostart();
    boolean getAutostart();

    boolean hasInterrupt();
    boolean getInterrupt();
  }
  /**
   * Nested message with fields 1, 3, 4, 5, 7, 8 and 9. Field numbers differ from presence bit
   * positions; highlight, for example, is field 7 but uses bit 0x10.
   */
  public static final class PresentationProto extends
      com.google.protobuf.GeneratedMessageLite<
          PresentationProto, PresentationProto.Builder> implements
      PresentationProtoOrBuilder {
    /**
     * Both strings start empty so their getters do not return null, while their presence bits stay
     * clear.
     */
    private PresentationProto() {
      name_ = "";
      initialPrompt_ = "";
    }
    /**
     * Presence bits: 0x01 name, 0x02 precondition, 0x04 initialPrompt, 0x08 priority, 0x10
     * highlight, 0x20 autostart, 0x40 interrupt. This mask is separate from the outer class's
     * bitField0_ even though the bit values overlap.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    private java.lang.String name_;
    public boolean hasName() {
      // True for an explicitly set empty name, false for a fresh instance whose name_ is also
      // empty.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public java.lang.String getName() {
      return name_;
    }
    public com.google.protobuf.ByteString
        getNameBytes() {
      // Builds a new UTF-8 ByteString from name_ on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    private void setName(
        java.lang.String value) {
      // Null is rejected before the bit or value changes.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      name_ = value;
    }
    private void clearName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Restores the empty string from the default instance and clears bit 0x01.
      name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      // Decoded from UTF-8 into a String; getNameBytes re-encodes it on demand.
      name_ = value.toStringUtf8();
    }

    /**
     * Message field 3, so its stream tag is 3 << 3 | 2 = 26.
     */
    public static final int PRECONDITION_FIELD_NUMBER = 3;
    /**
     * Null until set or parsed; getPrecondition substitutes the shared default instance while it
     * is null.
     */
    private org.chromium.chrome.browser.autofill_assistant.proto.ScriptPreconditionProto precondition_;
    public boolean hasPrecondition() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public org.chromium.chrome.browser.autofill_assistant.proto.ScriptPreconditionProto getPrecondition() {
      // Does not return null; use hasPrecondition to tell absence from an empty precondition.
      return precondition_ == null ? org.chromium.chrome.browser.autofill_assistant.proto.ScriptPreconditionProto.getDefaultInstance() : precondition_;
    }
    /**
     * Replaces any stored precondition without merging fields.
     */
    private void setPrecondition(org.chromium.chrome.browser.autofill_assistant.proto.ScriptPreconditionProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      precondition_ = value;

      bitField0_ |= 0x00000002;
    }
    /**
     * Stores the message that builderForValue builds at call time and sets bit 0x02.
     */
    @SuppressWarnings("unused")
    private void setPrecondition(                    org.chromium.chrome.browser.autofill_assistant.proto.ScriptPreconditionProto.Builder builderForValue) {
      precondition_ = (org.chromium.chrome.browser.autofill_assistant.proto.ScriptPreconditionProto) builderForValue.build();

      bitField0_ |= 0x00000002;
    }
    /**
     * Combines field by field through a ScriptPreconditionProto builder when a non-default
     * precondition is already stored, with value's set fields winning; otherwise value replaces
     * it. The default check is by reference, and bit 0x02 is set in both branches.
     */
    private void mergePrecondition(org.chromium.chrome.browser.autofill_assistant.proto.ScriptPreconditionProto value) {
      if (precondition_ != null &&
          precondition_ != org.chromium.chrome.browser.autofill_assistant.proto.ScriptPreconditionProto.getDefaultInstance()) {
        precondition_ =
          org.chromium.chrome.browser.autofill_assistant.proto.ScriptPreconditionProto.newBuilder(precondition_).mergeFrom(value).buildPartial();
      } else {
        precondition_ = value;
      }

      bitField0_ |= 0x00000002;
    }
    /**
     * After this, getPrecondition returns the default instance again.
     */
    private void clearPrecondition() {  precondition_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    /**
     * String field 4, so its stream tag is 4 << 3 | 2 = 34.
     */
    public static final int INITIAL_PROMPT_FIELD_NUMBER = 4;
    private java.lang.String initialPrompt_;
    public boolean hasInitialPrompt() {
      // Reports presence under bit 0x04, independent of whether the prompt text is empty.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public java.lang.String getInitialPrompt() {
      return initialPrompt_;
    }
    public com.google.protobuf.ByteString
        getInitialPromptBytes() {
      // Encodes initialPrompt_ as UTF-8 into a new ByteString on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(initialPrompt_);
    }
    private void setInitialPrompt(
        java.lang.String value) {
      // Null is rejected before the bit or value changes.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      initialPrompt_ = value;
    }
    private void clearInitialPrompt() {
      bitField0_ = (bitField0_ & ~0x00000004);
      // Restores the empty string from the default instance and clears bit 0x04.
      initialPrompt_ = getDefaultInstance().getInitialPrompt();
    }
    private void setInitialPromptBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      // Decoded from UTF-8 into a String before storing.
      initialPrompt_ = value.toStringUtf8();
    }

    /**
     * Varint field 5, so its stream tag is 5 << 3 | 0 = 40.
     */
    public static final int PRIORITY_FIELD_NUMBER = 5;
    private int priority_;
    public boolean hasPriority() {
      // Needed because 0 is both the default and a valid value: a priority explicitly set to 0
      // reports true and is written, while an unset one is not.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getPriority() {
      return priority_;
    }
    /**
     * Any int is accepted, negatives included.
     */
    private void setPriority(int value) {
      bitField0_ |= 0x00000008;
      priority_ = value;
    }
    private void clearPriority() {
      bitField0_ = (bitField0_ & ~0x00000008);
      // Resets to 0 and clears bit 0x08, so the value read back matches an unset field.
      priority_ = 0;
    }

    /**
     * Varint field 7, so its stream tag is 7 << 3 | 0 = 56.
     */
    public static final int HIGHLIGHT_FIELD_NUMBER = 7;
    private boolean highlight_;
    public boolean hasHighlight() {
      // Tells an explicit false apart from an unset flag, which also reads as false.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public boolean getHighlight() {
      return highlight_;
    }
    private void setHighlight(boolean value) {
      bitField0_ |= 0x00000010;
      // Setting false still sets bit 0x10, so the false value is then serialized.
      highlight_ = value;
    }
    private void clearHighlight() {
      bitField0_ = (bitField0_ & ~0x00000010);
      // Clearing resets to false and drops bit 0x10.
      highlight_ = false;
    }

    /**
     * Varint field 8, stream tag 64, presence bit 0x20.
     */
    public static final int AUTOSTART_FIELD_NUMBER = 8;
    private boolean autostart_;
    public boolean hasAutostart() {
      // Distinguishes an explicit false from an unset flag.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public boolean getAutostart() {
      return autostart_;
    }
    private void setAutostart(boolean value) {
      bitField0_ |= 0x00000020;
      // Setting false still marks the field present.
      autostart_ = value;
    }
    private void clearAutostart() {
      bitField0_ = (bitField0_ & ~0x00000020);
      autostart_ = false;
    }

    /**
     * Varint field 9, stream tag 72, presence bit 0x40.
     */
    public static final int INTERRUPT_FIELD_NUMBER = 9;
    private boolean interrupt_;
    public boolean hasInterrupt() {
      // Distinguishes an explicit false from an unset flag.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public boolean getInterrupt() {
      return interrupt_;
    }
    private void setInterrupt(boolean value) {
      bitField0_ |= 0x00000040;
      // Setting false still marks the field present.
      interrupt_ = value;
    }
    private void clearInterrupt() {
      bitField0_ = (bitField0_ & ~0x00000040);
      interrupt_ = false;
    }

    /**
     * Writes set fields in ascending field number, then the unknown fields kept from parsing.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getName());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(3, getPrecondition());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(4, getInitialPrompt());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Written as int32, so a negative priority is sign-extended to a ten-byte varint, while 0
        // to 127 take one byte.
        output.writeInt32(5, priority_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(7, highlight_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(8, autostart_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBool(9, interrupt_);
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      // Cached in memoizedSerializedSize, with -1 meaning not computed; the terms must mirror
      // writeTo. Example: name "ab" costs 4 bytes, priority 5 costs 1 tag byte plus 1 value byte,
      // and highlight true costs 2, giving 8.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getName());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getPrecondition());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getInitialPrompt());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, priority_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, highlight_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(8, autostart_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(9, interrupt_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Like the outer class's parse methods: the runtime fills an empty PresentationProto through
     * its MERGE_FROM_STREAM case.
     */
    public static org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Consumes the whole stream as one message.
     */
    public static org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then only that many bytes, leaving any following messages
     * in the stream.
     */
    public static org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the immutable default, which the builder copies before its first change.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges each set field of prototype, with its presence bit, into the new builder.
     */
    public static Builder newBuilder(org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front end for PresentationProto: reads go to the working instance, and each mutator
     * calls copyOnWrite first so messages already returned by build() keep their values.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto, Builder> implements
        org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProtoOrBuilder {
      // Construct using org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasName() {
        return instance.hasName();
      }
      public java.lang.String getName() {
        return instance.getName();
      }
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      public Builder setName(
          java.lang.String value) {
        // The copy must precede the change, or an instance already handed out by build() could be
        // modified.
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      public boolean hasPrecondition() {
        return instance.hasPrecondition();
      }
      public org.chromium.chrome.browser.autofill_assistant.proto.ScriptPreconditionProto getPrecondition() {
        return instance.getPrecondition();
      }
      public Builder setPrecondition(org.chromium.chrome.browser.autofill_assistant.proto.ScriptPreconditionProto value) {
        copyOnWrite();
        instance.setPrecondition(value);
        return this;
      }
      /**
       * Builds builderForValue and stores the result in place of any current precondition.
       */
      public Builder setPrecondition(
          org.chromium.chrome.browser.autofill_assistant.proto.ScriptPreconditionProto.Builder builderForValue) {
        copyOnWrite();
        instance.setPrecondition(builderForValue);
        return this;
      }
      /**
       * Repeated calls accumulate, each folding value into the precondition currently held.
       */
      public Builder mergePrecondition(org.chromium.chrome.browser.autofill_assistant.proto.ScriptPreconditionProto value) {
        copyOnWrite();
        instance.mergePrecondition(value);
        return this;
      }
      public Builder clearPrecondition() {  copyOnWrite();
        instance.clearPrecondition();
        return this;
      }

      public boolean hasInitialPrompt() {
        return instance.hasInitialPrompt();
      }
      public java.lang.String getInitialPrompt() {
        return instance.getInitialPrompt();
      }
      public com.google.protobuf.ByteString
          getInitialPromptBytes() {
        return instance.getInitialPromptBytes();
      }
      public Builder setInitialPrompt(
          java.lang.String value) {
        copyOnWrite();
        instance.setInitialPrompt(value);
        return this;
      }
      public Builder clearInitialPrompt() {
        copyOnWrite();
        instance.clearInitialPrompt();
        return this;
      }
      public Builder setInitialPromptBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setInitialPromptBytes(value);
        return this;
      }

      public boolean hasPriority() {
        return instance.hasPriority();
      }
      public int getPriority() {
        return instance.getPriority();
      }
      /**
       * Marks priority present even for 0, so the value is written on serialization.
       */
      public Builder setPriority(int value) {
        copyOnWrite();
        instance.setPriority(value);
        return this;
      }
      public Builder clearPriority() {
        copyOnWrite();
        instance.clearPriority();
        return this;
      }

      public boolean hasHighlight() {
        return instance.hasHighlight();
      }
      public boolean getHighlight() {
        return instance.getHighlight();
      }
      /**
       * Marks highlight present even when value is false.
       */
      public Builder setHighlight(boolean value) {
        copyOnWrite();
        instance.setHighlight(value);
        return this;
      }
      public Builder clearHighlight() {
        copyOnWrite();
        instance.clearHighlight();
        return this;
      }

      public boolean hasAutostart() {
        return instance.hasAutostart();
      }
      public boolean getAutostart() {
        return instance.getAutostart();
      }
      /**
       * Marks autostart present even when value is false.
       */
      public Builder setAutostart(boolean value) {
        copyOnWrite();
        instance.setAutostart(value);
        return this;
      }
      public Builder clearAutostart() {
        copyOnWrite();
        instance.clearAutostart();
        return this;
      }

      public boolean hasInterrupt() {
        return instance.hasInterrupt();
      }
      public boolean getInterrupt() {
        return instance.getInterrupt();
      }
      /**
       * Marks interrupt present even when value is false.
       */
      public Builder setInterrupt(boolean value) {
        copyOnWrite();
        instance.setInterrupt(value);
        return this;
      }
      public Builder clearInterrupt() {
        copyOnWrite();
        instance.clearInterrupt();
        return this;
      }
    }
    /**
     * Runtime entry point for this nested type, working as in the outer class; MERGE_FROM_STREAM
     * again falls through into GET_DEFAULT_INSTANCE.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // The new instance starts with empty strings, a null precondition, zero and false
          // scalars, and no presence bits.
          return new org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // No repeated fields or maps, so there is nothing to freeze per field.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // In a merge, a field set in other replaces this one's value and a field set only here
          // is kept; the precondition messages are combined when both exist.
          Visitor visitor = (Visitor) arg0;
          org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto other = (org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto) arg1;
          name_ = visitor.visitString(hasName(), name_,
              other.hasName(), other.name_);
          precondition_ = visitor.visitMessage(precondition_, other.precondition_);
          initialPrompt_ = visitor.visitString(hasInitialPrompt(), initialPrompt_,
              other.hasInitialPrompt(), other.initialPrompt_);
          priority_ = visitor.visitInt(hasPriority(), priority_,
              other.hasPriority(), other.priority_);
          highlight_ = visitor.visitBoolean(hasHighlight(), highlight_,
              other.hasHighlight(), other.highlight_);
          autostart_ = visitor.visitBoolean(hasAutostart(), autostart_,
              other.hasAutostart(), other.autostart_);
          interrupt_ = visitor.visitBoolean(hasInterrupt(), interrupt_,
              other.hasInterrupt(), other.interrupt_);
          // Only a merge adds other's presence bits; other visitors leave this mask untouched.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Loops until tag 0 or until parseUnknownField reports an end-group tag; each case tag
          // is the field number shifted left three bits plus the wire type.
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
                // Unknown fields, including field 6 and any known field sent with an unexpected
                // wire type, are kept in unknownFields for writeTo to emit again.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  String s = input.readString();
                bitField0_ |= 0x00000001;
                  name_ = s;
                  break;
                }
                // A repeated field 3 is merged into the precondition already held: the current one
                // becomes a builder before the new one is read, then the new one is merged on top.
                case 26: {
                  org.chromium.chrome.browser.autofill_assistant.proto.ScriptPreconditionProto.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = (org.chromium.chrome.browser.autofill_assistant.proto.ScriptPreconditionProto.Builder) precondition_.toBuilder();
                  }
                  precondition_ = input.readMessage(org.chromium.chrome.browser.autofill_assistant.proto.ScriptPreconditionProto.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(precondition_);
                    precondition_ = (org.chromium.chrome.browser.autofill_assistant.proto.ScriptPreconditionProto) subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                case 34: {
                  String s = input.readString();
                bitField0_ |= 0x00000004;
                  initialPrompt_ = s;
                  break;
                }
                // readInt32 reads a varint and keeps its low 32 bits; the last occurrence of field
                // 5 wins.
                case 40: {
                bitField0_ |= 0x00000008;
                  priority_ = input.readInt32();
                  break;
                }
                // readBool treats any nonzero varint as true.
                case 56: {
                bitField0_ |= 0x00000010;
                  highlight_ = input.readBool();
                  break;
                }
                case 64: {
                bitField0_ |= 0x00000020;
                  autostart_ = input.readBool();
                  break;
                }
                case 72: {
                bitField0_ |= 0x00000040;
                  interrupt_ = input.readBool();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partially read message is attached before wrapping in RuntimeException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // I/O failures become InvalidProtocolBufferException first, so both kinds arrive in
            // the same wrapped form.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also reached by fall-through after a completed stream merge.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER, so at most one parser is created and
          // later calls skip the lock.
          if (PARSER == null) {    synchronized (org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached for any operation code the switch does not handle.
      throw new UnsupportedOperationException();
    }

    /**
     * Shared empty message returned by getDefaultInstance, by parent getters when no presentation
     * is stored, and used to seed builders and parsers.
     */
    private static final org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto DEFAULT_INSTANCE;
    static {
      // The field is assigned before makeImmutable runs on it; nothing mutates it afterwards.
      PresentationProto defaultInstance = new PresentationProto();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    public static org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto.PresentationProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request creates it.
     */
    private static volatile com.google.protobuf.Parser<PresentationProto> PARSER;

    public static com.google.protobuf.Parser<PresentationProto> parser() {
      // Used by the outer MERGE_FROM_STREAM to read field 2 from the stream.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Shared empty outer message, used to seed builders and parse calls and made immutable in the
   * static block below.
   */
  private static final org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto DEFAULT_INSTANCE;
  static {
    SupportedScriptProto defaultInstance = new SupportedScriptProto();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  /**
   * Returns the shared instance itself, whose path is empty and presentation unset.
   */
  public static org.chromium.chrome.browser.autofill_assistant.proto.SupportedScriptProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Null until the first GET_PARSER request creates it under the class lock.
   */
  private static volatile com.google.protobuf.Parser<SupportedScriptProto> PARSER;

  /**
   * Goes through getParserForType, which reaches the GET_PARSER case of dynamicMethod.
   */
  public static com.google.protobuf.Parser<SupportedScriptProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
