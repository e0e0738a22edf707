/*
 * Defines protocol-buffer messages on the JavaNano runtime that hold a snapshot of an invalidation
 * client's state and turn it into bytes and back. InvalidationClientState is the root; it nests
 * one ProtocolHandlerState (which nests a BatcherState), one RegistrationManagerStateP, five
 * RecurringTaskState slots and one StatisticsState, plus messages from NanoClient and
 * NanoClientProtocol. Each class follows the same cycle: the constructor calls clear(),
 * computeSerializedSize() and writeTo() must visit the same non-null fields in field-number order,
 * and mergeFrom() reads tags until the input ends. The only state shared across instances is each
 * class's lazily created zero-length array.
 */
package com.google.protos.ipc.invalidation;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protos.ipc.invalidation.nano.NanoClient;
import com.google.protos.ipc.invalidation.nano.NanoClientProtocol;

/**
 * Java flavors of the JavaNano nano protos for storing client state.
 *
 */
public interface NanoJavaClient {

/**
 * Overall client state
 *
 */
public static final class InvalidationClientState extends ExtendableMessageNano<InvalidationClientState> {

    /**
     * Holds the one shared zero-length array once emptyArray() has built it; volatile so the
     * unlocked first check in emptyArray() sees a fully published array.
     */
    private static volatile InvalidationClientState[] _emptyArray;
    /**
     * Double-checked locking: the outer null check skips the lock once the array exists, and the
     * inner check under the library-wide lock stops two racing threads from each building one.
     * Every caller gets the same instance, which cannot be altered because it has no slots.
     */
    public static InvalidationClientState[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new InvalidationClientState[0];
          }
        }
      }
      return _emptyArray;
    }

        // RunStateP run_state = 1;
        public NanoClient.RunStateP runState;
        // bytes client_token = 2;
        public byte[] clientToken;
        // bytes nonce = 3;
        public byte[] nonce;
        // bool should_send_registrations = 4;
        public Boolean shouldSendRegistrations;
        // int64 last_message_send_time_ms = 5;
        public Long lastMessageSendTimeMs;
        // bool is_online = 6;
        public Boolean isOnline;
        // ProtocolHandlerState protocol_handler_state = 7;
        public ProtocolHandlerState protocolHandlerState;
        // RegistrationManagerStateP registration_manager_state = 8;
        public RegistrationManagerStateP registrationManagerState;
        // RecurringTaskState acquire_token_task_state = 9;
        public RecurringTaskState acquireTokenTaskState;
        // RecurringTaskState reg_sync_heartbeat_task_state = 10;
        public RecurringTaskState regSyncHeartbeatTaskState;
        // RecurringTaskState persistent_write_task_state = 11;
        public RecurringTaskState persistentWriteTaskState;
        // RecurringTaskState heartbeat_task_state = 12;
        public RecurringTaskState heartbeatTaskState;
        // RecurringTaskState batching_task_state = 13;
        public RecurringTaskState batchingTaskState;
        // PersistentTiclState last_written_state = 14;
        public NanoClient.PersistentTiclState lastWrittenState;
        // StatisticsState statistics_state = 15;
        public StatisticsState statisticsState;

      /**
       * Calling clear() here makes a new instance start with every field absent, so it serializes
       * to nothing beyond what the superclass adds.
       */
      public InvalidationClientState() {
        clear();
      }

      /**
       * Null means "not present" for every field; boxed Boolean, Long and Integer let an explicit
       * false or 0 be told apart from unset. Call this before reusing an instance with
       * mergeFrom(), or the old values stay and the new bytes are merged onto them. Returns this
       * so calls can be chained.
       */
      public InvalidationClientState clear() {
        runState = null;
        clientToken = null;
        nonce = null;
        shouldSendRegistrations = null;
        lastMessageSendTimeMs = null;
        isOnline = null;
        protocolHandlerState = null;
        registrationManagerState = null;
        acquireTokenTaskState = null;
        regSyncHeartbeatTaskState = null;
        persistentWriteTaskState = null;
        heartbeatTaskState = null;
        batchingTaskState = null;
        lastWrittenState = null;
        statisticsState = null;
        // Drops unrecognized fields kept from an earlier parse, so writeTo() will not emit them
        // again.
        unknownFieldData = null;
        // -1 marks that no serialized size has been computed for the current contents.
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        // Starts from the superclass size, which covers unknown fields and extensions, then adds
        // tag and payload size for each non-null field. The null checks, field numbers and field
        // types must match writeTo() exactly, or the length prefix written when this message is
        // nested will disagree with the bytes that follow.
        int size = super.computeSerializedSize();
        if (runState != null) {
          // computeMessageSize counts the tag, the length varint and the nested message's own
          // size.
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, runState);
        }
        // A non-null empty array still counts: one tag byte plus a zero length byte, so empty and
        // absent differ on the wire.
        if (clientToken != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(2, clientToken);
        }
        if (nonce != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(3, nonce);
        }
        // Besides marking absence, the null check keeps the Boolean from being auto-unboxed while
        // null, which would throw NullPointerException; an explicitly set false is still counted.
        if (shouldSendRegistrations != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(4, shouldSendRegistrations);
        }
        // int64 values are varint-encoded: 1000 ms takes two payload bytes plus one tag byte,
        // while any negative value takes ten payload bytes.
        if (lastMessageSendTimeMs != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(5, lastMessageSendTimeMs);
        }
        if (isOnline != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(6, isOnline);
        }
        if (protocolHandlerState != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(7, protocolHandlerState);
        }
        if (registrationManagerState != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(8, registrationManagerState);
        }
        if (acquireTokenTaskState != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(9, acquireTokenTaskState);
        }
        if (regSyncHeartbeatTaskState != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(10, regSyncHeartbeatTaskState);
        }
        if (persistentWriteTaskState != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(11, persistentWriteTaskState);
        }
        if (heartbeatTaskState != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(12, heartbeatTaskState);
        }
        if (batchingTaskState != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(13, batchingTaskState);
        }
        if (lastWrittenState != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(14, lastWrittenState);
        }
        // Field 15 is the highest here; its tag (15 << 3) | 2 = 122 still fits in a single byte,
        // since one-byte varints reach 127.
        if (statisticsState != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(15, statisticsState);
        }
        return size;
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
        if (runState != null) {
          output.writeMessage(1, runState);
        }
        if (clientToken != null) {
          output.writeBytes(2, clientToken);
        }
        if (nonce != null) {
          output.writeBytes(3, nonce);
        }
        if (shouldSendRegistrations != null) {
          output.writeBool(4, shouldSendRegistrations);
        }
        if (lastMessageSendTimeMs != null) {
          output.writeInt64(5, lastMessageSendTimeMs);
        }
        if (isOnline != null) {
          output.writeBool(6, isOnline);
        }
        if (protocolHandlerState != null) {
          output.writeMessage(7, protocolHandlerState);
        }
        if (registrationManagerState != null) {
          output.writeMessage(8, registrationManagerState);
        }
        if (acquireTokenTaskState != null) {
          output.writeMessage(9, acquireTokenTaskState);
        }
        if (regSyncHeartbeatTaskState != null) {
          output.writeMessage(10, regSyncHeartbeatTaskState);
        }
        if (persistentWriteTaskState != null) {
          output.writeMessage(11, persistentWriteTaskState);
        }
        if (heartbeatTaskState != null) {
          output.writeMessage(12, heartbeatTaskState);
        }
        if (batchingTaskState != null) {
          output.writeMessage(13, batchingTaskState);
        }
        if (lastWrittenState != null) {
          output.writeMessage(14, lastWrittenState);
        }
        if (statisticsState != null) {
          output.writeMessage(15, statisticsState);
        }
        // Unknown fields and extensions are appended after the known fields, so data this class
        // does not recognize survives a parse-then-write round trip.
        super.writeTo(output);
      }

      @Override
      public InvalidationClientState mergeFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
              throws java.io.IOException {
        while (true) {
          // readTag returns 0 when the input is exhausted, which case 0 turns into a normal
          // return.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            // Any tag not listed below, including a known field number arriving with an unexpected
            // wire type, goes to storeUnknownField; when that reports false, parsing of this
            // message stops and the method returns.
            default: {
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // 10 = (1 << 3) | 2: field 1 with the length-delimited wire type.
            case 10: {
              // The sub-message is created only when absent; otherwise readMessage merges into it,
              // so two occurrences of field 1 combine rather than replace.
              if (runState == null) {
                runState = new NanoClient.RunStateP();
              }
              input.readMessage(runState);
              break;
            }
            // 18 = field 2, length-delimited; readBytes yields a new array that replaces any
            // earlier value.
            case 18: {
              clientToken = input.readBytes();
              break;
            }
            case 26: {
              nonce = input.readBytes();
              break;
            }
            // 32 = (4 << 3) | 0, the varint wire type used for bool.
            case 32: {
              shouldSendRegistrations = input.readBool();
              break;
            }
            // 40 = field 5, varint; a repeated occurrence overwrites the earlier time.
            case 40: {
              lastMessageSendTimeMs = input.readInt64();
              break;
            }
            case 48: {
              isOnline = input.readBool();
              break;
            }
            // 58 = (7 << 3) | 2; merging keeps any protocol handler fields already set.
            case 58: {
              if (protocolHandlerState == null) {
                protocolHandlerState = new ProtocolHandlerState();
              }
              input.readMessage(protocolHandlerState);
              break;
            }
            case 66: {
              if (registrationManagerState == null) {
                registrationManagerState = new RegistrationManagerStateP();
              }
              input.readMessage(registrationManagerState);
              break;
            }
            // Tags 74 to 106 carry fields 9 to 13, all of type RecurringTaskState; each has its
            // own slot, so merging into one never touches the others.
            case 74: {
              if (acquireTokenTaskState == null) {
                acquireTokenTaskState = new RecurringTaskState();
              }
              input.readMessage(acquireTokenTaskState);
              break;
            }
            case 82: {
              if (regSyncHeartbeatTaskState == null) {
                regSyncHeartbeatTaskState = new RecurringTaskState();
              }
              input.readMessage(regSyncHeartbeatTaskState);
              break;
            }
            case 90: {
              if (persistentWriteTaskState == null) {
                persistentWriteTaskState = new RecurringTaskState();
              }
              input.readMessage(persistentWriteTaskState);
              break;
            }
            case 98: {
              if (heartbeatTaskState == null) {
                heartbeatTaskState = new RecurringTaskState();
              }
              input.readMessage(heartbeatTaskState);
              break;
            }
            case 106: {
              if (batchingTaskState == null) {
                batchingTaskState = new RecurringTaskState();
              }
              input.readMessage(batchingTaskState);
              break;
            }
            // 114 = field 14, a NanoClient.PersistentTiclState merged like the other message
            // fields.
            case 114: {
              if (lastWrittenState == null) {
                lastWrittenState = new NanoClient.PersistentTiclState();
              }
              input.readMessage(lastWrittenState);
              break;
            }
            case 122: {
              if (statisticsState == null) {
                statisticsState = new StatisticsState();
              }
              input.readMessage(statisticsState);
              break;
            }
          }
        }
      }

      /**
       * Builds a fresh instance and merges until the input ends, so everything up to the stream's
       * limit is read into one message.
       */
      public static InvalidationClientState parseFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        return new InvalidationClientState()
                .mergeFrom(input);
      }

      /**
       * Delegates to MessageNano.mergeFrom, which parses the whole array into the new instance;
       * parse failures surface as the checked InvalidProtocolBufferNanoException.
       */
      public static InvalidationClientState parseFrom(
          byte[] data)
          throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new InvalidationClientState(), data);
      }
    }

