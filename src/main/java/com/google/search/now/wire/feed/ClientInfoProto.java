/*
 * Defines a protobuf-lite message, ClientInfo, that carries a platform type, a platform version,
 * an app type, an app version and a locale string, together with its two enums, its builder and
 * its wire encoding and decoding. Each field's presence is tracked by one bit in bitField0_. The
 * writeTo, getSerializedSize and stream-parsing code all consult those bits, so a field goes on
 * the wire only when it has been set. Callers outside the message change instances only through
 * Builder, which calls copyOnWrite() before each change and then calls the message's private
 * setters. Parsing starts from the shared immutable DEFAULT_INSTANCE and runs through the
 * MERGE_FROM_STREAM case of dynamicMethod.
 */
package com.google.search.now.wire.feed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Outer holder class. Its private constructor keeps it from being instantiated, so it serves only
 * as a namespace for the message types nested in it.
 */
public final class ClientInfoProto {
    private ClientInfoProto() {}

    /**
     * Adds nothing to the registry, since nothing here declares extensions, so calling it has no
     * effect.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    /**
     * Read-only view shared by ClientInfo and its Builder, so code can query either one without
     * knowing which it holds. Each has* method reports a presence bit, while the getters return a
     * fallback value when a field is absent.
     */
    public interface ClientInfoOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        boolean hasPlatformType();
        ClientInfo.PlatformType getPlatformType();

        boolean hasPlatformVersion();
        VersionProto.Version getPlatformVersion();

        boolean hasAppType();
        ClientInfo.AppType getAppType();

        boolean hasAppVersion();
        VersionProto.Version getAppVersion();

