/*
 * Tests two lists sorted by location: operation points reached from the stock log, and order areas
 * reached from home. Each test seeds 31 places on the server around a latitude of its own, in
 * far-to-near order, and puts the phone there through the Robolectric location shadow. It then
 * checks that the nearest place comes first, that one page holds 30 rows and that load-more brings
 * in the 31st.
 */
package com.normero.pdk.wallet;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import com.normero.pdk.R;
import com.normero.pdk.module.home.main.HomeActivity;
import com.normero.pdk.module.home.order.OrderAreaActivity;
import com.normero.pdk.module.home.org_list.OrgListActivity;
import com.normero.pdk.module.inventory.InventoryActivity;
import com.normero.pdk.module.inventory.allocate.InventoryAllocateActivity;
import com.normero.pdk.module.task.LocationInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import server.Server;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PlacesTest extends WalletAppTest {

    /** The phone may locate itself, and GPS puts it here. */
    private static void phoneAt(double lat, double lon) {
        // Location and phone-state permissions are granted together, so no permission prompt holds
        // up the screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With GPS enabled and a last known fix set, the app reads this position as soon as it
        // asks.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** A place of this test's own, far from the other tests' ones. */
    private static double somewhere() {
        // Microseconds modulo 10000, divided by 1000, give a latitude between 30 and 39.999. For
        // example, 123456789 µs gives 6789 and then 36.789.
        return 30 + (System.nanoTime() / 1000 % 10000) / 1000.0;
    }

    @Test
    public void operationPointsComeNearestFirstPagedAndLeadToAllocation() {
        double lat = somewhere(), lon = 100;
        // Points are added from farthest (i = 31) to nearest, so the expected order can only come
        // from sorting by distance and not from insertion order.
        for (int i = 31; i >= 1; i--) server.addOperationPoint("点" + i, "路" + i, lat + i * 0.001, lon);
        phoneAt(lat, lon);
        InventoryActivity stock = open(mine(loginAs(newPhone())), R.id.mInventoryLogBtn);
        stock.findViewById(R.id.actionbarSure).performClick();
        OrgListActivity points = open(stock, R.id.mOrgListBtn);
        waitFor("first page", () -> rows(points, R.id.mOrgListRV) == 30);
        // After settling, the count must still be 30, which shows the first page was not appended
        // twice.
        settle();
        assertEquals(30, rows(points, R.id.mOrgListRV));
        assertEquals(Arrays.asList("点1", "路1"), row(points, R.id.mOrgListRV, 0));
        assertEquals("无库存时可到以下运营点领取充电宝", text(points, R.id.mTipRightTV));
        loadMore(points, R.id.mOrgListRV);
        waitFor("second page", () -> rows(points, R.id.mOrgListRV) == 31);
        assertEquals(Arrays.asList("点31", "路31"), row(points, R.id.mOrgListRV, 30));

        // Its button leads to allocation in; a done allocation closes the list.
        InventoryAllocateActivity in = open(points, R.id.mInventoryBtn);
        // The allocation-in screen is opened from the point list. A point created at the phone's
        // own spot supplies its code.
        assertEquals("库存调入", text(in, R.id.actionbarTitle));
        ((EditText) in.findViewById(R.id.mOrgCodeET)).setText(server.addOperationPoint("点", "路", lat, lon).id);
        ((EditText) in.findViewById(R.id.mChargerBabyNumET)).setText("3");
        in.findViewById(R.id.mSubmitBtn).performClick();
        // A completed allocation finishes the point list.
        waitFor("the list closed", points::isFinishing);
    }

    @Test
    public void orderAreasNearTheStoredLocationWithTheirWaitingOrders() {
        // South of every other test's orders: those count for the northmost area, 商圈31.
        double lat = -somewhere(), lon = 101;
        // Areas sit 0.01° apart going north from the phone, 商圈1 being the nearest.
        for (int i = 31; i >= 1; i--) server.addTradeArea("商圈" + i, lat + i * 0.01, lon);
        // Orders at +0.011 and +0.012 are nearest 商圈1 (+0.01), and the one at +0.021 is nearest
        // 商圈2 (+0.02). That gives the waiting counts 2, 1 and 0 checked below.
        for (double orderLat : new double[]{lat + 0.011, lat + 0.012, lat + 0.021}) {
            Server.Order o = new Server.Order();
            o.goods = "文件";
            o.start_lat = o.target_lat = orderLat;
            o.start_lng = o.target_lng = lon;
            server.placeOrder(o);
        }
        phoneAt(lat, lon);
        String phone = newPhone();
        loginCertified(phone);
        HomeActivity home = home(phone);
        // Receiving orders stores the runner's location.
        waitFor("the switch", () -> home.findViewById(R.id.mTaskStatusBtn).isShown());
        // The switch is clicked only once it is shown; the test then waits until LocationInfo
        // holds a stored location before opening the areas.
        home.findViewById(R.id.mTaskStatusBtn).performClick();
        waitFor("the stored location", () -> LocationInfo.getInstance(home) != null);

        OrderAreaActivity areas = open(home, R.id.orderAreaId);
        waitFor("first page", () -> rows(areas, R.id.mRecyclerView) == 30);
        assertEquals(Arrays.asList("商圈1", "待接单 ", "2"), row(areas, R.id.mRecyclerView, 0));
        assertEquals(Arrays.asList("商圈2", "待接单 ", "1"), row(areas, R.id.mRecyclerView, 1));
        assertEquals(Arrays.asList("商圈3", "待接单 ", "0"), row(areas, R.id.mRecyclerView, 2));
        loadMore(areas, R.id.mRecyclerView);
        waitFor("second page", () -> rows(areas, R.id.mRecyclerView) == 31);
        // Settling before the count check shows that the second page was not loaded twice.
        settle();
        assertEquals(31, rows(areas, R.id.mRecyclerView));
        assertEquals("商圈31", row(areas, R.id.mRecyclerView, 30).get(0));
    }
}
