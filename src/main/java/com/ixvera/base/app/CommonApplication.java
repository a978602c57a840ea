/*
 * Application base that sets up the utility libraries and ARouter when the process starts. Before
 * ARouter.init it looks for ARouter root classes on the class path and adds every group they list
 * through LogisticsCenter. Errors in the scan or in any single root are logged and skipped, so
 * startup goes on with whatever groups were added.
 */
package com.ixvera.base.app;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.ixvera.base.BuildConfig;
import com.ixvera.base.IxveRaTools;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * 应用基类：初始化工具类和路由
 */
public class CommonApplication extends Application {

    /**
     * Turned into a slash path to look up class path directories and jar entries.
     */
    private static final String ROUTE_PACKAGE = "com.alibaba.android.arouter.routes";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        IxveRaTools.init(this, BuildConfig.DEBUG);
        // Logging and debug mode are switched on only in debug builds, and before ARouter.init
        // runs.
        if (BuildConfig.DEBUG) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        registerClassPathRoutes();
        ARouter.init(this);
    }

    /**
     * ARouter 在 dex 中查找生成的路由表；在 JVM（Robolectric）上没有 dex，这里从类路径找到
     * ARouter$$Root$$* 并登记其中的每个分组。在手机上类路径里没有这些目录，什么也不做。
     */
    private void registerClassPathRoutes() {
        // Each root has its own try, so one failing class does not stop the rest.
        for (String className : findRouteRoots()) {
            try {
                // The root fills this map with group name to group class; each group class is then
                // created through its no-arg constructor and added.
                Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                ((IRouteRoot) Class.forName(className).getConstructor().newInstance()).loadInto(groups);
                for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                    LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
                }
            } catch (Exception e) {
                // Reflection failures, e.g. a class without a public no-arg constructor, are
                // logged with the root's name.
                android.util.Log.e("CommonApplication", "route root " + className, e);
            }
        }
    }

    /**
     * Collects the fully qualified names of classes named ARouter$$Root$$… in the route package
     * from every class path location. Returns an empty list when nothing matches.
     */
    private List<String> findRouteRoots() {
        List<String> roots = new ArrayList<>();
        String dir = ROUTE_PACKAGE.replace('.', '/');
        try {
            // One URL comes back for each class path root that contains this directory, so roots
            // from several modules are all found.
            Enumeration<URL> urls = getClassLoader().getResources(dir);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                List<String> names = new ArrayList<>();
                if ("file".equals(url.getProtocol())) {
                    // Only direct children are listed; the prefix test below picks out the root
                    // classes.
                    String[] files = new File(url.toURI()).list();
                    if (files != null) {
                        for (String f : files) names.add(dir + "/" + f);
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    // Every entry of the jar is read, not only this directory; the prefix test
                    // filters them.
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) names.add(entries.nextElement().getName());
                }
                for (String name : names) {
                    if (name.startsWith(dir + "/ARouter$$Root$$") && name.endsWith(".class")) {
                        // Cuts the 6 characters of .class and turns slashes into dots, e.g.
                        // com/alibaba/android/arouter/routes/ARouter$$Root$$X.class becomes
                        // com.alibaba.android.arouter.routes.ARouter$$Root$$X.
                        roots.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            }
        } catch (Exception e) {
            // An error stops the whole scan, but roots found before it are still returned.
            android.util.Log.e("CommonApplication", "route scan", e);
        }
        return roots;
    }
}
