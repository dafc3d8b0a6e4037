package tls.platform;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

/**
 * The socket half of {@link TlsPlatform} for one socket class, through its public methods
 * setUseSessionTickets, setHostname, getAlpnSelectedProtocol and setAlpnProtocols (looked up once,
 * here). A failing reflective call is an {@link AssertionError}, as in okhttp's own platforms.
 */
public abstract class BaseTlsPlatform implements TlsPlatform {

    public final Class<? super SSLSocket> sslSocketClass;
    private final Method setUseSessionTickets;
    private final Method setHostname;
    private final Method getAlpnSelectedProtocol;
    private final Method setAlpnProtocols;

    public BaseTlsPlatform(Class<? super SSLSocket> sslSocketClass) throws NoSuchMethodException {
        this.sslSocketClass = sslSocketClass;
        setUseSessionTickets = sslSocketClass.getMethod("setUseSessionTickets", boolean.class);
        setHostname = sslSocketClass.getMethod("setHostname", String.class);
        getAlpnSelectedProtocol = sslSocketClass.getMethod("getAlpnSelectedProtocol");
        setAlpnProtocols = sslSocketClass.getMethod("setAlpnProtocols", byte[].class);
    }

    /** Always true: the constructor has found every method this platform calls. */
    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isSupportedSocket(SSLSocket socket) {
        return sslSocketClass.isInstance(socket);
    }

    /** The negotiated ALPN protocol, or null when none (or the socket is not supported). */
    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        if (!isSupportedSocket(socket)) {
            return null;
        }
        byte[] protocol = (byte[]) invoke(getAlpnSelectedProtocol, socket);
        return protocol == null || protocol.length == 0 ? null : new String(protocol, StandardCharsets.UTF_8);
    }

    /** Session tickets, SNI (when hostname is not null) and ALPN; a socket not supported is left alone. */
    @Override
    public void configureTlsExtensions(SSLSocket socket, String hostname, List<? extends Protocol> protocols) {
        if (!isSupportedSocket(socket)) {
            return;
        }
        invoke(setUseSessionTickets, socket, true);
        if (hostname != null) {
            invoke(setHostname, socket, hostname);
        }
        invoke(setAlpnProtocols, socket, Platform.Companion.concatLengthPrefixed(protocols));
    }

    private static Object invoke(Method method, SSLSocket socket, Object... args) {
        try {
            return method.invoke(socket, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new AssertionError(e);
        }
    }
}
