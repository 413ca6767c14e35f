// Stand-in for the update plugin (org.lzh.framework.updatepluginlib), which no registry serves:
// there is no update server here, so a check finds no update and the strategy is never asked.
package org.lzh.framework.updatepluginlib;

import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;

public class UpdateBuilder {

    public static UpdateBuilder create() {
        return new UpdateBuilder();
    }

    public UpdateBuilder strategy(UpdateStrategy strategy) {
        return this;
    }

    public void check() {
    }
}
