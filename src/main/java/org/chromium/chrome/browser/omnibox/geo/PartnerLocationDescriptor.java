/*
 * Defines the protocol buffer lite messages for a location descriptor. A LocationDescriptor
 * carries a role, a producer, a timestamp, an optional LatLng, a radius and a repeated list of
 * VisibleNetwork entries. Each VisibleNetwork holds either a WiFi or a Cell record, plus
 * connection and time data. Every message keeps a frozen shared default instance and records which
 * optional fields are present in an int named bitField0_. Creation, freezing, merging, stream
 * parsing and parser lookup all go through dynamicMethod. Builders change a private instance only
 * after copyOnWrite, so a message already returned by build() stays unchanged and can cache its
 * serialized size.
 */
package org.chromium.chrome.browser.omnibox.geo;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Serves only as a namespace for the message, enum and interface types below; the private
 * constructor keeps it from being instantiated.
 */
public final class PartnerLocationDescriptor {
    private PartnerLocationDescriptor() {
    }

    /**
     * Leaves the given registry as it is, so passing it before parsing has no effect on how these
     * messages are read.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Top-level message with role (field 1), producer (2), timestamp (3), latlng (5), radius (7)
     * and repeated visibleNetwork (23). Presence of the five singular fields is kept in bitField0_
     * bits 1, 2, 4, 8 and 16, in that order. The repeated list needs no bit, because an empty list
     * is simply not written.
     */
    public static final class LocationDescriptor extends GeneratedMessageLite<LocationDescriptor, LocationDescriptor.Builder> implements LocationDescriptorOrBuilder {
        /**
         * These field-number constants match the wire tags used in the parser below. Each tag is
         * the field number shifted left three bits, ORed with the wire type, so field 5 with
         * length-delimited type 2 reads as tag 42.
         */
        public static final int LATLNG_FIELD_NUMBER = 5;
        /**
         * Frozen instance with no fields set, built in the static block. It is the prototype for
         * parsing and for new builders.
         */
        private static final LocationDescriptor DEFAULT_INSTANCE;
        /**
         * Created lazily under a class lock in the GET_PARSER case. It is volatile so that a
         * thread seeing it non-null also sees a fully constructed parser.
         */
        private static volatile Parser<LocationDescriptor> PARSER = null;
        public static final int PRODUCER_FIELD_NUMBER = 2;
        public static final int RADIUS_FIELD_NUMBER = 7;
        public static final int ROLE_FIELD_NUMBER = 1;
        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        public static final int VISIBLE_NETWORK_FIELD_NUMBER = 23;
        /**
         * Presence bits are 1 for role, 2 for producer, 4 for timestamp, 8 for latlng and 16 for
         * radius. A value reaches the wire only when its bit is set, so an explicitly set zero is
         * still written while an unset field is not.
         */
        private int bitField0_;
        /**
         * Stays null until it is set or parsed; getLatlng substitutes the LatLng default instance,
         * so readers never receive null.
         */
        private LatLng latlng_;
        /**
         * Holds the enum's wire number rather than the constant; getProducer maps it back.
         */
        private int producer_;
        private float radius_;
        /**
         * Wire number of the role; getRole maps it back and falls back to UNKNOWN_ROLE for numbers
         * it cannot map.
         */
        private int role_;
        private long timestamp_;
        /**
         * Starts as the shared empty immutable list; ensureVisibleNetworkIsMutable replaces it
         * with a private copy before the first write.
         */
        private Internal.ProtobufList<VisibleNetwork> visibleNetwork_ = GeneratedMessageLite.emptyProtobufList();

        private LocationDescriptor() {
        }

        @Override
        public List<VisibleNetwork> getVisibleNetworkList() {
            // Returns the backing list itself. On a built or parsed message MAKE_IMMUTABLE has
            // frozen it, so callers cannot change the message through this view.
            return this.visibleNetwork_;
        }

        public List<? extends VisibleNetworkOrBuilder> getVisibleNetworkOrBuilderList() {
            // The same list under a wider element type, for code written against the OrBuilder
            // interface.
            return this.visibleNetwork_;
        }

        @Override
        public int getVisibleNetworkCount() {
            return this.visibleNetwork_.size();
        }

        @Override
        public VisibleNetwork getVisibleNetwork(int index) {
            // The index must be in 0 to count minus one; any other index makes the list's get
            // throw.
            return this.visibleNetwork_.get(index);
        }

        public VisibleNetworkOrBuilder getVisibleNetworkOrBuilder(int index) {
            return this.visibleNetwork_.get(index);
        }

        /**
         * Copies the list only when it reports itself unmodifiable, meaning the shared empty list
         * or one frozen by MAKE_IMMUTABLE. Without this step, the set, add and remove calls below
         * would throw on the frozen list.
         */
        private void ensureVisibleNetworkIsMutable() {
            if (!this.visibleNetwork_.isModifiable()) {
                this.visibleNetwork_ = GeneratedMessageLite.mutableCopy(this.visibleNetwork_);
            }
        }

        /**
         * Replaces the entry at index. A null value is rejected before the list is copied, so a
         * failed call leaves the list untouched.
         */
        private void setVisibleNetwork(int index, VisibleNetwork value) {
            Objects.requireNonNull(value);
            ensureVisibleNetworkIsMutable();
            this.visibleNetwork_.set(index, value);
        }

        /**
         * Takes a snapshot of the builder at call time through build(), so later edits to that
         * builder do not reach this list.
         */
        private void setVisibleNetwork(int index, VisibleNetwork.Builder builderForValue) {
            ensureVisibleNetworkIsMutable();
            this.visibleNetwork_.set(index, builderForValue.build());
        }

        /**
         * Appends at the end, so list order follows the order of calls; it is also the order in
         * which entries are written under field 23.
         */
        private void addVisibleNetwork(VisibleNetwork value) {
            Objects.requireNonNull(value);
            ensureVisibleNetworkIsMutable();
            this.visibleNetwork_.add(value);
        }

        /**
         * Inserts at index and shifts later entries up; index may equal the current size, which
         * appends.
         */
        private void addVisibleNetwork(int index, VisibleNetwork value) {
            Objects.requireNonNull(value);
            ensureVisibleNetworkIsMutable();
            this.visibleNetwork_.add(index, value);
        }

        private void addVisibleNetwork(VisibleNetwork.Builder builderForValue) {
            ensureVisibleNetworkIsMutable();
            this.visibleNetwork_.add(builderForValue.build());
        }

        private void addVisibleNetwork(int index, VisibleNetwork.Builder builderForValue) {
            ensureVisibleNetworkIsMutable();
            this.visibleNetwork_.add(index, builderForValue.build());
        }

        /**
         * Appends every element of values, in iteration order, after the existing entries.
         */
        private void addAllVisibleNetwork(Iterable<? extends VisibleNetwork> values) {
            ensureVisibleNetworkIsMutable();
            AbstractMessageLite.addAll(values, this.visibleNetwork_);
        }

