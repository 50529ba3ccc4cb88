package com.google.android.gms.internal.auth;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public final class zzcs implements zzdg {
    public final Context zza;

    public zzcs(Context context) {
        this.zza = context;
    }

    // On eng/userdebug builds signed with dev or test keys, reads flag overrides from phenotype_hermetic/overrides.txt.
    @Override
    public final Object zza() {
        zzde optional;
        Context context = this.zza;
        int unused = zzcz.zzd;
        String buildType = Build.TYPE;
        String buildTags = Build.TAGS;
        if ((buildType.equals("eng") || buildType.equals("userdebug")) && (buildTags.contains("dev-keys") || buildTags.contains("test-keys"))) {
            // Keeps the given context when zzcc.zza() is false or the context is already
            // device-protected; otherwise it switches to a device-protected storage context.
            Context storageContext = !zzcc.zza() || context.isDeviceProtectedStorage() ? context : context.createDeviceProtectedStorageContext();
            // The returned policy is the one in force before any relaxing, so the finally block
            // restores it even though the disk-write call below also changes the policy.
            StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
            try {
                StrictMode.allowThreadDiskWrites();
                zzde result;
                File overridesFile;
                // getDir can throw at runtime when there is no data directory; that case is logged
                // and handled like a missing file.
                try {
                    overridesFile = new File(storageContext.getDir("phenotype_hermetic", 0), "overrides.txt");
                } catch (RuntimeException e) {
                    Log.e("HermeticFileOverrides", "no data dir", e);
                    overridesFile = null;
                }
                if (overridesFile != null && overridesFile.exists()) {
                    result = zzde.zzd(overridesFile);
                } else {
                    result = zzde.zzc();
                }
                if (result.zzb()) {
                    File file = (File) result.zza();
                    zzco overrides;
                    try {
                        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
                            HashMap<String, Map<String, String>> hashMap = new HashMap<>();
                            HashMap decodedValues = new HashMap();
                            while (true) {
                                String readLine = bufferedReader.readLine();
                                if (readLine == null) {
                                    break;
                                }
                                // The limit of three keeps any spaces inside the value, e.g. "grp
                                // a%20b x y" gives group grp, name "a b" and value "x y"; a line
                                // with fewer parts is logged and skipped.
                                String[] split = readLine.split(" ", 3);
                                if (split.length != 3) {
                                    String valueOf = String.valueOf(readLine);
                                    Log.e("HermeticFileOverrides", valueOf.length() != 0 ? "Invalid: ".concat(valueOf) : new String("Invalid: "));
                                } else {
                                    String group = new String(split[0]);
                                    String decode = Uri.decode(new String(split[1]));
                                    // decodedValues maps raw value text to its decoded form, so a
                                    // value that repeats across lines is decoded once.
                                    String value = (String) decodedValues.get(split[2]);
                                    if (value == null) {
                                        String rawValue = new String(split[2]);
                                        value = Uri.decode(rawValue);
                                        // Only values shorter than 1024 characters, or values
                                        // where decode handed back the same instance, are cached,
                                        // which limits memory used by long distinct values.
                                        if (value.length() < 1024 || value == rawValue) {
                                            decodedValues.put(rawValue, value);
                                        }
                                    }
                                    // Groups are created when first seen; a later line with the
                                    // same group and name overwrites the earlier value.
                                    if (!hashMap.containsKey(group)) {
                                        hashMap.put(group, new HashMap<>());
                                    }
                                    hashMap.get(group).put(decode, value);
                                }
                            }
                            String path = String.valueOf(file);
                            Log.i("HermeticFileOverrides", new StringBuilder(path.length() + 7).append("Parsed ").append(path).toString());
                            overrides = new zzco(hashMap);
                        }
                    } catch (IOException e) {
                        // Read failures are rethrown unchecked rather than turned into an empty
                        // result; the outer finally still restores the thread policy.
                        throw new RuntimeException(e);
                    }
                    optional = zzde.zzd(overrides);
                } else {
                    optional = zzde.zzc();
                }
                return optional;
            } finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
            }
        } else {
            return zzde.zzc();
        }
    }
}
