/*
 * Loads each module's generated route root by its class name, skips modules whose root class is
 * absent, and gathers every route group. Each group's table is loaded, each path is built through
 * ARouter and completed by LogisticsCenter, and the result is compared with the table's
 * destination. Activity routes must also resolve through the package manager. The run needs the
 * "hostModule" group and at least 40 paths in all.
 */
package com.welvenia.arouter.base;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The app's start registers the route tables of the build: every path of them reaches its class, a declared screen. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @Test
    public void everyPathOfTheBuiltTablesOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // The root class name is the fixed generated prefix followed by the module name, e.g.
        // ARouter$$Root$$app.
        for (String module : new String[]{"app", "courseModule", "homeschool", "studentAdmin", "teachManageModule"}) {
            try {
                ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module).newInstance()).loadInto(groups);
            } catch (ClassNotFoundException notBuilt) {
                // a module still out of the build
            }
        }
        // If every root were missing, groups would be empty and the loops below would pass on
        // nothing.
        assertTrue(groups.containsKey("hostModule"));
        int paths = 0;
        for (Class<? extends IRouteGroup> group : groups.values()) {
            Map<String, RouteMeta> atlas = new HashMap<>();
            group.newInstance().loadInto(atlas);
            for (Map.Entry<String, RouteMeta> route : atlas.entrySet()) {
                RouteMeta meta = route.getValue();
                Postcard postcard = ARouter.getInstance().build(route.getKey());
                // Completion fills the postcard from the tables registered when the application
                // started, so the comparison checks that registration against the generated table.
                LogisticsCenter.completion(postcard);
                assertEquals(route.getKey(), meta.getDestination(), postcard.getDestination());
                if (meta.getType() == RouteType.ACTIVITY) {
                    // resolveActivity returns null for an activity not declared in the manifest.
                    assertNotNull(route.getKey() + " is not in the manifest",
                            app.getPackageManager().resolveActivity(new Intent(app, meta.getDestination()), 0));
                }
                paths++;
            }
        }
        // A lower bound on the total, so losing routes from the tables fails the test.
        assertTrue(paths >= 40);
    }
}
