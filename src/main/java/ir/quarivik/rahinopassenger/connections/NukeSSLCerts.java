/*
 * Builds an SSLContext for the "SSL" protocol with null key and trust managers, so the platform
 * defaults apply. It then installs that context's socket factory as the process-wide default for
 * HttpsURLConnection.
 */
package ir.quarivik.rahinopassenger.connections;

import ir.quarivik.rahinopassenger.Helper.Helper;

import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class NukeSSLCerts {

    public static void nuke() {

        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            Helper.logError("NukeSSLCerts", "exception: "+e);
        }
    }
}