/**
 * Statistics state.
 *
 */
public static final class StatisticsState extends ExtendableMessageNano<StatisticsState> {

    /**
     * Same lazily published empty-array holder as in the other classes, here for StatisticsState.
     */
    private static volatile StatisticsState[] _emptyArray;
    /**
     * Same double-checked pattern under the shared LAZY_INIT_LOCK; returns one instance to all
     * callers.
     */
    public static StatisticsState[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StatisticsState[0];
          }
        }
      }
      return _emptyArray;
    }

        // repeated PropertyRecord counter = 1;
        public NanoClientProtocol.PropertyRecord[] counter;

      /**
       * Ensures counter begins as an empty array, not null.
       */
      public StatisticsState() {
        clear();
      }

      public StatisticsState clear() {
        // counter starts as PropertyRecord's shared empty array, so callers can read its length
        // without a null check; parsing replaces the reference rather than writing into it.
        counter = NanoClientProtocol.PropertyRecord.emptyArray();
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Guards against null, since callers may assign it, and against empty. Each non-null
        // element adds its own tag, length and body; null slots add nothing, so the wire may hold
        // fewer records than the array length.
        if (counter != null && counter.length > 0) {
          for (int i = 0; i < counter.length; i++) {
            NanoClientProtocol.PropertyRecord element = counter[i];
            if (element != null) {
              size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(1, element);
            }
          }
        }
        return size;
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
        // Emits each element as a separate field-1 record in array order; parsing appends in
        // arrival order, so the order survives a round trip.
        if (counter != null && counter.length > 0) {
          for (int i = 0; i < counter.length; i++) {
            NanoClientProtocol.PropertyRecord element = counter[i];
            if (element != null) {
              output.writeMessage(1, element);
            }
          }
        }
        super.writeTo(output);
      }

      @Override
      public StatisticsState mergeFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
              throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              // Tag 10 is repeated field 1; getRepeatedFieldArrayLength supplies how many
              // PropertyRecord elements this pass will read, the first of whose tags the outer
              // readTag has already consumed.
              int arrayLength = com.google.protobuf.nano.WireFormatNano
                      .getRepeatedFieldArrayLength(input, 10);
              // New elements are appended after the existing ones. Example: counter holds 2 and
              // arrayLength is 3, so newArray has 5 slots, slots 0 and 1 are copied, the loop
              // fills 2 and 3, and the final read fills 4.
              int i = counter == null ? 0 : counter.length;
              NanoClientProtocol.PropertyRecord[] newArray = new NanoClientProtocol.PropertyRecord[i + arrayLength];
              if (i != 0) {
                java.lang.System.arraycopy(counter, 0, newArray, 0, i);
              }
              // Stops one short of the end; the readTag after each element consumes the tag of the
              // next element in this pass, taken to be field 1 again.
              for (; i < newArray.length - 1; i++) {
                newArray[i] = new NanoClientProtocol.PropertyRecord();
                input.readMessage(newArray[i]);
                input.readTag();
              }
              // Last one without readTag.
              newArray[i] = new NanoClientProtocol.PropertyRecord();
              // The last element is read without a following readTag, so the outer loop's readTag
              // sees whatever comes next.
              input.readMessage(newArray[i]);
              // Replaces the reference; the previous array, possibly the shared empty one, is left
              // untouched.
              counter = newArray;
              break;
            }
          }
        }
      }

      /**
       * Fresh instance merged from the stream; counter holds every field-1 record read, in order.
       */
      public static StatisticsState parseFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        return new StatisticsState()
                .mergeFrom(input);
      }

      /**
       * Whole-array parse through MessageNano.mergeFrom into a new StatisticsState.
       */
      public static StatisticsState parseFrom(
          byte[] data)
          throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new StatisticsState(), data);
      }
    }

