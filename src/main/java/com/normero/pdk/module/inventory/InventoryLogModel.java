package com.normero.pdk.module.inventory;

import java.io.Serializable;

/**
 * One inventory log row. type is "1" for stock moved in (调入) and "2" for stock moved out (调出);
 * stock_time comes already formatted for display.
 */
public class InventoryLogModel implements Serializable {
    public String battery_name;
    public String battery_num;
    public String type;
    public String stock_time;

    public String getTypeStr() {
        if ("1".equals(type)) {
            return "调入";
        } else if ("2".equals(type)) {
            return "调出";
        }
        return "";
    }

    /**
     * The amount signed by direction, e.g. "+3" in, "-3" out.
     */
    public String getBatteryNum() {
        if (battery_num == null) {
            return "";
        }
        if ("1".equals(type)) {
            return "+" + battery_num;
        } else if ("2".equals(type)) {
            return "-" + battery_num;
        }
        return battery_num;
    }
}
