package yts.Movies;

import android.util.Log;

public class IpAddress {
    public static String ip = "https://yts.ag/api/v2/";


    /**
     * Logs at error level under tag "msg". A null argument prints as "null".
     */
    public static void e(Object mObject) {
        Log.e("msg", "" + mObject);
    }
}