/**
 * State for a recurring task.
 *
 */
public static final class RecurringTaskState extends ExtendableMessageNano<RecurringTaskState> {

    /**
     * Lazily published zero-length RecurringTaskState array, shared by every caller of
     * emptyArray().
     */
    private static volatile RecurringTaskState[] _emptyArray;
    /**
     * Same double-checked creation under the library lock as the other message classes.
     */
    public static RecurringTaskState[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RecurringTaskState[0];
          }
        }
      }
      return _emptyArray;
    }

        // int32 initial_delay_ms = 1;
        public Integer initialDelayMs;
        // int32 timeout_delay_ms = 2;
        public Integer timeoutDelayMs;
        // bool scheduled = 3;
        public Boolean scheduled;
        // ExponentialBackoffState backoff_state = 4;
        public NanoClient.ExponentialBackoffState backoffState;

      /**
       * Starts with all four fields absent via clear().
       */
      public RecurringTaskState() {
        clear();
      }

      /**
       * Resets both delays, the scheduled flag and the backoff sub-message to null, and discards
       * unknown data and the cached size.
       */
      public RecurringTaskState clear() {
        initialDelayMs = null;
        timeoutDelayMs = null;
        scheduled = null;
        backoffState = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // int32 is varint-encoded: an initialDelayMs of 100 takes one payload byte plus one tag
        // byte, while a negative value is sign-extended to ten payload bytes.
        if (initialDelayMs != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(1, initialDelayMs);
        }
        if (timeoutDelayMs != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(2, timeoutDelayMs);
        }
        // The null check keeps the Boolean from being unboxed while null; false is still written
        // when set.
        if (scheduled != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(3, scheduled);
        }
        // The only message field here; computeMessageSize includes its length prefix.
        if (backoffState != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(4, backoffState);
        }
        return size;
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
        if (initialDelayMs != null) {
          output.writeInt32(1, initialDelayMs);
        }
        if (timeoutDelayMs != null) {
          output.writeInt32(2, timeoutDelayMs);
        }
        if (scheduled != null) {
          output.writeBool(3, scheduled);
        }
        if (backoffState != null) {
          output.writeMessage(4, backoffState);
        }
        super.writeTo(output);
      }

      @Override
      public RecurringTaskState mergeFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
              throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              initialDelayMs = input.readInt32();
              break;
            }
            case 16: {
              timeoutDelayMs = input.readInt32();
              break;
            }
            case 24: {
              scheduled = input.readBool();
              break;
            }
            case 34: {
              // An existing backoff state is merged into rather than replaced, so fields it
              // already holds and the new bytes do not set are kept.
              if (backoffState == null) {
                backoffState = new NanoClient.ExponentialBackoffState();
              }
              input.readMessage(backoffState);
              break;
            }
          }
        }
      }

      /**
       * Fresh instance merged from the stream until end of input.
       */
      public static RecurringTaskState parseFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        return new RecurringTaskState()
                .mergeFrom(input);
      }

      /**
       * Whole-array parse into a new RecurringTaskState.
       */
      public static RecurringTaskState parseFrom(
          byte[] data)
          throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new RecurringTaskState(), data);
      }
    }

