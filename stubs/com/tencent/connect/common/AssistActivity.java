// Stand-in for the QQ SDK (com.tencent.connect), which no registry serves: the helper activity
// QQ puts on top while sharing. Only its class name is used; it does nothing.
package com.tencent.connect.common;

import android.app.Activity;

public class AssistActivity extends Activity {
}
