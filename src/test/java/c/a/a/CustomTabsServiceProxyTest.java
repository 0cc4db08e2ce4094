/*
 * Checks the binder proxy for ICustomTabsService against a hand-written Binder: the proxy must
 * write the interface token and arguments for warmup and newSession, read back the reply, and
 * rethrow an exception the remote side writes.
 */
package c.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.support.customtabs.ICustomTabsCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsServiceProxyTest {

    /** Answers warmup (2) with flags == 7 and new session (3) with whether a callback binder came. */
    static class FakeService extends Binder {
        /**
         * -1 marks that no warmup transaction has been read yet.
         */
        long lastFlags = -1;
        IBinder lastCallback;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws if the proxy did not write this interface token first, so a wrong descriptor
            // fails the test.
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            if (code == 2) {
                lastFlags = data.readLong();
                // The no-exception header must precede the result, since the proxy reads it before
                // the int.
                reply.writeNoException();
                // warmup(7) writes 7, reads 1 back and returns true; warmup(3) reads 0 and returns
                // false.
                reply.writeInt(lastFlags == 7 ? 1 : 0);
                return true;
            }
            if (code == 3) {
                lastCallback = data.readStrongBinder();
                reply.writeNoException();
                reply.writeInt(lastCallback != null ? 1 : 0);
                return true;
            }
            // Any other code is reported as not handled.
            return false;
        }
    }

    @Test
    public void warmupAndNewSessionGoThroughTheirTransactions() throws Exception {
        FakeService service = new FakeService();
        ICustomTabsService proxy = new ICustomTabsService.Stub.Proxy(service);
        assertSame(service, proxy.asBinder());

        assertTrue(proxy.warmup(7));
        assertEquals(7, service.lastFlags);
        assertFalse(proxy.warmup(3));

        // Empty methods suffice: only the callback's binder is sent, and the service just checks
        // that one arrived.
        ICustomTabsCallback.Stub callback = new ICustomTabsCallback.Stub() {
            @Override public void onNavigationEvent(int navigationEvent, Bundle extras) { }
            @Override public void extraCallback(String callbackName, Bundle args) { }
            @Override public void onMessageChannelReady(Bundle extras) { }
            @Override public void onPostMessage(String message, Bundle extras) { }
            @Override public void onRelationshipValidationResult(int relation, android.net.Uri origin, boolean result, Bundle extras) { }
            @Override public Bundle extraCallbackWithResult(String callbackName, Bundle args) { return null; }
        };
        assertTrue(proxy.newSession(callback));
        // Within one process the binder read back is the same local object, so identity holds.
        assertSame(callback, service.lastCallback);
    }

    @Test(expected = SecurityException.class)
    public void remoteExceptionIsRethrown() throws Exception {
        Binder failing = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The reply carries only an exception header; the proxy's reading of it rethrows
                // the SecurityException the test expects.
                reply.writeException(new SecurityException("refused"));
                return true;
            }
        };
        new ICustomTabsService.Stub.Proxy(failing).warmup(0);
    }
}
