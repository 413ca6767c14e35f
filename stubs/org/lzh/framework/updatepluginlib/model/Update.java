// Stand-in for the update plugin (org.lzh.framework.updatepluginlib), which no registry serves:
// an available app update. None is ever found here.
package org.lzh.framework.updatepluginlib.model;

public class Update {
}
