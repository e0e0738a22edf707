package com.google.search.now.ui.piet;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.util.Objects;

public final class StylesProto {

    /**
     * Immutable lite message for one style. Each optional field's presence is a bit in bitField0_,
     * and width and height are each a oneof whose active member is tracked by a case field.
     */
    public static final class Style extends
            GeneratedMessageLite.ExtendableMessage<
                    Style, Style.Builder> implements
            StyleOrBuilder {
        /**
         * These numbers are the wire tags, so changing any of them breaks reading of already
         * serialized data.
         */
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
            // The shared default is frozen before any caller can reach it, because newBuilder,
            // parseFrom and parser all start from it.
            Style defaultInstance = new Style();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private int bitField0_;
        private EdgeWidths padding_;

        private Style() {
        }

        /**
         * Clears the height oneof whichever member is set. clearHeight and clearRelativeHeight
         * instead act only when their own member is active.
         */
        private void clearHeightSpec() {
            heightSpecCase_ = 0;
            heightSpec_ = null;
        }

        private void clearHeight() {
            // Case 9 is the absolute height. Without this guard, clearing height would also erase
            // a relative height held in the same slot.
            if (heightSpecCase_ == 9) {
                heightSpecCase_ = 0;
                heightSpec_ = null;
            }
        }

        private void clearRelativeHeight() {
            if (heightSpecCase_ == 24) {
                heightSpecCase_ = 0;
                heightSpec_ = null;
            }
        }

        private void clearMinHeight() {
            // Only this field's bit is dropped and all other presence bits stay. For example,
            // 0x00004001 becomes 0x00000001.
            bitField0_ = (bitField0_ & ~0x00004000);
            minHeight_ = 0;
        }

        private void clearPadding() {
            padding_ = null;
            bitField0_ = (bitField0_ & ~0x00000200);
        }

        private void clearImageLoadingSettings() {
            imageLoadingSettings_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        private void clearConditions() {
            // This swaps in the shared empty list rather than clearing in place, so a list that
            // may be shared elsewhere is never mutated.
            conditions_ = emptyProtobufList();
        }

        private void clearTextAlignmentHorizontal() {
            bitField0_ = (bitField0_ & ~0x00000020);
            // A cleared field reads as 1, the same value as the field initializer, so a never-set
            // field and a cleared one read alike.
            textAlignmentHorizontal_ = 1;
        }

        private void clearTextAlignmentVertical() {
            bitField0_ = (bitField0_ & ~0x00000040);
            textAlignmentVertical_ = 1;
        }

        private void clearOpacity() {
            bitField0_ = (bitField0_ & ~0x00020000);
            // Opacity defaults to 1, not 0, so a cleared style stays fully opaque.
            opacity_ = 1F;
        }

        private void clearStyleId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            // This restores the default instance's value, so a cleared id equals a never-set one.
            styleId_ = getDefaultInstance().getStyleId();
        }

        private void clearScaleType() {
            bitField0_ = (bitField0_ & ~0x00080000);
            scaleType_ = 1;
        }

        private void setMargins(EdgeWidths value) {
            value.getClass();
            margins_ = value;
            bitField0_ |= 0x00000080;
        }

        private void mergeShadow(ShadowsProto.Shadow value) {
            // A null field or the shared default has nothing to merge into, so the incoming value
            // is taken as is. Otherwise the two are combined field by field.
            if (shadow_ != null &&
                    shadow_ != ShadowsProto.Shadow.getDefaultInstance()) {
                // buildPartial skips the required-field check, so merging never throws for an
                // incomplete message.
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
            // The bytes are decoded as UTF-8 and the result is stored as a String, not kept as raw
            // bytes.
            styleId_ = value.toStringUtf8();
        }

        private void clearRoundedCorners() {
            roundedCorners_ = null;
            bitField0_ = (bitField0_ & ~0x00010000);
        }

        private void mergeBackground(GradientsProto.Fill value) {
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
            // The list may be the immutable shared empty list or one taken over from another
            // message, so it is copied before the first change.
            if (!conditions_.isModifiable()) {
                conditions_ =
                        mutableCopy(conditions_);
            }
        }

        private void removeConditions(int index) {
            ensureConditionsIsMutable();
            // Throws IndexOutOfBoundsException when index is outside the current list size.
            conditions_.remove(index);
        }

        private void setFont(Font value) {
            value.getClass();
            font_ = value;
            bitField0_ |= 0x00000010;
        }

        private void clearRelativeWidth() {
            if (widthSpecCase_ == 23) {
                widthSpecCase_ = 0;
                widthSpec_ = null;
            }
        }

        private void setOpacity(
                float value) {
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
            // Setting a width replaces any relative width already in the oneof, because both
            // members share widthSpec_.
            widthSpecCase_ = 8;
            // The value is stored boxed as an Integer, while the relative member stores an enum
            // number in the same slot.
            widthSpec_ = value;
        }

        private void setRelativeHeight(RelativeSize value) {
            if (value == null) {
                throw new NullPointerException();
            }
            heightSpecCase_ = 24;
            // Only the enum's number is stored, so readers must map it back to RelativeSize.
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
            value.getClass();
            ensureConditionsIsMutable();
            // Replaces an existing element only. An index equal to the size does not append.
            conditions_.set(index, value);
        }

        private void setMinHeight(int value) {
            bitField0_ |= 0x00004000;
            minHeight_ = value;
        }

        private void addAllConditions(
                Iterable<? extends MediaQueriesProto.MediaQueryCondition> values) {
            ensureConditionsIsMutable();
            // The whole iterable is added through the protobuf helper. Per that helper's contract,
            // a null element causes a NullPointerException.
            AbstractMessageLite.addAll(values, conditions_);
        }

        private void addConditions(MediaQueriesProto.MediaQueryCondition value) {
            // The null check comes before the list is made mutable, so a rejected value leaves the
            // list untouched.
            Objects.requireNonNull(value);
            ensureConditionsIsMutable();
            conditions_.add(value);
        }

        private void clearBorders() {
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
            if (widthSpecCase_ == 8) {
                widthSpecCase_ = 0;
                widthSpec_ = null;
            }
        }

        private void clearWidthSpec() {
            widthSpecCase_ = 0;
            widthSpec_ = null;
        }

        private void mergeBorders(Borders value) {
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
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Style parseDelimitedFrom(InputStream stream)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static Parser<Style> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setBackground(GradientsProto.Fill value) {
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
            bitField0_ |= 0x00000002;
            color_ = value;
        }

        private void setGravityHorizontal(GravityHorizontal value) {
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
            // Case 9 makes height the active member and discards any relative height.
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
            Objects.requireNonNull(value);
            // Case 23 is the relative width. It displaces an absolute width stored under case 8.
            widthSpecCase_ = 23;
            widthSpec_ = value.getNumber();
        }

        private void setRoundedCorners(RoundedCornersProto.RoundedCorners value) {
            Objects.requireNonNull(value);
            roundedCorners_ = value;
            bitField0_ |= 0x00010000;
        }

        private void setScaleType(ImagesProto.Image.ScaleType value) {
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
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000020;
            textAlignmentHorizontal_ = value.getNumber();
        }

        private void setTextAlignmentVertical(TextAlignmentVertical value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000040;
            textAlignmentVertical_ = value.getNumber();
        }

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
         * Non-null from the start, and every setter rejects null, so readers never see a null id.
         */
        private String styleId_ = "";
        private int color_;
        private float opacity_ = 1.0F;
        private int scaleType_ = 1;
        private int gravityHorizontal_;
        private int gravityVertical_;
        private int maxLines_;
        private Object widthSpec_;
        // Field number of the width/height variant currently held, 0 when none is set.
        private int widthSpecCase_ = 0;
        /**
         * Same scheme for height: 9 means absolute height, 24 means relative height, and 0 means
         * neither.
         */
        private int heightSpecCase_ = 0;
        private byte memoizedIsInitialized = -1;
        /**
         * Starts as the shared immutable empty list and is copied only on the first change.
         */
        private Internal.ProtobufList<MediaQueriesProto.MediaQueryCondition> conditions_ =
                GeneratedMessageLite.emptyProtobufList();
        private int textAlignmentHorizontal_ = 1;
        private int textAlignmentVertical_ = 1;
    }
}
