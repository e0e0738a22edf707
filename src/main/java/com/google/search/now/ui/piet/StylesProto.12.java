package com.google.search.now.ui.piet;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Style-related proto messages.
 */
public final class StylesProto {

  /**
   * Read-only view shared by Style and its builder; the WidthSpecCase and HeightSpecCase getters
   * report which of the width and height alternatives is set.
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
   * Lite message holding an ordered list of style ids and an optional style binding. Instances are
   * immutable once built, and every change goes through Builder, which copies the instance first.
   */
  public static final class StyleIdsStack extends
      GeneratedMessageLite.ExtendableMessage<StyleIdsStack, StyleIdsStack.Builder> implements StyleIdsStackOrBuilder {
    private StyleIdsStack() {}

    /**
     * Presence bits for singular fields. Bit 0x1 marks style_binding as set.
     */
    private int bitField0_;
    public static final int STYLE_IDS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> styleIds_ =
        GeneratedMessageLite.emptyProtobufList();
    /**
     * <code>repeated string style_ids = 1;</code>
     */
    public java.util.List<java.lang.String>
        getStyleIdsList() {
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
      // The UTF-8 bytes are encoded afresh on every call; nothing is cached.
      return com.google.protobuf.ByteString.copyFromUtf8(styleIds_.get(index));
    }

    /**
     * Lists start out as a shared immutable empty list, or are frozen by makeImmutable. Copy
     * before the first write so no other holder sees the change.
     */
    private void ensureStyleIdsIsMutable() {
      if (!styleIds_.isModifiable()) {
        styleIds_ =
            GeneratedMessageLite.mutableCopy(styleIds_);
      }
    }

    private void setStyleIds(
        int index, String value) {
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

    /**
     * The list is made writable before the add, because AbstractMessageLite.addAll appends into it
     * in place.
     */
    private void addAllStyleIds(
        Iterable<String> values) {
      ensureStyleIdsIsMutable();
      AbstractMessageLite.addAll(
          values, styleIds_);
    }

    private void clearStyleIds() {
      // This swaps in the shared empty list instead of clearing in place, so a list another
      // instance may still hold is left untouched.
      styleIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addStyleIdsBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      ensureStyleIdsIsMutable();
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
      // Never returns null. An unset binding reads as the default instance, so use hasStyleBinding
      // to test presence.
      return styleBinding_ == null ? BindingRefsProto.StyleBindingRef.getDefaultInstance() : styleBinding_;
    }

    private void setStyleBinding(BindingRefsProto.StyleBindingRef value) {
      Objects.requireNonNull(value);
      styleBinding_ = value;
      bitField0_ |= 0x00000001;
    }

    private void setStyleBinding(
        BindingRefsProto.StyleBindingRef.Builder builderForValue) {
      // There is no null check here; a null builder fails when build() is called on it.
      styleBinding_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }

    /**
     * If a real value is already present, it is merged field by field, with fields set in value
     * taking precedence. Otherwise value is adopted as-is. Either way the field is marked as set.
     */
    private void mergeStyleBinding(BindingRefsProto.StyleBindingRef value) {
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

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      GeneratedMessageLite.ExtendableMessage<StyleIdsStack, StyleIdsStack.Builder>.ExtensionWriter
          extensionWriter = newExtensionWriter();
      for (int i = 0; i < styleIds_.size(); i++) {
        // Each id is written with tag 10 (field 1, length-delimited). Ids are written in list
        // order, and duplicates are kept.
        output.writeString(1, styleIds_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(2, getStyleBinding());
      }
      // Regular fields go first, then all extensions, because 536870912 (2^29) is above the
      // largest legal field number. Unknown fields go last.
      extensionWriter.writeUntil(536870912, output);
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet. Once stored, the cached value is returned
      // without recomputing.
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
        // Tag 10 fits in one byte, so each id adds exactly one tag byte. For example, ids "a" and
        // "bc" give (1+1)+(1+2)=5 data bytes plus 2 tag bytes, for 7 in total.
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
    /**
     * Reads a varint length prefix first, then parses exactly that many bytes.
     */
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

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(StyleIdsStack prototype) {
      // Starts from the empty default and merges prototype in, so the builder never shares mutable
      // state with prototype.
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
     * Mutating builder. Every setter calls copyOnWrite first, so messages already built from this
     * builder keep their values.
     */
    public static final class Builder extends
        GeneratedMessageLite.ExtendableBuilder<
          StyleIdsStack, Builder> implements
        StyleIdsStackOrBuilder {
      private Builder() {
        // The builder starts out pointing at the shared default and gets a private copy on its
        // first change.
        super(StyleIdsStack.accessDefaultInstance());
      }

      /**
       * <code>repeated string style_ids = 1;</code>
       */
      public java.util.List<java.lang.String>
          getStyleIdsList() {
        // Wrapped as unmodifiable so callers cannot change the list without copyOnWrite.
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
     * Cached result of the initialization check: -1 means not yet checked, 0 means not
     * initialized, 1 means initialized.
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
        // A non-null result means initialized. No field here is required, so only extensions can
        // make the check fail. The result is cached only when arg0 asks for it.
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
          // Freezes the id list, so later writes must go through ensureStyleIdsIsMutable.
          styleIds_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          StyleIdsStack other = (StyleIdsStack) arg1;
          styleIds_= visitor.visitList(styleIds_, other.styleIds_);
          styleBinding_ = visitor.visitMessage(styleBinding_, other.styleBinding_);
          // Only a merge adds the other message's presence bits. Other visitors leave this
          // message's bits as they are.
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
              // A tag of 0 means the input has ended.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // A false result means an end-group tag was read, which ends this message.
                  if (!parseUnknownField(
                      getDefaultInstanceForType(), input, extensionRegistry, tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  String s =
                      input.readString();
                  // The same copy-before-write rule as ensureStyleIdsIsMutable, applied while
                  // parsing.
                  if (!styleIds_.isModifiable()) {
                    styleIds_ =
                        GeneratedMessageLite.mutableCopy(styleIds_);
                  }
                  styleIds_.add(s);
                  break;
                }
                // Tag 18 is field 2, length-delimited. If style_binding appears more than once,
                // each later occurrence is merged into the earlier value instead of replacing it.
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
            // Parse errors are rethrown unchecked, carrying the partly parsed message. A plain
            // IOException is first converted to InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // MERGE_FROM_STREAM has no break or return, so a completed parse falls through to here and
        // returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: PARSER is volatile, so a parser published by one thread is
          // fully visible to the others.
          if (PARSER == null) {    synchronized (StyleIdsStack.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<StyleIdsStack>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final StyleIdsStack DEFAULT_INSTANCE;
    static {
      // The default instance is frozen at class load, so the empty list it shares can never be
      // changed through it.
      DEFAULT_INSTANCE = new StyleIdsStack();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static StyleIdsStack getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<StyleIdsStack> PARSER;

    public static com.google.protobuf.Parser<StyleIdsStack> parser() {
      // Resolves through dynamicMethod GET_PARSER, which creates the parser lazily on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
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
   * Each constant's value is the number used on the wire, and getNumber returns it.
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
      // Kept for older callers and behaves exactly like forNumber.
      return forNumber(value);
    }

    public static GravityVertical forNumber(int value) {
      switch (value) {
        case 0: return GRAVITY_VERTICAL_UNSPECIFIED;
        case 1: return GRAVITY_TOP;
        case 2: return GRAVITY_MIDDLE;
        case 3: return GRAVITY_BOTTOM;
        // Numbers with no matching constant, for example 4, give null, so callers must handle a
        // null result.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<GravityVertical>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup table the protobuf runtime uses to turn wire numbers into constants; it delegates to
     * forNumber.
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

}
