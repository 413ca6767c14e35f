// Stand-in for the JPush client (cn.jpush.android), a push service that cannot run here: the
// result of an alias call, with its error code (0 = success) and the caller's sequence number.
package cn.jpush.android.api;

public class JPushMessage {

    private int errorCode;
    private int sequence;

    public int getErrorCode() {
        return errorCode;
    }

    public int getSequence() {
        return sequence;
    }
}
