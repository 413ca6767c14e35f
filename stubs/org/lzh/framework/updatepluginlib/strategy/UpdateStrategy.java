// Stand-in for the update plugin (org.lzh.framework.updatepluginlib), which no registry serves:
// how a found update is offered, downloaded and installed.
package org.lzh.framework.updatepluginlib.strategy;

import org.lzh.framework.updatepluginlib.model.Update;

public interface UpdateStrategy {

    boolean isShowUpdateDialog(Update update);

    boolean isAutoInstall();

    boolean isShowDownloadDialog();
}
