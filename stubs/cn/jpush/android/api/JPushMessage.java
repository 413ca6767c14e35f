// Stand-in for the JPush client (cn.jpush.android), a push service that cannot run here: the
// result of an alias call, with its error code (0 = success) and the caller's sequence number.
// No alias call is made here, so it reports nothing else.
package cn.jpush.android.api;

public class JPushMessage {

    public int getErrorCode() {
        return 0;
    }

    public int getSequence() {
        return 0;
    }
}
