/*
 * Builds a TLS SSLContext that trusts the certificates in a PKCS12 keystore packaged as a raw
 * resource, opened with the constant password. Each call to getSslSocket rebuilds the context from
 * scratch, stores it in the instance field and returns it. The application instance must already
 * exist, since the resource is read through it.
 */
package com.selnono.app.ssl;

import android.util.Log;

import com.selnono.app.MyApplication;
import com.selnono.app.R;

import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * SSLContext工厂类<br/>
 * 使用 raw 目录中的证书作为信任证书
 */
public class SslContextFactory {

    private final static String CLIENT_TRUST_PASSWORD = "KEYSTORE_PASSWORD";//信任证书密码，要跟keystore匹配
    private final static String CLIENT_AGREEMENT = "TLS";//使用协议
    private final static String CLIENT_TRUST_MANAGER = "X509";
    private final static String CLIENT_TRUST_KEYSTORE = "PKCS12";
    SSLContext sslContext = null;

    /**
     * 获取SSLContext对象
     *
     * @return SSLContext
     */
    public SSLContext getSslSocket() {
        try {
            sslContext = SSLContext.getInstance(CLIENT_AGREEMENT);
            //TrustManagerFactory
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(CLIENT_TRUST_MANAGER);

            //客户端信任的服务器端证书,位于 raw 资源目录
            KeyStore tks = KeyStore.getInstance(CLIENT_TRUST_KEYSTORE);
            InputStream tIN = MyApplication.getInstance().getResources().openRawResource(R.raw.mc_selnono);
            try {
                tks.load(tIN, CLIENT_TRUST_PASSWORD.toCharArray());
            } finally {
                // The finally closes the resource stream whether or not load throws, for example
                // on a wrong password.
                tIN.close();
            }
            tmf.init(tks);
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // leaves the default source in place.
            sslContext.init(null, tmf.getTrustManagers(), null);
        } catch (Exception e) {
            Log.e("SslContextFactory", e.getMessage());
        }
        // Any failure is only logged, so the caller gets the field's current value, which can be
        // null or a context whose init never ran.
        return sslContext;
    }
}
