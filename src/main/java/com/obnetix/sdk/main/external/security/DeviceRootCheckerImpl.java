package com.obnetix.sdk.main.external.security;

import android.content.pm.PackageManager;

import com.scottyab.rootbeer.RootBeer;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public final class DeviceRootCheckerImpl implements DeviceRootChecker {
  public final RootBeer rootBeer;

  public DeviceRootCheckerImpl(RootBeer rootBeer) {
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
    return rootBeer.checkForBinary("su");
  }

  /**
   * Looks up each known root management package; every installed one is logged, so the scan does
   * not stop at the first hit.
   */
  public final boolean isRootAppsExist() {
    return rootBeer.detectRootManagementApps();
  }

  public final boolean isMagiskHidePresent() {
    return rootBeer.checkForBinary("magisk");
  }

  /**
   * Asks the native library for an su binary in each su directory; without the native library the
   * check reports false instead of throwing.
   */
  public final boolean isNativeSuBinaryExists() {
    return rootBeer.checkForRootNative();
  }
}
