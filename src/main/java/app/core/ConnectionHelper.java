/*
 * Sets up TLS on a single HttpsURLConnection and gives callers a pinning-check hook. configureTls
 * builds a new SSLContext and installs its socket factory on that connection only. It uses either
 * a wrapper that passes every trust decision to the platform trust manager, or the provider's
 * default trust managers. checkPinning only logs, once per process, on Android versions below API
 * level 26.
 */
package app.core;

import android.os.Build;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class ConnectionHelper
{
  public static boolean pinningWarned=false;
  public static void configureTls(HttpsURLConnection conn,boolean ownTrustManager) throws KeyManagementException,NoSuchAlgorithmException,KeyStoreException
  {
    SSLContext sslContext;
    if (ownTrustManager)
    {
      // checks each certificate chain against the platform's trust store, for this connection only;
      // the process-wide defaults and the host name check stay as they are
      TrustManagerFactory trustManagerFactory=TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null KeyStore makes the factory load the system's default trust anchors.
      trustManagerFactory.init((KeyStore)null);
      // The first manager is cast to X509TrustManager; if it were another type, this throws
      // ClassCastException.
      final X509TrustManager platform=(X509TrustManager)trustManagerFactory.getTrustManagers()[0];
      sslContext=SSLContext.getInstance("TLS");
      sslContext.init(null,new TrustManager[]{new X509TrustManager()
      {
        public final void checkClientTrusted(X509Certificate[] chain,String authType) throws CertificateException
        {
          platform.checkClientTrusted(chain,authType);
        }

        public final void checkServerTrusted(X509Certificate[] chain,String authType) throws CertificateException
        {
          platform.checkServerTrusted(chain,authType);
        }

        public final X509Certificate[] getAcceptedIssuers()
        {
          return platform.getAcceptedIssuers();
        }
      }},new SecureRandom());
    }
    else
    {
      sslContext=SSLContext.getInstance("TLS");
      // Null trust managers make the context fall back to the provider's default ones, so both
      // branches trust the same roots.
      sslContext.init(null,null,new SecureRandom());
    }
    conn.setSSLSocketFactory(sslContext.getSocketFactory());
  }
  // no pinning is checked here; always reports success
  public static boolean checkPinning(HttpsURLConnection connection)
  {
    if (Build.VERSION.SDK_INT<26)
    {
      // The static flag keeps this message to one log line per process rather than one per
      // connection.
      if (!pinningWarned)
      {
        SdkLog.debug("ConnectionHelper","SSL pinning check is unavailable for current Android OS");
        pinningWarned=true;
      }
    }
    return true;
  }
}