        boolean hasLocale();
        String getLocale();
        com.google.protobuf.ByteString
        getLocaleBytes();
    }
    public  static final class ClientInfo extends
            com.google.protobuf.GeneratedMessageLite<
                    ClientInfo, ClientInfo.Builder> implements
            ClientInfoOrBuilder {
        private ClientInfo() {
            // Starting locale_ non-null keeps getLocale and getLocaleBytes from seeing null on a
            // fresh instance. The other fields start at 0 or null, and their getters map those to
            // defaults.
            locale_ = "";
        }
        /**
         * Wire numbers for the platform field. The numbers, not the order of the constants, are
         * what get serialized, so renumbering an existing constant changes how already stored data
         * decodes.
         */
        public enum PlatformType
                implements com.google.protobuf.Internal.EnumLite {
            UNKNOWN_PLATFORM(0),
            ANDROID(1),
            IOS(2),
            ;

            /**
             * These ints repeat the constructor arguments for use in switch statements, and they
             * must stay equal to them.
             */
            public static final int UNKNOWN_PLATFORM_VALUE = 0;
            public static final int ANDROID_VALUE = 1;
            public static final int IOS_VALUE = 2;


            public final int getNumber() {
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static PlatformType valueOf(int value) {
                // Alias only: it returns null for an unmatched number, just as forNumber does.
                return forNumber(value);
            }

            /**
             * Maps a wire number to its constant and returns null rather than throwing for any
             * number outside 0..2. For example, forNumber(5) is null, and the parser uses that
             * null to detect numbers this code does not know.
             */
            public static PlatformType forNumber(int value) {
                switch (value) {
                    case 0: return UNKNOWN_PLATFORM;
                    case 1: return ANDROID;
                    case 2: return IOS;
                    default: return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<PlatformType>
            internalGetValueMap() {
                return internalValueMap;
            }
            /**
             * Adapter that lets the protobuf runtime look up constants by number through
             * forNumber, with the same null result for unmatched numbers.
             */
            private static final com.google.protobuf.Internal.EnumLiteMap<
                    PlatformType> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<PlatformType>() {
                        @Override
                        public PlatformType findValueByNumber(int number) {
                            return PlatformType.forNumber(number);
                        }
                    };


            /**
             * The wire number given to each constant; getNumber returns it.
             */
            private final int value;

            private PlatformType(int value) {
                this.value = value;
            }
        }

        /**
         * Same pattern as PlatformType, for the app field with numbers 0..3; forNumber(4) and
         * above yield null.
         */
        public enum AppType
                implements com.google.protobuf.Internal.EnumLite {
            UNKNOWN_APP(0),
            GSA(1),
            CHROME(2),
            TEST_APP(3),
            ;

            public static final int UNKNOWN_APP_VALUE = 0;
            public static final int GSA_VALUE = 1;
            public static final int CHROME_VALUE = 2;
            public static final int TEST_APP_VALUE = 3;


            public final int getNumber() {
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static AppType valueOf(int value) {
                return forNumber(value);
            }

            public static AppType forNumber(int value) {
                switch (value) {
                    case 0: return UNKNOWN_APP;
                    case 1: return GSA;
                    case 2: return CHROME;
                    case 3: return TEST_APP;
                    default: return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<AppType>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final com.google.protobuf.Internal.EnumLiteMap<
                    AppType> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<AppType>() {
                        @Override
                        public AppType findValueByNumber(int number) {
                            return AppType.forNumber(number);
                        }
                    };


            private final int value;

            private AppType(int value) {
                this.value = value;
            }
        }

        /**
         * Presence flags, one bit per field: 0x01 platform type, 0x02 platform version, 0x04 app
         * type, 0x08 app version, 0x10 locale. Each setter sets its bit and each clear method
         * drops it, so a new optional field needs an unused bit.
         */
        private int bitField0_;
        /**
         * Field numbers as they appear on the wire. The parser's tags below are derived from them
         * as (number << 3) | wire type.
         */
        public static final int PLATFORM_TYPE_FIELD_NUMBER = 1;
        /**
         * Holds the enum's number rather than the constant, and writeTo emits this number
         * directly.
         */
        private int platformType_;
        public boolean hasPlatformType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Falls back to UNKNOWN_PLATFORM when the stored number matches no constant. A cleared or
         * never-set field holds 0, which maps to UNKNOWN_PLATFORM as well.
         */
        public PlatformType getPlatformType() {
            PlatformType result = PlatformType.forNumber(platformType_);
            return result == null ? PlatformType.UNKNOWN_PLATFORM : result;
        }
        /**
         * Reachable only through Builder. A null argument throws before the bit changes, so a
         * failed call leaves the presence flags as they were.
         */
        private void setPlatformType(PlatformType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
             platformType_ = value.getNumber();

        }
        /**
         * Resets both the bit and the stored number, so getPlatformType returns UNKNOWN_PLATFORM
         * again.
         */
        private void clearPlatformType() {
            bitField0_ = (bitField0_ & ~0x00000001);
            platformType_ = 0;
        }

        public static final int PLATFORM_VERSION_FIELD_NUMBER = 2;
        /**
         * Null while absent; getPlatformVersion substitutes the default Version instance, so
         * callers never receive null from it.
         */
        private VersionProto.Version platformVersion_;
        public boolean hasPlatformVersion() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public VersionProto.Version getPlatformVersion() {
            return platformVersion_ == null ? VersionProto.Version.getDefaultInstance() : platformVersion_;
        }
        private void setPlatformVersion(VersionProto.Version value) {
            if (value == null) {
                throw new NullPointerException();
            }
            platformVersion_ = value;
            bitField0_ |= 0x00000002;

        }
        private void setPlatformVersion(
                VersionProto.Version.Builder builderForValue) {
            // Stores the result of build() on the given builder and marks the field present.
            platformVersion_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }
        /**
         * Merges field by field. If a non-default version is already held, the incoming fields are
         * laid over it through a Version builder; otherwise the incoming message is stored as it
         * is. The check against getDefaultInstance() compares references, not contents, which is
         * why the ReferenceEquality warning is suppressed. buildPartial() skips any required-field
         * check.
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergePlatformVersion(VersionProto.Version value) {
            if (platformVersion_ != null &&
                    platformVersion_ != VersionProto.Version.getDefaultInstance()) {
                platformVersion_ =
                        VersionProto.Version.newBuilder(platformVersion_).mergeFrom(value).buildPartial();
            } else {
                platformVersion_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        /**
         * Drops the held message so getPlatformVersion returns the default again, and clears bit
         * 0x02.
         */
        private void clearPlatformVersion() {  platformVersion_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int APP_TYPE_FIELD_NUMBER = 3;
        /**
         * Stored as a number, like platformType_, with presence bit 0x04.
         */
        private int appType_;
        public boolean hasAppType() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * Same fallback as getPlatformType, here to UNKNOWN_APP for 0 or any unmatched number.
         */
        public AppType getAppType() {
            AppType result = AppType.forNumber(appType_);
            return result == null ? AppType.UNKNOWN_APP : result;
        }
        /**
         * Rejects null before touching bit 0x04, like setPlatformType.
         */
        private void setAppType(AppType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
             appType_ = value.getNumber();

        }
        private void clearAppType() {
            bitField0_ = (bitField0_ & ~0x00000004);
            appType_ = 0;
        }

        public static final int APP_VERSION_FIELD_NUMBER = 4;
        /**
         * Null while absent, like platformVersion_, with presence bit 0x08.
         */
        private VersionProto.Version appVersion_;
        public boolean hasAppVersion() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public VersionProto.Version getAppVersion() {
            return appVersion_ == null ? VersionProto.Version.getDefaultInstance() : appVersion_;
        }
        private void setAppVersion(VersionProto.Version value) {
            if (value == null) {
                throw new NullPointerException();
            }
            appVersion_ = value;
            bitField0_ |= 0x00000008;

        }
        private void setAppVersion(
                VersionProto.Version.Builder builderForValue) {
            appVersion_ = builderForValue.build();
            bitField0_ |= 0x00000008;
        }
        /**
         * Same overlay rule as mergePlatformVersion, applied to appVersion_.
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeAppVersion(VersionProto.Version value) {
            if (appVersion_ != null &&
                    appVersion_ != VersionProto.Version.getDefaultInstance()) {
                appVersion_ =
                        VersionProto.Version.newBuilder(appVersion_).mergeFrom(value).buildPartial();
            } else {
                appVersion_ = value;
            }
            bitField0_ |= 0x00000008;
        }
        private void clearAppVersion() {  appVersion_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        public static final int LOCALE_FIELD_NUMBER = 5;
        /**
         * The constructor starts it non-null, setLocale rejects null, and setLocaleBytes and the
         * parser store decoded strings.
         */
        private String locale_;
        public boolean hasLocale() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public String getLocale() {
            return locale_;
        }
        public com.google.protobuf.ByteString
        getLocaleBytes() {
            // Encodes locale_ as UTF-8 on every call rather than caching the bytes, so repeated
            // calls repeat the work.
            return com.google.protobuf.ByteString.copyFromUtf8(locale_);
        }
        /**
         * @param value The locale to set.
         */
        private void setLocale(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            locale_ = value;
        }
        private void clearLocale() {
            bitField0_ = (bitField0_ & ~0x00000010);
            // Restores the value the constructor gave the default instance instead of writing a
            // literal, so a cleared locale and a fresh one read the same.
            locale_ = getDefaultInstance().getLocale();
        }
        /**
         * @param value The bytes for locale to set.
         */
        private void setLocaleBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The presence bit is set only after the null check. The decoded text, not the bytes,
            // is what is stored, so getLocaleBytes re-encodes it later.
            bitField0_ |= 0x00000010;
            locale_ = value.toStringUtf8();
        }

        /**
         * Writes only the fields whose presence bits are set, in ascending field-number order,
         * then any unknown fields captured during parsing, such as unrecognized enum numbers. A
         * set field that holds its default is still written; for example, platform type
         * UNKNOWN_PLATFORM writes the two bytes 08 00.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, platformType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Goes through the getter, which substitutes the default Version if the field is
                // null.
                output.writeMessage(2, getPlatformVersion());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeEnum(3, appType_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, getAppVersion());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeString(5, getLocale());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Caches the total in memoizedSerializedSize, where -1 means not yet computed. Each branch
         * must mirror the matching branch in writeTo, or a length prefix written for this message
         * will not match the bytes emitted.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeEnumSize(1, platformType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(2, getPlatformVersion());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeEnumSize(3, appType_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeMessageSize(4, getAppVersion());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // Example: with only the locale "en" set, this adds 1 tag byte, 1 length byte and
                // 2 bytes of text, for a size of 4 before unknown fields.
                size += CodedOutputStream.computeStringSize(5, getLocale());
            }
            // Unknown fields count toward the size because writeTo emits them too.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static ClientInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype,
            // which leads to dynamicMethod creating a mutable instance and running
            // MERGE_FROM_STREAM. Malformed input raises InvalidProtocolBufferException.
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ClientInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // The registry is passed through, though this message reads no extensions.
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ClientInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ClientInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ClientInfo parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ClientInfo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ClientInfo parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Reads a varint length prefix and then exactly that many bytes, so several messages
            // can sit back to back in one stream.
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ClientInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ClientInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ClientInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builders start from DEFAULT_INSTANCE, so every field begins absent.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(ClientInfo prototype) {
            // Merges prototype into an empty builder, so the result carries the present fields of
            // prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front end for ClientInfo. Reads go straight to the wrapped instance. Each change
         * first calls copyOnWrite() and then the instance's private setter, which is the only path
         * to those setters from outside the message, and returns this for chaining.
         */
        public  static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ClientInfo, Builder> implements
                ClientInfoOrBuilder {
            // Construct using ClientInfo.newBuilder()
            private Builder() {
                // The builder wraps DEFAULT_INSTANCE until its first change, and copyOnWrite keeps
                // that shared default from being altered.
                super(DEFAULT_INSTANCE);
            }


            public boolean hasPlatformType() {
                return instance.hasPlatformType();
            }
            public PlatformType getPlatformType() {
                return instance.getPlatformType();
            }
            /**
             * @param value The platform type to set.
             * @return This builder for chaining.
             */
            public Builder setPlatformType(PlatformType value) {
                // Must precede the setter; without it the write would land in an instance that may
                // be shared, such as DEFAULT_INSTANCE or a message already returned by build().
                copyOnWrite();
                instance.setPlatformType(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearPlatformType() {
                copyOnWrite();
                instance.clearPlatformType();
                return this;
            }

            public boolean hasPlatformVersion() {
                return instance.hasPlatformVersion();
            }
            public VersionProto.Version getPlatformVersion() {
                return instance.getPlatformVersion();
            }
            /**
             * Replaces any held platform version outright, unlike mergePlatformVersion.
             */
            public Builder setPlatformVersion(VersionProto.Version value) {
                copyOnWrite();
                instance.setPlatformVersion(value);
                return this;
            }
            public Builder setPlatformVersion(
                    VersionProto.Version.Builder builderForValue) {
                copyOnWrite();
                instance.setPlatformVersion(builderForValue);
                return this;
            }
            public Builder mergePlatformVersion(VersionProto.Version value) {
                copyOnWrite();
                // Lays value over the held version instead of replacing it, following the rule in
                // the message's mergePlatformVersion.
                instance.mergePlatformVersion(value);
                return this;
            }
            public Builder clearPlatformVersion() {  copyOnWrite();
                instance.clearPlatformVersion();
                return this;
            }

            public boolean hasAppType() {
                return instance.hasAppType();
            }
            public AppType getAppType() {
                return instance.getAppType();
            }
            /**
             * @param value The app type to set.
             * @return This builder for chaining.
             */
            public Builder setAppType(AppType value) {
                copyOnWrite();
                // A null argument throws NullPointerException after copyOnWrite has run, leaving
                // the builder's copy unchanged.
                instance.setAppType(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearAppType() {
                copyOnWrite();
                instance.clearAppType();
                return this;
            }

            public boolean hasAppVersion() {
                return instance.hasAppVersion();
            }
            public VersionProto.Version getAppVersion() {
                return instance.getAppVersion();
            }
            public Builder setAppVersion(VersionProto.Version value) {
                copyOnWrite();
                instance.setAppVersion(value);
                return this;
            }
            public Builder setAppVersion(
                    VersionProto.Version.Builder builderForValue) {
                copyOnWrite();
                instance.setAppVersion(builderForValue);
                return this;
            }
            public Builder mergeAppVersion(VersionProto.Version value) {
                copyOnWrite();
                // Uses the same overlay rule as mergePlatformVersion, for the app version.
                instance.mergeAppVersion(value);
                return this;
            }
            public Builder clearAppVersion() {  copyOnWrite();
                instance.clearAppVersion();
                return this;
            }

            public boolean hasLocale() {
                return instance.hasLocale();
            }
            public String getLocale() {
                return instance.getLocale();
            }
            public com.google.protobuf.ByteString
            getLocaleBytes() {
                return instance.getLocaleBytes();
            }
            /**
             * @param value The locale to set.
             * @return This builder for chaining.
             */
            public Builder setLocale(
                    String value) {
                copyOnWrite();
                // Rejects null in the message's setter, after copyOnWrite.
                instance.setLocale(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearLocale() {
                copyOnWrite();
                instance.clearLocale();
                return this;
            }
            /**
             * @param value The bytes for locale to set.
             * @return This builder for chaining.
             */
            public Builder setLocaleBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                // The bytes are decoded to a String right away; later reads through getLocaleBytes
                // re-encode that String.
                instance.setLocaleBytes(value);
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch point that the protobuf-lite runtime calls for creating instances and
            // builders, merging, parsing and obtaining the parser. Each case answers one
            // MethodToInvoke request.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ClientInfo();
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
                // Combines this message field by field with another ClientInfo, driven by the
                // visitor. Enum and string fields pass their presence flags, while message fields
                // pass only references. Presence bits are ORed in only for the merge visitor, so
                // other visitors leave bitField0_ untouched.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ClientInfo other = (ClientInfo) arg1;
                    platformType_ = visitor.visitInt(hasPlatformType(), platformType_,
                            other.hasPlatformType(), other.platformType_);
                    platformVersion_ = visitor.visitMessage(platformVersion_, other.platformVersion_);
                    appType_ = visitor.visitInt(hasAppType(), appType_,
                            other.hasAppType(), other.appType_);
                    appVersion_ = visitor.visitMessage(appVersion_, other.appVersion_);
                    locale_ = visitor.visitString(hasLocale(), locale_,
                            other.hasLocale(), other.locale_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Reads tag/value pairs until tag 0, the end of input, or until
                            // parseUnknownField reports it cannot continue. Each tag is (field
                            // number << 3) | wire type: 8 is field 1 as a varint, 18 is field 2
                            // length-delimited, 24 is field 3, 34 is field 4 and 42 is field 5.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    int rawValue = input.readEnum();
                                    // For example, a raw 7 matches no PlatformType, so
                                    // hasPlatformType() stays false and getPlatformType() reads as
                                    // UNKNOWN_PLATFORM, yet writeTo still emits the 7 through
                                    // unknownFields.
                                    if (PlatformType.forNumber(rawValue) == null) {
                                        // Unrecognized enum numbers are kept as unknown varint fields.
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        platformType_ = rawValue;
                                    }
                                    break;
                                }
                                case 18: {
                                    VersionProto.Version.Builder subBuilder = null;
                                    // A repeated field 2 in the stream is merged into the earlier
                                    // value rather than replacing it. The earlier value becomes a
                                    // builder, the new one is parsed, and the new one is merged
                                    // over it, so fields set only in the first occurrence survive.
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = platformVersion_.toBuilder();
                                    }
                                    platformVersion_ = input.readMessage(VersionProto.Version.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(platformVersion_);
                                        platformVersion_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                                case 24: {
                                    int rawValue = input.readEnum();
                                    // Same handling as case 8, for field 3 and AppType.
                                    if (AppType.forNumber(rawValue) == null) {
                                        super.mergeVarintField(3, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000004;
                                        appType_ = rawValue;
                                    }
                                    break;
                                }
                                case 34: {
                                    VersionProto.Version.Builder subBuilder = null;
                                    // Same merge-on-repeat rule as case 18, for field 4.
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = appVersion_.toBuilder();
                                    }
                                    appVersion_ = input.readMessage(VersionProto.Version.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(appVersion_);
                                        appVersion_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                                case 42: {
                                    // For the string field, the last occurrence in the stream
                                    // wins.
                                    String s = input.readString();
                                    bitField0_ |= 0x00000010;
                                    locale_ = s;
                                    break;
                                }
                                default: {
                                    // Unrecognized tags are kept in unknownFields so writeTo can
                                    // emit them again.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the failure, with this partially filled message attached, in a
                        // RuntimeException, because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Converts any other I/O failure into InvalidProtocolBufferException in
                        // the same way.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // A completed stream merge falls into this case and so also returns
                    // DEFAULT_INSTANCE; the parsed data is in this message, not in the return
                    // value.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazily creates one shared parser with double-checked locking. PARSER is
                    // volatile, so a thread that sees it non-null also sees a fully built parser.
                    com.google.protobuf.Parser<ClientInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ClientInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ClientInfo>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            // Reached for any MethodToInvoke the switch does not name.
            throw new UnsupportedOperationException();
        }


        /**
         * The shared empty message: its getters return defaults, newBuilder starts from it and
         * parsing uses it as the prototype. The static block freezes it with makeImmutable.
         */
        private static final ClientInfo DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ClientInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ClientInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested through the GET_PARSER case.
         */
        private static volatile com.google.protobuf.Parser<ClientInfo> PARSER;

        public static com.google.protobuf.Parser<ClientInfo> parser() {
            // Routes through getParserForType, which reaches the GET_PARSER case of dynamicMethod.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
