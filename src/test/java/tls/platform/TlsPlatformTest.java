package tls.platform;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.Socket;
import java.util.List;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

import org.junit.Test;

/** Plain JUnit over a socket, factory and parameters made here in the shape of Conscrypt's. */
public class TlsPlatformTest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ReflectionTlsPlatform platform() throws Exception {
        return new ReflectionTlsPlatform((Class) Sock.class, (Class) Factory.class, Params.class);
    }

    private static X509TrustManager tm() {
        return (X509TrustManager) Proxy.newProxyInstance(X509TrustManager.class.getClassLoader(),
                new Class<?>[]{X509TrustManager.class}, (p, m, a) -> null);
    }

    @Test
    public void findsTrustManagerAndConfiguresSocket() throws Exception {
        TlsPlatform platform = platform();
        Params params = new Params();
        params.x509TrustManager = tm();
        params.trustManager = tm();
        Factory factory = new Factory(params);
        assertTrue(platform.isSupported());
        assertTrue(platform.isSupportedFactory(factory));
        assertSame(params.x509TrustManager, platform.getTrustManager(factory));

        Sock socket = new Sock();
        assertTrue(platform.isSupportedSocket(socket));
        platform.configureTlsExtensions(socket, "example.org", List.of(Protocol.HTTP_2, Protocol.HTTP_1_1));
        assertTrue(socket.tickets);
        assertEquals("example.org", socket.host);
        assertArrayEquals("\u0002h2\u0008http/1.1".getBytes(), socket.alpn);
        socket.selected = "h2".getBytes();
        assertEquals("h2", platform.getSelectedProtocol(socket));
    }

    @Test
    public void fallsBackToTrustManager() throws Exception {
        Params params = new Params();
        params.trustManager = tm();
        assertSame(params.trustManager, platform().getTrustManager(new Factory(params)));
    }

    @Test
    public void foreignAndNullFactoriesUnsupported() throws Exception {
        assertFalse(platform().isSupportedFactory((SSLSocketFactory) SSLSocketFactory.getDefault()));
        assertFalse(platform().isSupportedFactory(null));
    }

    @Test(expected = NullPointerException.class)
    public void factoryWithoutSslParametersFails() throws Exception {
        platform().getTrustManager(new Factory(null));
    }

    @Test
    public void foreignSocketUnsupportedAndLeftAlone() throws Exception {
        SSLSocket socket = (SSLSocket) SSLSocketFactory.getDefault().createSocket();
        assertFalse(platform().isSupportedSocket(socket));
        platform().configureTlsExtensions(socket, "example.org", List.of(Protocol.HTTP_2));
        assertNull(platform().getSelectedProtocol(socket));
    }

    @Test
    public void noHostnameSkipsSniAndNoAlpnIsNull() throws Exception {
        Sock socket = new Sock();
        platform().configureTlsExtensions(socket, null, List.of(Protocol.HTTP_1_1));
        assertTrue(socket.tickets);
        assertEquals("unset", socket.host);
        assertNull(platform().getSelectedProtocol(socket));
        socket.selected = new byte[0];
        assertNull(platform().getSelectedProtocol(socket));
    }

    @Test(expected = NoSuchMethodException.class)
    public void socketClassWithoutMethodsRejected() throws Exception {
        new ReflectionTlsPlatform(SSLSocket.class, SSLSocketFactory.class, Params.class);
    }

    static class Params {
        X509TrustManager x509TrustManager, trustManager;
    }

    static class Factory extends SSLSocketFactory {
        final Params sslParameters;
        Factory(Params p) { sslParameters = p; }
        public String[] getDefaultCipherSuites() { return null; }
        public String[] getSupportedCipherSuites() { return null; }
        public Socket createSocket(Socket s, String h, int p, boolean c) { return null; }
        public Socket createSocket(String h, int p) { return null; }
        public Socket createSocket(String h, int p, InetAddress a, int q) { return null; }
        public Socket createSocket(InetAddress h, int p) { return null; }
        public Socket createSocket(InetAddress h, int p, InetAddress a, int q) { return null; }
    }

    public static class Sock extends SSLSocket {
        boolean tickets;
        String host = "unset";
        byte[] alpn, selected;
        public void setUseSessionTickets(boolean on) { tickets = on; }
        public void setHostname(String h) { host = h; }
        public byte[] getAlpnSelectedProtocol() { return selected; }
        public void setAlpnProtocols(byte[] p) { alpn = p; }
        public String[] getSupportedCipherSuites() { return null; }
        public String[] getEnabledCipherSuites() { return null; }
        public void setEnabledCipherSuites(String[] s) {}
        public String[] getSupportedProtocols() { return null; }
        public String[] getEnabledProtocols() { return null; }
        public void setEnabledProtocols(String[] s) {}
        public SSLSession getSession() { return null; }
        public void addHandshakeCompletedListener(HandshakeCompletedListener l) {}
        public void removeHandshakeCompletedListener(HandshakeCompletedListener l) {}
        public void startHandshake() {}
        public void setUseClientMode(boolean b) {}
        public boolean getUseClientMode() { return false; }
        public void setNeedClientAuth(boolean b) {}
        public boolean getNeedClientAuth() { return false; }
        public void setWantClientAuth(boolean b) {}
        public boolean getWantClientAuth() { return false; }
        public void setEnableSessionCreation(boolean b) {}
        public boolean getEnableSessionCreation() { return false; }
    }
}
