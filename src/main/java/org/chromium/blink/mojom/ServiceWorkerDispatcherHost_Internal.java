/*
 * Java Mojo bindings for the blink.mojom.ServiceWorkerDispatcherHost interface, whose only method
 * is the one-way onProviderCreated call. The Proxy wraps the argument in a params struct,
 * serializes it behind a header carrying ordinal 0 and hands it to the message receiver. The Stub
 * validates the header, decodes the same struct and calls the implementation. Interface control
 * messages (types -1 and -2) go to InterfaceControlMessagesHelper with MANAGER, which also builds
 * proxies and stubs for callers.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class ServiceWorkerDispatcherHost_Internal {

    /**
     * Reports name and version 0, and is passed to the control-message helper so it can answer run
     * and close-pipe requests for this interface.
     */
    public static final Interface.Manager<ServiceWorkerDispatcherHost, ServiceWorkerDispatcherHost.Proxy> MANAGER =
            new Interface.Manager<ServiceWorkerDispatcherHost, ServiceWorkerDispatcherHost.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.ServiceWorkerDispatcherHost";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, ServiceWorkerDispatcherHost impl) {
            return new Stub(core, impl);
        }

        @Override
        public ServiceWorkerDispatcherHost[] buildArray(int size) {
            return new ServiceWorkerDispatcherHost[size];
        }
    };

    /**
     * The Proxy writes this value into the header and the Stub switches on it, so both sides must
     * agree on it.
     */
    private static final int ON_PROVIDER_CREATED_ORDINAL = 0;

    static final class ServiceWorkerDispatcherHostOnProviderCreatedParams extends Struct {

        /**
         * 16 bytes is the 8-byte data header plus one 8-byte pointer slot for providerInfo.
         */
        private static final int STRUCT_SIZE = 16;
        /**
         * Holds a single entry, so readAndValidateDataHeader accepts only version 0 with size 16.
         */
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public ServiceWorkerProviderHostInfo providerInfo;

        /**
         * Private so decoders can record the version read from the wire, while the public
         * constructor always uses 0.
         */
        private ServiceWorkerDispatcherHostOnProviderCreatedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatcherHostOnProviderCreatedParams() {
            this(0);
        }

        public static ServiceWorkerDispatcherHostOnProviderCreatedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ServiceWorkerDispatcherHostOnProviderCreatedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder yields null; otherwise the stack depth is raised and lowered in finally,
         * so it is restored even when validation throws.
         */
        public static ServiceWorkerDispatcherHostOnProviderCreatedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ServiceWorkerDispatcherHostOnProviderCreatedParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new ServiceWorkerDispatcherHostOnProviderCreatedParams(mainDataHeader.elementsOrVersion);
                // The pointer sits at offset 8, right after the header; false marks it
                // non-nullable, so a null pointer fails deserialization.
                result.providerInfo = ServiceWorkerProviderHostInfo.decode(decoder0.readPointer(8, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder) {
            // Writes the struct header and returns an encoder positioned at the struct data, so
            // offset 8 matches the offset used in decode.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.providerInfo, 8, false);
        }
    };

    static final class Proxy extends Interface.AbstractProxy implements ServiceWorkerDispatcherHost.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onProviderCreated(ServiceWorkerProviderHostInfo providerInfo) {

            // Sent through accept with a header that has no flags, so no response is expected or
            // awaited.
            ServiceWorkerDispatcherHostOnProviderCreatedParams _message = new ServiceWorkerDispatcherHostOnProviderCreatedParams();
            _message.providerInfo = providerInfo;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                        getProxyHandler().getCore(),
                        new MessageHeader(
                            ON_PROVIDER_CREATED_ORDINAL)));
        }
    }

    static final class Stub
            extends Interface.Stub<ServiceWorkerDispatcherHost> {

        Stub(Core core, ServiceWorkerDispatcherHost impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only flag-free messages reach this switch; a message asking for a response is
                // rejected here and must arrive through acceptWithResponder.
                if (!header.validateHeader(MessageHeader.NO_FLAG)) {
                    return false;
                }
                switch(header.getType()) {
                    case ON_PROVIDER_CREATED_ORDINAL:
                    {

                        // A malformed payload throws DeserializationException here, which the
                        // catch below turns into a false return before the implementation is
                        // called.
                        ServiceWorkerDispatcherHostOnProviderCreatedParams data =
                                ServiceWorkerDispatcherHostOnProviderCreatedParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onProviderCreated(data.providerInfo);
                        return true;
                    }
                    // Interface control message: run or close pipe.
                    case -2:
                    {
                        // MANAGER supplies the interface identity the helper needs to handle the
                        // run-or-close-pipe request.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    }
                    default:
                        // Unknown ordinals return false, which tells the caller the message was
                        // not handled.
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode errors are printed to standard error and the message is rejected rather
                // than rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requires the expects-response flag; since onProviderCreated is one-way, only the
                // run control message (-1) is handled here, and everything else falls to the
                // default.
                if (!header.validateHeader(MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message: run.
                    case -1:
                    {
                        // The receiver is handed over so the helper can send the reply to the run
                        // request.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
