/*
 * Defines a protocol buffer lite message holding client context: a one-of "client" slot that can
 * hold a nested Chrome message, plus optional locale and country strings. Chrome carries an
 * optional version string and a repeated list of FieldTrialProto messages. Each message keeps its
 * presence state in bit masks or a case number and changes only through private mutators. Its
 * Builder reaches those mutators after copyOnWrite, and parsing reaches them through
 * dynamicMethod. Serialization first computes and caches the encoded size, then writes the fields
 * in field-number order, followed by any unknown fields kept from parsing.
 */
package org.chromium.chrome.browser.autofill_assistant.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Outer message. The private setters are reached only from the nested Builder or from the
 * stream-merge code in dynamicMethod, so callers change values by building a new instance.
 */
public final class ClientContextProto extends GeneratedMessageLite<
        ClientContextProto, ClientContextProto.Builder> implements
        ClientContextProtoOrBuilder {
  /**
   * Private so new instances come only from the static default or from dynamicMethod's
   * NEW_MUTABLE_INSTANCE case.
   */
  private ClientContextProto() {}
  /**
   * Presence bits for the outer message: 0x00000002 marks locale as set and 0x00000004 marks
   * country as set. hasLocale, hasCountry, getSerializedSize and writeTo read these bits, and a
   * merge ORs them in.
   */
  private int bitField0_;
  /**
   * Active member of the client one-of: 1 means chrome is set and 0 means nothing is set. It
   * always changes together with client_, so client_ is null whenever this is 0.
   */
  private int clientCase_ = 0;
  /**
   * Holds the one-of value as a plain Object; code casts it to Chrome only after checking that
   * clientCase_ is 1.
   */
  private Object client_;
  /**
   * Maps one-of case numbers to constants; CHROME uses the field number of the chrome field.
   */
  public enum ClientCase
      implements com.google.protobuf.Internal.EnumLite {
    CHROME(1),
    CLIENT_NOT_SET(0);
    private final int value;
    private ClientCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ClientCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number other than 0 and 1, so callers passing arbitrary numbers must
     * handle null.
     */
    public static ClientCase forNumber(int value) {
      switch (value) {
        case 1: return CHROME;
        case 0: return CLIENT_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  /**
   * The setters here only store 0 or 1 in clientCase_, so this yields CHROME or CLIENT_NOT_SET.
   */
  public ClientCase
  getClientCase() {
    return ClientCase.forNumber(
        clientCase_);
  }

  /**
   * Resets the case and the value together, which keeps the rule that client_ is null when no case
   * is set.
   */
  private void clearClient() {
    clientCase_ = 0;
    client_ = null;
  }

  /**
   * Field 1 is length-delimited, so it appears on the wire as tag 10 (1 << 3 | 2).
   */
  public static final int CHROME_FIELD_NUMBER = 1;
  /**
   * .Chrome chrome = 1;
   */
  public boolean hasChrome() {
    // Presence of chrome is the one-of case, not a bit in bitField0_.
    return clientCase_ == 1;
  }
  /**
   * .Chrome chrome = 1;
   */
  public Chrome getChrome() {
    // When chrome is not the active case, the shared empty Chrome is returned instead of null, so
    // callers can read its fields without a presence check.
    if (clientCase_ == 1) {
       return (Chrome) client_;
    }
    return Chrome.getDefaultInstance();
  }
  /**
   * .Chrome chrome = 1;
   */
  private void setChrome(Chrome value) {
    // Rejects null so that client_ never holds null while the case is 1; the exception is thrown
    // before any state changes.
    if (value == null) {
      throw new NullPointerException();
    }
  client_ = value;
    clientCase_ = 1;
  }
  /**
   * .Chrome chrome = 1;
   */
  private void setChrome(
      Chrome.Builder builderForValue) {
    // Stores the message built from the builder at this call and marks chrome as the active case.
    client_ = builderForValue.build();
    clientCase_ = 1;
  }
  /**
   * .Chrome chrome = 1;
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeChrome(Chrome value) {
  // Merges field by field only when a non-default Chrome is already present; the identity
  // comparison with the default instance is deliberate, hence the suppressed warning. Otherwise
  // value replaces the slot outright. Example: existing version "a" merged with a value holding
  // only trial X gives version "a" with trials [X].
  if (clientCase_ == 1 &&
        client_ != Chrome.getDefaultInstance()) {
      client_ = Chrome.newBuilder(
          (Chrome) client_)
          .mergeFrom(value).buildPartial();
    } else {
      client_ = value;
    }
    clientCase_ = 1;
  }
  /**
   * .Chrome chrome = 1;
   */
  private void clearChrome() {
    // Does nothing unless chrome is the active case, so calling it when no client is set leaves
    // the state unchanged.
    if (clientCase_ == 1) {
      clientCase_ = 0;
      client_ = null;
    }
  }

  /**
   * Field 5 is length-delimited, giving wire tag 42 (5 << 3 | 2) in the stream parser.
   */
  public static final int LOCALE_FIELD_NUMBER = 5;
  /**
   * The bit in bitField0_, not this text, tells an explicitly set value apart from an unset one.
   */
  private String locale_ = "";
  /**
   * optional string locale = 5;
   */
  public boolean hasLocale() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * optional string locale = 5;
   */
  public String getLocale() {
    return locale_;
  }
  /**
   * optional string locale = 5;
   */
  public ByteString
      getLocaleBytes() {
    // Re-encodes the string as UTF-8 on every call; nothing is cached.
    return ByteString.copyFromUtf8(locale_);
  }
  /**
   * optional string locale = 5;
   */
  private void setLocale(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The presence bit is set before the value is stored, and it is set whatever text is given.
    bitField0_ |= 0x00000002;
    locale_ = value;
  }
  /**
   * optional string locale = 5;
   */
  private void clearLocale() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // Restores the default instance's text as well as clearing the bit, so getLocale and hasLocale
    // both report the unset state.
    locale_ = getDefaultInstance().getLocale();
  }
  /**
   * optional string locale = 5;
   */
  private void setLocaleBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    // Decodes the bytes as UTF-8 and marks locale as present.
    locale_ = value.toStringUtf8();
  }

  /**
   * Field 6 is length-delimited, giving wire tag 50 (6 << 3 | 2).
   */
  public static final int COUNTRY_FIELD_NUMBER = 6;
  private String country_ = "";
  /**
   * optional string country = 6;
   */
  public boolean hasCountry() {
    // Reads the 0x00000004 bit, which setCountry, setCountryBytes and the stream parser set.
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * optional string country = 6;
   */
  public String getCountry() {
    return country_;
  }
  /**
   * optional string country = 6;
   */
  public ByteString
      getCountryBytes() {
    return ByteString.copyFromUtf8(country_);
  }
  /**
   * optional string country = 6;
   */
  private void setCountry(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    country_ = value;
  }
  /**
   * optional string country = 6;
   */
  private void clearCountry() {
    bitField0_ = (bitField0_ & ~0x00000004);
    // Clears the bit and restores the default text, mirroring clearLocale.
    country_ = getDefaultInstance().getCountry();
  }
  /**
   * optional string country = 6;
   */
  private void setCountryBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    // Decodes the bytes as UTF-8 and marks country as present.
    country_ = value.toStringUtf8();
  }

  /**
   * Read-only accessors shared by Chrome and Chrome.Builder, so either can be passed where only
   * reading is needed.
   */
  public interface ChromeOrBuilder extends MessageLiteOrBuilder {

    /**
     * optional string chrome_version = 1;
     */
    boolean hasChromeVersion();
    /**
     * optional string chrome_version = 1;
     */
    String getChromeVersion();
    /**
     * optional string chrome_version = 1;
     */
    ByteString
        getChromeVersionBytes();

    /**
     * repeated .FieldTrialProto active_field_trials = 2;
     */
    java.util.List<FieldTrialProto> 
        getActiveFieldTrialsList();
    /**
     * repeated .FieldTrialProto active_field_trials = 2;
     */
    FieldTrialProto getActiveFieldTrials(int index);
    /**
     * repeated .FieldTrialProto active_field_trials = 2;
     */
    int getActiveFieldTrialsCount();
  }
  /**
   * Protobuf type {@code Chrome}
   */
  public static final class Chrome extends
      GeneratedMessageLite<
          Chrome, Chrome.Builder> implements
      ChromeOrBuilder {
    /**
     * Starts with the shared empty list; ensureActiveFieldTrialsIsMutable swaps in a writable copy
     * on the first write.
     */
    private Chrome() {
      chromeVersion_ = "";
      activeFieldTrials_ = emptyProtobufList();
    }
    /**
     * Bit 0x00000001 marks chrome_version as explicitly set.
     */
    private int bitField0_;
    /**
     * Field 1 is length-delimited, so its wire tag is 10.
     */
    public static final int CHROME_VERSION_FIELD_NUMBER = 1;
    /**
     * The Builder never assigns null here, because both setters reject null before storing.
     */
    private String chromeVersion_;
    /**
     * optional string chrome_version = 1;
     */
    public boolean hasChromeVersion() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * optional string chrome_version = 1;
     */
    public String getChromeVersion() {
      return chromeVersion_;
    }
    /**
     * optional string chrome_version = 1;
     */
    public ByteString
        getChromeVersionBytes() {
      return ByteString.copyFromUtf8(chromeVersion_);
    }
    /**
     * optional string chrome_version = 1;
     */
    private void setChromeVersion(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      chromeVersion_ = value;
    }
    /**
     * optional string chrome_version = 1;
     */
    private void clearChromeVersion() {
      bitField0_ = (bitField0_ & ~0x00000001);
      chromeVersion_ = getDefaultInstance().getChromeVersion();
    }
    /**
     * optional string chrome_version = 1;
     */
    private void setChromeVersionBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      chromeVersion_ = value.toStringUtf8();
    }

    /**
     * Field 2 holds embedded messages, so its wire tag is 18 (2 << 3 | 2).
     */
    public static final int ACTIVE_FIELD_TRIALS_FIELD_NUMBER = 2;
    /**
     * This may be the shared empty list or a list frozen by MAKE_IMMUTABLE, so every mutator below
     * makes it writable before changing it.
     */
    private com.google.protobuf.Internal.ProtobufList<FieldTrialProto> activeFieldTrials_;
    /**
     * repeated .FieldTrialProto active_field_trials = 2;
     */
    public java.util.List<FieldTrialProto> getActiveFieldTrialsList() {
      // Returns the internal list itself; Builder.getActiveFieldTrialsList wraps it in an
      // unmodifiable view before handing it out.
      return activeFieldTrials_;
    }
    /**
     * repeated .FieldTrialProto active_field_trials = 2;
     */
    public java.util.List<? extends FieldTrialProtoOrBuilder> 
        getActiveFieldTrialsOrBuilderList() {
      return activeFieldTrials_;
    }
    /**
     * repeated .FieldTrialProto active_field_trials = 2;
     */
    public int getActiveFieldTrialsCount() {
      return activeFieldTrials_.size();
    }
    /**
     * repeated .FieldTrialProto active_field_trials = 2;
     */
    public FieldTrialProto getActiveFieldTrials(int index) {
      // The index must be between 0 and size minus 1, or the List call throws
      // IndexOutOfBoundsException.
      return activeFieldTrials_.get(index);
    }
    /**
     * repeated .FieldTrialProto active_field_trials = 2;
     */
    public FieldTrialProtoOrBuilder getActiveFieldTrialsOrBuilder(
        int index) {
      return activeFieldTrials_.get(index);
    }
    /**
     * Copies the list only when it is not modifiable, so neither the shared empty list nor a
     * frozen list is ever changed in place.
     */
    private void ensureActiveFieldTrialsIsMutable() {
      if (!activeFieldTrials_.isModifiable()) {
        activeFieldTrials_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(activeFieldTrials_);
       }
    }

    /**
     * repeated .FieldTrialProto active_field_trials = 2;
     */
    private void setActiveFieldTrials(
        int index, FieldTrialProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureActiveFieldTrialsIsMutable();
      // Replaces an existing element, so the index must already exist; the list length does not
      // change.
      activeFieldTrials_.set(index, value);
    }
    /**
     * repeated .FieldTrialProto active_field_trials = 2;
     */
    private void setActiveFieldTrials(
        int index, FieldTrialProto.Builder builderForValue) {
      ensureActiveFieldTrialsIsMutable();
      activeFieldTrials_.set(index, builderForValue.build());
    }
    /**
     * repeated .FieldTrialProto active_field_trials = 2;
     */
    private void addActiveFieldTrials(FieldTrialProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureActiveFieldTrialsIsMutable();
      activeFieldTrials_.add(value);
    }
    /**
     * repeated .FieldTrialProto active_field_trials = 2;
     */
    private void addActiveFieldTrials(
        int index, FieldTrialProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureActiveFieldTrialsIsMutable();
      // Inserts at the index and shifts later elements; any index from 0 up to the current size is
      // accepted.
      activeFieldTrials_.add(index, value);
    }
    /**
     * repeated .FieldTrialProto active_field_trials = 2;
     */
    private void addActiveFieldTrials(
        FieldTrialProto.Builder builderForValue) {
      ensureActiveFieldTrialsIsMutable();
      activeFieldTrials_.add(builderForValue.build());
    }
    /**
     * repeated .FieldTrialProto active_field_trials = 2;
     */
    private void addActiveFieldTrials(
        int index, FieldTrialProto.Builder builderForValue) {
      ensureActiveFieldTrialsIsMutable();
      activeFieldTrials_.add(index, builderForValue.build());
    }
    /**
     * repeated .FieldTrialProto active_field_trials = 2;
     */
    private void addAllActiveFieldTrials(
        Iterable<? extends FieldTrialProto> values) {
      ensureActiveFieldTrialsIsMutable();
      // Appends the values in iteration order after making the list writable.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, activeFieldTrials_);
    }
    /**
     * repeated .FieldTrialProto active_field_trials = 2;
     */
    private void clearActiveFieldTrials() {
      // Swaps in the shared empty list rather than clearing in place, so a frozen list still
      // referenced elsewhere is left untouched.
      activeFieldTrials_ = emptyProtobufList();
    }
    /**
     * repeated .FieldTrialProto active_field_trials = 2;
     */
    private void removeActiveFieldTrials(int index) {
      ensureActiveFieldTrialsIsMutable();
      activeFieldTrials_.remove(index);
    }

    /**
     * A cached value other than -1 is reused, so the size is computed once per instance. The
     * version counts only when its bit is set. Example: version "83" costs 1 tag byte, 1 length
     * byte and 2 data bytes, so 4 bytes, plus the framed size of each trial and of the unknown
     * fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeStringSize(1, getChromeVersion());
      }
      for (int i = 0; i < activeFieldTrials_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, activeFieldTrials_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Writes the same fields that getSerializedSize counted and in the same order, because a
     * parent message uses that size as this message's length prefix.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getChromeVersion());
      }
      for (int i = 0; i < activeFieldTrials_.size(); i++) {
        output.writeMessage(2, activeFieldTrials_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype, and parsing
     * then runs through dynamicMethod's MERGE_FROM_STREAM case.
     */
    public static Chrome parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Chrome parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Chrome parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Chrome parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Chrome parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Chrome parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, as written by a delimited write.
     */
    public static Chrome parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Chrome parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Chrome parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Chrome parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from a builder over the empty default instance.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Seeds a new builder by merging the prototype into it; that merge goes through the VISIT case
     * with the merge visitor.
     */
    public static Builder newBuilder(Chrome prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Chrome}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Chrome, Builder> implements
        ChromeOrBuilder {
      /**
       * Each mutating method calls copyOnWrite before delegating to the private setter on
       * instance, so a message already returned from build() is not changed by later builder
       * calls.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * optional string chrome_version = 1;
       */
      public boolean hasChromeVersion() {
        // Read methods delegate straight to the instance being built, without copying.
        return instance.hasChromeVersion();
      }
      /**
       * optional string chrome_version = 1;
       */
      public String getChromeVersion() {
        return instance.getChromeVersion();
      }
      /**
       * optional string chrome_version = 1;
       */
      public ByteString
          getChromeVersionBytes() {
        return instance.getChromeVersionBytes();
      }
      /**
       * optional string chrome_version = 1;
       */
      public Builder setChromeVersion(
          String value) {
        copyOnWrite();
        instance.setChromeVersion(value);
        return this;
      }
      /**
       * optional string chrome_version = 1;
       */
      public Builder clearChromeVersion() {
        copyOnWrite();
        instance.clearChromeVersion();
        return this;
      }
      /**
       * optional string chrome_version = 1;
       */
      public Builder setChromeVersionBytes(
          ByteString value) {
        copyOnWrite();
        instance.setChromeVersionBytes(value);
        return this;
      }

      /**
       * repeated .FieldTrialProto active_field_trials = 2;
       */
      public List<FieldTrialProto> getActiveFieldTrialsList() {
        // Wraps the list so callers cannot change the builder's data without going through
        // copyOnWrite.
        return Collections.unmodifiableList(
            instance.getActiveFieldTrialsList());
      }
      /**
       * repeated .FieldTrialProto active_field_trials = 2;
       */
      public int getActiveFieldTrialsCount() {
        return instance.getActiveFieldTrialsCount();
      }
      /**
       * repeated .FieldTrialProto active_field_trials = 2;
       */
      public FieldTrialProto getActiveFieldTrials(int index) {
        return instance.getActiveFieldTrials(index);
      }
      /**
       * repeated .FieldTrialProto active_field_trials = 2;
       */
      public Builder setActiveFieldTrials(
          int index, FieldTrialProto value) {
        // The private setter throws NullPointerException on a null value before the list is
        // touched.
        copyOnWrite();
        instance.setActiveFieldTrials(index, value);
        return this;
      }
      /**
       * repeated .FieldTrialProto active_field_trials = 2;
       */
      public Builder setActiveFieldTrials(
          int index, FieldTrialProto.Builder builderForValue) {
        copyOnWrite();
        instance.setActiveFieldTrials(index, builderForValue);
        return this;
      }
      /**
       * repeated .FieldTrialProto active_field_trials = 2;
       */
      public Builder addActiveFieldTrials(FieldTrialProto value) {
        copyOnWrite();
        instance.addActiveFieldTrials(value);
        return this;
      }
      /**
       * repeated .FieldTrialProto active_field_trials = 2;
       */
      public Builder addActiveFieldTrials(
          int index, FieldTrialProto value) {
        copyOnWrite();
        instance.addActiveFieldTrials(index, value);
        return this;
      }
      /**
       * repeated .FieldTrialProto active_field_trials = 2;
       */
      public Builder addActiveFieldTrials(
          FieldTrialProto.Builder builderForValue) {
        copyOnWrite();
        instance.addActiveFieldTrials(builderForValue);
        return this;
      }
      /**
       * repeated .FieldTrialProto active_field_trials = 2;
       */
      public Builder addActiveFieldTrials(
          int index, FieldTrialProto.Builder builderForValue) {
        copyOnWrite();
        instance.addActiveFieldTrials(index, builderForValue);
        return this;
      }
      /**
       * repeated .FieldTrialProto active_field_trials = 2;
       */
      public Builder addAllActiveFieldTrials(
          Iterable<? extends FieldTrialProto> values) {
        // The whole iterable is appended through the private addAll, after one copyOnWrite.
        copyOnWrite();
        instance.addAllActiveFieldTrials(values);
        return this;
      }
      /**
       * repeated .FieldTrialProto active_field_trials = 2;
       */
      public Builder clearActiveFieldTrials() {
        copyOnWrite();
        instance.clearActiveFieldTrials();
        return this;
      }
      /**
       * repeated .FieldTrialProto active_field_trials = 2;
       */
      public Builder removeActiveFieldTrials(int index) {
        copyOnWrite();
        instance.removeActiveFieldTrials(index);
        return this;
      }
    }

    /**
     * Single dispatch point through which the protobuf runtime creates instances, merges, parses,
     * freezes and finds the parser for Chrome.
     */
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Chrome();
        }
        // A non-null result reports the message as initialized; Chrome has no required fields to
        // check.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Freezes the trials list so that any later write must copy it first; the String field
        // needs no freezing.
        case MAKE_IMMUTABLE: {
          activeFieldTrials_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // The visitor either compares or merges this message with other field by field. With
        // MergeFromVisitor the presence bits are ORed in, so a field set in either message stays
        // set afterward.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Chrome other = (Chrome) arg1;
          chromeVersion_ = visitor.visitString(hasChromeVersion(), chromeVersion_,
              other.hasChromeVersion(), other.chromeVersion_);
          activeFieldTrials_= visitor.visitList(
              activeFieldTrials_, other.activeFieldTrials_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until tag 0 (end of input) or until parseUnknownField returns false. Tags 10
        // and 18 carry fields 1 and 2, and any other tag is kept as an unknown field that writeTo
        // writes back out.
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
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // A later chrome_version in the same stream overwrites an earlier one.
                case 10: {
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  chromeVersion_ = s;
                  break;
                }
                case 18: {
                  // The list may still be the shared empty list, so it is copied before the first
                  // append. Each occurrence of tag 18 appends one trial in stream order.
                  if (!activeFieldTrials_.isModifiable()) {
                    activeFieldTrials_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(activeFieldTrials_);
                  }
                  activeFieldTrials_.add(
                      input.readMessage(FieldTrialProto.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partly read message to the parse error and rethrows it as an unchecked
            // exception, because dynamicMethod declares no checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O failures are turned into an InvalidProtocolBufferException with the same
            // message text and the partial message attached.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also reached by falling through once MERGE_FROM_STREAM finishes without error, which
        // returns the default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile field ensures that only one parser is created,
          // even when several threads ask for it at the same time.
          if (PARSER == null) {    synchronized (Chrome.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * A shared empty Chrome; the static block freezes it so that its shared list cannot be altered
     * through it.
     */
    private static final Chrome DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Chrome();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Chrome getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Chrome> PARSER;

    /**
     * Goes through the GET_PARSER case on the default instance, which creates the parser lazily.
     */
    public static com.google.protobuf.Parser<Chrome> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Uses the same -1 cache check as Chrome. It counts chrome only when chrome is the active case,
   * and locale and country only when their bits are set. Example: locale "en" alone costs 1 tag
   * byte, 1 length byte and 2 data bytes, so 4 bytes in total.
   */
  @SuppressWarnings("unchecked")
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (clientCase_ == 1) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, (Chrome) client_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getLocale());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getCountry());
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Writes field 1, then 5, then 6, then the unknown fields, using exactly the conditions that
   * getSerializedSize uses.
   */
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    if (clientCase_ == 1) {
      output.writeMessage(1, (Chrome) client_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeString(5, getLocale());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeString(6, getCountry());
    }
    unknownFields.writeTo(output);
  }

  /**
   * Every overload parses through DEFAULT_INSTANCE, as the Chrome parse methods do.
   */
  public static ClientContextProto parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ClientContextProto parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ClientContextProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ClientContextProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ClientContextProto parseFrom(InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ClientContextProto parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Delegates to the inherited static helper that reads a varint length prefix before the message.
   */
  public static ClientContextProto parseDelimitedFrom(InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ClientContextProto parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ClientContextProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ClientContextProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts a builder over the empty default instance.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * The prototype is merged in, so only the fields it has set are copied over.
   */
  public static Builder newBuilder(ClientContextProto prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code ClientContextProto}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ClientContextProto, Builder> implements
      ClientContextProtoOrBuilder {
    // Construct using org.chromium.chrome.browser.autofill_assistant.proto.ClientContextProto.newBuilder()
    private Builder() {
      // Starts from DEFAULT_INSTANCE; the first mutating call copies it through copyOnWrite.
      super(DEFAULT_INSTANCE);
    }


    public ClientCase getClientCase() {
      return instance.getClientCase();
    }

    /**
     * Clears the one-of whatever case is set, unlike clearChrome, which acts only when chrome is
     * the active case.
     */
    public Builder clearClient() {
      copyOnWrite();
      instance.clearClient();
      return this;
    }


    /**
     * .Chrome chrome = 1;
     */
    public boolean hasChrome() {
      return instance.hasChrome();
    }    /**
     * .Chrome chrome = 1;
     */
    public Chrome getChrome() {
      return instance.getChrome();
    }    /**
     * .Chrome chrome = 1;
     */
    public Builder setChrome(Chrome value) {
      // Replaces any existing chrome message entirely; use mergeChrome to combine its fields
      // instead.
      copyOnWrite();
      instance.setChrome(value);
      return this;
      }
    /**
     * .Chrome chrome = 1;
     */
    public Builder setChrome(
        Chrome.Builder builderForValue) {
      copyOnWrite();
      instance.setChrome(builderForValue);
      return this;
    }
    /**
     * .Chrome chrome = 1;
     */
    public Builder mergeChrome(Chrome value) {
      // Combines value with any non-default chrome already set; see the private mergeChrome for
      // the rule it follows.
      copyOnWrite();
      instance.mergeChrome(value);
      return this;
    }
    /**
     * .Chrome chrome = 1;
     */
    public Builder clearChrome() {
      copyOnWrite();
      instance.clearChrome();
      return this;
    }

    /**
     * optional string locale = 5;
     */
    public boolean hasLocale() {
      return instance.hasLocale();
    }
    /**
     * optional string locale = 5;
     */
    public String getLocale() {
      return instance.getLocale();
    }
    /**
     * optional string locale = 5;
     */
    public ByteString
        getLocaleBytes() {
      return instance.getLocaleBytes();
    }
    /**
     * optional string locale = 5;
     */
    public Builder setLocale(
        String value) {
      // The private setter throws NullPointerException on null before the presence bit changes.
      copyOnWrite();
      instance.setLocale(value);
      return this;
    }
    /**
     * optional string locale = 5;
     */
    public Builder clearLocale() {
      copyOnWrite();
      instance.clearLocale();
      return this;
    }
    /**
     * optional string locale = 5;
     */
    public Builder setLocaleBytes(
        ByteString value) {
      copyOnWrite();
      instance.setLocaleBytes(value);
      return this;
    }

    /**
     * optional string country = 6;
     */
    public boolean hasCountry() {
      return instance.hasCountry();
    }
    /**
     * optional string country = 6;
     */
    public String getCountry() {
      return instance.getCountry();
    }
    /**
     * optional string country = 6;
     */
    public ByteString
        getCountryBytes() {
      return instance.getCountryBytes();
    }
    /**
     * optional string country = 6;
     */
    public Builder setCountry(
        String value) {
      // Same copy-then-delegate pattern as setLocale, using the country bit.
      copyOnWrite();
      instance.setCountry(value);
      return this;
    }
    /**
     * optional string country = 6;
     */
    public Builder clearCountry() {
      copyOnWrite();
      instance.clearCountry();
      return this;
    }
    /**
     * optional string country = 6;
     */
    public Builder setCountryBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCountryBytes(value);
      return this;
    }
  }
  /**
   * Dispatch point for the outer message, with the same operations as Chrome's version plus one-of
   * handling.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ClientContextProto();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Nothing to freeze: the outer message has no list fields, and the Chrome held in client_ is
      // not frozen here.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Visits locale and country along with their presence flags, then handles the one-of
      // according to the case set in other.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ClientContextProto other = (ClientContextProto) arg1;
        locale_ = visitor.visitString(hasLocale(), locale_,
            other.hasLocale(), other.locale_);
        country_ = visitor.visitString(hasCountry(), country_,
            other.hasCountry(), other.country_);
        // If other holds chrome, the visitor gets this message's chrome only when this message
        // also has chrome. If other has no client, the visitor is told whether this message has
        // one.
        switch (other.getClientCase()) {
          case CHROME: {
            client_ = visitor.visitOneofMessage(
                clientCase_ == 1, client_, other.client_);
            break;
          }
          case CLIENT_NOT_SET: {
            visitor.visitOneofNotSet(clientCase_ != 0);
            break;
          }
        }
        // During a merge the case is copied only when other has a client set, so merging an empty
        // message keeps this chrome, and the presence bits are ORed.
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          if (other.clientCase_ != 0) {
            clientCase_ = other.clientCase_;
          }
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // Same tag loop as Chrome's parser: tag 10 is chrome, 42 is locale and 50 is country, and
      // anything else becomes an unknown field.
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
              default: {
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              // If chrome is already set, the newly read message is merged onto it, so repeated
              // field-1 records combine. Example: a first record with version "a" and trial X,
              // then a second with trial Y, gives version "a" with trials [X, Y].
              case 10: {
                Chrome.Builder subBuilder = null;
                if (clientCase_ == 1) {
                  subBuilder = ((Chrome) client_).toBuilder();
                }
                client_ =
                    input.readMessage(Chrome.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Chrome) client_);
                  client_ = subBuilder.buildPartial();
                }
                clientCase_ = 1;
                break;
              }
              // A later locale in the stream overwrites an earlier one and sets the locale bit.
              case 42: {
                String s = input.readString();
                bitField0_ |= 0x00000002;
                locale_ = s;
                break;
              }
              // Same rule for country, using the 0x00000004 bit.
              case 50: {
                String s = input.readString();
                bitField0_ |= 0x00000004;
                country_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attaches the partly read message and rethrows unchecked, as in Chrome's parser.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Also reached by falling through from MERGE_FROM_STREAM after a successful parse.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Double-checked locking on the volatile field ensures that only one parser instance is
      // published.
      case GET_PARSER: {
        if (PARSER == null) {
          synchronized (ClientContextProto.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Shared empty message returned for unset values and used as the base for builders and parsing;
   * the static block marks it immutable.
   */
  private static final ClientContextProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ClientContextProto();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ClientContextProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ClientContextProto> PARSER;

  /**
   * Obtains the lazily created parser through the GET_PARSER case.
   */
  public static com.google.protobuf.Parser<ClientContextProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
