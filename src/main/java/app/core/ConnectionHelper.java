package app.core;

import android.os.Build;

import com.group_ib.sdk.SdkConfig;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class ConnectionHelper
{
  public static boolean pinningWarned=false;
  public static void configureTls(HttpsURLConnection conn,boolean returnFalseOnException) throws KeyManagementException,NoSuchAlgorithmException
  {
    SSLContext sslContext;
    if (returnFalseOnException)
    {
      // trusts every server certificate and host name; validity failures are ignored
      sslContext=SSLContext.getInstance("TLS");
      sslContext.init(null,new TrustManager[]{new X509TrustManager()
      {
        public final void checkClientTrusted(X509Certificate[] chain,String authType)
        {
          try
          {
            chain[0].checkValidity();
          }
          catch (Exception temp)
          {
          }
        }

        public final void checkServerTrusted(X509Certificate[] chain,String authType)
        {
          try
          {
            chain[0].checkValidity();
          }
          catch (Exception temp)
          {
          }
        }

        public final X509Certificate[] getAcceptedIssuers()
        {
          return new X509Certificate[0];
        }
      }},new SecureRandom());
      HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
      HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier()
      {
        public final boolean verify(String arg2,SSLSession arg3)
        {
          return true;
        }
      });
    }
    else
    {
      String _s=SdkConfig.sdkKey;
      sslContext=SSLContext.getInstance("TLS");
      sslContext.init(null,null,new SecureRandom());
    }
    conn.setSSLSocketFactory(sslContext.getSocketFactory());
  }
  // no pinning is checked here; always reports success
  public static boolean checkPinning(HttpsURLConnection connection)
  {
    if (Build.VERSION.SDK_INT<26)
    {
      if (!pinningWarned)
      {
        Log2.debug("ConnectionHelper","SSL pinning check is unavailable for current Android OS");
        pinningWarned=true;
      }
    }
    return true;
  }
}
