package com.google.search.now.ui.piet;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder for the style messages Font and Typeface.
 */
public final class StylesProto {
  /**
   * Read view of Typeface. Its typeface is given either as a custom name or as a common typeface,
   * and getTypefaceSpecifierCase reports which one is set.
   */
  public interface TypefaceOrBuilder extends MessageLiteOrBuilder {
    boolean hasCustomTypeface();
    String getCustomTypeface();
    ByteString getCustomTypefaceBytes();

    boolean hasCommonTypeface();
    Typeface.CommonTypeface getCommonTypeface();

    Typeface.TypefaceSpecifierCase getTypefaceSpecifierCase();
  }

  /**
   * Read view of Font. The deprecated fields and their replacements are both kept and serialized
   * independently, and nothing converts one into the other.
   */
  public interface FontOrBuilder extends MessageLiteOrBuilder {
    boolean hasSize();
    int getSize();

    @Deprecated boolean hasLineHeightRatio();
    @Deprecated float getLineHeightRatio();

    boolean hasLineHeight();
    int getLineHeight();

    @Deprecated boolean hasWeight();
    @Deprecated com.google.search.now.ui.piet.StylesProto.Font.FontWeight getWeight();

    boolean hasItalic();
    boolean getItalic();

    @Deprecated java.util.List<String>
        getTypefacesList();
    @Deprecated int getTypefacesCount();
    @Deprecated String getTypefaces(int index);
    @Deprecated com.google.protobuf.ByteString
        getTypefacesBytes(int index);

    java.util.List<com.google.search.now.ui.piet.StylesProto.Typeface> 
        getTypefaceList();
    com.google.search.now.ui.piet.StylesProto.Typeface getTypeface(int index);
    int getTypefaceCount();

    @Deprecated boolean hasLetterSpacing();
    @Deprecated float getLetterSpacing();

    boolean hasLetterSpacingDp();
    float getLetterSpacingDp();
  }