/**
 * State of the registration manager.
 *
 */
public static final class RegistrationManagerStateP extends ExtendableMessageNano<RegistrationManagerStateP> {

    /**
     * Lazily published zero-length RegistrationManagerStateP array.
     */
    private static volatile RegistrationManagerStateP[] _emptyArray;
    /**
     * Same double-checked creation as the other classes.
     */
    public static RegistrationManagerStateP[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RegistrationManagerStateP[0];
          }
        }
      }
      return _emptyArray;
    }

        // repeated ObjectIdP registrations = 1;
        public NanoClientProtocol.ObjectIdP[] registrations;
        // RegistrationSummary last_known_server_summary = 2;
        public NanoClientProtocol.RegistrationSummary lastKnownServerSummary;
        // repeated RegistrationP pending_operations = 3;
        public NanoClientProtocol.RegistrationP[] pendingOperations;

      /**
       * Both repeated fields start as empty arrays and the summary as null.
       */
      public RegistrationManagerStateP() {
        clear();
      }

      /**
       * registrations and pendingOperations take the shared empty arrays of ObjectIdP and
       * RegistrationP; lastKnownServerSummary is null, meaning absent.
       */
      public RegistrationManagerStateP clear() {
        registrations = NanoClientProtocol.ObjectIdP.emptyArray();
        lastKnownServerSummary = null;
        pendingOperations = NanoClientProtocol.RegistrationP.emptyArray();
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Every non-null ObjectIdP adds a field-1 record; a null element is skipped entirely.
        if (registrations != null && registrations.length > 0) {
          for (int i = 0; i < registrations.length; i++) {
            NanoClientProtocol.ObjectIdP element = registrations[i];
            if (element != null) {
              size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(1, element);
            }
          }
        }
        // The single summary sits between the two repeated fields, so on the wire a run of tag-10
        // records comes first, then one tag 18, then tag-26 records.
        if (lastKnownServerSummary != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(2, lastKnownServerSummary);
        }
        // Same per-element sizing as registrations, under field 3.
        if (pendingOperations != null && pendingOperations.length > 0) {
          for (int i = 0; i < pendingOperations.length; i++) {
            NanoClientProtocol.RegistrationP element = pendingOperations[i];
            if (element != null) {
              size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(3, element);
            }
          }
        }
        return size;
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
        if (registrations != null && registrations.length > 0) {
          for (int i = 0; i < registrations.length; i++) {
            NanoClientProtocol.ObjectIdP element = registrations[i];
            if (element != null) {
              output.writeMessage(1, element);
            }
          }
        }
        if (lastKnownServerSummary != null) {
          output.writeMessage(2, lastKnownServerSummary);
        }
        if (pendingOperations != null && pendingOperations.length > 0) {
          for (int i = 0; i < pendingOperations.length; i++) {
            NanoClientProtocol.RegistrationP element = pendingOperations[i];
            if (element != null) {
              output.writeMessage(3, element);
            }
          }
        }
        super.writeTo(output);
      }

      @Override
      public RegistrationManagerStateP mergeFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
              throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              // Each pass appends to registrations, so if its records are split by other fields on
              // the wire they still end up in one array in arrival order.
              int arrayLength = com.google.protobuf.nano.WireFormatNano
                      .getRepeatedFieldArrayLength(input, 10);
              // Example: an empty registrations array and arrayLength 2 give a 2-slot array; a
              // later pass with arrayLength 1 grows it to 3.
              int i = registrations == null ? 0 : registrations.length;
              NanoClientProtocol.ObjectIdP[] newArray = new NanoClientProtocol.ObjectIdP[i + arrayLength];
              if (i != 0) {
                java.lang.System.arraycopy(registrations, 0, newArray, 0, i);
              }
              for (; i < newArray.length - 1; i++) {
                newArray[i] = new NanoClientProtocol.ObjectIdP();
                input.readMessage(newArray[i]);
                input.readTag();
              }
              // Last one without readTag.
              newArray[i] = new NanoClientProtocol.ObjectIdP();
              input.readMessage(newArray[i]);
              registrations = newArray;
              break;
            }
            case 18: {
              // An existing summary is merged into, so repeated occurrences of field 2 combine.
              if (lastKnownServerSummary == null) {
                lastKnownServerSummary = new NanoClientProtocol.RegistrationSummary();
              }
              input.readMessage(lastKnownServerSummary);
              break;
            }
            case 26: {
              // Same append pattern for field 3, tag 26 = (3 << 3) | 2, building RegistrationP
              // elements.
              int arrayLength = com.google.protobuf.nano.WireFormatNano
                      .getRepeatedFieldArrayLength(input, 26);
              int i = pendingOperations == null ? 0 : pendingOperations.length;
              NanoClientProtocol.RegistrationP[] newArray = new NanoClientProtocol.RegistrationP[i + arrayLength];
              if (i != 0) {
                java.lang.System.arraycopy(pendingOperations, 0, newArray, 0, i);
              }
              // readTag between elements consumes each following tag-26 record's tag before it is
              // read.
              for (; i < newArray.length - 1; i++) {
                newArray[i] = new NanoClientProtocol.RegistrationP();
                input.readMessage(newArray[i]);
                input.readTag();
              }
              // Last one without readTag.
              newArray[i] = new NanoClientProtocol.RegistrationP();
              input.readMessage(newArray[i]);
              // Swaps in the longer array; the earlier one is left as it was.
              pendingOperations = newArray;
              break;
            }
          }
        }
      }

      /**
       * Fresh instance merged from the stream.
       */
      public static RegistrationManagerStateP parseFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        return new RegistrationManagerStateP()
                .mergeFrom(input);
      }

      /**
       * Whole-array parse into a new RegistrationManagerStateP.
       */
      public static RegistrationManagerStateP parseFrom(
          byte[] data)
          throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new RegistrationManagerStateP(), data);
      }
    }

