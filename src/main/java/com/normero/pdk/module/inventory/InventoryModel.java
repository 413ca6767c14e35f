package com.normero.pdk.module.inventory;

import java.io.Serializable;

/**
 * Stock of one good: battery_good_id "1" is the power bank (充电宝), "2" the charging cable
 * (充电线). Also one line of an allocation, where battery_num is the amount moved.
 */
public class InventoryModel implements Serializable {
    public String battery_good_id;
    public String battery_num;
}
