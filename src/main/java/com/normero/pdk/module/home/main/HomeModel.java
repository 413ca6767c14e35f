/*
 * Serializable result of the inventory request, holding daily figures, the registration state and
 * a list of stock items.
 */
package com.normero.pdk.module.home.main;

import com.normero.pdk.module.inventory.InventoryModel;

import java.io.Serializable;
import java.util.List;

public class HomeModel implements Serializable {

    public String dayCount;
    public String dayDiscount;
    public String dayPrice;
    public String dayRunnerProfit;

    public HomeRegisterStateModel user_adit_info;
    public List<InventoryModel> good_stock_list;
}