/**
 * State of the protocol handler state machine.
 *
 */
public static final class ProtocolHandlerState extends ExtendableMessageNano<ProtocolHandlerState> {

    /**
     * Lazily published zero-length ProtocolHandlerState array.
     */
    private static volatile ProtocolHandlerState[] _emptyArray;
    /**
     * Same double-checked creation under LAZY_INIT_LOCK.
     */
    public static ProtocolHandlerState[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ProtocolHandlerState[0];
          }
        }
      }
      return _emptyArray;
    }

        // int32 message_id = 1;
        public Integer messageId;
        // int64 last_known_server_time_ms = 2;
        public Long lastKnownServerTimeMs;
        // int64 next_message_send_time_ms = 3;
        public Long nextMessageSendTimeMs;
        // BatcherState batcher_state = 4;
        public BatcherState batcherState;

      /**
       * All four fields start absent through clear().
       */
      public ProtocolHandlerState() {
        clear();
      }

      /**
       * The message id, both times and the nested batcher state reset to null.
       */
      public ProtocolHandlerState clear() {
        messageId = null;
        lastKnownServerTimeMs = null;
        nextMessageSendTimeMs = null;
        batcherState = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // messageId is an int32 varint; the null check also keeps the Integer from being unboxed
        // while null.
        if (messageId != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(1, messageId);
        }
        // Both time fields use int64 varints; values under 2^35 fit in five payload bytes.
        if (lastKnownServerTimeMs != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(2, lastKnownServerTimeMs);
        }
        if (nextMessageSendTimeMs != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(3, nextMessageSendTimeMs);
        }
        // The only nested message here, sized with its length prefix.
        if (batcherState != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(4, batcherState);
        }
        return size;
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
        if (messageId != null) {
          output.writeInt32(1, messageId);
        }
        if (lastKnownServerTimeMs != null) {
          output.writeInt64(2, lastKnownServerTimeMs);
        }
        if (nextMessageSendTimeMs != null) {
          output.writeInt64(3, nextMessageSendTimeMs);
        }
        if (batcherState != null) {
          output.writeMessage(4, batcherState);
        }
        super.writeTo(output);
      }

      @Override
      public ProtocolHandlerState mergeFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
              throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              messageId = input.readInt32();
              break;
            }
            case 16: {
              lastKnownServerTimeMs = input.readInt64();
              break;
            }
            case 24: {
              nextMessageSendTimeMs = input.readInt64();
              break;
            }
            case 34: {
              // Creating the BatcherState only when absent lets a second occurrence of field 4
              // merge its repeated fields by appending to those already read.
              if (batcherState == null) {
                batcherState = new BatcherState();
              }
              input.readMessage(batcherState);
              break;
            }
          }
        }
      }

      /**
       * Fresh instance merged from the stream.
       */
      public static ProtocolHandlerState parseFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        return new ProtocolHandlerState()
                .mergeFrom(input);
      }

      /**
       * Whole-array parse into a new ProtocolHandlerState.
       */
      public static ProtocolHandlerState parseFrom(
          byte[] data)
          throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new ProtocolHandlerState(), data);
      }
    }

