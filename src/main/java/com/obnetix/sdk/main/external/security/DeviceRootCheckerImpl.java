package com.obnetix.sdk.main.external.security;

import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shared.NativeRootChecker;
import shared.PathBuilder;
import shared.ResultUnwrapper;
import shared.RootDetector;

public final class DeviceRootCheckerImpl implements DeviceRootChecker {
  public final RootDetector rootBeer;

  public DeviceRootCheckerImpl(RootDetector rootBeer) {
    this.rootBeer = rootBeer;
  }

  @Override
  public boolean isRooted() {
    // Checks stop at the first positive, so later checks, including the package scan, run only
    // when earlier ones found nothing.
    return isSuExists()
      || isSuBinaryExists()
      || isNativeSuBinaryExists()
      || isRootAppsExist()
      || isMagiskHidePresent();
  }

  /**
   * Runs `which su` in a child process; any line of output counts as found.
   */
  public final boolean isSuExists() {
    Process process = null;
    boolean result;
    try {
      String[] paths = {"which", "su"};
      process = Runtime.getRuntime().exec(paths);
      BufferedReader input = new BufferedReader(new InputStreamReader(process.getInputStream()));
      result = input.readLine() != null;
    } catch (Throwable t) {
      // Any failure, including exec being unavailable, counts as not found rather than rooted.
      result = false;
    } finally {
      // Runs on every path so the child process is never left running.
      if (process != null) {
        process.destroy();
      }
    }

    return result;
  }

  public final boolean isSuBinaryExists() {
    return RootDetector.checkForBinary("su");
  }

  public final boolean isRootAppsExist() {
    List<String> packages = new ArrayList<>(Arrays.asList(ResultUnwrapper.ROOT_MANAGEMENT_APPS));
    RootDetector rootBeer = this.rootBeer;
    boolean exists = false;
    PackageManager pm = rootBeer.context.getPackageManager();
    // Does not stop at the first hit, so every installed package in the list is logged.
    for (String appPackageName : packages) {
      try {
        String message;
        // Throws NameNotFoundException when the package is absent, which is the normal negative
        // case.
        pm.getPackageInfo(appPackageName, 0);
        message = appPackageName + " ROOT management app detected!";
        ResultUnwrapper.logMessage(message);
        exists = true;
      } catch (PackageManager.NameNotFoundException ignored) {
      }
    }
    return exists;
  }

  public final boolean isMagiskHidePresent() {
    return RootDetector.checkForBinary("magisk");
  }

  public final boolean isNativeSuBinaryExists() {
    boolean result = false;
    // Without the native library the check reports false instead of throwing.
    if (!NativeRootChecker.isLoaded) {
      ResultUnwrapper.logMessage("We could not load the native library to test for root");
    } else {
      String[] paths = ResultUnwrapper.getSuPaths();
      String[] param = new String[paths.length];
      for (int i = 0; i < paths.length; ++i) {
        // One candidate path per su directory, each ending in "su".
        param[i] = PathBuilder.join(new StringBuilder(), paths[i], "su");
      }
      NativeRootChecker nativeChecker = new NativeRootChecker();
      // A missing native method also yields false rather than crashing.
      try {
        nativeChecker.setEnabled(true);
        // Any positive count means at least one su binary was found.
        int nativeResult = nativeChecker.countSuFound(param);
        result = nativeResult > 0;
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
    return result;
  }
}
