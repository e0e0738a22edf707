package com.google.search.now.ui.piet;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Collections;
import java.util.List;

/** Holder for style messages. */
public final class StylesProto {

  /** Font style message. */
  public static final class Font extends GeneratedMessageLite<Font, Font.Builder> implements FontOrBuilder {
    public enum FontWeight
        implements Internal.EnumLite {
      /**
       * Numbers are the wire values and must stay unique and stable; 0 is the unspecified case.
       */
      FONT_WEIGHT_UNSPECIFIED(0),
      THIN(1),
      LIGHT(2),
      REGULAR(3),
      MEDIUM(4),
      BOLD(5),
      BLACK(6),
      ;
      /**
       * These constants must equal the constructor arguments above and the cases in forNumber;
       * changing one without the others breaks the mapping.
       */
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
       * Returns null for any number outside 0..6 (for example 7 or -1), so callers reading values
       * from the wire must handle null rather than expect an exception.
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
      /**
       * Lookup table handed to the protobuf runtime; it delegates to forNumber, so it also yields
       * null for unknown numbers.
       */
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
       * Starts from the shared default instance, so every field begins unset; the first mutation
       * copies it.
       */
      private Builder() {
        super(Font.defaultInstance());
      }

      /**
       * Wrapped as unmodifiable so callers cannot edit the builder's list directly and skip
       * copyOnWrite().
       */
      @Override
      @Deprecated
      public List<String>
          getTypefacesList() {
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

      @Deprecated
      public Builder setTypefaces(
          int index, String value) {
        // copyOnWrite() must run before every mutation so that a Font already returned from
        // build() is never changed through this builder; every setter, adder and clearer below
        // keeps this order.
        copyOnWrite();
        Font.setTypefaces(instance, index, value);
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

       /**
        * Needed because an unset weight and an explicit FONT_WEIGHT_UNSPECIFIED both carry the
        * number 0; only hasWeight tells them apart.
        */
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

       /**
        * getSize gives 0 when the field is unset, so use hasSize to tell an explicit 0 from no
        * size.
        */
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

       /**
        * Same rule as size: an unset line height and an explicit 0 read the same through
        * getLineHeight.
        */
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

       /**
        * getLetterSpacingDp gives 0.0 when unset; check hasLetterSpacingDp before treating 0.0 as
        * a chosen value.
        */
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

       /**
        * This is the list of Typeface messages, a separate field from the deprecated string list
        * read by getTypefacesCount.
        */
       @Override
      public int getTypefaceCount() {
        return instance.getTypefaceCount();
      }

       /**
        * Unmodifiable for the same reason as getTypefacesList: edits must go through the add, set
        * and remove methods.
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

      public Builder removeTypeface(int index) {
        copyOnWrite();
        Font.removeTypeface(instance, index);
        return this;
      }

      public Builder setTypeface(
          int index, Typeface value) {
        copyOnWrite();
        Font.setTypeface(instance, index, value);
        return this;
      }

      /**
       * Takes a builder instead of a finished Typeface; the result is stored at index in this
       * Font.
       */
      public Builder setTypeface(
          int index, Typeface.Builder builderForValue) {
        copyOnWrite();
        Font.setTypeface(instance, index, builderForValue);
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
        Font.addTypeface(instance, index, value);
        return this;
      }

      public Builder addTypeface(
          int index, Typeface.Builder builderForValue) {
        copyOnWrite();
        Font.addTypeface(instance, index, builderForValue);
        return this;
      }
    }
  }

  /**
   * Read-only view shared by Font and its Builder, so code that only reads a font can take either
   * one.
   */
  public interface FontOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * Deprecated string form of the typefaces; it is a different field from getTypefaceList and
     * the two are not linked to each other here.
     */
    @Deprecated
    List<String>
        getTypefacesList();

    @Deprecated
    int getTypefacesCount();

    @Deprecated
    String getTypefaces(int index);

    @Deprecated
    ByteString
        getTypefacesBytes(int index);

     @Deprecated
    boolean hasWeight();

     @Deprecated
    Font.FontWeight getWeight();

    boolean hasItalic();

    boolean getItalic();

    boolean hasSize();

    int getSize();

     @Deprecated
    boolean hasLineHeightRatio();

     @Deprecated
    float getLineHeightRatio();

    boolean hasLineHeight();

    int getLineHeight();

     @Deprecated
    boolean hasLetterSpacing();

     @Deprecated
    float getLetterSpacing();

    boolean hasLetterSpacingDp();

    float getLetterSpacingDp();

    int getTypefaceCount();

    List<Typeface> getTypefaceList();

    Typeface getTypeface(int index);
  }
}
