package yts.Movies;

import android.util.Log;

public class IpAddress {
    /**
     * The movie API's base URL. The system property "api" points it elsewhere, such as at the
     * replacement server in stubs/.
     */
    public static String ip = System.getProperty("api", "https://yts.ag/api/v2/");


    /**
     * Logs at error level under tag "msg". A null argument prints as "null".
     */
    public static void e(Object mObject) {
        Log.e("msg", "" + mObject);
    }
}
