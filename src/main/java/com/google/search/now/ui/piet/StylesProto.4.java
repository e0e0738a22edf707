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
 * Holds the Font and Typeface messages. Their fields can change only through the private mutators,
 * which the builders reach via copy-on-write.
 */
public final class StylesProto {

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
   * Each optional scalar in Font has one presence bit in bitField0_. typefaces (field 6) and
   * typeface (field 8) are repeated fields with no presence bit.
   */
  public  static final class Font extends
      com.google.protobuf.GeneratedMessageLite<
          Font, Font.Builder> implements
      FontOrBuilder {
    private static volatile Parser<Font> PARSER;
    /**
     * One immutable default instance is shared by every caller, so it must never be changed in
     * place.
     */
    private static final Font DEFAULT_INSTANCE = new Font();

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Both lists start as the shared immutable empty list. An ensure...IsMutable call must come
     * before any add, or the add fails on that list.
     */
    private Font() {
      typefaces_ = emptyProtobufList();
      typeface_ = emptyProtobufList();
    }
    /**
     * A clear method drops the field's bit so has* turns false, and resets the value to that
     * field's own default.
     */
    private int bitField0_;
    public static final int SIZE_FIELD_NUMBER = 1;
    private int size_;
    private void clearSize() {
      bitField0_ = (bitField0_ & ~0x00000001);
      size_ = 0;
    }

    public static final int LINE_HEIGHT_RATIO_FIELD_NUMBER = 2;
    /**
     * The default is 1.2F, not 0. clearLineHeightRatio restores 1.2F, so an unset ratio still
     * reads as 1.2.
     */
    private float lineHeightRatio_ = 1.2F;
    private void clearLineHeightRatio() {
      bitField0_ = (bitField0_ & ~0x00000002);
      lineHeightRatio_ = 1.2F;
    }

    public static final int WEIGHT_FIELD_NUMBER = 3;
    /**
     * weight_ starts at 3, not 0, so an unset weight reads back as wire value 3.
     */
    private int weight_ = 3;

    public static final int ITALIC_FIELD_NUMBER = 4;
    private boolean italic_;
    /**
     * Bits do not follow field numbers. italic (field 4) uses 0x10 and lineHeight (field 7) uses
     * 0x04, so keep each mask paired with its own field.
     */
    private void clearItalic() {
      bitField0_ = (bitField0_ & ~0x00000010);
      italic_ = false;
    }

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
      // getClass() is a null check. A null value throws NullPointerException before the list is
      // touched.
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
      com.google.protobuf.AbstractMessageLite.addAll(
          values, typefaces_);
    }
    /**
     * This swaps in the empty list instead of clearing in place, since the current list may be the
     * shared immutable one.
     */
    private void clearTypefaces() {
      typefaces_ = emptyProtobufList();
    }
    /**
     * @param value The bytes of the typefaces to add.
     */
    private void addTypefacesBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      ensureTypefacesIsMutable();
      // The bytes are decoded once here, so typefaces_ holds only Strings.
      typefaces_.add(value.toStringUtf8());
    }

    public static final int LINE_HEIGHT_FIELD_NUMBER = 7;
    private int lineHeight_;
    private void clearLineHeight() {
      bitField0_ = (bitField0_ & ~0x00000004);
      lineHeight_ = 0;
    }

    /**
     * typeface_ holds Typeface messages, separate from the deprecated string list in field 6.
     */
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
      typeface_ = emptyProtobufList();
    }

    public static final int LETTER_SPACING_DP_FIELD_NUMBER = 9;
    private float letterSpacingDp_;
    private void clearLetterSpacingDp() {
      bitField0_ = (bitField0_ & ~0x00000040);
      letterSpacingDp_ = 0F;
    }

  }

  /**
   * A Typeface names a font one of two ways: a CommonTypeface number (field 1) or a custom name
   * string (field 2). At most one is set at a time.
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
     * Case 1 means typefaceSpecifier_ is an Integer, case 2 a String, and case 0 means it is null.
     * writeTo and getSerializedSize cast on this, so the two fields must change together.
     */
    private int typefaceSpecifierCase_ = 0;
    private Object typefaceSpecifier_;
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
       * Other numbers give null. The shown code only ever stores 0, 1 or 2 in
       * typefaceSpecifierCase_.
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
      return TypefaceSpecifierCase.forNumber(
          typefaceSpecifierCase_);
    }

    private void clearTypefaceSpecifier() {
      typefaceSpecifierCase_ = 0;
      typefaceSpecifier_ = null;
    }

    /**
     * Entries carry their wire numbers, and forNumber gives null for any number outside 0 to 5.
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
      /**
       * The runtime uses this map to turn wire numbers into entries, with null for unrecognised
       * ones.
       */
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
      return typefaceSpecifierCase_ == 1;
    }
    /**
     * @return The commonTypeface.
     */
    @java.lang.Override
    public Typeface.CommonTypeface getCommonTypeface() {
      // Reads the stored number, not an enum object.
      if (typefaceSpecifierCase_ == 1) {
        Typeface.CommonTypeface result = Typeface.CommonTypeface.forNumber(
            (Integer) typefaceSpecifier_);
        // A stored number with no entry maps to UNDEFINED, as does a Typeface holding a custom
        // name or nothing.
        return result == null ? Typeface.CommonTypeface.UNDEFINED : result;
      }
      return Typeface.CommonTypeface.UNDEFINED;
    }
    /**
     * @param value The commonTypeface to set.
     */
    private void setCommonTypeface(Typeface.CommonTypeface value) {
      // The number is stored boxed, matching what stream parsing stores. Storing the enum itself
      // would break the Integer casts in writeTo and getSerializedSize.
      typefaceSpecifier_ = value.getNumber();
      typefaceSpecifierCase_ = 1;
    }
    private void clearCommonTypeface() {
      // Clears only when this case is active, so it never wipes a custom name.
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
      // Returns the empty string when the common case or nothing is set.
      if (typefaceSpecifierCase_ == 2) {
         return (String) typefaceSpecifier_;
      }
      return "";
    }
    /**
     * @return The bytes for customTypeface.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCustomTypefaceBytes() {
      // Builds a new ByteString on every call.
      return com.google.protobuf.ByteString.copyFromUtf8(
          typefaceSpecifierCase_ == 2
             ? (String) typefaceSpecifier_ : "");
    }
    /**
     * @param value The customTypeface to set.
     */
    private void setCustomTypeface(
        String value) {
      // getClass() throws NullPointerException on null before the case changes, so the oneof is
      // never left half-set.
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
      // Stored decoded, so getters and writeTo see one String representation.
      typefaceSpecifier_ = value.toStringUtf8();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // The case value selects at most one branch, so at most one oneof field is written.
      if (typefaceSpecifierCase_ == 1) {
        output.writeEnum(1, (Integer) typefaceSpecifier_);
      }
      if (typefaceSpecifierCase_ == 2) {
        output.writeString(2, getCustomTypeface());
      }
      // Unknown fields go last. These include enum numbers that parsing could not map.
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // -1 means not yet computed; the cached size is reused on later calls.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (typefaceSpecifierCase_ == 1) {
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
    /**
     * Starts from the default and merges in the prototype, so the prototype itself is untouched.
     */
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
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          // A fresh instance has case 0 and a null specifier.
          return new Typeface();
        case IS_INITIALIZED:
          return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
          return null;
        case NEW_BUILDER:
          return new Builder();
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          Typeface other = (Typeface) arg1;
          // For a merge, the other message's set case wins. The flag says whether this message
          // already holds that same case.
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
          // The case is copied only after the value, and only when the other message has one set,
          // so the value and case stay consistent.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            if (other.typefaceSpecifierCase_ != 0) {
              typefaceSpecifierCase_ = other.typefaceSpecifierCase_;
            }
            // Presence bits are OR-ed, so a field set on either side stays set.
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          boolean done = false;
          // Reads tags until end of input or an end-group tag.
          while (!done) {
            try {
              // A tag is fieldNumber << 3 | wireType.
              int tag = input.readTag();
              if (tag != 0) {
                // 8 = 1 << 3 | 0, a varint in field 1.
                if (tag == 8) {
                  int rawValue = input.readEnum();
                  // An unmapped number is kept as an unknown varint in field 1 and leaves the
                  // oneof as it was.
                  if (CommonTypeface.forNumber(rawValue) == null) {
                    super.mergeVarintField(1, rawValue);
                    continue;
                  }
                  typefaceSpecifierCase_ = 1;
                  typefaceSpecifier_ = rawValue;
                  continue;
                }
                // 18 = 2 << 3 | 2, a length-delimited string in field 2.
                if (tag == 18) {
                  String value = input.readString();
                  typefaceSpecifierCase_ = 2;
                  typefaceSpecifier_ = value;
                  continue;
                }
                // Returns false on an end-group tag, which ends the loop.
                if (parseUnknownField(tag, input)) {
                  continue;
                }
              }
              // Reached on tag 0 (end of input) or when parseUnknownField returns false.
              done = true;
            } catch (InvalidProtocolBufferException e) {
              // Rethrown unchecked with the partly merged message attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        // Falls through to the final return of DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE:
          break;
        case GET_PARSER:
          // Double-checked locking on the volatile PARSER creates at most one parser. Later reads
          // skip the lock.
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

    /**
     * Every setter and clear method calls copyOnWrite first, so a shared or already built instance
     * is never changed in place.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<Typeface, Typeface.Builder> implements
        TypefaceOrBuilder {
      private Builder() {
        // Starts on the shared default instance. The first copyOnWrite replaces it with a private
        // copy.
        super(Typeface.accessDefaultInstance());
      }

      @java.lang.Override
      public TypefaceSpecifierCase getTypefaceSpecifierCase() {
        return instance.getTypefaceSpecifierCase();
      }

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
     * The specifier case is NOT_SET when neither field is set, never null.
     */
    Typeface.TypefaceSpecifierCase getTypefaceSpecifierCase();
  }
}