/**
 * State of the batcher state machine.
 *
 */
public static final class BatcherState extends ExtendableMessageNano<BatcherState> {

    /**
     * Lazily published zero-length BatcherState array.
     */
    private static volatile BatcherState[] _emptyArray;
    /**
     * Same double-checked creation as the other classes.
     */
    public static BatcherState[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BatcherState[0];
          }
        }
      }
      return _emptyArray;
    }

        // repeated ObjectIdP registration = 1;
        public NanoClientProtocol.ObjectIdP[] registration;
        // repeated ObjectIdP unregistration = 2;
        public NanoClientProtocol.ObjectIdP[] unregistration;
        // repeated InvalidationP acknowledgement = 3;
        public NanoClientProtocol.InvalidationP[] acknowledgement;
        // repeated RegistrationSubtree registration_subtree = 4;
        public NanoClientProtocol.RegistrationSubtree[] registrationSubtree;
        // InitializeMessage initialize_message = 5;
        public NanoClientProtocol.InitializeMessage initializeMessage;
        // InfoMessage info_message = 6;
        public NanoClientProtocol.InfoMessage infoMessage;

      /**
       * Starts with four empty arrays and two absent messages.
       */
      public BatcherState() {
        clear();
      }

      /**
       * The four repeated fields take the shared empty arrays of their element types;
       * initializeMessage and infoMessage are null.
       */
      public BatcherState clear() {
        registration = NanoClientProtocol.ObjectIdP.emptyArray();
        unregistration = NanoClientProtocol.ObjectIdP.emptyArray();
        acknowledgement = NanoClientProtocol.InvalidationP.emptyArray();
        registrationSubtree = NanoClientProtocol.RegistrationSubtree.emptyArray();
        initializeMessage = null;
        infoMessage = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Fields 1 and 2 both hold ObjectIdP but are sized under different field numbers, so the
        // two lists stay apart on the wire.
        if (registration != null && registration.length > 0) {
          for (int i = 0; i < registration.length; i++) {
            NanoClientProtocol.ObjectIdP element = registration[i];
            if (element != null) {
              size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(1, element);
            }
          }
        }
        if (unregistration != null && unregistration.length > 0) {
          for (int i = 0; i < unregistration.length; i++) {
            NanoClientProtocol.ObjectIdP element = unregistration[i];
            if (element != null) {
              size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(2, element);
            }
          }
        }
        // Acknowledgements are InvalidationP records under field 3; null elements are skipped.
        if (acknowledgement != null && acknowledgement.length > 0) {
          for (int i = 0; i < acknowledgement.length; i++) {
            NanoClientProtocol.InvalidationP element = acknowledgement[i];
            if (element != null) {
              size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(3, element);
            }
          }
        }
        if (registrationSubtree != null && registrationSubtree.length > 0) {
          for (int i = 0; i < registrationSubtree.length; i++) {
            NanoClientProtocol.RegistrationSubtree element = registrationSubtree[i];
            if (element != null) {
              size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(4, element);
            }
          }
        }
        // The two single messages, fields 5 and 6, follow the four repeated fields.
        if (initializeMessage != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(5, initializeMessage);
        }
        if (infoMessage != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(6, infoMessage);
        }
        return size;
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
        if (registration != null && registration.length > 0) {
          for (int i = 0; i < registration.length; i++) {
            NanoClientProtocol.ObjectIdP element = registration[i];
            if (element != null) {
              output.writeMessage(1, element);
            }
          }
        }
        if (unregistration != null && unregistration.length > 0) {
          for (int i = 0; i < unregistration.length; i++) {
            NanoClientProtocol.ObjectIdP element = unregistration[i];
            if (element != null) {
              output.writeMessage(2, element);
            }
          }
        }
        if (acknowledgement != null && acknowledgement.length > 0) {
          for (int i = 0; i < acknowledgement.length; i++) {
            NanoClientProtocol.InvalidationP element = acknowledgement[i];
            if (element != null) {
              output.writeMessage(3, element);
            }
          }
        }
        if (registrationSubtree != null && registrationSubtree.length > 0) {
          for (int i = 0; i < registrationSubtree.length; i++) {
            NanoClientProtocol.RegistrationSubtree element = registrationSubtree[i];
            if (element != null) {
              output.writeMessage(4, element);
            }
          }
        }
        if (initializeMessage != null) {
          output.writeMessage(5, initializeMessage);
        }
        if (infoMessage != null) {
          output.writeMessage(6, infoMessage);
        }
        super.writeTo(output);
      }

      @Override
      public BatcherState mergeFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
              throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              // Registration records for field 1 are appended after any already held.
              int arrayLength = com.google.protobuf.nano.WireFormatNano
                      .getRepeatedFieldArrayLength(input, 10);
              // Example: registration already holds 1 element and arrayLength is 2, giving a
              // 3-slot array with slot 0 copied and slots 1 and 2 read.
              int i = registration == null ? 0 : registration.length;
              NanoClientProtocol.ObjectIdP[] newArray = new NanoClientProtocol.ObjectIdP[i + arrayLength];
              if (i != 0) {
                java.lang.System.arraycopy(registration, 0, newArray, 0, i);
              }
              for (; i < newArray.length - 1; i++) {
                newArray[i] = new NanoClientProtocol.ObjectIdP();
                input.readMessage(newArray[i]);
                input.readTag();
              }
              // Last one without readTag.
              newArray[i] = new NanoClientProtocol.ObjectIdP();
              input.readMessage(newArray[i]);
              registration = newArray;
              break;
            }
            case 18: {
              // Same append pattern for field 2, tag 18; unregistration and registration never mix
              // even though both hold ObjectIdP.
              int arrayLength = com.google.protobuf.nano.WireFormatNano
                      .getRepeatedFieldArrayLength(input, 18);
              int i = unregistration == null ? 0 : unregistration.length;
              NanoClientProtocol.ObjectIdP[] newArray = new NanoClientProtocol.ObjectIdP[i + arrayLength];
              if (i != 0) {
                java.lang.System.arraycopy(unregistration, 0, newArray, 0, i);
              }
              for (; i < newArray.length - 1; i++) {
                newArray[i] = new NanoClientProtocol.ObjectIdP();
                input.readMessage(newArray[i]);
                input.readTag();
              }
              // Last one without readTag.
              newArray[i] = new NanoClientProtocol.ObjectIdP();
              input.readMessage(newArray[i]);
              unregistration = newArray;
              break;
            }
            case 26: {
              // Field 3, tag 26, builds InvalidationP elements for acknowledgement.
              int arrayLength = com.google.protobuf.nano.WireFormatNano
                      .getRepeatedFieldArrayLength(input, 26);
              int i = acknowledgement == null ? 0 : acknowledgement.length;
              NanoClientProtocol.InvalidationP[] newArray = new NanoClientProtocol.InvalidationP[i + arrayLength];
              if (i != 0) {
                java.lang.System.arraycopy(acknowledgement, 0, newArray, 0, i);
              }
              for (; i < newArray.length - 1; i++) {
                newArray[i] = new NanoClientProtocol.InvalidationP();
                input.readMessage(newArray[i]);
                input.readTag();
              }
              // Last one without readTag.
              newArray[i] = new NanoClientProtocol.InvalidationP();
              input.readMessage(newArray[i]);
              acknowledgement = newArray;
              break;
            }
            case 34: {
              // Field 4, tag 34, builds RegistrationSubtree elements.
              int arrayLength = com.google.protobuf.nano.WireFormatNano
                      .getRepeatedFieldArrayLength(input, 34);
              int i = registrationSubtree == null ? 0 : registrationSubtree.length;
              NanoClientProtocol.RegistrationSubtree[] newArray = new NanoClientProtocol.RegistrationSubtree[i + arrayLength];
              if (i != 0) {
                java.lang.System.arraycopy(registrationSubtree, 0, newArray, 0, i);
              }
              // readTag after each element except the last consumes the next tag-34 record's tag.
              for (; i < newArray.length - 1; i++) {
                newArray[i] = new NanoClientProtocol.RegistrationSubtree();
                input.readMessage(newArray[i]);
                input.readTag();
              }
              // Last one without readTag.
              newArray[i] = new NanoClientProtocol.RegistrationSubtree();
              input.readMessage(newArray[i]);
              registrationSubtree = newArray;
              break;
            }
            case 42: {
              // 42 = (5 << 3) | 2; an existing initialize message is merged into.
              if (initializeMessage == null) {
                initializeMessage = new NanoClientProtocol.InitializeMessage();
              }
              input.readMessage(initializeMessage);
              break;
            }
            case 50: {
              // 50 = (6 << 3) | 2; an existing info message is merged into.
              if (infoMessage == null) {
                infoMessage = new NanoClientProtocol.InfoMessage();
              }
              input.readMessage(infoMessage);
              break;
            }
          }
        }
      }

      /**
       * Fresh instance merged from the stream.
       */
      public static BatcherState parseFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        return new BatcherState()
                .mergeFrom(input);
      }

      /**
       * Whole-array parse into a new BatcherState.
       */
      public static BatcherState parseFrom(
          byte[] data)
          throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new BatcherState(), data);
      }
    }
}