        private void clearVisibleNetwork() {
            // Points the field back at the shared empty list instead of emptying the current one,
            // so no copy is made. The next add copies again through ensureVisibleNetworkIsMutable.
            this.visibleNetwork_ = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * Removes one entry and shifts later entries down by one place.
         */
        private void removeVisibleNetwork(int index) {
            ensureVisibleNetworkIsMutable();
            this.visibleNetwork_.remove(index);
        }

        @Override
        public boolean hasRole() {
            // Bit 1 marks role as present. It is set by setRole and by parsing a known enum
            // number, and cleared by clearRole.
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public LocationRole getRole() {
            // forNumber yields null for numbers outside the enum; such numbers come back as
            // UNKNOWN_ROLE rather than null.
            LocationRole result = LocationRole.forNumber(this.role_);
            return result == null ? LocationRole.UNKNOWN_ROLE : result;
        }

        /**
         * Stores the enum's number and sets bit 1. A null value throws before any state changes.
         */
        private void setRole(LocationRole value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 1;
            this.role_ = value.getNumber();
        }

        private void clearRole() {
            // -2 has every bit set except the lowest, so only the role bit is cleared: for example
            // 0b10111 & -2 gives 0b10110. The stored number is also reset to 0, as for a field
            // that was never set.
            this.bitField0_ &= -2;
            this.role_ = 0;
        }

        @Override
        public boolean hasProducer() {
            // Producer presence is bit 2.
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public LocationProducer getProducer() {
            // Any number other than 0 and 12 maps to null in forNumber and comes back here as
            // UNKNOWN_PRODUCER.
            LocationProducer result = LocationProducer.forNumber(this.producer_);
            return result == null ? LocationProducer.UNKNOWN_PRODUCER : result;
        }

        private void setProducer(LocationProducer value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 2;
            this.producer_ = value.getNumber();
        }

        private void clearProducer() {
            // -3 clears bit 2 alone and leaves the other presence bits as they were.
            this.bitField0_ &= -3;
            this.producer_ = 0;
        }

        @Override
        public boolean hasTimestamp() {
            // Timestamp presence is bit 4.
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public long getTimestamp() {
            // Returns 0 when the field is unset; hasTimestamp tells that apart from an explicit 0.
            return this.timestamp_;
        }

        private void setTimestamp(long value) {
            this.bitField0_ |= 4;
            this.timestamp_ = value;
        }

        private void clearTimestamp() {
            // -5 clears bit 4 alone.
            this.bitField0_ &= -5;
            this.timestamp_ = 0;
        }

        @Override
        public boolean hasLatlng() {
            // LatLng presence is bit 8.
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public LatLng getLatlng() {
            LatLng latLng = this.latlng_;
            // Falls back to the LatLng default instance, so callers can chain getters without a
            // null check. That instance reads 0 for both coordinates and reports neither as
            // present.
            return latLng == null ? LatLng.getDefaultInstance() : latLng;
        }

        /**
         * Replaces the whole sub-message, dropping any coordinates already held; mergeLatlng is
         * the call that keeps them.
         */
        private void setLatlng(LatLng value) {
            Objects.requireNonNull(value);
            this.latlng_ = value;
            this.bitField0_ |= 8;
        }

        private void setLatlng(LatLng.Builder builderForValue) {
            // Uses the builder's current state through build(), so later edits to that builder are
            // not seen here.
            this.latlng_ = builderForValue.build();
            this.bitField0_ |= 8;
        }

        /**
         * Merges rather than replaces. If nothing, or only the default instance, is held, value is
         * stored as it is. Otherwise the held LatLng is copied into a builder, value's present
         * fields are laid over it, and buildPartial produces the result. For example, a held
         * latitude 5 and longitude 6 merged with a value that has only longitude 9 gives latitude
         * 5 and longitude 9.
         */
        private void mergeLatlng(LatLng value) {
            LatLng latLng = this.latlng_;
            // The identity check against the default instance skips a needless copy when nothing
            // real has been stored.
            if (latLng == null || latLng == LatLng.getDefaultInstance()) {
                this.latlng_ = value;
            } else {
                this.latlng_ = LatLng.newBuilder(this.latlng_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 8;
        }

        private void clearLatlng() {
            // Nulls the reference and clears bit 8 (-9 is every bit but 8), so getLatlng falls
            // back to the default instance again.
            this.latlng_ = null;
            this.bitField0_ &= -9;
        }

        @Override
        public boolean hasRadius() {
            // Radius presence is bit 16.
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public float getRadius() {
            // A 32-bit float, written on the wire as fixed32, which is four bytes after the tag.
            return this.radius_;
        }

        private void setRadius(float value) {
            this.bitField0_ |= 16;
            this.radius_ = value;
        }

        private void clearRadius() {
            // -17 clears bit 16 alone.
            this.bitField0_ &= -17;
            this.radius_ = 0.0f;
        }

        public static LocationDescriptor parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Each parseFrom variant passes DEFAULT_INSTANCE to the library. The library makes a
            // new instance, fills it through the MERGE_FROM_STREAM case, and throws
            // InvalidProtocolBufferException on malformed input instead of returning a partial
            // message.
            return (LocationDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocationDescriptor parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // The registry is handed down to the stream case, which passes it to the nested
            // readMessage calls for LatLng and VisibleNetwork.
            return (LocationDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocationDescriptor parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (LocationDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocationDescriptor parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LocationDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocationDescriptor parseFrom(InputStream input) throws InvalidProtocolBufferException {
            // Reads the stream to its end, so any bytes after the message would be taken as more
            // fields of it.
            return (LocationDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LocationDescriptor parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LocationDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LocationDescriptor parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            // Expects a varint length before the message and reads only that many bytes, so
            // several messages can follow one another in one stream. Returns null when the stream
            // is already at its end.
            return (LocationDescriptor) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LocationDescriptor parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LocationDescriptor) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LocationDescriptor parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            // Reads from a CodedInputStream that the caller positions and keeps open.
            return (LocationDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LocationDescriptor parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LocationDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from the default instance, so every field reads as unset until a setter runs.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LocationDescriptor prototype) {
            // Copies prototype's present fields and list entries into a fresh builder; later
            // changes to the builder do not touch prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // A blank instance, which parsing and builders then fill.
                    return new LocationDescriptor();
                case IS_INITIALIZED:
                    // The base class counts any non-null result as initialized, and this case
                    // always returns a non-null object.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the repeated list so it cannot be changed through
                    // getVisibleNetworkList. The scalar fields need nothing here, because their
                    // setters are private and the builder calls them only after copyOnWrite.
                    this.visibleNetwork_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // arg0 is the visitor and arg1 the other message. Each line below passes both
                    // values and both presence flags to the visitor, which decides the result.
                    // With the merge visitor, a field present in other wins and an absent one
                    // keeps this message's value.
                    GeneratedMessageLite.Visitor mVisitor = (GeneratedMessageLite.Visitor) arg0;
                    LocationDescriptor other = (LocationDescriptor) arg1;
                    this.role_ = mVisitor.visitInt(hasRole(), this.role_, other.hasRole(), other.role_);
                    this.producer_ = mVisitor.visitInt(hasProducer(), this.producer_, other.hasProducer(), other.producer_);
                    this.timestamp_ = mVisitor.visitLong(hasTimestamp(), this.timestamp_, other.hasTimestamp(), other.timestamp_);
                    // Sub-message fields are visited without presence flags. The merge visitor
                    // merges other's LatLng into this one when both are non-null, and otherwise
                    // keeps whichever one exists.
                    this.latlng_ = (LatLng) mVisitor.visitMessage(this.latlng_, other.latlng_);
                    this.radius_ = mVisitor.visitFloat(hasRadius(), this.radius_, other.hasRadius(), other.radius_);
                    // The merge visitor appends other's entries after this list's entries, copying
                    // this list first if it is frozen.
                    this.visibleNetwork_ = mVisitor.visitList(this.visibleNetwork_, other.visibleNetwork_);
                    // Only a merge combines presence bits. ORing them keeps a field marked present
                    // when either side had it: merging a role-only message into a timestamp-only
                    // one ends with bits 1 and 4 both set.
                    if (mVisitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // arg0 is the input and arg1 the extension registry. The loop reads one tag
                    // per pass and dispatches on it until tag 0 is read or parseUnknownField
                    // returns false.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                try {
                                    // Tags decode as follows: 8 is field 1 varint, 16 is field 2
                                    // varint, 24 is field 3 varint, 42 is field 5
                                    // length-delimited, 61 is field 7 fixed32 (7<<3 | 5), and 186
                                    // is field 23 length-delimited (23<<3 | 2).
                                    int tag = input.readTag();
                                    if (tag != 0) {
                                        if (tag == 8) {
                                            int rawValue = input.readEnum();
                                            // An enum number outside LocationRole is kept as an
                                            // unknown varint on field 1 instead of being stored.
                                            // It is therefore written back unchanged on
                                            // serialization, and hasRole stays false.
                                            if (LocationRole.forNumber(rawValue) == null) {
                                                super.mergeVarintField(1, rawValue);
                                            } else {
                                                this.bitField0_ |= 1;
                                                this.role_ = rawValue;
                                            }
                                        } else if (tag != 16) {
                                            // Each later occurrence of a scalar field overwrites
                                            // the earlier one, so the last value on the wire wins.
                                            if (tag == 24) {
                                                this.bitField0_ |= 4;
                                                this.timestamp_ = input.readInt64();
                                            } else if (tag != 42) {
                                                if (tag == 61) {
                                                    this.bitField0_ |= 16;
                                                    this.radius_ = input.readFloat();
                                                } else if (tag != 186) {
                                                    // Any other tag is skipped or stored among the
                                                    // unknown fields. A false return means an end-group
                                                    // tag, which ends this message.
                                                    if (!parseUnknownField(tag, input)) {
                                                        done = true;
                                                    }
                                                } else {
                                                    // Repeated entries arrive one per tag and are
                                                    // appended in wire order. The list is copied first
                                                    // while it is still the shared empty list or is
                                                    // frozen.
                                                    if (!this.visibleNetwork_.isModifiable()) {
                                                        this.visibleNetwork_ = GeneratedMessageLite.mutableCopy(this.visibleNetwork_);
                                                    }
                                                    this.visibleNetwork_.add(input.readMessage(VisibleNetwork.parser(), extensionRegistry));
                                                }
                                            } else {
                                                LatLng.Builder subBuilder = null;
                                                // A second field-5 entry is merged into the LatLng
                                                // already read rather than replacing it: the held
                                                // value is copied into a builder before the new one
                                                // is read, and the two are then combined.
                                                if ((this.bitField0_ & 8) == 8) {
                                                    subBuilder = this.latlng_.toBuilder();
                                                }
                                                // readMessage reads a length prefix and parses
                                                // exactly that many bytes with LatLng's parser.
                                                this.latlng_ = input.readMessage(LatLng.parser(), extensionRegistry);
                                                if (subBuilder != null) {
                                                    subBuilder.mergeFrom(this.latlng_);
                                                    this.latlng_ = subBuilder.buildPartial();
                                                }
                                                this.bitField0_ |= 8;
                                            }
                                        } else {
                                            int rawValue2 = input.readEnum();
                                            // Producer follows the same rule as role. A number
                                            // such as 5, which forNumber cannot map, is kept as
                                            // unknown field 2, and hasProducer stays false.
                                            if (LocationProducer.forNumber(rawValue2) == null) {
                                                super.mergeVarintField(2, rawValue2);
                                            } else {
                                                this.bitField0_ |= 2;
                                                this.producer_ = rawValue2;
                                            }
                                        }
                                    } else {
                                        // Tag 0 means the input is exhausted.
                                        done = true;
                                    }
                                } catch (InvalidProtocolBufferException e) {
                                    // Parse errors are wrapped in a RuntimeException that carries
                                    // this partly filled message, so they can leave dynamicMethod,
                                    // whose signature declares no checked exceptions.
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                }
                            } catch (IOException e2) {
                                // Plain I/O failures are first turned into an
                                // InvalidProtocolBufferException with the same message, so both
                                // failure kinds travel in the same form.
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            }
                        } finally {
                        }
                    }
                    // After the loop, control reaches the final return of DEFAULT_INSTANCE. The
                    // parsed data lives in this instance, not in the returned object.
                    break;
                case GET_DEFAULT_INSTANCE:
                    // Falls through to the final return, which supplies the shared default
                    // instance.
                    break;
                case GET_PARSER:
                    // Double-checked creation: the unlocked read skips the lock once the parser
                    // exists, and the second check inside the lock stops two racing threads from
                    // each building one.
                    if (PARSER == null) {
                        synchronized (LocationDescriptor.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any other MethodToInvoke value is not handled by this message.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize starts at -1, meaning not yet computed; after the first call
            // the sum is cached. The cache stays valid because a built message is not changed
            // afterwards, since builder setters copy the instance first.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            // Only present fields are counted, with the same checks as writeTo. The two must
            // agree, or a length prefix written for this message inside another would be wrong.
            if ((this.bitField0_ & 1) == 1) {
                // computeEnumSize counts the tag byte plus the varint of the number, so role 1
                // costs 2 bytes.
                size2 = 0 + CodedOutputStream.computeEnumSize(1, this.role_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeEnumSize(2, this.producer_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // Timestamps are int64 varints: a value near 10^12 needs 40 bits, which is 6
                // varint bytes plus 1 tag byte, while a negative value takes 10 bytes plus the
                // tag.
                size2 += CodedOutputStream.computeInt64Size(3, this.timestamp_);
            }
            if ((this.bitField0_ & 8) == 8) {
                // Counts the tag, a length varint and the LatLng body. With both coordinates
                // present the body is 10 bytes, so 12 bytes in all.
                size2 += CodedOutputStream.computeMessageSize(5, getLatlng());
            }
            if ((this.bitField0_ & 16) == 16) {
                // A float always costs 5 bytes, one tag byte and four data bytes.
                size2 += CodedOutputStream.computeFloatSize(7, this.radius_);
            }
            // Field 23's tag, 186, is above 127 and so needs two varint bytes. Each entry
            // therefore costs 2 bytes plus its length varint plus its own size.
            for (int i = 0; i < this.visibleNetwork_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(23, this.visibleNetwork_.get(i));
            }
            // Unknown fields kept from parsing, such as unmapped enum numbers, are counted too,
            // because writeTo emits them.
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes present fields in ascending field-number order, then the list, then the
            // unknown fields; the order and conditions must match getSerializedSize.
            if ((this.bitField0_ & 1) == 1) {
                output.writeEnum(1, this.role_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeEnum(2, this.producer_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt64(3, this.timestamp_);
            }
            if ((this.bitField0_ & 8) == 8) {
                // Goes through getLatlng, so the value written is never a null reference.
                output.writeMessage(5, getLatlng());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeFloat(7, this.radius_);
            }
            for (int i = 0; i < this.visibleNetwork_.size(); i++) {
                // Entries are written in list order, each as a tagged, length-prefixed message.
                output.writeMessage(23, this.visibleNetwork_.get(i));
            }
            // Unknown fields go last, so data this code does not understand survives a round trip
            // of parsing and writing.
            this.unknownFields.writeTo(output);
        }

        static {
            // Runs once when the class loads: it builds the shared default and freezes it before
            // any parser or builder can use it.
            LocationDescriptor defaultInstance = new LocationDescriptor();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static LocationDescriptor getDefaultInstance() {
            // Always the same frozen instance, reporting every field as unset and holding an empty
            // list.
            return DEFAULT_INSTANCE;
        }

        public static Parser<LocationDescriptor> parser() {
            // Reaches the GET_PARSER case through the base class, so the parser is created on
            // first use.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Holds a private LocationDescriptor in instance. Every mutator calls copyOnWrite first,
         * so a message already returned by build() is never changed, and then forwards to the
         * message's private method. Getters read the current instance directly.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<LocationDescriptor, LocationDescriptor.Builder> implements LocationDescriptorOrBuilder {
            private Builder() {
                super(LocationDescriptor.DEFAULT_INSTANCE);
            }

            @Override
            public List<VisibleNetwork> getVisibleNetworkList() {
                // Wrapped as unmodifiable because the instance under construction may hold a
                // mutable list, which must only change through copyOnWrite.
                return Collections.unmodifiableList(((LocationDescriptor) this.instance).getVisibleNetworkList());
            }

            @Override
            public int getVisibleNetworkCount() {
                return ((LocationDescriptor) this.instance).getVisibleNetworkCount();
            }

            @Override
            public VisibleNetwork getVisibleNetwork(int index) {
                return ((LocationDescriptor) this.instance).getVisibleNetwork(index);
            }

            public Builder setVisibleNetwork(int index, VisibleNetwork value) {
                // copyOnWrite must come before the private call; otherwise a message returned by
                // an earlier build() would see the change.
                copyOnWrite();
                ((LocationDescriptor) this.instance).setVisibleNetwork(index, value);
                return this;
            }

            public Builder setVisibleNetwork(int index, VisibleNetwork.Builder builderForValue) {
                // The builder is built at call time, so later changes to builderForValue are not
                // reflected in this entry.
                copyOnWrite();
                ((LocationDescriptor) this.instance).setVisibleNetwork(index, builderForValue);
                return this;
            }

            public Builder addVisibleNetwork(VisibleNetwork value) {
                // Returns this so that calls can chain, as in
                // newBuilder().setRole(role).addVisibleNetwork(network).build().
                copyOnWrite();
                ((LocationDescriptor) this.instance).addVisibleNetwork(value);
                return this;
            }

            public Builder addVisibleNetwork(int index, VisibleNetwork value) {
                // Inserts before the entry currently at index.
                copyOnWrite();
                ((LocationDescriptor) this.instance).addVisibleNetwork(index, value);
                return this;
            }

            public Builder addVisibleNetwork(VisibleNetwork.Builder builderForValue) {
                copyOnWrite();
                ((LocationDescriptor) this.instance).addVisibleNetwork(builderForValue);
                return this;
            }

            public Builder addVisibleNetwork(int index, VisibleNetwork.Builder builderForValue) {
                copyOnWrite();
                ((LocationDescriptor) this.instance).addVisibleNetwork(index, builderForValue);
                return this;
            }

            public Builder addAllVisibleNetwork(Iterable<? extends VisibleNetwork> values) {
                // All of values go after the existing entries, in iteration order.
                copyOnWrite();
                ((LocationDescriptor) this.instance).addAllVisibleNetwork(values);
                return this;
            }

            public Builder clearVisibleNetwork() {
                // Only the list is reset; the singular fields keep their values.
                copyOnWrite();
                ((LocationDescriptor) this.instance).clearVisibleNetwork();
                return this;
            }

            public Builder removeVisibleNetwork(int index) {
                // An index outside the list throws after the instance has been copied.
                copyOnWrite();
                ((LocationDescriptor) this.instance).removeVisibleNetwork(index);
                return this;
            }

            @Override
            public boolean hasRole() {
                return ((LocationDescriptor) this.instance).hasRole();
            }

            @Override
            public LocationRole getRole() {
                return ((LocationDescriptor) this.instance).getRole();
            }

            public Builder setRole(LocationRole value) {
                // Null throws a NullPointerException, and the role is left as it was.
                copyOnWrite();
                ((LocationDescriptor) this.instance).setRole(value);
                return this;
            }

            public Builder clearRole() {
                // Clears both the value and the presence bit, so the field is no longer written.
                copyOnWrite();
                ((LocationDescriptor) this.instance).clearRole();
                return this;
            }

            @Override
            public boolean hasProducer() {
                return ((LocationDescriptor) this.instance).hasProducer();
            }

            @Override
            public LocationProducer getProducer() {
                return ((LocationDescriptor) this.instance).getProducer();
            }

            public Builder setProducer(LocationProducer value) {
                // Only UNKNOWN_PRODUCER and DEVICE_LOCATION can be passed, so a builder never
                // stores an unmapped producer number.
                copyOnWrite();
                ((LocationDescriptor) this.instance).setProducer(value);
                return this;
            }

            public Builder clearProducer() {
                copyOnWrite();
                ((LocationDescriptor) this.instance).clearProducer();
                return this;
            }

            @Override
            public boolean hasTimestamp() {
                return ((LocationDescriptor) this.instance).hasTimestamp();
            }

            @Override
            public long getTimestamp() {
                return ((LocationDescriptor) this.instance).getTimestamp();
            }

            public Builder setTimestamp(long value) {
                // Any long is accepted, including negative values; no range is checked.
                copyOnWrite();
                ((LocationDescriptor) this.instance).setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                ((LocationDescriptor) this.instance).clearTimestamp();
                return this;
            }

            @Override
            public boolean hasLatlng() {
                return ((LocationDescriptor) this.instance).hasLatlng();
            }

            @Override
            public LatLng getLatlng() {
                return ((LocationDescriptor) this.instance).getLatlng();
            }

            public Builder setLatlng(LatLng value) {
                // Replaces any LatLng held; use mergeLatlng to keep the coordinates that value
                // leaves unset.
                copyOnWrite();
                ((LocationDescriptor) this.instance).setLatlng(value);
                return this;
            }

            public Builder setLatlng(LatLng.Builder builderForValue) {
                copyOnWrite();
                ((LocationDescriptor) this.instance).setLatlng(builderForValue);
                return this;
            }

            public Builder mergeLatlng(LatLng value) {
                // Lays value's present coordinates over the LatLng held, following the message's
                // mergeLatlng rule.
                copyOnWrite();
                ((LocationDescriptor) this.instance).mergeLatlng(value);
                return this;
            }

            public Builder clearLatlng() {
                // Afterwards getLatlng on this builder returns the LatLng default instance.
                copyOnWrite();
                ((LocationDescriptor) this.instance).clearLatlng();
                return this;
            }

            @Override
            public boolean hasRadius() {
                return ((LocationDescriptor) this.instance).hasRadius();
            }

            @Override
            public float getRadius() {
                return ((LocationDescriptor) this.instance).getRadius();
            }

            public Builder setRadius(float value) {
                // Any float is accepted, including negative values and NaN; no range is checked.
                copyOnWrite();
                ((LocationDescriptor) this.instance).setRadius(value);
                return this;
            }

            public Builder clearRadius() {
                copyOnWrite();
                ((LocationDescriptor) this.instance).clearRadius();
                return this;
            }
        }
    }

    /**
     * Read-only view shared by the message and its builder, so code can read either without
     * knowing which one it holds.
     */
    public interface LocationDescriptorOrBuilder extends MessageLiteOrBuilder {
        LatLng getLatlng();

        LocationProducer getProducer();

        float getRadius();

        LocationRole getRole();

        long getTimestamp();

        /**
         * i must be within 0 to getVisibleNetworkCount minus one.
         */
        VisibleNetwork getVisibleNetwork(int i);

        int getVisibleNetworkCount();

        List<VisibleNetwork> getVisibleNetworkList();

        boolean hasLatlng();

        boolean hasProducer();

        boolean hasRadius();

        boolean hasRole();

        boolean hasTimestamp();
    }

    /**
     * Describes one network as a oneof holding either a WiFi (field 1) or a Cell (field 2), plus
     * connected (field 3) and timestampMs (field 4). The oneof is tracked by typeCase_ and type_,
     * while connected and timestampMs use bits 4 and 8 of bitField0_.
     */
    public static final class VisibleNetwork extends GeneratedMessageLite<VisibleNetwork, VisibleNetwork.Builder> implements VisibleNetworkOrBuilder {
        public static final int CELL_FIELD_NUMBER = 2;
        public static final int CONNECTED_FIELD_NUMBER = 3;
        private static final VisibleNetwork DEFAULT_INSTANCE;
        private static volatile Parser<VisibleNetwork> PARSER = null;
        public static final int TIMESTAMP_MS_FIELD_NUMBER = 4;
        public static final int WIFI_FIELD_NUMBER = 1;
        /**
         * Only bits 4 (connected) and 8 (timestampMs) are used; the oneof members have no presence
         * bits of their own.
         */
        private int bitField0_;
        private boolean connected_;
        private long timestampMs_;
        /**
         * Holds the active oneof member, a WiFi or a Cell, or null when none is set; typeCase_
         * says which cast is valid.
         */
        private Object type_;
        /**
         * 0 means none, 1 WiFi and 2 Cell. Every read of type_ checks this value first.
         */
        private int typeCase_ = 0;

        private VisibleNetwork() {
        }

        /**
         * Message with bssid (field 1, string) and levelDbm (field 2, int32), whose presence is
         * kept in bits 1 and 2.
         */
        public static final class WiFi extends GeneratedMessageLite<WiFi, WiFi.Builder> implements WiFiOrBuilder {
            public static final int BSSID_FIELD_NUMBER = 1;
            private static final WiFi DEFAULT_INSTANCE;
            public static final int LEVEL_DBM_FIELD_NUMBER = 2;
            private static volatile Parser<WiFi> PARSER;
            private int bitField0_;
            /**
             * Starts as the empty string, not null, so getBssid does not return null on a fresh
             * instance.
             */
            private String bssid_ = "";
            private int levelDbm_;

            private WiFi() {
            }

            @Override
            public boolean hasBssid() {
                // Bssid presence is bit 1, so hasBssid separates an explicitly set empty string
                // from an unset field.
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public String getBssid() {
                return this.bssid_;
            }

            @Override
            public ByteString getBssidBytes() {
                // Encodes the string to UTF-8 on every call, producing a new ByteString each time.
                return ByteString.copyFromUtf8(this.bssid_);
            }

            /**
             * Stores the string as given, with no format check; null throws before the presence
             * bit is set.
             */
            private void setBssid(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.bssid_ = value;
            }

            private void clearBssid() {
                this.bitField0_ &= -2;
                // Resets to the default instance's value and clears bit 1, so the field reads as
                // never set.
                this.bssid_ = getDefaultInstance().getBssid();
            }

            /**
             * Decodes value as UTF-8 when storing; the stored form is a String, and getBssidBytes
             * re-encodes it.
             */
            private void setBssidBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.bssid_ = value.toStringUtf8();
            }

            @Override
            public boolean hasLevelDbm() {
                // LevelDbm presence is bit 2.
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public int getLevelDbm() {
                return this.levelDbm_;
            }

            /**
             * Any int, including negative ones, is accepted.
             */
            private void setLevelDbm(int value) {
                this.bitField0_ |= 2;
                this.levelDbm_ = value;
            }

            private void clearLevelDbm() {
                this.bitField0_ &= -3;
                // -3 clears bit 2 alone, leaving the bssid bit.
                this.levelDbm_ = 0;
            }

            public static WiFi parseFrom(ByteString data) throws InvalidProtocolBufferException {
                // Same parse paths as the outer message, with WiFi's default instance as the
                // prototype.
                return (WiFi) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static WiFi parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (WiFi) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static WiFi parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (WiFi) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static WiFi parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (WiFi) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static WiFi parseFrom(InputStream input) throws InvalidProtocolBufferException {
                return (WiFi) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static WiFi parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (WiFi) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static WiFi parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
                return (WiFi) parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static WiFi parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (WiFi) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static WiFi parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
                return (WiFi) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static WiFi parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (WiFi) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(WiFi prototype) {
                // Copies prototype's present fields into a fresh builder.
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new WiFi();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        // Nothing to freeze: the fields are a String and an int, changed only
                        // through private setters.
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT:
                        GeneratedMessageLite.Visitor mVisitor = (GeneratedMessageLite.Visitor) arg0;
                        WiFi other = (WiFi) arg1;
                        // visitString follows the same rule as visitInt: under the merge visitor,
                        // other's bssid wins when it is present.
                        this.bssid_ = mVisitor.visitString(hasBssid(), this.bssid_, other.hasBssid(), other.bssid_);
                        this.levelDbm_ = mVisitor.visitInt(hasLevelDbm(), this.levelDbm_, other.hasLevelDbm(), other.levelDbm_);
                        if (mVisitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            this.bitField0_ |= other.bitField0_;
                        }
                        return this;
                    case MERGE_FROM_STREAM:
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                try {
                                    try {
                                        // Tag 10 is field 1, length-delimited (1<<3 | 2), and 16
                                        // is field 2 as a varint (2<<3 | 0); tag 0 ends the
                                        // message.
                                        int tag = input.readTag();
                                        if (tag == 0) {
                                            done = true;
                                        } else if (tag == 10) {
                                            // Reads a length prefix and then that many bytes as
                                            // the bssid.
                                            String s = input.readString();
                                            this.bitField0_ |= 1;
                                            this.bssid_ = s;
                                        } else if (tag != 16) {
                                            // Unrecognised tags are skipped or kept as unknown
                                            // fields; a false return ends the message.
                                            if (!parseUnknownField(tag, input)) {
                                                done = true;
                                            }
                                        } else {
                                            this.bitField0_ |= 2;
                                            // readInt32 takes a varint; a negative value occupies
                                            // 10 bytes on the wire.
                                            this.levelDbm_ = input.readInt32();
                                        }
                                    } catch (InvalidProtocolBufferException e) {
                                        throw new RuntimeException(e.setUnfinishedMessage(this));
                                    }
                                } catch (IOException e2) {
                                    throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                                }
                            } finally {
                            }
                        }
                        break;
                    case GET_DEFAULT_INSTANCE:
                        break;
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (WiFi.class) {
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

            @Override
            public int getSerializedSize() {
                // Cached after the first call, on the same -1 sentinel rule as the outer message.
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                if ((this.bitField0_ & 1) == 1) {
                    // A string costs the tag byte, a length varint and its UTF-8 bytes: a
                    // 17-character ASCII bssid adds 1 + 1 + 17 = 19 bytes.
                    size2 = 0 + CodedOutputStream.computeStringSize(1, getBssid());
                }
                if ((this.bitField0_ & 2) == 2) {
                    // A negative int32 is sign-extended to ten varint bytes, so -60 costs 11 bytes
                    // with its tag.
                    size2 += CodedOutputStream.computeInt32Size(2, this.levelDbm_);
                }
                int size3 = size2 + this.unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size3;
                return size3;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Writes bssid and then levelDbm, followed by the unknown fields, under the same
                // presence checks as getSerializedSize.
                if ((this.bitField0_ & 1) == 1) {
                    output.writeString(1, getBssid());
                }
                if ((this.bitField0_ & 2) == 2) {
                    output.writeInt32(2, this.levelDbm_);
                }
                this.unknownFields.writeTo(output);
            }

            static {
                // Builds and freezes the shared WiFi default before any use.
                WiFi defaultInstance = new WiFi();
                DEFAULT_INSTANCE = defaultInstance;
                defaultInstance.makeImmutable();
            }

            public static WiFi getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<WiFi> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            /**
             * Forwards reads to the WiFi in instance and calls copyOnWrite before every change.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<WiFi, WiFi.Builder> implements WiFiOrBuilder {
                private Builder() {
                    super(WiFi.DEFAULT_INSTANCE);
                }

                @Override
                public boolean hasBssid() {
                    return ((WiFi) this.instance).hasBssid();
                }

                @Override
                public String getBssid() {
                    return ((WiFi) this.instance).getBssid();
                }

                @Override
                public ByteString getBssidBytes() {
                    return ((WiFi) this.instance).getBssidBytes();
                }

                public Builder setBssid(String value) {
                    // A null value throws; an empty string is stored and marked present.
                    copyOnWrite();
                    ((WiFi) this.instance).setBssid(value);
                    return this;
                }

                public Builder clearBssid() {
                    copyOnWrite();
                    ((WiFi) this.instance).clearBssid();
                    return this;
                }

                public Builder setBssidBytes(ByteString value) {
                    // Alternative to setBssid for callers that already hold the bytes; they are
                    // decoded as UTF-8.
                    copyOnWrite();
                    ((WiFi) this.instance).setBssidBytes(value);
                    return this;
                }

                @Override
                public boolean hasLevelDbm() {
                    return ((WiFi) this.instance).hasLevelDbm();
                }

                @Override
                public int getLevelDbm() {
                    return ((WiFi) this.instance).getLevelDbm();
                }

                public Builder setLevelDbm(int value) {
                    // Any int is stored and marked present, including 0.
                    copyOnWrite();
                    ((WiFi) this.instance).setLevelDbm(value);
                    return this;
                }

                public Builder clearLevelDbm() {
                    copyOnWrite();
                    ((WiFi) this.instance).clearLevelDbm();
                    return this;
                }
            }
        }

        /**
         * Message of eight optional numeric fields: a Type enum at field 1 and int32 values at
         * fields 2 to 8. Their presence bits are 1, 2, 4, 8, 16, 32, 64 and 128, in field-number
         * order.
         */
        public static final class Cell extends GeneratedMessageLite<Cell, Cell.Builder> implements CellOrBuilder {
            public static final int CELL_ID_FIELD_NUMBER = 2;
            private static final Cell DEFAULT_INSTANCE;
            public static final int LOCATION_AREA_CODE_FIELD_NUMBER = 3;
            public static final int MOBILE_COUNTRY_CODE_FIELD_NUMBER = 4;
            public static final int MOBILE_NETWORK_CODE_FIELD_NUMBER = 5;
            private static volatile Parser<Cell> PARSER = null;
            public static final int PHYSICAL_CELL_ID_FIELD_NUMBER = 7;
            public static final int PRIMARY_SCRAMBLING_CODE_FIELD_NUMBER = 6;
            public static final int TRACKING_AREA_CODE_FIELD_NUMBER = 8;
            public static final int TYPE_FIELD_NUMBER = 1;
            /**
             * Go by the masks rather than the declaration order of the fields: 32 is
             * primaryScramblingCode (field 6) and 64 is physicalCellId (field 7).
             */
            private int bitField0_;
            private int cellId_;
            private int locationAreaCode_;
            private int mobileCountryCode_;
            private int mobileNetworkCode_;
            private int physicalCellId_;
            private int primaryScramblingCode_;
            private int trackingAreaCode_;
            private int type_;

            /**
             * Forwards every accessor to the Cell in instance and copies it first on any change.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Cell, Cell.Builder> implements CellOrBuilder {
                private Builder() {
                    super(Cell.DEFAULT_INSTANCE);
                }

                @Override
                public boolean hasType() {
                    return ((Cell) this.instance).hasType();
                }

                @Override
                public Type getType() {
                    return ((Cell) this.instance).getType();
                }

                public Builder setType(Type value) {
                    // Only the five Type constants can be passed, so a builder never produces an
                    // unmapped type number.
                    copyOnWrite();
                    ((Cell) this.instance).setType(value);
                    return this;
                }

                public Builder clearType() {
                    // Resets the type to 0 and clears its presence bit, so getType reads UNKNOWN
                    // and hasType is false.
                    copyOnWrite();
                    ((Cell) this.instance).clearType();
                    return this;
                }

                @Override
                public boolean hasCellId() {
                    return ((Cell) this.instance).hasCellId();
                }

                @Override
                public int getCellId() {
                    return ((Cell) this.instance).getCellId();
                }

                public Builder setCellId(int value) {
                    // Any int is accepted; no range is checked for this or the other numeric
                    // fields.
                    copyOnWrite();
                    ((Cell) this.instance).setCellId(value);
                    return this;
                }

                public Builder clearCellId() {
                    copyOnWrite();
                    ((Cell) this.instance).clearCellId();
                    return this;
                }

                @Override
                public boolean hasLocationAreaCode() {
                    return ((Cell) this.instance).hasLocationAreaCode();
                }

                @Override
                public int getLocationAreaCode() {
                    return ((Cell) this.instance).getLocationAreaCode();
                }

                public Builder setLocationAreaCode(int value) {
                    copyOnWrite();
                    ((Cell) this.instance).setLocationAreaCode(value);
                    return this;
                }

                public Builder clearLocationAreaCode() {
                    copyOnWrite();
                    ((Cell) this.instance).clearLocationAreaCode();
                    return this;
                }

                @Override
                public boolean hasMobileCountryCode() {
                    return ((Cell) this.instance).hasMobileCountryCode();
                }

                @Override
                public int getMobileCountryCode() {
                    return ((Cell) this.instance).getMobileCountryCode();
                }

                public Builder setMobileCountryCode(int value) {
                    copyOnWrite();
                    ((Cell) this.instance).setMobileCountryCode(value);
                    return this;
                }

                public Builder clearMobileCountryCode() {
                    copyOnWrite();
                    ((Cell) this.instance).clearMobileCountryCode();
                    return this;
                }

                @Override
                public boolean hasMobileNetworkCode() {
                    return ((Cell) this.instance).hasMobileNetworkCode();
                }

                @Override
                public int getMobileNetworkCode() {
                    return ((Cell) this.instance).getMobileNetworkCode();
                }

                public Builder setMobileNetworkCode(int value) {
                    copyOnWrite();
                    ((Cell) this.instance).setMobileNetworkCode(value);
                    return this;
                }

                public Builder clearMobileNetworkCode() {
                    copyOnWrite();
                    ((Cell) this.instance).clearMobileNetworkCode();
                    return this;
                }

                @Override
                public boolean hasPrimaryScramblingCode() {
                    return ((Cell) this.instance).hasPrimaryScramblingCode();
                }

                @Override
                public int getPrimaryScramblingCode() {
                    return ((Cell) this.instance).getPrimaryScramblingCode();
                }

                public Builder setPrimaryScramblingCode(int value) {
                    copyOnWrite();
                    ((Cell) this.instance).setPrimaryScramblingCode(value);
                    return this;
                }

                public Builder clearPrimaryScramblingCode() {
                    copyOnWrite();
                    ((Cell) this.instance).clearPrimaryScramblingCode();
                    return this;
                }

                @Override
                public boolean hasPhysicalCellId() {
                    return ((Cell) this.instance).hasPhysicalCellId();
                }

                @Override
                public int getPhysicalCellId() {
                    return ((Cell) this.instance).getPhysicalCellId();
                }

                public Builder setPhysicalCellId(int value) {
                    copyOnWrite();
                    ((Cell) this.instance).setPhysicalCellId(value);
                    return this;
                }

                public Builder clearPhysicalCellId() {
                    copyOnWrite();
                    ((Cell) this.instance).clearPhysicalCellId();
                    return this;
                }

                @Override
                public boolean hasTrackingAreaCode() {
                    return ((Cell) this.instance).hasTrackingAreaCode();
                }

                @Override
                public int getTrackingAreaCode() {
                    return ((Cell) this.instance).getTrackingAreaCode();
                }

                public Builder setTrackingAreaCode(int value) {
                    copyOnWrite();
                    ((Cell) this.instance).setTrackingAreaCode(value);
                    return this;
                }

                public Builder clearTrackingAreaCode() {
                    copyOnWrite();
                    ((Cell) this.instance).clearTrackingAreaCode();
                    return this;
                }
            }

            /**
             * Wire numbers 0 to 4 map to these constants. forNumber returns null for anything
             * else, which the parser uses to send such numbers to the unknown fields.
             */
            public enum Type implements Internal.EnumLite {
                UNKNOWN(0),
                GSM(1),
                LTE(2),
                CDMA(3),
                WCDMA(4);

                public static final int CDMA_VALUE = 3;
                public static final int GSM_VALUE = 1;
                public static final int LTE_VALUE = 2;
                public static final int UNKNOWN_VALUE = 0;
                public static final int WCDMA_VALUE = 4;
                /**
                 * Lookup object for the protobuf runtime that turns wire numbers into constants by
                 * delegating to forNumber.
                 */
                private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
                    @Override
                    public Type findValueByNumber(int number) {
                        return Type.forNumber(number);
                    }
                };
                private final int value;

                @Override
                public final int getNumber() {
                    return this.value;
                }

                /**
                 * Gives the same result as forNumber; it is marked deprecated, so new code should
                 * call forNumber.
                 */
                @Deprecated
                public static Type valueOf(int value2) {
                    return forNumber(value2);
                }

                /**
                 * For example, forNumber(2) gives LTE and forNumber(5) gives null.
                 */
                public static Type forNumber(int value2) {
                    if (value2 == 0) {
                        return UNKNOWN;
                    }
                    if (value2 == 1) {
                        return GSM;
                    }
                    if (value2 == 2) {
                        return LTE;
                    }
                    if (value2 == 3) {
                        return CDMA;
                    }
                    if (value2 != 4) {
                        return null;
                    }
                    return WCDMA;
                }

                public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                    return internalValueMap;
                }

                Type(int value2) {
                    this.value = value2;
                }
            }

            private Cell() {
            }

            @Override
            public boolean hasType() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public Type getType() {
                // Numbers that the enum cannot map come back as UNKNOWN instead of null.
                Type result = Type.forNumber(this.type_);
                return result == null ? Type.UNKNOWN : result;
            }

            private void setType(Type value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.type_ = value.getNumber();
            }

            private void clearType() {
                // -2 clears only bit 1, the type bit.
                this.bitField0_ &= -2;
                this.type_ = 0;
            }

            @Override
            public boolean hasCellId() {
                // Cell id presence is bit 2, for field 2.
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public int getCellId() {
                return this.cellId_;
            }

            private void setCellId(int value) {
                this.bitField0_ |= 2;
                this.cellId_ = value;
            }

            private void clearCellId() {
                this.bitField0_ &= -3;
                this.cellId_ = 0;
            }

            @Override
            public boolean hasLocationAreaCode() {
                // Location area code presence is bit 4, for field 3.
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public int getLocationAreaCode() {
                return this.locationAreaCode_;
            }

            private void setLocationAreaCode(int value) {
                this.bitField0_ |= 4;
                this.locationAreaCode_ = value;
            }

            private void clearLocationAreaCode() {
                this.bitField0_ &= -5;
                this.locationAreaCode_ = 0;
            }

            @Override
            public boolean hasMobileCountryCode() {
                // Mobile country code presence is bit 8, for field 4.
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public int getMobileCountryCode() {
                return this.mobileCountryCode_;
            }

            private void setMobileCountryCode(int value) {
                this.bitField0_ |= 8;
                this.mobileCountryCode_ = value;
            }

            private void clearMobileCountryCode() {
                this.bitField0_ &= -9;
                this.mobileCountryCode_ = 0;
            }

            @Override
            public boolean hasMobileNetworkCode() {
                // Mobile network code presence is bit 16, for field 5.
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public int getMobileNetworkCode() {
                return this.mobileNetworkCode_;
            }

            private void setMobileNetworkCode(int value) {
                this.bitField0_ |= 16;
                this.mobileNetworkCode_ = value;
            }

            private void clearMobileNetworkCode() {
                this.bitField0_ &= -17;
                this.mobileNetworkCode_ = 0;
            }

            @Override
            public boolean hasPrimaryScramblingCode() {
                // Primary scrambling code presence is bit 32, for field 6.
                return (this.bitField0_ & 32) == 32;
            }

            @Override
            public int getPrimaryScramblingCode() {
                return this.primaryScramblingCode_;
            }

            private void setPrimaryScramblingCode(int value) {
                this.bitField0_ |= 32;
                this.primaryScramblingCode_ = value;
            }

            private void clearPrimaryScramblingCode() {
                this.bitField0_ &= -33;
                this.primaryScramblingCode_ = 0;
            }

            @Override
            public boolean hasPhysicalCellId() {
                // Physical cell id presence is bit 64, for field 7.
                return (this.bitField0_ & 64) == 64;
            }

            @Override
            public int getPhysicalCellId() {
                return this.physicalCellId_;
            }

            private void setPhysicalCellId(int value) {
                this.bitField0_ |= 64;
                this.physicalCellId_ = value;
            }

            private void clearPhysicalCellId() {
                this.bitField0_ &= -65;
                this.physicalCellId_ = 0;
            }

            @Override
            public boolean hasTrackingAreaCode() {
                // Tracking area code uses 128, the highest bit in use, for field 8.
                return (this.bitField0_ & 128) == 128;
            }

            @Override
            public int getTrackingAreaCode() {
                return this.trackingAreaCode_;
            }

            private void setTrackingAreaCode(int value) {
                this.bitField0_ |= 128;
                this.trackingAreaCode_ = value;
            }

            private void clearTrackingAreaCode() {
                // -129 is every bit except 128, so only the tracking area code bit is cleared.
                this.bitField0_ &= -129;
                this.trackingAreaCode_ = 0;
            }

            public static Cell parseFrom(ByteString data) throws InvalidProtocolBufferException {
                // Same parse paths as the other messages, with Cell's default instance as the
                // prototype.
                return (Cell) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Cell parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Cell) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Cell parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (Cell) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Cell parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Cell) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Cell parseFrom(InputStream input) throws InvalidProtocolBufferException {
                return (Cell) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Cell parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Cell) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Cell parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
                return (Cell) parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Cell parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Cell) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Cell parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
                return (Cell) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Cell parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Cell) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Cell prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Cell();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        // No lists or sub-messages, so there is nothing to freeze.
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT:
                        GeneratedMessageLite.Visitor mVisitor = (GeneratedMessageLite.Visitor) arg0;
                        Cell other = (Cell) arg1;
                        // Each of the eight fields goes through visitInt with both presence flags;
                        // the type enum is visited as its raw number.
                        this.type_ = mVisitor.visitInt(hasType(), this.type_, other.hasType(), other.type_);
                        this.cellId_ = mVisitor.visitInt(hasCellId(), this.cellId_, other.hasCellId(), other.cellId_);
                        this.locationAreaCode_ = mVisitor.visitInt(hasLocationAreaCode(), this.locationAreaCode_, other.hasLocationAreaCode(), other.locationAreaCode_);
                        this.mobileCountryCode_ = mVisitor.visitInt(hasMobileCountryCode(), this.mobileCountryCode_, other.hasMobileCountryCode(), other.mobileCountryCode_);
                        this.mobileNetworkCode_ = mVisitor.visitInt(hasMobileNetworkCode(), this.mobileNetworkCode_, other.hasMobileNetworkCode(), other.mobileNetworkCode_);
                        this.primaryScramblingCode_ = mVisitor.visitInt(hasPrimaryScramblingCode(), this.primaryScramblingCode_, other.hasPrimaryScramblingCode(), other.primaryScramblingCode_);
                        this.physicalCellId_ = mVisitor.visitInt(hasPhysicalCellId(), this.physicalCellId_, other.hasPhysicalCellId(), other.physicalCellId_);
                        this.trackingAreaCode_ = mVisitor.visitInt(hasTrackingAreaCode(), this.trackingAreaCode_, other.hasTrackingAreaCode(), other.trackingAreaCode_);
                        if (mVisitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            this.bitField0_ |= other.bitField0_;
                        }
                        return this;
                    case MERGE_FROM_STREAM:
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                try {
                                    try {
                                        // Fields 1 to 8 are all varints, so their tags are the
                                        // field number times eight: 8, 16, 24 and so on up to 64.
                                        int tag = input.readTag();
                                        if (tag == 0) {
                                            done = true;
                                        } else if (tag == 8) {
                                            // An unmapped type number is kept as an unknown varint
                                            // on field 1, and the type stays absent.
                                            int rawValue = input.readEnum();
                                            if (Type.forNumber(rawValue) == null) {
                                                super.mergeVarintField(1, rawValue);
                                            } else {
                                                this.bitField0_ |= 1;
                                                this.type_ = rawValue;
                                            }
                                        } else if (tag == 16) {
                                            this.bitField0_ |= 2;
                                            this.cellId_ = input.readInt32();
                                        } else if (tag == 24) {
                                            this.bitField0_ |= 4;
                                            this.locationAreaCode_ = input.readInt32();
                                        } else if (tag == 32) {
                                            this.bitField0_ |= 8;
                                            this.mobileCountryCode_ = input.readInt32();
                                        } else if (tag == 40) {
                                            this.bitField0_ |= 16;
                                            this.mobileNetworkCode_ = input.readInt32();
                                        } else if (tag == 48) {
                                            this.bitField0_ |= 32;
                                            this.primaryScramblingCode_ = input.readInt32();
                                        } else if (tag == 56) {
                                            this.bitField0_ |= 64;
                                            this.physicalCellId_ = input.readInt32();
                                        } else if (tag != 64) {
                                            if (!parseUnknownField(tag, input)) {
                                                done = true;
                                            }
                                        } else {
                                            this.bitField0_ |= 128;
                                            this.trackingAreaCode_ = input.readInt32();
                                        }
                                    } catch (InvalidProtocolBufferException e) {
                                        throw new RuntimeException(e.setUnfinishedMessage(this));
                                    }
                                } catch (IOException e2) {
                                    throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                                }
                            } finally {
                            }
                        }
                        break;
                    case GET_DEFAULT_INSTANCE:
                        break;
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (Cell.class) {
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

            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                if ((this.bitField0_ & 1) == 1) {
                    // The type enum costs 2 bytes for numbers 0 to 4, one for the tag and one for
                    // the value.
                    size2 = 0 + CodedOutputStream.computeEnumSize(1, this.type_);
                }
                if ((this.bitField0_ & 2) == 2) {
                    // Each int32 field costs one tag byte plus its varint: a value of 300 needs 2
                    // varint bytes, so 3 bytes in all.
                    size2 += CodedOutputStream.computeInt32Size(2, this.cellId_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    size2 += CodedOutputStream.computeInt32Size(3, this.locationAreaCode_);
                }
                if ((this.bitField0_ & 8) == 8) {
                    size2 += CodedOutputStream.computeInt32Size(4, this.mobileCountryCode_);
                }
                if ((this.bitField0_ & 16) == 16) {
                    size2 += CodedOutputStream.computeInt32Size(5, this.mobileNetworkCode_);
                }
                if ((this.bitField0_ & 32) == 32) {
                    size2 += CodedOutputStream.computeInt32Size(6, this.primaryScramblingCode_);
                }
                if ((this.bitField0_ & 64) == 64) {
                    size2 += CodedOutputStream.computeInt32Size(7, this.physicalCellId_);
                }
                if ((this.bitField0_ & 128) == 128) {
                    size2 += CodedOutputStream.computeInt32Size(8, this.trackingAreaCode_);
                }
                int size3 = size2 + this.unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size3;
                return size3;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Fields are written in field-number order 1 to 8 under the same bit checks as
                // getSerializedSize, followed by the unknown fields.
                if ((this.bitField0_ & 1) == 1) {
                    output.writeEnum(1, this.type_);
                }
                if ((this.bitField0_ & 2) == 2) {
                    output.writeInt32(2, this.cellId_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    output.writeInt32(3, this.locationAreaCode_);
                }
                if ((this.bitField0_ & 8) == 8) {
                    output.writeInt32(4, this.mobileCountryCode_);
                }
                if ((this.bitField0_ & 16) == 16) {
                    output.writeInt32(5, this.mobileNetworkCode_);
                }
                if ((this.bitField0_ & 32) == 32) {
                    output.writeInt32(6, this.primaryScramblingCode_);
                }
                if ((this.bitField0_ & 64) == 64) {
                    output.writeInt32(7, this.physicalCellId_);
                }
                if ((this.bitField0_ & 128) == 128) {
                    output.writeInt32(8, this.trackingAreaCode_);
                }
                this.unknownFields.writeTo(output);
            }

            static {
                // Builds and freezes the shared Cell default before any use.
                Cell defaultInstance = new Cell();
                DEFAULT_INSTANCE = defaultInstance;
                defaultInstance.makeImmutable();
            }

            public static Cell getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Cell> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * Names which oneof member a VisibleNetwork holds; the numbers match the members' field
         * numbers, with 0 meaning none.
         */
        public enum TypeCase implements Internal.EnumLite {
            WIFI(1),
            CELL(2),
            TYPE_NOT_SET(0);

            private final int value;

            @Deprecated
            public static TypeCase valueOf(int value2) {
                return forNumber(value2);
            }

            /**
             * forNumber(3) and any other unlisted number give null. getTypeCase never receives
             * one, because typeCase_ is only ever set to 0, 1 or 2.
             */
            public static TypeCase forNumber(int value2) {
                if (value2 == 0) {
                    return TYPE_NOT_SET;
                }
                if (value2 == 1) {
                    return WIFI;
                }
                if (value2 != 2) {
                    return null;
                }
                return CELL;
            }

            @Override
            public int getNumber() {
                return this.value;
            }

            TypeCase(int value2) {
                this.value = value2;
            }
        }

        /**
         * Read access shared by Cell and its builder.
         */
        public interface CellOrBuilder extends MessageLiteOrBuilder {
            int getCellId();

            int getLocationAreaCode();

            int getMobileCountryCode();

            int getMobileNetworkCode();

            int getPhysicalCellId();

            int getPrimaryScramblingCode();

            int getTrackingAreaCode();

            Cell.Type getType();

            boolean hasCellId();

            boolean hasLocationAreaCode();

            boolean hasMobileCountryCode();

            boolean hasMobileNetworkCode();

            boolean hasPhysicalCellId();

            boolean hasPrimaryScramblingCode();

            boolean hasTrackingAreaCode();

            boolean hasType();
        }

        /**
         * Read access shared by WiFi and its builder.
         */
        public interface WiFiOrBuilder extends MessageLiteOrBuilder {
            String getBssid();

            ByteString getBssidBytes();

            int getLevelDbm();

            boolean hasBssid();

            boolean hasLevelDbm();
        }

        @Override
        public TypeCase getTypeCase() {
            // Derives the enum from typeCase_; an unset oneof gives TYPE_NOT_SET, not null.
            return TypeCase.forNumber(this.typeCase_);
        }

        private void clearType() {
            // Drops whichever member is held, WiFi or Cell, in one step.
            this.typeCase_ = 0;
            this.type_ = null;
        }

        public static VisibleNetwork getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean hasWifi() {
            // True only while the oneof holds a WiFi; a held Cell makes this false.
            return this.typeCase_ == 1;
        }

        @Override
        public WiFi getWifi() {
            // Returns the held WiFi only when the case is 1. While a Cell or nothing is held, the
            // WiFi default instance is returned, and its fields report not present.
            if (this.typeCase_ == 1) {
                return (WiFi) this.type_;
            }
            return WiFi.getDefaultInstance();
        }

        private void setWifi(WiFi value) {
            // Setting a WiFi discards any Cell held, since both share type_.
            Objects.requireNonNull(value);
            this.type_ = value;
            this.typeCase_ = 1;
        }

        private void setWifi(WiFi.Builder builderForValue) {
            // Stores a snapshot of the builder and also discards any Cell held.
            this.type_ = builderForValue.build();
            this.typeCase_ = 1;
        }

        private void mergeWifi(WiFi value) {
            // Replaces when no WiFi is held (a held Cell is dropped) or when the held one is the
            // default instance. Otherwise value's present fields are merged over the held WiFi.
            if (this.typeCase_ != 1 || this.type_ == WiFi.getDefaultInstance()) {
                this.type_ = value;
            } else {
                this.type_ = WiFi.newBuilder((WiFi) this.type_).mergeFrom(value).buildPartial();
            }
            this.typeCase_ = 1;
        }

        private void clearWifi() {
            // Does nothing while a Cell is held, so clearing WiFi never removes a Cell.
            if (this.typeCase_ == 1) {
                this.typeCase_ = 0;
                this.type_ = null;
            }
        }

        @Override
        public boolean hasCell() {
            return this.typeCase_ == 2;
        }

        @Override
        public Cell getCell() {
            // Mirror of getWifi for case 2: the Cell default instance is returned when no Cell is
            // held.
            if (this.typeCase_ == 2) {
                return (Cell) this.type_;
            }
            return Cell.getDefaultInstance();
        }

        private void setCell(Cell value) {
            // Setting a Cell discards any WiFi held.
            Objects.requireNonNull(value);
            this.type_ = value;
            this.typeCase_ = 2;
        }

        private void setCell(Cell.Builder builderForValue) {
            this.type_ = builderForValue.build();
            this.typeCase_ = 2;
        }

        private void mergeCell(Cell value) {
            // Same rule as mergeWifi. For example, a held Cell with cellId 7 merged with one
            // holding only type LTE keeps cellId 7 and gains type LTE.
            if (this.typeCase_ != 2 || this.type_ == Cell.getDefaultInstance()) {
                this.type_ = value;
            } else {
                this.type_ = Cell.newBuilder((Cell) this.type_).mergeFrom(value).buildPartial();
            }
            this.typeCase_ = 2;
        }

        private void clearCell() {
            // Does nothing while a WiFi is held.
            if (this.typeCase_ == 2) {
                this.typeCase_ = 0;
                this.type_ = null;
            }
        }

        @Override
        public boolean hasConnected() {
            // Connected presence is bit 4.
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public boolean getConnected() {
            // Returns false both when unset and when set to false; hasConnected tells them apart.
            return this.connected_;
        }

        private void setConnected(boolean value) {
            this.bitField0_ |= 4;
            this.connected_ = value;
        }

        private void clearConnected() {
            this.bitField0_ &= -5;
            // -5 clears only bit 4.
            this.connected_ = false;
        }

        @Override
        public boolean hasTimestampMs() {
            // TimestampMs presence is bit 8.
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public long getTimestampMs() {
            return this.timestampMs_;
        }

        private void setTimestampMs(long value) {
            this.bitField0_ |= 8;
            this.timestampMs_ = value;
        }

        private void clearTimestampMs() {
            this.bitField0_ &= -9;
            // -9 clears only bit 8.
            this.timestampMs_ = 0;
        }

        public static VisibleNetwork parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Same parse paths again, with VisibleNetwork's default instance as the prototype.
            return (VisibleNetwork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VisibleNetwork parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (VisibleNetwork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VisibleNetwork parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (VisibleNetwork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VisibleNetwork parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (VisibleNetwork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VisibleNetwork parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (VisibleNetwork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VisibleNetwork parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (VisibleNetwork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VisibleNetwork parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (VisibleNetwork) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VisibleNetwork parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (VisibleNetwork) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VisibleNetwork parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (VisibleNetwork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VisibleNetwork parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (VisibleNetwork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(VisibleNetwork prototype) {
            // Copies prototype's present fields and its oneof member into a fresh builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new VisibleNetwork();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // There is no repeated field here, so nothing is frozen.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor mVisitor = (GeneratedMessageLite.Visitor) arg0;
                    VisibleNetwork other = (VisibleNetwork) arg1;
                    // connected and timestampMs follow the usual visit rule with presence flags.
                    this.connected_ = mVisitor.visitBoolean(hasConnected(), this.connected_, other.hasConnected(), other.connected_);
                    this.timestampMs_ = mVisitor.visitLong(hasTimestampMs(), this.timestampMs_, other.hasTimestampMs(), other.timestampMs_);
                    // The oneof is visited according to other's case. If both hold a WiFi, the
                    // merge visitor merges them; if this one holds a Cell or nothing, other's WiFi
                    // replaces it. The Cell case works the same way.
                    switch (other.getTypeCase()) {
                        case WIFI:
                            this.type_ = mVisitor.visitOneofMessage(this.typeCase_ == 1, this.type_, other.type_);
                            break;
                        case CELL:
                            this.type_ = mVisitor.visitOneofMessage(this.typeCase_ == 2, this.type_, other.type_);
                            break;
                        case TYPE_NOT_SET:
                            // When other holds no member, the merge visitor leaves this one's
                            // member as it is.
                            mVisitor.visitOneofNotSet(this.typeCase_ != 0);
                            break;
                    }
                    if (mVisitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        // typeCase_ follows other only when other holds a member, so merging an
                        // empty VisibleNetwork keeps this one's WiFi or Cell.
                        int i = other.typeCase_;
                        if (i != 0) {
                            this.typeCase_ = i;
                        }
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                try {
                                    // Tags 10 and 18 are fields 1 (WiFi) and 2 (Cell), both
                                    // length-delimited; 24 and 32 are fields 3 and 4, both
                                    // varints.
                                    int tag = input.readTag();
                                    if (tag == 0) {
                                        done = true;
                                    } else if (tag == 10) {
                                        WiFi.Builder subBuilder = null;
                                        // When a WiFi is already held, the new one is merged into
                                        // a copy of it, so repeated WiFi entries combine; a held
                                        // Cell is not merged but replaced.
                                        if (this.typeCase_ == 1) {
                                            subBuilder = ((WiFi) this.type_).toBuilder();
                                        }
                                        WiFi wifi = input.readMessage(WiFi.parser(), extensionRegistry);
                                        this.type_ = wifi;
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(wifi);
                                            this.type_ = subBuilder.buildPartial();
                                        }
                                        this.typeCase_ = 1;
                                    } else if (tag == 18) {
                                        Cell.Builder cellBuilder = null;
                                        // A Cell read while a WiFi is held replaces it; one read
                                        // while a Cell is held is merged into it.
                                        if (this.typeCase_ == 2) {
                                            cellBuilder = ((Cell) this.type_).toBuilder();
                                        }
                                        Cell cell = input.readMessage(Cell.parser(), extensionRegistry);
                                        this.type_ = cell;
                                        if (cellBuilder != null) {
                                            cellBuilder.mergeFrom(cell);
                                            this.type_ = cellBuilder.buildPartial();
                                        }
                                        this.typeCase_ = 2;
                                    } else if (tag == 24) {
                                        this.bitField0_ |= 4;
                                        // readBool treats any nonzero varint as true.
                                        this.connected_ = input.readBool();
                                    } else if (tag != 32) {
                                        // Any other tag except 32 is skipped or kept as unknown;
                                        // tag 32 (timestampMs) is handled in the else branch.
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                    } else {
                                        this.bitField0_ |= 8;
                                        this.timestampMs_ = input.readInt64();
                                    }
                                } catch (InvalidProtocolBufferException e) {
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                }
                            } catch (IOException e2) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            }
                        } finally {
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (VisibleNetwork.class) {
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

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            // At most one of these two branches adds bytes, since typeCase_ holds a single value;
            // the member is counted with its tag, length varint and body.
            if (this.typeCase_ == 1) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, (WiFi) this.type_);
            }
            if (this.typeCase_ == 2) {
                size2 += CodedOutputStream.computeMessageSize(2, (Cell) this.type_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // A bool always costs 2 bytes, a tag byte and a data byte.
                size2 += CodedOutputStream.computeBoolSize(3, this.connected_);
            }
            if ((this.bitField0_ & 8) == 8) {
                // timestampMs is an int64 varint: 0 costs 1 byte after the tag, and a negative
                // value 10.
                size2 += CodedOutputStream.computeInt64Size(4, this.timestampMs_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes the oneof member first, then connected and timestampMs, in field-number
            // order, followed by the unknown fields.
            if (this.typeCase_ == 1) {
                output.writeMessage(1, (WiFi) this.type_);
            }
            if (this.typeCase_ == 2) {
                output.writeMessage(2, (Cell) this.type_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBool(3, this.connected_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeInt64(4, this.timestampMs_);
            }
            this.unknownFields.writeTo(output);
        }

        static {
            // Builds and freezes the shared VisibleNetwork default before any use.
            VisibleNetwork defaultInstance = new VisibleNetwork();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static Parser<VisibleNetwork> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Forwards to the VisibleNetwork in instance. Setting one oneof member clears the other,
         * exactly as the message's own methods do.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<VisibleNetwork, VisibleNetwork.Builder> implements VisibleNetworkOrBuilder {
            private Builder() {
                super(VisibleNetwork.DEFAULT_INSTANCE);
            }

            @Override
            public TypeCase getTypeCase() {
                return ((VisibleNetwork) this.instance).getTypeCase();
            }

            /**
             * Clears the oneof whichever member it holds, leaving connected and timestampMs as
             * they were.
             */
            public Builder clearType() {
                copyOnWrite();
                ((VisibleNetwork) this.instance).clearType();
                return this;
            }

            @Override
            public boolean hasWifi() {
                return ((VisibleNetwork) this.instance).hasWifi();
            }

            @Override
            public WiFi getWifi() {
                return ((VisibleNetwork) this.instance).getWifi();
            }

            public Builder setWifi(WiFi value) {
                // Replaces any WiFi or Cell held with value.
                copyOnWrite();
                ((VisibleNetwork) this.instance).setWifi(value);
                return this;
            }

            public Builder setWifi(WiFi.Builder builderForValue) {
                copyOnWrite();
                ((VisibleNetwork) this.instance).setWifi(builderForValue);
                return this;
            }

            public Builder mergeWifi(WiFi value) {
                // Merges into a held WiFi, or installs value when a Cell or nothing is held.
                copyOnWrite();
                ((VisibleNetwork) this.instance).mergeWifi(value);
                return this;
            }

            public Builder clearWifi() {
                // Has no effect while a Cell is held.
                copyOnWrite();
                ((VisibleNetwork) this.instance).clearWifi();
                return this;
            }

            @Override
            public boolean hasCell() {
                return ((VisibleNetwork) this.instance).hasCell();
            }

            @Override
            public Cell getCell() {
                return ((VisibleNetwork) this.instance).getCell();
            }

            public Builder setCell(Cell value) {
                // Replaces any WiFi or Cell held with value.
                copyOnWrite();
                ((VisibleNetwork) this.instance).setCell(value);
                return this;
            }

            public Builder setCell(Cell.Builder builderForValue) {
                copyOnWrite();
                ((VisibleNetwork) this.instance).setCell(builderForValue);
                return this;
            }

            public Builder mergeCell(Cell value) {
                // Merges into a held Cell, or installs value when a WiFi or nothing is held.
                copyOnWrite();
                ((VisibleNetwork) this.instance).mergeCell(value);
                return this;
            }

            public Builder clearCell() {
                // Has no effect while a WiFi is held.
                copyOnWrite();
                ((VisibleNetwork) this.instance).clearCell();
                return this;
            }

            @Override
            public boolean hasConnected() {
                return ((VisibleNetwork) this.instance).hasConnected();
            }

            @Override
            public boolean getConnected() {
                return ((VisibleNetwork) this.instance).getConnected();
            }

            public Builder setConnected(boolean value) {
                // Stores the flag and sets bit 4, so even false is written once set.
                copyOnWrite();
                ((VisibleNetwork) this.instance).setConnected(value);
                return this;
            }

            public Builder clearConnected() {
                copyOnWrite();
                ((VisibleNetwork) this.instance).clearConnected();
                return this;
            }

            @Override
            public boolean hasTimestampMs() {
                return ((VisibleNetwork) this.instance).hasTimestampMs();
            }

            @Override
            public long getTimestampMs() {
                return ((VisibleNetwork) this.instance).getTimestampMs();
            }

            public Builder setTimestampMs(long value) {
                // Any long is accepted, including negative values.
                copyOnWrite();
                ((VisibleNetwork) this.instance).setTimestampMs(value);
                return this;
            }

            public Builder clearTimestampMs() {
                copyOnWrite();
                ((VisibleNetwork) this.instance).clearTimestampMs();
                return this;
            }
        }
    }

    /**
     * Read access shared by VisibleNetwork and its builder.
     */
    public interface VisibleNetworkOrBuilder extends MessageLiteOrBuilder {
        VisibleNetwork.Cell getCell();

        boolean getConnected();

        long getTimestampMs();

        /**
         * Check this before the member getters to learn whether getWifi or getCell returns held
         * data or a default instance.
         */
        VisibleNetwork.TypeCase getTypeCase();

        VisibleNetwork.WiFi getWifi();

        boolean hasCell();

        boolean hasConnected();

        boolean hasTimestampMs();

        boolean hasWifi();
    }

    /**
     * Message of two sfixed32 ints, latitudeE7 (field 1, bit 1) and longitudeE7 (field 2, bit 2).
     * With fixed-width encoding, each present field always costs five bytes, whatever its value.
     */
    public static final class LatLng extends GeneratedMessageLite<LatLng, LatLng.Builder> implements LatLngOrBuilder {
        private static final LatLng DEFAULT_INSTANCE;
        public static final int LATITUDE_E7_FIELD_NUMBER = 1;
        public static final int LONGITUDE_E7_FIELD_NUMBER = 2;
        private static volatile Parser<LatLng> PARSER;
        private int bitField0_;
        /**
         * Any int value is accepted; nothing here checks a range.
         */
        private int latitudeE7_;
        private int longitudeE7_;

        private LatLng() {
        }

        @Override
        public boolean hasLatitudeE7() {
            // Latitude presence is bit 1.
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getLatitudeE7() {
            // Returns 0 when unset; hasLatitudeE7 separates that from an explicit 0.
            return this.latitudeE7_;
        }

        private void setLatitudeE7(int value) {
            this.bitField0_ |= 1;
            this.latitudeE7_ = value;
        }

        private void clearLatitudeE7() {
            // -2 clears only bit 1.
            this.bitField0_ &= -2;
            this.latitudeE7_ = 0;
        }

        @Override
        public boolean hasLongitudeE7() {
            // Longitude presence is bit 2.
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getLongitudeE7() {
            return this.longitudeE7_;
        }

        private void setLongitudeE7(int value) {
            this.bitField0_ |= 2;
            this.longitudeE7_ = value;
        }

        private void clearLongitudeE7() {
            // -3 clears only bit 2.
            this.bitField0_ &= -3;
            this.longitudeE7_ = 0;
        }

        public static LatLng parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Same parse paths as the other messages, with LatLng's default instance as the
            // prototype.
            return (LatLng) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LatLng parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LatLng) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LatLng parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (LatLng) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LatLng parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LatLng) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LatLng parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (LatLng) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LatLng parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LatLng) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LatLng parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (LatLng) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LatLng parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LatLng) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LatLng parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (LatLng) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LatLng parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LatLng) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LatLng prototype) {
            // Copies prototype's present coordinates into a fresh builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LatLng();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Two ints only, so there is nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor mVisitor = (GeneratedMessageLite.Visitor) arg0;
                    LatLng other = (LatLng) arg1;
                    // Under the merge visitor, each coordinate is taken from other only where
                    // other has it set.
                    this.latitudeE7_ = mVisitor.visitInt(hasLatitudeE7(), this.latitudeE7_, other.hasLatitudeE7(), other.latitudeE7_);
                    this.longitudeE7_ = mVisitor.visitInt(hasLongitudeE7(), this.longitudeE7_, other.hasLongitudeE7(), other.longitudeE7_);
                    if (mVisitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                try {
                                    // Tag 13 is field 1 with wire type 5 (8 | 5) and 21 is field 2
                                    // with wire type 5 (16 | 5); both read four little-endian
                                    // bytes as a signed int.
                                    int tag = input.readTag();
                                    if (tag == 0) {
                                        done = true;
                                    } else if (tag == 13) {
                                        this.bitField0_ |= 1;
                                        this.latitudeE7_ = input.readSFixed32();
                                    } else if (tag != 21) {
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                    } else {
                                        this.bitField0_ |= 2;
                                        this.longitudeE7_ = input.readSFixed32();
                                    }
                                } catch (InvalidProtocolBufferException e) {
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                }
                            } catch (IOException e2) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            }
                        } finally {
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (LatLng.class) {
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

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            // Each present coordinate adds 1 tag byte and 4 data bytes, so a LatLng with both set
            // is 10 bytes plus any unknown fields, whatever the values.
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeSFixed32Size(1, this.latitudeE7_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeSFixed32Size(2, this.longitudeE7_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes latitude then longitude under the same presence checks as getSerializedSize,
            // then the unknown fields.
            if ((this.bitField0_ & 1) == 1) {
                output.writeSFixed32(1, this.latitudeE7_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeSFixed32(2, this.longitudeE7_);
            }
            this.unknownFields.writeTo(output);
        }

        static {
            // Builds and freezes the shared LatLng default before any use.
            LatLng defaultInstance = new LatLng();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static LatLng getDefaultInstance() {
            // The identity of this instance matters: mergeLatlng treats a held reference equal to
            // it as nothing to merge into.
            return DEFAULT_INSTANCE;
        }

        public static Parser<LatLng> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Forwards reads to the LatLng in instance and calls copyOnWrite before every change.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<LatLng, LatLng.Builder> implements LatLngOrBuilder {
            private Builder() {
                super(LatLng.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasLatitudeE7() {
                return ((LatLng) this.instance).hasLatitudeE7();
            }

            @Override
            public int getLatitudeE7() {
                return ((LatLng) this.instance).getLatitudeE7();
            }

            public Builder setLatitudeE7(int value) {
                // Stores the value and marks field 1 present, even when it is 0.
                copyOnWrite();
                ((LatLng) this.instance).setLatitudeE7(value);
                return this;
            }

            public Builder clearLatitudeE7() {
                // Clears the value and bit 1, so the latitude is no longer written.
                copyOnWrite();
                ((LatLng) this.instance).clearLatitudeE7();
                return this;
            }

            @Override
            public boolean hasLongitudeE7() {
                return ((LatLng) this.instance).hasLongitudeE7();
            }

            @Override
            public int getLongitudeE7() {
                return ((LatLng) this.instance).getLongitudeE7();
            }

            public Builder setLongitudeE7(int value) {
                // Stores the value and marks field 2 present, even when it is 0.
                copyOnWrite();
                ((LatLng) this.instance).setLongitudeE7(value);
                return this;
            }

            public Builder clearLongitudeE7() {
                copyOnWrite();
                ((LatLng) this.instance).clearLongitudeE7();
                return this;
            }
        }
    }

    /**
     * Read access shared by LatLng and its builder.
     */
    public interface LatLngOrBuilder extends MessageLiteOrBuilder {
        int getLatitudeE7();

        int getLongitudeE7();

        boolean hasLatitudeE7();

        boolean hasLongitudeE7();
    }

    /**
     * Two known numbers, 0 and 1. Other numbers read from the wire are kept as unknown fields by
     * the parser rather than mapped here.
     */
    public enum LocationRole implements Internal.EnumLite {
        UNKNOWN_ROLE(0),
        CURRENT_LOCATION(1);

        public static final int CURRENT_LOCATION_VALUE = 1;
        public static final int UNKNOWN_ROLE_VALUE = 0;
        /**
         * Lookup object for the protobuf runtime that delegates to forNumber.
         */
        private static final Internal.EnumLiteMap<LocationRole> internalValueMap = new Internal.EnumLiteMap<LocationRole>() {
            @Override
            public LocationRole findValueByNumber(int number) {
                return LocationRole.forNumber(number);
            }
        };
        private final int value;

        /**
         * Same result as forNumber; it is marked deprecated, so new code should call forNumber.
         */
        @Deprecated
        public static LocationRole valueOf(int value2) {
            return forNumber(value2);
        }

        /**
         * For example, forNumber(1) gives CURRENT_LOCATION and forNumber(2) gives null.
         */
        public static LocationRole forNumber(int value2) {
            if (value2 == 0) {
                return UNKNOWN_ROLE;
            }
            if (value2 != 1) {
                return null;
            }
            return CURRENT_LOCATION;
        }

        public static Internal.EnumLiteMap<LocationRole> internalGetValueMap() {
            return internalValueMap;
        }

        LocationRole(int value2) {
            this.value = value2;
        }

        @Override
        public final int getNumber() {
            // The number written on the wire for this constant.
            return this.value;
        }
    }

    /**
     * Known numbers are 0 and 12 only; nothing maps to 1 through 11, so forNumber returns null for
     * them.
     */
    public enum LocationProducer implements Internal.EnumLite {
        UNKNOWN_PRODUCER(0),
        DEVICE_LOCATION(12);

        public static final int DEVICE_LOCATION_VALUE = 12;
        public static final int UNKNOWN_PRODUCER_VALUE = 0;
        /**
         * Lookup object for the protobuf runtime that delegates to forNumber.
         */
        private static final Internal.EnumLiteMap<LocationProducer> internalValueMap = new Internal.EnumLiteMap<LocationProducer>() {
            @Override
            public LocationProducer findValueByNumber(int number) {
                return LocationProducer.forNumber(number);
            }
        };
        private final int value;

        @Deprecated
        public static LocationProducer valueOf(int value2) {
            return forNumber(value2);
        }

        /**
         * forNumber(12) gives DEVICE_LOCATION, forNumber(0) gives UNKNOWN_PRODUCER, and any other
         * number gives null.
         */
        public static LocationProducer forNumber(int value2) {
            if (value2 == 0) {
                return UNKNOWN_PRODUCER;
            }
            if (value2 != 12) {
                return null;
            }
            return DEVICE_LOCATION;
        }

        public static Internal.EnumLiteMap<LocationProducer> internalGetValueMap() {
            return internalValueMap;
        }

        LocationProducer(int value2) {
            this.value = value2;
        }

        @Override
        public final int getNumber() {
            // The number written on the wire for this constant; DEVICE_LOCATION gives 12, which
            // fits in one varint byte.
            return this.value;
        }
    }
}
