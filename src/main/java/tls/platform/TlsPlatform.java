/*
 * Interface for TLS platform hooks: support checks for the platform, a socket factory or a socket,
 * reading a socket's selected protocol and a factory's trust manager, and configuring extensions
 * per hostname.
 */
package tls.platform;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

public interface TlsPlatform {

    boolean isSupported();

    String getSelectedProtocol(SSLSocket socket);

    X509TrustManager getTrustManager(SSLSocketFactory socketFactory);

    boolean isSupportedFactory(SSLSocketFactory socketFactory);

    boolean isSupportedSocket(SSLSocket socket);

    void configureTlsExtensions(SSLSocket socket, String hostname, List<? extends Protocol> protocols);
}
