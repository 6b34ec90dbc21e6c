/*
 * Reports whether a package is installed by asking the package manager for its info through the
 * application context; a missing package throws, which yields false.
 */
package com.drarelor.shoppingguide.util;

import android.content.pm.PackageManager;

import com.drarelor.shoppingguide.ShoppingGuideApp;

/**
 * 判断应用是否已安装
 */
public class AppInstallChecker {

    public static boolean isInstalled(String packageName) {
        try {
            ShoppingGuideApp.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