  /**
   * Immutable font message. All mutators are private and used only while building or parsing.
   */
  public  static final class Font extends
      com.google.protobuf.GeneratedMessageLite<
          Font, Font.Builder> implements
      FontOrBuilder {

    /**
     * Presence bits: 0x1 size, 0x2 lineHeightRatio, 0x4 lineHeight, 0x8 weight, 0x10 italic, 0x20
     * letterSpacing, 0x40 letterSpacingDp. Bit order differs from field numbers, so lineHeight
     * (field 7) owns 0x4. The two lists have no bit; an empty list counts as absent.
     */
    private int bitField0_;
    /**
     * Defaults to 0; hasSize() separates an explicit 0 from unset.
     */
    private int size_;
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

    /**
     * Unset, the getter still returns 1.2 while hasLineHeightRatio() is false. The 1.2 is not
     * written out unless the field is set.
     */
    private float lineHeightRatio_ = 1.2F;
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

    private int lineHeight_;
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

    /**
     * This default is also restored by clearWeight(), so the two must stay equal.
     */
    private int weight_ = 3;
    @java.lang.Override
    @java.lang.Deprecated public boolean hasWeight() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @java.lang.Override
    @java.lang.Deprecated public com.google.search.now.ui.piet.StylesProto.Font.FontWeight getWeight() {
      com.google.search.now.ui.piet.StylesProto.Font.FontWeight result = com.google.search.now.ui.piet.StylesProto.Font.FontWeight.forNumber(weight_);
      // Numbers that FontWeight does not know read back as REGULAR instead of null.
      return result == null ? com.google.search.now.ui.piet.StylesProto.Font.FontWeight.REGULAR : result;
    }
    private void setWeight(com.google.search.now.ui.piet.StylesProto.Font.FontWeight value) {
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

    private boolean italic_;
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

    private float letterSpacing_;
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

    private float letterSpacingDp_;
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

    private com.google.protobuf.Internal.ProtobufList<String> typefaces_ =
        com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.List<String>
        getTypefacesList() {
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
      // A new UTF-8 ByteString is encoded on every call.
      return com.google.protobuf.ByteString.copyFromUtf8(typefaces_.get(index));
    }
    /**
     * Copy-on-write: a frozen or shared list is replaced by a private mutable copy before any
     * edit.
     */
    private void ensureTypefacesIsMutable() {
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
      typefaces_.set(index, value);
    }

    private com.google.protobuf.Internal.ProtobufList<com.google.search.now.ui.piet.StylesProto.Typeface> typeface_ =
        com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    @java.lang.Override
    public java.util.List<com.google.search.now.ui.piet.StylesProto.Typeface> getTypefaceList() {
      return typeface_;
    }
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
    private void setTypeface(
        int index, com.google.search.now.ui.piet.StylesProto.Typeface.Builder builderForValue) {
      ensureTypefaceIsMutable();
      // The builder is built at call time, so later changes to it do not reach this list.
      typeface_.set(index, builderForValue.build());
    }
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
    /**
     * An index out of range throws from the list.
     */
    private void removeTypeface(int index) {
      ensureTypefaceIsMutable();
      typeface_.remove(index);
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        output.writeInt32(1, size_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        output.writeFloat(2, lineHeightRatio_);
      }
      if ((bitField0_ & 0x00000008) == 0x00000008) {
        output.writeEnum(3, weight_);
      }
      if ((bitField0_ & 0x00000010) == 0x00000010) {
        output.writeBool(4, italic_);
      }
      if ((bitField0_ & 0x00000020) == 0x00000020) {
        output.writeFloat(5, letterSpacing_);
      }
      for (int i = 0; i < typefaces_.size(); i++) {
        output.writeString(6, typefaces_.get(i));
      }
      // Field 7 is written after field 6 even though its bit is 0x4, so output stays in
      // field-number order.
      if ((bitField0_ & 0x00000004) == 0x00000004) {
        // Written as unsigned, so a negative lineHeight_ keeps its 32-bit pattern; readUInt32
        // returns the same int.
        output.writeUInt32(7, lineHeight_);
      }
      for (int i = 0; i < typeface_.size(); i++) {
        output.writeMessage(8, typeface_.get(i));
      }
      if ((bitField0_ & 0x00000040) == 0x00000040) {
        output.writeFloat(9, letterSpacingDp_);
      }
      // Unknown fields go last, including weight numbers that the parser could not map.
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // -1 means the size is not yet computed. The cache is never reset here, so it relies on the
      // message not changing after the first call; the setters stay private for that reason.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      // Each term must match a write in writeTo; a mismatch corrupts length-prefixed output.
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
      int dataSize = 0;
      for (int i = 0; i < typefaces_.size(); i++) {
        dataSize += CodedOutputStream.computeStringSizeNoTag(typefaces_.get(i));
      }
      // Each repeated string entry carries a one-byte tag.
      size += dataSize + 1 * getTypefacesList().size();
      if ((bitField0_ & 0x00000004) == 0x00000004) {
        size += CodedOutputStream.computeUInt32Size(7, lineHeight_);
      }
      for (int i = 0; i < typeface_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(8, typeface_.get(i));
      }
      if ((bitField0_ & 0x00000040) == 0x00000040) {
        size += CodedOutputStream.computeFloatSize(9, letterSpacingDp_);
      }
      size += unknownFields.getSerializedSize();
      // Memoized; see the note at the start of this method.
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
      // Builders start from the shared default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Font prototype) {
      // The prototype is merged into a fresh builder; the prototype itself is left unchanged.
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
        // A non-null result reports the message as initialized; Font checks no required fields.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // After freezing, later edits go through ensure...IsMutable, which copies the list before
        // changing it.
        case MAKE_IMMUTABLE: {
          typefaces_.makeImmutable();
          typeface_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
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
          // The list visits have no presence bit to merge; an empty list stands for absent.
          typefaces_= visitor.visitList(typefaces_, other.typefaces_);
          typeface_= visitor.visitList(typeface_, other.typeface_);
          // Only a merge ORs in the other message's presence bits; other visitors compare or hash
          // without touching them.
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
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              // Each tag is (field number << 3) | wire type. For example, 8 = 1<<3|0 is a varint
              // for size, 21 = 2<<3|5 is a fixed32 float, 50 = 6<<3|2 is a length-delimited
              // string, and 77 = 9<<3|5 is a float for letterSpacingDp.
              switch (tag) {
                // A tag of 0 means the input has ended.
                case 0:
                  done = true;
                  break;
                case 8: {
                  bitField0_ |= 0x00000001;
                  size_ = input.readInt32();
                  break;
                }
                case 21: {
                  bitField0_ |= 0x00000002;
                  lineHeightRatio_ = input.readFloat();
                  break;
                }
                case 24: {
                  int rawValue = input.readEnum();
                  // Unknown enum numbers are kept as unknown varint fields.
                  if (com.google.search.now.ui.piet.StylesProto.Font.FontWeight.forNumber(rawValue) == null) {
                    // Only the wire bytes are kept; weight_ and its bit stay as they were.
                    super.mergeVarintField(3, rawValue);
                  } else {
                    bitField0_ |= 0x00000008;
                    weight_ = rawValue;
                  }
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000010;
                  italic_ = input.readBool();
                  break;
                }
                case 45: {
                  bitField0_ |= 0x00000020;
                  letterSpacing_ = input.readFloat();
                  break;
                }
                case 50: {
                  String s = input.readString();

                  // Each string occurrence appends one element, so repeated tags keep their order.
                  com.google.protobuf.Internal.ProtobufList<String> tmp = typefaces_;
                  if (!tmp.isModifiable()) {
                    typefaces_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
                    }
                  typefaces_.add(s);
                  break;
                }
                case 56: {
                  bitField0_ |= 0x00000004;
                  lineHeight_ = input.readUInt32();
                  break;
                }
                case 66: {
                  // Each occurrence of tag 66 parses one Typeface and appends it, even when that
                  // entry is empty.
                  if (!typeface_.isModifiable()) {
                    typeface_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(typeface_);
                  }
                  typeface_.add(
                      input.readMessage(com.google.search.now.ui.piet.StylesProto.Typeface.parser(), extensionRegistry));
                  break;
                }
                case 77: {
                  bitField0_ |= 0x00000040;
                  letterSpacingDp_ = input.readFloat();
                  break;
                }
                default: {
                  // A false result means an end-group tag, which stops this message's loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partially read message is attached to the error before it is rethrown unchecked.
            throw new java.lang.RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O failures are reported as InvalidProtocolBufferException, so callers handle
            // one error type.
            throw new java.lang.RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER builds at most one parser across
          // threads.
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
      // Reached only after a stream merge; callers ignore this value.
      return DEFAULT_INSTANCE;
    }

    /**
     * Immutable shared instance used for defaults, builders and the parser.
     */
    private static final Font DEFAULT_INSTANCE = new Font();

    public static com.google.search.now.ui.piet.StylesProto.Font getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile so that a parser published inside the lock is fully visible to readers outside it.
     */
    private static volatile com.google.protobuf.Parser<Font> PARSER;

    public static com.google.protobuf.Parser<Font> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
