/*
 * Defines the nano protocol buffer messages of an invalidation client protocol, converting public
 * fields to and from protobuf bytes. Every constructor calls clear to mark fields absent; where a
 * class defines them, computeSerializedSize and writeTo visit the same non-null fields in
 * ascending field number, and mergeFrom reads tags until readTag returns 0, keeping unrecognised
 * tags as unknown data that is written back out. A parent sizes and writes a nested child through
 * writeMessage, so each child's size must match its own output. ClientToServerMessage and
 * ServerToClientMessage reach every other class through their fields, and the only cross-instance
 * state is each class's lazily built empty array.
 */
package com.google.protos.ipc.invalidation.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * The interface to nano protobufs, defining various message types.
 */
public interface NanoClientProtocol {
  // nano classes
  /**
   * A protocol buffer class for ObjectIds.
   *
   */
  final class ObjectIdP extends ExtendableMessageNano<ObjectIdP> {
    /**
     * Holds the shared zero-length ObjectIdP array handed out by emptyArray; it is volatile so a
     * thread that sees it non-null also sees a fully constructed array without taking the lock.
     */
    private static volatile ObjectIdP[] _emptyArray;
    /**
     * Boxed so that null can mean absent: writeTo and computeSerializedSize skip a null source
     * entirely, whereas 0 would still be written as the two bytes 08 00.
     */
    public Integer source;
    /**
     * Raw bytes for field 2; a null array is left off the output, but a zero-length array is
     * written as tag 18 followed by a zero length, so the two cases stay distinguishable on the
     * wire.
     */
    public byte[] name;
    /**
     * Double-checked lazy creation: the unlocked test keeps later calls lock-free, and the second
     * test inside the lock stops two threads that both saw null from creating separate arrays. The
     * lock object is the same one used by every class in this interface.
     */
    public static ObjectIdP[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ObjectIdP[0];
          }
        }
      }
      return _emptyArray;
    }
    /**
     * Calling clear here puts every field in the absent state and sets cachedSize to -1 before any
     * parsing or writing happens.
     */
    public ObjectIdP() {
      clear();
    }

    /**
     * Runs mergeFrom over the whole array through MessageNano; malformed or truncated bytes
     * surface as InvalidProtocolBufferNanoException rather than as a partly filled message.
     */
    public static ObjectIdP parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ObjectIdP(), data);
    }
    /**
     * Resets known fields to absent, drops unknown fields kept from an earlier parse and sets
     * cachedSize to -1 so a later cached-size lookup recomputes instead of reusing an old value;
     * returns this so calls can be chained.
     */
    public ObjectIdP clear() {
      source = null;
      name = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Adds each present field to the superclass size, which covers retained unknown fields and
     * extensions. The fields and null checks must match writeTo exactly, because a parent writing
     * this message uses the size as its length prefix. Example: source 5 and a 3-byte name give (1
     * + 1) + (1 + 1 + 3) = 7 bytes.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (source != null) {
        __size += CodedOutputByteBufferNano.computeInt32Size(1, source);
      }
      if (name != null) {
        __size += CodedOutputByteBufferNano.computeBytesSize(2, name);
      }
      return __size;
    }
    /**
     * Emits fields in ascending field number under the same null checks as computeSerializedSize,
     * then lets the superclass append unknown fields and extensions after the known ones.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (source != null) {
        output.writeInt32(1, source);
      }
      if (name != null) {
        output.writeBytes(2, name);
      }
      super.writeTo(output);
    }
    /**
     * Consumes input until readTag returns 0, which happens at the end of the buffer or at a limit
     * pushed by an enclosing message, so it can also read a message embedded in a larger stream.
     */
    public static ObjectIdP parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ObjectIdP().mergeFrom(input);
    }
    /**
     * Each tag packs field number and wire type as (number << 3) | type, so 8 is field 1 as a
     * varint and 18 is field 2 as length-delimited bytes. When a scalar appears twice the last
     * value wins; any other tag falls to the default branch.
     */
    @Override
    public ObjectIdP mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // A zero tag means nothing is left within the current limit, which ends the merge
          // normally.
          case 0: {
            return this;
          }
          case 8: {
            source = input.readInt32();
            break;
          }
          case 18: {
            name = input.readBytes();
            break;
          }
          default: {
            // Unrecognised tags are stored as raw bytes so super.writeTo can reproduce them; when
            // storeUnknownField reports false the merge stops and returns the fields read so far.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class for versions.
   *
   */
  final class Version extends ExtendableMessageNano<Version> {
    private static volatile Version[] _emptyArray;
    /**
     * Null leaves the field off the wire; any int is accepted, and a negative value is encoded as
     * a ten-byte varint, so -1 here costs 11 bytes with its tag.
     */
    public Integer majorVersion;
    /**
     * Same absent-versus-zero rule as majorVersion; as field 2 it is read from tag 16.
     */
    public Integer minorVersion;
    public static Version[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Version[0];
          }
        }
      }
      return _emptyArray;
    }
    public Version() {
      clear();
    }

    /**
     * Parses a standalone Version; a Version inside ProtocolVersion, ClientVersion or
     * ClientConfigP is instead filled in by the parent's mergeFrom through readMessage.
     */
    public static Version parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Version(), data);
    }
    public Version clear() {
      majorVersion = null;
      minorVersion = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Example: majorVersion 1 and minorVersion 0 give the bytes 08 01 10 00, so this returns 4;
     * setting minorVersion to null instead drops the result to 2.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (majorVersion != null) {
        __size += CodedOutputByteBufferNano.computeInt32Size(1, majorVersion);
      }
      if (minorVersion != null) {
        __size += CodedOutputByteBufferNano.computeInt32Size(2, minorVersion);
      }
      return __size;
    }
    /**
     * Writes the two int32 fields in field order before any retained unknown data, keeping the
     * output in step with what computeSerializedSize counted.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (majorVersion != null) {
        output.writeInt32(1, majorVersion);
      }
      if (minorVersion != null) {
        output.writeInt32(2, minorVersion);
      }
      super.writeTo(output);
    }
    public static Version parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Version().mergeFrom(input);
    }
    /**
     * Tag 8 fills majorVersion and tag 16 fills minorVersion; a tag with the right field number
     * but another wire type goes to the default branch and is kept as unknown data.
     */
    @Override
    public Version mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          case 8: {
            majorVersion = input.readInt32();
            break;
          }
          case 16: {
            minorVersion = input.readInt32();
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class for protocol versions.
   *
   */
  final class ProtocolVersion extends ExtendableMessageNano<ProtocolVersion> {
    private static volatile ProtocolVersion[] _emptyArray;
    /**
     * The only known field, a nested Version at field 1; it stays null unless assigned directly or
     * read from tag 10.
     */
    public Version version;
    public static ProtocolVersion[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ProtocolVersion[0];
          }
        }
      }
      return _emptyArray;
    }
    public ProtocolVersion() {
      clear();
    }

    public static ProtocolVersion parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ProtocolVersion(), data);
    }
    /**
     * Dropping the reference discards the nested Version rather than clearing it, so a Version
     * object also held elsewhere is left as it was.
     */
    public ProtocolVersion clear() {
      version = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * A nested message costs one tag byte, a varint length and its own size: with the 4-byte
     * Version from the example above this returns 1 + 1 + 4 = 6.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (version != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(1, version);
      }
      return __size;
    }
    /**
     * writeMessage writes the nested length and then the nested fields, so if Version's
     * computeSerializedSize and writeTo disagreed, the length prefix written here would not match
     * the bytes that follow.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (version != null) {
        output.writeMessage(1, version);
      }
      super.writeTo(output);
    }
    public static ProtocolVersion parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ProtocolVersion().mergeFrom(input);
    }
    @Override
    public ProtocolVersion mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          // Tag 10 is field 1, length-delimited. The existing Version is reused, so when the field
          // appears twice the second copy merges into the first: fields it carries overwrite,
          // fields it lacks are kept.
          case 10: {
            // Allocation happens only when the field is seen, so parsing input without it leaves
            // version null.
            if (version == null) {
              version = new Version();
            }
            input.readMessage(version);
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class for client versions.
   *
   */
  final class ClientVersion extends ExtendableMessageNano<ClientVersion> {
    private static volatile ClientVersion[] _emptyArray;
    /**
     * Nested Version at field 1, parsed and merged the same way as in ProtocolVersion.
     */
    public Version version;
    /**
     * Strings are written as UTF-8, so the size counts encoded bytes rather than characters; a
     * single non-ASCII character can take two or more bytes.
     */
    public String platform;
    public String language;
    /**
     * Field 4, read from tag 34 = (4 << 3) | 2.
     */
    public String applicationInfo;
    public static ClientVersion[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ClientVersion[0];
          }
        }
      }
      return _emptyArray;
    }
    public ClientVersion() {
      clear();
    }

    public static ClientVersion parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ClientVersion(), data);
    }
    /**
     * Sets all four known fields to null, so none of them is written until assigned again.
     */
    public ClientVersion clear() {
      version = null;
      platform = null;
      language = null;
      applicationInfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Each present string adds a tag byte, a varint length and its UTF-8 bytes: platform "abc"
     * alone gives 1 + 1 + 3 = 5, and a string of 128 encoded bytes needs a two-byte length, giving
     * 131.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (version != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(1, version);
      }
      if (platform != null) {
        __size += CodedOutputByteBufferNano.computeStringSize(2, platform);
      }
      if (language != null) {
        __size += CodedOutputByteBufferNano.computeStringSize(3, language);
      }
      if (applicationInfo != null) {
        __size += CodedOutputByteBufferNano.computeStringSize(4, applicationInfo);
      }
      return __size;
    }
    /**
     * Output order is version, platform, language, applicationInfo, matching field numbers 1 to 4
     * and the order in which computeSerializedSize adds them.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (version != null) {
        output.writeMessage(1, version);
      }
      if (platform != null) {
        output.writeString(2, platform);
      }
      if (language != null) {
        output.writeString(3, language);
      }
      if (applicationInfo != null) {
        output.writeString(4, applicationInfo);
      }
      super.writeTo(output);
    }
    public static ClientVersion parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ClientVersion().mergeFrom(input);
    }
    /**
     * Tags 18, 26 and 34 are the three string fields; a repeated string keeps its last value,
     * while a repeated tag 10 merges into the existing Version.
     */
    @Override
    public ClientVersion mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          case 10: {
            if (version == null) {
              version = new Version();
            }
            input.readMessage(version);
            break;
          }
          case 18: {
            platform = input.readString();
            break;
          }
          case 26: {
            language = input.readString();
            break;
          }
          case 34: {
            applicationInfo = input.readString();
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class for statuses.
   *
   */
  final class StatusP extends ExtendableMessageNano<StatusP> {
    /**
     * enum of possible values for {@link #code}
     *
     */
    public static final int SUCCESS = 1;
    /**
     * Together with SUCCESS and PERMANENT_FAILURE these are the only values mergeFrom stores into
     * code.
     */
    public static final int TRANSIENT_FAILURE = 2;
    public static final int PERMANENT_FAILURE = 3;
    private static volatile StatusP[] _emptyArray;
    /**
     * Holds one of the three constants after parsing, or null; an int assigned directly is not
     * checked, and writeTo emits whatever value is present.
     */
    public Integer code;
    /**
     * Free-form text at field 2, written as UTF-8 only when non-null.
     */
    public String description;
    public static StatusP[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StatusP[0];
          }
        }
      }
      return _emptyArray;
    }
    public StatusP() {
      clear();
    }

    public static StatusP parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StatusP(), data);
    }
    public StatusP clear() {
      code = null;
      description = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Example: code TRANSIENT_FAILURE and description "x" give (1 + 1) + (1 + 1 + 1) = 5 bytes.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (code != null) {
        __size += CodedOutputByteBufferNano.computeInt32Size(1, code);
      }
      if (description != null) {
        __size += CodedOutputByteBufferNano.computeStringSize(2, description);
      }
      return __size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (code != null) {
        output.writeInt32(1, code);
      }
      if (description != null) {
        output.writeString(2, description);
      }
      super.writeTo(output);
    }
    public static StatusP parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new StatusP().mergeFrom(input);
    }
    /**
     * Only field 1 gets special treatment: its value is checked against the three status codes
     * before being stored, while description is taken as read.
     */
    @Override
    public StatusP mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          case 8: {
            // The position before the value is saved so a rejected value can be read again in full
            // when it is moved into unknown field data.
            int position = input.getPosition();
            int value = input.readInt32();
            switch (value) {
              // Values 1, 2 and 3 replace any earlier code, so a later accepted duplicate wins
              // just as for plain scalars.
              case 1:
              case 2:
              case 3: {
                code = value;
                break;
              }
              // Example: the bytes 08 01 08 07 leave code at 1 and keep 08 07 as unknown data,
              // which super.writeTo later writes back after the known fields.
              default: {
                /** invalid enum */
                input.rewindToPosition(position);
                // Calls the same inherited method as the default branch, but its result is not
                // checked; the loop goes on to read the next tag either way.
                storeUnknownField(input, tag);
                break;
              }
            }
            break;
          }
          case 18: {
            description = input.readString();
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class for application client ids.
   *
   */
  final class ApplicationClientIdP extends ExtendableMessageNano<ApplicationClientIdP> {
    private static volatile ApplicationClientIdP[] _emptyArray;
    /**
     * Plain int32 at field 1 with no range check on read or write.
     */
    public Integer clientType;
    /**
     * Bytes at field 2; null is omitted, while an empty array still costs two bytes, tag 18 and
     * length 0.
     */
    public byte[] clientName;
    public static ApplicationClientIdP[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ApplicationClientIdP[0];
          }
        }
      }
      return _emptyArray;
    }
    public ApplicationClientIdP() {
      clear();
    }

    public static ApplicationClientIdP parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ApplicationClientIdP(), data);
    }
    public ApplicationClientIdP clear() {
      clientType = null;
      clientName = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Example: clientType 4 and a 10-byte clientName give (1 + 1) + (1 + 1 + 10) = 14.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (clientType != null) {
        __size += CodedOutputByteBufferNano.computeInt32Size(1, clientType);
      }
      if (clientName != null) {
        __size += CodedOutputByteBufferNano.computeBytesSize(2, clientName);
      }
      return __size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientType != null) {
        output.writeInt32(1, clientType);
      }
      if (clientName != null) {
        output.writeBytes(2, clientName);
      }
      super.writeTo(output);
    }
    public static ApplicationClientIdP parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ApplicationClientIdP().mergeFrom(input);
    }
    /**
     * Tag 8 fills clientType and tag 18 clientName; each later occurrence replaces the earlier
     * value outright, with no merging of byte arrays.
     */
    @Override
    public ApplicationClientIdP mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          case 8: {
            clientType = input.readInt32();
            break;
          }
          case 18: {
            clientName = input.readBytes();
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class for invalidation.
   *
   */
  final class InvalidationP extends ExtendableMessageNano<InvalidationP> {
    private static volatile InvalidationP[] _emptyArray;
    /**
     * Nested ObjectIdP at field 1; several occurrences on the wire merge into one instance.
     */
    public ObjectIdP objectId;
    /**
     * Field 2 as a varint bool; readBool treats any nonzero varint as true, so 02 reads the same
     * as 01.
     */
    public Boolean isKnownVersion;
    /**
     * Field 3 as int64, so the full 64-bit range is kept; a negative value is written as a
     * ten-byte varint.
     */
    public Long version;
    /**
     * Opaque bytes at field 4, carried without interpretation by this class.
     */
    public byte[] payload;
    /**
     * Field 6, read from tag 48 = 6 << 3; no member has field number 5, so a field 5 on the wire
     * is kept as unknown data.
     */
    public Boolean isTrickleRestart;
    public static InvalidationP[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new InvalidationP[0];
          }
        }
      }
      return _emptyArray;
    }
    public InvalidationP() {
      clear();
    }

    public static InvalidationP parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new InvalidationP(), data);
    }
    public InvalidationP clear() {
      objectId = null;
      isKnownVersion = null;
      version = null;
      payload = null;
      isTrickleRestart = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Example: a 2-byte objectId, isKnownVersion true and version 300 give (1 + 1 + 2) + (1 + 1) +
     * (1 + 2) = 9, since 300 needs a two-byte varint.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (objectId != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(1, objectId);
      }
      if (isKnownVersion != null) {
        __size += CodedOutputByteBufferNano.computeBoolSize(2, isKnownVersion);
      }
      if (version != null) {
        __size += CodedOutputByteBufferNano.computeInt64Size(3, version);
      }
      if (payload != null) {
        __size += CodedOutputByteBufferNano.computeBytesSize(4, payload);
      }
      if (isTrickleRestart != null) {
        __size += CodedOutputByteBufferNano.computeBoolSize(6, isTrickleRestart);
      }
      return __size;
    }
    /**
     * Writes fields 1, 2, 3, 4 and 6 in that order, then retained unknown data, which includes any
     * field 5 read earlier.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (objectId != null) {
        output.writeMessage(1, objectId);
      }
      if (isKnownVersion != null) {
        output.writeBool(2, isKnownVersion);
      }
      if (version != null) {
        output.writeInt64(3, version);
      }
      if (payload != null) {
        output.writeBytes(4, payload);
      }
      if (isTrickleRestart != null) {
        output.writeBool(6, isTrickleRestart);
      }
      super.writeTo(output);
    }
    public static InvalidationP parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new InvalidationP().mergeFrom(input);
    }
    /**
     * Tags 10, 16, 24, 34 and 48 map to fields 1, 2, 3, 4 and 6; only objectId is merged, while
     * every scalar or bytes field keeps its last occurrence.
     */
    @Override
    public InvalidationP mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          case 10: {
            if (objectId == null) {
              objectId = new ObjectIdP();
            }
            input.readMessage(objectId);
            break;
          }
          case 16: {
            isKnownVersion = input.readBool();
            break;
          }
          case 24: {
            version = input.readInt64();
            break;
          }
          case 34: {
            payload = input.readBytes();
            break;
          }
          case 48: {
            isTrickleRestart = input.readBool();
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class for registration operations on an object id.
   *
   */
  final class RegistrationP extends ExtendableMessageNano<RegistrationP> {
    /**
     * enum of possible values for op_type
     *
     */
    public static final int REGISTER = 1;
    /**
     * REGISTER and UNREGISTER are the only values mergeFrom accepts into opType.
     */
    public static final int UNREGISTER = 2;
    private static volatile RegistrationP[] _emptyArray;
    /**
     * Target object at field 1, merged like other nested singular fields.
     */
    public ObjectIdP objectId;
    /**
     * Null when absent or when only unrecognised values were read; otherwise 1 or 2 after parsing.
     */
    public Integer opType;
    public static RegistrationP[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RegistrationP[0];
          }
        }
      }
      return _emptyArray;
    }
    public RegistrationP() {
      clear();
    }

    public static RegistrationP parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RegistrationP(), data);
    }
    public RegistrationP clear() {
      objectId = null;
      opType = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Example: a 7-byte ObjectIdP and opType REGISTER give (1 + 1 + 7) + (1 + 1) = 11.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (objectId != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(1, objectId);
      }
      if (opType != null) {
        __size += CodedOutputByteBufferNano.computeInt32Size(2, opType);
      }
      return __size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (objectId != null) {
        output.writeMessage(1, objectId);
      }
      if (opType != null) {
        output.writeInt32(2, opType);
      }
      super.writeTo(output);
    }
    public static RegistrationP parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RegistrationP().mergeFrom(input);
    }
    /**
     * Tag 10 merges into objectId; tag 16 passes through the value check below before reaching
     * opType.
     */
    @Override
    public RegistrationP mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          case 10: {
            if (objectId == null) {
              objectId = new ObjectIdP();
            }
            input.readMessage(objectId);
            break;
          }
          case 16: {
            // Saved so a value other than 1 or 2 can be rewound and kept verbatim as an unknown
            // field under tag 16.
            int position = input.getPosition();
            int value = input.readInt32();
            switch (value) {
              case 1:
              case 2: {
                opType = value;
                break;
              }
              // Example: a value of 3 leaves opType unchanged and keeps the bytes 10 03 as unknown
              // data, which are written back on output.
              default: {
                /** invalid enum */
                input.rewindToPosition(position);
                // The return value is not inspected; parsing continues with the next tag whether
                // or not the value was stored.
                storeUnknownField(input, tag);
                break;
              }
            }
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class containing a list of {@link RegistrationP} objects.
   *
   */
  final class RegistrationMessage extends ExtendableMessageNano<RegistrationMessage> {
    private static volatile RegistrationMessage[] _emptyArray;
    /**
     * Never null after construction or clear; parsing appends to whatever array is already here
     * rather than replacing its contents.
     */
    public RegistrationP[] registration;
    public static RegistrationMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RegistrationMessage[0];
          }
        }
      }
      return _emptyArray;
    }
    public RegistrationMessage() {
      clear();
    }

    public static RegistrationMessage parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RegistrationMessage(), data);
    }
    /**
     * Points at the shared zero-length array, which has no slots to modify; parsing assigns a
     * fresh array, so other messages holding the shared one are unaffected.
     */
    public RegistrationMessage clear() {
      registration = RegistrationP.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Null elements are skipped in both sizing and writing, keeping the two in step. Each element
     * is its own length-delimited entry under field 1: two 11-byte elements give 2 × (1 + 1 + 11)
     * = 26.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (registration != null && registration.length > 0) {
        for (int i = 0; i < registration.length; i++) {
          RegistrationP element = registration[i];
          if (element != null) {
            __size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return __size;
    }
    /**
     * Elements go out in array order, each with its own tag 10, so the order survives a parse of
     * the output.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (registration != null && registration.length > 0) {
        for (int i = 0; i < registration.length; i++) {
          RegistrationP element = registration[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }
    public static RegistrationMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RegistrationMessage().mergeFrom(input);
    }
    @Override
    public RegistrationMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          // getRepeatedFieldArrayLength counts the consecutive tag-10 entries starting here and
          // leaves the input at the first element's body, so one allocation holds the whole run.
          // Example: 2 existing elements and a run of 3 give a 5-element array, 2 copied and 3
          // parsed.
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            // New elements are placed after any merged in earlier.
            int i = registration == null ? 0 : registration.length;
            RegistrationP[] __new = new RegistrationP[i + arrayLength];
            if (i != 0) {
              System.arraycopy(registration, 0, __new, 0, i);
            }
            // Every element but the last is followed by another tag 10, which readTag consumes so
            // the next readMessage starts at a body; the final element is read below without that
            // call, leaving the tag after the run for the outer loop.
            while (i < __new.length - 1) {
              __new[i] = new RegistrationP();
              input.readMessage(__new[i]);
              input.readTag();
              i++;
            }
            __new[i] = new RegistrationP();
            input.readMessage(__new[i]);
            // The field is swapped only after the whole run has been read, so if a readMessage
            // call throws, registration still refers to the old array. A run interrupted by
            // another field is handled as two runs, each growing the array again.
            registration = __new;
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class containing a set of registered object ids.
   *
   */
  final class RegistrationSubtree extends ExtendableMessageNano<RegistrationSubtree> {
    private static volatile RegistrationSubtree[] _emptyArray;
    /**
     * Zero or more ObjectIdP entries under field 1; starts as the shared empty array and grows
     * only by appending during parsing.
     */
    public ObjectIdP[] registeredObject;
    public static RegistrationSubtree[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RegistrationSubtree[0];
          }
        }
      }
      return _emptyArray;
    }
    public RegistrationSubtree() {
      clear();
    }

    public static RegistrationSubtree parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RegistrationSubtree(), data);
    }
    public RegistrationSubtree clear() {
      registeredObject = ObjectIdP.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Example: three 7-byte ObjectIdP elements give 3 × (1 + 1 + 7) = 27, plus any unknown data;
     * null entries add nothing.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (registeredObject != null && registeredObject.length > 0) {
        for (int i = 0; i < registeredObject.length; i++) {
          ObjectIdP element = registeredObject[i];
          if (element != null) {
            __size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return __size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (registeredObject != null && registeredObject.length > 0) {
        for (int i = 0; i < registeredObject.length; i++) {
          ObjectIdP element = registeredObject[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }
    public static RegistrationSubtree parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RegistrationSubtree().mergeFrom(input);
    }
    @Override
    public RegistrationSubtree mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          // Same run-based growth as in RegistrationMessage: count the run, allocate existing plus
          // run, copy, then fill. Example: an empty array and a run of 1 make a 1-element array;
          // the copy is skipped and the loop body never runs, since i is 0 and __new.length - 1 is
          // 0.
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = registeredObject == null ? 0 : registeredObject.length;
            ObjectIdP[] __new = new ObjectIdP[i + arrayLength];
            if (i != 0) {
              System.arraycopy(registeredObject, 0, __new, 0, i);
            }
            while (i < __new.length - 1) {
              __new[i] = new ObjectIdP();
              input.readMessage(__new[i]);
              input.readTag();
              i++;
            }
            __new[i] = new ObjectIdP();
            input.readMessage(__new[i]);
            // Assigned last, so a failure part-way through the run leaves registeredObject as it
            // was.
            registeredObject = __new;
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class containing a list of {@link RegistrationSubtree} objects.
   *
   */
  final class RegistrationSyncMessage extends ExtendableMessageNano<RegistrationSyncMessage> {
    private static volatile RegistrationSyncMessage[] _emptyArray;
    /**
     * Each element is itself a message holding an array, so one serialized entry can carry many
     * ObjectIdP values.
     */
    public RegistrationSubtree[] subtree;
    public static RegistrationSyncMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RegistrationSyncMessage[0];
          }
        }
      }
      return _emptyArray;
    }
    public RegistrationSyncMessage() {
      clear();
    }

    public static RegistrationSyncMessage parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RegistrationSyncMessage(), data);
    }
    public RegistrationSyncMessage clear() {
      subtree = RegistrationSubtree.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Sizes nest: a subtree holding three 7-byte ObjectIdP entries is 27 bytes and costs 1 + 1 +
     * 27 = 29 here; computeMessageSize asks each subtree for its size, which in turn asks each
     * ObjectIdP.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (subtree != null && subtree.length > 0) {
        for (int i = 0; i < subtree.length; i++) {
          RegistrationSubtree element = subtree[i];
          if (element != null) {
            __size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return __size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (subtree != null && subtree.length > 0) {
        for (int i = 0; i < subtree.length; i++) {
          RegistrationSubtree element = subtree[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }
    public static RegistrationSyncMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RegistrationSyncMessage().mergeFrom(input);
    }
    @Override
    public RegistrationSyncMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          // Reads a run of tag-10 subtrees; readMessage runs RegistrationSubtree.mergeFrom under a
          // limit set to that subtree's length, so the inner readTag returns 0 at the subtree's
          // end rather than at the end of the whole input.
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = subtree == null ? 0 : subtree.length;
            RegistrationSubtree[] __new = new RegistrationSubtree[i + arrayLength];
            if (i != 0) {
              System.arraycopy(subtree, 0, __new, 0, i);
            }
            while (i < __new.length - 1) {
              __new[i] = new RegistrationSubtree();
              input.readMessage(__new[i]);
              input.readTag();
              i++;
            }
            __new[i] = new RegistrationSubtree();
            input.readMessage(__new[i]);
            subtree = __new;
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class for header information in client to server messages.
   *
   */
  final class ClientHeader extends ExtendableMessageNano<ClientHeader> {
    private static volatile ClientHeader[] _emptyArray;
    /**
     * Nested at field 1 and merged on repeat, giving two levels of nesting through ProtocolVersion
     * to Version.
     */
    public ProtocolVersion protocolVersion;
    /**
     * Opaque bytes at field 2; null omits the field and an empty array writes a zero-length entry.
     */
    public byte[] clientToken;
    /**
     * Nested RegistrationSummary at field 3, tag 26.
     */
    public RegistrationSummary registrationSummary;
    /**
     * int64 at field 4, tag 32; a value of 1,000,000,000,000 needs 40 bits, so it takes a six-byte
     * varint plus the tag byte.
     */
    public Long clientTimeMs;
    /**
     * int64 at field 5, tag 40, with the same size rules as clientTimeMs.
     */
    public Long maxKnownServerTimeMs;
    /**
     * UTF-8 string at field 6, tag 50.
     */
    public String messageId;
    /**
     * int32 at field 7, tag 56, stored without a range check.
     */
    public Integer clientType;
    public static ClientHeader[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ClientHeader[0];
          }
        }
      }
      return _emptyArray;
    }
    public ClientHeader() {
      clear();
    }

    public static ClientHeader parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ClientHeader(), data);
    }
    /**
     * Nested messages are dropped rather than cleared; a new instance is created when the field is
     * next parsed.
     */
    public ClientHeader clear() {
      protocolVersion = null;
      clientToken = null;
      registrationSummary = null;
      clientTimeMs = null;
      maxKnownServerTimeMs = null;
      messageId = null;
      clientType = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Seven optional fields, each counted only when non-null; a header holding only clientTimeMs
     * 1,000,000,000,000 comes to 1 + 6 = 7 bytes.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (protocolVersion != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(1, protocolVersion);
      }
      if (clientToken != null) {
        __size += CodedOutputByteBufferNano.computeBytesSize(2, clientToken);
      }
      if (registrationSummary != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(3, registrationSummary);
      }
      if (clientTimeMs != null) {
        __size += CodedOutputByteBufferNano.computeInt64Size(4, clientTimeMs);
      }
      if (maxKnownServerTimeMs != null) {
        __size += CodedOutputByteBufferNano.computeInt64Size(5, maxKnownServerTimeMs);
      }
      if (messageId != null) {
        __size += CodedOutputByteBufferNano.computeStringSize(6, messageId);
      }
      if (clientType != null) {
        __size += CodedOutputByteBufferNano.computeInt32Size(7, clientType);
      }
      return __size;
    }
    /**
     * Field order 1 to 7, the same sequence computeSerializedSize counts.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (protocolVersion != null) {
        output.writeMessage(1, protocolVersion);
      }
      if (clientToken != null) {
        output.writeBytes(2, clientToken);
      }
      if (registrationSummary != null) {
        output.writeMessage(3, registrationSummary);
      }
      if (clientTimeMs != null) {
        output.writeInt64(4, clientTimeMs);
      }
      if (maxKnownServerTimeMs != null) {
        output.writeInt64(5, maxKnownServerTimeMs);
      }
      if (messageId != null) {
        output.writeString(6, messageId);
      }
      if (clientType != null) {
        output.writeInt32(7, clientType);
      }
      super.writeTo(output);
    }
    public static ClientHeader parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ClientHeader().mergeFrom(input);
    }
    /**
     * Tags 10 and 26 merge into nested messages; tags 18, 32, 40, 50 and 56 replace the scalar or
     * bytes value each time they appear.
     */
    @Override
    public ClientHeader mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          case 10: {
            if (protocolVersion == null) {
              protocolVersion = new ProtocolVersion();
            }
            input.readMessage(protocolVersion);
            break;
          }
          case 18: {
            clientToken = input.readBytes();
            break;
          }
          case 26: {
            if (registrationSummary == null) {
              registrationSummary = new RegistrationSummary();
            }
            input.readMessage(registrationSummary);
            break;
          }
          case 32: {
            clientTimeMs = input.readInt64();
            break;
          }
          case 40: {
            maxKnownServerTimeMs = input.readInt64();
            break;
          }
          case 50: {
            messageId = input.readString();
            break;
          }
          case 56: {
            clientType = input.readInt32();
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class for summary information about registrations.
   *
   */
  final class RegistrationSummary extends ExtendableMessageNano<RegistrationSummary> {
    private static volatile RegistrationSummary[] _emptyArray;
    /**
     * int32 at field 1, stored as read with nothing here checking it against any array of
     * registrations.
     */
    public Integer numRegistrations;
    /**
     * Bytes at field 2, treated as opaque; null omits it, while an empty array writes a
     * zero-length entry.
     */
    public byte[] registrationDigest;
    public static RegistrationSummary[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RegistrationSummary[0];
          }
        }
      }
      return _emptyArray;
    }
    public RegistrationSummary() {
      clear();
    }

    public static RegistrationSummary parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RegistrationSummary(), data);
    }
    public RegistrationSummary clear() {
      numRegistrations = null;
      registrationDigest = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Example: numRegistrations 0 with a 16-byte digest gives (1 + 1) + (1 + 1 + 16) = 20; a count
     * of 0 is still written because only null is skipped.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (numRegistrations != null) {
        __size += CodedOutputByteBufferNano.computeInt32Size(1, numRegistrations);
      }
      if (registrationDigest != null) {
        __size += CodedOutputByteBufferNano.computeBytesSize(2, registrationDigest);
      }
      return __size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (numRegistrations != null) {
        output.writeInt32(1, numRegistrations);
      }
      if (registrationDigest != null) {
        output.writeBytes(2, registrationDigest);
      }
      super.writeTo(output);
    }
    public static RegistrationSummary parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RegistrationSummary().mergeFrom(input);
    }
    /**
     * Tag 8 fills the count and tag 18 the digest; anything else is retained as unknown data.
     */
    @Override
    public RegistrationSummary mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          case 8: {
            numRegistrations = input.readInt32();
            break;
          }
          case 18: {
            registrationDigest = input.readBytes();
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class for client to server messages.
   *
   */
  final class ClientToServerMessage extends ExtendableMessageNano<ClientToServerMessage> {
    private static volatile ClientToServerMessage[] _emptyArray;
    /**
     * Header at field 1, nested and merged like the other parts; none of the six parts is required
     * by this class.
     */
    public ClientHeader header;
    public InitializeMessage initializeMessage;
    public RegistrationMessage registrationMessage;
    public RegistrationSyncMessage registrationSyncMessage;
    /**
     * Uses the InvalidationMessage type at field 5, so it carries the same repeated InvalidationP
     * list as the invalidation part of ServerToClientMessage.
     */
    public InvalidationMessage invalidationAckMessage;
    public InfoMessage infoMessage;
    public static ClientToServerMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ClientToServerMessage[0];
          }
        }
      }
      return _emptyArray;
    }
    public ClientToServerMessage() {
      clear();
    }

    public static ClientToServerMessage parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ClientToServerMessage(), data);
    }
    /**
     * All six parts become null, so after clear an instance serializes to zero bytes until parts
     * are assigned.
     */
    public ClientToServerMessage clear() {
      header = null;
      initializeMessage = null;
      registrationMessage = null;
      registrationSyncMessage = null;
      invalidationAckMessage = null;
      infoMessage = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Each present part adds one tag byte, a varint length and its own size; a 130-byte header
     * costs 1 + 2 + 130 = 133, because lengths of 128 or more need a two-byte varint.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (header != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(1, header);
      }
      if (initializeMessage != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(2, initializeMessage);
      }
      if (registrationMessage != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(3, registrationMessage);
      }
      if (registrationSyncMessage != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(4, registrationSyncMessage);
      }
      if (invalidationAckMessage != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(5, invalidationAckMessage);
      }
      if (infoMessage != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(6, infoMessage);
      }
      return __size;
    }
    /**
     * Parts are written in field order 1 to 6 regardless of the order in which they were assigned.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (header != null) {
        output.writeMessage(1, header);
      }
      if (initializeMessage != null) {
        output.writeMessage(2, initializeMessage);
      }
      if (registrationMessage != null) {
        output.writeMessage(3, registrationMessage);
      }
      if (registrationSyncMessage != null) {
        output.writeMessage(4, registrationSyncMessage);
      }
      if (invalidationAckMessage != null) {
        output.writeMessage(5, invalidationAckMessage);
      }
      if (infoMessage != null) {
        output.writeMessage(6, infoMessage);
      }
      super.writeTo(output);
    }
    public static ClientToServerMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ClientToServerMessage().mergeFrom(input);
    }
    /**
     * Tags 10, 18, 26, 34, 42 and 50 are fields 1 to 6, all length-delimited. A part that appears
     * twice merges into the same instance, so lists inside it, such as
     * RegistrationMessage.registration, accumulate across occurrences.
     */
    @Override
    public ClientToServerMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          case 10: {
            if (header == null) {
              header = new ClientHeader();
            }
            input.readMessage(header);
            break;
          }
          case 18: {
            if (initializeMessage == null) {
              initializeMessage = new InitializeMessage();
            }
            input.readMessage(initializeMessage);
            break;
          }
          case 26: {
            if (registrationMessage == null) {
              registrationMessage = new RegistrationMessage();
            }
            input.readMessage(registrationMessage);
            break;
          }
          case 34: {
            if (registrationSyncMessage == null) {
              registrationSyncMessage = new RegistrationSyncMessage();
            }
            input.readMessage(registrationSyncMessage);
            break;
          }
          case 42: {
            if (invalidationAckMessage == null) {
              invalidationAckMessage = new InvalidationMessage();
            }
            input.readMessage(invalidationAckMessage);
            break;
          }
          case 50: {
            if (infoMessage == null) {
              infoMessage = new InfoMessage();
            }
            input.readMessage(infoMessage);
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class for messages indicating an error.
   *
   */
  final class ErrorMessage extends ExtendableMessageNano<ErrorMessage> {
    /**
     * enum of possible values for {@link #code}
     *
     */
    public static final int AUTH_FAILURE = 1;
    /**
     * 10000 needs a two-byte varint, so a code of UNKNOWN_FAILURE costs 3 bytes where AUTH_FAILURE
     * costs 2.
     */
    public static final int UNKNOWN_FAILURE = 10000;
    private static volatile ErrorMessage[] _emptyArray;
    /**
     * Holds AUTH_FAILURE or UNKNOWN_FAILURE after parsing, otherwise null; other values read from
     * the wire are kept only as unknown data.
     */
    public Integer code;
    public String description;
    public static ErrorMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ErrorMessage[0];
          }
        }
      }
      return _emptyArray;
    }
    public ErrorMessage() {
      clear();
    }

    public static ErrorMessage parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ErrorMessage(), data);
    }
    public ErrorMessage clear() {
      code = null;
      description = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Example: AUTH_FAILURE with a 4-byte description gives (1 + 1) + (1 + 1 + 4) = 8.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (code != null) {
        __size += CodedOutputByteBufferNano.computeInt32Size(1, code);
      }
      if (description != null) {
        __size += CodedOutputByteBufferNano.computeStringSize(2, description);
      }
      return __size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (code != null) {
        output.writeInt32(1, code);
      }
      if (description != null) {
        output.writeString(2, description);
      }
      super.writeTo(output);
    }
    public static ErrorMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ErrorMessage().mergeFrom(input);
    }
    @Override
    public ErrorMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          // Same check-then-rewind scheme as StatusP, but the accepted set is just 1 and 10000;
          // any value in between, such as 2, is rejected.
          case 8: {
            int position = input.getPosition();
            int value = input.readInt32();
            switch (value) {
              case 1:
              case 10000: {
                code = value;
                break;
              }
              default: {
                /** invalid enum */
                input.rewindToPosition(position);
                // The rejected value is read again from the saved position and retained under tag
                // 8, so writing the message back reproduces it after the known fields.
                storeUnknownField(input, tag);
                break;
              }
            }
            break;
          }
          case 18: {
            description = input.readString();
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class for messages indicating a change in configuration.
   *
   */
  final class ConfigChangeMessage extends ExtendableMessageNano<ConfigChangeMessage> {
    private static volatile ConfigChangeMessage[] _emptyArray;
    /**
     * int64 at field 1; 60,000 lies between 16,384 and 2,097,151, so it is a three-byte varint and
     * the whole field costs 4 bytes.
     */
    public Long nextMessageDelayMs;
    public static ConfigChangeMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ConfigChangeMessage[0];
          }
        }
      }
      return _emptyArray;
    }
    public ConfigChangeMessage() {
      clear();
    }

    public static ConfigChangeMessage parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ConfigChangeMessage(), data);
    }
    public ConfigChangeMessage clear() {
      nextMessageDelayMs = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (nextMessageDelayMs != null) {
        __size += CodedOutputByteBufferNano.computeInt64Size(1, nextMessageDelayMs);
      }
      return __size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (nextMessageDelayMs != null) {
        output.writeInt64(1, nextMessageDelayMs);
      }
      super.writeTo(output);
    }
    public static ConfigChangeMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ConfigChangeMessage().mergeFrom(input);
    }
    /**
     * A single known tag, 8; everything else, including tag 10 for a length-delimited field 1, is
     * kept as unknown data.
     */
    @Override
    public ConfigChangeMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          case 8: {
            nextMessageDelayMs = input.readInt64();
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class containing client information sent to the server.
   *
   */
  final class InfoMessage extends ExtendableMessageNano<InfoMessage> {
    private static volatile InfoMessage[] _emptyArray;
    /**
     * Nested ClientVersion at field 1, merged on repeat.
     */
    public ClientVersion clientVersion;
    /**
     * Repeated PropertyRecord entries at field 2, tag 18.
     */
    public PropertyRecord[] configParameter;
    /**
     * Repeated PropertyRecord entries at field 3, tag 26; the element type is shared with
     * configParameter, so only the field number tells the two lists apart on the wire.
     */
    public PropertyRecord[] performanceCounter;
    /**
     * Bool at field 4, tag 32; any nonzero varint reads as true.
     */
    public Boolean serverRegistrationSummaryRequested;
    /**
     * Nested ClientConfigP at field 5, tag 42.
     */
    public ClientConfigP clientConfig;
    public static InfoMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new InfoMessage[0];
          }
        }
      }
      return _emptyArray;
    }
    public InfoMessage() {
      clear();
    }

    public static InfoMessage parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new InfoMessage(), data);
    }
    /**
     * Both repeated fields point at the same shared empty array, which has no elements to change;
     * parsing replaces it with a fresh array rather than writing into it.
     */
    public InfoMessage clear() {
      clientVersion = null;
      configParameter = PropertyRecord.emptyArray();
      performanceCounter = PropertyRecord.emptyArray();
      serverRegistrationSummaryRequested = null;
      clientConfig = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Repeated fields add one entry per non-null element, so two 5-byte records in configParameter
     * and one in performanceCounter add 3 × (1 + 1 + 5) = 21.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (clientVersion != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(1, clientVersion);
      }
      if (configParameter != null && configParameter.length > 0) {
        for (int i = 0; i < configParameter.length; i++) {
          PropertyRecord element = configParameter[i];
          if (element != null) {
            __size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if (performanceCounter != null && performanceCounter.length > 0) {
        for (int i = 0; i < performanceCounter.length; i++) {
          PropertyRecord element = performanceCounter[i];
          if (element != null) {
            __size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      if (serverRegistrationSummaryRequested != null) {
        __size += CodedOutputByteBufferNano.computeBoolSize(4, serverRegistrationSummaryRequested);
      }
      if (clientConfig != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(5, clientConfig);
      }
      return __size;
    }
    /**
     * All configParameter entries are written before any performanceCounter entries, in array
     * order within each list.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientVersion != null) {
        output.writeMessage(1, clientVersion);
      }
      if (configParameter != null && configParameter.length > 0) {
        for (int i = 0; i < configParameter.length; i++) {
          PropertyRecord element = configParameter[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if (performanceCounter != null && performanceCounter.length > 0) {
        for (int i = 0; i < performanceCounter.length; i++) {
          PropertyRecord element = performanceCounter[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      if (serverRegistrationSummaryRequested != null) {
        output.writeBool(4, serverRegistrationSummaryRequested);
      }
      if (clientConfig != null) {
        output.writeMessage(5, clientConfig);
      }
      super.writeTo(output);
    }
    public static InfoMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new InfoMessage().mergeFrom(input);
    }
    @Override
    public InfoMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          case 10: {
            if (clientVersion == null) {
              clientVersion = new ClientVersion();
            }
            input.readMessage(clientVersion);
            break;
          }
          // A run of consecutive tag-18 entries is appended to configParameter; a later run, for
          // instance after some performanceCounter entries, is appended again rather than
          // overwriting.
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = configParameter == null ? 0 : configParameter.length;
            PropertyRecord[] __new = new PropertyRecord[i + arrayLength];
            if (i != 0) {
              System.arraycopy(configParameter, 0, __new, 0, i);
            }
            while (i < __new.length - 1) {
              __new[i] = new PropertyRecord();
              input.readMessage(__new[i]);
              input.readTag();
              i++;
            }
            __new[i] = new PropertyRecord();
            input.readMessage(__new[i]);
            configParameter = __new;
            break;
          }
          // Same scheme for tag 26 into performanceCounter; the two lists grow independently even
          // when their entries interleave on the wire.
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = performanceCounter == null ? 0 : performanceCounter.length;
            PropertyRecord[] __new = new PropertyRecord[i + arrayLength];
            if (i != 0) {
              System.arraycopy(performanceCounter, 0, __new, 0, i);
            }
            while (i < __new.length - 1) {
              __new[i] = new PropertyRecord();
              input.readMessage(__new[i]);
              input.readTag();
              i++;
            }
            __new[i] = new PropertyRecord();
            input.readMessage(__new[i]);
            performanceCounter = __new;
            break;
          }
          case 32: {
            serverRegistrationSummaryRequested = input.readBool();
            break;
          }
          // Merges into an existing ClientConfigP, so two partial configs on the wire combine
          // field by field.
          case 42: {
            if (clientConfig == null) {
              clientConfig = new ClientConfigP();
            }
            input.readMessage(clientConfig);
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class containing an integer-valued property.
   *
   */
  final class PropertyRecord extends ExtendableMessageNano<PropertyRecord> {
    private static volatile PropertyRecord[] _emptyArray;
    /**
     * UTF-8 name at field 1, tag 10.
     */
    public String name;
    /**
     * int32 at field 2, tag 16; negative values take ten varint bytes.
     */
    public Integer value;
    public static PropertyRecord[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PropertyRecord[0];
          }
        }
      }
      return _emptyArray;
    }
    public PropertyRecord() {
      clear();
    }

    public static PropertyRecord parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PropertyRecord(), data);
    }
    public PropertyRecord clear() {
      name = null;
      value = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Example: name "a" and value 5 give (1 + 1 + 1) + (1 + 1) = 5, the per-record figure used in
     * the InfoMessage sizing example.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (name != null) {
        __size += CodedOutputByteBufferNano.computeStringSize(1, name);
      }
      if (value != null) {
        __size += CodedOutputByteBufferNano.computeInt32Size(2, value);
      }
      return __size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (name != null) {
        output.writeString(1, name);
      }
      if (value != null) {
        output.writeInt32(2, value);
      }
      super.writeTo(output);
    }
    public static PropertyRecord parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PropertyRecord().mergeFrom(input);
    }
    /**
     * Tag 10 is the name and tag 16 the value; a record missing either one leaves that field null.
     */
    @Override
    public PropertyRecord mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          case 10: {
            name = input.readString();
            break;
          }
          case 16: {
            value = input.readInt32();
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class for initialization messages.
   *
   */
  final class InitializeMessage extends ExtendableMessageNano<InitializeMessage> {
    /**
     * enum of possible values for {@link #digestSerializationType}
     *
     */
    public static final int BYTE_BASED = 1;
    /**
     * BYTE_BASED and NUMBER_BASED are the only values mergeFrom stores into
     * digestSerializationType.
     */
    public static final int NUMBER_BASED = 2;
    private static volatile InitializeMessage[] _emptyArray;
    /**
     * int32 at field 1, stored as read with no validation, unlike digestSerializationType.
     */
    public Integer clientType;
    /**
     * Bytes at field 2; null is omitted and an empty array writes a zero-length entry.
     */
    public byte[] nonce;
    /**
     * Nested ApplicationClientIdP at field 3, tag 26, merged on repeat.
     */
    public ApplicationClientIdP applicationClientId;
    /**
     * Field 4, tag 32; after parsing it is 1, 2 or null.
     */
    public Integer digestSerializationType;
    public static InitializeMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new InitializeMessage[0];
          }
        }
      }
      return _emptyArray;
    }
    public InitializeMessage() {
      clear();
    }

    public static InitializeMessage parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new InitializeMessage(), data);
    }
    public InitializeMessage clear() {
      clientType = null;
      nonce = null;
      applicationClientId = null;
      digestSerializationType = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Example: clientType 1, an 8-byte nonce, a 14-byte applicationClientId and NUMBER_BASED give
     * 2 + (1 + 1 + 8) + (1 + 1 + 14) + 2 = 30.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (clientType != null) {
        __size += CodedOutputByteBufferNano.computeInt32Size(1, clientType);
      }
      if (nonce != null) {
        __size += CodedOutputByteBufferNano.computeBytesSize(2, nonce);
      }
      if (applicationClientId != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(3, applicationClientId);
      }
      if (digestSerializationType != null) {
        __size += CodedOutputByteBufferNano.computeInt32Size(4, digestSerializationType);
      }
      return __size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientType != null) {
        output.writeInt32(1, clientType);
      }
      if (nonce != null) {
        output.writeBytes(2, nonce);
      }
      if (applicationClientId != null) {
        output.writeMessage(3, applicationClientId);
      }
      if (digestSerializationType != null) {
        output.writeInt32(4, digestSerializationType);
      }
      super.writeTo(output);
    }
    public static InitializeMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new InitializeMessage().mergeFrom(input);
    }
    @Override
    public InitializeMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          case 8: {
            clientType = input.readInt32();
            break;
          }
          case 18: {
            nonce = input.readBytes();
            break;
          }
          case 26: {
            if (applicationClientId == null) {
              applicationClientId = new ApplicationClientIdP();
            }
            input.readMessage(applicationClientId);
            break;
          }
          // The position is kept so an unrecognised value such as 3 can be rewound and retained as
          // unknown data under tag 32, leaving any earlier accepted value in place.
          case 32: {
            int position = input.getPosition();
            int value = input.readInt32();
            switch (value) {
              case 1:
              case 2: {
                digestSerializationType = value;
                break;
              }
              default: {
                /** invalid enum */
                input.rewindToPosition(position);
                storeUnknownField(input, tag);
                break;
              }
            }
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class containing header information for outgoing
   *   server to client messages.
   *
   */
  final class ServerHeader extends ExtendableMessageNano<ServerHeader> {
    private static volatile ServerHeader[] _emptyArray;
    /**
     * Nested at field 1 and merged on repeat, as in ClientHeader.
     */
    public ProtocolVersion protocolVersion;
    public byte[] clientToken;
    public RegistrationSummary registrationSummary;
    /**
     * int64 at field 4, tag 32.
     */
    public Long serverTimeMs;
    /**
     * UTF-8 string at field 5, tag 42; in ClientHeader messageId is field 6, so the two headers
     * number this field differently.
     */
    public String messageId;
    public static ServerHeader[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ServerHeader[0];
          }
        }
      }
      return _emptyArray;
    }
    public ServerHeader() {
      clear();
    }

    public static ServerHeader parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ServerHeader(), data);
    }
    public ServerHeader clear() {
      protocolVersion = null;
      clientToken = null;
      registrationSummary = null;
      serverTimeMs = null;
      messageId = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Example: serverTimeMs 1,000,000,000,000 and a 10-byte messageId give (1 + 6) + (1 + 1 + 10)
     * = 19.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (protocolVersion != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(1, protocolVersion);
      }
      if (clientToken != null) {
        __size += CodedOutputByteBufferNano.computeBytesSize(2, clientToken);
      }
      if (registrationSummary != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(3, registrationSummary);
      }
      if (serverTimeMs != null) {
        __size += CodedOutputByteBufferNano.computeInt64Size(4, serverTimeMs);
      }
      if (messageId != null) {
        __size += CodedOutputByteBufferNano.computeStringSize(5, messageId);
      }
      return __size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (protocolVersion != null) {
        output.writeMessage(1, protocolVersion);
      }
      if (clientToken != null) {
        output.writeBytes(2, clientToken);
      }
      if (registrationSummary != null) {
        output.writeMessage(3, registrationSummary);
      }
      if (serverTimeMs != null) {
        output.writeInt64(4, serverTimeMs);
      }
      if (messageId != null) {
        output.writeString(5, messageId);
      }
      super.writeTo(output);
    }
    public static ServerHeader parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ServerHeader().mergeFrom(input);
    }
    /**
     * Tags 10 and 26 merge into nested messages; tags 18, 32 and 42 replace their values.
     */
    @Override
    public ServerHeader mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          case 10: {
            if (protocolVersion == null) {
              protocolVersion = new ProtocolVersion();
            }
            input.readMessage(protocolVersion);
            break;
          }
          case 18: {
            clientToken = input.readBytes();
            break;
          }
          case 26: {
            if (registrationSummary == null) {
              registrationSummary = new RegistrationSummary();
            }
            input.readMessage(registrationSummary);
            break;
          }
          case 32: {
            serverTimeMs = input.readInt64();
            break;
          }
          case 42: {
            messageId = input.readString();
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class containing a list of {@link InvalidationP} objects.
   *
   */
  final class InvalidationMessage extends ExtendableMessageNano<InvalidationMessage> {
    private static volatile InvalidationMessage[] _emptyArray;
    /**
     * Zero or more InvalidationP entries under field 1, appended to during parsing.
     */
    public InvalidationP[] invalidation;
    public static InvalidationMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new InvalidationMessage[0];
          }
        }
      }
      return _emptyArray;
    }
    public InvalidationMessage() {
      clear();
    }

    public static InvalidationMessage parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new InvalidationMessage(), data);
    }
    public InvalidationMessage clear() {
      invalidation = InvalidationP.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Example: two 9-byte invalidations give 2 × (1 + 1 + 9) = 22.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (invalidation != null && invalidation.length > 0) {
        for (int i = 0; i < invalidation.length; i++) {
          InvalidationP element = invalidation[i];
          if (element != null) {
            __size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return __size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (invalidation != null && invalidation.length > 0) {
        for (int i = 0; i < invalidation.length; i++) {
          InvalidationP element = invalidation[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }
    public static InvalidationMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new InvalidationMessage().mergeFrom(input);
    }
    @Override
    public InvalidationMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          // Same run-based append as the other repeated message fields; when two runs are
          // separated by another field, both end up in the array in wire order.
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = invalidation == null ? 0 : invalidation.length;
            InvalidationP[] __new = new InvalidationP[i + arrayLength];
            if (i != 0) {
              System.arraycopy(invalidation, 0, __new, 0, i);
            }
            while (i < __new.length - 1) {
              __new[i] = new InvalidationP();
              input.readMessage(__new[i]);
              input.readTag();
              i++;
            }
            __new[i] = new InvalidationP();
            input.readMessage(__new[i]);
            invalidation = __new;
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class for server to client messages.
   *
   */
  final class ServerToClientMessage extends ExtendableMessageNano<ServerToClientMessage> {
    private static volatile ServerToClientMessage[] _emptyArray;
    public ServerHeader header;
    public TokenControlMessage tokenControlMessage;
    public InvalidationMessage invalidationMessage;
    public RegistrationStatusMessage registrationStatusMessage;
    public RegistrationSyncRequestMessage registrationSyncRequestMessage;
    public ConfigChangeMessage configChangeMessage;
    public InfoRequestMessage infoRequestMessage;
    /**
     * Field 8, tag 66, the highest field number in this class; all eight parts are optional here.
     */
    public ErrorMessage errorMessage;
    public static ServerToClientMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ServerToClientMessage[0];
          }
        }
      }
      return _emptyArray;
    }
    public ServerToClientMessage() {
      clear();
    }

    public static ServerToClientMessage parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ServerToClientMessage(), data);
    }
    /**
     * All eight parts become null, so an instance serializes to zero bytes until parts are
     * assigned.
     */
    public ServerToClientMessage clear() {
      header = null;
      tokenControlMessage = null;
      invalidationMessage = null;
      registrationStatusMessage = null;
      registrationSyncRequestMessage = null;
      configChangeMessage = null;
      infoRequestMessage = null;
      errorMessage = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Sizes are summed over up to eight parts; an instance holding only an empty
     * RegistrationSyncRequestMessage is 2 bytes, the tag and a zero length.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (header != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(1, header);
      }
      if (tokenControlMessage != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(2, tokenControlMessage);
      }
      if (invalidationMessage != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(3, invalidationMessage);
      }
      if (registrationStatusMessage != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(4, registrationStatusMessage);
      }
      if (registrationSyncRequestMessage != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(5, registrationSyncRequestMessage);
      }
      if (configChangeMessage != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(6, configChangeMessage);
      }
      if (infoRequestMessage != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(7, infoRequestMessage);
      }
      if (errorMessage != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(8, errorMessage);
      }
      return __size;
    }
    /**
     * Writes fields 1 to 8 in order, then retained unknown data.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (header != null) {
        output.writeMessage(1, header);
      }
      if (tokenControlMessage != null) {
        output.writeMessage(2, tokenControlMessage);
      }
      if (invalidationMessage != null) {
        output.writeMessage(3, invalidationMessage);
      }
      if (registrationStatusMessage != null) {
        output.writeMessage(4, registrationStatusMessage);
      }
      if (registrationSyncRequestMessage != null) {
        output.writeMessage(5, registrationSyncRequestMessage);
      }
      if (configChangeMessage != null) {
        output.writeMessage(6, configChangeMessage);
      }
      if (infoRequestMessage != null) {
        output.writeMessage(7, infoRequestMessage);
      }
      if (errorMessage != null) {
        output.writeMessage(8, errorMessage);
      }
      super.writeTo(output);
    }
    public static ServerToClientMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ServerToClientMessage().mergeFrom(input);
    }
    /**
     * Tags 10 through 66 in steps of 8 are fields 1 to 8, all length-delimited; each part is
     * created on first sight and merged into on later occurrences.
     */
    @Override
    public ServerToClientMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          case 10: {
            if (header == null) {
              header = new ServerHeader();
            }
            input.readMessage(header);
            break;
          }
          case 18: {
            if (tokenControlMessage == null) {
              tokenControlMessage = new TokenControlMessage();
            }
            input.readMessage(tokenControlMessage);
            break;
          }
          case 26: {
            if (invalidationMessage == null) {
              invalidationMessage = new InvalidationMessage();
            }
            input.readMessage(invalidationMessage);
            break;
          }
          case 34: {
            if (registrationStatusMessage == null) {
              registrationStatusMessage = new RegistrationStatusMessage();
            }
            input.readMessage(registrationStatusMessage);
            break;
          }
          case 42: {
            if (registrationSyncRequestMessage == null) {
              registrationSyncRequestMessage = new RegistrationSyncRequestMessage();
            }
            input.readMessage(registrationSyncRequestMessage);
            break;
          }
          case 50: {
            if (configChangeMessage == null) {
              configChangeMessage = new ConfigChangeMessage();
            }
            input.readMessage(configChangeMessage);
            break;
          }
          // Merging on repeat means infoType values from several occurrences accumulate, because
          // InfoRequestMessage appends to its array.
          case 58: {
            if (infoRequestMessage == null) {
              infoRequestMessage = new InfoRequestMessage();
            }
            input.readMessage(infoRequestMessage);
            break;
          }
          case 66: {
            if (errorMessage == null) {
              errorMessage = new ErrorMessage();
            }
            input.readMessage(errorMessage);
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class indicating changes to the state of a
   *   client's registrations.
   *
   */
  final class RegistrationStatusMessage extends ExtendableMessageNano<RegistrationStatusMessage> {
    private static volatile RegistrationStatusMessage[] _emptyArray;
    /**
     * Zero or more RegistrationStatus entries under field 1, appended during parsing.
     */
    public RegistrationStatus[] registrationStatus;
    public static RegistrationStatusMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RegistrationStatusMessage[0];
          }
        }
      }
      return _emptyArray;
    }
    public RegistrationStatusMessage() {
      clear();
    }

    public static RegistrationStatusMessage parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RegistrationStatusMessage(), data);
    }
    public RegistrationStatusMessage clear() {
      registrationStatus = RegistrationStatus.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Example: one status holding an 11-byte registration and a 5-byte StatusP is (1 + 1 + 11) +
     * (1 + 1 + 5) = 20 bytes, so it costs 1 + 1 + 20 = 22 here.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (registrationStatus != null && registrationStatus.length > 0) {
        for (int i = 0; i < registrationStatus.length; i++) {
          RegistrationStatus element = registrationStatus[i];
          if (element != null) {
            __size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return __size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (registrationStatus != null && registrationStatus.length > 0) {
        for (int i = 0; i < registrationStatus.length; i++) {
          RegistrationStatus element = registrationStatus[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }
    public static RegistrationStatusMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RegistrationStatusMessage().mergeFrom(input);
    }
    @Override
    public RegistrationStatusMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          // Same run-based append as the other repeated message fields; each element's
          // registration and status are parsed by RegistrationStatus.mergeFrom under that
          // element's length limit.
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = registrationStatus == null ? 0 : registrationStatus.length;
            RegistrationStatus[] __new = new RegistrationStatus[i + arrayLength];
            if (i != 0) {
              System.arraycopy(registrationStatus, 0, __new, 0, i);
            }
            while (i < __new.length - 1) {
              __new[i] = new RegistrationStatus();
              input.readMessage(__new[i]);
              input.readTag();
              i++;
            }
            __new[i] = new RegistrationStatus();
            input.readMessage(__new[i]);
            registrationStatus = __new;
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class for the status of registrations.
   *
   */
  final class RegistrationStatus extends ExtendableMessageNano<RegistrationStatus> {
    private static volatile RegistrationStatus[] _emptyArray;
    /**
     * The registration being reported on, field 1, nested and merged on repeat.
     */
    public RegistrationP registration;
    /**
     * Result at field 2; the code inside is validated by StatusP's own mergeFrom, not here.
     */
    public StatusP status;
    public static RegistrationStatus[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RegistrationStatus[0];
          }
        }
      }
      return _emptyArray;
    }
    public RegistrationStatus() {
      clear();
    }

    public static RegistrationStatus parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RegistrationStatus(), data);
    }
    public RegistrationStatus clear() {
      registration = null;
      status = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Two nested messages, each with its own tag and length, which is where the 20-byte figure in
     * RegistrationStatusMessage comes from.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (registration != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(1, registration);
      }
      if (status != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(2, status);
      }
      return __size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (registration != null) {
        output.writeMessage(1, registration);
      }
      if (status != null) {
        output.writeMessage(2, status);
      }
      super.writeTo(output);
    }
    public static RegistrationStatus parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RegistrationStatus().mergeFrom(input);
    }
    /**
     * Tags 10 and 18 merge into registration and status; other tags become unknown data.
     */
    @Override
    public RegistrationStatus mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          case 10: {
            if (registration == null) {
              registration = new RegistrationP();
            }
            input.readMessage(registration);
            break;
          }
          case 18: {
            if (status == null) {
              status = new StatusP();
            }
            input.readMessage(status);
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class for registration sync requests.
   *
   */
  final class RegistrationSyncRequestMessage extends ExtendableMessageNano<RegistrationSyncRequestMessage> {
    private static volatile RegistrationSyncRequestMessage[] _emptyArray;
    public static RegistrationSyncRequestMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RegistrationSyncRequestMessage[0];
          }
        }
      }
      return _emptyArray;
    }
    public RegistrationSyncRequestMessage() {
      clear();
    }

    public static RegistrationSyncRequestMessage parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RegistrationSyncRequestMessage(), data);
    }
    /**
     * There are no known fields, so clearing only drops unknown data and the cached size.
     */
    public RegistrationSyncRequestMessage clear() {
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    public static RegistrationSyncRequestMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RegistrationSyncRequestMessage().mergeFrom(input);
    }
    /**
     * Every nonzero tag is retained as unknown data, so a parse followed by a write reproduces
     * whatever fields the sender included. Sizing and writing are inherited and cover only that
     * data; an instance without any is zero bytes long.
     */
    @Override
    public RegistrationSyncRequestMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class for token control messages.
   *
   */
  final class TokenControlMessage extends ExtendableMessageNano<TokenControlMessage> {
    private static volatile TokenControlMessage[] _emptyArray;
    /**
     * Bytes at field 1; null omits the field, while an empty array writes tag 10 and a zero
     * length, so an absent token and an empty one differ on the wire.
     */
    public byte[] newToken;
    public static TokenControlMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TokenControlMessage[0];
          }
        }
      }
      return _emptyArray;
    }
    public TokenControlMessage() {
      clear();
    }

    public static TokenControlMessage parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TokenControlMessage(), data);
    }
    public TokenControlMessage clear() {
      newToken = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Example: a 20-byte newToken gives 1 + 1 + 20 = 22.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (newToken != null) {
        __size += CodedOutputByteBufferNano.computeBytesSize(1, newToken);
      }
      return __size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (newToken != null) {
        output.writeBytes(1, newToken);
      }
      super.writeTo(output);
    }
    public static TokenControlMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TokenControlMessage().mergeFrom(input);
    }
    /**
     * Tag 10 replaces newToken on each occurrence; there is no merging of byte arrays.
     */
    @Override
    public TokenControlMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          case 10: {
            newToken = input.readBytes();
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class for messages requesting information.
   *
   */
  final class InfoRequestMessage extends ExtendableMessageNano<InfoRequestMessage> {
    /**
     * enum of possible values for {@link #infoType}
     *
     */
    public static final int GET_PERFORMANCE_COUNTERS = 1;
    /**
     * The only value mergeFrom keeps in infoType; other values are stored as unknown data.
     */
    private static volatile InfoRequestMessage[] _emptyArray;
    /**
     * Primitive int array rather than boxed values; never null after clear, and parsing appends
     * accepted values to it.
     */
    public int[] infoType;
    public static InfoRequestMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new InfoRequestMessage[0];
          }
        }
      }
      return _emptyArray;
    }
    public InfoRequestMessage() {
      clear();
    }

    public static InfoRequestMessage parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new InfoRequestMessage(), data);
    }
    /**
     * Points at the library's shared empty int array; parsing always builds a new array before
     * assigning, so the shared one is never written into.
     */
    public InfoRequestMessage clear() {
      infoType = WireFormatNano.EMPTY_INT_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Uses the unpacked layout: each element's varint size plus a single byte for its tag 8.
     * Example: [1, 1, 1] is 3 + 3 = 6; a negative element would add ten data bytes instead of one.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (infoType != null && infoType.length > 0) {
        int dataSize = 0;
        for (int i = 0;
             i < infoType.length;
             i++) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(infoType[i]);
        }
        __size += dataSize;
        // one tag byte per element
        __size += 1 * infoType.length;
      }
      return __size;
    }
    /**
     * Writes one tag-8 varint per element, never the packed form, even though mergeFrom accepts
     * both.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (infoType != null && infoType.length > 0) {
        for (int i = 0; i < infoType.length; i++) {
          output.writeInt32(1, infoType[i]);
        }
      }
      super.writeTo(output);
    }
    public static InfoRequestMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new InfoRequestMessage().mergeFrom(input);
    }
    @Override
    public InfoRequestMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          case 8: {
            // Counts the consecutive tag-8 entries from here; __new is sized for all of them,
            // while j counts only those accepted, so slots past j stay unused when any value is
            // rejected.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
            int[] __new = new int[arrayLength];
            int i = 0;
            int j = 0;
            // Handles every entry but the last, calling readTag after each to consume the next tag
            // 8 of the run.
            for (; i < arrayLength - 1; i++) {
              // Saved so a rejected value can be rewound and stored under tag 8 as unknown data.
              int position = input.getPosition();
              int value = input.readInt32();
              switch (value) {
                case 1: {
                  __new[j++] = value;
                  break;
                }
                default: {
                  /** invalid enum */
                  input.rewindToPosition(position);
                  storeUnknownField(input, tag);
                  break;
                }
              }
              input.readTag();
            }
            // Last entry of the run, read without a trailing readTag so the following tag is left
            // for the outer loop.
            int position = input.getPosition();
            int value = input.readInt32();
            switch (value) {
              case 1: {
                __new[j++] = value;
                break;
              }
              default: {
                /** invalid enum */
                input.rewindToPosition(position);
                storeUnknownField(input, tag);
                break;
              }
            }
            // A j of 0 means every value in the run was rejected; infoType then stays as it was.
            if (j != 0) {
              int length = infoType == null ? 0 : infoType.length;
              // Nothing held before and every value accepted, so __new is used as is. Example: a
              // run of [1, 1] into an empty infoType assigns __new directly, while [1, 5, 1] gives
              // j = 2 and copies two values into a new array, with 5 kept as unknown data.
              if (length == 0 && j == __new.length) {
                infoType = __new;
                break;
              }
              // Sized to the existing values plus only the j accepted ones, dropping any unused
              // tail of __new.
              int[] combined = new int[length + j];
              // First copy what we have.
              if (length != 0) {
                System.arraycopy(infoType, 0, combined, 0, length);
              }
              // Now append from the new object.
              System.arraycopy(__new, 0, combined, length, j);
              infoType = combined;
            }
            break;
          }
          // Tag 10 is field 1 with the length-delimited wire type, the packed form: a byte length
          // followed by bare varints. pushLimit confines reads to those bytes and returns the
          // outer limit for popLimit.
          case 10: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            // First pass only counts values equal to 1 so the array can be sized exactly.
            while (input.getBytesUntilLimit() > 0) {
              if (input.readInt32() == 1) {
                arrayLength++;
              }
            }
            // With a count of zero the first pass has already consumed the packed bytes, and
            // infoType is left unchanged.
            if (arrayLength != 0) {
              // Second pass starts again from the first packed value.
              input.rewindToPosition(startPos);
              int i = infoType == null ? 0 : infoType.length;
              int[] __new = new int[arrayLength + i];
              if (i != 0) {
                System.arraycopy(infoType, 0, __new, 0, i);
              }
              // Fills from i, the number of values already held, until the packed limit is
              // reached.
              while (input.getBytesUntilLimit() > 0) {
                int position = input.getPosition();
                int value = input.readInt32();
                switch (value) {
                  case 1: {
                    __new[i++] = value;
                    break;
                  }
                  default: {
                    /** invalid enum */
                    input.rewindToPosition(position);
                    // Rejected values are retained under tag 8, not 10, so they are written back
                    // as separate unpacked entries. Example: packed [1, 4] appends one 1 to
                    // infoType and keeps 08 04 as unknown data.
                    storeUnknownField(input, 8);
                    break;
                  }
                }
              }
              infoType = __new;
            }
            // Restores the enclosing limit so the outer loop can read the rest of the message.
            input.popLimit(limit);
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class for client configuration parameters.
   *
   */
  final class ClientConfigP extends ExtendableMessageNano<ClientConfigP> {
    private static volatile ClientConfigP[] _emptyArray;
    /**
     * Nested Version at field 1, tag 10, merged on repeat.
     */
    public Version version;
    /**
     * Like the other int32 fields in this class, written only when non-null and read from tag n <<
     * 3 for field n, so field 2 comes from 16, field 9 from 72 and field 12 from 96.
     */
    public Integer networkTimeoutDelayMs;
    public Integer writeRetryDelayMs;
    public Integer heartbeatIntervalMs;
    public Integer perfCounterDelayMs;
    public Integer maxExponentialBackoffFactor;
    public Integer smearPercent;
    /**
     * Bool at field 8, tag 64.
     */
    public Boolean isTransient;
    public Integer initialPersistentHeartbeatDelayMs;
    /**
     * Nested ProtocolHandlerConfigP at field 10; its tag is (10 << 3) | 2 = 82.
     */
    public ProtocolHandlerConfigP protocolHandlerConfig;
    /**
     * Bool at field 11, tag 88.
     */
    public Boolean channelSupportsOfflineDelivery;
    public Integer offlineHeartbeatThresholdMs;
    /**
     * Bool at field 13, tag 104; even (13 << 3) | 2 = 106 stays below 128, so every field in this
     * class costs exactly one tag byte.
     */
    public Boolean allowSuppression;
    public static ClientConfigP[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ClientConfigP[0];
          }
        }
      }
      return _emptyArray;
    }
    public ClientConfigP() {
      clear();
    }

    public static ClientConfigP parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ClientConfigP(), data);
    }
    /**
     * Resets all thirteen known fields, dropping the two nested messages rather than clearing
     * them.
     */
    public ClientConfigP clear() {
      version = null;
      networkTimeoutDelayMs = null;
      writeRetryDelayMs = null;
      heartbeatIntervalMs = null;
      perfCounterDelayMs = null;
      maxExponentialBackoffFactor = null;
      smearPercent = null;
      isTransient = null;
      initialPersistentHeartbeatDelayMs = null;
      protocolHandlerConfig = null;
      channelSupportsOfflineDelivery = null;
      offlineHeartbeatThresholdMs = null;
      allowSuppression = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Example: heartbeatIntervalMs 1,200,000 sits between 16,384 and 2,097,151, so it is a
     * three-byte varint and costs 4 bytes with its tag; isTransient adds 2 and a 4-byte Version
     * adds 6.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (version != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(1, version);
      }
      if (networkTimeoutDelayMs != null) {
        __size += CodedOutputByteBufferNano.computeInt32Size(2, networkTimeoutDelayMs);
      }
      if (writeRetryDelayMs != null) {
        __size += CodedOutputByteBufferNano.computeInt32Size(3, writeRetryDelayMs);
      }
      if (heartbeatIntervalMs != null) {
        __size += CodedOutputByteBufferNano.computeInt32Size(4, heartbeatIntervalMs);
      }
      if (perfCounterDelayMs != null) {
        __size += CodedOutputByteBufferNano.computeInt32Size(5, perfCounterDelayMs);
      }
      if (maxExponentialBackoffFactor != null) {
        __size += CodedOutputByteBufferNano.computeInt32Size(6, maxExponentialBackoffFactor);
      }
      if (smearPercent != null) {
        __size += CodedOutputByteBufferNano.computeInt32Size(7, smearPercent);
      }
      if (isTransient != null) {
        __size += CodedOutputByteBufferNano.computeBoolSize(8, isTransient);
      }
      if (initialPersistentHeartbeatDelayMs != null) {
        __size += CodedOutputByteBufferNano.computeInt32Size(9, initialPersistentHeartbeatDelayMs);
      }
      if (protocolHandlerConfig != null) {
        __size += CodedOutputByteBufferNano.computeMessageSize(10, protocolHandlerConfig);
      }
      if (channelSupportsOfflineDelivery != null) {
        __size += CodedOutputByteBufferNano.computeBoolSize(11, channelSupportsOfflineDelivery);
      }
      if (offlineHeartbeatThresholdMs != null) {
        __size += CodedOutputByteBufferNano.computeInt32Size(12, offlineHeartbeatThresholdMs);
      }
      if (allowSuppression != null) {
        __size += CodedOutputByteBufferNano.computeBoolSize(13, allowSuppression);
      }
      return __size;
    }
    /**
     * Written in field order 1 to 13, then retained unknown data, mirroring computeSerializedSize
     * field for field.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (version != null) {
        output.writeMessage(1, version);
      }
      if (networkTimeoutDelayMs != null) {
        output.writeInt32(2, networkTimeoutDelayMs);
      }
      if (writeRetryDelayMs != null) {
        output.writeInt32(3, writeRetryDelayMs);
      }
      if (heartbeatIntervalMs != null) {
        output.writeInt32(4, heartbeatIntervalMs);
      }
      if (perfCounterDelayMs != null) {
        output.writeInt32(5, perfCounterDelayMs);
      }
      if (maxExponentialBackoffFactor != null) {
        output.writeInt32(6, maxExponentialBackoffFactor);
      }
      if (smearPercent != null) {
        output.writeInt32(7, smearPercent);
      }
      if (isTransient != null) {
        output.writeBool(8, isTransient);
      }
      if (initialPersistentHeartbeatDelayMs != null) {
        output.writeInt32(9, initialPersistentHeartbeatDelayMs);
      }
      if (protocolHandlerConfig != null) {
        output.writeMessage(10, protocolHandlerConfig);
      }
      if (channelSupportsOfflineDelivery != null) {
        output.writeBool(11, channelSupportsOfflineDelivery);
      }
      if (offlineHeartbeatThresholdMs != null) {
        output.writeInt32(12, offlineHeartbeatThresholdMs);
      }
      if (allowSuppression != null) {
        output.writeBool(13, allowSuppression);
      }
      super.writeTo(output);
    }
    public static ClientConfigP parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ClientConfigP().mergeFrom(input);
    }
    /**
     * Each scalar tag replaces its field; tags 10 and 82 merge into the nested Version and
     * ProtocolHandlerConfigP.
     */
    @Override
    public ClientConfigP mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          case 10: {
            if (version == null) {
              version = new Version();
            }
            input.readMessage(version);
            break;
          }
          case 16: {
            networkTimeoutDelayMs = input.readInt32();
            break;
          }
          case 24: {
            writeRetryDelayMs = input.readInt32();
            break;
          }
          case 32: {
            heartbeatIntervalMs = input.readInt32();
            break;
          }
          case 40: {
            perfCounterDelayMs = input.readInt32();
            break;
          }
          case 48: {
            maxExponentialBackoffFactor = input.readInt32();
            break;
          }
          case 56: {
            smearPercent = input.readInt32();
            break;
          }
          case 64: {
            isTransient = input.readBool();
            break;
          }
          case 72: {
            initialPersistentHeartbeatDelayMs = input.readInt32();
            break;
          }
          case 82: {
            if (protocolHandlerConfig == null) {
              protocolHandlerConfig = new ProtocolHandlerConfigP();
            }
            input.readMessage(protocolHandlerConfig);
            break;
          }
          case 88: {
            channelSupportsOfflineDelivery = input.readBool();
            break;
          }
          case 96: {
            offlineHeartbeatThresholdMs = input.readInt32();
            break;
          }
          case 104: {
            allowSuppression = input.readBool();
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer class for rate limits.
   *
   */
  final class RateLimitP extends ExtendableMessageNano<RateLimitP> {
    private static volatile RateLimitP[] _emptyArray;
    /**
     * int32 at field 1, tag 8, stored as read.
     */
    public Integer windowMs;
    /**
     * int32 at field 2, tag 16, stored as read.
     */
    public Integer count;
    public static RateLimitP[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RateLimitP[0];
          }
        }
      }
      return _emptyArray;
    }
    public RateLimitP() {
      clear();
    }

    public static RateLimitP parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RateLimitP(), data);
    }
    public RateLimitP clear() {
      windowMs = null;
      count = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Example: windowMs 1000 and count 6 give (1 + 2) + (1 + 1) = 5, since 1000 needs two varint
     * bytes.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (windowMs != null) {
        __size += CodedOutputByteBufferNano.computeInt32Size(1, windowMs);
      }
      if (count != null) {
        __size += CodedOutputByteBufferNano.computeInt32Size(2, count);
      }
      return __size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (windowMs != null) {
        output.writeInt32(1, windowMs);
      }
      if (count != null) {
        output.writeInt32(2, count);
      }
      super.writeTo(output);
    }
    public static RateLimitP parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RateLimitP().mergeFrom(input);
    }
    /**
     * Tags 8 and 16 replace their fields on each occurrence.
     */
    @Override
    public RateLimitP mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          case 8: {
            windowMs = input.readInt32();
            break;
          }
          case 16: {
            count = input.readInt32();
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  /**
   * A protocol buffer for the part of the config associated with the protocol handler.
   *
   */
  final class ProtocolHandlerConfigP extends ExtendableMessageNano<ProtocolHandlerConfigP> {
    private static volatile ProtocolHandlerConfigP[] _emptyArray;
    /**
     * int32 at field 1, tag 8.
     */
    public Integer batchingDelayMs;
    /**
     * Zero or more RateLimitP entries under field 2, appended during parsing and never null after
     * clear.
     */
    public RateLimitP[] rateLimit;
    public static ProtocolHandlerConfigP[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ProtocolHandlerConfigP[0];
          }
        }
      }
      return _emptyArray;
    }
    public ProtocolHandlerConfigP() {
      clear();
    }

    public static ProtocolHandlerConfigP parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ProtocolHandlerConfigP(), data);
    }
    public ProtocolHandlerConfigP clear() {
      batchingDelayMs = null;
      rateLimit = RateLimitP.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    /**
     * Example: batchingDelayMs 500 plus two 5-byte rate limits give (1 + 2) + 2 × (1 + 1 + 5) =
     * 17.
     */
    @Override
    protected int computeSerializedSize() {
      int __size = super.computeSerializedSize();
      if (batchingDelayMs != null) {
        __size += CodedOutputByteBufferNano.computeInt32Size(1, batchingDelayMs);
      }
      if (rateLimit != null && rateLimit.length > 0) {
        for (int i = 0; i < rateLimit.length; i++) {
          RateLimitP element = rateLimit[i];
          if (element != null) {
            __size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return __size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (batchingDelayMs != null) {
        output.writeInt32(1, batchingDelayMs);
      }
      if (rateLimit != null && rateLimit.length > 0) {
        for (int i = 0; i < rateLimit.length; i++) {
          RateLimitP element = rateLimit[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }
    public static ProtocolHandlerConfigP parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ProtocolHandlerConfigP().mergeFrom(input);
    }
    /**
     * Tag 8 sets batchingDelayMs; a run of tag-18 entries is counted, the array grown by that many
     * and each entry parsed into a fresh RateLimitP, leaving earlier entries in place.
     */
    @Override
    public ProtocolHandlerConfigP mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          case 8: {
            batchingDelayMs = input.readInt32();
            break;
          }
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = rateLimit == null ? 0 : rateLimit.length;
            RateLimitP[] __new = new RateLimitP[i + arrayLength];
            if (i != 0) {
              System.arraycopy(rateLimit, 0, __new, 0, i);
            }
            while (i < __new.length - 1) {
              __new[i] = new RateLimitP();
              input.readMessage(__new[i]);
              input.readTag();
              i++;
            }
            __new[i] = new RateLimitP();
            input.readMessage(__new[i]);
            // Assigned only after the run is fully read, so a failed element leaves the previous
            // array in place.
            rateLimit = __new;
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }
}
