/*
 * Reads the X509TrustManager out of an SSLSocketFactory by reflection. It takes the factory's
 * sslParameters field, then reads that object's x509TrustManager field, falling back to
 * trustManager. A factory counts as supported when it is an instance of the factory class given to
 * the constructor; the socket class goes to BaseTlsPlatform.
 */
package tls.platform;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.Util;

public final class ReflectionTlsPlatform extends BaseTlsPlatform {

    public final Class<? super SSLSocketFactory> sslSocketFactoryClass;
    public final Class<?> sslParametersClass;

    public ReflectionTlsPlatform(Class<? super SSLSocket> sslSocketClass, Class<? super SSLSocketFactory> sslSocketFactoryClass, Class<?> sslParametersClass) throws NoSuchMethodException {
        super(sslSocketClass);
        this.sslSocketFactoryClass = sslSocketFactoryClass;
        this.sslParametersClass = sslParametersClass;
    }

    @Override
    public X509TrustManager getTrustManager(SSLSocketFactory socketFactory) {
        Object sslParameters = Util.readFieldOrNull(socketFactory, sslParametersClass, "sslParameters");
        if (sslParameters == null) {
            Intrinsics.throwNpe();
            // Intrinsics.throwNpe() always throws a NullPointerException, so a missing
            // sslParameters never yields a result here.
            throw null;
        }

        // Tries the x509TrustManager field first, then trustManager; if neither yields a value,
        // the method returns null.
        X509TrustManager x509TrustManager = Util.readFieldOrNull(sslParameters, X509TrustManager.class, "x509TrustManager");
        if (x509TrustManager != null) {
            return x509TrustManager;
        }
        return Util.readFieldOrNull(sslParameters, X509TrustManager.class, "trustManager");
    }

    @Override
    public boolean isSupportedFactory(SSLSocketFactory socketFactory) {
        // A plain instance check against the class passed in, so subclasses of that factory class
        // also match.
        return sslSocketFactoryClass.isInstance(socketFactory);
    }
}
